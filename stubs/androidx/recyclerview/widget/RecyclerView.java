// Stand-in for androidx.recyclerview (AAR-only library): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

// A LinearLayout that shows one child view per adapter item, in adapter order, rebuilt on setAdapter and
// notifyDataSetChanged (no recycling, no scrolling). The orientation is the layout manager's; without one it is
// android:orientation from the layout, else vertical.
public class RecyclerView extends LinearLayout {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private Adapter<?> adapter;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            showItems();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A null attrs throws here; the library accepts null.
        if (attrs.getAttributeValue(ANDROID_NS, "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        showItems();
    }

    public void setLayoutManager(LayoutManager layout) {
        // A null layout manager is ignored here, unlike the library, which removes the current
        // one.
        if (layout != null) {
            layout.recyclerView = this;
            setOrientation(layout.orientation);
        }
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Only a measuring hint in the real library.
    }

    public void addItemDecoration(ItemDecoration decor) {
        // Other decorations, or a divider without a drawable, are ignored here; the library draws
        // every decoration.
        if (decor instanceof DividerItemDecoration && ((DividerItemDecoration) decor).divider != null) {
            setDividerDrawable(((DividerItemDecoration) decor).divider);
            setShowDividers(SHOW_DIVIDER_MIDDLE);
        }
    }

    public void addOnScrollListener(OnScrollListener listener) {
        // Nothing scrolls, so the listener is never called.
    }

    private void showItems() {
        removeAllViews();
        for (int position = 0; adapter != null && position < adapter.getItemCount(); position++) {
            addView(createAndBind(adapter, this, position));
        }
    }

    private static <VH extends ViewHolder> View createAndBind(Adapter<VH> adapter, ViewGroup parent, int position) {
        // The view type is always 0 here; the library passes getItemViewType(position).
        VH holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A second registration of the same observer is kept here; the library throws
            // IllegalStateException.
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // Unknown observers are ignored here; the library throws IllegalStateException.
            observers.remove(observer);
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        RecyclerView recyclerView;

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    public abstract static class ItemDecoration {
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
