/*
 * Checks that the app started the way Start starts it lands on the login screen in code-login
 * mode, and that the Application set itself up before any activity.
 */
package com.belsatra.huoladuosiji;

import android.app.Activity;
import android.view.View;

import com.belsatra.huoladuosiji.ui.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    /** A1: the launcher opens the login screen, code login first, with the agreement line. */
    @Test
    public void launcherOpensLoginScreen() throws Exception {
        // A set App.app and an existing App.ImageDir directory show that the manifest's
        // Application ran first.
        assertTrue(App.app != null && new java.io.File(App.ImageDir).isDirectory());
        Activity activity = Start.launcher();
        assertTrue(activity instanceof LoginActivity);
        assertEquals("验证码登录", text(activity, R.id.tv_yzmdl));
        assertEquals("密码登录", text(activity, R.id.tv_mmdl));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_shoujihao).getVisibility());
        assertEquals("登录", text(activity, R.id.tv_login));
        assertTrue(text(activity, R.id.tv_xieyi).startsWith("我已阅读并同意"));
    }
}
