// Stand-in for androidx.viewpager2 (AAR-only library): only the members this app calls.
package androidx.viewpager2.widget;

import android.view.View;

// Shifts each page by marginPx per page of distance from the current one (horizontal pager).
public final class MarginPageTransformer implements ViewPager2.PageTransformer {
    private final int marginPx;

    /**
     * Negative margins are accepted here; the library throws IllegalArgumentException.
     */
    public MarginPageTransformer(int marginPx) {
        this.marginPx = marginPx;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(marginPx * position);
    }
}
