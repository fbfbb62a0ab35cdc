/*
 * Fills the four view fields of a special-offer row holder by looking each one up in the row by
 * id, and clears them again on unbind. The first unbind drops the holder reference, so any later
 * unbind throws.
 */
package com.alvemex.satotaflourmill.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alvemex.satotaflourmill.R;

import butterknife.internal.Utils;

public class SpacialAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SpacialAdapter.ViewHolder holder;

    @UiThread
    public SpacialAdapter$ViewHolder_ViewBinding(SpacialAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        // Each lookup throws straight away, with the field named in the message, when the id is
        // absent or the view has another type.
        holder.tvBrand = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.tvBrand, "field 'tvBrand'", AppCompatTextView.class);
        holder.tvName = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
        holder.btnCart = (AppCompatButton) Utils.findRequiredViewAsType(view, R.id.btnCart, "field 'btnCart'", AppCompatButton.class);
        holder.image = (ImageView) Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpacialAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.tvBrand = null;
        holder.tvName = null;
        holder.btnCart = null;
        holder.image = null;
    }
}
