/*
 * Shows a centered dialog with an optional title, styled content and cancel and confirm buttons,
 * and passes taps to an OnCancelListener and an OnConfirmListener. The chained setters only store
 * values. onCreate reads them once, so setTitleContent and setListener must run before the popup
 * is created. An empty title, content or cancel text hides that view.
 */
package com.belsatra.huoladuosiji.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belsatra.huoladuosiji.R;

public class SpanStrPopup extends CenterPopupView implements View.OnClickListener {
    TextView tv_title, tv_content, tv_cancel, tv_confirm;
    /**
     * CharSequence rather than String keeps spans in the texts, such as clickable links in the
     * content.
     */
    CharSequence title, content, cancelText, confirmText;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    public SpanStrPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_span_str;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) tv_title.setText(title);
        else tv_title.setVisibility(GONE);
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
            // Without a LinkMovementMethod, clickable spans in the content would not react to
            // taps.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else tv_content.setVisibility(GONE);
        if (!TextUtils.isEmpty(cancelText)) tv_cancel.setText(cancelText);
        else tv_cancel.setVisibility(GONE);
        // An empty confirm text keeps the button visible with the layout's own text.
        if (!TextUtils.isEmpty(confirmText)) tv_confirm.setText(confirmText);

        tv_confirm.setTextColor(XPopup.getPrimaryColor());
    }

    public SpanStrPopup setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }
    public SpanStrPopup setTitleContent(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            // Either listener may be null; that button then only affects dismissal.
            if(cancelListener!=null)cancelListener.onCancel();
            dismiss();
        } else if (v == tv_confirm) {
            if(confirmListener!=null) confirmListener.onConfirm();
            // Cancel always dismisses. Confirm closes the dialog only when the popup was built
            // with autoDismiss on, which lets the confirm listener keep it open.
            if (popupInfo.autoDismiss) dismiss();
        }
    }
}
