/*
 * Shows the offers and products handed over by the caller in a vertical list, or a no-data panel
 * when there are no offers, and keeps the cart badge refreshed. onCreate reads two Serializable
 * extras, "offerProductList" into products and "offerList" into offers. Both extras must be
 * present, since addAll on a null list throws. A SpacialOffersBadgeTask runs through a main-thread
 * Handler until onDestroy removes it. Adapter events go to SpacialOffersAdapterListener, and the
 * back and cart buttons go to their own listeners, each given this activity.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.adapter.SpacialAdapter;
import com.alvemex.satotaflourmill.model.cart.Cart;
import com.alvemex.satotaflourmill.model.cart.CartResponse;
import com.alvemex.satotaflourmill.model.offers.Offers;
import com.alvemex.satotaflourmill.model.product.Product;

import app.listeners.SpacialOffersCartClickListener;
import app.listeners.SpacialOffersAdapterListener;
import app.listeners.SpacialOffersCloseListener;
import app.listeners.SpacialOffersBadgeTask;
import app.network.ApiService;
import app.util.PreferenceStore;
import app.network.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class SpacialOffersActivity extends AppCompatActivity {


    @BindView(R.id.id_no_data)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout noData;

    public ImageButton backButton;
    public FrameLayout cartButton;

    public RecyclerView recyclerView;

    public PreferenceStore cartManager;

    public ApiService apiService;

    public List<Offers> offers = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Cart> carts = new ArrayList<>();

    public SpacialAdapter adapter;
    public CartResponse cartResponse;

    public Dialog loadingDialog;
    public Runnable cartBadgeUpdater;
    public Handler handler;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spacial_offers);
        ButterKnife.bind(this, getWindow().getDecorView());

        apiService = ApiClient.getApiService();

        cartManager = new PreferenceStore(this);

        // The lists are filled before the adapter is created below, so it starts with the full
        // data and needs no notify call.
        products.addAll((List<Product>) (getIntent().getSerializableExtra("offerProductList")));
        offers.addAll((List<Offers>) (getIntent().getSerializableExtra("offerList")));

        TextView cartBadge = findViewById(R.id.cart_badge);
        // Created on the main thread, so the posted badge task also runs there and may update
        // cartBadge.
        handler = new Handler();

        cartBadgeUpdater = new SpacialOffersBadgeTask(this, cartBadge, handler);
        handler.post(cartBadgeUpdater);

        backButton = findViewById(R.id.id_back);
        cartButton = findViewById(R.id.cart_button);

        recyclerView = findViewById(R.id.recyclerView);
        // Adapter changes do not resize the RecyclerView itself, which lets it skip full
        // relayouts.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);

        adapter = new SpacialAdapter(this, offers, products);
        recyclerView.setAdapter(adapter);

        // Chosen once, from the lists as passed in. With 0 offers the panel shows and the list is
        // GONE, so it takes no space. With, say, 3 offers the panel is GONE and the list is
        // visible.
        if (offers.size() == 0) {
            noData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // Adapter row events are handed to this listener, which is given the activity.
        adapter.callback = new SpacialOffersAdapterListener(this);

        backButton.setOnClickListener(new SpacialOffersCloseListener(this));
        cartButton.setOnClickListener(new SpacialOffersCartClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending post of the badge task, so it stops once the activity is destroyed.
        handler.removeCallbacks(cartBadgeUpdater);
    }
}
