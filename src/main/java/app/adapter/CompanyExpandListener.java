/*
 * Makes the tapped company the only expanded, highlighted row. The clicked one is set to expanded
 * with background code 1, and every other company to collapsed with code 0. The whole list is then
 * redrawn, and the adapter's listener, if set, is told of the click.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvemex.satotaflourmill.model.product.Company;

/**
 * Click Listeners
 */
public final class CompanyExpandListener implements View.OnClickListener {
    public final CompanyAdapter adapter;
    public final CompanyAdapter.CompanyViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        CompanyAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        // Indices come from holder.getAdapterPosition(), but the listener below receives the company at the
        // bind-time position. The two must refer to the same row.
        adapter.companies.get(holder.getAdapterPosition()).setShouldBeExpanded(Boolean.TRUE);
        Company company = adapter.companies.get(holder.getAdapterPosition());
        Integer selected = 1;
        company.setBackgroundColor(selected);
        Company selectedCompany = adapter.companies.get(holder.getAdapterPosition());
        // The holder must still be bound at a known adapter position, since each lookup above
        // indexes the list with getAdapterPosition().
        int selectedPosition = holder.getAdapterPosition();
        // Expand and highlight only the clicked company
        for (int i = 0; i < adapter.companies.size(); i++) {
            if (i == selectedPosition) {
                selectedCompany.setShouldBeExpanded(Boolean.TRUE);
                selectedCompany.setBackgroundColor(selected);
            } else {
                adapter.companies.get(i).setShouldBeExpanded(Boolean.FALSE);
                adapter.companies.get(i).setBackgroundColor(0);
            }
        }
        // Rebinds every row, so each row's look is redrawn from the flags just set.
        adapter.notifyDataSetChanged();
        CompanyAdapter.CompanyClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(view, adapter.companies.get(position), position);
        }
    }

    public CompanyExpandListener(CompanyAdapter companyAdapter, CompanyAdapter.CompanyViewHolder companyViewHolder, int i) {
        this.adapter = companyAdapter;
        this.holder = companyViewHolder;
        this.position = i;
    }
}
