/*
 * Launches the app through the manifest's launcher activity, which must hand off and finish at
 * once. The screen it started is then built and printed, so its text can be seen in the output and
 * checked for the chats tab.
 */
package com.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program's start: the launcher from the manifest brings up the home screen. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        Activity main = Launcher.launch();
        assertTrue(main instanceof Main);
        assertTrue(main.isFinishing());
        Activity home = Launcher.follow(main);
        assertEquals(HomeActivity.class, home.getClass());
        String screen = Launcher.screen(home);
        System.out.println("---- screen ----\n" + screen + "----------------");
        assertTrue(screen.contains("Chats"));
    }
}
