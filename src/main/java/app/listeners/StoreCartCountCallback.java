/*
 * Updates the store screen's cart count from a cart reply. Only a body with code 1 sets the count,
 * to the number of returned items, so 4 items sets it to 4.
 */
package app.listeners;

import android.util.Log;

import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

public class StoreCartCountCallback implements retrofit2.Callback<CartResponse> {
    public final StoreActivity activity;

    public StoreCartCountCallback(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
        // A bodiless reply and a network failure both end in a log line only, leaving the count as
        // it was.
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        if (response.body().getCode() == 1) {
            Log.d("onResponse", "onSuccess: ");
            activity.cartHelper.setCartCount(response.body().getData().size());
        }
    }

    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        Log.d("onResponse", "onFailure: " + t.getMessage());
    }
}
