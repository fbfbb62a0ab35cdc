/*
 * Shows a dealer page on a screen that opens with a non-cancelable loading dialog, runs a cart
 * badge task on a Handler and wires the back and cart buttons to listeners. It then queues a GET
 * request through the shared RequestManager, and DealerWebContentListener or DealerErrorListener
 * handles the result. State that the listeners may need, such as the WebView, the dialog, the API
 * service and the cart list, is kept in public fields. onDestroy removes the badge task.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import app.network.ApiClient;
import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.cart.Cart;
import app.listeners.DealerCloseListener;
import app.listeners.DealerCounterTask;
import app.listeners.DealerErrorListener;
import app.listeners.DealerCartClickListener;
import app.listeners.DealerRequest;
import app.listeners.DealerWebContentListener;
import app.network.ApiService;
import app.util.PreferenceStore;
import app.util.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are public so listener classes in another package, given this activity, can reach
 * them.
 */
public class DealerActivity extends AppCompatActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.webView)
    public WebView webView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tvDashboard)
    public AppCompatTextView tvDashboard;
    public ApiService dataManager;
    public PreferenceStore session;
    public Dialog loadingDialog;
    public Runnable badgeUpdater;
    public Handler handler;
    /**
     * Starts empty, and nothing in this class fills it.
     */
    public List<Cart> cartItems = new ArrayList<>();
    /**
     * These two are found with findViewById in onCreate, not bound with annotations, so they are
     * assigned only after binding has run.
     */
    public ImageButton backButton;
    public FrameLayout cartButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer);
        // The views can be bound only after setContentView, because binding searches the decor
        // view for their ids.
        ButterKnife.bind(this, getWindow().getDecorView());

        dataManager = ApiClient.getApiService();
        session = new PreferenceStore(DealerActivity.this);
        // The dialog is shown before any request is sent and stays up until code dismisses it,
        // because it is not cancelable.
        showLoadingDialog();

        TextView badgeView = findViewById(R.id.cart_badge);
        handler = new Handler();
        // The task gets the same Handler that posts it, and onDestroy removes the same Runnable.
        badgeUpdater = new DealerCounterTask(DealerActivity.this, badgeView, handler);
        handler.post(badgeUpdater);
        backButton = findViewById(R.id.id_back);
        cartButton = findViewById(R.id.cart_button);

        backButton.setOnClickListener(new DealerCloseListener(this));
        cartButton.setOnClickListener(new DealerCartClickListener(this));


        String url = "https://shop.example/api/page/dealer";
        // Volley GET request built with this activity and two listeners, one for the page content
        // and one for errors.
        DealerRequest dealerRequest = new DealerRequest(
                DealerActivity.this,
                Request.Method.GET,
                url,
                new DealerWebContentListener(DealerActivity.this),
                new DealerErrorListener(DealerActivity.this));
        // Added to the queue held by RequestManager's shared instance, so the request is sent on
        // that queue, not on one owned by this activity.
        RequestManager.getInstance(DealerActivity.this).addToRequestQueue(dealerRequest);


    }


    /**
     * Each call makes a new Dialog and overwrites loadingDialog, so only the newest one can be
     * reached through the field. The no-title request comes before setContentView, as Android
     * requires.
     */
    public final void showLoadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false); // prevent user from closing the dialog
        loadingDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending runs of the badge task after the activity is destroyed. handler is set in
        // onCreate, so this assumes onCreate completed.
        handler.removeCallbacks(badgeUpdater);
    }
}
