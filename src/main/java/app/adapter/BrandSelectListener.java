/*
 * Handles a tap on one brand row. It marks that brand as the only expanded, highlighted entry in
 * the adapter's list and redraws the list. Then, if the adapter has a listener, it shows the brand
 * name on the store screen and asks that screen's repository for products in the selected category
 * and this brand. The listener must be a StoreEventHandler, whose activity supplies the title
 * view, the selected category id and the repository. The network result goes to a
 * StoreProductCallback for that activity.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.model.mainCompany.Brand;

import app.listeners.StoreEventHandler;
import app.listeners.StoreProductCallback;

public final class BrandSelectListener implements View.OnClickListener {
    public final BrandAdapter adapter;
    public final BrandAdapter.BrandViewHolder holder;
    public final int position;

    public BrandSelectListener(BrandAdapter adapter, BrandAdapter.BrandViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        BrandAdapter brandAdapter = adapter;
        RecyclerView.ViewHolder viewHolder = holder;
        int position = this.position;
        // The row is found with getAdapterPosition at click time, not with the position captured
        // when the listener was built, so the highlight follows the row's current place in the
        // list.
        brandAdapter.brands.get(viewHolder.getAdapterPosition()).setShouldBeExpanded(Boolean.valueOf(true));

        brandAdapter.brands.get(viewHolder.getAdapterPosition()).setBackgroundColor(1);
        Brand category = brandAdapter.brands.get(viewHolder.getAdapterPosition());
        int selectedPosition = viewHolder.getAdapterPosition();
        // Afterwards exactly the entry at selectedPosition is expanded with colour 1; all others are
        // collapsed with colour 0.
        for (int i = 0; i < brandAdapter.brands.size(); i = i + 1) {
            if (i == selectedPosition) {
                category.setShouldBeExpanded(Boolean.valueOf(true));
                category.setBackgroundColor(1);
            }
            else {
                brandAdapter.brands.get(i).setShouldBeExpanded(Boolean.valueOf(false));
                brandAdapter.brands.get(i).setBackgroundColor(0);
            }
        }
        // notifyDataSetChanged rebinds every row, which is needed because the brand that was
        // selected before, possibly far from this row, has also changed state.
        brandAdapter.notifyDataSetChanged();

        final BrandAdapter.SubCategoryListener listener = brandAdapter.listener;
        if (listener != null) {
            Brand brand = brandAdapter.brands.get(position);
            // The cast requires the adapter's listener to be a StoreEventHandler; any other
            // implementation throws ClassCastException here.
            StoreActivity activity = ((StoreEventHandler) listener).activity;


            //call Store Product api
            activity.tvDashboard.setText((brand).getName());
            Integer categoryId = activity.selectedCategoryId;
            Integer brandId = (brand).getId();
            // Requests products for the activity's selected category and this brand.
            activity.repository.getProductsByCategoryBrand(categoryId, brandId).enqueue(new StoreProductCallback(activity));
        }
    }
}
