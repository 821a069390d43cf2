/*
 * Drives the driver's wallet, withdrawal and bank-card screens under Robolectric. Each test logs
 * in a seeded user, opens an activity, taps and types into its views, and then checks two things:
 * what the screen shows, and what the server's store holds afterwards. A screen started by another
 * is fetched with openStarted. Its result is handed back to the caller by hand through
 * receiveResult, which is how the caller's result handling gets to run in these tests. The store
 * is the shared state: `cards()` and the direct store reads confirm whether a request really
 * changed anything.
 */
package com.belsatra.huoladuosiji;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuosiji.bean.BankCardBean;
import com.belsatra.huoladuosiji.ui.activity.BangKaActivity;
import com.belsatra.huoladuosiji.ui.activity.QianBaoActivity;
import com.belsatra.huoladuosiji.ui.activity.TiXianActivity;
import com.belsatra.huoladuosiji.ui.activity.YinHangKaLieBiaoActivity;
import com.belsatra.huoladuosiji.ui.adapter.YinHangKaLieBiaoAdapter;
import com.google.gson.JsonObject;
import com.jungly.gridpasswordview.GridPasswordView;
import com.rey.material.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubserver.AccountApi;
import stubserver.ApiError;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs W1–W4 (wallet, withdrawal, bank cards) against the stand-in server. */
public class WalletTest extends AppTest {
    /**
     * Phone of the seeded driver; the store reads in this class find that driver's records under
     * user id 1001.
     */
    private static final String DRIVER = "13800000001";

    /** Types the pay password into the open password popup. */
    private void payPassword(String psw) {
        ((GridPasswordView) inDialog(R.id.pswView)).setPassword(psw);
        // Lets the request sent after the password, and its toast, finish before the caller
        // asserts.
        settle();
    }

    private List<JsonObject> cards() {
        // Reads the cards straight from the store, so refusal tests can prove that nothing was
        // inserted or deleted.
        return server.store().where("bankCards", "bankCardUserId", "1001");
    }

    /** W1: the wallet shows the platform and bank balances and the ledger, newest first. */
    @Test
    public void walletShowsBalancesAndLedger() {
        login(DRIVER);
        QianBaoActivity a = open(QianBaoActivity.class);
        // The platform balance is shown with a currency sign and one decimal; the line below shows
        // the bank balance the same way.
        assertEquals("¥1000.0", text(a, R.id.tv_ptyue));
        assertEquals("¥500.0", text(a, R.id.tv_nhyue));
        assertEquals(2, list(a, R.id.recycler_view).getAdapter().getItemCount());
        // Row 0 is the withdrawal record, the newer of the two seeded records, which shows the
        // ledger is ordered newest first.
        assertEquals("提现  中国农业银行(尾号8901)", text(row(a, 0), R.id.tv_xiaofeileimu));
        assertEquals("-200.0元", text(row(a, 0), R.id.tv_jine));
        // Income rows carry a plus sign, and withdrawal rows a minus sign.
        assertEquals("+1200.0元", text(row(a, 1), R.id.tv_jine));
        assertEquals("郑州金水区-杭州西湖区", text(row(a, 1), R.id.tv_xianluxinxi));
    }

    /** W2: from the wallet, withdraw all of the bank balance to the default card with the pay password. */
    @Test
    public void withdrawsTheWholeBankBalance() {
        login(DRIVER);
        QianBaoActivity wallet = open(QianBaoActivity.class);
        click(wallet, R.id.rl_tixian);
        TiXianActivity a = openStarted(wallet, TiXianActivity.class);
        assertEquals("中国农业银行", text(a, R.id.tv_bankname));
        // The amount offered at first is the platform balance, 1000.0, before the source is
        // switched.
        assertEquals("1000.0", text(a, R.id.tv_ketijine));
        // Switches the source to the bank balance, so that "withdraw all" fills in 500.0 rather
        // than 1000.0.
        click(a, R.id.tv_nhyue);
        click(a, R.id.tv_quanbutixian);
        assertEquals("500.0", text(a, R.id.tv_tixianjine));
        click(a, R.id.tv_tixian);
        payPassword("123456");
        assertEquals("提现成功", toast());
        assertTrue(a.isFinishing());
        // The bank balance drops from 500 to 0.
        assertEquals(0.0, server.store().byId("abcBalances", "1001").get("availBal").getAsDouble(), 0);
        // The platform balance is untouched, so the withdrawal came only from the bank balance.
        assertEquals(1000.0, AccountApi.byPhone(server.store(), DRIVER).get("accountBalance").getAsDouble(), 0);
        // A third expense record joins the two listed in W1.
        assertEquals(3, server.store().where("expenseRecords", "userId", "1001").size());
    }

    /** W3: the card list picks a card for the withdrawal, and deletes one. */
    @Test
    public void picksAndDeletesCards() {
        login(DRIVER);
        TiXianActivity tixian = open(TiXianActivity.class);
        click(tixian, R.id.ll_yinhangka);
        YinHangKaLieBiaoActivity cards = openStarted(tixian, YinHangKaLieBiaoActivity.class);
        assertEquals("张三  6228480012345678901", text(row(cards, 0), R.id.tv_kahao));
        row(cards, 0).performClick();
        assertTrue(cards.isFinishing());
        // Hands the card list's result code and intent to the withdrawal screen, so its result
        // handling fills in the chosen card.
        shadowOf(tixian).receiveResult(new Intent(tixian, YinHangKaLieBiaoActivity.class),
                shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("6228480012345678901", text(tixian, R.id.tv_kahao));

        // A fresh list, opened directly, is used for the delete; the first list is already
        // finishing.
        YinHangKaLieBiaoActivity list = open(YinHangKaLieBiaoActivity.class);
        click(row(list, 0), R.id.tv_delete);
        assertEquals(0, list(list, R.id.recycler_view).getAdapter().getItemCount());
        // The seeded driver has exactly one card, so deleting it empties both the adapter and the
        // store.
        assertEquals(0, cards().size());
    }

    /** W3: a card deleted while its row scrolls out of view and is reused is the card the list drops. */
    @Test
    public void deletesTheTappedCardAfterItsRowIsReused() {
        login(DRIVER);
        // Eight copies of card c1, each with a distinct number and without an id so the store
        // assigns a new one, give nine cards in all.
        for (int i = 0; i < 8; i++) {
            JsonObject card = server.store().byId("bankCards", "c1").deepCopy();
            card.remove("id");
            card.addProperty("bankCardNumber", "622848001234567000" + i);
            server.store().insert("bankCards", card);
        }
        YinHangKaLieBiaoActivity a = open(YinHangKaLieBiaoActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // A 300-pixel-tall list lays out only its first rows, so a long scroll recycles the tapped
        // row's holder for another card.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        YinHangKaLieBiaoAdapter adapter = (YinHangKaLieBiaoAdapter) rv.getAdapter();
        // The bean is captured before the tap, because the holder's position will later point at
        // other data.
        BankCardBean tapped = adapter.getItem(0);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        // The scroll happens before `settle()`, so the delete answer arrives after the row has
        // been rebound.
        rv.scrollBy(0, 100000);
        settle();
        // Nine cards minus the tapped one leaves eight, and the tapped bean is the one that is
        // gone.
        assertEquals(8, adapter.getItemCount());
        assertFalse(adapter.getData().contains(tapped));
        assertEquals(8, cards().size());
    }

    /** W3: a failed load-more of bank cards asks for the same page when tried again. */
    @Test
    public void cardLoadMoreAsksAgainForAFailedPage() {
        login(DRIVER);
        // Nine copies plus the seeded card make ten, so scrolling to the end asks for page 2.
        for (int i = 0; i < 9; i++) {
            JsonObject card = server.store().byId("bankCards", "c1").deepCopy();
            card.remove("id");
            server.store().insert("bankCards", card);
        }
        YinHangKaLieBiaoActivity a = open(YinHangKaLieBiaoActivity.class);
        List<String> pages = failingPages("ntocc/tmsBankCard/queryList");
        scrollToEnd(a.findViewById(R.id.recycler_view));
        scrollToEnd(a.findViewById(R.id.recycler_view));
        // Both attempts asked for page 2, so the failure did not advance the page counter.
        assertEquals(Arrays.asList("2", "2"), pages);
    }

    /** W4: when the bank list fails to load, submitting asks for a bank. */
    @Test
    public void submitWithoutTheBankListAsksForABank() {
        login(DRIVER);
        // Any request for the bank list now fails, so the bank spinner never gets its entries.
        server.route("ntocc/sysBank/queryList", r -> {
            throw ApiError.fail("银行列表加载失败");
        });
        BangKaActivity a = open(BangKaActivity.class);
        click(a, R.id.tv_tijiaorenzheng);
        assertEquals("请先选择开户银行", toast());
        // Still only the one seeded card: the submit never reached the server.
        assertEquals(1, cards().size());
    }

    /** W4: a card added from the card list is stored and listed. */
    @Test
    public void addsACard() {
        login(DRIVER);
        YinHangKaLieBiaoActivity list = open(YinHangKaLieBiaoActivity.class);
        click(list, R.id.rl_xinzeng);
        BangKaActivity a = openStarted(list, BangKaActivity.class);
        // The ID number is filled in from the logged-in driver's profile, not typed in.
        assertEquals("410101199001011234", text(a, R.id.tv_shenfen_number));
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(2);
        type(a, R.id.et_kahao, "6222020012345678");
        type(a, R.id.et_kaihurenxingming, "张三");
        type(a, R.id.et_shoujihao, "13800000001");
        click(a, R.id.tv_tijiaorenzheng);
        assertEquals("银行卡新增成功", toast());
        // The add screen sets RESULT_OK before the list receives it.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // A null intent is enough, since the list only reloads on RESULT_OK.
        shadowOf(list).receiveResult(new Intent(list, BangKaActivity.class), Activity.RESULT_OK, null);
        settle();
        assertEquals(2, list(list, R.id.recycler_view).getAdapter().getItemCount());
        // The new card is listed second, after the seeded one.
        assertEquals("中国工商银行", text(row(list, 1), R.id.tv_bankname));
        assertEquals(2, cards().size());
    }

    /** The refusals: not approved, no card, amount missing or over the balance, empty card fields. */
    @Test
    public void refusals() {
        // A second seeded user who is not approved.
        login("13800000002");
        QianBaoActivity wallet = open(QianBaoActivity.class);
        click(wallet, R.id.rl_tixian);
        click(wallet, R.id.rl_bangka);
        // Neither tap starts a screen; a dialog shows instead.
        assertNull(shadowOf(wallet).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A third user, who has no bank card, so the withdrawal is refused before any amount
        // check.
        login("13800000003");
        click(open(TiXianActivity.class), R.id.tv_tixian);
        assertEquals("请选择银行卡", toast());

        login(DRIVER);
        TiXianActivity a = open(TiXianActivity.class);
        click(a, R.id.tv_tixian);
        assertEquals("请输入提现金额", toast());
        // One cent over the 1000.0 platform balance; the password is still asked for, and the
        // refusal comes afterwards.
        type(a, R.id.tv_tixianjine, "1000.01");
        click(a, R.id.tv_tixian);
        payPassword("123456");
        assertEquals("余额不足", toast());
        // The balance is unchanged after the refusal.
        assertEquals(1000.0, AccountApi.byPhone(server.store(), DRIVER).get("accountBalance").getAsDouble(), 0);

        BangKaActivity b = open(BangKaActivity.class);
        click(b, R.id.tv_tijiaorenzheng);
        assertEquals("请先选择开户银行", toast());
        ((Spinner) b.findViewById(R.id.spinner)).setSelection(1);
        // With a bank now chosen, the next empty field is the card number, which is refused.
        click(b, R.id.tv_tijiaorenzheng);
        assertEquals("银行卡号不能为空", toast());
        // None of the refused submits stored a card.
        assertEquals(1, cards().size());
    }
}
