/*
 * Collects a six-digit payment password under a shown price and passes it to OnPswOKListener as
 * soon as the grid is full. The listener gets no close callback. Closing through the icon, or any
 * other dismiss, clears the grid. resetPsw clears it while the popup stays open, so another
 * password can be typed.
 */
package com.belsatra.huoladuosiji.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lxj.xpopup.core.CenterPopupView;
import com.belsatra.huoladuosiji.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ZhifuPswPopup extends CenterPopupView {

    String price;
    GridPasswordView pswView;
    TextView tv_jaige;
    ImageView im_close;
    OnPswOKListener listener;
    /**
     * Kept to convert the fixed 280 dp width to pixels in getPopupWidth.
     */
    Context context;

    public ZhifuPswPopup(Context context, String price, OnPswOKListener listener) {
        super(context);
        this.context = context;
        this.price = price;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_zhifu_psw;
    }

    @Override
    protected int getPopupWidth() {
        return AutoSizeUtils.dp2px(context, 280);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        pswView = findViewById(R.id.pswView);
        tv_jaige = findViewById(R.id.tv_jaige);
        im_close = findViewById(R.id.im_close);

        // The price is shown as given, after a currency sign and two spaces, with no number
        // formatting.
        tv_jaige.setText("¥  " + price);
        im_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // report once all six digits are entered
                if (pswView.getPassWord().length()==6){
                    // Fires on every change that leaves six digits, so the listener must be
                    // non-null and can be called again if a digit is deleted and retyped.
                    listener.pswOK(psw);
                }
            }

            @Override
            public void onInputFinish(String psw) {

            }
        });

    }

    public void resetPsw() {
        pswView.clearPassword();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing after super.dismiss means the next showing of the same instance starts with an
        // empty grid.
        pswView.setPassword("");
    }


    public interface OnPswOKListener {
        void pswOK(String psw);
    }
}
