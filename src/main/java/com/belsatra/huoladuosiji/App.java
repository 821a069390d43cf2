/*
 * Sets up process-wide state when the application starts. It publishes itself and an image cache
 * directory through static fields. It then initialises storage, user and activity helpers, the
 * shared OkGo HTTP client, the title bar style, location, push, analytics and crash reporting. The
 * HTTP client gets 30-second timeouts and an interceptor that passes each request URL through
 * server().
 */
package com.belsatra.huoladuosiji;

import android.app.Application;

import com.belsatra.huoladuosiji.other.TitleBarStyle;
import com.belsatra.huoladuosiji.utils.ActivityManager;
import com.belsatra.huoladuosiji.utils.LocationApiUtils;
import com.belsatra.huoladuosiji.utils.UserUtil;
import com.blankj.utilcode.util.Utils;
import com.hjq.bar.TitleBar;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class App extends Application {

    /**
     * Set it (e.g. -Dhuoladuo.server=http://127.0.0.1:18080) to send every request to that server, path and query kept.
     */
    public static final String SERVER_PROPERTY = "huoladuo.server";

    /**
     * Set at the start of onCreate, so it is null until the application has been created; ImageDir
     * is likewise null until then.
     */
    public static App app;
    public static String ImageDir;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // The path is published whatever mkdirs returns, including when the directory already
        // exists.
        File dir = new File(getCacheDir(), "images");
        dir.mkdirs();
        ImageDir = dir.getAbsolutePath();

        Utils.init(this);
        Hawk.init(this).build();
        UserUtil.getInstance().initUserUtil();
        ActivityManager.getInstance().init(this);
        // Every request on this client is rewritten through server(); with the property unset, the
        // URL passes on unchanged.
        OkGo.getInstance().init(this).setOkHttpClient(new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(server(chain.request().url())).build()))
                .build());
        TitleBar.setDefaultStyle(new TitleBarStyle());
        LocationApiUtils.init();
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        Bugly.init(this, BuildConfig.Bugly_AppId, BuildConfig.DEBUG);
    }

    /** The address a request goes to: the given one, or the same path and query on the server that the setting names. */
    private static HttpUrl server(HttpUrl url) {
        // Read on every request, so a change to the property applies from the next call.
        String server = System.getProperty(SERVER_PROPERTY);
        // An empty or unparseable value gives a null base, which keeps the request's own URL.
        HttpUrl base = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (base == null) {
            return url;
        }
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
