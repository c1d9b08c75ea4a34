// Part of the stand-in for the app's backend server (not available): wallet balance and records,
// payment password, bank card binding, withdrawals, and the bank-card lookup service
// (GET appstore/bank/card/query, answered without the envelope).
package com.brametec.woniuge.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.brametec.woniuge.server.AccountRoutes.hash;
import static com.brametec.woniuge.server.Store.fail;
import static com.brametec.woniuge.server.Store.i;
import static com.brametec.woniuge.server.Store.now;
import static com.brametec.woniuge.server.Store.o;
import static com.brametec.woniuge.server.Store.page;
import static com.brametec.woniuge.server.Store.pick;
import static com.brametec.woniuge.server.Store.s;
import static com.brametec.woniuge.server.Store.strings;

final class WalletRoutes {
    private WalletRoutes() {
    }

    private static String payPassword(Req q, String key) {
        String p = q.str(key);
        if (!p.matches("\\d{6}")) throw fail("支付密码需为6位数字");
        return p;
    }

    private static void checkPayPassword(JsonObject u, String given) {
        if (s(u, "sec_password").isEmpty()) throw fail("请先设置支付密码");
        if (!s(u, "sec_password").equals(hash(given))) throw fail("支付密码错误");
    }

    /** The bank whose card-number prefixes (bins) match the card, or null. */
    private static JsonObject bankOf(Store st, String card) {
        for (JsonObject b : st.table("banks")) {
            for (String bin : strings(b, "bins")) if (card.startsWith(bin)) return b;
        }
        return null;
    }

    static void register(MockServer srv) {
        srv.on("api/v1/wallet", q -> {
            JsonObject u = q.need();
            return o("balance", i(u, "balance"), "is_binding_card", u.has("card") ? "1" : "0",
                    "is_set_sec_password", s(u, "sec_password").isEmpty() ? "0" : "1");
        });
        srv.on("api/v1/wallet/transactions", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : q.store.where("transactions", "uid", s(q.need(), "uid"))) {
                rows.add(pick(t, "title", "createdate", "money", "mode"));
            }
            return o("trans", page(rows, q.page()));
        });
        srv.on("api/v1/wallet/banks", q -> {
            q.need();
            JsonArray rows = new JsonArray();
            for (JsonObject b : q.store.table("banks")) rows.add(pick(b, "id", "title", "icon"));
            return rows;
        });
        srv.on("api/v1/wallet/binding/card", q -> {
            JsonObject u = q.need();
            JsonObject bank = q.store.get("banks", "id", q.str("card_type"), "请选择银行");
            if (q.str("true_name").isEmpty()) throw fail("请输入持卡人姓名");
            String number = q.str("card_number").replace(" ", "");
            if (!number.matches("\\d{16,19}")) throw fail("银行卡号格式不正确");
            u.add("card", o("card_type", s(bank, "id"), "card_number", number, "true_name", q.str("true_name"),
                    "created_at", now()));
            return null;
        });
        srv.on("api/v1/wallet/card", q -> {
            JsonObject u = q.need();
            if (!u.has("card")) return null;
            JsonObject card = u.getAsJsonObject("card");
            JsonObject bank = q.store.find("banks", "id", s(card, "card_type"));
            String number = s(card, "card_number");
            return o("card_type_icon", s(bank, "icon"), "card_type_water", s(bank, "water"),
                    "card_type_title", s(bank, "title"), "true_name", s(card, "true_name"),
                    "card_number", "**** **** **** " + number.substring(number.length() - 4));
        });
        srv.on("api/v1/wallet/delete/card", q -> {
            JsonObject u = q.need();
            if (u.remove("card") == null) throw fail("尚未绑定银行卡");
            return null;
        });
        srv.on("api/v1/wallet/setting/password", q -> {
            JsonObject u = q.need();
            String p = payPassword(q, "sec_password");
            q.store.useSms(s(u, "mobile"), 3, q.str("sms_code"));
            u.addProperty("sec_password", hash(p));
            return null;
        });
        srv.on("api/v1/wallet/modify/password", q -> {
            JsonObject u = q.need();
            if (s(u, "sec_password").isEmpty()) throw fail("请先设置支付密码");
            if (!s(u, "sec_password").equals(hash(q.str("sec_password")))) throw fail("原支付密码错误");
            u.addProperty("sec_password", hash(payPassword(q, "new_sec_password")));
            return null;
        });
        srv.on("api/v1/wallet/verify/password", q -> {
            checkPayPassword(q.need(), q.str("sec_password"));
            return null;
        });
        srv.on("api/v1/wallet/withdraw", q -> {
            JsonObject u = q.need();
            if (!u.has("card")) throw fail("请先绑定银行卡");
            checkPayPassword(u, q.str("sec_password"));
            long fen = Math.round(q.dbl("money") * 100);
            if (fen <= 0) throw fail("请输入提现金额");
            if (fen > i(u, "balance")) throw fail("余额不足");
            u.addProperty("balance", String.valueOf(i(u, "balance") - fen));
            q.store.table("transactions").add(0, o("uid", s(u, "uid"), "title", "提现", "mode", "1", "money", fen,
                    "createdate", now(), "card_number", s(u.getAsJsonObject("card"), "card_number")));
            return null;
        });
        srv.raw("appstore/bank/card/query", q -> {
            String card = q.str("card").replace(" ", "");
            JsonObject bank = card.matches("\\d{6,19}") ? bankOf(q.store, card) : null;
            if (q.str("key").isEmpty() || bank == null) return o("msg", "未查询到该银行卡信息", "result", null);
            JsonObject result = new JsonObject();
            result.addProperty("bank", s(bank, "short_title"));
            result.addProperty("cardType", "借记卡");
            result.addProperty("cardNumber", i(bank, "card_length"));
            return o("msg", "查询成功", "result", result);
        });
    }
}
