/*
 * Cart button handler of the product delivery screen. It requests the cart for the session's
 * stored cart id and passes the activity to ProductDeliveryCartCallback.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.ProductDeliveryActivity;

public final class ProductDeliveryCartClickListener implements View.OnClickListener {
    public final ProductDeliveryActivity activity;

    /**
     * Stores the screen that supplies the API client, the session and the callback's target.
     */
    public ProductDeliveryCartClickListener(ProductDeliveryActivity productDeliveryActivity) {
        activity = productDeliveryActivity;
    }

    @Override
    public final void onClick(View view) {
        // Shows no loading indicator; the result goes to ProductDeliveryCartCallback.
        activity.apiClient.getCart(activity.session.getCartId()).enqueue(new ProductDeliveryCartCallback(activity));
    }
}
