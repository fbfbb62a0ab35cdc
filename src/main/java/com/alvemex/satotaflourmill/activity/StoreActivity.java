/*
 * Runs the store screen. onCreate copies product, category, company and image lists out of the
 * launching intent. It then chooses the products to show by the "from" extra and wires a company
 * strip, a product list, a category list and a brand list to their adapters and listener classes.
 * Those listeners all receive this activity and work through its public fields. A handler runs a
 * cart-badge task started in onCreate, and its pending callbacks are removed in onDestroy.
 * showBrands refills the brand list for a category, and addToCart sends a quantity-one cart
 * update.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.adapter.StoreAdapter;
import com.alvemex.satotaflourmill.model.ProductImageModel;
import com.alvemex.satotaflourmill.model.cart.Cart;
import com.alvemex.satotaflourmill.model.mainCompany.Brand;
import com.alvemex.satotaflourmill.model.mainCompany.Company;
import com.alvemex.satotaflourmill.model.product.Category;
import com.alvemex.satotaflourmill.model.product.Product;

import androidx.appcompat.app.AppCompatActivity;

import app.network.ApiClient;
import app.listeners.StoreCartCountCallback;
import app.listeners.StoreEventHandler;
import app.listeners.StoreActivityHolder;
import app.listeners.StoreBackListener;
import app.listeners.StoreCompanySelectListener;
import app.listeners.StoreBadgeTask;
import app.listeners.StoreCartClickListener;
import app.listeners.StoreViewSwitcher;
import app.listeners.StoreItemCallback;
import app.adapter.BrandAdapter;
import app.adapter.CategoryAdapter;
import app.adapter.CompanyAdapter;
import app.network.ApiService;
import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends AppCompatActivity {

    @BindView(R.id.tvDashboard)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView tvDashboard;
    @BindView(R.id.recyclerViewStore)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView recyclerViewStore;
    @BindView(R.id.id_back)
    @SuppressLint("NonConstantResourceId")
    public ImageButton id_back;
    @BindView(R.id.cart_button)
    @SuppressLint("NonConstantResourceId")
    public FrameLayout cart_button;
    @BindView(R.id.recyclerView)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView recyclerView;


    public Dialog loadingDialog;
    public ApiService repository;
    public Runnable cartBadgeRunnable;
    public Handler handler;
    public PreferenceStore cartHelper;

    /**
     * Every product from the intent; products below is the subset on screen.
     */
    public List<Product> allProducts = new ArrayList<>();
    public List<Company> companies = new ArrayList<>();
    public List<Cart> carts = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    /**
     * The same list object is given to subCategoryAdapter, so it must be changed in place, never
     * reassigned.
     */
    public List<Brand> brands = new ArrayList<>();
    public ArrayList<com.alvemex.satotaflourmill.model.product.Company> productCompanies = new ArrayList<>();
    /**
     * Shared by reference with productAdapter; the code clears and refills it rather than
     * replacing it so the adapter sees the change.
     */
    public List<Product> products = new ArrayList<>();
    public Integer selectedCategoryId;

    public List<ProductImageModel> productImages = new ArrayList<>();
    public StoreAdapter productAdapter;


    public LinearLayout subCategoryLayout;
    /** The category panel, shown when subCategoryLayout is hidden and hidden when it shows. */
    public android.view.View categoryLayout;
    public ImageView closeButton;
    public CategoryAdapter categoryAdapter;
    public BrandAdapter subCategoryAdapter;
    /**
     * Concatenation of every company's categories in company order; a category offered by two
     * companies appears twice.
     */
    public List<com.alvemex.satotaflourmill.model.mainCompany.Category> mainCategories = new ArrayList<>();
    public RecyclerView categoryRecycler, subCategoryRecycler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shotota_store);

        ButterKnife.bind(this, getWindow().getDecorView());

        repository = ApiClient.getApiService();
        cartHelper = new PreferenceStore(StoreActivity.this);

        //---------GETTING ALL PRODUCTS FROM INTENT--------------------------
        productCompanies.clear();
        // Each of these five extras must be present: ArrayList.addAll throws NullPointerException
        // on a null collection, and the cast to List is unchecked.
        allProducts.addAll((List<Product>) getIntent().getSerializableExtra("allProductList"));
        categories.addAll((List<Category>) getIntent().getSerializableExtra("categoryList"));
        productCompanies.addAll((List<com.alvemex.satotaflourmill.model.product.Company>) getIntent().getSerializableExtra("companyList"));
        companies.addAll((List<Company>) getIntent().getSerializableExtra("companyMainArrayList"));
        productImages.addAll((List<ProductImageModel>) getIntent().getSerializableExtra("productImageModelList"));


        //---------finding main categories of all companies--------------------------

        for (int i = 0; i < companies.size(); i++) {
            mainCategories.addAll(companies.get(i).getCategory());
        }

              //--------SETUP COMPANY----------------------------------------------
        if (getIntent().getStringExtra("from").equals("category")) {
            products.clear();
            products.addAll((List<Product>) getIntent().getSerializableExtra("companyCategoryProductList"));
            if (products != null && !products.isEmpty()) {
                // The title is taken from the first product's category, assuming the list holds
                // one category's products.
                tvDashboard.setText(products.get(0).getCategory().getName());
            }
            CompanyAdapter companyAdapter = new CompanyAdapter(StoreActivity.this, productCompanies);
            recyclerView.setAdapter(companyAdapter);
            companyAdapter.notifyDataSetChanged();
            attachListener(companyAdapter);
        }
        //---------from main-----------------------------------------------------------------
        if (getIntent().getStringExtra("from").equals("main")) {
            products.clear();
            for (Product product: allProducts){
                // Needs at least one company. Example: if the first company's id is 3, only
                // products whose companyId equals 3 are kept.
                if (productCompanies.get(0).getId().equals(product.getCompanyId())){
                    products.add(product);
                }
            }
            // Index 0 is passed, matching the company used for filtering above.
            CompanyAdapter companyAdapter = new CompanyAdapter(StoreActivity.this, productCompanies,0);
            recyclerView.setAdapter(companyAdapter);

            companyAdapter.notifyDataSetChanged();
            attachListener(companyAdapter);
            if (products != null && !products.isEmpty()) {
                tvDashboard.setText(products.get(0).getCompany().getName());
            }
        }
        //---------from fragment----------------------------------------------
        if (getIntent().getStringExtra("from").equals("fragment")) {
            products.clear();
            products.addAll((List<Product>) getIntent().getSerializableExtra("productArrayList"));


            //---finding company----------------------------------------------------------
            for (int i = 0; i < productCompanies.size(); i++) {
                // Every matching company replaces the adapter, so with duplicate ids the last
                // match wins. With no match, including the default id 0 when the extra is absent,
                // no company adapter is set.
                if (productCompanies.get(i).getId() == getIntent().getIntExtra("getCompanyId",0)) {
                    CompanyAdapter companyAdapter = new CompanyAdapter(StoreActivity.this, productCompanies, i);
                    recyclerView.setAdapter(companyAdapter);

                    companyAdapter.notifyDataSetChanged();
                    attachListener(companyAdapter);
                }
            }

            if (products != null && !products.isEmpty()) {
                tvDashboard.setText(products.get(0).getCompany().getName());
            }

        }


        //----CART COUNT SETUP-------------------------------------
        TextView cartTextView = findViewById(R.id.cart_badge);
        handler = new Handler();
        // The task is given the handler along with the badge view; onDestroy removes it from this
        // same handler.
        cartBadgeRunnable = new StoreBadgeTask(this,cartTextView, handler);
        handler.post(cartBadgeRunnable);


        //--------SETUP PRODUCTS----------------------------------------------

        recyclerViewStore.setHasFixedSize(true);
        recyclerViewStore.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerViewStore.setNestedScrollingEnabled(false);
        recyclerViewStore.setFocusable(false);
        // The adapter shares the products and productImages lists, so later in-place changes to
        // either list reach it.
        productAdapter = new StoreAdapter(this, products, productImages);
        recyclerViewStore.setAdapter(productAdapter);
        productAdapter.callback = new StoreItemCallback(this);

        //------SETUP CATEGORIES-----------------------------------------
        closeButton = findViewById(R.id.close);
        subCategoryLayout = findViewById(R.id.subCategoryLL);
        categoryRecycler = findViewById(R.id.recyclerViewCategory);
        // Aliases the category RecyclerView itself, so hiding or showing categoryLayout acts on
        // that list.
        categoryLayout = categoryRecycler;
        categoryAdapter = new CategoryAdapter(this, mainCategories);
        categoryRecycler.setAdapter(categoryAdapter);

        //---------SETUP sub-CATEGORIES - BRANDs-----------------------------
        subCategoryRecycler = findViewById(R.id.recyclerViewSubCategory);
        subCategoryAdapter = new BrandAdapter(this, brands);
        subCategoryRecycler.setAdapter(subCategoryAdapter);
        subCategoryAdapter.listener = new StoreEventHandler(this);





        //------ONCLICK LISTENERS--------------------------------------------

        id_back.setOnClickListener(new StoreBackListener(this));
        closeButton.setOnClickListener(new StoreViewSwitcher(this));

        cart_button.setOnClickListener(new StoreCartClickListener(this));

        categoryAdapter.listener = new StoreActivityHolder(this);

    }

    /**
     * Each "from" path calls this, so every company adapter built above reports selections to
     * StoreCompanySelectListener.
     */
    public final void attachListener(CompanyAdapter companyAdapter) {

        companyAdapter.listener = new StoreCompanySelectListener(this);

    }



    /**
     * Empties and refills the shared brands list, then notifies the brand adapter so the
     * sub-category list redraws with this category's brands.
     */
    public final void showBrands(com.alvemex.satotaflourmill.model.mainCompany.Category category) {
        brands.clear();
        brands.addAll(category.getBrand());
        subCategoryAdapter.notifyDataSetChanged();

    }




    public final void addToCart(Product product) {
        // Sends the stored cart id, the product id as text and a fixed quantity of "1"; getId()
        // must be non-null. The asynchronous response goes to StoreCartCountCallback.
        repository.updateCart(cartHelper.getCartId(), product.getId().toString(), "1")
                .enqueue(new StoreCartCountCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any badge update still queued on the handler from running after the activity is
        // gone.
        handler.removeCallbacks(cartBadgeRunnable);
    }
}
