/*
 * Order confirmation screen. It runs a cart badge task on handler from onCreate until onDestroy
 * and connects four buttons (back, cart, the login-id button and home) to listener classes. Each
 * listener receives this activity. The views are found with findViewById after the layout is set,
 * so each id must exist in activity_order_confirmation or setOnClickListener throws
 * NullPointerException.
 */
package com.alvemex.satotaflourmill.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.OrderConfirmationBadgeUpdater;
import app.listeners.SplashRedirectClickListener;
import app.listeners.OrderConfirmationLogoutListener;
import app.listeners.OrderConfirmationCartClickListener;
import app.listeners.OrderConfirmationCloseListener;
import app.network.ApiService;
import app.util.PreferenceStore;
import app.network.ApiClient;

public class OrderConfirmationActivity extends AppCompatActivity {
    public Runnable cartBadgeRunnable;
    public Handler handler;
    public ApiService apiService;
    public PreferenceStore sessionManager;
    public ImageButton backButton;
    public FrameLayout cartButton;
    public AppCompatButton homeButton, btnLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirmation);
        ButterKnife.bind(this, getWindow().getDecorView());

        apiService = ApiClient.getApiService();
        sessionManager = new PreferenceStore(OrderConfirmationActivity.this);

        // The badge task is posted before the buttons are looked up; onDestroy removes it.
        TextView cartBadge = findViewById(R.id.cart_badge);
        handler = new Handler();
        cartBadgeRunnable = new OrderConfirmationBadgeUpdater(OrderConfirmationActivity.this, cartBadge, handler);
        handler.post(cartBadgeRunnable);

        homeButton = findViewById(R.id.homeBtn);
        btnLogin = findViewById(R.id.btnLogin);
        backButton = findViewById(R.id.id_back);
        cartButton = findViewById(R.id.cart_button);

        backButton.setOnClickListener(new OrderConfirmationCloseListener(OrderConfirmationActivity.this));
        cartButton.setOnClickListener(new OrderConfirmationCartClickListener(OrderConfirmationActivity.this));
        // The button found under the login id is given the logout listener.
        btnLogin.setOnClickListener(new OrderConfirmationLogoutListener(OrderConfirmationActivity.this));
        // The home button goes to SplashRedirectClickListener rather than simply closing this
        // screen.
        homeButton.setOnClickListener(new SplashRedirectClickListener(OrderConfirmationActivity.this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the badge task posted in onCreate so it stops once the activity is gone.
        handler.removeCallbacks(cartBadgeRunnable);
    }
}
