/*
 * Keeps a cart-count badge in step with the session. Each run reads getCartCount, hides the badge
 * at zero and otherwise shows the count. It then posts the activity's badgeUpdater on the handler
 * one second later, so the check repeats for as long as that runnable keeps being posted.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.CheckoutActivity;

// Refreshes the cart badge and reschedules itself every second.
public final class CheckoutBadgeTask implements Runnable {
    public final CheckoutActivity activity;
    public final TextView counterView;
    public final Handler handler;

    @Override
    public final void run() {
        CheckoutActivity checkoutActivity = this.activity;
        TextView textView = counterView;
        Handler handler = this.handler;
        // With a null view nothing is updated, but the reschedule below still runs.
        if (textView != null) {
            if (checkoutActivity.session.getCartCount() == 0) {
                if (textView.getVisibility() != View.GONE) {
                    textView.setVisibility(View.GONE);
                }
            } else {
                // Counts above 99 show as 99; for example, a count of 150 displays "99".
                textView.setText(String.valueOf(Math.min(checkoutActivity.session.getCartCount(), 99)));
                if (textView.getVisibility() != View.VISIBLE) {
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }

        handler.postDelayed(this.activity.badgeUpdater, 1000L);
    }

    public CheckoutBadgeTask(CheckoutActivity activity, TextView counterView, Handler handler) {
        this.activity = activity;
        this.counterView = counterView;
        this.handler = handler;
    }
}
