package com.galnelor.patient.patientshealthy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.galnelor.patient.patientshealthy.module.login.LoginBootActivity;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job S1: the splash counts down, then opens login (no stored user) or home with its four tabs. */
public class StartJobsTest extends TestBase {

    @Test
    public void withoutUserTheCountdownEndsOnTheLoginScreen() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(screenText(splash).matches("(?s).*跳过[1-4]\n.*"));
        splash.onBackPressed();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginBootActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginBootActivity.class, next).setup().get();
        assertTrue(screenText(login).contains("密码登录"));
    }

    @Test
    public void withUserSkipOpensHomeAndTheBottomBarSwitchesPages() {
        SPUtils.getInstance("healthy_sp").put("userId", "1");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.ad_ignore).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String text = screenText(home);
        for (String tab : new String[]{"首页", "我的康复", "社区", "我的"}) assertTrue(tab, text.contains(tab));
        ViewPager pager = home.findViewById(R.id.container);
        BottomNavigationViewEx bar = home.findViewById(R.id.bottom_navigation);
        bar.setCurrentItem(3);
        assertEquals(2, pager.getCurrentItem());
        bar.setCurrentItem(4);
        assertEquals(3, pager.getCurrentItem());
    }
}
