package com.belsatra.huoladuosiji;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belsatra.huoladuosiji.bean.YunDanBean;
import com.belsatra.huoladuosiji.ui.fragment.MyYunDanFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs O6–O19 (my waybills) and LssPDFActivity, against the stand-in server. */
public class WaybillTest extends AppTest {
    private static final String DRIVER = "13800000001";
    private static final String CAPTAIN = "13800000003";

    // ---- helpers -------------------------------------------------------------------------------

    /** MyYunDanFragment (the main screen's second tab) in a plain host activity. */
    private MyYunDanFragment myWaybills() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyYunDanFragment f = new MyYunDanFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle();
        return f;
    }

    /** Shows tab i of the fragment and returns its list. */
    private RecyclerView tab(MyYunDanFragment f, int i) {
        ViewPager pager = f.getView().findViewById(R.id.viewpager);
        pager.setCurrentItem(i, false);
        settle();
        View page = f.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<YunDanBean> rows(RecyclerView list) {
        return ((BaseQuickAdapter<YunDanBean, ?>) list.getAdapter()).getData();
    }

    /** The row view of the waybill with that number. */
    private static View row(RecyclerView list, String number) {
        List<YunDanBean> data = rows(list);
        for (int i = 0; i < data.size(); i++) {
            if (number.equals(data.get(i).transportationNumber)) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + number);
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** Clicks the view showing exactly this text in the newest open popup. */
    private void clickInPopup(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View v = withText(dialogs.get(i).getWindow().getDecorView(), text);
            if (v != null && dialogs.get(i).isShowing()) {
                v.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no popup shows " + text);
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private JsonObject waybill(String id) {
        return server.store().byId("waybills", id);
    }

    // ---- O6, O7 --------------------------------------------------------------------------------

    /** O6: the tabs list the driver's waybills by state; the search finds one by its number. */
    @Test
    public void listsWaybillsByTabAndSearch() {
        login(DRIVER);
        MyYunDanFragment f = myWaybills();
        RecyclerView all = tab(f, 0);
        assertEquals(8, rows(all).size());
        RecyclerView running = tab(f, 2);
        assertEquals(1, rows(running).size());
        View row = row(running, "YD20240518002");
        assertEquals("运输中", text(row, R.id.daiqianxieyi));
        assertEquals("卸车", text(row, R.id.tv_action));

        f.et_sousuo.setText("YD20240517003");
        tab(f, 0);
        click(f.getView(), R.id.im_sousuo);
        all = tab(f, 0);
        assertEquals(1, rows(all).size());
        assertEquals("已运达", text(row(all, "YD20240517003"), R.id.daiqianxieyi));
    }

    /** O7: cancelling a waybill waiting to load; the server refuses once it has been loaded meanwhile. */
    @Test
    public void cancelsWaybillAndServerRefusesLoadedOne() {
        login(DRIVER);
        MyYunDanFragment f = myWaybills();
        RecyclerView waiting = tab(f, 1);
        waybill("w1").addProperty("isLoading", 1);
        click(row(waiting, "YD20240519001"), R.id.tv_action);
        clickInPopup("确定");
        assertEquals("运单已装货，无法取消", toast());
        assertEquals(1, rows(waiting).size());

        waybill("w1").addProperty("isLoading", 0);
        click(row(waiting, "YD20240519001"), R.id.tv_action);
        clickInPopup("确定");
        assertEquals("订单取消成功", toast());
        assertEquals(6, waybill("w1").get("waybillStatus").getAsInt());
        assertEquals(0, rows(waiting).size());
    }
}
