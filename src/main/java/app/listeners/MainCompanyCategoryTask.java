/*
 * Runnable that opens the category screen for one company. The main screen's categories,
 * companies, products and product images, plus this company's id and category, are passed as
 * intent extras. After the screen is started, the main screen's loading dialog is dismissed.
 */
package app.listeners;

import android.content.Intent;

import com.alvemex.satotaflourmill.activity.CategoryActivity;
import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.model.mainCompany.Company;

import java.io.Serializable;

public class MainCompanyCategoryTask implements Runnable {
    public final MainActivity activity;
    public final Company company;

    public MainCompanyCategoryTask(MainActivity activity, Company company) {
        this.activity = activity;
        this.company = company;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, CategoryActivity.class);
        intent.putExtra("categoryList", activity.categories);
        // company_id carries the id of the company this task was built with.
        intent.putExtra("company_id", company.getId());
        // The Serializable casts pick the putExtra(String, Serializable) overload; a cast throws
        // ClassCastException if the value does not implement Serializable.
        intent.putExtra("company_category", (Serializable) company.getCategory());
        intent.putExtra("companyList", (Serializable) activity.companyList);
        intent.putExtra("companyMainArrayList", (Serializable) activity.companies);
        intent.putExtra("allProductList", (Serializable) activity.allProducts);
        intent.putExtra("productImageModelList", (Serializable) activity.productImageModels);
        activity.startActivity(intent);
        activity.loadingDialog.dismiss();
    }
}
