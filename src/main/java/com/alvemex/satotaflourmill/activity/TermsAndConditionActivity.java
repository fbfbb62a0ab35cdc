/*
 * Shows a page fetched from the server, with a non-cancelable loading dialog, a cart badge, and
 * back and cart buttons. onCreate shows the dialog and starts a handler-run badge task. It then
 * queues a Volley GET built as a TermsAndConditionRequest whose response and error listeners
 * receive this activity, and through it the webView and loadingDialog fields. onDestroy removes
 * the badge task from the handler.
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

import app.network.ApiClient;
import app.listeners.TermsBackListener;
import app.listeners.TermsBadgeUpdater;
import app.listeners.TermsCartListener;
import app.listeners.TermsAndConditionRequest;
import app.listeners.TermsContentResponseListener;
import app.listeners.TermsErrorListener;
import app.network.ApiService;
import app.util.PreferenceStore;
import app.util.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class TermsAndConditionActivity extends AppCompatActivity {
    @BindView(R.id.webView)
    @SuppressLint("NonConstantResourceId")
    public WebView webView;
    @BindView(R.id.tvDashboard)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView tvDashboard;

    public ImageButton backButton;
    public FrameLayout cartButton;
    public ApiService repository;
    public Dialog loadingDialog;
    public PreferenceStore cartHelper;
    public Runnable cartBadgeRunnable;
    public Handler handler;
    public List<Cart> cartItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);

        ButterKnife.bind(this, getWindow().getDecorView());

        repository = ApiClient.getApiService();
        cartHelper = new PreferenceStore(this);
        // Runs before the request is queued, so loadingDialog is already set when a listener
        // holding this activity handles the result.
        showLoadingDialog();
        //----CART COUNT SETUP-------------------------------------
        TextView cartTextView = findViewById(R.id.cart_badge);
        handler = new Handler();
        cartBadgeRunnable = new TermsBadgeUpdater(this, cartTextView, handler);
        // The badge task also receives the handler; onDestroy removes it from this same handler.
        handler.post(cartBadgeRunnable);


        backButton = findViewById(R.id.id_back);
        cartButton = findViewById(R.id.cart_button);

        backButton.setOnClickListener(new TermsBackListener(this));
        cartButton.setOnClickListener(new TermsCartListener(this));

        TermsAndConditionRequest request = new TermsAndConditionRequest(
                TermsAndConditionActivity.this,
                Request.Method.GET,
                "https://shop.example/api/page/delivery",
                new TermsContentResponseListener(this),
                new TermsErrorListener(this)
        );
        // The request is built with the activity and its listeners hold it; queuing is
        // asynchronous, so onCreate returns at once.
        RequestManager.getInstance(TermsAndConditionActivity.this).addToRequestQueue(request);

    }

    /**
     * Each call builds a new dialog and overwrites loadingDialog. A transparent window background
     * leaves only the layout visible, and setCancelable(false) stops the back key from dismissing
     * it.
     */
    public final void showLoadingDialog() {

        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any badge update still queued so it does not run after destroy.
        handler.removeCallbacks(cartBadgeRunnable);
    }
}
