/*
 * Shows the evaluations recorded for one waybill in two panels, one for the driver and one for the
 * shipper. initData reads the transportation number from the intent's "data" bundle and then calls
 * getData. getData sends that number as the waybillNumber parameter to the assessment query. Each
 * returned record fills the panel chosen by its assessmentType: it hides that panel's placeholder
 * text, shows its layout, and sets the rating, the tag labels and the remark. A panel with no
 * matching record is left as the layout first drew it.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.CommentBean;
import com.belsatra.huoladuosiji.other.base.AppActivity;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.widget.LabelsColViewThree;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentActivity extends AppActivity {
    @BindView(R.id.tv_driver_none)
    TextView tv_driver_none;
    @BindView(R.id.ll_driver)
    LinearLayout ll_driver;
    @BindView(R.id.rb_pingjia_driver)
    RatingBar rb_pingjia_driver;
    @BindView(R.id.tag_driver)
    LabelsColViewThree tag_driver;
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.tv_shipper_none)
    TextView tv_shipper_none;
    @BindView(R.id.ll_shipper)
    LinearLayout ll_shipper;
    @BindView(R.id.rb_pingjia_shipper)
    RatingBar rb_pingjia_shipper;
    @BindView(R.id.tag_shipper)
    LabelsColViewThree tag_shipper;
    @BindView(R.id.tv_shipper)
    TextView tv_shipper;
    /**
     * Empty until initData runs; it is only used as the waybillNumber query value.
     */
    String transportationNumber = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // The launching intent must carry a "data" bundle, or this call dereferences null before
        // any request is made.
        transportationNumber = getIntent().getBundleExtra("data").getString("transportationNumber");
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("waybillNumber", transportationNumber);

        OkUtil.get("ntocc/tmsAssessment/queryEvaluate", map, new JsonCallback<ResponseBean<List<CommentBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CommentBean>> data) {
                // Records are applied in order, and a later record of the same type overwrites the
                // panel. With an empty result list no panel is touched.
                for (int i = 0; i < data.getResult().size(); i++) {
                    // assessmentType 1 is the driver's evaluation, anything else the shipper's
                    if (data.getResult().get(i).assessmentType == 1) {
                        tv_driver_none.setVisibility(View.GONE);
                        ll_driver.setVisibility(View.VISIBLE);
                        rb_pingjia_driver.setRating(data.getResult().get(i).grade);
                        // The tag names arrive as one comma-joined string, e.g. "a,b" gives the
                        // labels ["a", "b"]. An empty string still yields one empty label.
                        String[] names = data.getResult().get(i).assessmentTagName.split(",");
                        List<String> s = Arrays.asList(names);
                        tag_driver.setLabels(s);
                        tv_driver.setText(data.getResult().get(i).otherTag);
                    } else {
                        tv_shipper_none.setVisibility(View.GONE);
                        ll_shipper.setVisibility(View.VISIBLE);
                        rb_pingjia_shipper.setRating(data.getResult().get(i).grade);
                        String[] names = data.getResult().get(i).assessmentTagName.split(",");
                        List<String> s = Arrays.asList(names);
                        tag_shipper.setLabels(s);
                        tv_shipper.setText(data.getResult().get(i).otherTag);
                    }
                }
            }
        });
    }
}
