// Stand-in for androidx.constraintlayout (AAR-only library): only the members this app calls.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

// Lays its children out as a RelativeLayout: layouts use RelativeLayout's layout_* attributes, not constraints.
public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
