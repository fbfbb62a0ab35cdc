/*
 * Lists the products of one invoice, with a two-digit serial number, the product name, the
 * quantity and a line amount. The amount depends on the user type from PreferenceStore. Types 1
 * and 2 get price × quantity. Types 3 and 4 first lower the unit price by businessmanPct or
 * farmerPct percent, then multiply by the quantity. Amounts show at most four decimal places after
 * a currency sign.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.invoice.InvoiceItem;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.util.PreferenceStore;

public class InvoiceItemAdapter extends RecyclerView.Adapter {
    public final ArrayList<InvoiceItem> items;
    public final PreferenceStore userRole;

    public InvoiceItemAdapter(Activity activity, ArrayList<InvoiceItem> invoiceItems) {
        this.items = invoiceItems;
        userRole = new PreferenceStore(activity);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_invoice_product, parent, false);
        return new InvoiceItemViewHolder(view);
    }
    /**
     * SuppressLint silences the lint warning about building display text by concatenation inside
     * setText.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final InvoiceItemViewHolder itemViewHolder = (InvoiceItemViewHolder) holder;
        InvoiceItem model = items.get(position);


        //set no
        int inc = ++position;
        // Same numbering as the invoice list: position 0 shows "01" and position 11 shows "12".
        if (inc < 10) {
            itemViewHolder.itemNo.setText("0" + String.valueOf(inc));
        } else {
            itemViewHolder.itemNo.setText(String.valueOf(inc));
        }
        //set name
        itemViewHolder.name.setText(String.valueOf(model.getProduct().getName()));

        //set unit
        itemViewHolder.unit.setText(String.valueOf(model.getQuantity()));

        //set price
        if (userRole.getUserType() == 2 ||userRole.getUserType() == 1) {
            // Example: price "25.5" and quantity "3" show 76.5. Non-numeric strings make
            // Double.parseDouble throw NumberFormatException.
            itemViewHolder.amount.setText("৳ " + new DecimalFormat("##.####").format(Double.parseDouble(model.getProduct().getPrice()) * Double.parseDouble(model.getQuantity())));
        } else if (userRole.getUserType() == 3) {
            // The unit price is lowered first: price 50 with pct 10 becomes 50 − 5 = 45, and with
            // quantity 4 that shows "180". The invoice list takes the percentage off the line
            // total instead, which gives the same figure.
            double dealerComm = Double.parseDouble(model.getProduct().getBusinessmanPct()) / 100;
            double commission = Double.parseDouble(model.getProduct().getPrice()) * dealerComm;
            double price = Double.parseDouble(model.getProduct().getPrice()) - commission;
            String totalPrice = new DecimalFormat("##.####").format(price * Double.parseDouble(model.getQuantity()));
            itemViewHolder.amount.setText("৳ " + totalPrice);
        } else if (userRole.getUserType() == 4) {
            // Same calculation as for type 3, but the percentage comes from farmerPct.
            double dealerComm = Double.parseDouble(model.getProduct().getFarmerPct()) / 100;
            double commission = Double.parseDouble(model.getProduct().getPrice()) * dealerComm;
            double price = Double.parseDouble(model.getProduct().getPrice()) - commission;
            String totalPrice = new DecimalFormat("##.####").format(price * Double.parseDouble(model.getQuantity()));
            itemViewHolder.amount.setText("৳ " + totalPrice);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Declared static, so a holder keeps no reference to the adapter.
     */
    public static class InvoiceItemViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView itemNo, name, unit, amount;

        public InvoiceItemViewHolder(View itemView) {
            super(itemView);
            itemNo = itemView.findViewById(R.id.itemNoTv);
            name = itemView.findViewById(R.id.nameTv);
            unit = itemView.findViewById(R.id.unitTv);
            amount = itemView.findViewById(R.id.amountTv);
        }
    }
}
