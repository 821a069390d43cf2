package com.belsatra.huoladuosiji;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.bean.UserBean;
import com.belsatra.huoladuosiji.utils.UserUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import stubserver.AccountApi;
import stubserver.ApiError;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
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

    /** Builds the activity, takes it to resumed, and settles. */
    protected <T extends Activity> T open(Class<T> type) {
        return open(type, (Intent) null);
    }

    /** The same, started with that intent. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The same, with that bundle as the "data" extra. */
    protected <T extends Activity> T open(Class<T> type, Bundle data) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("data", data));
    }

    /** Opens the activity that from started last; it must be of that type. */
    protected <T extends Activity> T openStarted(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Shows the fragment in a plain host activity, and settles. */
    protected <F extends Fragment> F show(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    /** Taps the view once the app's double-tap guards (@SingleClick, ButterKnife) have let go, and settles. */
    protected void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        v.performClick();
        settle();
    }

    protected void click(View root, int id) {
        click(root.findViewById(id));
    }

    protected void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Types the text into the activity's field id, and settles. */
    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        settle();
    }

    /** Measures and lays out the view on a tall screen, so that a list binds all its rows. */
    protected static <V extends View> V layout(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
        return v;
    }

    /** The activity's list id, laid out. */
    protected static RecyclerView list(Activity a, int id) {
        return layout((RecyclerView) a.findViewById(id));
    }

    /** Row i of the activity's recycler_view. */
    protected static View row(Activity a, int i) {
        return list(a, R.id.recycler_view).findViewHolderForAdapterPosition(i).itemView;
    }

    /** The view id in the newest shown dialog that holds one. */
    protected static View inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).getWindow().getDecorView().findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no dialog view " + id);
    }

    /** Picks that date in the date picker a tap on the view id opens. */
    protected void pickDate(Activity a, int id, int year, int month, int day) {
        click(a, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Taps the photo view and answers the content picker it opens with an image file of that name, and settles. */
    protected void pickImage(Activity a, View photo, String name) {
        click(photo);
        File image = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        settle();
    }

    protected void pickImage(Activity a, int id, String name) {
        pickImage(a, a.findViewById(id), name);
    }

    /** Fails the path's later requests, keeping the pageNo that each asked for. */
    protected List<String> failingPages(String path) {
        List<String> pages = new CopyOnWriteArrayList<>();
        server.route(path, r -> {
            pages.add(r.p("pageNo"));
            throw ApiError.fail("网络异常");
        });
        return pages;
    }

    /** Scrolls the list, laid out 300 px high, from its top to its end, where it loads more; settles. */
    protected void scrollToEnd(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        rv.scrollBy(0, -100000);
        rv.scrollBy(0, 100000);
        settle();
    }

    /** Settles until the condition holds (10 s at most). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            settle();
        }
    }

    protected static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** Gives the location manager a fix on its GPS and network providers, and settles. */
    protected void fix(double latitude, double longitude) {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(location);
        }
        for (int i = 0; i < 20; i++) {
            settle();
        }
    }

    /** The text of the TextView id under root (root itself if it has that id). */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView id. */
    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The latest toast's text: blankj's ToastUtils shows it in the toast's own view, a plain toast holds it itself. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The first TextView under v (v itself included) showing exactly that text, or null. */
    protected static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing that text in the newest showing dialog that has one, and settles. */
    protected void tapInDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? withText(shown.get(i).getWindow().getDecorView(), text) : null;
            if (v != null) {
                v.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }
}
