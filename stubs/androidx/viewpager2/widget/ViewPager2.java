// Stand-in for androidx.viewpager2 (AAR-only library): only the members this app calls.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// Shows the adapter's current page (only that one) inside its first child, the page host that stands where the
// real inner RecyclerView is. setCurrentItem switches pages at once, clamped to the adapter's range.
public final class ViewPager2 extends FrameLayout {
    private final FrameLayout pageHost;
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showPage();
        }
    };
    private RecyclerView.Adapter<?> adapter;
    private PageTransformer pageTransformer;
    private int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageHost = new FrameLayout(context);
        addView(pageHost, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        if (showPage()) {
            for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageSelected(currentItem);
            }
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        item = Math.max(0, Math.min(item, count - 1));
        if (count == 0 || item == currentItem) {
            return;
        }
        currentItem = item;
        showPage();
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }

    /**
     * The limit is not checked here; the library throws IllegalArgumentException below 1 unless it
     * is OFFSCREEN_PAGE_LIMIT_DEFAULT.
     */
    public void setOffscreenPageLimit(int limit) {
        // Only the current page is ever created.
    }

    public void setPageTransformer(PageTransformer transformer) {
        pageTransformer = transformer;
        if (transformer != null && pageHost.getChildCount() > 0) {
            transformer.transformPage(pageHost.getChildAt(0), 0f);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    // Rebinds the current page; false when there is none to show.
    private boolean showPage() {
        pageHost.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return false;
        }
        currentItem = Math.min(currentItem, count - 1);
        View page = createAndBind(adapter, pageHost, currentItem);
        // Page size is not checked here; the library throws IllegalStateException unless pages use
        // match_parent.
        pageHost.addView(page);
        if (pageTransformer != null) {
            // The position is always 0 here; the library passes each visible page's offset while
            // scrolling.
            pageTransformer.transformPage(page, 0f);
        }
        return true;
    }

    private static <VH extends RecyclerView.ViewHolder> View createAndBind(RecyclerView.Adapter<VH> adapter,
            ViewGroup parent, int position) {
        // The view type is always 0 here; the library passes getItemViewType(position).
        VH holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}
