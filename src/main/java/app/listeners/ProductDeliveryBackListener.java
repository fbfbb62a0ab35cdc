/*
 * Back button handler for the product delivery screen; a click finishes ProductDeliveryActivity
 * and shows the screen beneath it.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.ProductDeliveryActivity;

public final class ProductDeliveryBackListener implements View.OnClickListener {
    public final ProductDeliveryActivity activity;

    public ProductDeliveryBackListener(ProductDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
