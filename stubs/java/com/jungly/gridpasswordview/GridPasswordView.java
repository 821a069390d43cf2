// Stand-in for GridPasswordView (com.jungly.gridpasswordview): a row of 6 framed cells over a hidden number EditText
// that holds the typed digits; each cell shows a dot for a digit typed. Touching the row brings up the keyboard. The
// listener hears every change, and the full password once all cells are filled.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike the library, this stub reads none of its attributes from the layout, so the length stays
 * 6 and the colours, line width and mask character are fixed in code here.
 */
public class GridPasswordView extends FrameLayout {

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    private static final int LENGTH = 6;

    private final EditText input;
    private final TextView[] cells = new TextView[LENGTH];
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setTextColor(Color.TRANSPARENT);
        input.setBackground(null);
        input.setCursorVisible(false);
        input.setLongClickable(false);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        int line = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        for (int i = 0; i < LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.WHITE);
            frame.setStroke(line, Color.LTGRAY);
            cell.setBackground(frame);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = i == 0 ? 0 : -line;
            row.addView(cell, params);
            cells[i] = cell;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    cells[i].setText(i < psw.length() ? "●" : "");
                }
                // The listener is called with no null check, so setOnPasswordChangedListener must
                // run before any text is typed or set. The library skips the call when no listener
                // is set.
                listener.onTextChanged(psw);
                if (psw.length() == LENGTH) {
                    listener.onInputFinish(psw);
                }
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public String getPassWord() {
        return input.getText().toString();
    }

    public void clearPassword() {
        input.setText("");
    }

    public void setPassword(String password) {
        input.setText(password);
    }
}
