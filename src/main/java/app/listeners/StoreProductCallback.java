package app.listeners;

import android.util.Log;

import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.model.product.ProductResponse;

public class StoreProductCallback implements q.d<ProductResponse> {
    public final StoreActivity activity;

    public StoreProductCallback(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q.b<ProductResponse> call, Throwable t) {
        Log.d("onFailure", "onFailure: " + t.getMessage());
        activity.repository.getCart(activity.cartHelper.getToken())
                .u(new StoreCartCallback(activity));
    }

    /**
     * The list is cleared before adding, so it holds only the latest response's products and no
     * entries from earlier loads.
     */
    @Override
    public void b(q.b<ProductResponse> call, q.x<ProductResponse> response) {
        activity.products.clear();
        activity.products.addAll(response.b.getData());
        activity.productAdapter.a_4.a();
    }
}
