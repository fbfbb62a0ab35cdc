/*
 * Keeps a reference to the category screen for the category adapter's click listener interface; it
 * declares no methods of its own.
 */
package app.listeners;

import app.adapter.CategoryMainAdapter;
import com.alvemex.satotaflourmill.activity.CategoryActivity;

public final class CategoryActionListener implements CategoryMainAdapter.CategoryMainClickListener {

    public final CategoryActivity activity;

    public CategoryActionListener(CategoryActivity activity) {
        this.activity = activity;
    }
}
