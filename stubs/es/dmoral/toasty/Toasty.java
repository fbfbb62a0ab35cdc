// Stand-in for Toasty (AAR-only library, JitPack): only the members this app calls.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

// Returns plain framework toasts (no coloured frame, no icon); the caller shows them.
public final class Toasty {
    private Toasty() {
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
