package app.adapter;

import android.util.Log;

import com.alvemex.satotaflourmill.adapter.CartAdapter;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

public class CartResponseCallback implements retrofit2.Callback<CartResponse> {
    public final CartAdapter adapter;

    public CartResponseCallback(CartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
       CartResponse cartResponse = response.body();

        if (cartResponse != null) {
            // Only code 1 replaces the list; a null body or any other code leaves the current rows
            // unchanged.
            if (cartResponse.getCode() == 1) {
                adapter.carts.clear();
                adapter.carts.addAll(response.body().getData());

                adapter.notifyDataSetChanged();


            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        // Errors are only logged; the list is not touched.
        Log.e("onResponse", "onFailure: " + t);
    }
}
