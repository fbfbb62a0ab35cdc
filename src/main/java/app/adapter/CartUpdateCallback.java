/*
 * Receives the reply to an updateCart request and mirrors the returned cart into the adapter it
 * was built with. Only onResponse changes state: it updates the adapter's list, redraws it and
 * updates the session's count. onFailure only logs.
 */
package app.adapter;

import android.util.Log;

import com.alvemex.satotaflourmill.adapter.CartAdapter;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

/**
 * Holds the adapter whose list, labels and session it rewrites.
 */
public class CartUpdateCallback implements retrofit2.Callback<CartResponse> {
    public final CartAdapter adapter;

    public CartUpdateCallback(CartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
       // Retrofit gives a null body for non-2xx replies, so those fall through with no change.
       CartResponse cartResponse = response.body();

        if (cartResponse != null) {
            // Only code 1 replaces the list; a null body or any other code leaves the current rows
            // unchanged.
            if (cartResponse.getCode() == 1) {
                adapter.carts.clear();
                // response.body() returns the same parsed object again; getData() must not be
                // null, because addAll on null throws.
                adapter.carts.addAll(response.body().getData());

                // The full redraw comes before the count and labels are set, all on the main
                // thread where Retrofit delivers callbacks on Android.
                adapter.notifyDataSetChanged();
                // A quantity of 0 removes the line; an emptied cart binds no row, so its totals
                // and the stored count are set here.
                adapter.userSession.setCartCount(adapter.carts.size());
                if (adapter.carts.isEmpty()) {
                    adapter.totalLabelTv.setText("সর্বমোট : 0 টাকা");
                    adapter.totalAmountTv.setText("৳ 0");
                    adapter.subTotalLabelTv.setText("উপমোট : 0 টাকা");
                    adapter.subTotalAmountTv.setText("৳ 0");
                }


            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        // Errors are only logged; the list is not touched.
        Log.e("onResponse", "onFailure: " + t);
    }
}
