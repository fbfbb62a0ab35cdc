/*
 * Binds a list of Product objects to card rows in a RecyclerView, one list_item_product layout per
 * row. onCreateViewHolder inflates a row and the holder looks up its views once; onBindViewHolder
 * then fills them for a position with a Glide thumbnail, the name, the brand and a price that
 * depends on the user type read from a PreferenceStore built in the constructor. A tap on a card
 * goes to a ProductDetailClickListener given this adapter and the bound product. The products list
 * is held by reference, so the row count follows whatever it holds when getItemCount runs.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoaderUtils;
import app.util.PreferenceStore;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.ProductImageModel;
import com.alvemex.satotaflourmill.model.product.Product;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    public final Activity activity;
    public final ArrayList<Product> products;
    public final List<ProductImageModel> productImages; // To store product images
    public final PreferenceStore roleHelper;

    public ProductAdapter(Activity activity, ArrayList<Product> products, List<ProductImageModel> productImages) {
        this.activity = activity;
        this.products = products;
        this.productImages = productImages;
        roleHelper = new PreferenceStore(activity);
    }

    @NonNull
    @Override
    public ProductAdapter.ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView, not the inflater, adds the row to its
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductAdapter.ProductViewHolder holder, int position) {
        Product product = products.get(position);
        // Glide decodes the thumbnail at 300 by 300 pixels and shows the named placeholder
        // drawable until the request finishes; the thumbnail path is appended to a fixed site
        // address.
        RequestOptions options = new RequestOptions()
                .override(300, 300);

        Glide.with(activity)
                .asDrawable()
                .apply(options)
                .placeholder(ImageLoaderUtils.getDrawable(activity, "placeholder"))
                .load("https://www.shop.example/" + product.getThumbnail()) // Thumbnail image
                .into(holder.productImage);

        // The name is always set; without a brand the brand text is cleared.
        holder.nameText.setText(product.getName());
        if (product.getBrand() != null) {
            holder.brandText.setText(product.getBrand().getName());
        } else {
            holder.brandText.setText("");
        }

        // User types 1 and 2 see the raw price string, while types 3 and 4 see the price less a
        // percentage read from the product; any other type leaves priceText as it was.
        if (roleHelper.getUserType() == 2 || roleHelper.getUserType() == 1) {
            holder.priceText.setText("মূল্য : " + product.getPrice());
        } else if (roleHelper.getUserType() == 3) {
            // Worked case: price "200" with businessman percent "10" gives a discount of 20 and a
            // shown price of 180; a null or non-numeric string makes Double.parseDouble throw.
            double businessmanDiscount = (Double.parseDouble(product.getBusinessmanPct()) / 100) * (Double.parseDouble(product.getPrice()));
            double customerPrice = Double.parseDouble(product.getPrice()) - businessmanDiscount;
            // The pattern keeps up to four decimals and drops trailing zeros, so 87.5 shows as
            // "87.5" and 183.333333 as "183.3333".
            String formattedPrice = new DecimalFormat("##.####").format(customerPrice);
            holder.priceText.setText("মূল্য : " + formattedPrice);

        } else if (roleHelper.getUserType() == 4) {
            // Same arithmetic as the type 3 branch but with the farmer percent: price "100" with
            // "12.5" gives 87.5.
            double farmerDiscount = (Double.parseDouble(product.getFarmerPct()) / 100) * (Double.parseDouble(product.getPrice()));
            double customerPrice = Double.parseDouble(product.getPrice()) - farmerDiscount;
            String formattedPrice = new DecimalFormat("##.####").format(customerPrice);
            holder.priceText.setText("মূল্য : " + formattedPrice);
        }

        // A new listener is made on every bind, so a recycled card always carries the product it
        // now shows.
        holder.cardView.setOnClickListener(new ProductDetailClickListener(this, product));
    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView brandText;
        public AppCompatTextView nameText;
        public AppCompatTextView priceText;
        public ImageView productImage; // For displaying the thumbnail
        public CardView cardView;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in list_item_product, or findViewById returns null and binding
            // fails on that field.
            cardView = itemView.findViewById(R.id.parent);
            brandText = itemView.findViewById(R.id.brandTv);
            nameText = itemView.findViewById(R.id.nameTv);
            priceText = itemView.findViewById(R.id.priceBtn);
            productImage = itemView.findViewById(R.id.image); // Initialize ImageView
        }
    }


}
