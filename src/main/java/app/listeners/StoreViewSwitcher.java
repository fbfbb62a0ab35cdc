package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.StoreActivity;

/**
 * Back action that hides the sub-category list and shows the category list again.
 */
public final class StoreViewSwitcher implements View.OnClickListener {
    public final StoreActivity store;

    @Override
    public final void onClick(View view) {
        store.subCategoryLayout.setVisibility(View.GONE);
        store.categoryLayout.setVisibility(View.VISIBLE);
    }

    public StoreViewSwitcher(StoreActivity storeActivity) {
        this.store = storeActivity;
    }
}
