// Stand-in for androidx.core (AAR-only library): only the members this app calls.
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int START = Gravity.START;

    private GravityCompat() {
    }
}
