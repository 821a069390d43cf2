/*
 * Lets a driver view or upload receipt photos for one order, kept as a list of image URLs in a
 * three-column grid. The intent's "data" bundle supplies orderId, the existing comma-separated
 * receiptImage and a title. The title "查看回单" hides the submit button and the add footer. Up to 9
 * images are allowed, and the add footer is shown only while fewer are present. The footer opens
 * an image selector whose success callback appends the returned URL. Submitting joins the URLs
 * with commas, sends them with the order id in a PUT request and closes the screen on success.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuosiji.ui.adapter.HuiDanAdapter;
import com.belsatra.huoladuosiji.ui.widget.XpopupImageloader;
import com.belsatra.huoladuosiji.utils.UploadImageUtil;
import com.belsatra.huoladuosiji.utils.UserUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class HuiDanShangChuanActivity extends ToolBarActivity {

    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * receiptImage holds the comma-separated URLs passed in. The submit method builds its own
     * string and never changes this field.
     */
    private String orderId = "", receiptImage = "";

    /**
     * Image URLs for the grid, passed to the adapter. Its size drives the 9-image limit in
     * selectImage and the empty check on submit.
     */
    ArrayList<String> list = new ArrayList<>();
    HuiDanAdapter adapter;
    GridLayoutManager gridLayoutManager;

    @Override
    protected int provideContentViewId() {
        return R.layout.a_huidanshangchuan;
    }

    @Override
    protected CharSequence provideTitle() {
        return getIntent().getBundleExtra("data").getString("title");
    }

    @Override
    public void initListeners() {
        // A click on an item's child view removes that item. Once fewer than 9 items remain and no
        // footer exists, the add footer is inserted again.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapterR, View view, int position) {
                adapterR.remove(position);
                if (adapterR.getData().size() < 9) {
                    if (adapterR.getFooterLayoutCount() == 0) {
                        adapterR.addFooterView(addFooter());
                    }
                }
            }

        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The image viewer takes a list of Object, so the adapter's current data is copied
                // into datalist afresh on every tap.
                datalist.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    datalist.add(adapter.getData().get(i));
                }
                new XPopup.Builder(getContext()).asImageViewer(view.findViewById(R.id.iv_upload), position, datalist, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        // Points the viewer back at the grid cell for the image now shown.
                        popupView.updateSrcView(recyclerView.getChildAt(position).findViewById(R.id.iv_upload));
                    }
                }, new XpopupImageloader()).show();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        receiptImage = getIntent().getBundleExtra("data").getString("receiptImage", "");
        // Three columns. setFooterViewAsFlow(true) lets the add footer sit in the grid like one
        // more cell.
        gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new HuiDanAdapter(list, this, getIntent().getBundleExtra("data").getString("title"));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setFooterViewAsFlow(true);
        // The count comes from splitting receiptImage. An empty string splits into one empty
        // element, giving 1, and "a,b,c" gives 3. So the footer appears unless 9 or more images
        // exist or the screen is view-only.
        if (!getIntent().getBundleExtra("data").getString("title").equals("查看回单") && Arrays.asList(receiptImage.split(",")).size() < 9) {
            adapter.addFooterView(addFooter());
        }
        try {
            // An empty receiptImage adds nothing. Otherwise each comma-separated URL becomes one
            // grid item.
            if (!StringUtils.isEmpty(receiptImage)) {
                list.addAll(Arrays.asList(receiptImage.split(",")));
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
        if (getIntent().getBundleExtra("data").getString("title").equals("查看回单")) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setVisibility(View.VISIBLE);
        }


    }

    @OnClick(R.id.btn)
    public void setBtnClick(View v) {
        if (list.size() == 0) {
            toast("请至少选择一张图片");
            return;
        }
        // Joins the URLs with commas, so [a, b, c] becomes "a,b,c". This local variable shadows
        // the field of the same name.
        String receiptImage = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                receiptImage += list.get(0);
            } else {
                receiptImage += "," + list.get(i);
            }
        }
        // The request payload carries isUpReceipt set to "1", the logged-in user's id, the joined
        // URLs and the order id.
        Map<String, String> map = new HashMap<>();
        map.put("isUpReceipt", "1");
        map.put("receiptUserId", UserUtil.getInstance().getLoginBean().getSysUserVO().getId());
        map.put("receiptImage", receiptImage);
        map.put("id", orderId);
        // The dialog is dismissed on both success and error. Only success shows the toast and
        // closes the screen.
        OkUtil.putJson("ntocc/tmsTransportNote/uploadReceipt", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                dismissDialog();
                toast("上传回单成功");
                finish();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                dismissDialog();
            }

        });

    }

    private void selectImage() {
        // The selector may add 9 - list.size() more pictures, for example 6 when 3 are present.
        // Each success appends one URL, then adds the footer if the list is still below 9 or
        // removes it once 9 is reached.
        UploadImageUtil.getInstance().startSelector(this, 9 - list.size(), new UploadImageUtil.OnUpdateImgListener() {
            @Override
            public void onSuccess(String url, File file) {
                list.add(url);
                int footViews = adapter.getFooterLayoutCount();
                if (list.size() < 9) {
                    if (footViews == 0) {
                        adapter.addFooterView(addFooter());
                    }
                } else {
                    if (footViews != 0) {
                        adapter.removeAllFooterView();
                    }
                }
                adapter.notifyDataSetChanged();

            }
        });

    }


    /**
     * Scratch list refilled on every item click to feed the image viewer.
     */
    ArrayList<Object> datalist = new ArrayList<>();

    /**
     * Inflates a fresh footer view on each call; tapping its image opens the selector.
     */
    private View addFooter() {
        View v = LayoutInflater.from(this).inflate(R.layout.footer_huidan, null);
        ImageView iv = v.findViewById(R.id.iv_upload);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        return v;
    }
}
