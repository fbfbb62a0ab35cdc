/*
 * Fades ViewPager2 pages in place instead of sliding them.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class FadePageTransformer implements ViewPager2.PageTransformer {

    public static final FadePageTransformer INSTANCE = new FadePageTransformer();

    @Override
    public final void transformPage(View view, float position) {
        // Shifting by width times -position cancels the pager's own offset, so neighbouring pages
        // overlap.
        view.setTranslationX(view.getWidth() * (-position));
        // Alpha is 1 - |position|, e.g. 0.25 gives 0.75; a page a full width away or more is fully
        // transparent.
        if (position <= -1.0f || position >= 1.0f) {
            view.setAlpha(0.0f);
        } else if (position == 0.0f) {
            view.setAlpha(1.0f);
        } else {
            view.setAlpha(1.0f - Math.abs(position));
        }
    }
}
