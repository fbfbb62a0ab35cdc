/*
 * Opens ProductDetailActivity for the product given at construction. The product is sent as
 * "item", and the ProductAdapter's productImages list as "productImageModelList".
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.ProductDetailActivity;
import com.alvemex.satotaflourmill.model.product.Product;

import java.io.Serializable;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final ProductAdapter adapter;
    public final Product product;

    @Override
    public final void onClick(View view) {
        ProductAdapter adapter = this.adapter;
        Product product = this.product;
        Intent intent = new Intent(adapter.activity, ProductDetailActivity.class);
        intent.putExtra("item", product);
        // The cast selects the Serializable putExtra overload. It throws ClassCastException if the
        // list's runtime type is not Serializable; ArrayList is.
        intent.putExtra("productImageModelList", (Serializable) adapter.productImages);
        // adapter.activity must be an Activity context, because no NEW_TASK flag is set.
        adapter.activity.startActivity(intent);
    }

    public ProductDetailClickListener(ProductAdapter productAdapter, Product product) {
        this.adapter = productAdapter;
        this.product = product;
    }
}
