/*
 * Handles the cart reply after a product is added from ProductDetailActivity. A response with a
 * body replaces the activity's cartItems, stores the new count in the session, opens CartActivity
 * with the list as "cartList", finishes the detail screen and dismisses its dialog. A failure or
 * null body only dismisses the dialog.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.ProductDetailActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

import java.io.Serializable;

public class ProductDetailCartCallback implements retrofit2.Callback<CartResponse> {
    public final ProductDetailActivity activity;

    public ProductDetailCartCallback(ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        Log.e("onFailure", "onFailure: " + t);
        activity.dialog.dismiss();
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
        // Retrofit returns a null body for unsuccessful statuses, and that case is sent to
        // onFailure so the dialog still closes.
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        activity.cartItems.clear();
        activity.cartItems.addAll(response.body().getData());

        Intent intent = new Intent(activity, CartActivity.class);
        // The list is cast to Serializable to fit the Intent extra, so its runtime type must
        // implement Serializable.
        intent.putExtra("cartList", (Serializable) activity.cartItems);
        activity.session.setCartCount(activity.cartItems.size());
        activity.startActivity(intent);
        activity.finish();
        // Dismissing after finish still closes the dialog, so it is not left showing over the
        // finishing activity.
        activity.dialog.dismiss();
    }
}
