// Stand-in for androidx.cardview (AAR-only library): only the members this app calls.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout: corner radius, elevation and card background attributes are ignored, unlike
 * AndroidX.
 */
public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
