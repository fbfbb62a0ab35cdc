/*
 * Fills the six view fields of a sales-centre row holder by looking each one up in the row by id.
 * unbind clears those fields and this object's reference to the holder. Because unbind nulls that
 * reference first, a second call throws instead of clearing twice.
 */
package com.alvemex.satotaflourmill.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alvemex.satotaflourmill.R;

import butterknife.internal.Utils;

public class SalesCentreAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SalesCentreAdapter.ViewHolder holder;

    @UiThread
    public SalesCentreAdapter$ViewHolder_ViewBinding(SalesCentreAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        // A missing id, or a view of a different type, fails here at once with an error naming the
        // field.
        holder.tvName = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
        holder.branchNameTv = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.branchNameTv, "field 'branchNameTv'", AppCompatTextView.class);
        holder.branchAddressTv = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.branchAddressTv, "field 'branchAddressTv'", AppCompatTextView.class);
        holder.mobileTv = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.mobileTv, "field 'mobileTv'", AppCompatTextView.class);
        holder.salesCentreId = (AppCompatTextView) Utils.findRequiredViewAsType(view, R.id.salesCentreId, "field 'salesCentreId'", AppCompatTextView.class);
        holder.image = (ImageView) Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesCentreAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        // Only this object's link and the holder's six fields are cleared; the row's views
        // themselves are left untouched.
        holder.tvName = null;
        holder.branchNameTv = null;
        holder.branchAddressTv = null;
        holder.mobileTv = null;
        holder.salesCentreId = null;
        holder.image = null;
    }
}
