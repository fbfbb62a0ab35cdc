/*
 * Shows the store's products in a RecyclerView, one row for each entry of the products list. Each
 * bind loads the thumbnail at 300 by 300 with Glide and writes the name, the optional brand, the
 * weight and a price that depends on the user type read from PreferenceStore. It also attaches two
 * listeners: one on the whole row, built with the product, and one on the add-to-cart button,
 * built with the position. Rows look up the user type on every bind, so a change to the stored
 * type shows on the next bind.
 */
package com.alvemex.satotaflourmill.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.ProductImageModel;
import com.alvemex.satotaflourmill.model.product.Product;

import app.adapter.StoreProductClickListener;
import app.adapter.StoreProductDetailListener;
import app.util.ImageLoaderUtils;
import app.util.PreferenceStore;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {
    public final Activity activity;
    public StoreCallback callback;
    public final List<ProductImageModel> productImages;
    public final List<Product> products;
    public final PreferenceStore userSession;

    public StoreAdapter(Activity activity, List<Product> products, List<ProductImageModel> productImages) {
        this.activity = activity;
        this.products = products;
        this.productImages = productImages;
        // The PreferenceStore is made once per adapter and read on every bind to choose the price.
        this.userSession = new PreferenceStore(activity);
        Log.d("productArrayList", "StoreAdapter: "+products.size()+"");
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * A static class, so holders keep no reference to an adapter; all seven of its views come
     * through ButterKnife.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addToCartBtn)
        @SuppressLint("NonConstantResourceId")
        public ImageButton addToCartBtn;

        @BindView(R.id.image)
        @SuppressLint("NonConstantResourceId")
        public ImageView image;

        @BindView(R.id.item_parent)
        @SuppressLint("NonConstantResourceId")
        public LinearLayout item_parent;

        @BindView(R.id.priceTv)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView priceTv;

        @BindView(R.id.tvBrand)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView tvBrand;

        @BindView(R.id.tvName)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView tvName;

        @BindView(R.id.weightTv)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView weightTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StoreAdapter.ViewHolder holder, int position) {
        // The product, and its price string, must be non-null because they are used without
        // checks.
        Product _product = products.get(position);

        RequestOptions requestOptions = new RequestOptions().override(300, 300);
        com.bumptech.glide.Glide.with(activity).asDrawable().apply(requestOptions)
                .placeholder(ImageLoaderUtils.getDrawable(activity, "placeholder"))
                .load("https://shop.example/"+_product.getThumbnail())
                .into(holder.image);

        holder.tvName.setText(_product.getName());
        // Brand is optional, so without one the brand text is cleared.
        if (_product.getBrand()!=null){
            holder.tvBrand.setText(_product.getBrand().getName());
        } else {
            holder.tvBrand.setText("");
        }

        // businessmen and farmers get their percentage taken off the price
        if (userSession.getUserType() == 2 || userSession.getUserType() == 1) {
            // Types 1 and 2 show the stored price string as it is, without parsing or formatting.
            holder.priceTv.setText("মূল্য : " + _product.getPrice());
        } else if (userSession.getUserType() == 3) {
            // The percentage string, such as "5", becomes 0.05. With a price of "200" the amount
            // taken off is 10 and the text shows "190". Both strings must parse as numbers.
            double d = Double.parseDouble(_product.getBusinessmanPct()) / 100.0d;
            double price = Double.parseDouble(_product.getPrice());
            double commissionAmount = d * price;
            String discountedPrice = new DecimalFormat("##.####").format(Double.parseDouble(_product.getPrice()) - commissionAmount );
            holder.priceTv.setText("মূল্য : " + discountedPrice);
        } else if (userSession.getUserType() == 4) {

            // The same calculation with the farmer percentage: "10" on a price of "250" takes off
            // 25 and shows "225".
            double d = Double.parseDouble(_product.getFarmerPct()) / 100.0d;
            double price = Double.parseDouble(_product.getPrice());
            double commissionAmount = d * price;
            String discountedPrice = new DecimalFormat("##.####").format(Double.parseDouble(_product.getPrice()) - commissionAmount);
            holder.priceTv.setText("মূল্য : " + discountedPrice);
        }

        holder.weightTv.setText(_product.getWeightQuantityPerUnit());

        // The row listener gets the product object itself, while the button listener below gets
        // only the position at bind time.
        holder.item_parent.setOnClickListener(new StoreProductDetailListener(this, _product));
        holder.addToCartBtn.setOnClickListener(new StoreProductClickListener(this,position));

    }

    @NonNull
    @Override
    public StoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_item, parent, false);
        return new StoreAdapter.ViewHolder(view);
    }

    public interface StoreCallback{
    }
}
