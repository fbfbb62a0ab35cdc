/*
 * Category click listener bound to a StoreActivity; it declares only the activity reference and
 * its constructor.
 */
package app.listeners;

import app.adapter.CategoryAdapter;

import com.alvemex.satotaflourmill.activity.StoreActivity;

public final class StoreActivityHolder implements CategoryAdapter.CategoryClickListener {
    public final StoreActivity activity;

    public StoreActivityHolder(StoreActivity activity) {
        this.activity = activity;
    }
}
