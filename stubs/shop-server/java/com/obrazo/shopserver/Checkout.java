// Part of the stand-in shop server (stubs/shop-server): checkout totals, placing orders, the payment gateway page.
package com.obrazo.shopserver;

import static com.obrazo.shopserver.Js.*;

import com.google.gson.*;
import java.time.LocalDateTime;
import java.util.*;

final class Checkout {
  static final Map<String, String> STATUS_IDS = Map.of("Awaiting Payment", "0", "Pending", "1", "Processing", "2", "Shipped", "3",
      "Delivered", "4", "Canceled", "5", "Return", "6");

  static void register(Map<String, ShopServer.Route> m) {
    m.put("checkoutV4/checkout", Checkout::checkout);
    m.put("checkoutV4/placeorder", Checkout::placeOrder);
  }

  /** What checkout and placeorder work out from the cart and the body, amounts in cur. */
  static final class Calc {
    String cur, lang, error;
    double sub, due, wallet, total, pointValue;
    int points, maxPoints;
    JsonObject coupon, address, quote;
    final List<JsonObject> methods = new ArrayList<>(), totals = new ArrayList<>();

    void line(String code, String title, double value) {
      if (value != 0 || code.matches("sub_total|shipping|total"))
        totals.add(o("code", code, "title", Cart.title(title, lang), "value", value, "text", Data.money(value, cur)));
    }
  }

  static Calc calc(Req r) {
    Calc k = new Calc();
    String cur = k.cur = Data.currency(r.p("currencyCode")) != null ? Data.currency(r.p("currencyCode")) : r.cur(), lang = k.lang = r.lang();
    var bad = Cart.shortLine(r.s);
    k.error = r.s.cart.isEmpty() ? "Your shopping cart is empty!" : bad != null ? Cart.fewer(bad.pid, bad.ovid) : null;
    if (k.error != null) return k;
    k.address = Address.forOrder(r);
    k.sub = Cart.subTotal(r.s, cur);
    double bundle = Cart.bundleDiscount(r.s, cur), gift = Cart.giftWrap(r.s, cur);
    k.coupon = Cart.coupon(r.p.has("coupon") ? r.p("coupon") : r.s.coupon, r.s);
    double coupon = Cart.couponDiscount(k.coupon, k.sub - bundle, cur);
    for (JsonObject m : objs(Data.D, "shipping")) {
      if (m.has("countries") && !strs(m, "countries").contains(s(k.address, "country_id"))) continue;
      double cost = d(m, "freeOver") > 0 && k.sub >= Data.conv(d(m, "freeOver"), cur) ? 0 : Data.conv(d(m, "cost"), cur);
      JsonObject quote = o("code", s(m, "code"), "title", Data.text(m, "title", lang), "cost", Data.amount(cost, cur),
          "text", Data.money(cost, cur), "tax_class_id", "0");
      k.methods.add(o("title", s(quote, "title"), "image", s(m, "image"), "sort_order", s(m, "sort_order"), "quote", List.of(quote)));
      if (s(m, "code").equals(s(obj(r.p, "shippingMethod"), "code")) || k.methods.size() == 1) k.quote = quote;
    }
    if (k.methods.size() > 1 && !s(k.quote, "code").equals(s(obj(r.p, "shippingMethod"), "code"))) k.quote = null; // the customer chooses
    double due = Data.round(k.sub - bundle - coupon + gift + d(k.quote, "cost"), cur);
    var c = r.customer();
    k.pointValue = d(Data.settings(), "pointValue") * Data.rate(cur);
    k.maxPoints = c == null ? 0 : (int) Math.min(c.points, Math.floor(due / k.pointValue));
    k.points = r.flag("applyRewards", false) ? k.maxPoints : 0;
    k.due = Math.max(0, Data.round(due - k.points * k.pointValue, cur));
    k.wallet = r.flag("isWallet", false) && c != null ? Math.min(Data.conv(c.wallet, cur), k.due) : 0;
    k.total = Data.round(k.due - k.wallet, cur);
    k.line("sub_total", "Sub-Total", k.sub);
    k.line("bundle_discount", "Bundle Discount", -bundle);
    k.line("coupon", "Coupon", -coupon);
    k.line("gift_wrap", "Gift Wrap", gift);
    if (k.quote != null) k.line("shipping", s(k.quote, "title"), d(k.quote, "cost"));
    k.line("reward", "Reward Points", -Data.round(k.points * k.pointValue, cur));
    k.line("wallet", "Wallet", -k.wallet);
    k.line("total", "Total", k.total);
    return k;
  }

  static List<JsonObject> payments(Req r) {
    return objs(Data.D, "payments").stream().map(m -> o("code", s(m, "code"), "title", s(m, "title"), "titleName", Data.text(m, "titleName",
        r.lang()), "image", s(m, "image"), "terms", "", "sort_order", s(m, "sort_order"), "isPostPayment", b(m, "isPostPayment"))).toList();
  }

  static JsonObject checkout(Req r) {
    Calc k = calc(r);
    if (k.error != null) return r.fail(k.error);
    var c = r.customer();
    String cur = k.cur, wallet = Data.money(c == null ? 0 : Data.conv(c.wallet, cur), cur);
    double balance = c == null ? 0 : Data.conv(c.wallet, cur);
    var pays = payments(r);
    var dt = obj(Data.settings(), "delivery");
    return o("error", false, "message", "", "result", o("shippingMethods", o("shipping_methods", k.methods),
        "paymentMethods", o("payment_methods", pays, "isBalance", balance > 0, "wallet_balance", "Use wallet balance (" + wallet + ")",
            "cart_total", Data.money(k.due, cur), "text_use_wallet", "Use wallet balance", "wk_wallet_payment", balance > 0,
            "e_wallet", o("code", "wallet", "wallettext", "Wallet balance: " + wallet, "remain_wallet_balance", Math.max(0, Data.round(k.due - balance, cur)),
                "wallet_balance", balance, "wallet_total", k.wallet, "e_wallet_title", "E-Wallet", "e_wallet_payments",
                pays.stream().map(p -> s(p, "code")).toList())),
        "totals", o("totals", k.totals, "total", o("code", "total", "title", "Total", "value", k.total)),
        "deliveryDateTime", o("delivery_times", objs(dt, "times").stream().map(t -> o("deliverytime_id", s(t, "id"), "from_time", s(t, "from"),
            "to_time", s(t, "to"), "con_from_time", s(t, "from"), "con_to_time", s(t, "to"), "max_order", s(t, "max"), "status", "1")).toList(),
            "weekholidays", arr(dt, "weekholidays"), "holidaymaster", arr(dt, "holidays"), "error", 0),
        "showShippingMethods", true, "showDeliveryDateTime", b(dt, "enabled"),
        "rewardsPoints", o("totalPoints", "" + (c == null ? 0 : c.points), "rewardText", "Use " + k.maxPoints + " reward points",
            "maxUsePoints", "" + k.maxPoints, "rewardsTotal", Data.money(Data.round(k.maxPoints * k.pointValue, cur), cur)),
        "address", k.address));
  }

  static JsonObject placeOrder(Req r) {
    Calc k = calc(r);
    JsonObject method = k.total > 0 ? null : o("code", "wallet", "title", "Wallet", "titleName", "Wallet", "isPostPayment", false);
    for (JsonObject m : payments(r)) if (s(m, "code").equals(s(obj(r.p, "payment_method"), "code"))) method = m;
    if (k.error == null && method == null) k.error = "Warning: Payment method required!";
    if (k.error == null && k.quote == null) k.error = "Warning: Shipping method required!";
    if (k.error == null && b(obj(Data.settings(), "delivery"), "enabled") && (r.p("delivery_date").isEmpty() || r.p("delivery_time").isEmpty()))
      k.error = "Please select a delivery date and time!";
    if (k.error != null) return r.fail(k.error);
    boolean post = k.total > 0 && b(method, "isPostPayment");
    var c = r.customer();
    int id = State.nextOrder++;
    JsonArray products = new JsonArray(), rows = new JsonArray();
    for (State.Row row : r.s.cart) {
      var p = Data.P.get(row.pid);
      products.add(o("product_id", row.pid, "name", Data.text(p, "name", r.lang()), "model", s(p, "model"), "quantity", "" + row.qty,
          "price", Data.money(Cart.unit(row, k.cur), k.cur), "total", Data.money(Cart.unit(row, k.cur) * row.qty, k.cur), "thumb", Data.thumb(p),
          "option_value", s(Data.optionValue(p, row.ovid), "name"), "status", 1, "is_return", 0));
      rows.add(o("pid", row.pid, "ovid", row.ovid, "qty", row.qty));
      Data.take(p, row.ovid, row.qty);
    }
    JsonObject a = k.address, o = o("order_id", id, "customer_id", c == null ? "" : c.id, "token", r.s.token, "firstname", s(a, "firstname"),
        "lastname", s(a, "lastname"), "email", s(a, "email"), "telephone", s(a, "telephone"), "date", LocalDateTime.now().toString(),
        "currency", k.cur, "products", products, "rows", rows, "totals", k.totals, "total", k.total, "payment_method", method,
        "shipping_method", k.quote, "address", a, "comment", r.p("comment"), "coupon", s(k.coupon, "code"), "points_used", k.points,
        "wallet_used", k.wallet / Data.rate(k.cur), "points_earned", (int) Cart.subTotal(r.s, Data.set("currency")),
        "bundle_ids", new JsonArray(), "history", new JsonArray());
    State.ORDERS.put(id, o);
    if (k.coupon != null) State.COUPON_USES.merge(s(k.coupon, "code"), 1, Integer::sum);
    if (c != null) move(c, o, -1, "Order #");
    status(o, post ? "Awaiting Payment" : "Pending", post ? "Waiting for the payment gateway" : "Order placed");
    if (!post) Cart.clear(r.s);
    String url = r.base + "/index.php?route=gateway/pay&order_id=" + id;
    return o("error", false, "message", "Your order has been placed!", "result", o("order_id", id, "totals", k.totals, "payment_method", method,
        "shipping_method", k.quote, "delivery_date", r.p("delivery_date"), "delivery_time", r.p("delivery_time"), "vouchers", List.of(),
        "postPayment", o("url", post ? url : "", "success", post ? "gateway/success" : "", "cancel", post ? "gateway/cancel" : "")));
  }

  /** Takes (sign -1) or gives back (+1) an order's reward points and wallet money. */
  static void move(State.Customer c, JsonObject o, int sign, String desc) {
    String id = s(o, "order_id");
    double w = d(o, "wallet_used");
    c.points += sign * i(o, "points_used");
    c.wallet += sign * w;
    if (i(o, "points_used") > 0) c.rewardTx.add(o("date_added", State.today(), "description", desc + id, "order_id", id, "points", "" + sign * i(o, "points_used")));
    if (w > 0) c.walletTx.add(o("amount", sign * w, "date", State.today(), "desc", desc + id, "order_id", id, "type", sign < 0 ? "debit" : "credit"));
  }

  static void status(JsonObject o, String status, String comment) {
    o.addProperty("status", status);
    o.addProperty("status_id", STATUS_IDS.get(status));
    o.getAsJsonArray("history").add(o("status", status, "date_added", State.today(), "comment", comment));
  }

  /** Cancels an order: its stock, reward points and wallet money go back. */
  static void cancel(JsonObject o, String comment) {
    for (JsonObject row : objs(o, "rows")) Data.take(Data.P.get(s(row, "pid")), s(row, "ovid"), -i(row, "qty"));
    if (State.CUSTOMERS.containsKey(s(o, "customer_id"))) move(State.CUSTOMERS.get(s(o, "customer_id")), o, 1, "Refund of order #");
    status(o, "Canceled", comment);
  }

  /**
   * The billing service's page at postPayment.url: unpaid (redirects to the cancel URL the app watches for) unless a test called
   * succeedNextPayment(); then the order is paid and its cart emptied. Only an order it paid goes to the success URL.
   * Returns {Location or null, html}.
   */
  static String[] gateway(Req r) {
    var o = State.ORDERS.get(r.i("order_id", 0));
    if (o == null || !r.route.equals("gateway/pay")) return new String[] {null, "<p>" + (o == null ? "Unknown order" : r.route) + "</p>"};
    if (s(o, "status").equals("Awaiting Payment") && ShopServer.takePaymentSuccess()) {
      status(o, "Processing", "Paid through the payment gateway");
      o.addProperty("paid", true);
      if (State.SESSIONS.containsKey(s(o, "token"))) Cart.clear(State.SESSIONS.get(s(o, "token")));
    } else if (s(o, "status").equals("Awaiting Payment")) {
      cancel(o, "Payment was not completed");
    }
    String next = r.base + "/index.php?route=gateway/" + (b(o, "paid") ? "success" : "cancel") + "&order_id=" + s(o, "order_id");
    return new String[] {next, "<a href=\"" + next + "\">Continue</a>"};
  }
}
