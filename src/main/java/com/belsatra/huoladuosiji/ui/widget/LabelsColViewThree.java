/*
 * Builds a grid of text labels, three to a row, from a list. When the labelsSelectType attribute
 * reads 1, tapping a label toggles its selected state. setLabels rebuilds every row and fills
 * labelDatas and labelViews in step, index for index, so getSelectLabelDatas can pair each
 * selected view with the item it shows. showState repaints a label from its selected flag. The
 * last row is padded with invisible weighted views so that every label has the same width.
 */
package com.belsatra.huoladuosiji.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belsatra.huoladuosiji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签组，每行三个。app:labelsSelectType="multi" 时可多选，getSelectLabelDatas 返回选中标签的数据
 */
public class LabelsColViewThree extends LinearLayout {

    private static final int COLUMNS = 3;

    private boolean multiSelect;
    private final List<Object> labelDatas = new ArrayList<>();
    private final List<TextView> labelViews = new ArrayList<>();

    public LabelsColViewThree(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsColViewThree);
        // Any value other than 1, including a missing attribute (default 0), leaves the labels
        // without a click listener, so nothing can become selected.
        multiSelect = a.getInt(R.styleable.LabelsColViewThree_labelsSelectType, 0) == 1;
        a.recycle();
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    /**
     * Replaces every label, and a null list leaves the view empty. The provider receives the new
     * TextView, its index and its item, so it can style the label before returning the text.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelDatas.clear();
        labelViews.clear();
        if (labels == null) {
            return;
        }
        LinearLayout row = null;
        for (int i = 0; i < labels.size(); i++) {
            // Indices 0, 3, 6 and so on start a new row; for example, five labels give rows of 3
            // and 2.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int pad = dp(6);
            label.setPadding(pad, pad, pad, pad);
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            // Width 0 with weight 1 splits each row into equal thirds, including the blanks added
            // later.
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(dp(4), dp(4), dp(4), dp(4));
            row.addView(label, lp);
            if (multiSelect) {
                label.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view's selected flag is the only record of the choice;
                        // getSelectLabelDatas reads it back.
                        v.setSelected(!v.isSelected());
                        showState((TextView) v);
                    }
                });
            }
            showState(label);
            // The item and its view are appended at the same index, which getSelectLabelDatas
            // depends on.
            labelDatas.add(labels.get(i));
            labelViews.add(label);
        }
        // 最后一行补齐空位，使标签宽度一致
        if (row != null) {
            // The loop starts from the number of labels already in the row. With five labels the
            // last row holds 2, so one blank is added; a full row gets none.
            for (int i = row.getChildCount(); i < COLUMNS; i++) {
                View blank = new View(getContext());
                LayoutParams lp = new LayoutParams(0, 1, 1);
                lp.setMargins(dp(4), 0, dp(4), 0);
                row.addView(blank, lp);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < labelViews.size(); i++) {
            if (labelViews.get(i).isSelected()) {
                list.add((T) labelDatas.get(i));
            }
        }
        return list;
    }

    private void showState(TextView label) {
        // Each call makes a new rounded drawable, so no two labels share a background. Selected
        // labels get a theme-colour fill and white text; unselected ones get white with a light
        // grey border.
        int theme = ContextCompat.getColor(getContext(), R.color.theme_color);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        bg.setStroke(dp(1), label.isSelected() ? theme : Color.LTGRAY);
        bg.setColor(label.isSelected() ? theme : Color.WHITE);
        label.setBackground(bg);
        label.setTextColor(label.isSelected() ? Color.WHITE : Color.DKGRAY);
    }

    private int dp(float dp) {
        // Converts dp to pixels using display density and truncates; at density 2, dp(4) gives 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }
}
