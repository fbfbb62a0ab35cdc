/*
 * Sets up the checkout screen: it prefills the buyer fields from stored preferences, builds two
 * dropdown dialogs (shipping area and payment method), starts a repeating badge task on a Handler,
 * and queues a shipping-area request whose response goes to ShippingAreaCallback. Every click and
 * response is handled by listener classes that are given this activity, so the state they work on
 * lives in the public fields below, such as the selected area id, the payment method, the name
 * lists and the dialogs. onCreate must bind views before anything touches them, and onDestroy
 * removes the badge task from the Handler.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import app.network.ApiClient;
import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.ButtonModel;
import com.alvemex.satotaflourmill.model.shippingArea.ShippingArea;
import app.listeners.CheckoutActivityHolder;
import app.listeners.CheckoutBadgeTask;
import app.listeners.CheckoutCloseListener;
import app.listeners.CheckoutPaymentSelectListener;
import app.listeners.CheckoutPaymentClickListener;
import app.listeners.CheckoutSubmitListener;
import app.listeners.CheckoutAreaClickListener;
import app.listeners.ShippingAreaCallback;
import app.adapter.CustomSpinnerAdapter;
import app.adapter.ShippingAreaAdapter;
import app.network.ApiService;
import app.util.ImageLoaderUtils;
import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are public, which lets the listener and callback classes in other packages read and
 * change them through the activity reference they are given.
 */
public class CheckoutActivity extends AppCompatActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.id_back)
    public ImageButton id_back;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.btnInvoice)
    public AppCompatButton btnInvoice;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.inputOrgName)
    public TextInputEditText inputOrgName;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.emptyOrgNameTV)
    public AppCompatTextView emptyOrgNameTV;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.selectedPaymentTv)
    public AppCompatTextView selectedPaymentTv;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.emptyFullAddressTV)
    public AppCompatTextView emptyFullAddressTV;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.emptyMobileTV)
    public AppCompatTextView emptyMobileTV;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.emptyFullNameTV)
    public AppCompatTextView emptyFullNameTV;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.paymentLL)
    public ConstraintLayout paymentLL;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.inputTrxIdHint)
    public TextInputEditText inputTrxIdHint;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.inputPaidAmount)
    public TextInputEditText inputPaidAmount;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.selectedTv)
    public AppCompatTextView selectedTv;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.inputFullName)
    public TextInputEditText inputFullName;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.inputEmail)
    public TextInputEditText inputEmail;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.inputMobile)
    public TextInputEditText inputMobile;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.inputFullAddress)
    public TextInputEditText inputFullAddress;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.inputAreaNameLayoutRlBuyer)
    public LinearLayout inputAreaNameLayoutRlBuyer;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.inputPaymentSystemLayoutRlBuyer)
    public LinearLayout inputPaymentSystemLayoutRlBuyer;

    /**
     * Backs the area dialog's list, which is paired by position with areaButtons. It starts empty
     * because areas arrive only from the network request started in onCreate.
     */
    public ArrayList<ShippingArea> shippingAreas = new ArrayList<>();
    public ShippingAreaAdapter areaAdapter;
    public ApiService dataManager;
    /**
     * Both dialogs are built once in onCreate and reused. The click listeners for the area and
     * payment rows get the activity and can reach them here.
     */
    public Dialog areaDialog, paymentDialog;

    public ArrayList<String> shippingAreaNames = new ArrayList<>();
    /**
     * Holds the three payment labels added in onCreate, index-paired with paymentButtons.
     */
    public ArrayList<String> paymentMethodNames = new ArrayList<>();


    /**
     * paidAmount and trxId are read once in onCreate, so they hold the fields' text at creation
     * time, not what the user types later.
     */
    public String paidAmount;
    public String trxId;
    /**
     * areaButtons and paymentButtons hold one ButtonModel per row of their dialog list, at the
     * same index as the row's data.
     */
    public List<ButtonModel> areaButtons = new ArrayList<>();
    public List<ButtonModel> paymentButtons = new ArrayList<>();
    /**
     * paymentMethod and shippingAreaId stay null until something assigns them; nothing in onCreate
     * sets them.
     */
    public String paymentMethod = null;
    public String shippingMobile;
    public String shippingName;
    public String shippingCompany;
    public String shippingEmail;
    public String shippingAddress;
    public String shippingAreaId = null;
    /**
     * The badge task and the Handler that runs it are kept so onDestroy can remove the same
     * Runnable from the same Handler.
     */
    public Runnable badgeUpdater;
    public Handler handler;

    public PreferenceStore session;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        View decorView = getWindow().getDecorView();
        // Looked up before binding and kept final so it can be handed to the background loader at
        // the end of onCreate.
        final View parentView = findViewById(R.id.parent);
        // Binding needs the layout already set, because it finds each annotated field's view in
        // the decor view. Any field used before this line would still be null.
        ButterKnife.bind(this, decorView);

        dataManager = ApiClient.getApiService();
        session = new PreferenceStore(CheckoutActivity.this);

        // Name and email come from PreferenceStore getters, while mobile and address are read
        // straight from its preferences with "" as the default. A missing key therefore shows an
        // empty field, not null.
        inputFullName.setText(session.getName());
        inputOrgName.setText("");
        inputEmail.setText(session.getEmail());
        inputMobile.setText(session.preferences.getString("mobile", ""));
        inputFullAddress.setText(session.preferences.getString( "address", ""));


        paidAmount = inputPaidAmount.getText().toString();
        trxId = inputTrxIdHint.getText().toString();

        //Shipping area section
        areaDialog = new Dialog(CheckoutActivity.this);
        // no title bar
        areaDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //transparent background
        areaDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The content is set only after the no-title request above, because Android rejects window
        // feature requests once content has been added.
        areaDialog.setContentView(R.layout.dropdown_select_layout);
        areaDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // match parent width
        areaDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        areaDialog.setCancelable(true);
        // The ListView is found inside the dialog's own content, not the activity layout, so both
        // dialogs reuse the same id without a clash.
        ListView areaListView = areaDialog.findViewById(R.id.List_View_Id);

        // The adapter gets the area list and its button list, which start empty. The listener set
        // next is what reacts to a row choice, and it is given this activity.
        areaAdapter = new ShippingAreaAdapter(getApplicationContext(),
                shippingAreas, areaButtons);
        areaListView.setAdapter(areaAdapter);
        areaAdapter.listener = new CheckoutActivityHolder(CheckoutActivity.this);


        // Built the same way as the area dialog, with the feature request again placed before
        // setContentView.
        paymentDialog = new Dialog(CheckoutActivity.this);
        //no title bar
        paymentDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //transparent background
        paymentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        paymentDialog.setContentView(R.layout.dropdown_select_layout);
        paymentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        //match parent width
        paymentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paymentDialog.setCancelable(true);
        ListView paymentListView = paymentDialog.findViewById(R.id.List_View_Id);

        // Uses a different adapter class over plain strings, with its own select listener.
        CustomSpinnerAdapter paymentAdapter = new CustomSpinnerAdapter(getApplicationContext(), paymentMethodNames, paymentButtons);
        paymentListView.setAdapter(paymentAdapter);
        paymentAdapter.listener = new CheckoutPaymentSelectListener(CheckoutActivity.this);


        // Explicit indices 0, 1 and 2 fix the order of the three labels in the dropdown.
        paymentMethodNames.add(0, "\u09aa\u09a3\u09cd\u09af \u09aa\u09cc\u0981\u099b\u09be\u09a8\u09cb\u09b0 \u09aa\u09b0 \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7");
        paymentMethodNames.add(1, "\u09ac\u09bf\u0995\u09be\u09b6");
        paymentMethodNames.add(2, "\u09a8\u0997\u09a6");

        // Adds one ButtonModel per label, so both lists end with three entries and each row index
        // is valid in both.
        for (int i = 0; i < paymentMethodNames.size(); i++) {
            paymentButtons.add(new ButtonModel());
        }
        // The labels and button models are added after the adapter was built, so the adapter is
        // told the data changed.
        paymentAdapter.notifyDataSetChanged();

        //badge update section
        TextView badgeView = findViewById(R.id.cart_badge);
        // new Handler() with no argument uses the current thread's Looper. Here that is the main
        // thread, so the badge task runs on the UI thread.
        handler = new Handler();
        badgeUpdater = new CheckoutBadgeTask(CheckoutActivity.this, badgeView, handler);
        // post runs the badge task once, soon. The task receives the same Handler, and the
        // Runnable kept in badgeUpdater is the one onDestroy removes.
        handler.post(badgeUpdater);
        //start api request
        dataManager.getShippingAreas().enqueue(new ShippingAreaCallback(CheckoutActivity.this));

        // Back, submit, area row and payment row clicks each go to a separate listener given this
        // activity, which works through its public fields.
        id_back.setOnClickListener(new CheckoutCloseListener(CheckoutActivity.this));
        btnInvoice.setOnClickListener(new CheckoutSubmitListener(CheckoutActivity.this));
        inputAreaNameLayoutRlBuyer.setOnClickListener(new CheckoutAreaClickListener(CheckoutActivity.this));
        inputPaymentSystemLayoutRlBuyer.setOnClickListener(new CheckoutPaymentClickListener(CheckoutActivity.this));

        ImageLoaderUtils.loadBackground(parentView, CheckoutActivity.this, Color.TRANSPARENT);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending run of the badge task so it does not run after the activity is
        // destroyed. handler is set in onCreate and is assumed non-null here.
        handler.removeCallbacks(badgeUpdater);
    }
}
