// Part of the stand-in server (stubs/server) that replaces the app's backend, OCR and weighbridge.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Wallet: the ledger (table "expenseRecords", userId = the user's row id), the platform balance (the user's
 * accountBalance), the bank (农行) sub-account balance (table "abcBalances", id = the user's row id: availBal,
 * and lastBal, the balance before its last change), the bank list (table "banks"), the user's bank cards
 * (table "bankCards", bankCardUserId = the user's row id) and the two withdrawals: cashWithdrawal takes the
 * platform balance, withdrawConfirm the bank balance; each checks the card and the pay password, refuses more
 * than the balance and writes a ledger row.
 */
public class WalletApi {
    static final String RECORDS = "expenseRecords";
    static final String ABC = "abcBalances";
    static final String BANKS = "banks";
    static final String CARDS = "bankCards";

    static void register(StubServer s) {
        s.route("ntocc/tmsExpenseRecord/queryList", WalletApi::records);
        s.route("ntocc/home/queryABCBalance", WalletApi::abc);
        s.route("ntocc/sysBank/queryList", r -> Store.array(r.store().table(BANKS)));
        s.route("ntocc/tmsBankCard/queryList", r -> r.page(cards(r)));
        s.route("ntocc/tmsBankCard/add", WalletApi::addCard);
        s.route("ntocc/tmsBankCard/delete", r -> {
            r.store().table(CARDS).remove(card(r, "id"));
            r.ok("删除成功");
            return null;
        });
        s.route("ntocc/home/cashWithdrawal", r -> withdraw(r, r.user(), "accountBalance"));
        s.route("tmsMyBankUser/tmsMyBankUser/withdrawConfirm", r -> withdraw(r, abc(r), "availBal"));
    }

    /** The user's ledger rows of that serialNumberType ("" = all), newest first. */
    private static Object records(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : r.store().where(RECORDS, "serialNumberType", r.p("serialNumberType"))) {
            if (Store.str(row, "userId").equals(Store.str(r.user(), "id"))) out.add(row);
        }
        Store.newestFirst(out, "consumptionTime");
        return r.page(out);
    }

    /** The user's bank sub-account (created empty on first use). */
    private static JsonObject abc(Req r) {
        JsonObject a = r.store().byId(ABC, Store.str(r.user(), "id"));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", Store.str(r.user(), "id"));
            a.addProperty("availBal", 0);
            a.addProperty("lastBal", 0);
            r.store().insert(ABC, a);
        }
        return a;
    }

    private static List<JsonObject> cards(Req r) {
        return r.store().where(CARDS, "bankCardUserId", Store.str(r.user(), "id"));
    }

    /** The user's card whose id is the parameter idParam, else an error. */
    private static JsonObject card(Req r, String idParam) throws ApiError {
        return r.store().owned(CARDS, r.need(idParam), "bankCardUserId", Store.str(r.user(), "id"), "银行卡不存在");
    }

    private static Object addCard(Req r) throws ApiError {
        JsonObject bank = r.store().byId(BANKS, r.need("bankId"));
        if (bank == null) throw ApiError.fail("开户银行不存在");
        JsonObject c = new JsonObject();
        c.addProperty("bankCardUserId", Store.str(r.user(), "id"));
        c.addProperty("bankCardNumber", r.need("bankCardNumber"));
        c.addProperty("accountOwnerName", r.need("accountOwnerName"));
        c.addProperty("bankName", Store.str(bank, "bankName"));
        c.addProperty("isDefault", cards(r).isEmpty() ? 1 : 0);
        r.store().insert(CARDS, c);
        r.user().addProperty("isBindingBankcard", 1);
        r.ok("银行卡新增成功");
        return null;
    }

    /** Takes applyAmount off account[key] to the card bankCardId, after the pay password; adds a ledger row. */
    private static Object withdraw(Req r, JsonObject account, String key) throws ApiError {
        JsonObject card = card(r, "bankCardId");
        String pay = Store.str(r.user(), "payPassword");
        if (pay.isEmpty()) throw ApiError.fail("请先设置支付密码");
        if (!pay.equals(r.p("payPassword"))) throw ApiError.fail("支付密码错误");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.need("applyAmount").trim());
        } catch (NumberFormatException e) {
            throw ApiError.fail("提现金额格式错误");
        }
        if (amount.signum() <= 0) throw ApiError.fail("提现金额必须大于0");
        BigDecimal balance = new BigDecimal(Store.str(account, key).isEmpty() ? "0" : Store.str(account, key));
        if (amount.compareTo(balance) > 0) throw ApiError.fail("余额不足");
        BigDecimal left = balance.subtract(amount);
        account.addProperty(key, left.doubleValue());
        // The bank sub-account also keeps the balance before this change: lastBal (上次余额).
        if (key.equals("availBal")) account.addProperty("lastBal", balance.doubleValue());
        String number = Store.str(card, "bankCardNumber");
        JsonObject row = new JsonObject();
        row.addProperty("userId", Store.str(r.user(), "id"));
        row.addProperty("serialNumberType", 0);
        row.addProperty("reasonsForChangeName", "提现");
        row.addProperty("revenueAndExpenditureTypes", 1);
        row.addProperty("transactionAmount", amount.doubleValue());
        row.addProperty("driverInformation", Store.str(card, "bankName") + "(尾号" + number.substring(Math.max(0, number.length() - 4)) + ")");
        row.addProperty("lineTitle", "");
        row.addProperty("consumptionTime", Store.now());
        r.store().insert(RECORDS, row);
        r.ok("提现成功");
        return null;
    }
}
