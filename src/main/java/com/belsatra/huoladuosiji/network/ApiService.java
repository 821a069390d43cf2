/*
 * Declares the app's HTTP API as a Retrofit interface. Each method returns an RxJava 1 Observable,
 * so the request is built and sent only when something subscribes, and the JSON reply arrives as
 * the declared bean type. Most calls pass the session token as the X-Access-Token header, but some
 * send no such header: registration, verification codes, password recovery, the withdrawal
 * application, and bank-card delete and edit. Request data travels three ways: query parameters
 * for lists and lookups, a raw Map serialized as the JSON body for create and state-change calls,
 * and form fields for the password calls. The waybill steps are each a PUT carrying a Map body:
 * load, unload, their confirmations, receipt upload, sign-off and cancel.
 */
package com.belsatra.huoladuosiji.network;

import com.belsatra.huoladuosiji.bean.BaseData;
import com.belsatra.huoladuosiji.bean.ChangYongSiJi;
import com.belsatra.huoladuosiji.bean.CommentItem;
import com.belsatra.huoladuosiji.bean.LoginBean;
import com.belsatra.huoladuosiji.bean.OrderInfo;
import com.belsatra.huoladuosiji.bean.Res;
import com.belsatra.huoladuosiji.bean.UploadImage;
import com.belsatra.huoladuosiji.bean.YunDanBean;
import com.belsatra.huoladuosiji.bean.ZhiHuiDan;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.model.AddChangYongXianLu;
import com.belsatra.huoladuosiji.model.BaoDan;
import com.belsatra.huoladuosiji.model.BeiYaoJiLu;
import com.belsatra.huoladuosiji.model.BianJiYunDan;
import com.belsatra.huoladuosiji.model.ChangYongXianLu;
import com.belsatra.huoladuosiji.model.CheLiangBiao;
import com.belsatra.huoladuosiji.model.CheLiangInfo;
import com.belsatra.huoladuosiji.model.ChongZhi;
import com.belsatra.huoladuosiji.model.DangAn;
import com.belsatra.huoladuosiji.model.DuanXin;
import com.belsatra.huoladuosiji.model.GongYong;
import com.belsatra.huoladuosiji.model.HaoPingLv;
import com.belsatra.huoladuosiji.model.HuoYunZhongXin;
import com.belsatra.huoladuosiji.model.LSSDriverDelete;
import com.belsatra.huoladuosiji.model.LSSOwn;
import com.belsatra.huoladuosiji.model.LSSRes;
import com.belsatra.huoladuosiji.model.PingJia;
import com.belsatra.huoladuosiji.model.ShaiXuan;
import com.belsatra.huoladuosiji.model.XiaoFeiJiLu;
import com.belsatra.huoladuosiji.model.XingShiZheng;
import com.belsatra.huoladuosiji.model.YinHangKaLieBiao;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from these annotations and resolves each relative
 * path against the base URL of the Retrofit instance. A path that starts with a slash, as the
 * ChongZhi top-up call's does, resolves from the host root instead. The two
 * tmsTransportNoteQueryList overloads hit the same path with different filter sets, and Java picks
 * one by argument count and types. A null String argument leaves that query parameter out of the
 * URL entirely.
 */
public interface ApiService {

    /*首页 我的货运中心*/
    @GET("ntocc/tmsTransportNote/queryList_new")
    Observable<YunDanBean> tmsTransportNoteQueryList(
            @Header("X-Access-Token") String authorization,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("waybillStatus") String waybillStatus,
            @Query("isLoading") String isLoading,
            @Query("isUnload") String isUnload,
            @Query("isUnnatural") String isUnnatural,
            @Query("transportationNumber") String transportationNumber
    );

    /**
     * Fetches one waybill's detail by the id query parameter and maps the reply to OrderInfo. The
     * token goes in the header. A null id drops the parameter rather than sending an empty value,
     * so the server receives no id at all.
     */
    @GET("ntocc/tmsTransportNote/queryTransportNoteDetailMapById")
    Observable<OrderInfo> queryDetailsById(@Header("X-Access-Token") String token,
                                           @Query("id") String id);


    /*获取可以评论项*/
    @GET("sys/dictItem/queryCommentItem")
    @Headers("Content-Type:application/json")
    Observable<CommentItem> queryCommentItem(@Header("X-Access-Token") String token);

    /*我的运单 货运列表 全部*/
    @GET("ntocc/tmsTransportNote/queryList_new")
    Observable<YunDanBean> tmsTransportNoteQueryList(@Header("X-Access-Token") String authorization,

                                                     @Query("pageNo") int pageNo,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("waybillType") String waybillType,
                                                     @Query("waybillType") String waybillType2,
                                                     @Query("createEndTime") String createEndTime,
                                                     @Query("loadingName") String loadingName,
                                                     @Query("unloadName") String unloadName,
                                                     @Query("shipperName") String shipperName,
                                                     @Query("shipperPhone") String shipperPhone,
                                                     @Query("companyName") String companyName,
                                                     @Query("transportationNumber") String transportationNumber,
                                                     @Query("type") String type
    );


    /*搜索  保单  */
    @GET("ntocc/tmsInsurancePolicyRecords/queryList")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaoDan> BaoDan(@Header("X-Access-Token") String authorization,
                              @Query("pageNo") int pageNo,
                              @Query("pageSize") int pageSize, @Query("queryInfo") String queryInfo);


    /**
     * Looks up the receipt address for a waybill. It takes the same id query shape as
     * queryDetailsById, so a caller holding one waybill id can use it for both lookups. The reply
     * is read as ZhiHuiDan.
     */
    @GET("ntocc/tmsTransportNote/selectReceiptAddress")
    Observable<ZhiHuiDan> selectReceiptAddress(@Header("X-Access-Token") String authorization,
                                               @Query("id") String id);

    /*货源大厅*/
    @GET("ntocc/tmsOrder/queryOrderHallParams")
    Observable<ShaiXuan> QueryOrderHallParams(@Header("X-Access-Token") String authorization);

    /* 车辆表 */
    @GET("ntocc/tmsVehicle/queryList")
    Observable<CheLiangBiao> CheLiangBiao(@Header("X-Access-Token") String authorization,
                                          @Query("pageNo") int pageNo,
                                          @Query("pageSize") int pageSize,
                                          @Query("vehicleInfo") String vehicleInfo);

    /* 货源大厅 */
    @GET("ntocc/tmsOrder/queryMyList")
    Observable<HuoYunZhongXin> OrderQueryMyList(@Header("X-Access-Token") String authorization,
                                                @Query("pageNo") int pageNo,
                                                @Query("pageSize") int pageSize,
                                                @Query("loadingName") String loadingName,
                                                @Query("unloadName") String unloadName,
                                                @Query("waybillType") String waybillType,
                                                @Query("loadingDateLabels") String loadingDateLabels,
                                                @Query("carTypeNameList") String carTypeNameList,
                                                @Query("weightMin") String weightMin,
                                                @Query("weightMax") String weightMax
    );

    @Multipart
    @POST("oss/file/upload")
    Observable<UploadImage> Upload(@Header("X-Access-Token") String authorization,
                                   @Part MultipartBody.Part file
    );

    /*常用线路  常跑 货源大厅*/
    @GET("ntocc/tmsCommonLineDriver/queryList")
    Observable<ChangYongXianLu> CommonLineQueryList(@Header("X-Access-Token") String authorization,
                                                    @Query("pageNo") int pageNo,
                                                    @Query("pageSize") int pageSize);

    /*新增-常跑线路*/
    @Headers({"Content-Type:application/json"})
    @POST("ntocc/tmsCommonLine/add")
    Observable<AddChangYongXianLu> TmscommonLineAdd(@Header("X-Access-Token") String authorization,
                                                    @Body Map map);

    /*编辑-常跑线路*/
    @Headers({"Content-Type:application/json"})
    @PUT("ntocc/tmsCommonLine/edit")
    Observable<BianJiYunDan> TmscommonLineEdit(@Header("X-Access-Token") String authorization,
                                               @Body Map map);

    /*删除-常跑线路*/
    @DELETE("ntocc/tmsCommonLine/delete")
    Observable<LSSDriverDelete> TmscommonLineDelete(@Header("X-Access-Token") String authorization,
                                                    @Query("id") String id);

    /*常用司机  常跑    待派线路*/
    @GET("ntocc/tmsTransportNote/queryDistributeLeafletsList")
    Observable<ChangYongSiJi> AppointDriverQueryList(@Header("X-Access-Token") String authorization,
                                                     @Query("pageNo") int pageNo,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("fuzzyQuery") String fuzzyQuery);

    /*常用司机  新增-常跑司机*/
    @Headers({"Content-Type:application/json"})
    @POST("ntocc/tmsCommonLineDriver/add")
    Observable<GongYong> XinZengChangPao(@Header("X-Access-Token") String authorization,
                                         @Body Map map);

    /*常用司机  我的 常跑司机  列表*/
    @GET("ntocc/tmsOftenDriver/queryList")
    Observable<ChangYongSiJi> DriverQueryList(@Header("X-Access-Token") String authorization,
                                              @Query("pageNo") int pageNo,
                                              @Query("pageSize") int pageSize);

    /*常用司机  删除-常跑司机*/
    @DELETE("ntocc/tmsOftenDriver/delete")
    Observable<LSSDriverDelete> Driverdelete(@Header("X-Access-Token") String authorization,
                                             @Query("id") String id);

    /*货源大厅  字典值*/
    @GET("sys/dictItem/queryList")
    Observable<Object> QueryLists(@Header("X-Access-Token") String authorization,
                                  @Query("dictId") String dictId,
                                  @Query("pageSize") int pageSize);

    /*首页*/
    @Headers({"Content-Type:application/json"})
    @POST("ntocc/tmsOrder/add")
    Observable<BaseData> TmsorderAdd(@Header("X-Access-Token") String authorization,
                                     @Body Map body);


    /*司机信息*/
    @GET("sys/user/queryDriverInfo")
    Observable<LSSOwn> DriverInfo(@Header("X-Access-Token") String authorization);


    @Headers({"Content-Type:application/json"})

    // 注册
    @POST("ntocc/tmsDriver/register")
    Observable<ResponseBean<LoginBean>> LSSRegister(@Body Map map);

    /**
     * Like registration, requesting a verification code sends no token, and its header names UTF-8
     * explicitly. The body is a raw Map, so nothing checks its keys at compile time. A misspelled
     * key reaches the server unchanged.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    // 验证码
    @POST("sms/send/verifyCode")
    Observable<LSSRes> getVerifyCode(@Body Map body);

    //用户反馈 建议提交
    @Headers({"Content-Type:application/json"})
    @POST("ntocc/tmsNotice/feedBack")
    Observable<LSSRes> FeedBack(@Header("X-Access-Token") String authorization,
                                @Body Map map);

    /*好评率*/
    @GET("ntocc/tmsAssessment/favorableRate")
    Observable<HaoPingLv> HaoPingLv(@Header("X-Access-Token") String authorization
    );

    /**
     * Starts a cash withdrawal by PUT with a JSON Map body. It is one of three withdrawal-related
     * calls here. TiXianQueRen posts a confirmation under a path without the ntocc prefix, and
     * TmswithdrawApplicationAdd posts an application with no token header. Callers must pick the
     * endpoint that matches their step.
     */
    @Headers({"Content-Type:application/json"})
    // 发起提现申请  新
    @PUT("ntocc/home/cashWithdrawal")
    Observable<GongYong> TiXian(@Header("X-Access-Token") String authorization,
                                @Body Map map);

    @FormUrlEncoded
    @PUT("ntocc/tmsShipper/setPayPassword")
    Observable<GongYong> SetPayPassword(@Header("X-Access-Token") String authorization, @Field("payPassword") String payPassword,
                                        @Field("captcha") String captcha
    );

    /**
     * Changes the payment password by sending the old and new values as form fields in one PUT.
     * The reply uses the shared GongYong type, the same one returned by SetPayPassword,
     * ChangeLogPassword, the avatar change and the bank-card add.
     */
    @FormUrlEncoded
    @PUT("ntocc/tmsShipper/changePayPassword")
    Observable<GongYong> ChangePayPassword(@Header("X-Access-Token") String authorization, @Field("oldPayPassword") String oldPayPassword,
                                           @Field("newPayPassword") String newPayPassword
    );

    /**
     * This follows the same shape as ChangePayPassword: both password values are sent as form
     * fields in the body, not in the URL.
     */
    @FormUrlEncoded
    @PUT("ntocc/tmsShipper/changeLogPassword")
    Observable<GongYong> ChangeLogPassword(@Header("X-Access-Token") String authorization, @Field("oldPassword") String oldPassword,
                                           @Field("newPassword") String newPassword
    );

    /**
     * Resets the login password using a verification code. Unlike the other three password calls,
     * it takes no token header. The phone number and an operateSource value travel as form fields
     * next to the captcha and the new password. It returns ResponseBean<LoginBean>, the same shape
     * as LSSRegister.
     */
    @FormUrlEncoded
    @PUT("ntocc/tmsShipper/forgetLogPassword")
    Observable<ResponseBean<LoginBean>> ForgetLogPassword(@Field("inputCaptcha") String inputCaptcha, @Field("password") String password, @Field("phone") String phone,
                                                           @Field("operateSource") String operateSource
    );

    /**
     * Changes the avatar with a JSON Map body under the same tmsShipper path family as the
     * password calls. Only the Map is sent, so whatever image data or reference the server needs
     * must already be inside it when the call is made.
     */
    @PUT("ntocc/tmsShipper/changeAvatar")
    @Headers({"Content-Type:application/json"})
    Observable<GongYong> ShangChuanTouXiang(@Header("X-Access-Token") String authorization, @Body Map map);


    //获取车辆字典值
    @GET("ntocc/tmsDriver/queryDictItem")
    Observable<CheLiangInfo> CheLiangInfo(@Header("X-Access-Token") String authorization);


    //装车
    @PUT("ntocc/tmsTransportNote/loadOrder")
    @Headers({"Content-Type:application/json"})
    Observable<Res> loadOrder(@Header("X-Access-Token") String authorization,
                              @Body Map body);

    //卸车
    @PUT("ntocc/tmsTransportNote/unloadOrder")
    @Headers({"Content-Type:application/json"})
    Observable<Res> unloadOrder(@Header("X-Access-Token") String authorization,
                                @Body Map body);

    //取消订单
    @PUT("ntocc/tmsTransportNote/cancelOrder")
    @Headers({"Content-Type:application/json"})
    Observable<Res> cancelOrder(@Header("X-Access-Token") String authorization,
                                @Body Map body);


    //查询电子运输单详情确认装车
    @PUT("ntocc/tmsTransportNote/confirmLoadOrder")
    @Headers({"Content-Type:application/json"})
    Observable<Res> confirmLoadOrder(@Header("X-Access-Token") String authorization,
                                     @Body Map body);

    //查询电子运输单详情确认卸车
    @PUT("ntocc/tmsTransportNote/confirmUnloadOrder")
    @Headers({"Content-Type:application/json"})
    Observable<Res> confirmUnloadOrder(@Header("X-Access-Token") String authorization,
                                       @Body Map body);

    //上传回单
    @PUT("ntocc/tmsTransportNote/uploadReceipt")
    @Headers({"Content-Type:application/json"})
    Observable<Res> uploadReceipt(@Header("X-Access-Token") String authorization,
                                  @Body Map body);

    //提现确认
    @Headers({"Content-Type:application/json"})
    @POST("tmsMyBankUser/tmsMyBankUser/withdrawConfirm")
    Observable<GongYong> TiXianQueRen(@Header("X-Access-Token") String authorization,
                                 @Body Map order
    );


    //确认签收
    @PUT("ntocc/tmsTransportNote/confirmReceipt")
    @Headers({"Content-Type:application/json"})
    Observable<Res> confirmReceipt(@Header("X-Access-Token") String authorization,
                                   @Body Map order
    );


    //指派司机
    @PUT("ntocc/tmsTransportNote/distributeLeaflets")
    @Headers({"Content-Type:application/json"})
    Observable<Res> appointDriver(@Header("X-Access-Token") String authorization,
                                  @Body Map body);

    /*删除全部*/
    @POST("ntocc/tmsMessagePush/allDelete")
    @Headers({"Content-Type:application/json"})
    Observable<Res> allDelete(@Header("X-Access-Token") String authorization,
                              @Query("messageType") String messageType);

    /*全部已读*/
    @PUT("ntocc/tmsMessagePush/allRead")
    @Headers({"Content-Type:application/json"})
    Observable<Res> allRead(@Header("X-Access-Token") String authorization,
                            @Query("messageType") String messageType);

    /*电子协议*/
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @GET("ntocc/tmsElectronicAgreement/queryList")
    Observable<DangAn> ElectronicAgreementqueryList(@Header("X-Access-Token") String authorization,
                                                    @Query("pageNo") int pageNo,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("queryInfo") String queryInfo,
                                                    @Query("electronicAgreementType") int electronicAgreementType
    );

    // 签收回单
    @Headers({"Content-Type:application/json"})
    @PUT("ntocc/tmsTransportNote/tmsSignForReceiptDTO")
    Observable<Res> tmsSignForReceiptDTO(@Header("X-Access-Token") String authorization,
                                         @Body Map body);


    //支付宝充值
    @GET("/jeecg-boot/ntocc/alipay/goAlipay")
    Observable<ChongZhi> ChongZhi(@Header("X-Access-Token") String authorization, @Query("totalAmount") String totalAmount);

    //司机认证

    @POST("ntocc/tmsDriver/allAuthentication")
    @Headers({"Content-Type:application/json"})
    Observable<GongYong> SiJiRenZheng(@Header("X-Access-Token") String authorization,
                                      @Body Map body);

    //司机搜索联想

    @GET("ntocc/tmsDriver/queryList")
    Observable<ChangYongSiJi> SiJiSouSuo(@Header("X-Access-Token") String authorization, @Query("driverSearchInfo") String driverSearchInfo,
                                          @Query("searchAll") int searchAll
    );

    //申请车队
    @Headers({"Content-Type:application/json"})
    @POST("ntocc/tmsNotice/ignoreToInvite")
    Observable<GongYong> ShenQingCheDui(@Header("X-Access-Token") String authorization,
                                        @Body Map yaoQing
    );

    /*邀请司机的记录*/
    @GET("ntocc/tmsMotorcadeInviteApply/queryInvitationRecordList")
    Observable<ChangYongSiJi> YaoQingRecord(@Header("X-Access-Token") String authorization,
                                            @Query("pageNo") int pageNo,
                                            @Query("pageSize") int pageSize
    );

    /*同意司机邀请*/
    @Headers({"Content-Type:application/json"})
    @PUT("ntocc/tmsMotorcadeInviteApply/agreeToInvite")
    Observable<GongYong> TongYiSiJiYaoQing(@Header("X-Access-Token") String authorization,
                                           @Body Map body);

    /*邀请记录*/
    @GET("ntocc/tmsMotorcadeInviteApply/queryDriverList")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BeiYaoJiLu> BeiYaoJiLu(@Header("X-Access-Token") String authorization,
                                      @Query("pageNo") int pageNo,
                                      @Query("pageSize") int pageSize);


    /*退出车队*/
    @PUT("ntocc/tmsMotorcadeMember/signOut")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<GongYong> TuiChuCheDui(@Header("X-Access-Token") String authorization,
                                      @Body Map body);

    /*已加车队*/
    @GET("ntocc/tmsDriver/queryMotorcadeByDriverId")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BeiYaoJiLu> YiJiaCheDui(@Header("X-Access-Token") String authorization,
                                       @Query("pageNo") int pageNo,
                                       @Query("pageSize") int pageSize
    );

    /*立即邀请*/
    @Headers({"Content-Type:application/json"})
    @POST("ntocc/tmsMotorcadeInviteApply/add")
    Observable<BaseData> LiJiYaoQing(@Header("X-Access-Token") String authorization, @Body Map record);


    //提现申请
    @Headers({"Content-Type:application/json"})
    @POST("ntocc/tmsWithdrawApplication/add")
    Observable<DuanXin> TmswithdrawApplicationAdd(@Body Map body);


    /*评价我的*/
    @GET("ntocc/tmsAssessment/queryEvaluateMe")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<PingJia> PingJiaWo(@Header("X-Access-Token") String authorization,
                                  @Query("pageNo") int pageNo,
                                  @Query("pageSize") int pageSize,
                                  @Query("evaluationLevel") String evaluationLevel,
                                  @Query("assessmentTagIdList") String assessmentTagIdList

    );

    /*我的评价*/
    @GET("ntocc/tmsAssessment/queryMyEvaluation")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<PingJia> WoPingJia(@Header("X-Access-Token") String authorization,
                                  @Query("pageNo") int pageNo,
                                  @Query("pageSize") int pageSize
    );

    /*评价*/
    @POST("ntocc/tmsAssessment/add")
    @Headers({"Content-Type:application/json"})
    Observable<Res> addComment(@Header("X-Access-Token") String authorization,
                               @Body Map record);

    /**
     * Lists bank cards one page at a time. For example, pageNo 2 with pageSize 10 produces the
     * query string ?pageNo=2&pageSize=10 on the tmsBankCard/queryList path. Both int parameters
     * are always sent, because a primitive cannot be null and so cannot be dropped.
     */
    @GET("ntocc/tmsBankCard/queryList")
    Observable<YinHangKaLieBiao> TmsbankCardQueryList(@Header("X-Access-Token") String authorization,
                                                      @Query("pageNo") int pageNo,
                                                      @Query("pageSize") int pageSize

    );

    /**
     * Hits the same bank-card list path as the paged call above but sends no query parameters, so
     * no page number or size is requested. The reply is still mapped to YinHangKaLieBiao, so
     * callers can handle it the same way as a paged result.
     */
    @GET("ntocc/tmsBankCard/queryList")
    Observable<YinHangKaLieBiao> TmsbankCardQueryList1(@Header("X-Access-Token") String authorization
    );

    /*删除银行卡*/
    @Headers({"Content-Type:application/json"})
    @POST("ntocc/tmsBankCard/deleteBatch")
    Observable<DuanXin> TmsbankCardDeleteBatch(
            @Body Map body);

    /**
     * Unlike the delete-batch and edit calls, adding a card sends the X-Access-Token header.
     */
    @Headers({"Content-Type:application/json"})
    @POST("ntocc/tmsBankCard/add")
    Observable<GongYong> TmsbankCardAdd(@Header("X-Access-Token") String authorization,
                                        @Body Map body);

    /**
     * Edits a bank card by POST with a JSON Map body. It shares the DuanXin reply type with
     * TmsbankCardDeleteBatch rather than the GongYong type the add call uses, so callers must read
     * its result through DuanXin.
     */
    @Headers({"Content-Type:application/json"})
    @POST("ntocc/tmsBankCard/edit")
    Observable<DuanXin> TmsbankCardEdit(
            @Body Map body);

    /**
     * Sends an image URL as the imgUrl query parameter to the driving-permit endpoint and reads
     * the reply as XingShiZheng. Retrofit percent-encodes the value, so a URL containing ?, & or =
     * arrives as one parameter instead of splitting the outer query string.
     */
    @GET("esign/drivingPermit")
    Observable<XingShiZheng> XingShiZheng(@Header("X-Access-Token") String authorization, @Query("imgUrl") String imgUrl);


    /**
     * Pages expense records with pageNo and pageSize and filters them by serialNumberType. Passing
     * null as the filter drops it from the URL, so only the two paging values are sent. The reply
     * is read as XiaoFeiJiLu.
     */
    @GET("ntocc/tmsExpenseRecord/queryList")
    Observable<XiaoFeiJiLu> XiaoFeiJiLu(@Header("X-Access-Token") String authorization,
                                        @Query("pageNo") int pageNo,
                                        @Query("pageSize") int pageSize,@Query("serialNumberType") String serialNumberType);


}
