package app.listeners;

import app.util.AppUtils;

import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.model.category.CategoryResponse;

/**
 * Fetches categories for the main screen.
 */
public class MainCategoryCallback implements q.d<CategoryResponse> {
    public final MainActivity activity;

    public MainCategoryCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q.b<CategoryResponse> call, Throwable t) {
        // Each failure sends the same request again with a new callback, with no delay or attempt
        // limit.
        AppUtils.logFailure(t, AppUtils.newBuilder("onFailure: "), "onResponse");
        MainActivity activity = this.activity;
        activity.apiService.getCategories().u(new MainCategoryCallback(activity));
    }

    @Override
    public void b(q.b<CategoryResponse> call, q.x<CategoryResponse> response) {
        // Only code 1 is used. It appends without clearing, so every success adds to the held
        // list.
        if (response.b.getCode() == 1) {
            activity.categories.addAll(response.b.getData());
        }
    }
}
