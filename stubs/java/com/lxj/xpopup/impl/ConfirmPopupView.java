// Stand-in for XPopup (com.lxj.xpopup): the confirm popup (title, content, cancel and confirm buttons) and, with an
// input listener, the input popup (an EditText under the content; confirm hands over its text). Views are built in
// code, unless a layout is bound: its views are then looked up by the ids tv_title, tv_content, et_input, tv_cancel
// and tv_confirm. Cancel closes the popup; confirm closes it when the builder's autoDismiss is on.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * initPopupContent takes its views from the bound layout when mBindLayoutId is not 0, and
 * otherwise builds them in buildViews, where an EditText is made only when an input listener was
 * given. It then fills them in. An empty title or content hides that view. Preset input text is
 * placed with the cursor at its end. The button texts and the hint are set only when they are not
 * empty, so the input constructor, which passes no button texts, keeps the built-in 取消 and 确定.
 * Unlike XPopup, whose confirm popup comes from a layout of the library's own, this stub builds
 * its default views in code.
 */
public class ConfirmPopupView extends CenterPopupView {

    private final CharSequence mTitle;
    private final CharSequence mContent;
    private final CharSequence mCancelText;
    private final CharSequence mConfirmText;
    private final boolean mHideCancel;
    private CharSequence mInputContent;
    private CharSequence mHint;
    private int mBindLayoutId;
    private final OnConfirmListener mConfirmListener;
    private OnInputConfirmListener mInputConfirmListener;
    private final OnCancelListener mCancelListener;

    private TextView mTitleView;
    private TextView mContentView;
    private EditText mInputView;
    private TextView mCancelView;
    private TextView mConfirmView;

    /** A confirm popup. */
    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(context);
        mTitle = title;
        mContent = content;
        mCancelText = cancelText;
        mConfirmText = confirmText;
        mConfirmListener = confirmListener;
        mCancelListener = cancelListener;
        mHideCancel = isHideCancel;
    }

    /** An input popup; bindLayoutId 0 builds the views in code. */
    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence inputContent,
                            CharSequence hint, OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener,
                            int bindLayoutId) {
        this(context, title, content, null, null, null, cancelListener, false);
        mInputContent = inputContent;
        mHint = hint;
        mInputConfirmListener = inputConfirmListener;
        mBindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return mBindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (mBindLayoutId != 0) {
            mTitleView = findViewById(id("tv_title"));
            mContentView = findViewById(id("tv_content"));
            mInputView = findViewById(id("et_input"));
            mCancelView = findViewById(id("tv_cancel"));
            mConfirmView = findViewById(id("tv_confirm"));
        } else {
            buildViews();
        }

        if (TextUtils.isEmpty(mTitle)) {
            mTitleView.setVisibility(GONE);
        } else {
            mTitleView.setText(mTitle);
        }
        if (TextUtils.isEmpty(mContent)) {
            mContentView.setVisibility(GONE);
        } else {
            mContentView.setText(mContent);
        }
        if (mInputView != null) {
            if (mInputContent != null) {
                mInputView.setText(mInputContent);
                mInputView.setSelection(mInputView.getText().length());
            }
            if (!TextUtils.isEmpty(mHint)) {
                mInputView.setHint(mHint);
            }
        }
        if (!TextUtils.isEmpty(mCancelText)) {
            mCancelView.setText(mCancelText);
        }
        if (!TextUtils.isEmpty(mConfirmText)) {
            mConfirmView.setText(mConfirmText);
        }
        if (mHideCancel) {
            mCancelView.setVisibility(GONE);
        }
        mCancelView.setOnClickListener(v -> {
            if (mCancelListener != null) {
                mCancelListener.onCancel();
            }
            dismiss();
        });
        mConfirmView.setOnClickListener(v -> {
            if (mInputConfirmListener != null) {
                mInputConfirmListener.onConfirm(mInputView.getText().toString());
            } else if (mConfirmListener != null) {
                mConfirmListener.onConfirm();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
    }

    private void buildViews() {
        Context context = getContext();
        int padding = dp(20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(padding, padding, padding, dp(8));
        box.setMinimumWidth(dp(280));

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setPadding(0, 0, 0, dp(10));
        box.addView(mTitleView);

        mContentView = new TextView(context);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        box.addView(mContentView);

        if (mInputConfirmListener != null) {
            mInputView = new EditText(context);
            mInputView.setSingleLine(true);
            box.addView(mInputView);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(12), 0, 0);
        mCancelView = button(context, "取消");
        buttons.addView(mCancelView);
        mConfirmView = button(context, "确定");
        mConfirmView.setTextColor(XPopup.getPrimaryColor());
        buttons.addView(mConfirmView);
        box.addView(buttons);

        addView(box);
    }

    private TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setPadding(dp(16), dp(10), dp(16), dp(10));
        return button;
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }
}
