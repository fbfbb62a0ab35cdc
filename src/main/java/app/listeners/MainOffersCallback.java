/*
 * Loads special offers for MainActivity and works out which known products they cover. A code-1
 * reply appends its offers to activity.offers, marks offersLoaded, and rebuilds offerProducts by
 * matching each offer's product id against allProducts. A failed request enqueues a new getOffers
 * call with a fresh callback.
 */
package app.listeners;

import android.util.Log;

import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.model.offers.Offers;
import com.alvemex.satotaflourmill.model.offers.OffersResponse;

public class MainOffersCallback implements retrofit2.Callback<OffersResponse> {
    public final MainActivity activity;

    public MainOffersCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onFailure(retrofit2.Call<OffersResponse> call, Throwable t) {
        // There is no counter or delay, so requests keep being sent after each failure until one
        // produces a response.
        Log.e("onResponse", "onFailure: " + t);
        // Retry loading the offers
        activity.apiService.getOffers().enqueue(new MainOffersCallback(activity));
    }

    @Override
    public void onResponse(retrofit2.Call<OffersResponse> call, retrofit2.Response<OffersResponse> response) {
        // A null body or a code other than 1 is dropped without retry, and offersLoaded keeps its
        // earlier value.
        if (response.body() != null && response.body().getCode() == 1) {

            OffersResponse offersResponse = response.body();
            // offers is appended to, never cleared, while offerProducts is rebuilt below.
            activity.offers.addAll(offersResponse.getData());

            activity.offerProducts.clear();

            activity.offersLoaded = true;

            // Collect the products that have an offer
            for (int i = 0; i < offersResponse.getData().size(); i++) {
                // Matching uses Integer.equals, so ids compare by value. For example, an offer for
                // product 7 adds every allProducts entry whose id is 7. An offer whose product is
                // missing from allProducts adds nothing, and two offers for one product add it
                // twice.
                Integer offerProductId = ((Offers) offersResponse.getData().get(i)).getProductId();
                for (int j = 0; j < activity.allProducts.size(); j++) {
                    if (activity.allProducts.get(j).getId().equals(offerProductId)) {
                        activity.offerProducts.add(activity.allProducts.get(j));
                    }
                }
            }
        }
    }
}
