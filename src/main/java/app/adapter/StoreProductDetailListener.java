/*
 * Opens ProductDetailActivity for the product given at construction. The product is sent as
 * "item", and the StoreAdapter's productImages list as "productImageModelList".
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.ProductDetailActivity;
import com.alvemex.satotaflourmill.adapter.StoreAdapter;
import com.alvemex.satotaflourmill.model.product.Product;

import java.io.Serializable;

/**
 * Click Listeners
 *
 */
public final class StoreProductDetailListener implements View.OnClickListener {
    public final StoreAdapter adapter;
    public final Product product;

    @Override
    public final void onClick(View view) {
        StoreAdapter adapter = this.adapter;
        Product product = this.product;
        Intent intent = new Intent(adapter.activity, ProductDetailActivity.class);
        intent.putExtra("item", product);
        // The cast picks the Serializable putExtra overload and throws ClassCastException if the
        // list's runtime type is not Serializable.
        intent.putExtra("productImageModelList", (Serializable) adapter.productImages);
        // adapter.activity must be an Activity context, because no NEW_TASK flag is set.
        adapter.activity.startActivity(intent);
    }

    public StoreProductDetailListener(StoreAdapter storeAdapter, Product product) {
        this.adapter = storeAdapter;
        this.product = product;
    }
}
