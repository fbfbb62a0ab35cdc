// Stand-in for androidx.recyclerview (AAR-only library): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;

// Gives the RecyclerView its orientation; reverse layout is not supported (the app passes false).
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /**
     * Orientation is unchecked here; the library rejects invalid values.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
