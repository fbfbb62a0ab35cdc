/*
 * Shows a company's main categories in a two-column staggered grid, built from lists passed in the
 * launching intent. onCreate copies six list extras and the company id into public fields, and
 * starts a cart badge updater on a Handler. It then builds CategoryMainAdapter over mainCategories
 * and gives it a CategoryActionListener built on this activity, so the listener can reach the
 * other lists through those fields. The back and cart buttons also get listeners that hold the
 * activity. showLoadingDialog puts a title-less, non-cancelable dialog in loadingDialog. onDestroy
 * removes the badge runnable.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.ProductImageModel;
import com.alvemex.satotaflourmill.model.cart.Cart;
import com.alvemex.satotaflourmill.model.mainCompany.Category;
import com.alvemex.satotaflourmill.model.product.Company;
import com.alvemex.satotaflourmill.model.product.Product;

import app.network.ApiClient;
import app.adapter.CategoryMainAdapter;
import app.listeners.CategoryActionListener;
import app.listeners.CategoryBadgeUpdater;
import app.listeners.CategoryFinishClickListener;
import app.listeners.CategoryCartClickListener;
import app.network.ApiService;
import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView recyclerView;

    @BindView(R.id.id_back)
    @SuppressLint("NonConstantResourceId")
    public ImageButton id_back;

    @BindView(R.id.cart_button)
    @SuppressLint("NonConstantResourceId")
    public FrameLayout cart_button;

    public ApiService apiClient;

    public PreferenceStore sessionManager;

    public ArrayList<Cart> cartList = new ArrayList<>();

    public ArrayList<Category> mainCategories = new ArrayList<>();
    /**
     * Two Category types from different packages: mainCategories holds the mainCompany kind that
     * fills the grid, and categoryList holds the product kind.
     */
    public ArrayList<com.alvemex.satotaflourmill.model.product.Category> categoryList = new ArrayList<>();

    public List<Company> companies = new ArrayList<>();

    public ArrayList<Product> allProductList = new ArrayList<>();

    public List<ProductImageModel> productImageModelList = new ArrayList<>();

    public Dialog loadingDialog;

    public Runnable badgeUpdater;
    public Handler handler;

    /**
     * Read from "company_id", which falls back to 1 when the intent lacks that extra.
     */
    public int companyId;

    public List<com.alvemex.satotaflourmill.model.mainCompany.Company> companyMainArrayList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this, getWindow().getDecorView());
        apiClient = ApiClient.getApiService();
        sessionManager = new PreferenceStore(this);






        // Each list extra must be present, because addAll(null) throws NullPointerException; only
        // company_id has a default.
        allProductList.addAll((List<Product>) getIntent().getSerializableExtra("allProductList"));
        mainCategories.addAll((List<Category>) getIntent().getSerializableExtra("company_category"));
        companyMainArrayList.addAll((List<com.alvemex.satotaflourmill.model.mainCompany.Company>) getIntent().getSerializableExtra("companyMainArrayList"));
        companyId = getIntent().getIntExtra("company_id", 1);
        categoryList.addAll((List<com.alvemex.satotaflourmill.model.product.Category>) getIntent().getSerializableExtra("categoryList"));
        productImageModelList.addAll((List<ProductImageModel>) getIntent().getSerializableExtra("productImageModelList"));
        companies.addAll((List<Company>) getIntent().getSerializableExtra("companyList"));
        TextView badgeTextView = findViewById(R.id.cart_badge);
        handler = new Handler();
        badgeUpdater = new CategoryBadgeUpdater(this, badgeTextView, handler);
        handler.post(badgeUpdater);
        recyclerView.setHasFixedSize(true);
        // Two spans scrolling vertically; in a staggered grid, items in the two columns may differ
        // in height.
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);


        CategoryMainAdapter categoryAdapter = new CategoryMainAdapter(CategoryActivity.this, mainCategories);
        recyclerView.setAdapter(categoryAdapter);
        // Notifies right after attaching, so the grid draws the full mainCategories list that was
        // filled above.
        categoryAdapter.notifyDataSetChanged();

        // The listener is set after the adapter is attached and receives the activity, which gives
        // it every intent list.
        categoryAdapter.listener = new CategoryActionListener(this);












        id_back.setOnClickListener(new CategoryFinishClickListener(this));

        cart_button.setOnClickListener(new CategoryCartClickListener(this));
    }




    /**
     * Each call builds a new Dialog and replaces loadingDialog, so only the latest one stays
     * reachable through the field.
     */
    public final void showLoadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dialog);
        // The transparent window background leaves only the loading_dialog layout visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close it, so it stays up until loadingDialog is
        // dismissed.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(badgeUpdater);
    }
}
