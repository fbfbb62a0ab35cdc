/*
 * Launches MainActivity through Shop.launchTo, which hands back that activity once it is up, then
 * prints Shop.text of it between two banner lines; nothing is asserted, so only a failed launch
 * fails the test.
 */
package com.alvemex.satotaflourmill;

import com.alvemex.satotaflourmill.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): runs the app from its launcher activity under Robolectric, against the
 * stand-in server, until the home screen shows, and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        System.out.println("=== Home screen ===");
        System.out.print(Shop.text(home));
        System.out.println("===================");
    }
}
