/*
 * Retrofit callback for the first splash step. A slider answer refills the activity's imageNames,
 * then SplashScreenActivity.fetchProducts starts the next load. A transport failure re-enqueues
 * getSliders with a fresh callback. On Android, Retrofit delivers both callbacks on the main
 * thread, where the activity's lists are touched.
 */
package app.listeners;

import android.util.Log;

import com.alvemex.satotaflourmill.activity.SplashScreenActivity;
import com.alvemex.satotaflourmill.model.slider.Slider;
import com.alvemex.satotaflourmill.model.slider.SliderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the home slider's images on the splash screen, then starts the product request.
 */
public class SliderLoadCallback implements Callback<SliderResponse> {
    public final SplashScreenActivity activity;

    public SliderLoadCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * Code 1 replaces the slide paths. The products are requested in any case, so a failed
     * slider load leaves the slider empty rather than holding up the splash.
     */
    @Override
    public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
        SliderResponse sliderResponse = response.body();
        // A missing body (Retrofit gives none for a non-2xx response) or any code other than 1
        // keeps the previous paths. For example, code 0 leaves imageNames as it was.
        if (sliderResponse != null && sliderResponse.getCode() == 1) {
            activity.imageNames.clear();
            for (Slider slider : sliderResponse.getData()) {
                activity.imageNames.add(slider.getImage());
            }
        }
        SplashScreenActivity.fetchProducts(activity);
    }

    /**
     * After a Throwable the slides are requested again with a new callback.
     */
    @Override
    public void onFailure(Call<SliderResponse> call, Throwable t) {
        Log.e("onResponse", "onFailure: " + t.getMessage());
        // Each failure enqueues another call with no count or delay, so requests repeat until one
        // gets a response.
        activity.repository.getSliders().enqueue(new SliderLoadCallback(activity));
    }
}
