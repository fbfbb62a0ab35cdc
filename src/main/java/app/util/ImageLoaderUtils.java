/*
 * Static helpers around resources and views. getDrawable resolves a name through getDrawableId and
 * loads it only for a non-zero id. attach, showLoader and loadBackground each make a single call
 * on the given view.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Looks up drawables by name (for example the Glide "placeholder") and sets a few view states.
 */
public final class ImageLoaderUtils {

    private ImageLoaderUtils() {
    }

    /**
     * The id of the drawable with this name, or 0 when there is none.
     */
    public static int getDrawableId(Context context, String name) {
        // The lookup is by resource name within this app's package. For example, "placeholder"
        // finds R.drawable.placeholder if that drawable exists.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * The drawable with this name, or null when there is none.
     */
    public static Drawable getDrawable(Context context, String name) {
        int id = getDrawableId(context, name);
        // Checking for 0 first avoids passing an id that ContextCompat.getDrawable would reject
        // with Resources.NotFoundException.
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /**
     * Shows the screen's root view. The size (-2 is WRAP_CONTENT) is not applied: the root keeps
     * its own layout size.
     */
    public static void attach(View view, Context context, int size) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the view's visibility; 0 is View.VISIBLE.
     */
    public static void showLoader(View view, Context context, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * Fills the view's background with one colour; 0 is transparent.
     */
    public static void loadBackground(View view, Context context, int color) {
        view.setBackgroundColor(color);
    }
}
