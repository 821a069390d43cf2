/*
 * Renders driver invitation rows whose buttons depend on both the row's manageState and an
 * adapter-wide selectType. Every row shows the name, the phone after PhoneUtils.phoneEncrypt, and
 * the plate. The agree button, the reject button and the status label are then shown or hidden
 * according to the mode. Because selectType is read only while binding, setSelectType changes
 * nothing on screen until the rows are rebound, for example through notifyDataSetChanged.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.SijiBean;
import com.belsatra.huoladuosiji.utils.PhoneUtils;

import java.util.List;

public class YaoQingSiJiAdapter extends BaseQuickAdapter<SijiBean, BaseViewHolder> {
    /**
     * Mode 0 offers actions on pending rows, mode 1 shows only a status label, and mode 2 shows a
     * single invite action; any other value skips the visibility logic.
     */
    int selectType = 0;

    public YaoQingSiJiAdapter(List<SijiBean> data) {
        super(R.layout.yaoqingsiji_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SijiBean item) {
        helper.setText(R.id.uname, item.driverName);
        helper.setText(R.id.uphone, PhoneUtils.phoneEncrypt(item.driverPhone));
        // A null or empty plate is replaced by placeholder text.
        helper.setText(R.id.utype,StringUtils.isEmpty(item.vehicleLicenseNumber)?"暂无车牌":item.vehicleLicenseNumber);
        int type = item.manageState; // 0未处理 1同意 2拒绝 3已忽略
        // Example: with selectType 0, a manageState of 0 shows both tv_tongyi and tv_jujue with
        // the reject text, while a manageState of 2 hides both and shows tv_yijujue with the
        // rejected text.
        if (selectType == 0) { //接收邀请
            if (type == 0) { //未处理
                helper.setVisible(R.id.tv_tongyi, true);
                helper.setVisible(R.id.tv_jujue, true);
                helper.setVisible(R.id.tv_yijujue, false);
                helper.setText(R.id.tv_jujue, "拒绝");
            } else  if (type == 1) { //已同意
                helper.setVisible(R.id.tv_tongyi, false);
                helper.setVisible(R.id.tv_jujue, false);
                helper.setVisible(R.id.tv_yijujue, true);
                helper.setText(R.id.tv_yijujue, "已同意");
            }else  if (type == 2) { //已拒绝
                helper.setVisible(R.id.tv_tongyi, false);
                helper.setVisible(R.id.tv_jujue, false);
                helper.setVisible(R.id.tv_yijujue, true);
                helper.setText(R.id.tv_yijujue, "已拒绝");
            }else  if (type == 3) { //已忽略
                helper.setVisible(R.id.tv_tongyi, false);
                helper.setVisible(R.id.tv_jujue, false);
                helper.setVisible(R.id.tv_yijujue, true);
                helper.setText(R.id.tv_yijujue, "已忽略");
            }
        } else if (selectType == 1) { //已接收邀请
            // setVisible makes views INVISIBLE rather than GONE, so hidden buttons keep their
            // space in the row.
            helper.setVisible(R.id.tv_tongyi, false);
            helper.setVisible(R.id.tv_jujue, false);
            helper.setVisible(R.id.tv_yijujue, true);
            if (type == 0) { //未处理
                helper.setText(R.id.tv_yijujue, "未处理");
            }else  if (type == 1) { //已同意
                helper.setText(R.id.tv_yijujue, "已同意");
            }else  if (type == 2) { //已拒绝
                helper.setText(R.id.tv_yijujue, "已拒绝");
            }else  if (type == 3) { //已忽略
                helper.setText(R.id.tv_yijujue, "已忽略");
            }
        } else if (selectType == 2) { //邀请的司机
            helper.setVisible(R.id.tv_tongyi, false);
            // tv_jujue is relabelled here, so a click on it means invite in mode 2 and reject in
            // mode 0.
            helper.setVisible(R.id.tv_jujue, true);
            helper.setVisible(R.id.tv_yijujue, false);
            helper.setText(R.id.tv_jujue, "邀请司机");
        }

        // Clicks are wired for both buttons in every mode; which action a click means depends on
        // the current selectType.
        helper.addOnClickListener(R.id.tv_tongyi,R.id.tv_jujue);


    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
