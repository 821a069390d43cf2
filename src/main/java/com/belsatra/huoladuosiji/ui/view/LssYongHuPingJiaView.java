package com.belsatra.huoladuosiji.ui.view;

import com.belsatra.huoladuosiji.bean.CommentItem;
import com.belsatra.huoladuosiji.model.HaoPingLv;
import com.belsatra.huoladuosiji.model.PingJia;
import com.belsatra.huoladuosiji.ui.view.base.LoadMoreView;

public interface LssYongHuPingJiaView extends LoadMoreView {

    void pjSuccess(PingJia pingJia);

    void getCommentList(CommentItem commentItem);

    void haopinglvSuccess(HaoPingLv haoPingLv);

    void error(String msg);
}
