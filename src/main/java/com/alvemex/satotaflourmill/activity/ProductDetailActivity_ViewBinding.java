/*
 * ButterKnife binding for the detail screen. The constructor, reached through ButterKnife.bind,
 * finds each annotated view in the decor view by id and assigns it to the activity's public field,
 * so onCreate can use the views right after binding. unbind reverses this by nulling the same
 * fields. Every lookup is required: a missing id, or a view of another type, raises an error that
 * names the field.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
    public ProductDetailActivity target;

    /**
     * source is the view tree to search; the activity's layout must already be set, which onCreate
     * does before binding.
     */
    public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
        this.target = target;

         // The third argument is only the field description used in the error message.
         target.progressBar = Utils.findRequiredViewAsType(
                source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
         target.viewPagerImageSlider = Utils.findRequiredViewAsType(
                source, R.id.viewPagerImageView, "field 'viewPagerImageSlider'", ViewPager2.class);
         target.left = Utils.findRequiredViewAsType(
                source, R.id.left, "field 'left'", ImageView.class);
         target.right = Utils.findRequiredViewAsType(
                source, R.id.right, "field 'right'", ImageView.class);
         target.id_back = Utils.findRequiredViewAsType(
                source, R.id.id_back, "field 'id_back'", ImageButton.class);
         target.unitTv = Utils.findRequiredViewAsType(
                source, R.id.unitTv, "field 'unitTv'", AppCompatTextView.class);
         target.weightTv = Utils.findRequiredViewAsType(
                source, R.id.weightTv, "field 'weightTv'", AppCompatTextView.class);
         target.inputUnit = Utils.findRequiredViewAsType(
                source, R.id.inputUnit, "field 'inputUnit'", TextInputEditText.class);
         target.descriptionTv = Utils.findRequiredViewAsType(
                source, R.id.descriptionTv, "field 'descriptionTv'", AppCompatTextView.class);
         target.priceTv = Utils.findRequiredViewAsType(
                source, R.id.priceTv, "field 'priceTv'", AppCompatTextView.class);
         target.tvName = Utils.findRequiredViewAsType(
                source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
         target.tvBrand = Utils.findRequiredViewAsType(
                source, R.id.tvBrand, "field 'tvBrand'", AppCompatTextView.class);
         target.stockBtn = Utils.findRequiredViewAsType(
                source, R.id.stockBtn, "field 'stockBtn'", AppCompatTextView.class);
         // The layout's addToCartBtn must be an AppCompatImageButton, or the type check fails.
         target.addToCartBtn = Utils.findRequiredViewAsType(
                source, R.id.addToCartBtn, "field 'addToCartBtn'"
                , AppCompatImageButton.class);
         target.buyBtn = Utils.findRequiredViewAsType(
                source, R.id.buyBtn, "field 'buyBtn'", AppCompatButton.class);

        FrameLayout loadingFrame = Utils.findRequiredViewAsType(source, R.id.loadingFrame, "field 'loadingFrame'", FrameLayout.class);
        // The layout's cart_button must be a FrameLayout to match its field.
        target.cart_button = Utils.findRequiredViewAsType(
                source, R.id.cart_button, "field 'cart_button'", FrameLayout.class);

    }

    @Override
    public void unbind() {
        // Copying target into a local lets its fields be cleared after this.target is nulled.
        ProductDetailActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

         // Nulling the fields drops the activity's references to its views.
         target.progressBar = null;
         target.viewPagerImageSlider = null;
         target.left = null;
         target.right = null;
         target.id_back = null;
         target.unitTv = null;
         target.weightTv = null;
         target.inputUnit = null;
         target.descriptionTv = null;
         target.priceTv = null;
         target.tvName = null;
         target.tvBrand = null;
         target.stockBtn = null;
         target.addToCartBtn = null;
         target.buyBtn = null;
         target.cart_button = null;
    }
}
