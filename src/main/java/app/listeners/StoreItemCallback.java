/*
 * Holds the store activity in the adapter's StoreCallback role and declares no methods of its own.
 */
package app.listeners;

import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.adapter.StoreAdapter;

/**
 * Keeps a reference to the store screen for product row clicks.
 */
public final class StoreItemCallback implements StoreAdapter.StoreCallback {
    public final StoreActivity activity;

    public StoreItemCallback(StoreActivity activity) {
        this.activity = activity;
    }
}
