package app.listeners;

import android.os.Handler;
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
        InvoiceActivity activity = this.activity;
        TextView badge = this.badge;
        Handler handler = this.handler;
        // With no badge view, the update is skipped but the next post still happens.
        if (badge != null) {
            if (activity.sessionManager.getCartCount() == 0) {
                // 8 and 0 are View.GONE and View.VISIBLE, and visibility is set only when it
                // differs.
                if (badge.getVisibility() != 8) {
                    badge.setVisibility(8);
                }
            } else {
                // The badge shows at most 99
                badge.setText(String.valueOf(Math.min(activity.sessionManager.getCartCount(), 99)));
                if (badge.getVisibility() != 0) {
                    badge.setVisibility(0);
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
