/*
 * Fills the seven view fields of a store product row holder by looking each one up in the row by
 * id, and clears them on unbind. The constructor must run before the holder's views are read. The
 * holder reference is nulled first during unbind, so unbinding twice throws.
 */
package com.alvemex.satotaflourmill.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alvemex.satotaflourmill.R;

import butterknife.internal.Utils;

public class StoreAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StoreAdapter.ViewHolder holder;

    @UiThread
    public StoreAdapter$ViewHolder_ViewBinding(StoreAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        // A missing id, or a view that is not of the stated type, stops the lookup with an error
        // naming the field.
        holder.item_parent = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.item_parent, "field 'item_parent'", LinearLayout.class);
        holder.image = (ImageView) Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
        holder.addToCartBtn = (ImageButton) Utils.findRequiredViewAsType(view, R.id.addToCartBtn, "field 'addToCartBtn'", ImageButton.class);
        holder.tvBrand = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.tvBrand, "field 'tvBrand'", AppCompatTextView.class);
        holder.tvName = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
        holder.priceTv = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.priceTv, "field 'priceTv'", AppCompatTextView.class);
        holder.weightTv = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.weightTv, "field 'weightTv'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null here means an earlier unbind has already run.
        StoreAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this link first ensures that a second unbind reaches the check above and
        // throws.
        this.holder = null;
        holder.item_parent = null;
        holder.image = null;
        holder.addToCartBtn = null;
        holder.tvBrand = null;
        holder.tvName = null;
        holder.priceTv = null;
        holder.weightTv = null;
    }
}
