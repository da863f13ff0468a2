// Part of the server stand-in: the pay host's property-fee endpoints (receivables, payment orders, payment records and
// invoices, temporary fees, reminders, pre-receipts). No payment provider is called: orders are recorded with their
// state; a scan payment completes when the order's QR address (/pay/qr/<orderNo>) is opened, as the payer's phone would.
// Amounts of bills and payment records are kept in cents (fen); order amounts as the app sends them, in yuan.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static standin.StandInServer.env;
import static standin.StandInServer.pick;

final class FeesApi {

    static final String[] CHANNELS = {"", "WECHATPAY", "ALIPAY", "CASH", "SWIPE", "UNIONPAY", "BANK", "CHEQUE"};
    static int seq = 0;

    static String ok(Object data) {
        return env(200, "成功", data);
    }

    static void register(StandInServer s) {
        // ---- hub and pickers ----
        s.route("/customerVisit/getRoomsByType", r -> {
            Set<String> mine = r.projects();
            return StandInServer.ok(r.s.where("projects", p -> mine.contains(p.getString("pk_project")))
                    .stream().map(p -> pick(p, "pk_project", "project_name")).collect(Collectors.toList()));
        });
        s.route("/charge/query/receivableItemList", r -> {
            Set<String> ps = ids(r.str("communityIds", ""));
            return ok(r.s.where("feeItems", i -> i.getJSONArray("communityIds").stream().anyMatch(ps::contains))
                    .stream().map(i -> pick(i, "chargeItemId", "chargeItemName")).collect(Collectors.toList()));
        });

        // ---- receivables ----
        s.route("/receivable/query/receivableRooms", r -> {
            List<String> items = list(r, "chargeItemIds");
            String pay = r.str("payStatus", ""), key = r.str("key", "");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject room : rooms(r, "building", "unit", "roomName", "likeNameOrPhone")) {
                List<JSONObject> all = bills(r.s, room.getString("roomId"), b -> true);
                List<JSONObject> unpaid = all.stream().filter(b -> unpaid(b) && (items.isEmpty() || items.contains(b.getString("chargeItemId"))))
                        .collect(Collectors.toList());
                boolean owing = all.stream().anyMatch(FeesApi::unpaid);
                if ("0".equals(pay) && unpaid.isEmpty() || "2".equals(pay) && (owing || all.isEmpty())
                        || !items.isEmpty() && unpaid.isEmpty() || !key.isEmpty() && !matches(room, key)) {
                    continue;
                }
                out.add(owing(r.s, room, unpaid));
            }
            return ok(StandInServer.page(out, r.integer("pageNum", 1) - 1, r.integer("pageSize", 20)));
        });
        // A house's unpaid bills grouped by charge item, each group with its bills in time order.
        s.route("/receivable/query/receivableBills", r -> {
            Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
            for (JSONObject b : bills(r.s, r.str("roomId", ""), FeesApi::unpaid)) {
                groups.computeIfAbsent(b.getString("chargeItemId"), k -> new ArrayList<>()).add(b);
            }
            List<JSONObject> out = new ArrayList<>();
            for (List<JSONObject> g : groups.values()) {
                JSONObject o = pick(g.get(0), "chargeItemId", "chargeItemName", "roomId", "roomName");
                o.put("startTime", g.get(0).getString("startTime"));
                o.put("endTime", g.get(g.size() - 1).getString("endTime"));
                for (String k : Arrays.asList("receivableAmount", "deductibleAmount", "actualUnpayAmount", "actualPayAmount", "totalAmount")) {
                    o.put(k, String.valueOf(g.stream().mapToLong(b -> b.getLongValue(k)).sum()));
                }
                o.put("billList", g);
                out.add(o);
            }
            return ok(out);
        });
        // The oldest unpaid bills of one item that the given amount (yuan) reaches.
        s.route("/receivable/query/receivableListByMoney", r -> {
            long money = cents(r.str("appointMoney", "0")), sum = 0;
            List<JSONObject> picked = new ArrayList<>();
            for (JSONObject b : bills(r.s, r.str("roomId", ""), b -> unpaid(b) && b.getString("chargeItemId").equals(r.str("itemCode")))) {
                if (sum >= money) {
                    break;
                }
                picked.add(b);
                sum += b.getLongValue("actualUnpayAmount");
            }
            if (picked.isEmpty()) {
                return env(1, "该费项没有待缴账单", null);
            }
            JSONObject d = new JSONObject(true);
            d.put("billList", picked);
            d.put("payLeaveMessage", "指定金额覆盖" + picked.size() + "期账单，合计" + yuan(sum) + "元");
            return ok(d);
        });

        // ---- orders ----
        // The house's order waiting for payment, or no data.
        s.route("/payment/payOrder2", r -> {
            JSONObject o = openOrder(r.s, r.str("roomId", ""));
            if (o == null) {
                return ok(null);
            }
            JSONObject d = orderView(r.s, o);
            d.put("orderDetailList", o.getJSONArray("billIdList"));
            return ok(d);
        });
        s.route("/payment/createOrder", r -> {
            JSONObject j = r.json;
            JSONArray entries = j.getJSONArray("billIdList");
            if (entries == null || entries.isEmpty()) {
                return env(1, "请选择要缴纳的账单", null);
            }
            int orderType = j.getIntValue("orderType");
            String house = j.getString("houseId");
            for (int i = 0; orderType == 1 && i < entries.size(); i++) {
                for (String id : entries.getJSONObject(i).getString("billIds").split(",")) {
                    JSONObject b = r.s.byId("feeBills", "id", id);
                    if (b == null || !house.equals(b.getString("roomId")) || b.getIntValue("payState") == 2) {
                        return env(1, "账单已缴费或不存在，请刷新后重试", null);
                    }
                }
            }
            JSONObject open = house == null || house.isEmpty() ? null : openOrder(r.s, house);
            if (open != null) {
                return env(300, "该房屋有支付中的账单", pick(open, "preTradeId", "appName", "orderNo"));
            }
            String no = StartApi.now("yyyyMMddHHmmss", 0) + String.format("%03d", ++seq);
            JSONObject o = new JSONObject(true);
            o.put("orderNo", "YGJ" + no);
            o.put("orderCode", "T" + no);
            o.put("preTradeId", "PT" + no);
            for (String k : Arrays.asList("appName", "orderType", "payType", "houseId", "roomId", "houseNo", "orderAddress", "communityId", "buildId",
                    "unitId", "clientId", "clientName", "phone", "receivableMoney", "favourableMoney", "paymentAmount", "advanceMonth", "userType", "operatorName")) {
                o.put(k, j.get(k));
            }
            o.put("orderStatus", 0);
            o.put("userId", r.uid());
            o.put("orderDatetime", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
            JSONArray lines = new JSONArray();
            for (int i = 0; i < entries.size(); i++) {
                JSONObject e = entries.getJSONObject(i), l = new JSONObject(true);
                l.put("itemId", e.getString("chargeItemId"));
                l.put("itemName", e.getString("chargeItemName"));
                l.put("money", e.getString("actualUnpayAmount"));
                l.put("startTime", e.getString("startTime"));
                l.put("endTime", e.getString("endTime"));
                l.put("beginEnd", e.getString("beginEnd") != null ? e.getString("beginEnd")
                        : day(e.getString("startTime")).replace('-', '/') + "至" + day(e.getString("endTime")).replace('-', '/'));
                l.put("billIds", e.getString("billIds"));
                l.put("num", e.getIntValue("num"));
                l.put("unitPrice", e.getString("price") == null ? e.getString("unitPrice") : String.valueOf(cents(e.getString("price"))));
                l.put("accountDate", e.getString("accountDate"));
                lines.add(l);
            }
            o.put("billIdList", lines);
            r.s.rows("feeOrders").add(o);
            return ok(orderView(r.s, o));
        });
        s.route("/charge/query/orderDetailed", r -> {
            JSONObject o = r.s.byId("feeOrders", "orderNo", r.str("orderNo", ""));
            return o == null ? env(1, "订单不存在", null) : ok(orderView(r.s, o));
        });
        s.route("/payment/closeOrder", r -> {
            JSONObject o = r.s.byId("feeOrders", "preTradeId", r.str("preTradeId", ""));
            if (o == null || o.getIntValue("orderStatus") != 0) {
                return env(600, "该账单已支付或已关闭", null);
            }
            o.put("orderStatus", 20);
            return ok(null);
        });
        // Cash (3) or remittance (6) confirmed by the staff, with the payer as chosen.
        s.route("/payment/updateOrder", r -> {
            JSONObject o = r.s.byId("feeOrders", "orderNo", r.str("orderNo", ""));
            int payType = r.integer("payType", 0);
            if (o == null || o.getIntValue("orderStatus") != 0) {
                return env(600, "该订单已支付或已关闭", null);
            }
            if (payType != 3 && payType != 6) {
                return env(1, "不支持的支付方式", null);
            }
            for (String k : Arrays.asList("clientId", "clientName", "phone")) {
                if (!r.str(k, "").isEmpty()) {
                    o.put(k, r.str(k));
                }
            }
            pay(r.s, o, payType);
            return ok(orderView(r.s, o));
        });
        // The payment provider's side of a scan payment: opening the QR address pays the order by WeChat.
        s.open("/pay/qr/", r -> {
            JSONObject o = r.s.byId("feeOrders", "orderNo", r.path.substring("/pay/qr/".length()));
            if (o == null || o.getIntValue("orderStatus") != 0) {
                return env(1, "订单不存在或已支付", null);
            }
            pay(r.s, o, 1);
            return ok("支付成功");
        });
        s.route("/charge/query/getPayerList", r -> {
            JSONObject room = r.s.byId("feeRooms", "roomId", r.str("roomId", ""));
            return ok(room == null ? new ArrayList<>() : room.getJSONArray("clients"));
        });
        // Orders of a house (payment history: orderType 1, pre-receipts: 2), newest first.
        s.route("/charge/query/advanceCollectionHistory", r -> {
            String type = r.str("orderType", "");
            List<JSONObject> l = r.s.where("feeOrders", o -> r.str("house_code", "").equals(o.getString("houseId"))
                    && (type.isEmpty() || type.equals(o.getString("orderType"))));
            l.sort(Comparator.comparing((JSONObject o) -> o.getString("orderDatetime")).reversed());
            List<JSONObject> out = l.stream().map(o -> {
                JSONObject h = pick(o, "orderNo", "billId", "paymentDatetime", "payType", "orderStatus");
                h.put("paymentAmount", o.getString("receivableMoney"));
                return h;
            }).collect(Collectors.toList());
            return ok(StandInServer.page(out, r.integer("pageNum", 1) - 1, r.integer("pageSize", 20)));
        });

        // ---- payment records and invoices ----
        s.route("/payment/invoiceList", r -> {
            Set<String> ps = r.str("projectId", "").isEmpty() ? ids(r.str("projectIds", "")) : ids(r.str("projectId"));
            List<String> channels = csv(r.str("payType", "")), kinds = csv(r.str("invoiceType", "")), types = csv(r.str("orderType", ""));
            String invoice = r.str("invoice", ""), start = r.str("startTime", ""), end = r.str("endTime", "");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : r.s.rows("feePayments")) {
                JSONObject room = r.s.byId("feeRooms", "roomId", p.getString("roomId")), v = paymentView(r.s, p);
                if (!ps.contains(p.getString("communityId")) || !eqOrEmpty(r.str("buildId", ""), room, "buildId")
                        || !eqOrEmpty(r.str("unitId", ""), room, "unitId") || !v.getString("roomName").contains(r.str("houseNo", ""))
                        || !v.getString("payerName").contains(r.str("client", "")) || !start.isEmpty() && p.getString("payTime").compareTo(start) < 0
                        || !end.isEmpty() && p.getString("payTime").compareTo(end) > 0 || !channels.isEmpty() && !channels.contains(p.getString("payChannel"))
                        || !types.isEmpty() && !types.contains(p.getString("billType")) || !kinds.isEmpty() && !kinds.contains(kind(p))
                        || !invoice.isEmpty() && !invoice.equals(v.getString("invoiceState"))) {
                    continue;
                }
                out.add(v);
            }
            out.sort(Comparator.comparing((JSONObject o) -> o.getString("payTime")).reversed());
            return ok(StandInServer.page(out, r.integer("pageNum", 1) - 1, r.integer("pageSize", 20)));
        });
        s.route("/payment/invoiceDetail", r -> {
            JSONObject p = r.s.byId("feePayments", "id", r.str("id", ""));
            return p == null ? env(1, "未找到该缴费记录", null) : ok(paymentView(r.s, p));
        });
        s.route("/payment/invoiceHeader", r -> {
            JSONObject room = r.s.byId("feeRooms", "roomId", r.str("roomId", ""));
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; room != null && i < room.getJSONArray("clients").size(); i++) {
                JSONObject c = room.getJSONArray("clients").getJSONObject(i), h = new JSONObject(true);
                h.put("name", c.getString("clientName"));
                h.put("phone", c.getString("phone"));
                h.put("roomName", room.getString("roomName"));
                out.add(h);
            }
            return ok(out);
        });
        s.route("/payment/invoice", r -> issue(r, false));
        s.route("/payment/receipt", r -> issue(r, true));
        // A company invoice the owner applies for himself: the reply is the address the QR code carries.
        s.route("/payment/invoiceQrCode", r -> {
            JSONObject p = r.s.byId("feePayments", "id", r.str("id", ""));
            if (p == null) {
                return env(1, "未找到该缴费记录", null);
            }
            p.put("qrApply", true);
            return ok(r.s.url() + "/invoice/apply/" + p.getString("id"));
        });
        s.route("/payment/invoiceSend", r -> {
            JSONObject p = r.s.byId("feePayments", "id", r.str("id", ""));
            JSONObject inv = p == null ? null : lastInvoice(p);
            if (inv == null || inv.getIntValue("state") != 2) {
                return env(1, "该账单没有已开具的发票", null);
            }
            JSONObject send = new JSONObject(true);
            send.put("email", r.str("email"));
            send.put("time", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
            inv.getJSONArray("sends").add(send);
            // Nothing is mailed. The address and time are only appended to the invoice's sends
            // list, and the reply reports success.
            return env(200, "发票已发送至" + r.str("email"), null);
        });

        // ---- temporary fees ----
        s.route("/charge/query/getQqTempItemList", r -> {
            String qq = r.str("qqId", "");
            return ok(r.s.where("feeTempItems", t -> t.getString("communityId").equals(r.str("projectId"))
                    && (qq.isEmpty() || t.getJSONArray("qqIds").contains(qq))).stream().map(t -> {
                JSONObject o = pick(t, "itemId", "itemName", "price");
                o.put("count", 1);
                return o;
            }).collect(Collectors.toList()));
        });
        // "true" when every item has a charge standard in the project.
        s.route("/payment/checkStandard2", r -> {
            for (String id : csv(r.str("chargeItemId", ""))) {
                JSONObject t = r.s.byId("feeTempItems", "itemId", id);
                if (t == null || !t.getString("communityId").equals(r.str("projectId")) || !t.getBooleanValue("standard")) {
                    return env(200, "收费项" + (t == null ? id : t.getString("itemName")) + "未设置收费标准", "false");
                }
            }
            return ok("true");
        });

        // ---- reminders ----
        s.route("/charge/query/callBillList", r -> {
            List<String> items = list(r, "chargeItemIds");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject room : rooms(r, "build_", "unit", "roomName", "likeNameOrPhone")) {
                List<JSONObject> unpaid = bills(r.s, room.getString("roomId"), b -> unpaid(b) && (items.isEmpty() || items.contains(b.getString("chargeItemId"))));
                if (!unpaid.isEmpty()) {
                    out.add(owing(r.s, room, unpaid));
                }
            }
            return ok(StandInServer.page(out, r.integer("pageNum", 1) - 1, r.integer("pageSize", 20)));
        });
        s.route("/charge/sendMessage", r -> {
            for (int i = 0; i < r.array.size(); i++) {
                if (r.array.getJSONObject(i).getString("phone").isEmpty()) {
                    return env(1, r.array.getJSONObject(i).getString("house_name") + "没有联系电话，无法发送", null);
                }
            }
            for (int i = 0; i < r.array.size(); i++) {
                JSONObject m = pick(r.array.getJSONObject(i), "pk_house", "pk_project", "house_name", "phone", "amount", "userName");
                m.put("userId", r.uid());
                m.put("sendTime", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
                // No text message is sent. Each reminder is only stored in feeReminders, which is
                // what paymentHistory later lists.
                r.s.rows("feeReminders").add(m);
            }
            return ok(null);
        });
        s.route("/charge/query/paymentHistory", r -> {
            Set<String> ps = ids(r.str("communityId", ""));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : r.s.where("feeReminders", m -> ps.contains(m.getString("pk_project")))) {
                JSONObject room = r.s.byId("feeRooms", "roomId", m.getString("pk_house")), h = new JSONObject(true);
                h.put("projectName", r.s.projectName(m.getString("pk_project")));
                h.put("buildName", room.getString("buildName"));
                h.put("unitName", room.getString("unitName"));
                h.put("houseName", room.getString("houseNo"));
                h.put("sendTime", m.getString("sendTime"));
                out.add(h);
            }
            out.sort(Comparator.comparing((JSONObject o) -> o.getString("sendTime")).reversed());
            return ok(out);
        });

        // ---- pre-receipts ----
        s.route("/charge/query/advanceItemList", r -> ok(r.s.where("feeItems", i -> i.getBooleanValue("advance"))
                .stream().map(i -> pick(i, "chargeItemId", "chargeItemName")).collect(Collectors.toList())));
        s.route("/charge/query/canAdvanceRooms", r -> {
            List<String> items = list(r, "chargeItemNames");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject room : rooms(r, "building", "unit", "room", "ownerInfo")) {
                List<JSONObject> can = r.s.where("feeItems", i -> i.getBooleanValue("advance")
                        && i.getJSONArray("communityIds").contains(room.getString("communityId")));
                if (can.stream().map(i -> i.getString("chargeItemId")).collect(Collectors.toList()).containsAll(items)) {
                    JSONObject o = roomView(r.s, room);
                    o.put("chargeItems", can.stream().map(i -> pick(i, "chargeItemId", "chargeItemName")).collect(Collectors.toList()));
                    out.add(o);
                }
            }
            return ok(StandInServer.page(out, r.integer("pageNum", 1) - 1, r.integer("pageSize", 20)));
        });
        // creatMonth months of one item, from the month after the house's last bill of that item (else this month).
        s.route("/charge/query/advanceBillsList", r -> {
            JSONObject room = r.s.byId("feeRooms", "roomId", r.str("roomId", "")), item = r.s.byId("feeItems", "chargeItemId", r.str("itemId", ""));
            int months = r.integer("creatMonth", 0);
            if (room == null || item == null || !item.getBooleanValue("advance") || months < 1 || months > 24) {
                return env(1, "该房屋没有可预收的费项", null);
            }
            YearMonth from = bills(r.s, room.getString("roomId"), b -> b.getString("chargeItemId").equals(item.getString("chargeItemId"))).stream()
                    .map(b -> YearMonth.parse(b.getString("endTime").substring(0, 7)).plusMonths(1)).max(Comparator.naturalOrder()).orElse(YearMonth.now());
            long each = monthly(item, room), total = 0;
            JSONArray list = new JSONArray();
            for (int i = 0; i < months; i++) {
                YearMonth m = from.plusMonths(i);
                JSONObject b = pick(item, "chargeItemId", "chargeItemName", "billMethod");
                b.putAll(pick(roomView(r.s, room), "communityId", "communityName", "roomId", "roomName"));
                b.put("unitPrice", yuan(item.getLongValue("unitPrice")));
                b.put("totalAmount", yuan(each));
                b.put("chargingArea", room.getString("area"));
                b.put("startTime", m.atDay(1) + " 00:00:00");
                b.put("endTime", m.atEndOfMonth() + " 23:59:59");
                b.put("outBillNo", "YS" + room.getString("roomId") + m.toString().replace("-", ""));
                b.put("payerId", room.getJSONArray("clients").getJSONObject(0).getString("clientId"));
                b.put("payerName", room.getJSONArray("clients").getJSONObject(0).getString("clientName"));
                list.add(b);
                total += each;
            }
            JSONObject d = new JSONObject(true);
            d.put("year", String.valueOf(from.getYear()));
            d.put("advanceCount", String.valueOf(months));
            d.put("advanceCycle", list.getJSONObject(0).getString("startTime") + "~" + list.getJSONObject(months - 1).getString("endTime"));
            d.put("advanceMoney", yuan(total));
            d.put("billRvList", list);
            return ok(d);
        });
    }

    // ---- records ----

    static boolean unpaid(JSONObject bill) {
        return bill.getIntValue("payState") != 2;
    }

    /** A house's bills in time order, expanded to the shape the app reads (amounts in cents). */
    static List<JSONObject> bills(StandInServer s, String roomId, Predicate<JSONObject> p) {
        JSONObject room = s.byId("feeRooms", "roomId", roomId);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : s.where("feeBills", "roomId", roomId)) {
            JSONObject item = s.byId("feeItems", "chargeItemId", b.getString("chargeItemId")), v = roomView(s, room);
            YearMonth m = b.getString("month") == null ? null : YearMonth.parse(b.getString("month"));
            long amount = b.getLongValue("amount"), deduct = b.getLongValue("deduct");
            v.put("id", b.getString("id"));
            v.put("billNo", "ZD" + b.getString("id"));
            v.put("chargeItemId", item.getString("chargeItemId"));
            v.put("chargeItemName", item.getString("chargeItemName"));
            v.put("billMethod", item.getIntValue("billMethod"));
            v.put("unitPrice", yuan(item.getLongValue("unitPrice")));
            v.put("chargingArea", room.getString("area"));
            v.put("startTime", m == null ? b.getString("start") : m.atDay(1) + " 00:00:00");
            v.put("endTime", m == null ? b.getString("end") : m.atEndOfMonth() + " 23:59:59");
            v.put("receivableAmount", String.valueOf(amount));
            v.put("deductibleAmount", String.valueOf(deduct));
            v.put("totalAmount", String.valueOf(amount));
            v.put("actualUnpayAmount", String.valueOf(unpaid(b) ? amount - deduct : 0));
            v.put("actualPayAmount", String.valueOf(unpaid(b) ? 0 : amount - deduct));
            v.put("payState", b.getString("payState"));
            if (p.test(v)) {
                out.add(v);
            }
        }
        out.sort(Comparator.comparing(v -> v.getString("startTime")));
        return out;
    }

    static JSONObject roomView(StandInServer s, JSONObject room) {
        JSONObject c = room.getJSONArray("clients").getJSONObject(0), o = pick(room, "roomId", "roomName", "communityId");
        o.put("communityName", s.projectName(room.getString("communityId")));
        o.put("targetObjId", c.getString("clientId"));
        o.put("targetObjName", c.getString("clientName"));
        o.put("phone", c.getString("phone"));
        o.put("propertyOwner", c.getString("clientName"));
        return o;
    }

    /** Rooms of the projects asked for, narrowed by building, unit, room name and owner name/phone (param names given). */
    static List<JSONObject> rooms(Req r, String build, String unit, String roomName, String person) {
        Set<String> ps = r.str("communityId", "").isEmpty() ? ids(r.str("projectIds", "")) : ids(r.str("communityId"));
        return r.s.where("feeRooms", room -> ps.contains(room.getString("communityId")) && eqOrEmpty(r.str(build, ""), room, "buildId")
                && eqOrEmpty(r.str(unit, ""), room, "unitId") && room.getString("roomName").contains(r.str(roomName, ""))
                && matches(room, r.str(person, "")));
    }

    static boolean matches(JSONObject room, String text) {
        return room.getString("roomName").contains(text) || room.getJSONArray("clients").stream()
                .anyMatch(c -> ((JSONObject) c).getString("clientName").contains(text) || ((JSONObject) c).getString("phone").contains(text));
    }

    static JSONObject openOrder(StandInServer s, String house) {
        List<JSONObject> l = s.where("feeOrders", o -> house.equals(o.getString("houseId")) && o.getIntValue("orderStatus") == 0);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    static JSONObject orderView(StandInServer s, JSONObject o) {
        JSONObject v = o.clone();
        String qr = o.getIntValue("payType") == 1 && o.getIntValue("orderStatus") == 0 ? s.url() + "/pay/qr/" + o.getString("orderNo") : null;
        JSONObject resp = new JSONObject(true);
        resp.put("billQRCode", qr);
        v.put("respJson", resp);
        v.put("unionQrCode", qr);
        v.put("projectId", o.getString("communityId"));
        v.put("customerName", o.getString("clientName"));
        v.put("customerPhone", o.getString("phone"));
        return v;
    }

    /** Marks the order paid: its bills leave the receivables (pre-receipts become paid bills) and a payment record is kept. */
    static void pay(StandInServer s, JSONObject o, int payType) {
        String now = StartApi.now("yyyy-MM-dd HH:mm:ss", 0), house = o.getString("houseId");
        o.put("orderStatus", 10);
        o.put("payType", payType);
        o.put("paymentDatetime", now);
        JSONObject room = s.byId("feeRooms", "roomId", house);
        JSONArray details = new JSONArray();
        for (int i = 0; i < o.getJSONArray("billIdList").size(); i++) {
            JSONObject l = o.getJSONArray("billIdList").getJSONObject(i), d = new JSONObject(true);
            if (o.getIntValue("orderType") == 1) {
                for (String id : l.getString("billIds").split(",")) {
                    s.byId("feeBills", "id", id).put("payState", 2);
                }
            } else if (o.getIntValue("orderType") == 2) {
                JSONObject b = new JSONObject(true);
                b.put("id", "FB" + o.getString("orderCode") + i);
                b.put("roomId", house);
                b.put("chargeItemId", l.getString("itemId"));
                b.put("start", l.getString("startTime"));
                b.put("end", l.getString("endTime"));
                b.put("amount", cents(l.getString("money")));
                b.put("payState", 2);
                s.rows("feeBills").add(b);
            }
            d.put("chargeItemId", l.getString("itemId"));
            d.put("chargeItemName", l.getString("itemName"));
            d.put("startTime", l.getString("startTime"));
            d.put("endTime", l.getString("endTime"));
            d.put("recPayAmount", String.valueOf(cents(l.getString("money"))));
            d.put("unitPrice", l.getString("unitPrice"));
            d.put("chargingCount", l.getIntValue("num"));
            d.put("accountDate", l.getString("accountDate"));
            details.add(d);
        }
        JSONObject p = new JSONObject(true);
        p.put("id", "PR" + o.getString("orderCode"));
        p.put("orderNo", o.getString("orderNo"));
        p.put("billNo", o.getString("orderCode"));
        p.put("billType", o.getIntValue("orderType"));
        p.put("payChannel", CHANNELS[payType]);
        p.put("payTime", now);
        p.put("totalAmount", cents(o.getString("receivableMoney")));
        p.put("receivableAmount", cents(o.getString("paymentAmount")));
        p.put("roomId", room == null ? "" : house);
        p.put("roomName", room == null ? "" : room.getString("roomName"));
        p.put("communityId", o.getString("communityId"));
        p.put("payerName", o.getString("clientName"));
        p.put("payerPhone", o.getString("phone"));
        p.put("refundState", 0);
        p.put("refundList", new JSONArray());
        p.put("payDetailsNew", details);
        p.put("invoices", new JSONArray());
        s.rows("feePayments").add(p);
        o.put("billId", p.getString("id"));
    }

    /** A payment record as the invoice list and detail read it; invoiceState 0 none, 1 issuing, 2 failed, 3 issued. */
    static JSONObject paymentView(StandInServer s, JSONObject p) {
        JSONObject v = p.clone(), inv = lastInvoice(p);
        v.put("communityName", s.projectName(p.getString("communityId")));
        v.put("targetObjName", p.getString("payerName"));
        v.put("phone", p.getString("payerPhone"));
        v.put("tradeNo", p.getString("billNo"));
        v.put("payDetailsNew", p.getJSONArray("payDetailsNew").stream().map(d -> {
            JSONObject c = ((JSONObject) d).clone();
            c.putAll(pick(v, "roomId", "roomName", "communityId", "communityName"));
            return c;
        }).collect(Collectors.toList()));
        int state = inv == null ? 0 : inv.getIntValue("state");
        v.put("invoiceState", state == 2 ? 3 : state == 1 ? 1 : state == 3 ? 2 : 0);
        return v;
    }

    static JSONObject lastInvoice(JSONObject p) {
        JSONArray l = p.getJSONArray("invoices");
        return l.isEmpty() ? null : l.getJSONObject(l.size() - 1);
    }

    /** The app's invoice kind of a record's invoice: 1 receipt, 2 personal, 3 company. */
    static String kind(JSONObject p) {
        JSONObject inv = lastInvoice(p);
        return inv == null ? "" : inv.getIntValue("type") == 5 ? "1" : inv.getIntValue("invoiceTitleType") == 1 ? "2" : "3";
    }

    /** Issues a receipt (type 5) or an electronic invoice (type 3; title 1 personal, 2 company) on a payment record. */
    static String issue(Req r, boolean receipt) {
        JSONObject p = r.s.byId("feePayments", "id", r.str("id", ""));
        if (p == null) {
            return env(1, "未找到该缴费记录", null);
        }
        int kind = r.integer("type", 0);
        JSONObject last = lastInvoice(p);
        if (p.getIntValue("refundState") != 0 || last != null && last.getIntValue("state") != 3) {
            return env(1, p.getIntValue("refundState") != 0 ? "已退款的账单不能开票" : "该账单已开票", null);
        }
        if (kind == 3 ? r.str("firm", "").isEmpty() || r.str("tfn", "").isEmpty() : r.str("name", "").isEmpty()) {
            return env(1, kind == 3 ? "请填写企业名称和纳税人识别号" : "请填写发票抬头", null);
        }
        if (r.str("phone", "").isEmpty() && r.str("email", "").isEmpty()) {
            return env(1, "请填写接收电话或邮箱", null);
        }
        JSONObject inv = new JSONObject(true);
        // The invoice is stored as issued (state 2) at once and no invoicing service is called, so
        // this handler never leaves a record in the issuing or failed state.
        inv.put("id", "INV" + System.nanoTime());
        inv.put("type", receipt ? 5 : 3);
        inv.put("invoiceTitleType", kind == 3 ? 2 : 1);
        inv.put("state", 2);
        inv.put("customerName", kind == 3 ? r.str("firm") : r.str("name"));
        inv.put("customerPhone", r.str("phone", ""));
        inv.put("customerEmail", r.str("email", ""));
        inv.put("buyerTaxNum", r.str("tfn", ""));
        inv.put("invoiceNo", String.format("%08d", r.s.rows("feePayments").indexOf(p) * 1000 + p.getJSONArray("invoices").size() + 1));
        inv.put("billingTime", StartApi.now("yyyy-MM-dd HH:mm:ss", 0));
        inv.put("sends", new JSONArray());
        p.getJSONArray("invoices").add(inv);
        return ok(null);
    }

    // ---- small helpers ----

    /** "'P001','P002'" (or a bare id) -> {P001, P002}. */
    static Set<String> ids(String quoted) {
        Set<String> out = new LinkedHashSet<>();
        for (String p : quoted.split(",")) {
            String id = p.replace("'", "").trim();
            if (!id.isEmpty()) {
                out.add(id);
            }
        }
        return out;
    }

    static List<String> csv(String s) {
        return new ArrayList<>(ids(s));
    }

    /** A list param: a JSON array in the body, else comma-separated. */
    static List<String> list(Req r, String key) {
        Object v = r.json == null ? null : r.json.get(key);
        return v instanceof JSONArray ? ((JSONArray) v).toJavaList(String.class) : csv(r.str(key, ""));
    }

    static boolean eqOrEmpty(String want, JSONObject row, String key) {
        return want.isEmpty() || row != null && want.equals(row.getString(key));
    }

    /** A house row of the receivable and reminder lists: the unpaid bills' total and their charge items. */
    static JSONObject owing(StandInServer s, JSONObject room, List<JSONObject> unpaid) {
        JSONObject o = roomView(s, room);
        Map<String, JSONObject> items = new LinkedHashMap<>();
        for (JSONObject b : unpaid) {
            items.put(b.getString("chargeItemId"), pick(b, "chargeItemId", "chargeItemName"));
        }
        o.put("totalAmount", String.valueOf(unpaid.stream().mapToLong(b -> b.getLongValue("actualUnpayAmount")).sum()));
        o.put("chargeItems", new ArrayList<>(items.values()));
        return o;
    }

    static long monthly(JSONObject item, JSONObject room) {
        long price = item.getLongValue("unitPrice");
        return item.getIntValue("billMethod") == 1 ? new BigDecimal(room.getString("area")).multiply(BigDecimal.valueOf(price)).longValue() : price;
    }

    static long cents(String yuan) {
        return yuan == null || yuan.isEmpty() ? 0 : new BigDecimal(yuan).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toString();
    }

    static String day(String time) {
        return time == null || time.length() < 10 ? LocalDate.now().toString() : time.substring(0, 10);
    }
}
