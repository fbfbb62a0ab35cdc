/*
 * Self-repeating task that keeps the main screen's cart badge in step with the session's cart
 * count. Each run hides the badge when the count is zero, otherwise shows the count capped at 99.
 * It then posts activity.cartBadgeRunnable on the handler again after one second, so the loop goes
 * on until that runnable is removed from the handler.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.MainActivity;

public class MainBadgeTask implements Runnable {
    public final MainActivity activity;
    public final TextView badgeView;
    public final Handler handler;

    public MainBadgeTask(MainActivity activity, TextView textView, Handler handler) {
        this.activity = activity;
        this.badgeView = textView;
        this.handler = handler;
    }

    @Override
    public void run() {
        // A null badge view skips the update, but the next run is still scheduled below.
        if (badgeView != null) {
            if (activity.sessionManager.getCartCount() == 0) {
                if (badgeView.getVisibility() != View.GONE) {
                    badgeView.setVisibility(View.GONE);
                }
            } else {
                // Example: a count of 150 shows "99"; a count of 7 shows "7".
                badgeView.setText(String.valueOf(Math.min(activity.sessionManager.getCartCount(), 99)));
                if (badgeView.getVisibility() != View.VISIBLE) {
                    badgeView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Refresh the cart badge again in one second
        handler.postDelayed(activity.cartBadgeRunnable, 1000);
    }
}
