// Stand-in for androidx.recyclerview (AAR-only library): only the members this app calls.
package androidx.recyclerview.widget;

// Gives the RecyclerView its orientation; the items form a single line (the span count is not used).
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.orientation = orientation;
    }
}
