/*
 * Lets the user rate a waybill with stars, tags and a remark, then submit the evaluation. initData
 * takes orderId from the intent's "data" bundle and loads the comment dictionary. The dictionary's
 * cargoDiscription, serviceAttitude, performance and others lists fill four tag groups, each label
 * showing the item's name. On confirm, the label values of the selected items in all four groups
 * are joined into one comma list. That list is posted with the truncated star count, the remark, a
 * fixed assessmentType and orderId as waybillId. A successful post toasts the server message and
 * closes the screen; cancel closes without sending anything.
 */
package com.belsatra.huoladuosiji.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.CommentItem;
import com.belsatra.huoladuosiji.other.base.AppActivity;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.widget.LabelsColViewThree;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentAddActivity extends AppActivity {
    @BindView(R.id.miaoshutaggroup)
    LabelsColViewThree miaoshutaggroup;
    @BindView(R.id.fuwutaggroup)
    LabelsColViewThree fuwutaggroup;
    @BindView(R.id.lvyuetaggroup)
    LabelsColViewThree lvyuetaggroup;
    @BindView(R.id.qitataggroup)
    LabelsColViewThree qitataggroup;
    @BindView(R.id.beizhuet)
    EditText beizhuet;
    @BindView(R.id.pingjia)
    RatingBar pingjia;
    @BindView(R.id.tv_queren)
    TextView tv_queren;
    @BindView(R.id.tv_quxiao)
    TextView tv_quxiao;

    /**
     * Empty until initData reads it, and sent as waybillId when the evaluation is posted.
     */
    String orderId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_add;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        getData();
    }

    private void getData() {
        // No parameter map is passed, because the dictionary is not tied to any waybill.
        OkUtil.get("sys/dictItem/queryCommentItem", null, new JsonCallback<ResponseBean<CommentItem>>() {
            @Override
            public void onSuccess(ResponseBean<CommentItem> data) {
                // The groups hold the item beans themselves, and the provider only picks the
                // visible text. getSelectLabelDatas later returns these same beans, from which
                // confirm reads the label field.
                miaoshutaggroup.setLabels(data.getResult().cargoDiscription, new LabelsColViewThree.LabelTextProvider<CommentItem.ItemBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, CommentItem.ItemBean controlData) {
                        return controlData.name;
                    }
                });
                fuwutaggroup.setLabels(data.getResult().serviceAttitude, new LabelsColViewThree.LabelTextProvider<CommentItem.ItemBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, CommentItem.ItemBean controlData) {
                        return controlData.name;
                    }
                });
                lvyuetaggroup.setLabels(data.getResult().performance, new LabelsColViewThree.LabelTextProvider<CommentItem.ItemBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, CommentItem.ItemBean controlData) {
                        return controlData.name;
                    }
                });
                qitataggroup.setLabels(data.getResult().others, new LabelsColViewThree.LabelTextProvider<CommentItem.ItemBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, CommentItem.ItemBean controlData) {
                        return controlData.name;
                    }
                });
            }
        });
    }

    @Override
    @OnClick({R.id.tv_queren, R.id.tv_quxiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_queren:
                // collect the selected tags of all four groups as a comma separated list
                String ids = "";
                List<CommentItem.ItemBean> data1 = miaoshutaggroup.getSelectLabelDatas();
                for (CommentItem.ItemBean itemBean : data1) {
                    ids += itemBean.label + ",";
                }
                List<CommentItem.ItemBean> data2 = fuwutaggroup.getSelectLabelDatas();
                for (CommentItem.ItemBean itemBean : data2) {
                    ids += itemBean.label + ",";
                }
                List<CommentItem.ItemBean> data3 = lvyuetaggroup.getSelectLabelDatas();
                for (CommentItem.ItemBean itemBean : data3) {
                    ids += itemBean.label + ",";
                }
                List<CommentItem.ItemBean> data4 = qitataggroup.getSelectLabelDatas();
                for (CommentItem.ItemBean itemBean : data4) {
                    ids += itemBean.label + ",";
                }
                // Strips the trailing comma, so "3,7," becomes "3,7". With nothing selected, ids
                // stays empty and an empty assessmentTagIds is sent.
                String tagIds = ids;
                if (!TextUtils.isEmpty(tagIds)) {
                    tagIds = ids.substring(0, ids.length() - 1);
                }

                Map<String, String> map = new HashMap<>();
                map.put("assessmentTagIds", tagIds);
                // Type 1 is the type that CommentActivity shows in its driver panel.
                map.put("assessmentType", "1");
                // The cast truncates a fractional rating, so 3.5 stars is sent as "3".
                map.put("grade", "" + ((int) pingjia.getRating()));
                map.put("otherTag", beizhuet.getText().toString());
                map.put("waybillId", orderId);
                OkUtil.postJson("ntocc/tmsAssessment/add", map, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> data) {
                        toast(data.getMessage());
                        finish();
                    }
                });
                break;
            // Closes without posting, so nothing entered on this screen is kept.
            case R.id.tv_quxiao:
                finish();
                break;
        }
    }
}
