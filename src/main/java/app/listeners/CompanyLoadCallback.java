package app.listeners;

import android.util.Log;

import com.alvemex.satotaflourmill.activity.SplashScreenActivity;
import com.alvemex.satotaflourmill.model.mainCompany.MainCompanyResponse;

/**
 * Callback for loading the company list on the splash screen.
 */
public class CompanyLoadCallback implements retrofit2.Callback<MainCompanyResponse> {
    public final SplashScreenActivity activity;

    // Constructor receives the SplashScreenActivity to update its list and trigger next API calls
    public CompanyLoadCallback(SplashScreenActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Only result code 1 goes on. Any other code leaves mainCompanies as it was and loads no
     * slides.
     */
    @Override
    public void onResponse(final retrofit2.Call<MainCompanyResponse> call, retrofit2.Response<MainCompanyResponse> response) {
        // Server returned data with result code 1 (success)
        if (response.body() != null && response.body().getCode() == 1) {
            // Extract the response body with company data
            MainCompanyResponse mainResponse = response.body();

            // Clear existing list to avoid duplicates
            activity.mainCompanies.clear();

            // Add all companies from the response to our local list
            activity.mainCompanies.addAll(mainResponse.getData().getCompany());

            // Next step: load the slides
            activity.repository.getSliders().enqueue(new SliderLoadCallback(activity));
        }
    }

    /**
     * After a Throwable, the companies are requested again with a new callback. There is no delay
     * or attempt count, so this repeats as long as each call ends here.
     */
    @Override
    public void onFailure(final retrofit2.Call<MainCompanyResponse> call, final Throwable t) {
        Log.e("onResponse", "onFailure: " + t.getMessage());

        // Retry loading the companies
        activity.repository.getMainCompanies().enqueue(new CompanyLoadCallback(activity));
    }
}
