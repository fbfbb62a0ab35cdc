package app.listeners;

import app.util.AppUtils;

import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.model.salesCentre.SalesCentreResponse;

/**
 * Loads sales centres for the main screen drawer.
 */
public class MainSalesCentreCallback implements q.d<SalesCentreResponse> {
    public final MainActivity activity;

    public MainSalesCentreCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(q.b<SalesCentreResponse> call, q.x<SalesCentreResponse> response) {
        // isReady becomes true only after a code 1 response. Until then the drawer only requests
        // the list again.
        if (response.b.getCode() == 1) {
            SalesCentreResponse centreResponse = response.b;
            activity.salesCentres.addAll(centreResponse.getData());
            activity.isReady = true;
        }
    }

    @Override
    public void a(q.b<SalesCentreResponse> call, Throwable t) {
        // On failure this calls loadProducts instead of retrying the sales centre request.
        AppUtils.logFailure(t, AppUtils.newBuilder("onFailure: "), "onResponse");
        MainActivity.loadProducts(activity);
    }
}
