/*
 * Loads the paged message list and runs three message actions: mark all messages of one type read,
 * clear all messages of one type, and mark one message read. Each method reads the stored login
 * token and sends it in the X-Access-Token header with OkGo, handling only the success callback.
 * The list reply is parsed with Gson into XiaoXi and drives successNotice plus noMore or hasMore.
 * The three actions parse the body with org.json and call either success, with the result text and
 * their endpoint path so one view callback can tell them apart, or errorNotice.
 */
package com.belsatra.huoladuosiji.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.model.XiaoXi;
import com.belsatra.huoladuosiji.network.Const;
import com.belsatra.huoladuosiji.ui.view.LssNoticeView;
import com.belsatra.huoladuosiji.utils.LogUtil;
import com.belsatra.huoladuosiji.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LssNoticePresenter extends RecyclerViewPresenterlss<LssNoticeView> {

    /***
     * 全部消息
     */
    @Override
    public void getData(int messageType, int pageNo, int pageSize, String powerToken) {
        // The stored user and its result must be non-null, as in the other three methods;
        // otherwise the call throws before the request is built.
        ResponseBean<LoginBean>  user=new LssUserUtil(view.getContext()).getUser();
        // messageType, pageNo and pageSize go as GET query parameters; powerToken is not sent.
        OkGo.<String>get(Const.BASE + "ntocc/tmsMessagePush/queryList")
                .headers("X-Access-Token", user.getResult().getToken())
                .params("messageType", messageType)
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .execute(new StringCallback() {
                             // Only onSuccess is overridden here and in the three actions, so a
                             // request that fails in transport reaches none of the view's
                             // callbacks.
                             @Override
                             public void onSuccess(Response<String> response) {
                                 LogUtil.d("全部消息",response.body());
                                 // Gson maps the raw body; a code other than 200 shows the server's
                                 // message, as the read and clear actions do.
                                 XiaoXi xiaoXi =  new Gson().fromJson(response.body(),XiaoXi.class);
                                 if (xiaoXi.code != 200) {
                                     view.errorNotice(xiaoXi.message);
                                     return;
                                 }
                                 view.successNotice(xiaoXi);
                                 // Paging uses the same rule as the fleet lists: 3 records with
                                 // pageSize 20 call noMore, and a full page of 20 calls hasMore.
                                 if (xiaoXi.result.records.size()<pageSize){
                                     view.noMore();
                                 }else {
                                     view.hasMore();
                                 }
                             }
                         }



                );
    }



    /***
     * 全部已读
     */
    @Override
    public void allRead(String messageType) {
        ResponseBean<LoginBean>  user=new LssUserUtil(view.getContext()).getUser();
        // The body is a one-key JSON object built from a raw map, for example {"messageType":"1"}
        // when messageType is "1".
        Map params = new HashMap();
        params.put("messageType",messageType);
        String read =new Gson().toJson(params);
        // Mark-all-read is sent as a PUT, while clearing uses POST; the two otherwise build the
        // same body.
        OkGo.<String>put(Const.BASE+"ntocc/tmsMessagePush/allRead")
                .headers("X-Access-Token", user.getResult().getToken())
                .upJson(read)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("全部已读",response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Android's getString coerces the value to text, so the compare with
                            // "200" matches whether the server sends the code as a number or a
                            // string.
                            if (jsonObject.getString("code").equals("200")){
                                view.success(jsonObject.getString("result"),"ntocc/tmsMessagePush/allRead");
                            }else {
                                view.errorNotice(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /***
     * 清空
     * @param messageType
     */
    @Override
    public void allDelete(String messageType) {
        ResponseBean<LoginBean>  user=new LssUserUtil(view.getContext()).getUser();
        // Same body shape as allRead, sent by POST to the allDelete endpoint.
        Map params = new HashMap();
        params.put("messageType",messageType);
        String del = new Gson().toJson(params);
        OkGo.<String>post(Const.BASE+"ntocc/tmsMessagePush/allDelete")
                .headers("X-Access-Token", user.getResult().getToken())
                .upJson(del)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("清空",response.body());

                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("200")){
                                view.success(jsonObject.getString("result"),"ntocc/tmsMessagePush/allDelete");
                            }else {
                                view.errorNotice(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /****
     * 用户已读
     */
    @Override
    public void alreadRead(String id) {
        ResponseBean<LoginBean> user=new LssUserUtil(view.getContext()).getUser();
        // Marks one message by its id with a body of the form {"id": id}; the outcome goes to the
        // same success and errorNotice callbacks as the bulk actions.
        Map params = new HashMap();
        params.put("id",id);
        String del = new Gson().toJson(params);
        OkGo.<String>put(Const.BASE+"ntocc/tmsMessagePush/alreadyRead")
                .headers("X-Access-Token", user.getResult().getToken())
                .upJson(del)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("用户已读",response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("200")){
                                view.success(jsonObject.getString("result"),"ntocc/tmsMessagePush/alreadyRead");
                            }else {
                                view.errorNotice(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }



}
