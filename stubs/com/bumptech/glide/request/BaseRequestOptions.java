// Stand-in for Glide (AAR-only library): only the members this app calls.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    private static final int UNSET = -1;

    private Drawable placeholder;
    private Drawable error;
    private int overrideWidth = UNSET;
    private int overrideHeight = UNSET;

    public T placeholder(Drawable drawable) {
        placeholder = drawable;
        return self();
    }

    public T error(Drawable drawable) {
        error = drawable;
        return self();
    }

    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return self();
    }

    // Takes over the options that are set in o.
    public T apply(BaseRequestOptions<?> o) {
        // An explicitly set null placeholder or error is not carried over here, unlike Glide,
        // whose apply copies any option that was set on o.
        if (o.placeholder != null) {
            placeholder = o.placeholder;
        }
        if (o.error != null) {
            error = o.error;
        }
        if (o.overrideWidth != UNSET) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        return self();
    }

    public final Drawable getPlaceholderDrawable() {
        return placeholder;
    }

    public final Drawable getErrorPlaceholder() {
        return error;
    }

    public final int getOverrideWidth() {
        return overrideWidth;
    }

    public final int getOverrideHeight() {
        return overrideHeight;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
