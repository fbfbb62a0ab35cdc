/*
 * Completes the cart fetch started from the orders screen. The returned items replace the
 * activity's carts list, the session count is synced, and CartActivity opens with that list while
 * the orders screen finishes. A null body is handled as a failure, which only logs and dismisses
 * the dialog.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.MyOrderActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

import java.io.Serializable;

public class MyOrderCartCallback implements retrofit2.Callback<CartResponse> {
    public final MyOrderActivity activity;

    public MyOrderCartCallback(MyOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * A Throwable closes the loading dialog, so the user can tap the cart again.
     */
    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        Log.d("onFailure", "onFailure: " + t.getMessage());
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
        // Example: a 500 reply has a null body, so onFailure logs its HttpException and nothing
        // opens.
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        activity.carts.clear();
        activity.carts.addAll(response.body().getData());
        Intent intent = new Intent(activity, CartActivity.class);
        // The cast picks putExtra's Serializable overload; a list type that isn't Serializable
        // throws ClassCastException.
        intent.putExtra("cartList", (Serializable) activity.carts);
        activity.sessionManager.setCartCount(activity.carts.size());
        activity.startActivity(intent);
        // finish() removes this screen from the back stack.
        activity.finish();
        // The dialog belongs to the finishing activity and is dismissed only after finish() has
        // been called.
        activity.loadingDialog.dismiss();
    }
}
