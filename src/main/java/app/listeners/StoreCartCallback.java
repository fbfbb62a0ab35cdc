/*
 * Handles the cart fetch started from the store screen. A reply with a body replaces the
 * activity's carts list and opens the cart screen with it as the "cartList" extra. Failures and
 * bodiless replies log and close the loading dialog.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

import java.io.Serializable;

public class StoreCartCallback implements retrofit2.Callback<CartResponse> {
    public final StoreActivity activity;

    public StoreCartCallback(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        Log.d("onFailure", "onFailure: " + t.getMessage());
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        activity.carts.clear();
        activity.carts.addAll(response.body().getData());
        Intent intent = new Intent(activity, CartActivity.class);
        // Unlike CategoryCartCallback, this path does not write the cart count to the session.
        intent.putExtra("cartList", (Serializable) activity.carts);
        activity.startActivity(intent);
        activity.loadingDialog.dismiss();
    }
}
