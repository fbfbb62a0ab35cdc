/*
 * Runs when the splash screen is done loading. It passes the SplashLoader activity's products,
 * images, companies, categories and slider image names to MainActivity as Intent extras, then
 * finishes the splash activity and hides its progress bar.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.MainActivity;

import java.io.Serializable;

public final class SplashNavigationRunnable implements Runnable {
    public final SplashLoader loader;

    public SplashNavigationRunnable(SplashLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(loader.activity, MainActivity.class);
        // The receiving screen reads these key names. The list casts need each runtime list type
        // to be Serializable.
        intent.putExtra("allProductList", (Serializable) loader.activity.products);
        intent.putExtra("productImageModelList", (Serializable) loader.activity.productImages);
        intent.putExtra("companyList", (Serializable) loader.activity.companies);
        intent.putExtra("companyMainArrayList", (Serializable) loader.activity.mainCompanies);
        // Categories are passed without a cast, so their declared type must already match a
        // putExtra overload.
        intent.putExtra("categoryList", loader.activity.categories);
        intent.putStringArrayListExtra("sliderImageList", loader.activity.imageNames);
        loader.activity.startActivity(intent);
        loader.activity.finish();
        // Called after finish, so the spinner is hidden on an activity that is already closing.
        loader.activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
