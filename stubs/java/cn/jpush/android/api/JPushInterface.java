// Stand-in for JPush (cn.jpush.android.api): a plain stand-in of the push client (there is no push service here).
// It keeps the debug flag and the alias it is given and answers setAlias with success on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JPushInterface {

    private static boolean sDebugMode;
    private static String sAlias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    /** There is no push service to start. */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        sAlias = alias;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, null));
        }
    }
}
