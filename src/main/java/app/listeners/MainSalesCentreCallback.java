package app.listeners;

import app.util.AppUtils;

import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.model.salesCentre.SalesCentreResponse;

/**
 * Loads sales centres for the main screen drawer.
 */
public class MainSalesCentreCallback implements retrofit2.Callback<SalesCentreResponse> {
    public final MainActivity activity;

    public MainSalesCentreCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<SalesCentreResponse> call, retrofit2.Response<SalesCentreResponse> response) {
        // salesCentresLoaded becomes true only after a code 1 response. Until then the drawer only requests
        // the list again.
        if (response.body() != null && response.body().getCode() == 1) {
            SalesCentreResponse centreResponse = response.body();
            // Cleared first, so answers to repeated drawer requests do not list a centre twice.
            activity.salesCentres.clear();
            activity.salesCentres.addAll(centreResponse.getData());
            activity.salesCentresLoaded = true;
        }
    }

    @Override
    public void onFailure(retrofit2.Call<SalesCentreResponse> call, Throwable t) {
        // On failure the sales centre request is retried through loadSalesCentres.
        AppUtils.logFailure(t, AppUtils.newBuilder("onFailure: "), "onResponse");
        MainActivity.loadSalesCentres(activity);
    }
}
