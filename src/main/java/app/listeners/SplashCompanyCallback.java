/*
 * First step of the splash screen's loading chain. A code 1 response replaces activity.companies
 * and then requests the main companies, with CompanyLoadCallback handling the answer. A failed
 * call logs, keeps the progress bar visible and resends the same request at once with a new
 * callback. A null body or any other code stops the chain at this step.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;

import com.alvemex.satotaflourmill.activity.SplashScreenActivity;
import com.alvemex.satotaflourmill.model.companies.CompanyResponse;

public class SplashCompanyCallback implements retrofit2.Callback<CompanyResponse> {
    public final SplashScreenActivity activity;

    public SplashCompanyCallback(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void onFailure(retrofit2.Call<CompanyResponse> call, Throwable t) {
        AppUtils.logFailure(t, AppUtils.newBuilder("onFailure: "), "onResponse");
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.repository.getCompanies().enqueue(new SplashCompanyCallback(activity));
    }

    @Override
    public void onResponse(retrofit2.Call<CompanyResponse> call, retrofit2.Response<CompanyResponse> response) {
        if (response.body() != null && response.body().getCode() == 1) {
            CompanyResponse companyResponse = response.body();
            // Clearing first makes the list hold only this response's companies.
            activity.companies.clear();
            activity.companies.addAll(companyResponse.getData());
            // The next request is sent only after companies has been filled.
            activity.repository.getMainCompanies().enqueue(new CompanyLoadCallback(activity));
        }
    }
}
