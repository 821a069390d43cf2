/*
 * Tabbed screen of waybill lists, with one YunDanFragment per tab in a ViewPager. The tab set
 * depends on the user type: type 1 gets nine tabs and any other type gets eight. Each child
 * receives this fragment plus four string arguments. The search icon and the Enter key in the
 * search field both ask the child on the current page to reload through refreshOwnData. tabTitles
 * and tabFragments are parallel arrays, so entry i of one must match entry i of the other in count
 * and order.
 */
package com.belsatra.huoladuosiji.ui.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.ui.adapter.YunDanTabAdapter;
import com.belsatra.huoladuosiji.ui.fragment.base.ToolBarFragment;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.util.Arrays;

/*我的运单*/
public class MyYunDanFragment extends ToolBarFragment {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.et_sousuo)
    public EditText et_sousuo;

    private YunDanTabAdapter yunDanTabAdapter;

    /**
     * Title i labels the tab that shows tabFragments[i].
     */
    private String[] tabTitles;
    private Fragment[] tabFragments;

    @OnClick({R.id.im_sousuo})
    public void onClick(View v) {
        // Drops focus and hides the keyboard before reloading, so the list is not covered.
        et_sousuo.clearFocus();
        hideSoftMethod(v);
        getVisibleFragmentAndRefreshData();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_lss_wodeyundan;
    }

    @Override
    protected String provideTitle() {
        return "我的运单";
    }

    @Override
    public void initListeners() {
        // Type 1 adds a second tab, "待派车", and its two tabs with arguments "2","0" differ only in
        // the last argument.
        if (UserUtil.getInstance().getUserBean().getType() == 1) {
            tabTitles = new String[]{"全部", "待派车", "待装车", "运输中", "已运达", "待审核", "待支付", "已完成", "已取消"};

            tabFragments = new Fragment[]{new YunDanFragment(this, "", "", "", ""),
                    new YunDanFragment(this, "2", "0", "", "0"),
                    new YunDanFragment(this, "2", "0", "", "1"),
                    new YunDanFragment(this, "2", "1", "0", ""),
                    new YunDanFragment(this, "2", "1", "1", ""),
                    new YunDanFragment(this, "9", "", "", ""),
                    new YunDanFragment(this, "3", "", "", ""),
                    new YunDanFragment(this, "4", "", "", ""),
                    new YunDanFragment(this, "6", "", "", "")};
        } else {
            tabTitles = new String[]{"全部", "待装车", "运输中", "已运达", "待审核", "待支付", "已完成", "已取消"};

            tabFragments = new Fragment[]{new YunDanFragment(this, "", "", "", ""),
                    new YunDanFragment(this, "2", "0", "", ""),
                    new YunDanFragment(this, "2", "1", "0", ""),
                    new YunDanFragment(this, "2", "1", "1", ""),
                    new YunDanFragment(this, "9", "", "", ""),
                    new YunDanFragment(this, "3", "", "", ""),
                    new YunDanFragment(this, "4", "", "", ""),
                    new YunDanFragment(this, "6", "", "", "")};
        }


        // Must run after both arrays are filled, since it reads their lengths and contents.
        setScroll();

        et_sousuo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN alone gives one refresh per key press instead of two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    getVisibleFragmentAndRefreshData();
                }
                // Returning false leaves the key to the field's normal handling.
                return false;
            }
        });
    }


    private void setScroll() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // The adapter is attached after this call, and the titles are applied by index in the loop
        // that follows.
        tabLayout.setupWithViewPager(viewpager, false);
        yunDanTabAdapter = new YunDanTabAdapter(Arrays.asList(tabFragments), getChildFragmentManager());
        viewpager.setAdapter(yunDanTabAdapter);

        for (int i = 0; i < tabTitles.length; i++) {
            // getTabAt(i) is expected to exist for each i below tabTitles.length; titles come only
            // from this array.
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }
    }

    /**
     * Reloads only the page being shown; the other tabs keep their data until they are refreshed
     * themselves.
     */
    public void getVisibleFragmentAndRefreshData() {
        try {
            // The tag is "android:switcher:" plus pager id plus current position; pager id 42 at
            // position 3 gives "android:switcher:42:3". If no fragment has the tag, or it is not a
            // YunDanFragment, the exception is caught and nothing reloads.
            YunDanFragment fragment = (YunDanFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + viewpager.getId() + ":" + viewpager.getCurrentItem());
            fragment.refreshOwnData();
        } catch (Exception e) {
        }
    }

}
