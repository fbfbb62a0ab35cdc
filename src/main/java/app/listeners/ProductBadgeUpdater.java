package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.ProductDetailActivity;

/**
 * Same badge refresh as for invoices, but the cart count comes from ProductDetailActivity. After
 * each update it posts that activity's cartBadgeUpdater 1000 ms later.
 */
public final class ProductBadgeUpdater implements Runnable {
    public final ProductDetailActivity activity;
    public final TextView badge;
    public final Handler handler;

    @Override
    public final void run() {
        // With no badge view the text is left alone, but the next post is still scheduled.
        if (badge != null) {
            if (activity.session.getCartCount() == 0) {
                // An empty cart hides the badge.
                if (badge.getVisibility() != View.GONE) {
                    badge.setVisibility(View.GONE);
                }
            } else {
                // The badge shows at most 99
                badge.setText(String.valueOf(Math.min(activity.session.getCartCount(), 99)));
                if (badge.getVisibility() != View.VISIBLE) {
                    badge.setVisibility(View.VISIBLE);
                }
            }
        }
        // Refresh the badge every second
        handler.postDelayed(activity.cartBadgeUpdater, 1000L);
    }

    public ProductBadgeUpdater(ProductDetailActivity productDetailActivity, TextView textView, Handler handler) {
        this.activity = productDetailActivity;
        this.badge = textView;
        this.handler = handler;
    }
}
