/*
 * Shows one invoice passed in the launching intent. ButterKnife fills the annotated text fields
 * through the companion binding class, the remaining views are looked up by id, and onCreate
 * copies the invoice's header, shipping, amount and payment data into them. The invoice's line
 * items are copied into invoiceItems, the same list the RecyclerView adapter was built on, and
 * then the adapter is told to redraw. The "from" extra chooses between two modes: a read-only view
 * with back and cart buttons and the discount shown, or a view with the order button. A Handler
 * runs the cart badge updater until onDestroy removes it.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.cart.Cart;
import com.alvemex.satotaflourmill.model.invoice.Invoice;
import com.alvemex.satotaflourmill.model.invoice.InvoiceItem;

import androidx.appcompat.app.AppCompatActivity;

import app.network.ApiClient;
import app.adapter.InvoiceItemAdapter;
import app.listeners.InvoiceBadgeUpdater;
import app.listeners.InvoiceBackListener;
import app.listeners.InvoiceCartClickListener;
import app.listeners.InvoiceOrderConfirmListener;
import app.network.ApiService;
import app.util.PreferenceStore;

import java.util.ArrayList;

public class InvoiceActivity extends AppCompatActivity {

    public ApiService apiService;
    public PreferenceStore sessionManager;

    public InvoiceItemAdapter mAdapter;

    public String paymentLabel;
    /**
     * The adapter is given this same list instance, so changes to it show only after the adapter
     * is notified.
     */
    public ArrayList<InvoiceItem> invoiceItems = new ArrayList<>();
    public String sourceActivity;
    public ArrayList<Cart> carts = new ArrayList<>();


    @BindView(R.id.loadingFrame)
    @SuppressLint("NonConstantResourceId")
    public FrameLayout loadingFrame;

    @BindView(R.id.totalTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView totalTv;
    @BindView(R.id.subtotalTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView subtotalTv;
    @BindView(R.id.discountTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView discountTv;
    @BindView(R.id.shippingMobileTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView shippingMobileTv;
    @BindView(R.id.shippingAreaTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView shippingAreaTv;
    @BindView(R.id.shippingAddressTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView shippingAddressTv;
    @BindView(R.id.shippingNameTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView shippingNameTv;
    @BindView(R.id.tvDate)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView tvDate;
    @BindView(R.id.tvInvoiceNo)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView tvInvoiceNo;

    // Back button
    public ImageButton backButton;

    // Cart Button
    public FrameLayout cartButton;
    public LinearLayout orderButton;
    @BindView(R.id.paymentSystemTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView paymentSystemTv;

    public Invoice invoice;

    // Cart Badge
    public Runnable cartBadgeUpdater;
    public Handler handler;


    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        // Fills every @BindView field through InvoiceActivity_ViewBinding. It must run after
        // setContentView so the views exist, and before any of those fields are read below.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        apiService = ApiClient.getApiService();
        sessionManager = new PreferenceStore(this);

        // Both extras are required: invoice is dereferenced and sourceActivity has equals called
        // on it, with no null checks on either.
        invoice = (Invoice) getIntent().getSerializableExtra("invoice");
        sourceActivity = getIntent().getStringExtra("from");

        // Back
        this.backButton = findViewById(R.id.id_back);
        // Cart
        this.cartButton = findViewById(R.id.cart_button);
        // Order
        this.orderButton = findViewById(R.id.btnOrder);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list does not scroll on its own inside a scrolling
        // parent, if there is one.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        mAdapter = new InvoiceItemAdapter(this, invoiceItems);
        recyclerView.setAdapter(mAdapter);

        tvInvoiceNo.setText("নং: " + invoice.getInvoiceNo());
        tvDate.setText("তারিখ: " + invoice.getOrderDate());
        shippingNameTv.setText("প্রেরকের নাম :  " + invoice.getShippingName());
        shippingAddressTv.setText("ঠিকানা: " + invoice.getShippingAddress());
        // getArea() must not be null here, since its name is read directly.
        shippingAreaTv.setText("এলাকার নাম: " + invoice.getArea().getName());
        shippingMobileTv.setText("ফোন নং :  " + invoice.getShippingMobile());
        subtotalTv.setText("৳ " + invoice.getSubTotalAmount());
        totalTv.setText("৳ " + invoice.getTotalAmount());


        // This adds rather than replaces. The list holds exactly the invoice's items only because
        // it starts empty on each create.
        invoiceItems.addAll(invoice.getInvoiceItems());
        mAdapter.notifyDataSetChanged();

        String paymentSystem = invoice.getPaymentMethod();
        // Switching on a null String throws NullPointerException. Any value other than the three
        // cases leaves paymentLabel unassigned (null on first create), and the label text below
        // then ends in "null".
        switch (paymentSystem){
            case "COD":
                paymentLabel = "পণ্য পৌঁছানোর পর পরিশোধ";
                break;
            case "BKASH":
                paymentLabel = "বিকাশ (মোবাইল ব্যাংকিং)";
                break;
            case "NAGAD":
                paymentLabel = "নগদ (মোবাইল ব্যাংকিং)";
                break;

        }

        paymentSystemTv.setText("মূল্য পরিশোধের পদ্ধতি : " + paymentLabel);


        // Only the exact value "MyOrderActivity" selects the read-only layout. Any other non-null
        // source shows the order button and hides the back and cart buttons.
        if(sourceActivity.equals("MyOrderActivity")){
            orderButton.setVisibility(View.INVISIBLE);
            backButton.setVisibility(View.VISIBLE);
            cartButton.setVisibility(View.VISIBLE);
            // The discount is filled only on this branch. Otherwise discountTv keeps whatever text
            // the layout gives it.
            discountTv.setText("৳ " + invoice.getDiscountAmount());

        }else{
            orderButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.INVISIBLE);
            cartButton.setVisibility(View.INVISIBLE);
        }

        // Cart badge
        TextView cartBadge = findViewById(R.id.cart_badge);
        // A Handler built with no Looper argument uses the calling thread's looper, which is the
        // main thread in onCreate, so the badge updater runs on the UI thread.
        handler = new Handler();
        cartBadgeUpdater = new InvoiceBadgeUpdater(this, cartBadge, handler);
        handler.post(cartBadgeUpdater);

        // Back
        backButton.setOnClickListener(new InvoiceBackListener(this));

        // Cart
        cartButton.setOnClickListener(new InvoiceCartClickListener(this));

        // Order Button
        orderButton.setOnClickListener(new InvoiceOrderConfirmListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending posts of the badge updater so it does not run against this activity
        // after destruction.
        handler.removeCallbacks(cartBadgeUpdater);
    }
}
