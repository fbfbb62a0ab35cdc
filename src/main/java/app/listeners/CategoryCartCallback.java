/*
 * Handles the cart fetch started from the category screen. A reply with a body replaces the
 * activity's cartList and records its size in the session as the cart count. It then opens the
 * cart screen with that list as the "cartList" extra.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.CategoryActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

public class CategoryCartCallback implements retrofit2.Callback<CartResponse> {
    public final CategoryActivity activity;

    public CategoryCartCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        Log.d("onFailure", "onFailure: " + t.getMessage());
        // onResponse forwards bodiless replies here, so the loading dialog closes in that case
        // too.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        activity.cartList.clear();
        activity.cartList.addAll(response.body().getData());
        Intent intent = new Intent(activity, CartActivity.class);
        intent.putExtra("cartList", activity.cartList);
        activity.sessionManager.setCartCount(activity.cartList.size());
        activity.startActivity(intent);
        activity.loadingDialog.dismiss();
    }
}
