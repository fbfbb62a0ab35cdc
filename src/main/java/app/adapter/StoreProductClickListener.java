package app.adapter;

import android.view.View;

import com.alvemex.satotaflourmill.adapter.StoreAdapter;
import com.alvemex.satotaflourmill.model.product.Product;

import app.listeners.StoreItemCallback;

/**
 * Click Listeners
 *
 */
public final class StoreProductClickListener implements View.OnClickListener {
    public final StoreAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        StoreAdapter adapter = this.adapter;
        int position = this.position;
        // Needs a StoreItemCallback. The product is looked up by the bind-time position and
        // added to the cart by the activity.
        StoreAdapter.StoreCallback listener = adapter.callback;
        if (listener != null) {
            Product product = adapter.products.get(position);
            ((StoreItemCallback) listener).activity.addToCart(product);
        }
    }

    public StoreProductClickListener(StoreAdapter storeAdapter, int i) {
        this.adapter = storeAdapter;
        this.position = i;
    }
}
