package com.galnelor.patient.patientshealthy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Run by {@link Start}: shows the launcher, lets the splash count down, then shows where it leads. */
public class StartRun extends TestBase {
    @Test
    public void run() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        for (int i = 0; i < 6 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("-- " + screenText(splash).replace('\n', ' '));
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        show(screen);
    }

    /** Prints the screen's text, with a PNG of it where the graphics are native (only they draw pixels). */
    private static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) ? " (" + screenshot(activity, "start-" + name) + ")" : ""));
        System.out.print(screenText(activity));
    }
}
