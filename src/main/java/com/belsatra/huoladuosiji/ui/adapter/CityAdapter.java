/*
 * A plain ListView adapter for region rows that shows one name per CityBean and reuses each row's
 * view and holder through the view tag.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.bean.CityBean;

import java.util.List;

public class CityAdapter extends BaseAdapter {
    Context context;
    List<CityBean> list;

    public CityAdapter(Context context, List<CityBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so an adapter created before its data arrives shows no
        // rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when there is no recycled view, and the holder stored as the
        // tag avoids repeating findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_lss_item_cityselect, null);
            viewHolder.tv_diqu = convertView.findViewById(R.id.tv_diqu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CityBean cityBean = list.get(position);
        // Picks the province name first, then the city, then the county. An empty province with
        // city "X" shows "X"; if province and city are both empty, the county value is shown as it
        // is.
        String name = TextUtils.isEmpty(cityBean.getProvinceName()) ? TextUtils.isEmpty(cityBean.getCityName()) ? cityBean.getCountyName() : cityBean.getCityName(): cityBean.getProvinceName() ;
        viewHolder.tv_diqu.setText(name);
        return convertView;
    }


    class ViewHolder {
        TextView tv_diqu;
    }
}
