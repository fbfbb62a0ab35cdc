/*
 * Retrofit callback for the dealer screen's cart fetch. When the response has a body, it replaces
 * the activity's cartItems with the returned data and stores the list size as the session cart
 * count. It then opens CartActivity with the list as "cartList" and finishes the dealer screen. A
 * missing body is routed to onFailure, which logs and dismisses the loading dialog.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.DealerActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

import java.io.Serializable;

public class DealerCartCallback implements retrofit2.Callback<CartResponse> {
    public final DealerActivity activity;

    // On failure the loading dialog is closed, so the user can tap the cart again.
    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        Log.d("onFailure", "onFailure: " + t.getMessage());
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
        // An error status leaves the body null, so it is wrapped in an HttpException and handled
        // as a failure.
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        Intent intent;
        // Clearing before addAll means items from a previous fetch are not kept alongside the new
        // ones.
        this.activity.cartItems.clear();
        this.activity.cartItems.addAll(response.body().getData());
        intent = new Intent(this.activity, CartActivity.class);
        intent.putExtra("cartList", (Serializable) this.activity.cartItems);
        this.activity.session.setCartCount(this.activity.cartItems.size());
        this.activity.startActivity(intent);
        this.activity.finish();
        this.activity.loadingDialog.dismiss();
    }

    public DealerCartCallback(DealerActivity dealerActivity) {
        this.activity = dealerActivity;
    }
}
