/*
 * Self-repeating task that keeps the store screen's cart badge in step with the count kept by
 * cartHelper. At zero it hides the badge. Otherwise AppUtils.setBadgeText fills the text with the
 * cap 99, and the badge is made visible unless the returned value equals View.VISIBLE. Each run
 * posts activity.cartBadgeRunnable again after one second.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

import com.alvemex.satotaflourmill.activity.StoreActivity;

public final class StoreBadgeTask implements Runnable {
    public final StoreActivity activity;
    public final TextView badgeView;
    public final Handler handler;

    public StoreBadgeTask(StoreActivity activity, TextView textView, Handler handler) {
        this.activity = activity;
        this.badgeView = textView;
        this.handler = handler;
    }

    public final void run() {
        // The locals read each final field once; behaviour is the same as using the fields
        // directly.
        StoreActivity activity = this.activity;
        TextView badgeView = this.badgeView;
        Handler handler = this.handler;
        // A null badge view skips the update, but rescheduling below still happens.
        if (badgeView != null) {
            if (activity.cartHelper.getCartCount() == 0) {
                if (badgeView.getVisibility() != View.GONE) {
                    badgeView.setVisibility(View.GONE);
                }
            } else if (AppUtils.setBadgeText(activity.cartHelper, 99, badgeView) != View.VISIBLE) {
                badgeView.setVisibility(View.VISIBLE);
            }
        }
        // Refresh the cart badge again in one second
        handler.postDelayed(activity.cartBadgeRunnable, 1000);
    }
}
