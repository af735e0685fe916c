// Part of the stand-in shop server (stubs/shop-server): cart, coupons, gift wrap, value sets, wishlist, notify-me.
package com.obrazo.shopserver;

import static com.obrazo.shopserver.Js.*;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.*;

final class Cart {
  static void register(Map<String, ShopServer.Route> m) {
    m.put("cart/addToCart", Cart::add);
    m.put("cart/viewCart", Cart::view);
    m.put("cart/updateCart", r -> {
      var row = row(r.s, r.p("key"));
      int qty = r.i("quantity", 1);
      if (row == null) return r.fail("Warning: This item is not in your cart!");
      if (qty - row.qty + inCart(r.s, row.pid, row.ovid) > Data.stock(Data.P.get(row.pid), row.ovid)) return r.fail(fewer(row.pid, row.ovid));
      if ((row.qty = qty) <= 0) r.s.cart.remove(row);
      return ok("message", "Success: You have modified your shopping cart!");
    });
    m.put("cart/removeFromCart", r -> r.s.cart.remove(row(r.s, r.p("key"))) ? ok("message", "Success: You have removed an item from your cart!")
        : r.fail("Warning: This item is not in your cart!"));
    m.put("cart/clearCart", r -> {
      clear(r.s);
      return o("error", false, "message", "Your shopping cart is empty.", "result", null);
    });
    m.put("cart/applyCoupon", Cart::applyCoupon);
    m.put("cart/addGiftWrap", r -> {
      r.s.gift = r.p("flag").equals("1") ? o("msg", r.p("msg"), "from", r.p("from"), "to", r.p("to")) : null;
      return ok("message", r.s.gift != null ? "Gift wrap added." : "Gift wrap removed.");
    });
    m.put("common/addtocartValueSet", Cart::addBundle);
    m.put("catalog/addToWishlist", r -> {
      if (!Data.P.containsKey(r.p("product_id"))) return r.fail("Product not found!");
      r.wish().add(r.p("product_id"));
      return ok("message", "Success: You have added it to your wish list!", "total", "" + r.wish().size(), "TotalWishlist", r.wish().size(),
          "wishlist_status", true);
    });
    m.put("customer/removeFromWishlist", r -> {
      r.wish().remove(r.p("product_id"));
      return ok("message", "Success: You have modified your wish list!", "TotalWishlist", r.wish().size());
    });
    m.put("customer/getWishlist", r -> ok("wishlistData", r.wish().stream().map(id -> Data.card(Data.P.get(id), r)).toList()));
    m.put("notifyme/notifyRequest", r -> {
      if (!Data.P.containsKey(r.p("product_id"))) return r.fail("Product not found!");
      State.NOTIFY.add(o("name", r.p("name"), "email", r.p("email"), "product_id", r.p("product_id")));
      return ok("message", "You will be notified when it is back in stock.");
    });
  }

  static int count(State.Session s) {
    return s == null ? 0 : s.cart.stream().mapToInt(row -> row.qty).sum();
  }

  static State.Row row(State.Session s, String key) {
    return s.cart.stream().filter(row -> row.key.equals(key)).findFirst().orElse(null);
  }

  static void clear(State.Session s) {
    s.cart.clear();
    s.coupon = "";
    s.gift = null;
  }

  static double unit(State.Row row, String cur) {
    return Data.conv(Data.unitPrice(Data.P.get(row.pid)), cur);
  }

  static int inCart(State.Session s, String pid, String ovid) {
    return s.cart.stream().filter(o -> o.pid.equals(pid) && o.ovid.equals(ovid)).mapToInt(o -> o.qty).sum();
  }

  static String fewer(String pid, String ovid) {
    return "Sorry, only " + Data.stock(Data.P.get(pid), ovid) + " of " + s(Data.P.get(pid), "name") + " are available!";
  }

  static State.Row shortLine(State.Session s) {
    return s.cart.stream().filter(row -> inCart(s, row.pid, row.ovid) > Data.stock(Data.P.get(row.pid), row.ovid)).findFirst().orElse(null);
  }

  static double subTotal(State.Session s, String cur) {
    return Data.round(s.cart.stream().mapToDouble(row -> unit(row, cur) * row.qty).sum(), cur);
  }

  static double bundleDiscount(State.Session s, String cur) {
    double d = 0;
    for (State.Row row : s.cart)
      for (JsonObject b : objs(Data.D, "bundles")) if (s(b, "id").equals(row.bundle)) d += unit(row, cur) * row.qty * d(b, "discount") / 100;
    return Data.round(d, cur);
  }

  static double giftWrap(State.Session s, String cur) {
    return s.gift == null ? 0 : Data.conv(d(Data.settings(), "giftWrapPrice"), cur);
  }

  static void put(State.Session s, String pid, String ovid, int qty, String celeb, String bundle) {
    String key = pid + (ovid.isEmpty() ? "" : "-" + ovid) + (bundle.isEmpty() ? "" : "-b" + bundle);
    var row = row(s, key);
    if (row == null) {
      s.cart.add(row = new State.Row());
      row.key = key;
      row.pid = pid;
      row.ovid = ovid;
      row.bundle = bundle;
    }
    row.qty += qty;
    if (!celeb.isEmpty()) row.celeb = celeb;
  }

  /** product_id, product_option_value_id (the size, required when the product has sizes), quantity; stock checked. */
  static JsonObject add(Req r) {
    var p = Data.P.get(r.p("product_id"));
    if (p == null) return r.fail("Product not found!");
    String ovid = p.has("option") ? r.p("product_option_value_id") : "";
    int qty = Math.max(1, r.i("quantity", 1)), stock = Data.stock(p, ovid);
    if (p.has("option") && Data.optionValue(p, ovid) == null) return r.fail("Please select a size!");
    if (stock <= 0) return r.fail("Sorry, " + s(p, "name") + " is out of stock!");
    if (inCart(r.s, s(p, "id"), ovid) + qty > stock) return r.fail(fewer(s(p, "id"), ovid));
    put(r.s, s(p, "id"), ovid, qty, r.p("celebrity_id", "celeb_id"), "");
    return ok("message", "Success: You have added " + s(p, "name") + " to your shopping cart!", "total", count(r.s));
  }

  static JsonObject view(Req r) {
    String cur = r.cur(), lang = r.lang();
    List<JsonObject> products = new ArrayList<>(), totals = new ArrayList<>();
    for (State.Row row : r.s.cart) {
      JsonObject p = Data.P.get(row.pid), ov = Data.optionValue(p, row.ovid);
      int stock = Data.stock(p, row.ovid);
      products.add(o("key", row.key, "product_id", row.pid, "name", Data.text(p, "name", lang), "option_name", ov == null ? "" : "Size",
          "option_value", s(ov, "name"), "thumb", Data.thumb(p), "quantity", "" + row.qty, "price", Data.money(unit(row, cur), cur),
          "total", Data.money(unit(row, cur) * row.qty, cur), "stock", inCart(r.s, row.pid, row.ovid) <= stock, "last_quantity", stock <= row.qty,
          "wishlist_status", r.wish().contains(row.pid), "model", s(p, "model"), "sku", s(p, "sku"), "upc", "",
          "item_category", s(Data.CAT.get(s(p, "category")), "name"), "item_brand", s(Data.BRAND.get(s(p, "brand")), "name"),
          "celeb_id", row.celeb, "reward", "", "points", s(p, "points"), "recurring", ""));
    }
    double sub = subTotal(r.s, cur), bundle = bundleDiscount(r.s, cur), gift = giftWrap(r.s, cur);
    totals.add(o("title", title("Sub-Total", lang), "text", Data.money(sub, cur)));
    if (bundle > 0) totals.add(o("title", title("Bundle Discount", lang), "text", Data.money(-bundle, cur)));
    if (gift > 0) totals.add(o("title", title("Gift Wrap", lang), "text", Data.money(gift, cur)));
    totals.add(o("title", title("Total", lang), "text", Data.money(sub - bundle + gift, cur)));
    var g = r.s.gift;
    return ok("cart", o("products", products, "totals", totals, "total_products", count(r.s), "totalProducts", count(r.s),
            "giftCard", o("checkedFlag", g == null ? 0 : 1, "giftWrapMessage", s(g, "msg"), "giftWrapFrom", s(g, "from"), "giftWrapTo", s(g, "to"))),
        "coupon", ok(), "reward", o("message", ""), "voucher", o("message", ""), "shipping", "", "wishlist", r.wish().size());
  }

  static String title(String en, String lang) {
    String ar = s(obj(Data.D, "titles_ar"), en);
    return "ar".equals(lang) && !ar.isEmpty() ? ar : en;
  }

  static JsonObject coupon(String code, State.Session s) {
    String today = LocalDate.now().toString();
    for (JsonObject c : objs(Data.D, "coupons"))
      if (s(c, "code").equalsIgnoreCase(code))
        return today.compareTo(s(c, "date_start")) >= 0 && today.compareTo(s(c, "date_end")) <= 0
            && State.COUPON_USES.getOrDefault(s(c, "code"), 0) < i(c, "uses_total") && subTotal(s, Data.set("currency")) >= d(c, "total") ? c : null;
    return null;
  }

  /** A coupon's discount on a sub-total in cur: type P percent, F fixed (in the default currency). */
  static double couponDiscount(JsonObject c, double sub, String cur) {
    return c == null ? 0 : Data.round(Math.min(sub, s(c, "type").equals("P") ? sub * d(c, "discount") / 100 : Data.conv(d(c, "discount"), cur)), cur);
  }

  static JsonObject applyCoupon(Req r) {
    var c = coupon(r.p("coupon"), r.s);
    r.s.coupon = s(c, "code");
    if (c == null) return r.fail("Warning: Coupon is either invalid, expired or reached its usage limit!");
    return ok("message", "Success: Your coupon discount has been applied!", "coupon_info", o("coupon_id", s(c, "id"), "code", s(c, "code"),
        "name", s(c, "name"), "type", s(c, "type"), "discount", s(c, "type").equals("P") ? s(c, "discount") : Data.amount(Data.conv(d(c, "discount"),
            r.cur()), r.cur()), "total", Data.amount(Data.conv(d(c, "total"), r.cur()), r.cur()), "shipping", "0", "date_start", s(c, "date_start"),
        "date_end", s(c, "date_end"), "date_added", s(c, "date_start"), "uses_total", s(c, "uses_total"), "uses_customer", "1", "status", "1"));
  }

  /** A value set: each of its products once (the first size in stock), at the set's discount. */
  static JsonObject addBundle(Req r) {
    for (JsonObject b : objs(Data.D, "bundles")) {
      if (!s(b, "id").equals(r.p("bundle_id"))) continue;
      Map<String, String> picks = new LinkedHashMap<>();
      for (String id : strs(b, "products")) {
        var p = Data.P.get(id);
        String ovid = "";
        for (JsonObject v : Data.optionValues(p)) if (ovid.isEmpty() && i(v, "quantity") > inCart(r.s, id, s(v, "id"))) ovid = s(v, "id");
        if (Data.stock(p, ovid) <= inCart(r.s, id, ovid)) return r.fail("Sorry, " + s(p, "name") + " is out of stock!");
        picks.put(id, ovid);
      }
      picks.forEach((id, ovid) -> put(r.s, id, ovid, 1, "", s(b, "id")));
      return ok("message", "Success: " + s(b, "name") + " added to your shopping cart!", "bundle_id", s(b, "id"), "total", count(r.s));
    }
    return r.fail("Value set not found!");
  }
}
