/*
 * On click, opens StoreActivity with the fragment's product, image, category and company lists,
 * its product list and its company id packed as intent extras, plus a "from" extra of "fragment".
 * The fields are read at click time, so the activity receives whatever the fragment holds then.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.fragment.ProductFragment;

import java.io.Serializable;

public final class StoreLaunchListener implements View.OnClickListener {
    public final ProductFragment fragment;
    @Override
    public final void onClick(View it) {
        ProductFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.requireContext(), StoreActivity.class);
        // The casts select the Serializable putExtra overload; each list object must be
        // Serializable at runtime, or the cast throws ClassCastException.
        intent.putExtra("allProductList", (Serializable)fragment.allProducts);
        intent.putExtra("productImageModelList", (Serializable)fragment.productImages);
        intent.putExtra("categoryList", fragment.categories);
        intent.putExtra("companyList", (Serializable)fragment.companies);
        intent.putExtra("companyMainArrayList", (Serializable)fragment.mainCompanies);
        intent.putExtra("productArrayList", fragment.products);
        intent.putExtra("getCompanyId", fragment.companyId);
        intent.putExtra("from", "fragment");
        fragment.startActivity(intent);
    }

    public StoreLaunchListener(ProductFragment fragment) {
        this.fragment = fragment;
    }
}
