/*
 * Keeps a StoreActivity in a public field as a BrandAdapter.SubCategoryListener, and declares no
 * methods of its own.
 */
package app.listeners;

import app.adapter.BrandAdapter;

import com.alvemex.satotaflourmill.activity.StoreActivity;

public final class StoreEventHandler implements BrandAdapter.SubCategoryListener {
    public final StoreActivity activity;

    public StoreEventHandler(StoreActivity storeActivity) {
        activity = storeActivity;
    }
}
