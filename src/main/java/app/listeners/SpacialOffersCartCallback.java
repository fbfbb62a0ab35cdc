/*
 * Completes the offers screen's cart tap. Any answer with a body fills activity.carts from its
 * data, saves the count, opens CartActivity with the list and finishes the offers screen. A
 * missing body or a transport error is logged and only closes the loading dialog. Both paths end
 * by dismissing activity.loadingDialog, which the click listener left open.
 */
package app.listeners;

import android.content.Intent;

import app.util.AppUtils;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.SpacialOffersActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

import java.io.Serializable;

/**
 * Fetches the cart from the offers screen and then closes that screen.
 */
public class SpacialOffersCartCallback implements retrofit2.Callback<CartResponse> {
    public final SpacialOffersActivity activity;

    public SpacialOffersCartCallback(SpacialOffersActivity activity) {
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
            // A null body, for example from a 404, becomes an HttpException so it takes the
            // failure path and frees the screen.
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        // The response code is not checked. Clearing first keeps repeats from duplicating items.
        activity.carts.clear();
        activity.carts.addAll(response.body().getData());

        // The stored count is updated so the badge tasks show the new size.
        activity.cartManager.setCartCount(activity.carts.size());
        Intent intent = new Intent(activity, CartActivity.class);
        // The add-to-cart callback uses the same "cartList" key for the same list.
        intent.putExtra("cartList", (Serializable) activity.carts);
        activity.startActivity(intent);

        activity.finish();
        // The dialog is dismissed after finish, so it covers the screen until the cart opens.
        activity.loadingDialog.dismiss();
    }
}
