/*
 * On each tap, requests the cart for the session's cart id through Retrofit and handles the reply
 * in an anonymous callback. A reply without a body goes to onFailure, which only logs, so the user
 * stays on this screen. Otherwise the session cart count is set to the list size before
 * CartActivity starts. Unlike the dealer flow, this screen is not finished and no list held by the
 * activity is changed.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.OrderConfirmationActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

import java.io.Serializable;

/**
 * Loads the cart, then opens CartActivity with it as "cartList", like the other cart buttons.
 */
public final class OrderConfirmationCartClickListener implements View.OnClickListener {
    public final OrderConfirmationActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.apiService.getCart(this.activity.sessionManager.getCartId()).enqueue(new retrofit2.Callback<CartResponse>() {
            @Override
            public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
                if (response.body() == null) {
                    // An error status leaves the body null, so the call is logged as an
                    // HttpException instead of opening the cart.
                    onFailure(call, new retrofit2.HttpException(response));
                    return;
                }
                Intent intent = new Intent(activity, CartActivity.class);
                intent.putExtra("cartList", (Serializable) response.body().getData());
                activity.sessionManager.setCartCount(response.body().getData().size());
                activity.startActivity(intent);
            }

            @Override
            public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
                Log.d("onFailure", "onFailure: " + t.getMessage());
            }
        });
    }

    public OrderConfirmationCartClickListener(OrderConfirmationActivity activity) {
        this.activity = activity;
    }
}
