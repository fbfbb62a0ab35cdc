/*
 * Stateless static helpers. newBuilder and logFailure together build an error log line from a
 * prefix plus the throwable. setBadgeText writes a capped cart count taken from PreferenceStore,
 * and setWindowBackground paints a window with a ColorDrawable.
 */
package app.util;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

/**
 * Small helpers shared by the listeners.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Logs the failure as an error under tag, after the text already in builder.
     */
    public static void logFailure(Throwable t, StringBuilder builder, String tag) {
        // append uses t.toString(), so the line holds the exception's class name followed by its
        // message.
        Log.e(tag, builder.append(t).toString());
    }

    /**
     * Shows the stored cart count, capped at cap, and returns the badge's visibility so the
     * caller can make it visible.
     */
    public static int setBadgeText(PreferenceStore store, int cap, TextView textView) {
        // Example: a stored count of 12 with cap 9 shows 9, and a count of 3 shows 3.
        textView.setText(String.valueOf(Math.min(store.getCartCount(), cap)));
        return textView.getVisibility();
    }

    /**
     * Fills the window background with one colour; 0 is transparent.
     */
    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
