// Stand-in for Glide (AAR-only library): only the members this app calls.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// into() shows the placeholder at once, downloads and decodes the image on a background thread, then sets it
// (or the error drawable, if any) on the main thread, unless a newer load has since targeted the same view.
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "glide-load");
        thread.setDaemon(true);
        return thread;
    });
    // The load each view waits for; touched on the main thread only.
    private static final Map<ImageView, RequestBuilder<?>> TARGETS = new WeakHashMap<>();

    private final Context context;
    private String model;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<TranscodeType> load(String string) {
        model = string;
        return this;
    }

    public void into(ImageView view) {
        TARGETS.put(view, this);
        view.setImageDrawable(getPlaceholderDrawable());
        String url = model;
        int width = getOverrideWidth();
        int height = getOverrideHeight();
        Drawable error = getErrorPlaceholder();
        // Nothing is cancelled or cached here, so an earlier load for this view still downloads
        // and is only dropped on arrival, whereas Glide clears the old request and serves repeats
        // from its memory or disk cache.
        LOADER.execute(() -> {
            Bitmap bitmap = fetch(url, width, height);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (TARGETS.get(view) != this) {
                    return;
                }
                TARGETS.remove(view);
                if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                    return;
                }
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else if (error != null) {
                    view.setImageDrawable(error);
                }
            });
        });
    }

    // The decoded image, downsampled by powers of two while it stays at least width x height; null on failure.
    private static Bitmap fetch(String url, int width, int height) {
        if (url == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    Log.w("Glide", "Load failed for " + url + ": HTTP " + connection.getResponseCode());
                    return null;
                }
                byte[] data;
                try (InputStream in = connection.getInputStream()) {
                    data = in.readAllBytes();
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                // With no override size the image decodes at full size, whereas Glide would wait
                // for the view's laid-out size and scale to the exact target rather than only by
                // powers of two.
                if (width > 0 && height > 0) {
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    while (options.outWidth / (options.inSampleSize * 2) >= width
                            && options.outHeight / (options.inSampleSize * 2) >= height) {
                        options.inSampleSize *= 2;
                    }
                    options.inJustDecodeBounds = false;
                }
                return BitmapFactory.decodeByteArray(data, 0, data.length, options);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            Log.w("Glide", "Load failed for " + url, e);
            return null;
        }
    }
}
