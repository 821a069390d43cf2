// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Accounts: SMS codes, code and password login, register, login/pay passwords, the user profile, avatar,
 * platform info. Users live in table "users" (one row per account: the UserBean fields plus "password" and
 * "payPassword"; "id" = driver record id, "driverId" = sys user id). Tokens: table "tokens" {id: token, userId}.
 * SMS codes: table "smsCodes" {id: phone_smsmode, code, sentAt}. Platform-wide profile fields (platformPhone,
 * SDK keys, ...) come from the single row of table "platform".
 */
public class AccountApi {
    /** How long an SMS code stays valid. */
    static final long CODE_LIFE_MS = 5 * 60 * 1000;
    static final String PHONE = "1[3-9]\\d{9}";
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.open("sms/send/verifyCode", AccountApi::sendCode);
        s.open("sys/captchaLogin", AccountApi::captchaLogin);
        s.open("sys/moblieLogin", AccountApi::passwordLogin);
        s.open("ntocc/tmsDriver/register", AccountApi::registerDriver);
        s.open("ntocc/tmsShipper/forgetLogPassword", AccountApi::forgetLogPassword);
        s.open("ntocc/tmsInformationPlatform/Information", r -> platform(r.store()));
        s.route("ntocc/tmsShipper/setPayPassword", AccountApi::setPayPassword);
        s.route("sys/user/queryDriverInfo", r -> profile(r.store(), r.user()));
        s.route("ntocc/tmsShipper/changeAvatar", r -> {
            r.user().addProperty("avatar", r.need("avatar"));
            r.ok("头像修改成功");
            return null;
        });
    }

    // ---- helpers other areas (and tests) may use ------------------------------------------------

    /** The user with that phone, or null. */
    public static JsonObject byPhone(Store s, String phone) {
        return phone == null ? null : s.first("users", "phone", phone.trim());
    }

    /** Creates an account (driver type 0, auditStatus 0, no vehicle) in "users". */
    public static JsonObject newUser(Store s, String phone, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("id", s.newId());
        u.addProperty("driverId", s.newId());
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("payPassword", "");
        u.addProperty("driverName", "");
        u.addProperty("avatar", "");
        u.addProperty("type", 0);
        u.addProperty("auditStatus", 0);
        u.addProperty("auditRemark", "");
        u.addProperty("enterpriseType", 0);
        u.addProperty("motorcadeName", "");
        u.addProperty("vehicleLicenseNumber", "");
        u.addProperty("vehicleTypeId", "");
        u.addProperty("vehicleTypeName", "");
        u.addProperty("accountBalance", 0);
        u.addProperty("isCompletion", 0);
        return s.insert("users", u);
    }

    /** Issues a token for the user and returns the LoginBean (what login and register answer). */
    public static JsonObject loginBean(Store s, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject t = new JsonObject();
        t.addProperty("id", token);
        t.addProperty("userId", Store.str(user, "id"));
        s.insert("tokens", t);
        JsonObject sysUser = new JsonObject();
        sysUser.addProperty("id", Store.str(user, "driverId"));
        sysUser.addProperty("phone", Store.str(user, "phone"));
        JsonObject driver = new JsonObject();
        driver.add("auditStatus", user.get("auditStatus"));
        JsonObject bean = new JsonObject();
        bean.addProperty("token", token);
        bean.add("sysUserVO", sysUser);
        bean.add("sysDriverInfoVO", driver);
        return bean;
    }

    /** The last code "sent" to that phone for that smsmode (null if none), for tests. */
    public static String lastCode(Store s, String phone, String smsmode) {
        JsonObject c = s.byId("smsCodes", phone + "_" + smsmode);
        return c == null ? null : Store.str(c, "code");
    }

    /** The user profile (UserBean) as sys/user/queryDriverInfo answers it. */
    public static JsonObject profile(Store s, JsonObject user) {
        JsonObject p = new JsonObject();
        JsonObject platform = platform(s);
        for (Map.Entry<String, JsonElement> e : platform.entrySet()) p.add(e.getKey(), e.getValue());
        for (Map.Entry<String, JsonElement> e : user.entrySet()) p.add(e.getKey(), e.getValue());
        p.remove("password");
        p.remove("payPassword");
        p.addProperty("isPassword", Store.str(user, "password").isEmpty() ? 0 : 1);
        p.addProperty("isPayPassword", Store.str(user, "payPassword").isEmpty() ? 0 : 1);
        p.addProperty("unreadNumber", MessageApi.unread(MessageApi.mine(s, user, "")));
        return p;
    }

    static JsonObject platform(Store s) {
        List<JsonObject> rows = s.table("platform");
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    // ---- endpoints -----------------------------------------------------------------------------

    /** smsmode: 0 login, 1 register, 2 login password, 3 pay password. */
    private static Object sendCode(Req r) throws ApiError {
        String phone = r.need("phone").trim();
        String mode = r.need("smsmode");
        if (!phone.matches(PHONE)) throw ApiError.fail("手机号格式错误");
        JsonObject user = byPhone(r.store(), phone);
        if ("1".equals(mode)) {
            if (user != null) throw ApiError.fail("该手机号已注册");
        } else if ("0".equals(mode) || "2".equals(mode) || "3".equals(mode)) {
            if (user == null) throw ApiError.fail("该手机号未注册");
        } else {
            throw ApiError.fail("短信模式错误");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        String id = phone + "_" + mode;
        JsonObject row = r.store().byId("smsCodes", id);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", id);
            r.store().insert("smsCodes", row);
        }
        row.addProperty("code", code);
        row.addProperty("sentAt", System.currentTimeMillis());
        System.out.println("[stub] SMS to " + phone + " (smsmode " + mode + "): 验证码 " + code);
        r.ok("短信发送成功！");
        return null;
    }

    /** Checks and uses up the code last sent to phone for smsmode. */
    static void checkCode(Store s, String phone, String mode, String code) throws ApiError {
        JsonObject row = s.byId("smsCodes", phone + "_" + mode);
        if (row == null || System.currentTimeMillis() - row.get("sentAt").getAsLong() > CODE_LIFE_MS) {
            throw ApiError.fail("验证码已失效，请重新获取");
        }
        if (code == null || !Store.str(row, "code").equals(code.trim())) throw ApiError.fail("验证码错误");
        s.table("smsCodes").remove(row);
    }

    /** The account of the phone sent, else an error. */
    private static JsonObject account(Req r) throws ApiError {
        JsonObject user = byPhone(r.store(), r.need("phone"));
        if (user == null) throw ApiError.fail("该手机号未注册");
        return user;
    }

    private static Object captchaLogin(Req r) throws ApiError {
        JsonObject user = account(r);
        checkCode(r.store(), Store.str(user, "phone"), "0", r.need("captcha"));
        r.ok("登录成功");
        return loginBean(r.store(), user);
    }

    private static Object passwordLogin(Req r) throws ApiError {
        JsonObject user = account(r);
        if (!r.need("password").equals(Store.str(user, "password"))) throw ApiError.fail("手机号或密码错误");
        r.ok("登录成功");
        return loginBean(r.store(), user);
    }

    private static Object registerDriver(Req r) throws ApiError {
        String phone = r.need("phone").trim();
        String password = r.need("password");
        String captcha = r.need("captcha");
        if (byPhone(r.store(), phone) != null) throw ApiError.fail("该手机号已注册");
        checkCode(r.store(), phone, "1", captcha);
        JsonObject user = newUser(r.store(), phone, password);
        r.ok("注册成功");
        return loginBean(r.store(), user);
    }

    private static Object forgetLogPassword(Req r) throws ApiError {
        JsonObject user = account(r);
        String password = r.need("password");
        checkCode(r.store(), Store.str(user, "phone"), "2", r.need("inputCaptcha"));
        user.addProperty("password", password);
        r.ok("密码修改成功");
        return null;
    }

    private static Object setPayPassword(Req r) throws ApiError {
        String pay = r.need("payPassword");
        if (!pay.matches("\\d{6}")) throw ApiError.fail("支付密码必须为6位数字");
        checkCode(r.store(), Store.str(r.user(), "phone"), "3", r.need("captcha"));
        r.user().addProperty("payPassword", pay);
        r.ok("支付密码设置成功");
        return null;
    }
}
