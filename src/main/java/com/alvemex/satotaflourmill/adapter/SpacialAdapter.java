/*
 * Shows special offers in a RecyclerView, pairing each offer with the product at the same index in
 * a second list passed by the caller. Each bind loads the offer image at 300 by 300 with Glide. It
 * shows the offer title in the brand slot when the product has a brand and blank text otherwise.
 * It cuts the description down to a short preview and gives the cart button a listener built from
 * the adapter, the offer, the product and the position.
 */
package com.alvemex.satotaflourmill.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.offers.Offers;
import com.alvemex.satotaflourmill.model.product.Product;

import app.adapter.OfferDetailsClickListener;
import app.util.ImageLoaderUtils;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SpacialAdapter extends RecyclerView.Adapter<SpacialAdapter.ViewHolder> {

    public final Activity activity;
    public SpacialCallback callback;

    /**
     * Read by the same index as offers, so product i goes with offer i.
     */
    public final List<Product> products;
    public final List<Offers> offers;

    public SpacialAdapter(Activity activity, List<Offers> offers, List<Product> products) {
        this.activity = activity;
        this.offers = offers;
        this.products = products;
        PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull SpacialAdapter.ViewHolder holder, int position) {
        // Both lists are read at the same position, so products needs at least as many entries as
        // offers.
        final Product _product = products.get(position);
        final Offers _offers = offers.get(position);


        if (_product.getBrand()!=null){
            holder.tvBrand.setText(_offers.getTitle());

        } else {
            holder.tvBrand.setText("");
        }

        // The image is scaled to 300 by 300 pixels, with the placeholder drawable shown until the
        // load completes.
        RequestOptions requestOptions = new RequestOptions().override(300, 300);
        com.bumptech.glide.Glide.with(activity).asDrawable().apply(requestOptions)
                .placeholder(ImageLoaderUtils.getDrawable(activity, "placeholder"))
                .load("https://shop.example/"+_offers.getImage())
                .into(holder.image);
        // show at most the first 55 characters of the description
        String shortDescription = _offers.getDescription().substring(0,Math.min(55, _offers.getDescription().length()));
        // An 80-character description shows its first 55 characters followed by the dotted suffix;
        // a 20-character one is shown whole, but still with the suffix. The description must be
        // non-null.
        holder.tvName.setText(shortDescription+". . . . .");

        // The listener receives this adapter, both model objects and the position as they are at
        // bind time.
        holder.btnCart.setOnClickListener(new OfferDetailsClickListener(this,_offers,_product,position));
    }

    @NonNull
    @Override
    public SpacialAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_spacial_offer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count comes from offers alone, which is why products must be at least as long.
        return offers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvBrand)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView tvBrand;

        @BindView(R.id.tvName)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView tvName;

        @BindView(R.id.btnCart)
        @SuppressLint("NonConstantResourceId")
        public AppCompatButton btnCart;

        @BindView(R.id.image)
        @SuppressLint("NonConstantResourceId")
        public ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated views through ButterKnife before any bind touches them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SpacialCallback{

    }
}
