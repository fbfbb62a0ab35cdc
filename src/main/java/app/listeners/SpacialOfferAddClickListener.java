/*
 * Click handler bound to one product. Each tap calls addToCart with the cart manager's cart id,
 * the product id converted to text and the string "1", and hands the reply to a new
 * SpacialOffersAddToCartCallback for the same activity.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.SpacialOffersActivity;
import com.alvemex.satotaflourmill.model.product.Product;

public final class SpacialOfferAddClickListener implements View.OnClickListener {
    public final SpacialOffersActivity activity;
    public final Product product;

    @Override
    public final void onClick(View view) {
        SpacialOffersActivity spacialOffersActivity = this.activity;
        Product product = this.product;
        spacialOffersActivity.apiService.addToCart(spacialOffersActivity.cartManager.getCartId(), product.getId()
                .toString(), "1").enqueue(new SpacialOffersAddToCartCallback(spacialOffersActivity));
    }

    public SpacialOfferAddClickListener(SpacialOffersActivity activity, Product product) {
        this.activity = activity;
        this.product = product;
    }
}
