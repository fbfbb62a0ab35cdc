/*
 * Runs the app's screens under Robolectric against a local server and gives the tests one way to
 * drive them. start builds an activity through setup after making sure StandInServer runs. follow
 * takes the intent an activity started and creates the next screen from it, and launchTo and login
 * chain follow until home shows. Time moves only through step, which advances the main looper
 * clock 100 ms and sleeps 20 ms so network threads can answer; settle, waitFor and click build on
 * it. offline and failing build Retrofit clients that count their requests in the shared sent
 * counter.
 */
package com.alvemex.satotaflourmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.network.ApiService;
import backend.StandInServer;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Runs the app as Android would under Robolectric, against the stand-in server (test helper). */
public final class Shop {

    private Shop() {
    }

    /** Starts the stand-in server once for this JVM. */
    public static void server() {
        StandInServer.start();
    }

    /** Requests sent through the last {@link #offline()} or {@link #failing()} client. */
    public static final AtomicInteger sent = new AtomicInteger();

    /** A client like the app's whose requests fail as when the server can't be reached (nothing listens on port 9). */
    public static Retrofit offline() {
        return client("https://www.shop.example:9/");
    }

    /** A client like the app's whose requests the server answers with an error status (404, an unknown route). */
    public static Retrofit failing() {
        return client("https://www.shop.example/api/gone/");
    }

    public static ApiService offlineService() {
        return offline().create(ApiService.class);
    }

    public static ApiService failingService() {
        return failing().create(ApiService.class);
    }

    private static Retrofit client(String baseUrl) {
        // Resetting here makes sent count only requests from the newest client, although calls
        // from an earlier client still add to the same counter.
        sent.set(0);
        // The interceptor counts every request before it goes out, whether it then fails to
        // connect or gets an error status.
        OkHttpClient http = new OkHttpClient.Builder().addInterceptor(chain -> {
            sent.incrementAndGet();
            return chain.proceed(chain.request());
        }).build();
        // The callback executor posts Retrofit callbacks to the main looper, so they run only when
        // step idles it.
        return new Retrofit.Builder().baseUrl(baseUrl).client(http).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(runnable -> new Handler(Looper.getMainLooper()).post(runnable)).build();
    }

    /** The cart tapped while the screen's service fails (unreachable, or an error status): one request, the loading dialog (if any) closes, the screen stays. */
    public static void assertCartOffline(Activity screen, Supplier<Dialog> dialog) {
        String name = screen.getClass().getSimpleName();
        Shop.click(screen, R.id.cart_button);
        // Exactly one request is required, so the cart tap must not retry.
        assertEquals(name + " asks once", 1, sent.get());
        if (dialog != null) {
            assertFalse(name + " dialog closed", dialog.get().isShowing());
        }
        assertNull(name, shadowOf(screen).getNextStartedActivity());
        assertFalse(name, screen.isFinishing());
    }

    /** Starts the screen with the app's own client replaced by the given one, which is put back after. */
    public static <T extends Activity> T startWith(Retrofit client, Class<T> screen, Intent intent) {
        // ApiClient.retrofit is static, so the swap covers every request made during setup and the
        // settle that follows. The finally block sets it to null even if start throws.
        app.network.ApiClient.retrofit = client;
        try {
            return start(screen, intent);
        } finally {
            app.network.ApiClient.retrofit = null;
        }
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        server();
        // setup runs create, start and resume and makes the window visible. settle then lets
        // requests begun there come back.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** Lets the main looper run (its clock moving on) until the condition holds; fails after 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The 20 s limit is wall-clock time, while each step moves the looper clock 100 ms, so the
        // looper clock can run well past 20 s before the timeout.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            step();
        }
        // A final settle lets work set off by the condition becoming true finish too.
        settle();
    }

    /** Gives the network and the main looper time to finish what is under way. */
    public static void settle() {
        // 15 steps move the looper clock 1.5 s and leave about 0.3 s of real time for network
        // threads.
        for (int i = 0; i < 15; i++) {
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            // The real sleep gives the network threads time to deliver responses, which are then
            // posted to the looper.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible to the caller.
            Thread.currentThread().interrupt();
        }
    }

    /** The next activity that {@code from} started, waited for, and created from its intent. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        // A one-element array lets the lambda keep the intent it found, since a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            // The class comes from the intent's component, so only intents with an explicit
            // component can be followed.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            // start builds the screen with the same intent, so its extras and flags reach the new
            // activity.
            return start(screen, next[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows the activities started from the launcher until one of the given class shows. */
    public static <T extends Activity> T launchTo(Class<T> screen) {
        Activity activity = start(com.alvemex.satotaflourmill.activity.SplashScreenActivity.class);
        // Each follow waits up to 20 s for a started screen, so a chain that never reaches the
        // class fails with a timeout.
        while (!screen.isInstance(activity)) {
            activity = follow(activity);
        }
        return screen.cast(activity);
    }

    /** Logs in through the login screen and follows the app back to the home screen. */
    public static com.alvemex.satotaflourmill.activity.MainActivity login(String mobile, String password) {
        Activity login = start(com.alvemex.satotaflourmill.activity.LoginActivity.class);
        type(login, R.id.inputEmail, mobile);
        type(login, R.id.inputPassword, password);
        click(login, R.id.btnLogin);
        Activity activity = follow(login);
        // The login screen may pass through other screens, so follow repeats until home appears.
        while (!(activity instanceof com.alvemex.satotaflourmill.activity.MainActivity)) {
            activity = follow(activity);
        }
        return (com.alvemex.satotaflourmill.activity.MainActivity) activity;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing view fails with its resource entry name instead of a NullPointerException.
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        // settle after the tap lets requests and posted work from the click finish before the
        // caller asserts.
        settle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text of every shown TextView under the view, one per line. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** The text of the dialog shown last. */
    public static String dialogText() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped with all its children, so text under a gone or
        // invisible parent is left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add no line, so blank labels leave no empty lines between the others.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
