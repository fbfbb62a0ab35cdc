/*
 * Back button handler for the product detail screen; a click only finishes ProductDetailActivity,
 * returning to the previous screen.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.ProductDetailActivity;

public final class ProductDetailBackListener implements View.OnClickListener {
    public final ProductDetailActivity activity;

    public ProductDetailBackListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
