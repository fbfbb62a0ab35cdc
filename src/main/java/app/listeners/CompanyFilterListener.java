/*
 * Filters the main screen's products down to one company when a company is tapped. companyProducts
 * is cleared, refilled with each product from allProducts whose company id equals the tapped
 * company's id, and passed to showProductFragment.
 */
package app.listeners;

import android.view.View;

import app.adapter.CompanyAdapter;
import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.model.product.Company;
import com.alvemex.satotaflourmill.model.product.Product;

public final class CompanyFilterListener implements CompanyAdapter.CompanyClickListener {

    public final MainActivity activity;

    public CompanyFilterListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Company company, int position) {
        MainActivity self = this.activity;
        // Clearing first keeps a previously tapped company's products out of the list.
        self.companyProducts.clear();
        for (Product product : self.allProducts) {
            if (company.getId().equals(product.getCompanyId())) {
                self.companyProducts.add(product);
            }
        }
        self.showProductFragment(self.companyProducts);
    }
}
