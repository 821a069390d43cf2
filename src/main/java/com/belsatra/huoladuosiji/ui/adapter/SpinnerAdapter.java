/*
 * Array adapter for spinners that inflates the given layout for both the closed view and the
 * dropdown entries. It fills that layout with a BankClassBean's bank name or with a plain String.
 * The layout's root view must be the material TextView that both methods cast to.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belsatra.huoladuosiji.bean.BankClassBean;
import com.rey.material.widget.TextView;

import java.util.List;

public class SpinnerAdapter<T> extends ArrayAdapter<T> {
    public List<T> data;
    /**
     * Layout id kept so both view methods can inflate the same layout the superclass was given.
     */
    int resource = 0;

    public SpinnerAdapter(Context context, int resource, List data) {
        super(context,resource, data);
        this.data = data;
        this.resource = resource;
    }


    /**
     * A recycled convertView is reused as is, so an item that is neither a BankClassBean nor a
     * String leaves the text from the view's previous item.
     */
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if(convertView==null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);

        }
        TextView t = (TextView)convertView;
        T item=getItem(position);
        if(item instanceof BankClassBean){
            t.setText(((BankClassBean) item).getBankName());
        }else if(item instanceof String){
            t.setText((String)item);
        }

        return convertView;
    }

    /**
     * Same binding as the dropdown, so the selected value looks like its entry in the open list.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        TextView t = (TextView)convertView;

        T item=getItem(position);
        if(item instanceof BankClassBean){
            t.setText(((BankClassBean) item).getBankName());
        }else if(item instanceof String){
            t.setText((String)item);
        }
        return convertView;
    }
}
