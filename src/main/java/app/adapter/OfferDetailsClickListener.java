/*
 * Shows an offer's details in a popup when its row is tapped and the adapter has a callback. The
 * SpacialOffersActivity comes from that callback. A dialog is filled with the offer's image, title
 * and description. Its buy button hands the product to a SpacialOfferAddClickListener, and its
 * close button dismisses the dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.activity.SpacialOffersActivity;
import com.alvemex.satotaflourmill.adapter.SpacialAdapter;
import com.alvemex.satotaflourmill.model.offers.Offers;
import com.alvemex.satotaflourmill.model.product.Product;

import app.listeners.DialogDismissListener;
import app.listeners.SpacialOfferAddClickListener;
import app.listeners.SpacialOffersAdapterListener;

import app.util.ImageLoaderUtils;

public final class OfferDetailsClickListener implements View.OnClickListener {
    public final SpacialAdapter adapter;
    public final Offers offer;
    public final Product product;
    public final int position;

    @Override
    public final void onClick(View view) {
        SpacialAdapter adapter = this.adapter;
        Offers offer = this.offer;
        Product product = this.product;
        SpacialAdapter.SpacialCallback listener = adapter.callback;
        if (listener != null) {
            // The callback must be a SpacialOffersAdapterListener, or this cast throws
            // ClassCastException. Without a callback the tap does nothing.
            SpacialOffersActivity activity = ((SpacialOffersAdapterListener) listener).activity;
            // Dialog with the offer's image, title and details
            Dialog dialog = new Dialog(activity);
            // The feature must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_product_details);
            // The window is transparent, so only the layout's shape shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Cancelable, so the back key closes this dialog as well as the close button.
            dialog.setCancelable(true);
            // findViewById on the dialog finds these views only after setContentView, which is why
            // the lookups come after it.
            AppCompatImageView imageView = dialog.findViewById(R.id.productImageView);
            // Glide appends the offer's image path to the shop's base address and shows the
            // "placeholder" drawable until the image arrives. Passing the activity ties the
            // request to that activity's lifecycle.
            com.bumptech.glide.Glide.with(activity)
                    .load("https://www.shop.example/" + offer.getImage())
                    .placeholder(ImageLoaderUtils.getDrawable(activity, "placeholder")).into(imageView);
            ((AppCompatButton) dialog.findViewById(R.id.btnBuy)).setOnClickListener(new SpacialOfferAddClickListener(activity, product));
            ((ImageView) dialog.findViewById(R.id.btnClose)).setOnClickListener(new DialogDismissListener(dialog));
            ((AppCompatTextView) dialog.findViewById(R.id.tvDetails)).setText(offer.getDescription());
            ((AppCompatTextView) dialog.findViewById(R.id.tvTitle)).setText(offer.getTitle());
            dialog.show();
        }
    }

    public OfferDetailsClickListener(SpacialAdapter spacialAdapter, Offers offers, Product product, int i) {
        this.adapter = spacialAdapter;
        this.offer = offers;
        this.product = product;
        this.position = i;
    }
}
