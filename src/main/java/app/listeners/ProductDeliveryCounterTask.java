/*
 * Mirrors the session cart count in the product delivery screen's badge. A count of zero hides the
 * view, and any other count is shown capped at 99; for example, 250 shows "99". Each run then
 * posts the activity's cartBadgeUpdater after 1000 ms, so the refresh keeps going while that
 * runnable is reposted.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.ProductDeliveryActivity;

// Refreshes the cart badge and reschedules itself every second.
public class ProductDeliveryCounterTask implements Runnable {
    public final ProductDeliveryActivity activity;
    public final TextView counterView;
    public final Handler handler;

    @Override
    public void run() {
        // A null view skips only the badge update; the reschedule below still runs.
        if (this.counterView != null) {
            if (this.activity.session.getCartCount() == 0) {
                if (this.counterView.getVisibility() != View.GONE) {
                    this.counterView.setVisibility(View.GONE);
                }
            } else {
                this.counterView.setText(String.valueOf(Math.min(this.activity.session.getCartCount(), 99)));
                if (this.counterView.getVisibility() != View.VISIBLE) {
                    this.counterView.setVisibility(View.VISIBLE);
                }
            }
        }

        this.handler.postDelayed(this.activity.cartBadgeUpdater, 1000L);
    }

    public ProductDeliveryCounterTask(ProductDeliveryActivity productDeliveryActivity, TextView textView, Handler handler) {
        this.activity = productDeliveryActivity;
        this.counterView = textView;
        this.handler = handler;
    }
}
