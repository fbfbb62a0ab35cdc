/*
 * Receives the cart fetched from InvoiceActivity and opens CartActivity with it. The activity's
 * carts list is replaced with the response data, passed as the "cartList" extra, and its size
 * stored as the session cart count. Success and failure both show cartButton again and hide
 * loadingFrame.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.InvoiceActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

public class InvoiceCartCallback implements retrofit2.Callback<CartResponse> {
    public final InvoiceActivity activity;

    public InvoiceCartCallback(InvoiceActivity invoiceActivity) {
        activity = invoiceActivity;
    }

    /**
     * A failure restores the cart button and hides the loading frame, so the user can try again.
     */
    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        Log.e("onFailure", "onFailure: " + t);
        activity.cartButton.setVisibility(View.VISIBLE);
        activity.loadingFrame.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
        // A null body means an unsuccessful status, and onFailure restores the button and frame.
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }

        // Clearing first means the list mirrors the server cart rather than adding to an earlier
        // fetch.
        activity.carts.clear();
        activity.carts.addAll(response.body().getData());
        Intent intent = new Intent(activity, CartActivity.class);
        intent.putExtra("cartList", activity.carts );
        // The stored cart count is the number of items just returned. An empty cart stores 0.
        activity.sessionManager.setCartCount(activity.carts.size());
        activity.startActivity(intent);

        activity.cartButton.setVisibility(View.VISIBLE);
        activity.loadingFrame.setVisibility(View.INVISIBLE);
    }
}
