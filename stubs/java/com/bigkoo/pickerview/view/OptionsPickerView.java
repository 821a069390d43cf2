// Stand-in for Android-PickerView (com.bigkoo.pickerview): a one-column options picker, shown as an Android AlertDialog
// holding a NumberPicker wheel of the items' labels (IPickerViewData.getPickerViewText()). "确定" reports the chosen row
// to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final PickerOptions options;
    private List<T> items;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
    }

    public void show() {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        if (!items.isEmpty()) {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                // Every item must implement IPickerViewData here, whereas the library's wheel
                // shows toString() for other items.
                labels[i] = ((IPickerViewData) items.get(i)).getPickerViewText();
            }
            wheel.setDisplayedValues(labels);
            wheel.setMaxValue(labels.length - 1);
        }
        // Below Android 10 the wheel keeps its default colour and size, whereas the library always
        // applies the builder's colour and size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    options.context.getResources().getDisplayMetrics()));
        }
        TextView title = new TextView(options.context);
        title.setText(options.textContentTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                options.context.getResources().getDisplayMetrics());
        title.setPadding(pad, pad, pad, pad);
        new AlertDialog.Builder(options.context)
                .setCustomTitle(title)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (!items.isEmpty()) {
                        options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, wheel);
                    }
                })
                .show();
    }
}
