// Stand-in for Volley (AAR-only library): only the members this app calls.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Performs each request as a GET on a background thread and delivers its result or error on the main thread.
public class RequestQueue {
    private final ExecutorService network = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "volley-network");
        thread.setDaemon(true);
        return thread;
    });

    public RequestQueue() {
    }

    public <T> Request<T> add(Request<T> request) {
        network.execute(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                T result = request.parseResponse(fetch(request.getUrl()));
                main.post(() -> request.deliverResponse(result));
            } catch (VolleyError error) {
                main.post(() -> request.deliverError(error));
            } catch (IOException | RuntimeException e) {
                main.post(() -> request.deliverError(new VolleyError(e)));
            }
        });
        return request;
    }

    private static byte[] fetch(String url) throws IOException, VolleyError {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Fixed 15 s timeouts with no retry or cache, whereas Volley's default policy waits 2500
        // ms and retries once.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                // Any non-2xx status gives a plain VolleyError here, whereas Volley raises
                // subclasses such as ServerError that carry the response.
                throw new VolleyError("HTTP " + status + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }
}
