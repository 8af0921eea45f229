/*
 * Checks the splash screen with no stored user. It shows a countdown, pressing back starts
 * nothing, and once the countdown ends it opens the login screen.
 */
package com.galnelor.patient.patientshealthy;

import android.app.Activity;
import android.os.Looper;

import com.galnelor.patient.patientshealthy.module.login.LoginBootActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job S1: without a stored user the splash counts down, then opens login (with one: HomeJobsTest). */
public class StartJobsTest extends TestBase {

    @Test
    public void withoutUserTheCountdownEndsOnTheLoginScreen() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // After 1.5 seconds the countdown text ends in one digit from 1 to 4 on its own line; (?s)
        // lets the dots cross newlines.
        assertTrue(screenText(splash).matches("(?s).*跳过[1-4]\n.*"));
        splash.onBackPressed();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity login = open(splash, LoginBootActivity.class);
        assertTrue(screenText(login).contains("密码登录"));
    }

}
