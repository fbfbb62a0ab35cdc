/*
 * Volley success listener for the product request made at splash time. It parses the raw JSON with
 * Gson and replaces the activity's products. It then pairs each product id with its split image
 * pieces in productImages. Finally it stores a SplashNavigationRunnable in the static
 * splashRunnable and posts it on the static handler.
 */
package app.listeners;

import com.alvemex.satotaflourmill.activity.SplashScreenActivity;
import com.alvemex.satotaflourmill.model.ProductImageModel;
import com.alvemex.satotaflourmill.model.product.Product;
import com.alvemex.satotaflourmill.model.product.ProductResponse;
import com.android.volley.Response;
import com.google.gson.Gson;

/**
 * Reads the api/products answer into the splash lists, then hands them on to MainActivity.
 */
public final class SplashLoader implements Response.Listener<String> {
    public final SplashScreenActivity activity;

    public SplashLoader(SplashScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * Each product's images text (a JSON array written as a string) is split on commas; the
     * detail screen strips the brackets and quotes from each piece.
     */
    @Override
    public void onResponse(String response) {
        ProductResponse productResponse = new Gson().fromJson(response, ProductResponse.class);
        activity.products.clear();
        activity.products.addAll(productResponse.getData());
        activity.productImages.clear();
        for (Product product : activity.products) {
            // Example: the text ["a.jpg","b.jpg"] splits into ["a.jpg" and "b.jpg"]. A null images
            // value becomes the single piece null through String.valueOf.
            String[] images = String.valueOf(product.getImages()).split(",");
            activity.productImages.add(new ProductImageModel(product.getId(), images));
        }
        SplashScreenActivity.splashRunnable = new SplashNavigationRunnable(this);
        SplashScreenActivity.handler.post(SplashScreenActivity.splashRunnable);
    }
}
