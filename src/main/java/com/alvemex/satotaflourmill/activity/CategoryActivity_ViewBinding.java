/*
 * Fills CategoryActivity's three view fields from a root view and nulls them in unbind. Every
 * lookup is required, so a missing id or a wrong view class throws while binding. A second unbind
 * throws IllegalStateException.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvemex.satotaflourmill.R;

public class CategoryActivity_ViewBinding implements Unbinder {
    public CategoryActivity target;

    public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
        this.target = target;

        target.id_back = Utils.findRequiredViewAsType(
                source, R.id.id_back, "field 'id_back'", ImageButton.class);

        target.recyclerView = Utils.findRequiredViewAsType(
                source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.cart_button = Utils.findRequiredViewAsType(
                source, R.id.cart_button, "field 'cart_button'", FrameLayout.class);

        // This view is looked up as required but kept only in a local variable, so the layout must
        // still contain R.id.loadingFrame or binding throws.
        FrameLayout loadingFrame = Utils.findRequiredViewAsType(
                source, R.id.loadingFrame, "field 'loadingFrame'", FrameLayout.class);


    }

    @Override
    public void unbind() {
        CategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.id_back = null;

        target.recyclerView = null;

        target.cart_button = null;


    }
}
