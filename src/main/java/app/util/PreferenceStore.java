/*
 * Reads and writes one private preferences file, app_prefs, through typed getters that supply a
 * default when a key is missing. setCartCount is the only writer in this class. The cart callbacks
 * call it to keep the saved cart size in step with their lists.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences wrapper. Keys are the ones the code writes: "isLoggedIn",
 * "token" ("Bearer " + api token), "email", "name", "mobile", "address", "avatar", "role_id"
 * (int), "session" (int), "cart_id" and "cartSize" (int).
 */
public class PreferenceStore {

    /**
     * Public and not final, so any caller can read, edit or replace it directly.
     */
    public SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The value of the Authorization header, already prefixed with "Bearer ".
     */
    public String getToken() {
        return preferences.getString("token", "");
    }

    /**
     * The cart key written on the first launch of the home screen.
     */
    public String getCartId() {
        return preferences.getString("cart_id", "");
    }

    public String getName() {
        return preferences.getString("name", "");
    }

    public String getEmail() {
        return preferences.getString("email", "");
    }

    public int getSession() {
        return preferences.getInt("session", 0);
    }

    /**
     * The price tier. A guest has no stored role and gets 2, the regular price.
     */
    public int getUserType() {
        return preferences.getInt("role_id", 2);
    }

    public int getCartCount() {
        return preferences.getInt("cartSize", 0);
    }

    public void setCartCount(int count) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // getCartCount right after sees the new count.
        preferences.edit().putInt("cartSize", count).apply();
    }
}
