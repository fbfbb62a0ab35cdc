package app.listener;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.fragment.ProductFragment;

import h.m.b.z;

import java.io.Serializable;

/**
 * Opens StoreActivity carrying the fragment's product, category and company data as extras.
 */
public final class StoreLaunchListener implements View.OnClickListener {
    public final ProductFragment fragment;
    @Override
    public final void onClick(View it) {
        ProductFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.j(), StoreActivity.class);
        // The casts pick the Serializable overload, so a list type that isn't Serializable fails
        // here with ClassCastException.
        intent.putExtra("allProductList", (Serializable)fragment.allProductList);
        intent.putExtra("productImageModelList", (Serializable)fragment.productImageModelList);
        intent.putExtra("categoryList", fragment.categoryList);
        intent.putExtra("companyList", (Serializable)fragment.companyList);
        intent.putExtra("companyMainArrayList", (Serializable)fragment.companyMainArrayList);
        intent.putExtra("productArrayList", fragment.productArrayList);
        intent.putExtra("getCompanyId", fragment.companyId);
        intent.putExtra("from", "fragment");
        z host = fragment.v;
        // The intent is built before this check, so a detached fragment throws instead of
        // launching.
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        host.e_3.startActivity(intent, null);
    }

    public StoreLaunchListener(ProductFragment fragment) {
        this.fragment = fragment;
    }
}
