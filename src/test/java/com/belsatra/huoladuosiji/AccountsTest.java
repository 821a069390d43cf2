/*
 * Drives the login, register, forgot-password, pay-password, web-page, logout and Lss screens in
 * Robolectric against a stub server. Each test types into fields, clicks, and then checks the
 * toast, the next started intent, or the session held by UserUtil. SMS codes and stored passwords
 * are read back from the server's store with AccountApi, so the tests never need to know a code in
 * advance. Three phones cover the cases: a seeded complete account, a seeded incomplete one, and
 * one that is not registered.
 */
package com.belsatra.huoladuosiji;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belsatra.huoladuosiji.ui.activity.BuQuanXinXiActivity;
import com.belsatra.huoladuosiji.ui.activity.LoginActivity;
import com.belsatra.huoladuosiji.ui.activity.LssLoginActivity;
import com.belsatra.huoladuosiji.ui.activity.LssMyZhuCeActivity;
import com.belsatra.huoladuosiji.ui.activity.MainActivity;
import com.belsatra.huoladuosiji.ui.activity.SettingActivity;
import com.belsatra.huoladuosiji.ui.activity.WangJiMiMaActivity;
import com.belsatra.huoladuosiji.ui.activity.WangJiZhiFuMiMaActivity;
import com.belsatra.huoladuosiji.ui.activity.WebActivity;
import com.belsatra.huoladuosiji.ui.activity.ZhuCeActivity;
import com.belsatra.huoladuosiji.utils.LssUserUtil;
import com.belsatra.huoladuosiji.utils.UserUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.AccountApi;
import stubserver.ApiError;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start and accounts: SMS codes, logins, register, passwords, web pages, 401, logout, the Lss screens (A2–A12). */
public class AccountsTest extends AppTest {
    private static final String DRIVER = "13800000001";    // seed: approved driver, password Driver123
    private static final String NEWBIE = "13800000002";    // seed: profile not complete, no pay password
    private static final String FRESH = "13900000009";     // not registered

    @Test
    public void a2_codeRequestStartsCountdown() {
        LoginActivity a = open(LoginActivity.class);
        type(a, R.id.et_shoujihao, DRIVER);
        click(a, R.id.tv_yanzhengma);
        // The last argument picks the kind of code; these tests pass "0" for login, "1" for
        // register, "2" for forgot password and "3" for pay password.
        assertNotNull(AccountApi.lastCode(server.store(), DRIVER, "0"));
        // The countdown is visible as the button text turning into digits.
        assertTrue(text(a, R.id.tv_yanzhengma).matches("\\d+"));
    }

    @Test
    public void a3_codeLoginOpensMain() {
        LoginActivity a = open(LoginActivity.class);
        type(a, R.id.et_shoujihao, DRIVER);
        click(a, R.id.tv_yanzhengma);
        type(a, R.id.et_yanzhengma, AccountApi.lastCode(server.store(), DRIVER, "0"));
        ((CheckBox) a.findViewById(R.id.cb_xieyi)).setChecked(true);
        // The consent box must be ticked before this click, or the screen refuses, as
        // loginRefusals shows.
        click(a, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        // The login screen must finish once MainActivity is started.
        assertTrue(a.isFinishing());
        assertEquals(DRIVER, UserUtil.getInstance().getLoginBean().getSysUserVO().getPhone());
    }

    @Test
    public void a4_passwordLoginOpensProfileCompletion() {
        LoginActivity a = open(LoginActivity.class);
        // Switches to password mode, where the password is read from et_yanzhengma1 instead of the
        // code field.
        click(a, R.id.tv_mmdl);
        type(a, R.id.et_shoujihao, NEWBIE);
        type(a, R.id.et_yanzhengma1, "Driver123");
        ((CheckBox) a.findViewById(R.id.cb_xieyi)).setChecked(true);
        click(a, R.id.tv_login);
        // The NEWBIE profile is incomplete, so login goes to BuQuanXinXiActivity and not
        // MainActivity.
        assertEquals(BuQuanXinXiActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(NEWBIE, UserUtil.getInstance().getLoginBean().getSysUserVO().getPhone());
    }

    @Test
    public void a5_registerLogsIn() {
        ZhuCeActivity a = open(ZhuCeActivity.class);
        type(a, R.id.et_shoujihao, FRESH);
        click(a, R.id.tv_yanzhengma);
        type(a, R.id.et_yanzhengma, AccountApi.lastCode(server.store(), FRESH, "1"));
        type(a, R.id.et_mima, "Abcdefg1");
        type(a, R.id.et_zaicimima, "Abcdefg1");
        ((CheckBox) a.findViewById(R.id.cb_xieyi)).setChecked(true);
        click(a, R.id.tv_login);
        assertEquals(BuQuanXinXiActivity.class.getName(), next(a).getComponent().getClassName());
        // The store keeps the password as typed, so it can be compared with the input directly.
        assertEquals("Abcdefg1", Store.str(AccountApi.byPhone(server.store(), FRESH), "password"));
        assertEquals(FRESH, UserUtil.getInstance().getLoginBean().getSysUserVO().getPhone());
    }

    @Test
    public void a6_forgotPasswordSetsNewOne() {
        WangJiMiMaActivity a = open(WangJiMiMaActivity.class);
        type(a, R.id.et_shoujihao, DRIVER);
        click(a, R.id.tv_yanzhengma);
        type(a, R.id.et_yanzhengma, AccountApi.lastCode(server.store(), DRIVER, "2"));
        type(a, R.id.et_mima, "NewPass123");
        type(a, R.id.et_zaicimima, "NewPass123");
        click(a, R.id.tv_login);
        assertEquals("密码修改成功", toast());
        // The screen must close itself after the password change succeeds.
        assertTrue(a.isFinishing());
        assertEquals("NewPass123", Store.str(AccountApi.byPhone(server.store(), DRIVER), "password"));
    }

    @Test
    public void a7_payPasswordFromSettings() {
        login(NEWBIE);
        SettingActivity s = open(SettingActivity.class);
        // With no pay password, the settings row offers to set one, and the opened screen shows
        // the same title.
        assertEquals("设置支付密码", text(s, R.id.tv_zhifumima));
        click(s, R.id.ll_setzhifumima);
        WangJiZhiFuMiMaActivity a = openStarted(s, WangJiZhiFuMiMaActivity.class);
        assertEquals("设置支付密码", text(a, R.id.tv_title));
        assertEquals(NEWBIE, text(a, R.id.tv_shoujihao));
        click(a, R.id.tv_yanzhengma);
        type(a, R.id.et_yanzhengma, AccountApi.lastCode(server.store(), NEWBIE, "3"));
        type(a, R.id.et_mima, "654321");
        type(a, R.id.et_zaicimima, "654321");
        click(a, R.id.tv_login);
        assertEquals("支付密码设置成功", toast());
        assertEquals("654321", Store.str(AccountApi.byPhone(server.store(), NEWBIE), "payPassword"));
        // The local user bean must also show the pay password as set, not only the server record.
        assertEquals(1, UserUtil.getInstance().getUserBean().getIsPayPassword());
    }

    @Test
    public void a8_agreementAndAboutPagesOpenWebActivity() {
        LoginActivity a = open(LoginActivity.class);
        TextView xieyi = a.findViewById(R.id.tv_xieyi);
        // The agreement links are clickable spans inside one TextView, so the test fires the first
        // span directly.
        ClickableSpan[] spans = ((Spanned) xieyi.getText()).getSpans(0, xieyi.length(), ClickableSpan.class);
        spans[0].onClick(xieyi);
        Intent page = next(a);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        WebActivity web = open(WebActivity.class, page);
        // WebActivity takes its title from the "title" entry of the intent's "Message" bundle.
        assertEquals(page.getBundleExtra("Message").getString("title"), text(web, R.id.tv_title));

        login(DRIVER);
        SettingActivity s = open(SettingActivity.class);
        click(s, R.id.ll_guanyuwomen);
        assertEquals("关于我们", next(s).getBundleExtra("Message").getString("title"));
    }

    @Test
    public void a9_unknownTokenReturnsToLogin() {
        login(NEWBIE);
        // Emptying the token table makes the session token unknown to the server, so the next
        // request gets the 401 reply.
        server.store().table("tokens").clear();
        WangJiZhiFuMiMaActivity a = open(WangJiZhiFuMiMaActivity.class);
        type(a, R.id.et_yanzhengma, "123456");
        type(a, R.id.et_mima, "654321");
        type(a, R.id.et_zaicimima, "654321");
        click(a, R.id.tv_login);
        // Read from the application, because the login screen is started from outside the activity
        // under test.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent must carry CLEAR_TASK, so the screens of the rejected session are
        // dropped.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void a10_logout() {
        login(DRIVER);
        SettingActivity s = open(SettingActivity.class);
        click(s, R.id.tv_tuichu);
        // Logout first asks for confirmation in a dialog, which is accepted here.
        tapInDialog("确定");
        assertEquals("退出成功", toast());
        // The session must be cleared before the login screen opens.
        assertNull(UserUtil.getInstance().getLoginBean());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void a11_lssLoginShowsPlatformAndLogsIn() {
        LssLoginActivity a = open(LssLoginActivity.class);
        assertEquals("《隐私政策》", text(a, R.id.tv_zhucexieyi));
        assertEquals("《用户注册协议》", text(a, R.id.tv_yonghuxieyi));
        click(a, R.id.tv_yonghuxieyi);
        assertEquals("用户注册协议", next(a).getBundleExtra("Message").getString("title"));
        type(a, R.id.et_shoujihao, DRIVER);
        click(a, R.id.tv_yanzhengma);
        type(a, R.id.et_yanzhengma, AccountApi.lastCode(server.store(), DRIVER, "0"));
        click(a, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        // LssUserUtil reads the same session that UserUtil holds, so a login on the Lss screen is
        // visible through it.
        assertEquals(DRIVER, new LssUserUtil(a).getUser().getResult().getSysUserVO().getPhone());

        // A second screen instance checks password mode and the forgot-password link.
        LssLoginActivity b = open(LssLoginActivity.class);
        click(b, R.id.tv_mmdl);
        // The forgot-password link must be visible once password mode is on.
        assertTrue(b.findViewById(R.id.tv_wangjimima).isShown());
        click(b, R.id.tv_wangjimima);
        assertEquals(WangJiMiMaActivity.class.getName(), next(b).getComponent().getClassName());
        type(b, R.id.et_shoujihao, NEWBIE);
        type(b, R.id.et_yanzhengma1, "Driver123");
        click(b, R.id.tv_login);
        assertEquals(BuQuanXinXiActivity.class.getName(), next(b).getComponent().getClassName());
    }

    @Test
    public void a12_lssRegister() {
        LssLoginActivity login = open(LssLoginActivity.class);
        click(login, R.id.tv_zhuce);
        LssMyZhuCeActivity a = openStarted(login, LssMyZhuCeActivity.class);
        assertEquals("《隐私政策》", text(a, R.id.tv_zhucexieyi));
        type(a, R.id.et_shoujihao, FRESH);
        click(a, R.id.tv_yanzhengma);
        // The register screen confirms the SMS with a toast.
        assertEquals("短信已成功发送", toast());
        type(a, R.id.et_yanzhengma, AccountApi.lastCode(server.store(), FRESH, "1"));
        type(a, R.id.et_mima, "Abcdefg1");
        type(a, R.id.et_zaicimima, "Abcdefg1");
        click(a, R.id.tv_login);
        assertEquals(BuQuanXinXiActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(FRESH, new LssUserUtil(a).getUser().getResult().getSysUserVO().getPhone());
        // Registration must create the account record in the store.
        assertNotNull(AccountApi.byPhone(server.store(), FRESH));
    }

    /** Refusals of the login screen: phone, consent, code length, wrong code, wrong password. */
    @Test
    public void loginRefusals() {
        LoginActivity a = open(LoginActivity.class);
        // No phone typed yet, so the first refusal is about the empty field.
        click(a, R.id.tv_yanzhengma);
        assertEquals("手机号不能为空!", toast());
        type(a, R.id.et_shoujihao, "12345");
        click(a, R.id.tv_yanzhengma);
        assertEquals("请输入正确的手机号", toast());
        // After the format refusal, the button keeps its original text, so no countdown has
        // started.
        assertEquals("获取验证码", text(a, R.id.tv_yanzhengma));
        type(a, R.id.et_shoujihao, FRESH);
        click(a, R.id.tv_yanzhengma);
        // An unregistered phone cannot get a login code.
        assertEquals("该手机号未注册", toast());

        type(a, R.id.et_shoujihao, DRIVER);
        click(a, R.id.tv_yanzhengma);
        // A five-digit code, so the length check would fail.
        type(a, R.id.et_yanzhengma, "00000");
        click(a, R.id.tv_login);
        // Consent is checked before the code, so the short code still gets the consent refusal
        // first.
        assertEquals("请先阅读并同意隐私政策与用户协议", toast());
        ((CheckBox) a.findViewById(R.id.cb_xieyi)).setChecked(true);
        click(a, R.id.tv_login);
        // With consent given, the five-digit code is now refused by length.
        assertEquals("验证码输入错误，请重新输入", toast());
        String code = AccountApi.lastCode(server.store(), DRIVER, "0");
        // Picks a six-digit code that is sure to differ from the real one, so the server itself
        // refuses it.
        type(a, R.id.et_yanzhengma, code.equals("000000") ? "111111" : "000000");
        click(a, R.id.tv_login);
        assertEquals("验证码错误", toast());

        click(a, R.id.tv_mmdl);
        type(a, R.id.et_yanzhengma1, "driver");
        click(a, R.id.tv_login);
        // "driver" has 6 characters, no digit and no upper case, so it fails the 8-to-16
        // mixed-case-and-digit rule.
        assertEquals("密码8到16位，必须包含大小写字母和数字", toast());
        type(a, R.id.et_yanzhengma1, "Driver124");
        click(a, R.id.tv_login);
        // Driver124 is well formed but differs from the seed password Driver123, so the server
        // refuses it.
        assertEquals("手机号或密码错误", toast());
        // None of these refusals may start any screen.
        assertNull(next(a));
    }

    /** Refusals of the register and password forms: mismatched passwords, taken phone, pay password format. */
    @Test
    public void formRefusals() {
        ZhuCeActivity z = open(ZhuCeActivity.class);
        type(z, R.id.et_shoujihao, DRIVER);
        click(z, R.id.tv_yanzhengma);
        // A phone that is already registered cannot get a register code.
        assertEquals("该手机号已注册", toast());
        type(z, R.id.et_yanzhengma, "123456");
        type(z, R.id.et_mima, "Abcdefg1");
        type(z, R.id.et_zaicimima, "Abcdefg2");
        ((CheckBox) z.findViewById(R.id.cb_xieyi)).setChecked(true);
        click(z, R.id.tv_login);
        // The two password fields differ only in the last character, which is enough for the
        // refusal.
        assertEquals("两次输入的密码不一致", toast());

        login(NEWBIE);
        WangJiZhiFuMiMaActivity p = open(WangJiZhiFuMiMaActivity.class);
        type(p, R.id.et_yanzhengma, "123456");
        // "12345a" has six characters but includes a letter, so it fails the six-digit rule.
        type(p, R.id.et_mima, "12345a");
        type(p, R.id.et_zaicimima, "12345a");
        click(p, R.id.tv_login);
        assertEquals("密码必须由6位纯数字组成", toast());
    }

    /** A11, A12: with the platform info failed, the agreement links of both Lss screens still open their pages. */
    @Test
    public void lssAgreementLinksWithoutPlatformInfo() {
        // Makes the platform info endpoint fail on every call, so the agreement links are tested
        // without that data.
        server.open("ntocc/tmsInformationPlatform/Information", r -> {
            throw ApiError.fail("平台信息查询失败");
        });
        LssLoginActivity login = open(LssLoginActivity.class);
        click(login, R.id.tv_yonghuxieyi);
        assertEquals(WebActivity.class.getName(), next(login).getComponent().getClassName());
        click(login, R.id.tv_zhucexieyi);
        assertEquals(WebActivity.class.getName(), next(login).getComponent().getClassName());
        LssMyZhuCeActivity a = open(LssMyZhuCeActivity.class);
        click(a, R.id.tv_yonghuxieyi);
        assertEquals(WebActivity.class.getName(), next(a).getComponent().getClassName());
        click(a, R.id.tv_zhucexieyi);
        assertEquals(WebActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /**
     * Each call takes the next intent from the shadow's queue of started intents, and returns null
     * when there is none, which loginRefusals relies on.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
