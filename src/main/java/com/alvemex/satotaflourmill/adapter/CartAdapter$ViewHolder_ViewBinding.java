/*
 * Connects a cart row's views to its holder. The constructor looks up eight views in the inflated
 * row by id and stores each in the matching holder field. unbind later sets those fields, and this
 * object's own reference to the holder, back to null. The constructor has to run before any of the
 * holder's bound views are read, and unbind can succeed only once.
 */
package com.alvemex.satotaflourmill.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.R;

import butterknife.internal.Utils;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a second unbind is detected.
     */
    public CartAdapter.ViewHolder holder;

    @UiThread
    public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        // Each lookup fails at once, with an error that names the field, when the id is missing
        // from the row or the view has another type. A layout change therefore shows up when the
        // holder is created rather than as a null later.
        holder.inputUnit = (TextInputEditText) Utils.findRequiredViewAsType(view, R.id.inputUnit, "field 'inputUnit'", TextInputEditText.class);
        holder.tvBrand = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.tvBrand, "field 'tvBrand'", AppCompatTextView.class);
        holder.tvName = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
        holder.priceTv = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.priceTv, "field 'priceTv'", AppCompatTextView.class);
        holder.weightTv = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.weightTv, "field 'weightTv'", AppCompatTextView.class);
        holder.unitTv = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.unitTv, "field 'unitTv'", AppCompatTextView.class);
        holder.imageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
        holder.parent = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.parent, "field 'parent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is read and cleared before the fields are nulled, so a second call throws
        // instead of silently clearing twice.
        CartAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        // Only the eight looked-up fields are cleared; deleteBtn and quantityWatcher on the holder
        // are left as they are.
        holder.inputUnit = null;
        holder.tvBrand = null;
        holder.tvName = null;
        holder.priceTv = null;
        holder.weightTv = null;
        holder.unitTv = null;
        holder.imageView = null;
        holder.parent = null;
    }
}
