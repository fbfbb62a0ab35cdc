/*
 * Implements SpacialAdapter.SpacialCallback while holding the offers activity; it declares no
 * methods of its own, only the stored reference.
 */
package app.listeners;

import com.alvemex.satotaflourmill.activity.SpacialOffersActivity;
import com.alvemex.satotaflourmill.adapter.SpacialAdapter;

public final class SpacialOffersAdapterListener implements SpacialAdapter.SpacialCallback {
    public final SpacialOffersActivity activity;

    public SpacialOffersAdapterListener(SpacialOffersActivity activity) {
        this.activity = activity;
    }
}
