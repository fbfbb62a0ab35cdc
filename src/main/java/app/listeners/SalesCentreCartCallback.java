/*
 * Receives the cart contents requested from the sales centre screen and moves on to the cart
 * screen. A non-null body replaces activity.cartItems, sets the saved cart count to its size,
 * opens CartActivity with the list and finishes the sales centre screen. A null body or a failed
 * call only logs and dismisses the loading dialog.
 */
package app.listeners;

import android.content.Intent;

import app.util.AppUtils;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.SalesCentreActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

import java.io.Serializable;

public class SalesCentreCartCallback implements retrofit2.Callback<CartResponse> {
    public final SalesCentreActivity activity;

    public SalesCentreCartCallback(SalesCentreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        // A failure closes the loading dialog, so the user can tap the cart again.
        AppUtils.logFailure(t, AppUtils.newBuilder("onFailure: "), "onFailure");
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
        if (response.body() == null) {
            // A null body, as with an HTTP error status, is wrapped in HttpException and passed to
            // onFailure, so both error paths end the same way.
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        // No code field is checked here; any non-null body is taken as the cart.
        activity.cartItems.clear();
        activity.cartItems.addAll(response.body().getData());

        Intent intent = new Intent(activity, CartActivity.class);
        intent.putExtra("cartList", (Serializable) activity.cartItems);
        // SalesCentreBadgeTask reads this count, so the badge matches the size of the returned
        // list.
        activity.cartManager.setCartCount(activity.cartItems.size());

        activity.startActivity(intent);
        activity.finish();
        activity.loadingDialog.dismiss();
    }
}
