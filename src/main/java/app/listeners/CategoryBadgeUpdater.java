/*
 * Refreshes the category screen's cart badge from the session's cart count once per second. A
 * count of zero hides the badge; otherwise the badge shows the count capped at 99, so 150 appears
 * as "99".
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.CategoryActivity;

public final class CategoryBadgeUpdater implements Runnable {
    public final CategoryActivity activity;
    public final TextView textView;
    public final Handler handler;

    public CategoryBadgeUpdater(CategoryActivity activity, TextView textView, Handler handler) {
        this.activity = activity;
        this.textView = textView;
        this.handler = handler;
    }

    @Override public final void run() {
        CategoryActivity a = activity;
        TextView target = textView;
        Handler h = handler;
        if (target != null) {
            if (a.sessionManager.getCartCount() == 0) {
                if (target.getVisibility() != View.GONE) target.setVisibility(View.GONE);
            } else {
                int count = Math.min(a.sessionManager.getCartCount(), 99);
                target.setText(String.valueOf(count));
                if (target.getVisibility() != View.VISIBLE) target.setVisibility(View.VISIBLE);
            }
        }
        // Reschedules the runnable held in the activity's badgeUpdater field rather than this
        // object. The one-second loop keeps going even when the TextView is null.
        h.postDelayed(a.badgeUpdater, 1000);
    }
}
