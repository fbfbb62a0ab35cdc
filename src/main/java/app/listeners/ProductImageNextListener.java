/*
 * Moves the product detail image slider forward by one page per click.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alvemex.satotaflourmill.activity.ProductDetailActivity;

public final class ProductImageNextListener implements View.OnClickListener {
    public final ProductDetailActivity activity;

    public ProductImageNextListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ViewPager2 viewPager2 = activity.viewPagerImageSlider;
        // ViewPager2 clamps the index to its last item, so a click on the final image leaves the
        // slider where it is.
        viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
    }
}
