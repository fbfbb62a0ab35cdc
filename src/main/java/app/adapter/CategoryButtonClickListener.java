/*
 * Handles a tap on one category button. The position fixed at construction picks the category from
 * the adapter's list, and the store screen switches from its category view to the sub-category
 * view for that category. The store screen is reached through the adapter's listener, so a tap
 * before a listener is set does nothing.
 */
package app.adapter;

import android.view.View;

import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.model.mainCompany.Category;

import app.listeners.StoreActivityHolder;

/**
 * Click Listeners
 *
 */
public final class CategoryButtonClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = this.adapter;
        int position = this.position;
        // Acts only when a listener is set, and that listener must be a StoreActivityHolder for
        // the cast to succeed.
        CategoryAdapter.CategoryClickListener listener = adapter.listener;
        if (listener != null) {
            // position is the value captured when this listener was made; if the list has since
            // shrunk below it, get throws IndexOutOfBoundsException.
            Category category = adapter.categories.get(position);
            StoreActivity activity = ((StoreActivityHolder) listener).activity;
            // Switch from the category list to the sub-categories of the chosen one
            activity.categoryLayout.setVisibility(View.GONE);
            activity.subCategoryLayout.setVisibility(View.VISIBLE);
            activity.selectedCategoryId = category.getId();
            activity.showBrands(category);
        }
    }

    public CategoryButtonClickListener(CategoryAdapter categoryAdapter, int i) {
        this.adapter = categoryAdapter;
        this.position = i;
    }
}
