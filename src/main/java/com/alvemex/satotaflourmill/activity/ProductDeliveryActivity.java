/*
 * Runs the product delivery screen. onCreate binds views, gets the API service and preference
 * store, then starts a badge task on a main-thread Handler and attaches back and cart click
 * listeners that each receive this activity. The Handler and the Runnable are kept in fields so
 * onDestroy can cancel any post of that task that is still pending. ButterKnife fills loadingFrame
 * through the matching ViewBinding class, while the two buttons are looked up directly.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.cart.Cart;

import app.network.ApiClient;
import app.listeners.ProductDeliveryBackListener;
import app.listeners.ProductDeliveryCounterTask;
import app.listeners.ProductDeliveryCartClickListener;
import app.network.ApiService;
import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class ProductDeliveryActivity extends AppCompatActivity {


    public FrameLayout cartButton;
    public ImageButton backButton;

    public ApiService apiClient;

    @BindView(R.id.loadingFrame)
    @SuppressLint("NonConstantResourceId")
    public FrameLayout loadingFrame;
    public PreferenceStore session;
    public List<Cart> cartItems = new ArrayList<>();
    public Runnable cartBadgeUpdater;
    public Handler cartBadgeUpdaterHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_delivery);
        // Binding against the decor view fills loadingFrame; it must come after setContentView, or
        // the required lookup finds no view and throws.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        apiClient = ApiClient.getApiService();
        session = new PreferenceStore(ProductDeliveryActivity.this);

        TextView cartBadgeTextView = findViewById(R.id.cart_badge);
        // The Handler is created on the main thread in onCreate, so it posts to the main looper
        // and the badge task can update the badge view.
        cartBadgeUpdaterHandler = new Handler();
        cartBadgeUpdaterHandler.post(cartBadgeUpdater = new ProductDeliveryCounterTask(ProductDeliveryActivity.this, cartBadgeTextView, cartBadgeUpdaterHandler));


        backButton = findViewById(R.id.id_back);
        cartButton = findViewById(R.id.cart_button);


        backButton.setOnClickListener(new ProductDeliveryBackListener(this));
        cartButton.setOnClickListener(new ProductDeliveryCartClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any queued run of the badge task so it does not fire after the activity is
        // destroyed.
        cartBadgeUpdaterHandler.removeCallbacks(cartBadgeUpdater);
    }
}
