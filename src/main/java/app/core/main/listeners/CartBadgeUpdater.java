package app.core.main.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.CartActivity;

/**
 * Mirrors the stored cart count onto the cart screen's badge, then reposts activity.badgeUpdater
 * so it runs again every second.
 */
public final class CartBadgeUpdater implements Runnable {
    public final CartActivity activity;
    public final TextView badgeView;
    public final Handler handler;

    public CartBadgeUpdater(CartActivity activity, TextView textView, Handler handler) {
        this.activity = activity;
        this.badgeView = textView;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // A null badge skips the update but still reposts, so the loop keeps running.
        if (badgeView != null) {
            if (activity.sessionManager.getCartCount() == 0) {
                if (badgeView.getVisibility() != View.GONE) {
                    badgeView.setVisibility(View.GONE);
                }
            } else {
                // Counts above 99 are capped, so 150 shows as "99".
                badgeView.setText(String.valueOf(Math.min(activity.sessionManager.getCartCount(), 99)));
                if (badgeView.getVisibility() != View.VISIBLE) {
                    badgeView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Refresh the cart badge again in one second
        handler.postDelayed(activity.badgeUpdater, 1000);
    }
}
