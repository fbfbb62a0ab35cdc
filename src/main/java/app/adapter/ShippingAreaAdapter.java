/*
 * Supplies a spinner or list with one row per ShippingArea, each a text label with a radio icon.
 * getView takes the name from shippingAreas and the checked state from the ButtonModel at the same
 * index in buttons, so the two lists are read in parallel and buttons needs at least as many
 * entries as getCount reports. A click on a row goes to a ShippingAreaClickListener given the
 * adapter, the area and its index.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.ButtonModel;
import com.alvemex.satotaflourmill.model.shippingArea.ShippingArea;

import java.util.ArrayList;
import java.util.List;

public class ShippingAreaAdapter extends BaseAdapter {
    public SelectionListener listener;
    public ArrayList<ShippingArea> shippingAreas;
    public List<ButtonModel> buttons;
    public LayoutInflater inflater;

    public ShippingAreaAdapter(Context context, ArrayList<ShippingArea> shippingAreas, List<ButtonModel> buttons) {
        this.shippingAreas = shippingAreas;
        this.buttons = buttons;
        this.inflater = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return shippingAreas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on every call, which is why the
        // ViewHolder lint warning is suppressed; the radio icon is therefore redrawn from buttons
        // each time.
        convertView = inflater.inflate(R.layout.custom_spinner_items, null);
        TextView names = convertView.findViewById(R.id.name);
        names.setCompoundDrawablesWithIntrinsicBounds(buttons.get(position).getShouldBeExpanded() ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked, 0, 0, 0);

        ShippingArea shippingArea = shippingAreas.get(position);
        names.setText(shippingArea.getName());
        names.setOnClickListener(new ShippingAreaClickListener(this, shippingArea, position));

        return convertView;
    }

    public interface SelectionListener {
    }

}
