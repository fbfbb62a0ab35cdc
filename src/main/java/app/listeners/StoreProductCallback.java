/*
 * Replaces the store screen's product list with the reply's products and refreshes the adapter.
 * The activity's list object is cleared and refilled rather than swapped.
 */
package app.listeners;

import android.util.Log;

import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.model.product.ProductResponse;

public class StoreProductCallback implements retrofit2.Callback<ProductResponse> {
    public final StoreActivity activity;

    public StoreProductCallback(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<ProductResponse> call, Throwable t) {
        // Failures and bodiless replies only log, so the products already shown stay in place.
        Log.d("onFailure", "onFailure: " + t.getMessage());
    }

    @Override
    public void onResponse(retrofit2.Call<ProductResponse> call, retrofit2.Response<ProductResponse> response) {
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        activity.products.clear();
        activity.products.addAll(response.body().getData());
        activity.productAdapter.notifyDataSetChanged();
    }
}
