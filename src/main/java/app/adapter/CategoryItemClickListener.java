/*
 * Handles a tap on a category row. When the adapter has a listener, it reads the category at the
 * position fixed at bind time and takes the CategoryActivity from that listener. It then requests
 * that category's products and hands the reply to a CategoryStoreCallback.
 */
package app.adapter;

import android.view.View;

import com.alvemex.satotaflourmill.activity.CategoryActivity;
import com.alvemex.satotaflourmill.model.mainCompany.Category;

import app.listeners.CategoryActionListener;
import app.listeners.CategoryStoreCallback;

/**
 * Click Listeners
 */
public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryMainAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        CategoryMainAdapter adapter = this.adapter;
        int position = this.position;
        CategoryMainAdapter.CategoryMainClickListener listener = adapter.listener;
        if (listener != null) {
            Category category = adapter.categories.get(position);
            // The listener must be a CategoryActionListener, or this cast throws
            // ClassCastException. A null listener makes the tap do nothing.
            CategoryActivity activity = ((CategoryActionListener) listener).activity;
            // Loading is shown before the product request for this category is made with the
            // activity's company id and handed a CategoryStoreCallback.
            activity.showLoadingDialog();
            Integer id = category.getId();
            activity.apiClient.getProductsByCompany(activity.companyId, id).enqueue(new CategoryStoreCallback(activity));
        }
    }

    public CategoryItemClickListener(CategoryMainAdapter categoryMainAdapter, int i) {
        this.adapter = categoryMainAdapter;
        this.position = i;
    }
}
