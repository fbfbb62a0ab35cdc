/*
 * Mirrors the session cart count in the dealer screen's badge. A count of zero hides the view, and
 * any other count is shown capped at 99; for example, 120 shows "99". Each run then posts the
 * activity's badgeUpdater again after 1000 ms, so the refresh continues as long as that runnable
 * is reposted.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.DealerActivity;

// Refreshes the cart badge and reschedules itself every second.
public class DealerCounterTask implements Runnable {
    public final DealerActivity activity;
    public final TextView counterView;
    public final Handler handler;

    @Override
    public void run() {
        // A null view skips only the update; the reschedule still happens.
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

        this.handler.postDelayed(this.activity.badgeUpdater, 1000L);
    }

    public DealerCounterTask(DealerActivity dealerActivity, TextView textView, Handler handler) {
        this.activity = dealerActivity;
        this.counterView = textView;
        this.handler = handler;
    }
}
