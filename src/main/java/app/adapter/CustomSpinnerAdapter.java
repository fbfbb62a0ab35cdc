/*
 * Supplies the rows of a spinner-style list. items holds the labels, and buttons is a parallel
 * list whose shouldBeExpanded flag decides whether each row shows a checked or an unchecked radio
 * icon. Each row's text gets a SpinnerItemClickListener with this adapter and the row index.
 * getCount reads items, so buttons needs at least as many entries as items, or getView throws
 * IndexOutOfBoundsException.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.ButtonModel;

import java.util.ArrayList;
import java.util.List;

public class CustomSpinnerAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public ArrayList<String> items;
    public List<ButtonModel> buttons;
    /**
     * The constructor does not set this field, so it stays null until it is assigned from outside.
     */
    public SpinnerClickListener listener;

    public CustomSpinnerAdapter(Context context, ArrayList<String> items, List<ButtonModel> buttons) {
        this.items = items;
        this.buttons = buttons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public interface SpinnerClickListener {
        void onItemClick(View view, String model, int pos);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row view is inflated on every call instead of reusing the view passed in, so each
        // row's icon, text and listener are always built fresh.
        view = inflater.inflate(R.layout.custom_spinner_items, null);
        TextView names = view.findViewById(R.id.name);
         if (buttons.get(i).getShouldBeExpanded()) {
             // The radio icon goes on the left side of the text, with no top, right or bottom
             // drawable.
             names.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked,0,0,0);
        } else {
             names.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_unchecked,0,0,0);
        }
        names.setText(items.get(i));

        names.setOnClickListener(new SpinnerItemClickListener(this, i));
        return view;
    }
}
