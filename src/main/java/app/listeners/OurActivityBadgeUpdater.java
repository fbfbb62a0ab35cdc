/*
 * Keeps the cart badge of OurActivityActivity in step with the session's cart count. Each run
 * hides the badge at zero or shows the count. It then schedules the activity's cartBadgeRunnable
 * on the given handler one second later.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.OurActivityActivity;

/**
 * Reposts activity.cartBadgeRunnable every second on each run, even when textView is null.
 */
public class OurActivityBadgeUpdater implements Runnable {

    public final Handler handler;
    public final TextView textView;
    public final OurActivityActivity activity;

    public OurActivityBadgeUpdater(OurActivityActivity activity, TextView badgeTextView, Handler handler) {
        this.activity = activity;
        this.textView = badgeTextView;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (this.textView != null) {
            // The count is read again in the other branch, so a change between the two reads shows
            // the newer value.
            if (this.activity.sessionManager.getCartCount() == 0) {
                // Visibility is set only when it changes.
                if (this.textView.getVisibility() != View.GONE) {
                    this.textView.setVisibility(View.GONE);
                }
            } else {
                // The count is capped at 99, e.g. 150 items shows 99.
                this.textView.setText(String.valueOf(Math.min(this.activity.sessionManager.getCartCount(), 99)));
                if (this.textView.getVisibility() != View.VISIBLE) {
                    this.textView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Each run schedules the next one, so the badge refreshes about once per second for as
        // long as the handler keeps cartBadgeRunnable posted.
        this.handler.postDelayed(this.activity.cartBadgeRunnable, 1000L);
    }
}
