// Part of the stand-in shop server (stubs/shop-server): order history, cancelling, returns, wallet.
package com.obrazo.shopserver;

import static com.obrazo.shopserver.Js.*;

import com.google.gson.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class Orders {
  static void register(Map<String, ShopServer.Route> m) {
    m.put("customer/getOrders", Orders::list);
    m.put("customer/getOrderInfo", Orders::info);
    m.put("customer/addReturnData", r -> {
      JsonObject o = mine(r), p = product(o, r.p("product_id"));
      if (o == null) return r.fail("Order not found!");
      return ok("return_reasons", objs(Data.D, "returnReasons").stream().map(x -> o("return_reason_id", s(x, "id"), "name", s(x, "name"))).toList(),
          "order_id", s(o, "order_id"), "date_ordered", day(o), "firstname", s(o, "firstname"),
          "lastname", s(o, "lastname"), "email", s(o, "email"), "telephone", s(o, "telephone"), "product", s(p, "name"),
          "model", s(p, "model"), "captcha", "");
    });
    m.put("customer/addReturn", Orders::addReturn);
    m.put("customer/getReturns", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject x : State.RETURNS.values())
        if (owns(r, x)) l.add(0, o("return_id", s(x, "return_id"), "order_id", s(x, "order_id"), "name",
            s(x, "firstname") + " " + s(x, "lastname"), "product", s(x, "product"), "status", s(x, "status"),
            "date_added", s(x, "date_added"), "date_ordered", s(x, "date_ordered")));
      return ok("returnData", l);
    });
    m.put("customer/getReturnInfo", r -> {
      var x = State.RETURNS.get(r.i("return_id", 0));
      if (x == null || !owns(r, x)) return r.fail("Return not found!");
      var o = ok();
      x.entrySet().stream().filter(e -> !e.getKey().matches("customer_id|token")).forEach(e -> o.add(e.getKey(), e.getValue()));
      return o;
    });
    m.put("checkoutV2/bundleOrder", r -> {
      var o = mine(r);
      if (o == null) return r.fail("Order not found!");
      o.getAsJsonArray("bundle_ids").add(r.p("bundle_id"));
      return ok("message", "Success");
    });
    m.put("customer/getWalletData", Orders::wallet);
    m.put("customer/addCredit", Orders::addCredit);
  }

  /** Orders and returns belong to the customer, or for guests to the session that made them. */
  static boolean owns(Req r, JsonObject x) {
    var c = r.customer();
    return c != null ? c.id.equals(s(x, "customer_id")) : s(x, "customer_id").isEmpty() && s(x, "token").equals(r.s.token);
  }

  static JsonObject mine(Req r) {
    var o = State.ORDERS.get(r.i("order_id", 0));
    return o != null && owns(r, o) && !s(o, "status").equals("Awaiting Payment") ? o : null;
  }

  static LocalDateTime when(JsonObject o) {
    return LocalDateTime.parse(s(o, "date"));
  }

  static String day(JsonObject o) {
    return when(o).toLocalDate().toString();
  }

  static JsonObject product(JsonObject o, String pid) {
    for (JsonObject p : objs(o, "products")) if (s(p, "product_id").equals(pid)) return p;
    return null;
  }

  static JsonObject list(Req r) {
    List<JsonObject> l = new ArrayList<>(), data = new ArrayList<>();
    for (JsonObject o : State.ORDERS.values()) if (owns(r, o) && !s(o, "status").equals("Awaiting Payment")) l.add(0, o);
    int page = Math.max(1, r.i("page", 1));
    for (JsonObject o : Catalog.sub(l, page * 10 - 10, page * 10)) {
      List<JsonObject> images = new ArrayList<>();
      int n = 0;
      for (JsonObject p : objs(o, "products")) {
        images.add(o("product_id", s(p, "product_id"), "image", s(p, "thumb")));
        n += i(p, "quantity");
      }
      data.add(o("orderId", s(o, "order_id"), "name", s(o, "firstname") + " " + s(o, "lastname"), "status", s(o, "status"),
          "statusId", s(o, "status_id"), "dateAdded", State.date(when(o).toLocalDate()), "total", Data.money(d(o, "total"), s(o, "currency")),
          "products", String.valueOf(n), "order_status_text", o("status", s(o, "status"), "id", s(o, "status_id")), "images", images));
    }
    return ok("orderTotals", String.valueOf(l.size()), "orderData", data);
  }

  static JsonObject info(Req r) {
    var o = mine(r);
    if (o == null) return r.fail("Order not found!");
    JsonArray h = arr(o, "history");
    JsonObject pm = obj(o, "payment_method"), quote = obj(o, "shipping_method");
    String addr = s(obj(o, "address"), "value");
    return ok("order_id", s(o, "order_id"), "invoice_no", "", "date_added", when(o).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)),
        "payment_method", s(pm, "image").contains("tap.png") ? s(pm, "image") : s(pm, "title"), "shipping_method", s(quote, "title"),
        "payment_address", addr, "shipping_address", addr, "comment", s(o, "comment"), "coupon", s(o, "coupon"),
        "shipping", s(quote, "text"), "histories", h.get(h.size() - 1), "totals", objs(o, "totals").stream().map(t -> o("title", s(t, "title"), "text", s(t, "text"))).toList(),
        "products", arr(o, "products"));
  }

  static String at(Req r, String key, int i) {
    JsonArray a = arr(r.p, key);
    return r.p.get(key) instanceof JsonArray ? (i < a.size() ? a.get(i).getAsString().trim() : "") : r.p(key);
  }

  static String reason(String id) {
    for (JsonObject x : objs(Data.D, "returnReasons")) if (s(x, "id").equals(id)) return s(x, "name");
    return null;
  }

  /** Without product_id[i]: cancels the order (not yet shipped). With them: returns those products of a delivered order. */
  static JsonObject addReturn(Req r) {
    var o = mine(r);
    if (o == null) return r.fail("Order not found!");
    String status = s(o, "status");
    if (!(r.p.get("product_id") instanceof JsonArray)) {
      if (!status.equals("Pending") && !status.equals("Processing"))
        return r.fail(status.equals("Canceled") ? "This order is already canceled!" : "This order can no longer be canceled!");
      Checkout.cancel(o, ("Canceled by the customer (" + reason(r.p("return_reason_id")) + "). " + r.p("comment")).trim());
      return ok("message", "Your order has been canceled.");
    }
    if (!status.matches("Delivered|Return")) return r.fail("Only delivered orders can be returned!");
    int n = arr(r.p, "product_id").size();
    for (int i = 0; i < n; i++) {
      var p = product(o, at(r, "product_id", i));
      double qty = num(at(r, "quantity", i), 1);
      if (p == null || i(p, "is_return") != 0) return r.fail("A product is not in this order or was returned already!");
      if (qty < 1 || qty > i(p, "quantity")) return r.fail("Quantity to return is not valid!");
      if (reason(at(r, "return_reason_id", i)) == null) return r.fail("Please select a reason for returning the products!");
    }
    var c = r.customer();
    for (int i = 0; i < n; i++) {
      JsonObject p = product(o, at(r, "product_id", i)), x = o("return_id", String.valueOf(State.nextReturn), "order_id", s(o, "order_id"),
          "product_id", s(p, "product_id"), "product", s(p, "name"), "model", s(p, "model"),
          "quantity", String.valueOf((int) num(at(r, "quantity", i), 1)), "opened", at(r, "opened", i).equals("1") ? "Yes" : "No",
          "reason", reason(at(r, "return_reason_id", i)), "action", "", "comment", at(r, "comment", i), "date_ordered", day(o),
          "date_added", State.today(), "status", "Pending", "customer_id", c == null ? "" : c.id, "token", r.s.token,
          "histories", List.of(o("date_added", State.today(), "status", "Pending", "comment", at(r, "comment", i))));
      for (String k : List.of("firstname", "lastname", "email", "telephone")) x.addProperty(k, r.p(k).isEmpty() ? s(o, k) : r.p(k));
      p.addProperty("is_return", 1);
      State.RETURNS.put(State.nextReturn++, x);
    }
    if (!status.equals("Return")) Checkout.status(o, "Return", "Return requested");
    return ok("message", "Thank you, your return request has been sent.");
  }

  /** Test hook (ShopServer.markDelivered): the order is Delivered and its reward points earned. */
  static boolean deliver(int orderId) {
    var o = State.ORDERS.get(orderId);
    if (o == null || !List.of("Pending", "Processing", "Shipped").contains(s(o, "status"))) return false;
    Checkout.status(o, "Delivered", "Delivered to the customer");
    var c = State.CUSTOMERS.get(s(o, "customer_id"));
    int pts = i(o, "points_earned");
    if (c != null && pts > 0) {
      c.points += pts;
      c.rewardTx.add(o("date_added", State.today(), "description", "Order #" + orderId, "order_id", "" + orderId, "points", "" + pts));
    }
    return true;
  }

  static JsonObject wallet(Req r) {
    var c = r.customer();
    List<JsonObject> l = new ArrayList<>();
    for (JsonObject t : c.walletTx)
      l.add(0, o("amount", Data.price(d(t, "amount"), r.cur()), "date", s(t, "date"), "desc", s(t, "desc"), "order_id", s(t, "order_id"),
          "type", s(t, "type").equals("credit") ? "C" : "D"));
    return ok("walletBalance", Data.price(c.wallet, r.cur()), "data", o("walletCount", String.valueOf(l.size()), "wallet", l));
  }

  static JsonObject addCredit(Req r) {
    var c = r.customer();
    String code = r.p("code").replaceAll("[\\s-]", "").toUpperCase();
    for (JsonObject x : objs(Data.D, "credits")) {
      if (!s(x, "code").equals(code)) continue;
      if (!State.USED_CREDITS.add(code)) return r.fail("This card code has already been used!");
      c.wallet += d(x, "amount");
      c.walletTx.add(o("amount", d(x, "amount"), "date", State.today(), "desc", "Card " + code, "order_id", "", "type", "credit"));
      return ok("message", "Success: " + Data.price(d(x, "amount"), r.cur()) + " has been added to your wallet.");
    }
    return r.fail("Card code is invalid!");
  }
}
