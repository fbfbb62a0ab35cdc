package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.ProductDetailActivity;

/**
 * Adds the entered quantity of this product to the cart.
 */
public final class ProductDetailCartListener implements View.OnClickListener {
    public final ProductDetailActivity activity;

    public ProductDetailCartListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Integer.valueOf throws NumberFormatException if the field is empty or not a whole
        // number; then nothing is sent.
        try {
            activity.quantity = Integer.valueOf(activity.inputUnit.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        activity.addToCart(activity.session.getCartId(), activity.product.getId().toString(), activity.quantity.toString(), true);
    }
}
