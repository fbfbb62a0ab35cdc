/*
 * Shows the cart handed over in the launching intent and sums its total and subtotal from the
 * price columns that match the user type stored in PreferenceStore. onCreate binds the views,
 * copies the "cartList" extra into cartItems and starts a badge updater on a Handler. It then
 * computes and prints both totals, and builds CartAdapter over the same list and the four total
 * labels. The back, checkout and item-change listeners all receive this activity, so they work
 * through its public fields. onDestroy takes the badge runnable off the handler.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.adapter.CartAdapter;
import com.alvemex.satotaflourmill.model.EditedProduct;
import com.alvemex.satotaflourmill.model.cart.Cart;

import app.network.ApiClient;
import app.core.main.listeners.CartBackClickListener;
import app.core.main.listeners.CartBadgeUpdater;
import app.listeners.CartCheckoutListener;
import app.core.main.listeners.CartItemChangeListener;
import app.network.ApiService;
import app.util.PreferenceStore;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CartActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView recyclerViewStore;

    @BindView(R.id.id_back)
    @SuppressLint("NonConstantResourceId")
    public ImageButton id_back;

    @BindView(R.id.btnCart)
    @SuppressLint("NonConstantResourceId")
    public AppCompatButton btnCart;

    @BindView(R.id.subtotalTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView subtotalTv;

    @BindView(R.id.subtotalSignTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView subtotalSignTv;

    @BindView(R.id.totalTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView totalTv;

    @BindView(R.id.totalTvSign)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView totalTvSign;


    /**
     * Both start at 0 and only grow in onCreate, so an empty cart or an unmatched user type shows
     * 0.
     */
    public double totalAmount = 0;
    public double subtotalAmount = 0;

    /**
     * This same list instance is handed to CartAdapter, so changes made through either side are
     * seen by both.
     */
    public List<Cart> cartItems = new ArrayList<>();
    public ArrayList<EditedProduct> editedProducts = new ArrayList<>();


    public CartAdapter cartAdapter;
    public ApiService apiClient;

    public PreferenceStore sessionManager;

    public Runnable badgeUpdater;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this, getWindow().getDecorView());
        apiClient = ApiClient.getApiService();
        sessionManager = new PreferenceStore(this);


        // getSerializableExtra returns null when the extra is absent, and addAll(null) throws
        // NullPointerException, so the intent must carry "cartList".
        cartItems.addAll((List<Cart>) getIntent().getSerializableExtra("cartList"));
        TextView badgeTextView = findViewById(R.id.cart_badge);
        handler = new Handler();
        badgeUpdater = new CartBadgeUpdater(this, badgeTextView, handler);
        // post queues badgeUpdater on this handler; onDestroy removes it with the same handler, so
        // both fields must stay set for the activity's lifetime.
        handler.post(badgeUpdater);
        // Each user type is charged from its own price columns
        for (int j = 0; j < cartItems.size(); j++) {
            // Types 1 and 2 share the regular columns, while 3 and 4 use their own; any other type
            // adds nothing. Example: type 3 with businessman totals "100" and "50.5" ends with
            // totalAmount 150.5.
            if (sessionManager.getUserType() == 2 || sessionManager.getUserType() == 1) {
                totalAmount += Double.valueOf(cartItems.get(j).getTotalAmount());
                subtotalAmount += Double.valueOf(cartItems.get(j).getSubTotalAmount());
            }
            if (sessionManager.getUserType() == 3) {
                Log.d("cart", "setupBadge: " + cartItems.get(j).getBusinessmanTotalAmount());
                totalAmount += Double.valueOf(cartItems.get(j).getBusinessmanTotalAmount());
                subtotalAmount += Double.valueOf(cartItems.get(j).getBusinessmanSubTotalAmount());
            }
            if (sessionManager.getUserType() == 4) {
                totalAmount += Double.valueOf(cartItems.get(j).getFarmerTotalAmount());
                subtotalAmount += Double.valueOf(cartItems.get(j).getFarmerSubTotalAmount());
            }
        }

        // The pattern has no grouping and keeps up to four fraction digits, dropping trailing
        // zeros: 150.5 prints "150.5", 12.0 prints "12", and 1.23456 rounds to "1.2346".
        DecimalFormat decim = new DecimalFormat("##.####");
        String total_amount = decim.format(totalAmount);
        String subtotal_amount = decim.format(subtotalAmount);
        // The long labels carry the words and the amount in taka; the two sign views show only "৳"
        // and the number.
        totalTv.setText("সর্বমোট :  "+total_amount+" টাকা");
        totalTvSign.setText("৳ "+total_amount);
        subtotalTv.setText("উপমোট :  "+ subtotal_amount + " টাকা");
        subtotalSignTv.setText("৳ "+ subtotal_amount);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(
                CartActivity.this, RecyclerView.VERTICAL, false);
        recyclerViewStore.setHasFixedSize(true);
        recyclerViewStore.setLayoutManager(linearLayoutManager);
        recyclerViewStore.setNestedScrollingEnabled(false);
        recyclerViewStore.setFocusable(false);

        // The adapter gets the four total views as well as the list, so it holds the labels this
        // method has just filled.
        cartAdapter = new CartAdapter(this, cartItems, totalTv, totalTvSign, subtotalTv, subtotalSignTv);
        recyclerViewStore.setAdapter(cartAdapter);

        // The callback is set after the adapter is attached, and it receives the activity, not the
        // adapter.
        cartAdapter.callback = new CartItemChangeListener(this);






        id_back.setOnClickListener(new CartBackClickListener(this));

        btnCart.setOnClickListener(new CartCheckoutListener(this));
    }


    @Override
    public void onBackPressed() {
        // Calls finish directly, without super, so the activity closes whatever the default back
        // handling would do.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, a pending post of badgeUpdater could still run after the activity is
        // destroyed and touch its views.
        handler.removeCallbacks(badgeUpdater);
    }
}
