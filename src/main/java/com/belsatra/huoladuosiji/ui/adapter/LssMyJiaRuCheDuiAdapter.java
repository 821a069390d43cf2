/*
 * Lists motorcades with their name and masked captain phone. What each row offers depends on the
 * hosting activity's current tab. On tab 1 only the quit button shows. On the other tab, a pending
 * invitation shows the agree button and a handled one shows its state as a label. Agreeing sends
 * the row's id to the presenter, while quitting sends an empty map.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.model.BeiYaoJiLu;
import com.belsatra.huoladuosiji.presenter.LssJiaRuCheDuiPresenter;
import com.belsatra.huoladuosiji.ui.activity.LssJiaRuCheDuiActivity;
import com.belsatra.huoladuosiji.utils.PhoneUtils;
import com.belsatra.huoladuosiji.widget.BaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 加入车队（旧版）：车队名、车队长电话。“同意加入”页的未处理邀请可同意，“已加入”页的车队可退出。
 */
public class LssMyJiaRuCheDuiAdapter extends BaseRecyclerViewAdapter<BeiYaoJiLu.ResultBean.RecordsBean, LssMyJiaRuCheDuiAdapter.ViewHolder> {

    private final Context context;
    /**
     * Buttons in the rows call this presenter directly. The adapter does not wait for or read any
     * reply.
     */
    private final LssJiaRuCheDuiPresenter presenter;

    public LssMyJiaRuCheDuiAdapter(Context context, LssJiaRuCheDuiPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_lss_jiaruchedui_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BeiYaoJiLu.ResultBean.RecordsBean item = data.get(position);
        holder.tv_cheduiming.setText(item.motorcadeName);
        holder.tv_phone.setText(PhoneUtils.phoneEncrypt(item.motorcadeUserPhone));
        // The context must be a LssJiaRuCheDuiActivity, or the cast throws. The tab is read on
        // each bind, so after switching tabs the visible rows change only once they are rebound.
        boolean yiJiaRu = ((LssJiaRuCheDuiActivity) context).currentTab == 1;
        // On tab 0 with manageState 0, the agree button shows. With manageState 2, the label 已拒绝
        // shows instead. On tab 1, both of these are hidden and only 退出车队 shows.
        holder.tv_tongyi.setVisibility(!yiJiaRu && item.manageState == 0 ? View.VISIBLE : View.GONE);
        holder.tv_jujue.setVisibility(yiJiaRu ? View.VISIBLE : View.GONE);
        holder.tv_jujue.setText("退出车队");
        holder.tv_yijujue.setVisibility(!yiJiaRu && item.manageState != 0 ? View.VISIBLE : View.GONE);
        //0 待处理  1同意  2 拒绝 3 忽略
        holder.tv_yijujue.setText(item.manageState == 1 ? "已同意" : item.manageState == 2 ? "已拒绝" : "已忽略");
        holder.tv_tongyi.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            // Only the row's id is sent, which identifies the invitation being agreed to.
            map.put("id", item.id);
            presenter.TongYiSiJiYaoQing(map);
        });
        // Quitting sends an empty map, so no field from the row goes with the request.
        holder.tv_jujue.setOnClickListener(v -> presenter.TuiChuCheDui(new HashMap<String, String>()));
        // The item is captured at bind time, while the position is read when the tap happens.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_cheduiming, tv_phone, tv_tongyi, tv_jujue, tv_yijujue;

        ViewHolder(View itemView) {
            super(itemView);
            tv_cheduiming = itemView.findViewById(R.id.tv_cheduiming);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_tongyi = itemView.findViewById(R.id.tv_tongyi);
            tv_jujue = itemView.findViewById(R.id.tv_jujue);
            tv_yijujue = itemView.findViewById(R.id.tv_yijujue);
        }
    }
}
