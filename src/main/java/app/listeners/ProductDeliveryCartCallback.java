/*
 * Retrofit callback for the product delivery screen's cart fetch. When the response has a body, it
 * replaces the activity's cartItems with the returned data, records the list size as the session
 * cart count and opens CartActivity with that list under "cartList". It finishes this screen, then
 * shows cartButton again and hides loadingFrame. Without a body, the call is routed to onFailure,
 * which only logs.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.ProductDeliveryActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

import java.io.Serializable;

public class ProductDeliveryCartCallback implements retrofit2.Callback<CartResponse> {
    public final ProductDeliveryActivity activity;

    // On failure nothing is retried; the user can tap the cart again.
    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        Log.d("onFailure", "onFailure: " + t.getMessage());
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
        // A null body, as with an error status, becomes an HttpException passed to onFailure.
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        Intent intent;
        this.activity.cartItems.clear();
        this.activity.cartItems.addAll(response.body().getData());
        intent = new Intent(this.activity, CartActivity.class);
        intent.putExtra("cartList", (Serializable) this.activity.cartItems);
        this.activity.session.setCartCount(this.activity.cartItems.size());
        this.activity.startActivity(intent);
        this.activity.finish();
        // These calls run after finish, on the activity object still in memory.
        this.activity.cartButton.setVisibility(View.VISIBLE);
        this.activity.loadingFrame.setVisibility(View.INVISIBLE);
    }

    public ProductDeliveryCartCallback(ProductDeliveryActivity productDeliveryActivity) {
        this.activity = productDeliveryActivity;
    }
}
