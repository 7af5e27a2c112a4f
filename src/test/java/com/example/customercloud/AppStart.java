/*
 * Launches the app under Robolectric against a local backend server and follows the screens it
 * opens. It applies the taps named in the taps system property, then prints the final activity and
 * the path of a screenshot. The server is stopped in finally, even when a tap throws.
 */
package com.example.customercloud;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the app as a device starts it, against the backend stand-in.
 * -Dtaps=id,... taps views by id name, as a user would. Prints the activity that shows and writes target/screens/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Device.startServer();
        System.out.println("backend stand-in at " + Device.server.url());
        try {
            Activity shown = Device.follow(Device.launch());
            // -Dtaps=id1,id2: taps those views (in a showing dialog first, else on the screen), in order.
            for (String name : System.getProperty("taps", "").split(",")) {
                if (name.isEmpty()) continue;
                Device.tap(shown, name);
                shown = Device.follow(shown);
            }
            System.out.println("showing: " + shown.getClass().getSimpleName());
            System.out.println("screen: " + Device.screenshot(shown, "start").getPath());
        } finally {
            Device.stopServer();
        }
    }
}
