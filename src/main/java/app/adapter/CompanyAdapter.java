/*
 * Shows companies as selectable buttons whose look follows each company's backgroundColor value: 1
 * is selected and 0 is unselected. Both constructors first reset every company to unselected and
 * collapsed. The three-argument constructor then marks the entry at selectedPosition as selected
 * and expanded. Each bind sets the button's text and colours and attaches a CompanyExpandListener
 * with the adapter, the holder and the position. The flags are written straight into the caller's
 * Company objects, so the caller sees them change.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.product.Company;

import java.util.List;

public class CompanyAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Not final, unlike the other adapters' lists, so this list can be replaced after
     * construction.
     */
    public List<Company> companies;
    public CompanyClickListener listener;

    public CompanyAdapter(Activity activity, List<Company> companies) {
        this.activity = activity;
        this.companies = companies;

        if (!companies.isEmpty()) {
            for (int i = 0; i < companies.size(); i++) {
                companies.get(i).setBackgroundColor(0);
                companies.get(i).setShouldBeExpanded(false);
            }
        }

    }

    public CompanyAdapter(Activity activity, List<Company> companies, int selectedPosition) {
        this.activity = activity;
        this.companies = companies;

        if (!companies.isEmpty()) {
            for (int i = 0; i < companies.size(); i++) {
                companies.get(i).setBackgroundColor(0);
                companies.get(i).setShouldBeExpanded(false);
            }

            //mark the selected company
            companies.get(selectedPosition).setBackgroundColor(1);
            companies.get(selectedPosition).setShouldBeExpanded(true);
        }

    }

    public interface CompanyClickListener {
        void onItemClick(View view, Company model, int pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_company, parent, false);
        return new CompanyViewHolder(view);
    }

    /**
     * Sets the company's name, applies the selected or unselected button style, and attaches a
     * fresh CompanyExpandListener for the current holder and position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CompanyViewHolder companyViewHolder = (CompanyViewHolder) holder;
        Company company = companies.get(position);

        companyViewHolder.button.setText(company.getName());

        //set selected/unselected
        if (company.getBackgroundColor() == 1) {
            companyViewHolder.button.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.btn_solid_rect_color_primary));
            companyViewHolder.button.setTextColor(Color.parseColor("#ffffff"));
        } else if (company.getBackgroundColor() == 0) {
            companyViewHolder.button.setBackground(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.btn_solid_rect_color_primary_grey));
            companyViewHolder.button.setTextColor(Color.parseColor("#4d4d4d"));
        }


        //set on click
        companyViewHolder.button.setOnClickListener(new CompanyExpandListener(this, companyViewHolder, position));
    }


    @Override
    public int getItemCount() {
        return companies.size();
    }

    public class CompanyViewHolder extends RecyclerView.ViewHolder {
        public AppCompatButton button;

        public CompanyViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.btnSubCategory);

        }
    }
}
