// Stand-in for androidx.recyclerview (AAR-only library): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

// The theme's android:listDivider, drawn by the RecyclerView between its items.
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    final Drawable divider;

    /**
     * Orientation is ignored here; the library rejects invalid values.
     */
    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }
}
