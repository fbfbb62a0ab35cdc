/*
 * Closes the category screen when the attached view is clicked, by calling finish on the activity
 * it was built with.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.CategoryActivity;

public final class CategoryFinishClickListener implements View.OnClickListener {

    public final CategoryActivity activity;

    public CategoryFinishClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
