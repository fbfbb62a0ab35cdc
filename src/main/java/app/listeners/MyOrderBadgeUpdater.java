/*
 * Keeps the order screen's cart badge in step with the session's cart count, re-running every
 * second. Zero hides the badge; any other count is shown capped at 99, so 120 shows "99".
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.MyOrderActivity;

public class MyOrderBadgeUpdater implements Runnable {
    public final Handler handler;
    public final TextView textView;
    public final MyOrderActivity activity;

    public MyOrderBadgeUpdater(MyOrderActivity activity, TextView textView, Handler handler) {
        this.activity = activity;
        this.textView = textView;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (textView != null) {
            if (activity.sessionManager.getCartCount() == 0) {
                if (textView.getVisibility() != View.GONE)
                    textView.setVisibility(View.GONE);
            } else {
                int count = Math.min(activity.sessionManager.getCartCount(), 99);
                textView.setText(String.valueOf(count));

                if (textView.getVisibility() != View.VISIBLE)
                    textView.setVisibility(View.VISIBLE);
            }
        }
        // The next run is the activity's cartBadgeRunnable, not necessarily this instance. The
        // loop also continues when textView is null.
        handler.postDelayed(activity.cartBadgeRunnable, 1000);
    }
}
