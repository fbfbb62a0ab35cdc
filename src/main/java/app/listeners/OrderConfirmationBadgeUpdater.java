/*
 * Refreshes the order-confirmation screen's cart badge from the session's cart count every 1000
 * ms. A count of zero hides the badge; otherwise the badge shows the count capped at 99, so 250
 * becomes "99".
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.OrderConfirmationActivity;

public class OrderConfirmationBadgeUpdater implements Runnable {
    public final OrderConfirmationActivity activity;
    public final TextView textView;
    public final Handler handler;

    public OrderConfirmationBadgeUpdater(OrderConfirmationActivity activity, TextView textView, Handler handler) {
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
        // Posts the activity's cartBadgeRunnable field, not this instance, so the one-second cycle
        // keeps going whether or not textView is null.
        handler.postDelayed(activity.cartBadgeRunnable, 1000);
    }
}
