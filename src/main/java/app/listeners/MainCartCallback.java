/*
 * Completes the cart fetch started from the main screen. The body's data replaces the activity's
 * carts list, the count is saved in the session, and CartActivity opens with that list as a
 * Serializable extra. A null body or a failure only logs and dismisses the loading dialog.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainCartCallback implements Callback<CartResponse> {
    public final MainActivity activity;

    public MainCartCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<CartResponse> call, Throwable t) {
        Log.d("onFailure", "onFailure: " + t.getMessage());
        activity.loadingDialog.dismiss();
    }

    /**
     * Replaces the cart list, syncs the stored count and opens the cart; home stays on the back
     * stack.
     */
    @Override
    public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
        // A non-2xx reply has no body and goes through onFailure, so the dialog is dismissed on
        // both paths.
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        activity.carts.clear();
        activity.carts.addAll(response.body().getData());
        Intent intent = new Intent(activity, CartActivity.class);
        // The cast picks the Serializable overload of putExtra and needs the runtime type of carts
        // to implement Serializable.
        intent.putExtra("cartList", (Serializable) activity.carts);
        activity.sessionManager.setCartCount(activity.carts.size());
        activity.startActivity(intent);
        activity.loadingDialog.dismiss();
    }
}
