/*
 * Narrows the store's product list to one company when a company is clicked. activity.products is
 * rebuilt from allProducts by matching company ids. The adapter is then told to redraw, and the
 * heading shows the company name taken from the first match.
 */
package app.listeners;

import android.view.View;

import app.adapter.CompanyAdapter;

import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.model.product.Company;
import com.alvemex.satotaflourmill.model.product.Product;

import java.util.List;

public final class StoreCompanySelectListener implements CompanyAdapter.CompanyClickListener {
    public final StoreActivity activity;

    public StoreCompanySelectListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Company company, int i) {
        activity.products.clear();

        for (Product product : activity.allProducts) {
            // Calling equals on the company's id means a product whose companyId is null simply
            // does not match.
            if (company.getId().equals(product.getCompanyId())) {
                activity.products.add(product);
            }
        }
        activity.productAdapter.notifyDataSetChanged();

        List<Product> list = activity.products;
        // With no matching products the heading keeps its previous text.
        if (list != null && !list.isEmpty()) {
            activity.tvDashboard.setText(list.get(0).getCompany().getName());
        }
    }
}
