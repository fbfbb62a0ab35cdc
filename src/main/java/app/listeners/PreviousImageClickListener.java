/*
 * Back button of the product detail image slider; the pager is read from the activity on each tap.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alvemex.satotaflourmill.activity.ProductDetailActivity;

/**
 * Moves the product image slider back by one page.
 */
public final class PreviousImageClickListener implements View.OnClickListener {
    public final ProductDetailActivity activity;

    public PreviousImageClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Example: on page 2 a tap moves to page 1, with the default smooth scroll of
        // setCurrentItem.
        ViewPager2 viewPager2 = activity.viewPagerImageSlider;
        // Before the first image, ViewPager2 clamps the index and stays on the first page.
        viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
    }
}
