/*
 * Shows a splash screen with a visible progress bar while startup data is loaded over the network.
 * onCreate binds the view, sets up the API service and asks it for companies, passing the result
 * to a SplashCompanyCallback. fetchProducts queues a Volley GET for products whose success and
 * error handlers are SplashLoader and SplashErrorListener. Each handler receives the activity
 * itself, so the public lists here are where code holding the activity can reach the loaded data.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.ProductImageModel;
import com.alvemex.satotaflourmill.model.product.Category;
import com.alvemex.satotaflourmill.model.product.Company;
import com.alvemex.satotaflourmill.model.product.Product;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import app.network.ApiClient;
import app.network.ApiService;
import app.listeners.SplashErrorListener;
import app.listeners.SplashLoader;
import app.listeners.SplashCompanyCallback;
import app.util.ImageLoaderUtils;
import app.util.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Static, so a single handler is shared by every instance of this activity and outlives any
     * one of them.
     */
    public static Handler handler = new Handler();
    public static Runnable splashRunnable;
    @BindView(R.id.progressBar)
    @SuppressLint("NonConstantResourceId")
    public ProgressBar progressBar;
    public ApiService repository;

    public List<ProductImageModel> productImages = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Company> companies = new ArrayList<>();

    public List<com.alvemex.satotaflourmill.model.mainCompany.Company> mainCompanies = new ArrayList<>();
    public ArrayList<String> imageNames = new ArrayList<>();
    public ArrayList<Category> categories = new ArrayList<>();



    /**
     * This method is used to bring product details from API
     */
    public static void fetchProducts(SplashScreenActivity activity) {

        // Both listeners hold the activity passed in, so the response and the error are reported
        // back to that instance.
        StringRequest request = new StringRequest(Request.Method.GET, "https://www.shop.example/api/products", new SplashLoader(activity), new SplashErrorListener(activity));
        // The request queue singleton is looked up with the application context rather than the
        // activity.
        RequestManager.getInstance(activity.getApplicationContext()).addToRequestQueue(request);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Must follow setContentView: binding searches the decor view for R.id.progressBar, and
        // the binding throws if that view is not there yet.
        ButterKnife.bind(this, getWindow().getDecorView());

        repository = ApiClient.getApiService();

        progressBar.setVisibility(View.VISIBLE);

        // Asynchronous; onCreate returns before the companies arrive, and the callback receives
        // this activity to act on the result.
        repository.getCompanies().enqueue(new SplashCompanyCallback(this));

        ImageLoaderUtils.attach(findViewById(R.id.parent), this, -2);

    }
}
