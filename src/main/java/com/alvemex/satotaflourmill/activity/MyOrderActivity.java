/*
 * Order history screen. It shows a loading dialog, requests the user's orders with the stored
 * token, and hands the response to MyOrderResponseCallback. That callback holds this activity and
 * can reach the public invoices list, adapter and loadingDialog. Invoices show in a one-column
 * FixedGridLayoutManager whose horizontal scrolling is mirrored onto a separate header row. A cart
 * badge task runs on handler from onCreate until onDestroy.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.cart.Cart;
import com.alvemex.satotaflourmill.model.invoice.Invoice;
import com.alvemex.satotaflourmill.utils.FixedGridLayoutManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.listeners.MyOrderBadgeUpdater;
import app.listeners.MyOrderResponseCallback;
import app.listeners.MyOrderCartClickListener;
import app.listeners.MyOrderCloseClickListener;
import app.adapter.InvoiceAdapter;
import app.network.ApiService;
import app.util.PreferenceStore;
import app.network.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends AppCompatActivity{

    public ApiService apiService;
    public PreferenceStore sessionManager;
    /**
     * Passed to InvoiceAdapter when the adapter is created in onCreate.
     */
    public List<Invoice> invoices = new ArrayList<>();
    /**
     * Running horizontal offset of the list, summed from every dx passed to onScrolled. It starts
     * at 0, which matches an unscrolled header.
     */
    public int scrollX = 0;
    public InvoiceAdapter adapter;
    public HorizontalScrollView headerScroll;
    public List<Cart> carts = new ArrayList<>();

    public Dialog loadingDialog;

    public ImageButton backButton;

    public FrameLayout cartButton;

    public Runnable cartBadgeRunnable;
    public Handler handler;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.id_no_data)
    public LinearLayout noData;

    public RecyclerView recyclerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this, getWindow().getDecorView());

        apiService = ApiClient.getApiService();
        sessionManager = new PreferenceStore(MyOrderActivity.this);

        // noData is bound by ButterKnife, so hiding it must come after bind().
        noData.setVisibility(View.GONE);

        headerScroll = findViewById(R.id.headerScroll);
        recyclerView = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.id_back);
        cartButton = findViewById(R.id.cart_button);

        showLoadingDialog();

        // Asynchronous. The request is sent before the adapter below is created, and the loading
        // dialog above stays up until something dismisses it.
        apiService.getMyOrders(sessionManager.getToken()).enqueue(new MyOrderResponseCallback(this));

        adapter = new InvoiceAdapter(MyOrderActivity.this, invoices);
        FixedGridLayoutManager fixedGridLayoutManager = new FixedGridLayoutManager();
        // One column. requestLayout is called after the count changes so the manager lays out
        // again with the new count.
        fixedGridLayoutManager.totalColumnCount = 1;
        fixedGridLayoutManager.requestLayout();
        recyclerView.setLayoutManager(fixedGridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Orientation VERTICAL draws horizontal divider lines between the stacked rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(MyOrderActivity.this, LinearLayout.VERTICAL));
        TextView cartBadge = findViewById(R.id.cart_badge);

        // This handler is the only one that holds cartBadgeRunnable; onDestroy removes it.
        handler = new Handler();
        cartBadgeRunnable = new MyOrderBadgeUpdater(MyOrderActivity.this, cartBadge, handler);
        handler.post(cartBadgeRunnable);

        backButton.setOnClickListener(new MyOrderCloseClickListener(this));
        cartButton.setOnClickListener(new MyOrderCartClickListener(this));

        // Keep the header row scrolled in step with the list
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Adds up dx instead of reading the list's offset. For example, scrolls of +30 and
                // then -10 leave scrollX at 20, and the header is moved to x = 20.
                scrollX += dx;
                headerScroll.scrollTo(scrollX, 0);
            }

        });
    }

    /**
     * Overwrites loadingDialog with a new dialog that has no title, a transparent background, and
     * cannot be cancelled by the user.
     */
    public final void showLoadingDialog() {
        loadingDialog = new Dialog(MyOrderActivity.this);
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
