/*
 * Handles a tap on a shipping area. With a listener, the CheckoutActivity's label shows the area
 * name, shippingAreaId takes the id as a string, and the area dialog closes. Either way, the
 * button at this position becomes the only one expanded with code 1, and the list is redrawn.
 */
package app.adapter;

import android.view.View;

import com.alvemex.satotaflourmill.activity.CheckoutActivity;
import com.alvemex.satotaflourmill.model.ButtonModel;
import com.alvemex.satotaflourmill.model.shippingArea.ShippingArea;

import app.listeners.CheckoutActivityHolder;

/**
 * Click Listeners
 */
public final class ShippingAreaClickListener implements View.OnClickListener {
    public final ShippingAreaAdapter adapter;
    public final ShippingArea area;
    public final int position;

    @Override
    public final void onClick(View view) {
        ShippingAreaAdapter adapter = this.adapter;
        ShippingArea area = this.area;
        int position = this.position;
        ShippingAreaAdapter.SelectionListener listener = adapter.listener;
        if (listener != null) {
            // The listener must be a CheckoutActivityHolder, or this cast throws
            // ClassCastException.
            CheckoutActivity activity = ((CheckoutActivityHolder) listener).activity;
            activity.selectedTv.setText(area.getName());
            // getId() must not be null, or toString() throws NullPointerException.
            activity.shippingAreaId = area.getId().toString();
            activity.areaDialog.dismiss();
        }
        // adapter.buttons is indexed by the area's position, so both lists must line up row for
        // row.
        adapter.buttons.get(position).setShouldBeExpanded(Boolean.TRUE);
        adapter.buttons.get(position).setBackgroundColor(1);
        ButtonModel model = adapter.buttons.get(position);
        // Highlight only the clicked area
        for (int i = 0; i < adapter.buttons.size(); i++) {
            if (i == position) {
                model.setShouldBeExpanded(Boolean.TRUE);
                model.setBackgroundColor(1);
            } else {
                adapter.buttons.get(i).setShouldBeExpanded(Boolean.FALSE);
                adapter.buttons.get(i).setBackgroundColor(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public ShippingAreaClickListener(ShippingAreaAdapter shippingAreaAdapter, ShippingArea shippingArea, int i) {
        this.adapter = shippingAreaAdapter;
        this.area = shippingArea;
        this.position = i;
    }
}
