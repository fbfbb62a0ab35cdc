/*
 * Retrofit callback for adding an offer's product to the cart. On a code-1 answer, the body is
 * stored on the activity as cartResponse and its items replace activity.carts. The saved cart
 * count is then set to their number, and CartActivity starts with the list. A body-less answer
 * goes to onFailure as an HttpException, so it is only logged.
 */
package app.listeners;

import android.content.Intent;

import app.util.AppUtils;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.SpacialOffersActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

import java.io.Serializable;

/**
 * Answers an offer's add-to-cart request and opens the cart screen on success.
 */
public class SpacialOffersAddToCartCallback implements retrofit2.Callback<CartResponse> {
    public final SpacialOffersActivity activity;

    public SpacialOffersAddToCartCallback(SpacialOffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
        // Retrofit gives a null body for non-2xx responses, for example a 500. Wrapping that in
        // HttpException sends it down the one logging path.
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        // Only code 1 opens the cart. Other codes leave the screen unchanged.
        if (response.body().getCode() == 1) {
            activity.cartResponse = response.body();

            // Clearing first keeps a repeated response from duplicating items.
            activity.carts.clear();
            activity.carts.addAll(activity.cartResponse.getData());

            // The stored count is updated before the cart screen opens.
            activity.cartManager.setCartCount(activity.carts.size());
            Intent intent = new Intent(activity, CartActivity.class);
            // The cast assumes the runtime list type of carts is Serializable; otherwise it throws
            // ClassCastException.
            intent.putExtra("cartList", (Serializable) activity.carts);
            activity.startActivity(intent);
        }
    }

    /**
     * Failure is only logged. There is no retry and no screen change.
     */
    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        AppUtils.logFailure(t, AppUtils.newBuilder("onFailure: "), "onResponse");
    }
}
