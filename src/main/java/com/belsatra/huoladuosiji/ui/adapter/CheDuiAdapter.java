/*
 * Shows fleet rows whose buttons depend on both the row's manageState and the list-wide selectType
 * set through setSelectType. manageState follows the inline note: 0 pending, 1 agreed, 2 refused,
 * 3 ignored. The agree and refuse views are registered as child click targets, so the list's child
 * click listener acts on them.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.CheDuiBean;
import com.belsatra.huoladuosiji.utils.PhoneUtils;

import java.util.List;

public class CheDuiAdapter extends BaseQuickAdapter<CheDuiBean, BaseViewHolder> {

    public CheDuiAdapter(List<CheDuiBean> data) {
        super(R.layout.activity_lss_jiaruchedui_item, data);
    }

    /**
     * 0 lets pending invitations be accepted or refused, 1 shows every row's state read-only, and
     * 2 offers a join request.
     */
    int selectType = 0;

    @Override
    protected void convert(BaseViewHolder helper, CheDuiBean item) {
        helper.setText(R.id.tv_cheduiming, item.motorcadeName);
        // The phone number goes through PhoneUtils.phoneEncrypt before it is shown.
        helper.setText(R.id.tv_phone, PhoneUtils.phoneEncrypt(item.motorcadeUserPhone));
        int state = item.manageState;
        if (selectType == 0) {
            // Only a pending row gets action buttons; for example, state 2 hides both buttons and
            // shows "已拒绝" in the status view.
            if (state == 0) {
//                待处理
                helper.setVisible(R.id.tv_tongyi, true);
                helper.setVisible(R.id.tv_jujue, true);
                helper.setVisible(R.id.tv_yijujue, false);
                helper.setText(R.id.tv_jujue, "拒绝");
            } else if (state == 1) {
//          0 待处理  1同意  2 拒绝 3 忽略
                helper.setVisible(R.id.tv_tongyi, false);
                helper.setVisible(R.id.tv_jujue, false);
                helper.setVisible(R.id.tv_yijujue, true);
                helper.setText(R.id.tv_yijujue, "已同意");
            } else if (state == 2) {
                helper.setVisible(R.id.tv_tongyi, false);
                helper.setVisible(R.id.tv_jujue, false);
                helper.setVisible(R.id.tv_yijujue, true);
                helper.setText(R.id.tv_yijujue, "已拒绝");
            } else if (state == 3) {
                helper.setVisible(R.id.tv_tongyi, false);
                helper.setVisible(R.id.tv_jujue, false);
                helper.setVisible(R.id.tv_yijujue, true);
                helper.setText(R.id.tv_yijujue, "已忽略");
            }
        } else if (selectType == 1) {
            // Read-only mode hides both buttons, and state 0 reads "未处理" instead of offering
            // actions.
            helper.setVisible(R.id.tv_tongyi, false);
            helper.setVisible(R.id.tv_jujue, false);
            helper.setVisible(R.id.tv_yijujue, true);
//          0 待处理  1同意  2 拒绝 3 忽略
            if (state == 0) {
                helper.setText(R.id.tv_yijujue, "未处理");
            } else if (state == 1) {
                helper.setText(R.id.tv_yijujue, "已同意");
            } else if (state == 2) {
                helper.setText(R.id.tv_yijujue, "已拒绝");
            } else if (state == 3) {
                helper.setText(R.id.tv_yijujue, "已忽略");
            }
        } else if (selectType == 2) {
            helper.setVisible(R.id.tv_tongyi, false);
            // The refuse view is reused as the "申请加入" button, so a tap on tv_jujue means refuse in
            // mode 0 and apply in mode 2.
            helper.setVisible(R.id.tv_jujue, true);
            helper.setVisible(R.id.tv_yijujue, false);
            helper.setText(R.id.tv_jujue, "申请加入");
        }
        helper.addOnClickListener(R.id.tv_tongyi, R.id.tv_jujue);
    }

    /**
     * Only stores the mode; rows already bound keep their old buttons until the adapter rebinds
     * them, for example after notifyDataSetChanged.
     */
    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
