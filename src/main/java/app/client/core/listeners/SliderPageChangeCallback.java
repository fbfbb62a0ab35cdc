/*
 * Reschedules MainActivity's sliderRunnable on its handler on every page change, so a manual swipe
 * resets the wait just as an automatic advance does.
 */
package app.client.core.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.alvemex.satotaflourmill.activity.MainActivity;

/**
 * Keeps the home slider moving: each selected page schedules the next advance 3 s later.
 */
public final class SliderPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public SliderPageChangeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Removing first keeps a single pending advance, also when onResume has posted one.
        activity.handler.removeCallbacks(activity.sliderRunnable);
        // The delay is 3000 ms, and a swipe during the wait restarts the full delay.
        activity.handler.postDelayed(activity.sliderRunnable, 3000);
    }
}
