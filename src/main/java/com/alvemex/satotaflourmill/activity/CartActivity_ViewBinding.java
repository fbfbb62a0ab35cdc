/*
 * Fills CartActivity's seven view fields from a root view, each by its own id, and clears them
 * again in unbind. findRequiredViewAsType throws if an id is absent or its view is not of the
 * given class, and it names the quoted field in the message. An instance can be unbound only once.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvemex.satotaflourmill.R;

public class CartActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor; null afterwards means unbind has already run.
     */
    public CartActivity target;

    public CartActivity_ViewBinding(CartActivity target, View source) {
        this.target = target;

        // The quoted "field '...'" text is used only in the exception message when the lookup
        // fails.
        target.recyclerViewStore = Utils.findRequiredViewAsType(
                source, R.id.recyclerView, "field 'recyclerViewStore'", RecyclerView.class);
        target.id_back = Utils.findRequiredViewAsType(
                source, R.id.id_back, "field 'id_back'", ImageButton.class);
        target.btnCart = Utils.findRequiredViewAsType(
                source, R.id.btnCart, "field 'btnCart'", AppCompatButton.class);
        target.subtotalTv = Utils.findRequiredViewAsType(source, R.id.subtotalTv, "field 'subtotalTv'", AppCompatTextView.class);
        target.subtotalSignTv = Utils.findRequiredViewAsType(source, R.id.subtotalSignTv, "field 'subtotalSignTv'", AppCompatTextView.class);
        target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", AppCompatTextView.class);
        target.totalTvSign = Utils.findRequiredViewAsType(source, R.id.totalTvSign, "field 'totalTvSign'", AppCompatTextView.class);



    }

    @Override
    public void unbind() {
        CartActivity target = this.target;
        // A second unbind call throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields drops the activity's references to the view tree, so they must not be
        // used after unbind.
        target.recyclerViewStore = null;
        target.id_back = null;
        target.btnCart = null;
        target.subtotalTv = null;
        target.subtotalSignTv = null;
        target.totalTv = null;
        target.totalTvSign = null;




    }
}
