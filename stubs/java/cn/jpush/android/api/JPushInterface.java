// Stand-in for JPush (cn.jpush.android.api): a plain stand-in of the push client (there is no push service here).
// It answers setAlias with success on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JPushInterface {

    private JPushInterface() {
    }

    /** There is no push service to log about. */
    public static void setDebugMode(boolean debugMode) {
    }

    /** There is no push service to start. */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, null));
    }
}
