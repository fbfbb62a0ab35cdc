/*
 * Connects a ProductFragment to its inflated layout: the constructor looks up the recycler view
 * and store button by id into the fragment's fields. ProductFragment gets this through
 * ButterKnife.bind in onCreateView and calls unbind from onDestroyView.
 */
package com.alvemex.satotaflourmill.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alvemex.satotaflourmill.R;

import butterknife.internal.Utils;

public class ProductFragment_ViewBinding implements Unbinder {
    public ProductFragment target;

    public ProductFragment_ViewBinding(ProductFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.storeBtn = Utils.findRequiredViewAsType(source, R.id.storeBtn, "field 'storeBtn'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        ProductFragment target = this.target;
        // The target is set to null on the first unbind, so a second call throws instead of
        // passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.recyclerView = null;

            target.storeBtn = null;
        }
    }
}
