/*
 * Lists the sales centres handed over by the caller and keeps the cart badge current while the
 * screen is open. onCreate copies the Intent's "salesCentreList" extra into salesCentres. The
 * starting Intent must therefore carry that Serializable list; without it addAll receives null and
 * throws. A SalesCentreBadgeTask is posted to a main-thread Handler to update the badge, and
 * onDestroy removes it. The back and cart buttons pass their clicks to listener objects that
 * receive this activity.
 */
package com.alvemex.satotaflourmill.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.adapter.SalesCentreAdapter;
import com.alvemex.satotaflourmill.model.cart.Cart;
import com.alvemex.satotaflourmill.model.salesCentre.SalesCentre;

import app.listeners.SalesCentreCartClickListener;
import app.listeners.SalesCentreCloseClickListener;
import app.listeners.SalesCentreBadgeTask;
import app.network.ApiService;
import app.util.PreferenceStore;
import app.network.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class SalesCentreActivity extends AppCompatActivity {

    public ImageButton backButton;
    public FrameLayout cartButton;
    public RecyclerView recyclerView;
    public PreferenceStore cartManager;
    public ApiService apiService;

    public List<SalesCentre> salesCentres = new ArrayList<>();
    public List<Cart> cartItems = new ArrayList<>();
    public SalesCentreAdapter adapter;
    public Dialog loadingDialog;

    public Runnable cartBadgeUpdater;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_centre);
        salesCentres.addAll((List<SalesCentre>) (getIntent().getSerializableExtra("salesCentreList")));
        ButterKnife.bind(this, getWindow().getDecorView());

        apiService = ApiClient.getApiService();
        cartManager = new PreferenceStore(this);

        TextView cartBadge = findViewById(R.id.cart_badge);

        // new Handler() attaches to the calling thread's looper, here the main thread, so the
        // badge task runs where views may be changed.
        handler = new Handler();
        cartBadgeUpdater = new SalesCentreBadgeTask(this, cartBadge, handler);
        handler.post(cartBadgeUpdater);

        backButton = findViewById(R.id.id_back);
        cartButton = findViewById(R.id.cart_button);

        recyclerView = findViewById(R.id.recyclerView);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);

        adapter = new SalesCentreAdapter(this, salesCentres);
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(new SalesCentreCloseClickListener(this));
        cartButton.setOnClickListener(new SalesCentreCartClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending post of cartBadgeUpdater on this handler, so the badge task does not
        // run after the activity is destroyed.
        handler.removeCallbacks(cartBadgeUpdater);
    }
}
