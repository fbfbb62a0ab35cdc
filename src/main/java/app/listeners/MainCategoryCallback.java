/*
 * Receives the main screen's category list. A response with code 1 appends its data to
 * activity.categories. A failed call is logged and a new getCategories request is sent at once
 * with a fresh callback, with no delay or limit.
 */
package app.listeners;

import app.util.AppUtils;

import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.model.category.CategoryResponse;

public class MainCategoryCallback implements retrofit2.Callback<CategoryResponse> {
    public final MainActivity activity;

    public MainCategoryCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<CategoryResponse> call, Throwable t) {
        AppUtils.logFailure(t, AppUtils.newBuilder("onFailure: "), "onResponse");
        activity.apiService.getCategories().enqueue(new MainCategoryCallback(activity));
    }

    @Override
    public void onResponse(retrofit2.Call<CategoryResponse> call, retrofit2.Response<CategoryResponse> response) {
        // A null body, or any code other than 1, is ignored and not retried.
        if (response.body() != null && response.body().getCode() == 1) {
            // Items are appended to whatever categories already holds; the list is not cleared
            // first.
            activity.categories.addAll(response.body().getData());
        }
    }
}
