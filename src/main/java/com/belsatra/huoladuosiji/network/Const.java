/*
 * Holds the app's fixed values: the server base address and update-check address, each chosen by a
 * build flag; the relative endpoint paths meant to follow the base address; response status codes;
 * list row types and load-more states; and local storage folders under public external storage.
 * Nothing here changes at run time, and the only shared input is the build flag plus the storage
 * root read once when the class is first initialized. Most endpoint paths are written without a
 * leading slash, so that putting BASE, which ends in a slash, in front of one gives exactly one
 * separator between them.
 */
package com.belsatra.huoladuosiji.network;

import android.os.Environment;

import com.belsatra.huoladuosiji.BuildConfig;

import java.io.File;

/**
 * Every member is public static final and no method is declared, so callers only read fields. The
 * storage paths call Environment when the class is first initialized, so those values are fixed
 * for the life of the process.
 */
public class Const {
    /**
     * BuildConfig.DEBUG_SERVICE picks the test server when true and the production server when
     * false. Both choices end with the same "jeecg-boot/" segment, so the relative paths below
     * work unchanged with either one.
     */
    public static final String BASE = BuildConfig.DEBUG_SERVICE ? "http://test.freight-app.example/jeecg-boot/":"https://www.freight-app.example/jeecg-boot/";
    /**
     * The same build flag picks one of two full addresses for the latest-version query. Unlike the
     * endpoint paths, this value is complete on its own, query string included, so it is not meant
     * to be joined to BASE.
     */
    public static final String FIR_UPDATE = BuildConfig.DEBUG_SERVICE ? "https://api.bq04.com/apps/latest/YOUR_DEBUG_APP_ID?api_token=YOUR_DEBUG_API_TOKEN":"https://api.bq04.com/apps/latest/YOUR_RELEASE_APP_ID?api_token=YOUR_RELEASE_API_TOKEN";

    /**
     * 200 is the same number as the HTTP success status.
     */
    public static final int OK = 200;
    /**
     * 1010 lies outside the range of HTTP status numbers (100 to 599), so it cannot be mistaken
     * for a transport-level status.
     */
    public static final int NO_REN_ZHENG = 1010;
    /**
     * VIEW_TYPE_HEADER, VIEW_TYPE_NORMAL and VIEW_TYPE_FOOTER must stay three different values so
     * each row kind can be told apart. Today they are 0, 1 and -1, with the footer as the only
     * negative one.
     */
    public static final int VIEW_TYPE_HEADER=0;
    /**
     * VIEW_TYPE_NORMAL sits between the header value (0) and the footer value (-1). Changing it to
     * either of those would merge two row kinds.
     */
    public static final int VIEW_TYPE_NORMAL=1;
    /**
     * The footer value is -1, so it cannot clash with any row type numbered from zero upward.
     */
    public static final int VIEW_TYPE_FOOTER=-1;
    //上拉加载状态标识
    public static final int STATUS_HASMORE=0;
    /**
     * STATUS_HASMORE, STATUS_NOMORE and STATUS_LOADING are 0, 1 and 2. Each state is identified
     * only by its number, so these three must stay distinct.
     */
    public static final int STATUS_NOMORE=1;
    /**
     * LOADING (2) is a separate state from HASMORE (0), so a list that is still fetching reads
     * differently from one that is simply waiting to fetch more.
     */
    public static final int STATUS_LOADING=2;

    //验证码登录
    public static final String CAPTCHALOGIN = "sys/captchaLogin";
    //验证码
    public static final String VERIFYCODE = "sms/send/verifyCode";
    //查询司机信息
    public static final String DRIVERINFO = "sys/user/queryDriverInfo";
    //司机注册
    public static final String REGISTER = "ntocc/tmsDriver/register";
    //创建存储路径
    public static final String SDFILE = Environment.getExternalStoragePublicDirectory("")+ File.separator + "hnlx/gt/";
    /**
     * SDFILE is read once when the class is first initialized, and FILE_PATH adds "camera" plus
     * File.separator to it. Because the result ends with a separator, a file name can be appended
     * straight on. For example, with "/" as the separator it reads SDFILE followed by "camera/".
     */
    public static final String FILE_PATH = SDFILE + "camera"+File.separator;
    /**
     * Unlike APK_PATH_ABSOULT, this value has no storage root in front of it. It repeats the
     * "hnlx/gt/" tail of SDFILE followed by "apk/", so anything using it must supply the root
     * itself.
     */
    public static final String APK_PATH = "hnlx/gt/apk"+File.separator;
    /**
     * APK_PATH_ABSOULT is SDFILE plus "apk" and a separator. It names the same folder as APK_PATH,
     * but with the storage root already attached.
     */
    public static final String APK_PATH_ABSOULT = SDFILE + "apk"+File.separator;
    /**
     * RECORD_PATH_ABSOULT is built the same way as APK_PATH_ABSOULT, as SDFILE plus "record" plus
     * a separator, so it also ends in a separator ready for a file name.
     */
    public static final String RECORD_PATH_ABSOULT = SDFILE + "record"+File.separator;
    //图片上传
    public static final String UPLOAD = "oss/file/upload";
    //司机认证
    public static final String DRIVER_AUTH="ntocc/tmsDriver/authMotorcade";
    //司机编辑
    public static final String EDIT_DRIVER="ntocc/tmsDriver/edit";
    //添加司机
    public static final String ADD_DRIVER="ntocc/tmsDriver/addDriver";
    //身份证识别
    public static final String IDOCR2="esign/idOCR2";
    //驾驶证识别
    public static final String JIASHIZHENG="esign/drivinglicence";
    //行驶证识别
    public static final String XINGSHIZHENG="esign/drivingPermit";
    //查询常量
    public static final String QUERYLIST="sys/dictItem/queryList";
    //查询当前货主货运信息
    public static final String QUERYSHIPPERINFO = "sys/user/queryShipperInfo";
    //提现
    public static final String TIXIAN = "ntocc/home/cashWithdrawal";
    /**
     * TIXIAN2 has no comment of its own and uses the "tmsMyBankUser/tmsMyBankUser/" prefix instead
     * of "ntocc/". TIXIAN_ORDER further down uses the same prefix. Like the other paths, it has no
     * leading slash and is meant to follow BASE.
     */
    public static final String TIXIAN2 = "tmsMyBankUser/tmsMyBankUser/withdrawConfirm";
    //分页查询待接单列表（司机端）分页查询已接单及待装货列表（司机端） 分页查询运输中列表（司机端） 分页查询卸货中列表（司机端） 已运达列表查询（司机端）
    public static final String ORDERQUERYMYLIST="ntocc/tmsOrder/queryMyList";
    //接单
    public static final String JIE_DAN="ntocc/tmsOrder/receiveOrder";
    //取消订单
    public static final String CANCELORDER="ntocc/tmsTransportNote/cancelOrder";
    //查询运单报价详情
    public static final String QUERYDETAILSBYID="ntocc/tmsTransportNote/queryTransportNoteDetailMapById";
    //司机确认装货
    public static final String LOADORDER="ntocc/tmsTransportNote/loadOrder";
    //司机确认卸货
    public static final String UNLOADORDER="ntocc/tmsTransportNote/unloadOrder";
    //上传装单证
    public static final String UPLOADRECEIPT="ntocc/tmsTransportNote/uploadReceipt";
    //获取承运人选择回单及地址
    public static final String SELECTRECEIPTADDRESS="ntocc/tmsTransportNote/selectReceiptAddress";
    //返单签收
    public static final String TMSSIGNFORRECEIPTDTO = "ntocc/tmsTransportNote/tmsSignForReceiptDTO";
    //催款
    public static final String CUIKUAN="ntocc/tmsTransportNote/urge";
    //可接单车长
    public static final String CARTYPELENGTH="ntocc/tmsOrder/queryCarTypeLength";
    //货主查询常量
    public static final String QUERYCOMMENTITEM="sys/dictItem/queryCommentItem";
    //获取当前车队未签约司机
    public static final String YAOQINGSIJI="ntocc/tmsMotorcadeInviteApply/queryList";
    //查询个人证件信息
    public static final String SIJIRENZHENG="ntocc/tmsDriver/allAuthentication";
    //非司机搜索
    public static final String SIJISOUSUO="ntocc/tmsDriver/queryList";
    //车队名称及车队代码查询
    public static final String YIJIACHEDUI="ntocc/tmsDriver/queryMotorcadeByDriverId";
    //车队状态记录
    public static final String BEIYAOJILU="ntocc/tmsMotorcadeInviteApply/queryDriverList";
    //邀请司机申请
    public static final String LIJIYAOQING="ntocc/tmsMotorcadeInviteApply/add";
    //司机同意邀请
    public static final String TONGYISIJIYAOQING="ntocc/tmsMotorcadeInviteApply/agreeToInvite";
    //忽略邀请
    public static final String SHENQINGCHEDUI="ntocc/tmsNotice/ignoreToInvite";
    //司机拒绝邀请加入
    public static final String BUTONGYISIJIYAOQING="ntocc/tmsMotorcadeInviteApply/disagreeToInvite";
    //退出车队
    public static final String TUICHUCHEDUI="ntocc/tmsMotorcadeMember/signOut";
    //获取车统计评价列表
    public static final String WOPINGJIA="ntocc/tmsAssessment/queryMyEvaluation";
    //获取我的评价详情
    public static final String PINGJIAWO="ntocc/tmsAssessment/queryEvaluateMe";
    //新增评价
    public static final String ADDCOMMENT="ntocc/tmsAssessment/add";
    //好评率
    public static final String HAOPINGLV="ntocc/tmsAssessment/favorableRate";
    //获取电子协议列表
    public static final String ELECTRONICAGREEMENTQUERYLIST="ntocc/tmsElectronicAgreement/queryList";
    //司机获取通知消息列表
    public static final String MESSAGEPUSHQUERYLIST="ntocc/tmsMessagePush/queryList";
    //编辑app个人信息
    public static final String EDITAPP="ntocc/tmsShipper/editAPP";
    //司机修改绑定手机号
    public static final String CHANGEPHONE="ntocc/tmsShipper/changePhone";
    //司机修改管理端登录登录密码
    public static final String CHANGELOGPASSWORD="ntocc/tmsShipper/changeLogPassword";
    //司机修改管理端支付密码
    public static final String CHANGEPAYPASSWORD="ntocc/tmsShipper/changePayPassword";
    //司机设置管理端登录密码
    public static final String SETLOGPASSWORD="ntocc/tmsShipper/setLogPassword";
    //司机设置管理端支付密码
    public static final String SETPAYPASSWORD="ntocc/tmsShipper/setPayPassword";
    //司机找回管理端密码
    public static final String FORGETLOGPASSWORD="ntocc/tmsShipper/forgetLogPassword";
    //查询非司机详情
    public static final String QUERYOFTENLIST="ntocc/tmsDriver/queryOftenList";
    //查询车辆标记
    public static final String CHELIANGBIAO="ntocc/tmsVehicle/queryList";
    //查询所有车辆
    public static final String SUOYOUCHELIANG="ntocc/tmsVehicle/queryAll";
    //查询车辆信息字典
    public static final String CHELIANGINFO="ntocc/tmsDriver/queryDictItem";
    //油费转让
    public static final String OILZHUANRANG="ntocc/tmsDriver/transferOilFee";
    //指派司机
    public static final String APPOINTDRIVER="ntocc/tmsTransportNote/distributeLeaflets";
    //获取历史指派列表
    public static final String APPOINT_DRIVER_LIST="ntocc/tmsTransportNote/queryDistributeLeafletsList";
    //查询待过户电子合同
    public static final String ESIGNDETAIL="esign/queryFaceSwiping";
    //合车协议签约
    public static final String FACESWIPING="esign/faceSwiping";
    //查询省
    public static final String SHENGSHIXIAN="sys/combo/list";
    //查询市
    public static final String SHI="sys/combo/getCityList";
    //根据省查市
    public static final String GETCITYLIST="sys/combo/getCityList";
    //查询区
    public static final String XIAN="sys/combo/getCountyList";
    //查询订单交易记录
    public static final String XIAOFEIJILU="ntocc/tmsExpenseRecord/queryList";
   //查询我的提现记录
    public static final String TIXIANLIST="ntocc/tmsWithdrawApplication/queryList";
    //新增常跑线路
    public static final String XINZENGCHANGPAO="ntocc/tmsCommonLineDriver/add";
    //查询常跑线路
    public static final String COMMONLINEQUERYLIST="ntocc/tmsCommonLineDriver/queryList";
    //查询油卡
    public static final String YOUZHANLIEBIAO="oilCard/search";
    //查询油卡详情
    public static final String YOUZHANXIANGQING="oilCard/details";
    //邀请记录
    public static final String YAOQING_RECORD="ntocc/tmsMotorcadeInviteApply/queryInvitationRecordList";
    //消息已读
    public static final String ALREADY_READ="ntocc/tmsMessagePush/alreadyRead";

    /**
     * CHONGZHI is the only endpoint written from the host root. It starts with a slash and repeats
     * the "jeecg-boot" segment that BASE already ends with, so its form differs from every other
     * path in this class.
     */
    public static final String CHONGZHI="/jeecg-boot/ntocc/alipay/goAlipay";
    //支付押金二维码生成
    public static final String ZHIFUDINGJIN="ntocc/tmsTransportNote/payDeposit";
    /**
     * ZHIFUDINGJIN_ORDER has no comment of its own. It shares the "ntocc/tmsTransportNote/" prefix
     * with ZHIFUDINGJIN just above, and its last segment differs from TOUBAOORDER's only by the
     * "deposit" prefix.
     */
    public static final String ZHIFUDINGJIN_ORDER="ntocc/tmsTransportNote/depositBalancePayCreate";
    //未读消息数
    public static final String UNREADNUM="ntocc/tmsNotice/numberOfMessages";
    //全部已读
    public static final String ALL_READ = "ntocc/tmsMessagePush/allRead";
    //发送意见
    public static final String FEEDBACK="ntocc/tmsNotice/feedBack";
    //全部删除
    public static final String ALL_DELETE = "ntocc/tmsMessagePush/allDelete";
    //绑定司机
    public static final String BIND_DRIVER = "ntocc/tmsDriver/binding";
    //解绑司机
    public static final String UNBIND_DRIVER = "ntocc/tmsDriver/untying";
    //承运人确认联系货主
    public static final String CONFIRMRECEIPT="ntocc/tmsTransportNote/confirmReceipt";
    //确认联系货主
    public static final String CONFIRMLOADORDER="ntocc/tmsTransportNote/confirmLoadOrder";
    //确认联系收货人地址
    public static final String CONFIRMUNLOADORDER="ntocc/tmsTransportNote/confirmUnloadOrder";
    //编辑车辆信息
    public static final String CAR_INFO_EDIT="ntocc/tmsVehicle/edit";
    //新增车辆信息
    public static final String XINZENGCHELISNG="ntocc/tmsVehicle/add";
    //管理保证金
    public static final String MANAGEDEPOSIT="ntocc/tmsTransportNote/manageDeposit";
    //车队列表
    public static final String CAR_GROUP="ntocc/tmsVehicleGroup/queryList";
    //再添加车队
    public static final String CAR_GROUP_ADD="ntocc/tmsVehicleGroup/add";
    //删除车队
    public static final String CAR_GROUP_DELETE="ntocc/tmsVehicleGroup/delete";
    //编辑车队
    public static final String CAR_GROUP_EDIT="ntocc/tmsVehicleGroup/edit";
    //拒签理由
    public static final String JUQIAN="ntocc/tmsTransportNote/refusalAgreement";
    //查询保费比例
    public static final String BAOZHUANG="ntocc/tmsFreightRate/queryList";
    //查询保单记录
    public static final String BAODAN="ntocc/tmsInsurancePolicyRecords/queryList";
    //提交保单
    public static final String TOUBAO="ntocc/tmsInsurancePolicyRecords/add";
    //查询保单详情
    public static final String GETTOUBAOURL="ntocc/tmsInsurancePolicyRecords/selectById";
    //下单接口
    public static final String TOUBAOORDER="ntocc/tmsInsurancePolicyRecords/balancePayCreate";
    //提现界面接口
    public static final String TIXIAN_ORDER="tmsMyBankUser/tmsMyBankUser/withdrawal";
    //查询信息板
    public static final String PLATFORM_INFO="ntocc/tmsInformationPlatform/Information";
    //查询版本号
    public static final String BanBenHao="sysAppVersion/queryAppVersion";

    //司机驾驶证识别
    public static final String DRIVER_LISENCE_OCR = "esign/drivinglicence2";
    //查询货物类型
    public static final String QUERYCARGOTYPELIST="sys/category/queryCargoTypeList";
    //下单
    public static final String TMSORDERADD="ntocc/tmsOrder/add";
    //修改头像
    public static final String SHANGCHUANTOUXIANG="ntocc/tmsShipper/changeAvatar";
    //手机号登录
    public static final String MOBLIELOGIN="sys/moblieLogin";
    //根据市查区
    public static final String GETCOUNTYLIST="sys/combo/getCountyList";
    //获取偏好设置
    public static final String PRIVATESETTING="ntocc/tmsShipper/privateSetting";
    //增加常用司机
    public static final String TMSOFTENDRIVERADD="ntocc/tmsOftenDriver/add";
    //删除常用司机
    public static final String TMSOFTENDRIVERDELETEBATCH="ntocc/tmsOftenDriver/deleteBatch";
    //删除单个常用司机
    public static final String DRIVERDELETE="ntocc/tmsOftenDriver/delete";
    //编辑常用司机
    public static final String TMSOFTENDRIVEREDIT="ntocc/tmsOftenDriver/edit";
    //查询常用司机
    public static final String TMSOFTENDRIVERQUERYLIST="ntocc/tmsOftenDriver/queryList";
    /**
     * DRIVERQUERYLIST holds exactly the same path as TMSOFTENDRIVERQUERYLIST, so both names reach
     * one endpoint, and changing the path means editing both. SHI and GETCITYLIST are a similar
     * pair, as are XIAN and GETCOUNTYLIST.
     */
    public static final String DRIVERQUERYLIST="ntocc/tmsOftenDriver/queryList";
    //查询订单大厅参数
    public static final String QUERYORDERHALLPARAMS="ntocc/tmsOrder/queryOrderHallParams";
    //新增常用线路
    public static final String TMSCOMMONLINEADD="ntocc/tmsCommonLine/add";
    //删除常用线路
    public static final String TMSCOMMONLINEDELETE="ntocc/tmsCommonLine/delete";
    //编辑常用线路
    public static final String TMSCOMMONLINEEDIT="ntocc/tmsCommonLine/edit";
    //批量删除常用线路
    public static final String TMSCOMMONLINEDELETEBATCH="ntocc/tmsCommonLine/deleteBatch";
    //新增银行卡
    public static final String TMSBANKCARDADD="ntocc/tmsBankCard/add";
    //删除银行卡
    public static final String TMSBANKCARDDELETE="ntocc/tmsBankCard/delete";
    //编辑银行卡
    public static final String TMSBANKCARDEDIT="ntocc/tmsBankCard/edit";
    //查询银行卡
    public static final String TMSBANKCARDQUERYLIST="ntocc/tmsBankCard/queryList";
    //批量删除银行卡
    public static final String TMSBANKCARDDELETEBATCH="ntocc/tmsBankCard/deleteBatch";
    //新增提现记录表
    public static final String TMSWITHDRAWAPPLICATIONADD="ntocc/tmsWithdrawApplication/add";
    //删除提现记录表
    public static final String TMSWITHDRAWAPPLICATIONDELETEBATCH="ntocc/tmsWithdrawApplication/deleteBatch";
    //编辑提现记录表
    public static final String TMSWITHDRAWAPPLICATIONEDIT="ntocc/tmsWithdrawApplication/edit";
    //查询运单列表
    public static final String TMSTRANSPORTNOTEQUERYLIST="ntocc/tmsTransportNote/queryList_new";
    //新增收货地址表
    public static final String TMSRECEIVINGADDRESSADD="ntocc/tmsReceivingAddress/add";
    //删除收货地址表
    public static final String TMSRECEIVINGADDRESSDELETEBATCH="ntocc/tmsReceivingAddress/deleteBatch";
    //编辑收货地址表
    public static final String TMSRECEIVINGADDRESSEDIT="ntocc/tmsReceivingAddress/edit";
    //查询收货地址表
    public static final String TMSRECEIVINGADDRESSQUERYLIST="ntocc/tmsReceivingAddress/queryList";
    //油卡二维码认证
    public static final String OILERWEIMA = "oilCard/addQRCodeAuthentication";
    //城市级联
    public static final String SELECTCOUNTYBYCOUNTYCODE="sys/combo/selectCountyByCountyCode";
}
