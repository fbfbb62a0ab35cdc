package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.StoreActivity;

/**
 * Back action that hides the sub-category list (GONE, 8) and shows the category list again
 * (VISIBLE, 0).
 */
public final class StoreViewSwitcher implements View.OnClickListener {
    public final StoreActivity store;

    @Override
    public final void onClick(View view) {
        StoreActivity store = this.store;
        store.subCategoryLayout.setVisibility(8);
        store.categoryLayout.setVisibility(0);
    }

    public StoreViewSwitcher(StoreActivity storeActivity) {
        this.store = storeActivity;
    }
}
