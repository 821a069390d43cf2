/*
 * Shows what a user first sees by opening the manifest's launcher activity and writing the text of
 * its views to standard output, one line per text. main cannot create the Android environment
 * itself, so it runs the nested Screen test class under JUnitCore, prints each failure's trace,
 * and exits 0 on success or 1 otherwise. launcher() is shared with StartTest.
 */
package com.belsatra.huoladuosiji;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as a launcher would (the manifest's Application, then its launcher activity) and
 * prints the texts of the visible views. Run by build/start.sh.
 */
public class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Screen.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void launch() throws Exception {
            Activity activity = launcher();
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
        }

        /**
         * A depth-first walk: an invisible or gone view is skipped together with its whole
         * subtree, and any TextView with non-empty text, including buttons and edit fields, prints
         * one line.
         */
        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }

    /** Opens the activity that the manifest names as the launcher. */
    @SuppressWarnings("unchecked")
    static Activity launcher() throws ClassNotFoundException {
        // The intent is resolved from the manifest; a package with no launcher activity gives null
        // here.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume; the main looper is then
        // idled so posted work runs before the views are read.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }
}
