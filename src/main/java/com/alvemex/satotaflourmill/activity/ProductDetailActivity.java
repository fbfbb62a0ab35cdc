/*
 * Shows one product in detail and lets the user add it to the cart or buy it. onCreate reads the
 * product and image records from the intent and binds views. It then starts a badge task on a
 * main-thread Handler, gathers this product's image URLs into the slider, prices the product by
 * the session's user type and attaches the click and text listeners. addToCart is the only network
 * path: it posts the cart change and, on success, replaces cartItems and the stored cart count;
 * for a purchase it also hands the list to CartActivity and closes this screen. onDestroy cancels
 * the pending badge post.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.ProductImageModel;
import com.alvemex.satotaflourmill.model.cart.Cart;
import com.alvemex.satotaflourmill.model.cart.CartResponse;
import com.alvemex.satotaflourmill.model.product.Product;

import app.network.ApiClient;
import app.listeners.PreviousImageClickListener;
import app.listeners.AddToCartClickListener;
import app.listeners.FadePageTransformer;
import app.listeners.PriceTextWatcher;
import app.listeners.ProductDetailCartListener;
import app.listeners.ProductDetailCartClickListener;
import app.listeners.ProductImageNextListener;
import app.listeners.ProductDetailBackListener;
import app.listeners.ProductBadgeUpdater;
import app.adapter.SliderAdapter;
import app.network.ApiService;
import app.util.PreferenceStore;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail screen for one product. It needs the extras "item" (a Product) and
 * "productImageModelList" (a list of image records).
 */
public class ProductDetailActivity extends AppCompatActivity  {


    @BindView(R.id.id_back)
    @SuppressLint("NonConstantResourceId")
    public ImageButton id_back;
    @BindView(R.id.cart_button)
    @SuppressLint("NonConstantResourceId")
    public FrameLayout cart_button;

    /**
     * Read from the "item" extra in onCreate; most of onCreate dereferences it, so the screen
     * cannot start without it.
     */
    public Product product;
    /**
     * Set to 1 in onCreate before any listener is attached.
     */
    public Integer quantity;
    /**
     * Holds the last cart response whose code was 1; it stays null until such a response arrives.
     */
    public CartResponse cartResponse;

    public ApiService apiClient;
    public Dialog dialog;
    public PreferenceStore session;
    public List<Cart> cartItems = new ArrayList<>();

    /**
     * Slider pages: the cleaned URL strings for this product or, if none matched, only the
     * thumbnail.
     */
    public List<Object> imageUrls = new ArrayList<>();
    /**
     * All image records passed in; only those whose product id matches product contribute URLs.
     */
    public List<ProductImageModel> productImages = new ArrayList<>();


    @BindView(R.id.progressBar)
    @SuppressLint("NonConstantResourceId")
    public ProgressBar progressBar;
    @BindView(R.id.viewPagerImageView)
    @SuppressLint("NonConstantResourceId")
    public ViewPager2 viewPagerImageSlider;
    @BindView(R.id.left)
    @SuppressLint("NonConstantResourceId")
    public ImageView left;
    @BindView(R.id.right)
    @SuppressLint("NonConstantResourceId")
    public ImageView right;
    @BindView(R.id.unitTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView unitTv;
    @BindView(R.id.weightTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView weightTv;
    @BindView(R.id.inputUnit)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText inputUnit;
    @BindView(R.id.descriptionTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView descriptionTv;
    @BindView(R.id.priceTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView priceTv;
    @BindView(R.id.tvName)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView tvName;
    @BindView(R.id.tvBrand)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView tvBrand;
    @BindView(R.id.stockBtn)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView stockBtn;
    @BindView(R.id.addToCartBtn)
    @SuppressLint("NonConstantResourceId")
    public AppCompatImageButton addToCartBtn;
    @BindView(R.id.buyBtn)
    @SuppressLint("NonConstantResourceId")
    public AppCompatButton buyBtn;

    public  Runnable cartBadgeUpdater;
    public Handler cartBadgeUpdaterHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);


        // Extras are read before binding; getSerializableExtra returns null when a key is missing.
        this.product = (Product) getIntent().getSerializableExtra("item");
        // addAll throws NullPointerException if the list extra is absent, so callers must always
        // supply it.
        this.productImages.addAll((List<ProductImageModel>) getIntent().getSerializableExtra("productImageModelList"));

        ButterKnife.bind(this, this.getWindow().getDecorView());
        apiClient = ApiClient.getApiService();
        session = new PreferenceStore(ProductDetailActivity.this);

        TextView cartBadgeTextView = findViewById(R.id.cart_badge);
        cartBadgeUpdaterHandler = new Handler();
        // The Handler is made on the main thread, so the badge task runs there; the field keeps
        // the Runnable so onDestroy can remove it.
        cartBadgeUpdaterHandler.post(cartBadgeUpdater = new ProductBadgeUpdater(ProductDetailActivity.this, cartBadgeTextView, cartBadgeUpdaterHandler));



        // Several records may match the product; their URLs are appended in record order.
        for (int j = 0; j < productImages.size(); j++) {
            ProductImageModel productImageModel = productImages.get(j);

            if (productImageModel.getProductId() == product.getId()) {

                String[] imageEntries = productImageModel.getImageArray();
                for (int i = 0; i < imageEntries.length; i++) {
                    // Removes every bracket, double quote and backslash from each entry, so an
                    // entry such as ["img/a.jpg" becomes img/a.jpg; no other characters are
                    // changed.
                    String imageUrl = imageEntries[i].replace("[", "").replace("]", "").replace("\"", "").replace("\\", "");
                    Log.d("imagers", "onCreate: " + imageUrl);
                    imageUrls.add(imageUrl);
                }
            }

        }

        this.quantity = 1;

        if (product.getBrand() != null)
            tvBrand.setText(product.getBrand().getName());

        tvName.setText(product.getName());

        // A null price leaves priceTv as laid out; for user types outside 1 to 4 the text set here
        // is the one that stays.
        if (product.getPrice() !=null) {
            priceTv.setText("মূল্য : " + product.getPrice());
        }

        // User types 3 and 4 see the price reduced by their own percentage
        if (session.getUserType() != 2 && session.getUserType() != 1) {
            // A user type outside 1 to 4 matches neither branch and keeps the text set above.
            if (session.getUserType() == 3) {
                // Example: price "200" and percentage "10" give 0.1, a discount of 20 and a shown
                // price of 180; both strings must be numeric, or Double.parseDouble throws.
                double percentage = Double.parseDouble(product.getBusinessmanPct()) / 100;
                double discountAmount = Double.parseDouble(product.getPrice()) * percentage;
                // The pattern prints at most four decimals and drops trailing zeros, so 175.0
                // shows as 175 and 94.9905 stays as it is.
                String discountPrice = new DecimalFormat("##.####").format(Double.parseDouble(product.getPrice()) - discountAmount);
                priceTv.setText("মূল্য : " + discountPrice);
            } else if (session.getUserType() == 4) {
                double percentage = Double.parseDouble(product.getFarmerPct()) / 100;
                double discountAmount = Double.parseDouble(product.getPrice()) * percentage;
                String discountPrice = new DecimalFormat("##.####").format(Double.parseDouble(product.getPrice()) - discountAmount);
                priceTv.setText("মূল্য : " + discountPrice);
            }
        } else {
            priceTv.setText("মূল্য : " + product.getPrice());
        }




        descriptionTv.setText(product.getDescriptions());

        weightTv.setText(product.getWeightQuantityPerUnit());


        // Zero shows the out-of-stock text; any other value shows the count.
        if (product.getSaleableQuantity() == 0) {
            stockBtn.setText("পণ্যটি মজুদ নেই");
        } else {
            // The unit name is appended with a leading space only when a unit is set, so 50 with
            // unit kg gives "50 kg" before the in-stock text.
            stockBtn.setText(product.getSaleableQuantity() + (product.getUnit() != null ? " " + product.getUnit().getName() : "") + " মজুদ আছে");
        }



        // Turning off clipping lets the pages next to the current one show at the edges.
        viewPagerImageSlider.setClipToPadding(false);
        viewPagerImageSlider.setClipChildren(false);
        // Keeps up to three pages on each side of the current one laid out ahead of time.
        viewPagerImageSlider.setOffscreenPageLimit(3);
        // The first child of ViewPager2 is its internal RecyclerView; disabling its over-scroll
        // removes the edge glow.
        viewPagerImageSlider.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);


        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // FadePageTransformer runs after the margin and overwrites its translation, so pages only fade.
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));
        compositePageTransformer.addTransformer(FadePageTransformer.INSTANCE);

        // The fallback is added before the adapter is built, so the slider gets at least one
        // entry.
        if(imageUrls.isEmpty()) {
            imageUrls.add(product.getThumbnail());
        }

        viewPagerImageSlider.setPageTransformer(compositePageTransformer);
        SliderAdapter sliderAdapter = new SliderAdapter(ProductDetailActivity.this, imageUrls);
        viewPagerImageSlider.setAdapter(sliderAdapter);

        right.setOnClickListener(new ProductImageNextListener(this));
        left.setOnClickListener(new PreviousImageClickListener(this));


        id_back.setOnClickListener(new ProductDetailBackListener(this));
        cart_button.setOnClickListener(new ProductDetailCartClickListener(this));

        if (product.getUnit() != null) {
            unitTv.setText(product.getUnit().getName());
        }

        inputUnit.addTextChangedListener(new PriceTextWatcher(this));

        buyBtn.setOnClickListener(new ProductDetailCartListener((ProductDetailActivity) this));
        addToCartBtn.setOnClickListener(new AddToCartClickListener((ProductDetailActivity) this));

    }

    /**
     * cartId, productId and quantity are sent to the API as given; isBuyButton decides whether a
     * successful reply opens the cart.
     */
    public final void addToCart(String cartId, String productId, String quantity, boolean isBuyButton) {
        progressBar.setVisibility(View.VISIBLE);
        // Disabling buy while the request is in flight blocks repeat purchases; both callback
        // paths enable it again.
        buyBtn.setEnabled(false);


        apiClient.addToCart(cartId, productId, quantity)
                .enqueue(new Callback<CartResponse>() {
                    @Override
                    public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                        // A reply with no body is routed to onFailure as an HttpException, so the
                        // spinner and button are restored in one place.
                        if (response.body() == null) {
                            onFailure(call, new retrofit2.HttpException(response));
                            return;
                        }
                        // Any answer makes buying possible again.
                        progressBar.setVisibility(View.INVISIBLE);
                        buyBtn.setEnabled(true);
                        // Only code 1 updates the cart; any other code just restores the controls.
                        if (response.body().getCode() == 1) {
                            cartResponse = response.body();

                            // The server's list replaces the local one rather than being merged,
                            // so cartItems and the stored count match the reply.
                            cartItems.clear();
                            cartItems.addAll(cartResponse.getData());

                            // Cart Item Count
                            session.setCartCount(cartItems.size());

                            if (isBuyButton) {
                                Intent intent = new Intent(ProductDetailActivity.this, CartActivity.class);
                                // The cast holds because cartItems is an ArrayList.
                                intent.putExtra("cartList", (Serializable) cartItems);
                                startActivity(intent);
                                // finish removes this screen, so going back from the cart does not
                                // return here.
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CartResponse> call, Throwable t) {
                        Log.d("onResponse", "onFailure: " + t);
                        progressBar.setVisibility(View.INVISIBLE);
                        buyBtn.setEnabled(true);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any queued badge run once the activity is gone.
        cartBadgeUpdaterHandler.removeCallbacks(cartBadgeUpdater);
    }
}
