/*
 * Handles the product request sent from the category screen. A reply with a body opens the store
 * screen, passing the activity's product, image, category and company lists as extras along with
 * the reply's product list. It then finishes the category screen. Failures and bodiless replies
 * only log and close the loading dialog.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.alvemex.satotaflourmill.activity.CategoryActivity;
import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.model.product.ProductResponse;

import java.io.Serializable;

public class CategoryStoreCallback implements retrofit2.Callback<ProductResponse> {
    public final CategoryActivity activity;

    public CategoryStoreCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<ProductResponse> call, Throwable t) {
        Log.d("onFailure", "onFailure: " + t.getMessage());
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(retrofit2.Call<ProductResponse> call, retrofit2.Response<ProductResponse> response) {
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        Intent intent = new Intent(activity, StoreActivity.class);
        intent.putExtra("allProductList", activity.allProductList);
        intent.putExtra("productImageModelList", (Serializable) activity.productImageModelList);
        // Only this extra comes from the reply; the other lists are the category activity's own,
        // passed through as they are.
        intent.putExtra("companyCategoryProductList", (Serializable) response.body().getData());
        intent.putExtra("categoryList", activity.categoryList);
        intent.putExtra("companyList", (Serializable) activity.companies);
        intent.putExtra("companyMainArrayList", (Serializable) activity.companyMainArrayList);
        intent.putExtra("from", "category");
        activity.startActivity(intent);
        // Finishing the category screen removes it from the back stack, so going back from the
        // store does not return to it.
        activity.finish();
        activity.loadingDialog.dismiss();
    }
}
