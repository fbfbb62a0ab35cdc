/*
 * Refreshes the terms screen's cart badge every second. Zero hides the badge; any other count is
 * shown capped at 99, so 140 becomes "99".
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.TermsAndConditionActivity;

public final class TermsBadgeUpdater implements Runnable {
    public final TermsAndConditionActivity activity;
    public final TextView textView;
    public final Handler handler;

    public TermsBadgeUpdater(TermsAndConditionActivity activity, TextView textView, Handler handler) {
        this.activity = activity;
        this.textView = textView;
        this.handler = handler;
    }

    @Override public final void run() {
        TermsAndConditionActivity a = activity;
        TextView target = textView;
        Handler h = handler;
        if (target != null) {
            // Unlike the other badge updaters, this one reads the count from the activity's
            // cartHelper instead of the session manager.
            if (a.cartHelper.getCartCount() == 0) {
                if (target.getVisibility() != View.GONE) target.setVisibility(View.GONE);
            } else {
                int count = Math.min(a.cartHelper.getCartCount(), 99);
                target.setText(String.valueOf(count));
                if (target.getVisibility() != View.VISIBLE) target.setVisibility(View.VISIBLE);
            }
        }
        // Reschedules the activity's cartBadgeRunnable rather than this object, so the loop
        // continues even when the TextView is null.
        h.postDelayed(a.cartBadgeRunnable, 1000);
    }
}
