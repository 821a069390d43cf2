// Stand-in for XPopup (com.lxj.xpopup): popup life-cycle callback (Builder.setPopupCallback). onCreated runs after
// the popup's onCreate, when it is first shown.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {

    void onCreated(BasePopupView popupView);
}
