package com.alvemex.satotaflourmill.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alvemex.satotaflourmill.R;

import i.b.a;

/**
 * Keeps the fragment while its views are bound. unbind releases it.
 */
public class ProductFragment_ViewBinding implements Unbinder {
    public ProductFragment target;

    public ProductFragment_ViewBinding(ProductFragment target, View source) {
        this.target = target;

        target.recyclerView = a.a(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.storeBtn = a.a(source, R.id.storeBtn, "field 'storeBtn'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        ProductFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled first, so a repeated unbind finds null and throws instead of
            // clearing twice.
            this.target = null;

            // Nulling these stops the fragment holding its old views after unbind.
            target.recyclerView = null;

            target.storeBtn = null;
        }
    }
}
