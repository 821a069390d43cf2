/*
 * Lists vehicles, one row each, showing the plate, the type name and a colored audit label. Rows
 * read from the inherited data list by position. A row tap is forwarded to the inherited
 * item-click listener along with the clicked record.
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
import com.belsatra.huoladuosiji.model.CheLiangBiao;
import com.belsatra.huoladuosiji.presenter.CheLiangGuanLiPresenter;
import com.belsatra.huoladuosiji.widget.BaseRecyclerViewAdapter;

/**
 * 车辆管理（旧版）：车牌号、车辆类型、审核状态（0 待审核 / 1 审核通过 / 2 审核不通过）。点击一行打开车辆信息。
 */
public class CheLiangGuanLiAdapter extends BaseRecyclerViewAdapter<CheLiangBiao.ResultBean.RecordsBean, CheLiangGuanLiAdapter.ViewHolder> {

    private final Context context;

    public CheLiangGuanLiAdapter(Context context, CheLiangGuanLiPresenter presenter) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false lets the row take the parent's layout params without being
        // attached twice.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.cheliangguanli_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // data is the list inherited from BaseRecyclerViewAdapter. Its order sets the row order.
        CheLiangBiao.ResultBean.RecordsBean item = data.get(position);
        holder.tv_title.setText(item.vehicleLicenseNumber);
        holder.tv_content.setText(item.vehicleTypeName);
        // Any status other than 0 or 1 falls to the last branch. For example, 2 and also 3 both
        // show 审核不通过 in red. Text and color are set on every bind because holders are reused.
        if (item.auditStatus == 0) {
            holder.tv_type.setText("待审核");
            holder.tv_type.setTextColor(context.getResources().getColor(R.color.theme_textcolor));
        } else if (item.auditStatus == 1) {
            holder.tv_type.setText("审核通过");
            holder.tv_type.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            holder.tv_type.setText("审核不通过");
            holder.tv_type.setTextColor(context.getResources().getColor(R.color.red));
        }
        // The item is captured at bind time, while the position is read at click time. A row that
        // has moved since binding therefore reports its current position.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
    }

    /**
     * Caches the three text views, so that binding does not repeat the findViewById lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_content, tv_type;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_type = itemView.findViewById(R.id.tv_type);
        }
    }
}
