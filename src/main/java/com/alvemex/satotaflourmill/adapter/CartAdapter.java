/*
 * Shows the cart lines in a RecyclerView and keeps four total labels, which the caller passes in
 * and owns, up to date. Each bind fills one row from its Cart: brand, a thumbnail loaded by Glide,
 * name, a line price chosen by the stored user type, weight, unit and an editable quantity. It
 * then re-sums the whole list and rewrites the shared labels. The list is held as the very object
 * the caller passed, so the caller's edits to it appear on the next bind. Quantity edits and taps
 * on the delete button go to listener objects built with this adapter and the row's data.
 */
package com.alvemex.satotaflourmill.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.cart.Cart;

import app.adapter.CartQuantityWatcher;
import app.adapter.CartRemoveClickListener;
import app.network.ApiService;
import app.util.ImageLoaderUtils;
import app.util.PreferenceStore;
import com.bumptech.glide.request.RequestOptions;
import app.network.ApiClient;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    public final Activity activity;
    public Integer priceMode;
    /** The quantity last entered in a row's unit field, sent with that row's cart update. */
    public Integer unitCount;
    public final PreferenceStore userSession;
    public final ApiService apiService;
    public CartCallback callback;
    public Timer timer = new Timer();
    public AppCompatTextView totalLabelTv;
    public AppCompatTextView totalAmountTv;
    public AppCompatTextView subTotalLabelTv;
    public AppCompatTextView subTotalAmountTv;

    /**
     * Positions, the row count and the totals loop all read this same list object directly.
     */
    public final List<Cart> carts;

    public CartAdapter(Activity activity, List<Cart> carts, AppCompatTextView totalLabelTv,AppCompatTextView totalAmountTv,AppCompatTextView subTotalLabelTv,AppCompatTextView subTotalAmountTv) {
        this.activity = activity;
        this.carts = carts;
        this.totalLabelTv = totalLabelTv;
        this.totalAmountTv = totalAmountTv;
        this.subTotalLabelTv = subTotalLabelTv;
        this.subTotalAmountTv = subTotalAmountTv;
        this.priceMode = 1;
        // One PreferenceStore and one ApiService are made per adapter, and every row and every
        // listener that is given this adapter reaches them through it.
        this.userSession = new PreferenceStore(activity);
        this.apiService = ApiClient.getApiService();
    }

    @NonNull
    @Override
    public CartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's own size parameters are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cart, parent, false);
        return new CartAdapter.ViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CartAdapter.ViewHolder holder, int position) {
        // The cart's product, and that product's unit and unit name, must be non-null because they
        // are read below without checks.
        final Cart _cart = carts.get(position);

        // Brand is optional, so without one the brand text is cleared.
        if (_cart.getProduct().getBrand()!=null){
            holder.tvBrand.setText(_cart.getProduct().getBrand().getName());
        } else {
            holder.tvBrand.setText("");
        }

        Log.d("getThumbnail", "onBindViewHolder: "+_cart.getProduct().getThumbnail());

        // Glide scales the thumbnail to 300 by 300 pixels and shows the placeholder drawable until
        // the load finishes; with(activity) ties the request to that activity's lifecycle.
        RequestOptions requestOptions = new RequestOptions().override(300, 300);
        com.bumptech.glide.Glide.with(activity).asDrawable().apply(requestOptions)
                .placeholder(ImageLoaderUtils.getDrawable(activity, "placeholder"))
                .load("https://shop.example/"+_cart.getProduct().getThumbnail())
                .into(holder.imageView);

        holder.tvName.setText(_cart.getProduct().getName());
        double _price;

        // the price shown depends on the stored user type
        if (userSession.getUserType() == 2 || userSession.getUserType() == 1) {
            // Price and quantity are strings and must parse as numbers. A quantity of "3" and a
            // price of "12.5" give 37.5, shown as "37.5". The pattern ##.#### keeps at most four
            // decimals and drops trailing zeros, so 10.0 shows as "10".
            _price = Double.parseDouble(_cart.getPrice());
            String lineTotal = new DecimalFormat("##.####").format(Double.parseDouble(_cart.getQuantity()) * _price);
            holder.priceTv.setText("মূল্য : " + lineTotal);
        } else if (userSession.getUserType() == 3) {
            _price = Double.parseDouble(_cart.getBusinessmanPrice());
            String lineTotal = new DecimalFormat("##.####").format(Double.parseDouble(_cart.getQuantity()) * _price);
            holder.priceTv.setText("মূল্য : " + lineTotal);
        } else if (userSession.getUserType() == 4) {
            _price = Double.parseDouble(_cart.getFarmerPrice());
            String lineTotal = new DecimalFormat("##.####").format(Double.parseDouble(_cart.getQuantity()) * _price);
            holder.priceTv.setText("মূল্য : " + lineTotal);
        }

        // The listener is given the position at bind time, not a value looked up when the click
        // happens.
        holder.deleteBtn.setOnClickListener(new CartRemoveClickListener(this,position));

        holder.weightTv.setText(_cart.getProduct().getWeightQuantityPerUnit());
        // A rebound row drops the watcher of the line it showed before.
        holder.inputUnit.removeTextChangedListener(holder.quantityWatcher);
        holder.inputUnit.setText(_cart.getQuantity());
        holder.unitTv.setText(_cart.getProduct().getUnit().getName().toString());

        // The new watcher is added only after setText, so writing the stored quantity does not
        // fire it. It is kept on the holder so that the next bind can detach it.
        holder.inputUnit.addTextChangedListener(holder.quantityWatcher = new CartQuantityWatcher(this,holder,_cart));
        double totalAmount = 0, subTotalAmount = 0;
        // Every bind re-sums all lines, not just this row, so the labels match the whole list
        // whichever row was bound last. For example, lines with totals of 100 and 50 put 150 in
        // the total labels. Each sum uses the stored per-line amount strings for the user's type,
        // not the quantity times price shown in the row.
        for (int i = 0;i < carts.size();i ++){

            if (userSession.getUserType() == 2 || userSession.getUserType() == 1) {
                totalAmount += Double.parseDouble(carts.get(i).getTotalAmount());
                subTotalAmount += Double.parseDouble(carts.get(i).getSubTotalAmount());
            } else if (userSession.getUserType() == 3) {
                totalAmount += Double.parseDouble(carts.get(i).getBusinessmanTotalAmount());
                subTotalAmount += Double.parseDouble(carts.get(i).getBusinessmanSubTotalAmount());
            } else if (userSession.getUserType() == 4) {
                totalAmount += Double.parseDouble(carts.get(i).getFarmerTotalAmount());
                subTotalAmount += Double.parseDouble(carts.get(i).getFarmerSubTotalAmount());
            }
        }

        String _totalAmount = new DecimalFormat("##.####").format(totalAmount);
        String _subTotalAmount = new DecimalFormat("##.####").format(subTotalAmount);

        // Each pair of labels shows the same formatted value twice: once inside a worded line and
        // once after a currency sign.
        totalLabelTv.setText("সর্বমোট :  "+_totalAmount+" টাকা");
        totalAmountTv.setText("৳ "+_totalAmount);
        subTotalLabelTv.setText("উপমোট :  "+_subTotalAmount+" টাকা");
        subTotalAmountTv.setText("৳ "+_subTotalAmount);
    }

    @Override
    public int getItemCount() {
        return carts.size();
    }

    /**
     * An inner class, so each holder belongs to an adapter instance. Eight views are filled
     * through ButterKnife, and the delete button is looked up directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView deleteBtn;
        /**
         * Null until the first bind; after that it holds whichever watcher is currently attached
         * to inputUnit.
         */
        public CartQuantityWatcher quantityWatcher;

        @BindView(R.id.inputUnit)
        @SuppressLint("NonConstantResourceId")
        public TextInputEditText inputUnit;

        @BindView(R.id.tvBrand)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView tvBrand;

        @BindView(R.id.tvName)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView tvName;

        @BindView(R.id.priceTv)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView priceTv;

        @BindView(R.id.weightTv)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView weightTv;

        @BindView(R.id.unitTv)
        @SuppressLint("NonConstantResourceId")
        public AppCompatTextView unitTv;

        @BindView(R.id.imageView)
        @SuppressLint("NonConstantResourceId")
        public ImageView imageView;

        @BindView(R.id.parent)
        @SuppressLint("NonConstantResourceId")
        public LinearLayout parent;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching ViewBinding class by name and fills the
            // annotated fields; it must run before any of them is used.
            ButterKnife.bind(this, itemView);

            // btnDelete carries no @BindView, so it is found here and is null if the row layout
            // lacks that id.
            deleteBtn = itemView.findViewById(R.id.btnDelete);
        }
    }

    public interface CartCallback{

    }

}
