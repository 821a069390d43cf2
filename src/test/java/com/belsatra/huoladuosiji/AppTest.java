package com.belsatra.huoladuosiji;

import android.os.Looper;

import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.bean.UserBean;
import com.belsatra.huoladuosiji.utils.UserUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Dispatcher;
import stubserver.AccountApi;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app (its manifest's Application) runs in Robolectric against a fresh in-process
 * stand-in server, to which the setting points it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty(App.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty(App.SERVER_PROPERTY);
        server.stop();
    }

    /** Stores the session of the seeded user with this phone as a login does: the login result, then the profile. */
    protected JsonObject login(String phone) {
        JsonObject user = AccountApi.byPhone(server.store(), phone);
        Gson gson = new Gson();
        UserUtil.getInstance().putLoginBean(gson.fromJson(AccountApi.loginBean(server.store(), user), LoginBean.class));
        UserUtil.getInstance().putUserBean(gson.fromJson(AccountApi.profile(server.store(), user), UserBean.class));
        return user;
    }

    /** Runs the main looper and waits for the app's HTTP calls and background work until all is quiet (10 s at most). */
    protected void settle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
