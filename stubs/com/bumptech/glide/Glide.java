// Stand-in for Glide (AAR-only library): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;

import java.util.Objects;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null"));
    }
}
