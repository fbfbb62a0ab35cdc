package app.listeners;

import android.os.Handler;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.CheckoutActivity;

// Refreshes the cart badge and reschedules itself every second.
public final class CheckoutBadgeTask implements Runnable {
    /**
     * Same badge logic as the other screens, bound to CheckoutActivity.
     */
    public final CheckoutActivity activity;
    public final TextView counterView;
    public final Handler handler;

    @Override
    public final void run() {
        CheckoutActivity checkoutActivity = this.activity;
        TextView textView = counterView;
        Handler handler = this.handler;
        if (textView != null) {
            if (checkoutActivity.session.getCartCount() == 0) {
                // 8 is View.GONE and 0 is View.VISIBLE; visibility is set only when it differs.
                if (textView.getVisibility() != 8) {
                    textView.setVisibility(8);
                }
            } else {
                // Caps the displayed number at 99, for example 250 shows "99".
                textView.setText(String.valueOf(Math.min(checkoutActivity.session.getCartCount(), 99)));
                if (textView.getVisibility() != 0) {
                    textView.setVisibility(0);
                }
            }
        }

        // Reposts activity.badgeUpdater even when textView is null.
        handler.postDelayed(this.activity.badgeUpdater, 1000L);
    }

    public CheckoutBadgeTask(CheckoutActivity activity, TextView counterView, Handler handler) {
        this.activity = activity;
        this.counterView = counterView;
        this.handler = handler;
    }
}
