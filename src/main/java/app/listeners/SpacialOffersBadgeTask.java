/*
 * Self-repeating task that keeps the special offers screen's cart badge in step with the count
 * kept by cartManager. Each run hides the badge at zero, otherwise shows the count capped at 99.
 * It then posts activity.cartBadgeUpdater after one second, so updates continue until that
 * runnable is removed from the handler.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.SpacialOffersActivity;

public class SpacialOffersBadgeTask implements Runnable {
    public final SpacialOffersActivity activity;
    public final TextView badgeView;
    public final Handler handler;

    public SpacialOffersBadgeTask(final SpacialOffersActivity activity, final TextView badgeView, final Handler handler) {
        this.activity = activity;
        this.badgeView = badgeView;
        this.handler = handler;
    }

    @Override
    public void run() {
        // A null badge view skips the update, but rescheduling below still happens.
        if (badgeView != null) {
            if (activity.cartManager.getCartCount() == 0) {
                if (badgeView.getVisibility() != View.GONE) {
                    badgeView.setVisibility(View.GONE);
                }
            } else {
                // Example: a count of 250 shows "99"; a count of 12 shows "12".
                badgeView.setText(String.valueOf(Math.min(activity.cartManager.getCartCount(), 99)));
                if (badgeView.getVisibility() != View.VISIBLE) {
                    badgeView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Refresh the cart badge again in one second
        handler.postDelayed(activity.cartBadgeUpdater, 1000);
    }
}
