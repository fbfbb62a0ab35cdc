/*
 * Lists invoices, one row each with a two-digit serial number, the invoice number, the order date,
 * an amount, a status label and a detail link. The amount depends on the user type read from
 * PreferenceStore. Types 1 and 2 see the invoice total. Types 3 and 4 see a sum rebuilt from the
 * items after a per-product percentage is subtracted. Tapping the detail text passes the invoice
 * to an InvoiceDetailClickListener.
 */
package app.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.invoice.Invoice;

import java.text.DecimalFormat;
import java.util.List;

import app.util.PreferenceStore;

public class InvoiceAdapter extends RecyclerView.Adapter {
    public final List<Invoice> invoices;
    public final Activity activity;
    public final PreferenceStore userRole;

    public InvoiceAdapter(Activity activity, List<Invoice> invoices) {
        this.activity = activity;
        this.invoices = invoices;
        // The PreferenceStore is made once per adapter, but getUserType is called again on every
        // bind.
        userRole = new PreferenceStore(activity);
        Log.d("arrayList", "MyOrderAdapter: " + invoices.size());

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_invoice, parent, false);
        return new InvoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final InvoiceViewHolder myOrderViewHolder = (InvoiceViewHolder) holder;
        Invoice invoice = invoices.get(position);

        //set no
        int inc = ++position;
        if (inc < 10) {
            myOrderViewHolder.itemNo.setText("0" + inc);
        } else {
            myOrderViewHolder.itemNo.setText(String.valueOf(inc));
        }
        //set invoice no
        myOrderViewHolder.invoiceNo.setText(String.valueOf(invoice.getInvoiceNo()));

        //set date
        myOrderViewHolder.date.setText(String.valueOf(invoice.getOrderDate()));
        //set amount
        myOrderViewHolder.amount.setText("৳ " + invoice.getNetAmount());
        if (invoice.getInvoiceItems().size() != 0) {
            if (userRole.getUserType() == 2 ||userRole.getUserType() == 1) {
                myOrderViewHolder.amount.setText(invoice.getTotalAmount() + " টাকা");
            } else if (userRole.getUserType() == 3) {
                // For each item, the line total is price × quantity, minus that line total ×
                // businessmanPct / 100. Example: price 50, quantity 4 and pct 10 give 200 − 20 =
                // 180, which is added to the running sum. All three values are strings read with
                // Double.parseDouble, so a non-numeric value throws NumberFormatException.
                double price = 0;
                for (int i = 0; i < invoice.getInvoiceItems().size(); i++) {
                    double dealerComm = Double.parseDouble(invoice.getInvoiceItems().get(i).getProduct().getBusinessmanPct()) / 100;
                    double orgPrice = Double.parseDouble(invoice.getInvoiceItems().get(i).getProduct().getPrice());
                    double commission = orgPrice * Double.parseDouble(invoice.getInvoiceItems().get(i).getQuantity()) * dealerComm;
                    price = price + ((orgPrice * Double.parseDouble(invoice.getInvoiceItems().get(i).getQuantity())) - commission);
                }
                // The pattern "##.####" keeps at most four decimal places and drops trailing
                // zeros, so 180.0 shows as "180" and 12.34567 shows as "12.3457".
                String totalPrice = new DecimalFormat("##.####").format(price);
                myOrderViewHolder.amount.setText(totalPrice + " টাকা");
            } else if (userRole.getUserType() == 4) {
                // Same sum as for type 3, but the percentage taken off each line is farmerPct.
                double price = 0;
                for (int i = 0; i < invoice.getInvoiceItems().size(); i++) {
                    double dealerComm = Double.parseDouble(invoice.getInvoiceItems().get(i).getProduct().getFarmerPct()) / 100;
                    double orgPrice = Double.parseDouble(invoice.getInvoiceItems().get(i).getProduct().getPrice());
                    double commission = orgPrice * Double.parseDouble(invoice.getInvoiceItems().get(i).getQuantity()) * dealerComm;
                    price = price + ((orgPrice * Double.parseDouble(invoice.getInvoiceItems().get(i).getQuantity())) - commission);
                }


                String totalPrice = new DecimalFormat("##.####").format(price);
                myOrderViewHolder.amount.setText(totalPrice + " টাকা");
            }
        }

        // The status codes "1" to "5" each map to a fixed label. Any other code leaves the text a
        // recycled row last had, and a null status throws NullPointerException on equals.
        if (invoice.getStatus().equals("1")){
            myOrderViewHolder.status.setText("অপেক্ষামান");
        }else if (invoice.getStatus().equals("2")){
            myOrderViewHolder.status.setText("অনুমোদিত");
        }else if (invoice.getStatus().equals("3")){
            myOrderViewHolder.status.setText("প্রক্রিয়াধীন");
        }else if (invoice.getStatus().equals("4")){
            myOrderViewHolder.status.setText("সমাপ্ত");
        }else if (invoice.getStatus().equals("5")){
            myOrderViewHolder.status.setText("বাতিল");
        }
        //set on click
        myOrderViewHolder.detail.setOnClickListener(new InvoiceDetailClickListener(this, invoice));
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    public class InvoiceViewHolder extends RecyclerView.ViewHolder {
        public TextView itemNo, invoiceNo, date, amount, status, detail;

        public InvoiceViewHolder(View itemView) {
            super(itemView);
            itemNo = itemView.findViewById(R.id.itemNoTv);
            invoiceNo = itemView.findViewById(R.id.invoiceTv);
            date = itemView.findViewById(R.id.dateTv);
            amount = itemView.findViewById(R.id.amountTv);
            status = itemView.findViewById(R.id.statusTv);
            detail = itemView.findViewById(R.id.detailTv);
        }
    }
}
