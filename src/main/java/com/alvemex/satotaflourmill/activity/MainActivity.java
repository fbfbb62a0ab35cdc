/*
 * Home screen of the shop. It fills its lists of products, product images, companies, categories
 * and slider images from the launching intent. It shows them in a company strip, a company filter
 * list, an auto-advancing image slider and a product fragment. It also starts three API calls
 * (categories, sales centres, offers) whose callbacks receive this activity. Listener and callback
 * classes are given the activity itself and work through its public fields, so those fields are
 * the shared state. The slider task lives between onResume and onPause, and the cart badge task
 * lives from onCreate until onDestroy.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.fragment.ProductFragment;
import com.alvemex.satotaflourmill.model.ProductImageModel;
import com.alvemex.satotaflourmill.model.cart.Cart;
import com.alvemex.satotaflourmill.model.mainCompany.Company;
import com.alvemex.satotaflourmill.model.offers.Offers;
import com.alvemex.satotaflourmill.model.product.Category;
import com.alvemex.satotaflourmill.model.product.Product;
import com.alvemex.satotaflourmill.model.salesCentre.SalesCentre;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import app.client.core.listeners.SliderPageChangeCallback;
import app.listeners.MainCartClickListener;
import app.listeners.MainLoginNavListener;
import app.listeners.MainNavigationListener;
import app.listeners.LogoutDialogClickListener;
import app.listeners.FadePageTransformer;
import app.listeners.NavigationItemListener;
import app.listeners.CompanyFilterListener;
import app.listeners.MainDrawerClickListener;
import app.listeners.MainOffersCallback;
import app.listeners.MainCategoryCallback;
import app.listeners.MainSalesCentreCallback;
import app.listeners.MainDrawerListener;
import app.listeners.MainBadgeTask;
import app.adapter.CompanyAdapter;
import app.adapter.CompanyMainAdapter;
import app.adapter.HomeSliderAdapter;
import app.network.ApiService;
import app.util.PreferenceStore;
import app.network.ApiClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Each showLoadingDialog call builds a new dialog and stores it here, so this field holds only
     * the most recent one.
     */
    public Dialog loadingDialog;

    /**
     * Created on the thread that builds the activity. In this class it schedules only
     * sliderRunnable, and the cart badge uses the separate badgeHandler.
     */
    public final Handler handler = new Handler();
    public int selectedNavItemId = 0;

    public List<Product> allProducts = new ArrayList<>();

    public List<ProductImageModel> productImageModels = new ArrayList<>();
    public List<Company> companies = new ArrayList<>();

    /**
     * A Company type from the product model package, not the one held in companies. It feeds the
     * filter list in recyclerView, and its first entry picks the products shown at startup.
     */
    public List<com.alvemex.satotaflourmill.model.product.Company> companyList = new ArrayList<>();

    public List<Product> companyProducts = new ArrayList<>();
    public List<Offers> offers = new ArrayList<>();
    public List<Product> offerProducts = new ArrayList<>();
    public List<SalesCentre> salesCentres = new ArrayList<>();
    public List<Cart> carts = new ArrayList<>();
    public boolean salesCentresLoaded = false;
    public boolean offersLoaded = false;
    public ArrayList<String> sliderImages = new ArrayList<>();
    public ArrayList<Category> categories = new ArrayList<>();
    public CompanyMainAdapter companyAdapter;

    public PreferenceStore sessionManager;

    /**
     * Kept as fields so onDestroy can remove the badge task from the same handler it was posted
     * to.
     */
    public Runnable cartBadgeRunnable;
    public Handler badgeHandler;
    public ApiService apiService;
    public boolean isLoggedIn;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.viewPagerImageSlider)
    public ViewPager2 viewPagerImageSlider;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.btnLogOut)
    public AppCompatButton btnLogOut;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.btnLogin)
    public AppCompatButton btnLogin;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cart_button)
    public FrameLayout cart_button;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.recyclerViewCompany)
    public RecyclerView recyclerViewCompany;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.id_drawerLayout)
    public DrawerLayout drawerLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.id_drawer_toolbar)
    public ImageButton drawerIV;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.nav_view)
    public NavigationView nav;

    @BindDrawable(R.drawable.ic_avatar)
    public Drawable avatar;

    /**
     * Moves the slider one page forward. It does not post itself again, so each advance needs its
     * own post.
     */
    public final Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            viewPagerImageSlider.setCurrentItem(viewPagerImageSlider.getCurrentItem() + 1);
        }
    };

    /**
     * Sends the same sales-centre request as onCreate, with a new MainSalesCentreCallback bound to
     * the given activity. The call is asynchronous and returns at once.
     */
    public static void loadSalesCentres(MainActivity activity) {
        activity.apiService.getSalesCenters().enqueue(new MainSalesCentreCallback(activity));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the pending advance so the slider does not move while the activity is paused.
        handler.removeCallbacks(sliderRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Schedules one advance 3000 ms after the activity returns to the foreground. It pairs
        // with the removal in onPause.
        handler.postDelayed(sliderRunnable, 3000);
    }

    @Override
    public void onBackPressed() {
        // When the start-side drawer is open, back is handled by
        // the drawer. Otherwise the activity finishes.
        if(drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binds the @BindView fields and avatar, so every use of those fields below must come
        // after this call.
        ButterKnife.bind(this, getWindow().getDecorView());
        apiService = ApiClient.getApiService();
        sessionManager = new PreferenceStore(MainActivity.this);
        // Defaults to false when the key was never written, so a fresh install shows the
        // logged-out layout.
        isLoggedIn = sessionManager.preferences.getBoolean("isLoggedIn", false);
        // Each list comes from an intent extra. If an extra is absent, addAll receives null and
        // throws NullPointerException, so the launching screen must supply all six.
        allProducts.addAll((List<Product>) getIntent().getSerializableExtra("allProductList"));
        productImageModels.addAll((List<ProductImageModel>) getIntent().getSerializableExtra("productImageModelList"));
        companyList.addAll((List<com.alvemex.satotaflourmill.model.product.Company>) getIntent().getSerializableExtra("companyList"));
        companies.addAll((List<Company>) getIntent().getSerializableExtra("companyMainArrayList"));
        categories.addAll((List<Category>) getIntent().getSerializableExtra("categoryList"));
        sliderImages.addAll(getIntent().getStringArrayListExtra("sliderImageList"));

        companyAdapter = new CompanyMainAdapter(this, companies);
        recyclerViewCompany.setAdapter(companyAdapter);
        // Taps in the company strip go to MainNavigationListener, which holds this activity.
        companyAdapter.listener = new MainNavigationListener(this);
        Menu menu = nav.getMenu();

        // INVISIBLE keeps both buttons' space in the layout, so swapping them does not shift
        // neighbouring views. The order and info menu items appear only when logged in.
        if (isLoggedIn) {
            btnLogin.setVisibility(View.INVISIBLE);
            btnLogOut.setVisibility(View.VISIBLE);
            menu.findItem(R.id.btnMyOrder).setVisible(true);
            menu.findItem(R.id.btnMyInfo).setVisible(true);
        } else {
            btnLogin.setVisibility(View.VISIBLE);
            btnLogOut.setVisibility(View.INVISIBLE);
            menu.findItem(R.id.btnMyOrder).setVisible(false);
            menu.findItem(R.id.btnMyInfo).setVisible(false);
        }

        View header = nav.getHeaderView(0);
        CircleImageView avatarView = header.findViewById(R.id.profile_picture_for_menu);
        TextView nameTv = (AppCompatTextView) header.findViewById(R.id.nameTv);
        TextView emailTv = (AppCompatTextView) header.findViewById(R.id.emailTv);

        // Loads the stored avatar path under a fixed base address. If the image cannot load, Glide
        // shows the bound avatar drawable instead.
        com.bumptech.glide.Glide
                .with(MainActivity.this)
                .load("https://www.shop-portal.example/" + sessionManager.preferences.getString("avatar", ""))
                .error(avatar)
                .into(avatarView);

        nameTv.setText(sessionManager.getName());
        emailTv.setText(sessionManager.getEmail());


        nav.setNavigationItemSelectedListener(new NavigationItemListener(MainActivity.this));

        // Register the drawer listener
        MainDrawerListener drawerListener = new MainDrawerListener(MainActivity.this);
        drawerLayout.addDrawerListener(drawerListener);

        viewPagerImageSlider = findViewById(R.id.viewPagerImageSlider);
        viewPagerImageSlider.setClipToPadding(false);
        viewPagerImageSlider.setClipChildren(false);
        // Keeps up to three pages on each side attached. With clipping turned off above, pages
        // next to the current one can be drawn in the slider's padding.
        viewPagerImageSlider.setOffscreenPageLimit(3);
        // Child 0 of a ViewPager2 is its internal RecyclerView. Turning off its overscroll removes
        // the edge glow.
        viewPagerImageSlider.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Every page gets a 40 px margin from MarginPageTransformer and then the fade effect, with
        // the transformers applied in the order they are added.
        CompositePageTransformer compositeTransformer = new CompositePageTransformer();
        compositeTransformer.addTransformer(new MarginPageTransformer(40));
        compositeTransformer.addTransformer(FadePageTransformer.INSTANCE);
        viewPagerImageSlider.setPageTransformer(compositeTransformer);

        viewPagerImageSlider.registerOnPageChangeCallback(new SliderPageChangeCallback(MainActivity.this));
        HomeSliderAdapter sliderAdapter = new HomeSliderAdapter(this, sliderImages, viewPagerImageSlider);
        viewPagerImageSlider.setAdapter(sliderAdapter);

        // Three asynchronous requests. Each callback holds this activity, and they may complete in
        // any order.
        apiService.getCategories().enqueue(new MainCategoryCallback(this));
        apiService.getSalesCenters().enqueue(new MainSalesCentreCallback(MainActivity.this));
        apiService.getOffers().enqueue(new MainOffersCallback(this));

        // The counter defaults to 0, so the block below runs whenever the stored count is below 1.
        // For example, with count 0 and a clock reading of 1234567 ms, it stores cart_id "1234567"
        // and then writes session 1.
        int sessionCount = sessionManager.preferences.getInt("session", 0);
        Log.d("checkSession", "checkSession: " + sessionManager.getSession());

        // On the first session, store a new cart id
        if (sessionCount < 1) {
            long timestamp = System.currentTimeMillis();
            // Two separate apply() calls, each written to storage asynchronously. Nothing in this
            // method reads the values back.
            sessionManager.preferences.edit().putString("cart_id", String.valueOf(timestamp)).apply();
            sessionManager.preferences.edit().putInt("session", sessionCount + 1).apply();
        }

        cart_button.setOnClickListener(new MainCartClickListener(MainActivity.this));
        drawerIV.setOnClickListener(new MainDrawerClickListener(MainActivity.this));
        btnLogin.setOnClickListener(new MainLoginNavListener(MainActivity.this));
        btnLogOut.setOnClickListener(new LogoutDialogClickListener(MainActivity.this));

        TextView cartBadge = findViewById(R.id.cart_badge);
        // A second Handler, separate from the slider's handler field. This local name hides that
        // field for the rest of onCreate.
        Handler handler = new Handler();
        badgeHandler = handler;
        cartBadgeRunnable = new MainBadgeTask(MainActivity.this, cartBadge, handler);
        // Runs the badge task on the next pass of the main thread. MainBadgeTask gets this same
        // handler, and onDestroy removes the task from badgeHandler.
        handler.post(cartBadgeRunnable);

        CompanyAdapter adapter = new CompanyAdapter(this, companyList, 0);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Taps in the filter list go to CompanyFilterListener, which holds this activity.
        adapter.listener = new CompanyFilterListener(MainActivity.this);

        // At startup, only products of the first company in companyList are shown. For example,
        // with company ids [5, 8], only products whose company id equals 5 are kept. An empty
        // companyList makes get(0) throw IndexOutOfBoundsException.
        companyProducts.clear();
        for (Product product : allProducts) {
            if (companyList.get(0).getId().equals(product.getCompanyId())) {
                companyProducts.add(product);
            }
        }
        showProductFragment(companyProducts);

    }

    /**
     * Closes the navigation drawer and shows the loading dialog, which the company's category task
     * dismisses when it opens the category screen.
     */
    public void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.START);
        showLoadingDialog();
    }

    /**
     * Builds a new dialog on every call and overwrites loadingDialog. It has no title and a
     * transparent window background, so only the layout shows. It cannot be cancelled by back or
     * outside taps, so it stays until code calls dismiss on it.
     */
    public final void showLoadingDialog() {
        loadingDialog = new Dialog(MainActivity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }


    /**
     * Replaces whatever is in fragment_container with a new ProductFragment. Its arguments carry
     * the given products plus every shared list. The Serializable casts hold because each field is
     * created as an ArrayList.
     */
    public void showProductFragment(List<Product> productsByCompany) {
        Fragment fragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("products", (Serializable) productsByCompany);
        bundle.putSerializable("allProductList", (Serializable) allProducts);
        bundle.putSerializable("productImageModelList", (Serializable) productImageModels);
        bundle.putSerializable("categoryList", categories);
        bundle.putSerializable("companyList", (Serializable) companyList);
        bundle.putSerializable("companyMainArrayList", (Serializable) companies);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fade in for the entering fragment and fade out for the leaving one. The two zeros mean
        // no animation when the back stack is popped.
        transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, 0, 0);
        transaction.addToBackStack(null);
        transaction.replace(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        // commit() is asynchronous, so the fragment is attached on a later pass of the main
        // thread.
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the badge task, whose runnable holds this activity, so the handler no longer keeps
        // the activity reachable after it is destroyed.
        badgeHandler.removeCallbacks(cartBadgeRunnable);
    }
}
