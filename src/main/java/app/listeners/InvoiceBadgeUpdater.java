package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.InvoiceActivity;

/**
 * Refreshes the cart badge, then posts the activity's cartBadgeUpdater 1000 ms later, so the
 * refresh repeats for as long as that runnable keeps doing this.
 */
public final class InvoiceBadgeUpdater implements Runnable {
    public final InvoiceActivity activity;
    public final TextView badge;
    public final Handler handler;

    @Override
    public final void run() {
        // With no badge view, the update is skipped but the next post still happens.
        if (badge != null) {
            if (activity.sessionManager.getCartCount() == 0) {
                // Visibility is set only when it differs.
                if (badge.getVisibility() != View.GONE) {
                    badge.setVisibility(View.GONE);
                }
            } else {
                // The badge shows at most 99
                badge.setText(String.valueOf(Math.min(activity.sessionManager.getCartCount(), 99)));
                if (badge.getVisibility() != View.VISIBLE) {
                    badge.setVisibility(View.VISIBLE);
                }
            }
        }
        // Refresh the badge every second
        handler.postDelayed(activity.cartBadgeUpdater, 1000L);
    }

    public InvoiceBadgeUpdater(InvoiceActivity activity, TextView textView, Handler handler) {
        this.activity = activity;
        this.badge = textView;
        this.handler = handler;
    }
}
