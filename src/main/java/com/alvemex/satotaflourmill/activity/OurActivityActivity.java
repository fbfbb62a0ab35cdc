/*
 * Screen that loads an activities page. It shows a loading dialog, starts the cart badge task,
 * wires the back and cart buttons, and sends a GET request through the Volley queue from
 * RequestManager. OurActivityRequest, OurActivityLoadCallback and OurActivityErrorListener each
 * receive this activity. Through its public fields they can reach webView, tvDashboard and
 * loadingDialog.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.cart.Cart;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.OurActivityBadgeUpdater;
import app.listeners.OurActivityLoadCallback;
import app.listeners.OurActivityErrorListener;
import app.listeners.OurActivityRequest;
import app.listeners.OurActivityCloseListener;
import app.listeners.OurActivityCartClickListener;
import app.network.ApiService;
import app.util.PreferenceStore;
import app.util.RequestManager;
import app.network.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class OurActivityActivity extends AppCompatActivity {
    public Runnable cartBadgeRunnable;
    public Handler handler;
    public ApiService apiService;
    public PreferenceStore sessionManager;
    public ImageButton backButton;
    public FrameLayout cartButton;
    /**
     * Created empty and not filled anywhere in this class.
     */
    public List<Cart> carts = new ArrayList<>();
    public Dialog loadingDialog;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.webView)
    public WebView webView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvDashboard)
    public AppCompatTextView tvDashboard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_activity);
        ButterKnife.bind(this, getWindow().getDecorView());

        apiService = ApiClient.getApiService();
        sessionManager = new PreferenceStore(OurActivityActivity.this);

        // Shown before the request is queued. It cannot be cancelled by the user, so it stays up
        // until something dismisses it.
        showLoadingDialog();

        TextView cartBadge = findViewById(R.id.cart_badge);
        handler = new Handler();
        // The handler keeps the badge task until onDestroy removes it.
        cartBadgeRunnable = new OurActivityBadgeUpdater(OurActivityActivity.this, cartBadge, handler);
        handler.post(cartBadgeRunnable);

        backButton = findViewById(R.id.id_back);
        cartButton = findViewById(R.id.cart_button);

        backButton.setOnClickListener(new OurActivityCloseListener(OurActivityActivity.this));
        cartButton.setOnClickListener(new OurActivityCartClickListener(OurActivityActivity.this));

        // GET to the activities page. The load callback receives the response and the error
        // listener receives failures.
        OurActivityRequest request = new OurActivityRequest(this, Request.Method.GET,
                "https://shop-portal.example/api/page/our-activities", new OurActivityLoadCallback(this),
                new OurActivityErrorListener(this));
        // Goes through the queue returned by RequestManager. Success and failure go to the
        // two listeners passed above.
        RequestManager.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Each call creates a new dialog and overwrites loadingDialog, which keeps only the latest
     * one. It has no title and a transparent background.
     */
    public final void showLoadingDialog() {
        loadingDialog = new Dialog(OurActivityActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);

        loadingDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the badge task posted in onCreate.
        handler.removeCallbacks(cartBadgeRunnable);
    }
}
