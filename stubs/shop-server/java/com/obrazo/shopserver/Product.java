// Part of the stand-in shop server (stubs/shop-server): product details, description, reviews, deep-link lookup.
package com.obrazo.shopserver;

import static com.obrazo.shopserver.Js.*;

import com.google.gson.*;
import java.util.*;

final class Product {
  static void register(Map<String, ShopServer.Route> m) {
    m.put("catalog/getProduct", Product::details);
    m.put("catalog/getProductDescription", r -> {
      var p = Data.P.get(r.p("product_id"));
      return p == null ? r.fail("Product not found!")
          : ok("description", "<p>" + Data.text(p, "description", r.lang()) + "</p>", "status", "1");
    });
    m.put("catalog/getReviews", r -> {
      var p = Data.P.get(r.p("product_id"));
      return p == null ? r.fail("Product not found!") : ok("reviews", reviews(p));
    });
    m.put("catalog/writeProductReview", Product::writeReview);
    m.put("catalog/getScreenInfo", Product::screenInfo);
  }

  static List<JsonObject> reviews(JsonObject p) {
    var l = objs(p, "reviews");
    Collections.reverse(l);
    return l;
  }

  static JsonObject details(Req r) {
    var p = Data.P.get(r.p("product_id"));
    if (p == null) return r.fail("Product not found!");
    String lang = r.lang();
    var also = Data.P.values().stream().filter(q -> q != p && s(q, "category").equals(s(p, "category"))).toList();
    List<JsonObject> values = Data.optionValues(p).stream().map(v -> o("product_option_value_id", s(v, "id"), "name", s(v, "name"), "price", "",
        "price_prefix", "+", "quantity", s(v, "quantity"), "stock", i(v, "quantity") > 0)).toList();
    JsonObject opt = obj(p, "option"), cat = Data.CAT.get(s(p, "category")), b = Data.BRAND.get(s(p, "brand"));
    var reviews = reviews(p);
    var o = Data.card(p, r);
    JsonObject more = o("product_id", Integer.parseInt(s(p, "id")), "description", Data.text(p, "description", lang),
        "popup", Data.thumb(p), "images", strs(p, "images").stream().map(im -> o("thumb", im, "popup", im)).toList(), "productOptions", o("product_option_id", s(opt, "id"), "name", s(opt, "name"),
            "required", b(opt, "required"), "requiredNew", b(opt, "required"), "size_guide", p.has("option"),
            "size_guide_image", p.has("option") ? Data.set("sizeGuide") : "", "product_option_value", values),
        "optionsRelatedProduct", Data.variants(p).stream().filter(v -> v != p)
            .map(v -> o("product_id", s(v, "id"), "name", s(v, "color"), "image", Data.thumb(v))).toList(), "alsoLikeProducts", Data.cards(Catalog.sub(also, 0, 6), r),
        "manufacturer", s(b, "name"), "manufacturer_id", s(b, "id"), "no_of_review", reviews.size(),
        "reviews", reviews.size() + " reviews", "reviewData", o("text_no_reviews", "There are no reviews for this product.", "reviews", reviews),
        "item_category", Data.text(cat, "name", lang),
        "categories", List.of(o("path", Data.path(s(cat, "id")), "name", Data.text(cat, "name", lang))),
        "augmented_reality_status", p.has("ar") ? 1 : 0, "augmented_reality_android_image", s(p, "ar"), "href", "https://www.shop.example/" + Data.slug(s(p, "name")),
        "points", s(p, "points"), "review_status", "1", "review_guest", true, "out_of_stock_checkout", false,
        "customer_name", r.customer() == null ? "" : r.customer().f("firstname"), "tab_review", "Reviews (" + reviews.size() + ")",
        "text_payment_recurring", "", "error", 0, "message", "");
    more.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
    if (p.has("howToUse")) o.add("customtabs", o("customtabs", List.of(o("title", "How To Use", "description", s(p, "howToUse")))));
    return o;
  }

  static JsonObject writeReview(Req r) {
    var p = Data.P.get(r.p("product_id"));
    String name = r.p("name", "author");
    int rating = (int) Math.round(num(r.p("rating"), 0));
    if (name.isEmpty() && r.customer() != null) name = r.customer().f("firstname");
    if (p == null) return r.fail("Product not found!");
    if (name.isEmpty()) return r.fail("Warning: Review Name is required!");
    if (r.p("text").isEmpty()) return r.fail("Warning: Review Text is required!");
    if (rating < 1 || rating > 5) return r.fail("Warning: Please select a review rating!");
    if (!p.has("reviews")) p.add("reviews", new JsonArray());
    p.getAsJsonArray("reviews").add(o("author", name, "rating", rating, "text", r.p("text"), "date_added", State.today()));
    return ok("message", "Thank you for your review.");
  }

  /** A deep link's path (after ".com/", without "ar/") to a product, category or brand, by the slug of its name. */
  static JsonObject screenInfo(Req r) {
    String k = r.p("keyword").replaceAll("^/+|/+$|\\.html$", ""), slug = Data.slug(k.substring(k.lastIndexOf('/') + 1));
    for (JsonObject p : Data.P.values())
      if (Data.slug(s(p, "name")).equals(slug) || s(p, "id").equals(slug)) return ok("data", o("screen", "product", "id", s(p, "id")));
    for (JsonObject c : Data.CAT.values())
      if (Data.slug(s(c, "name")).equals(slug)) return ok("data", o("screen", "category", "id", Data.path(s(c, "id"))));
    for (JsonObject b : Data.BRAND.values())
      if (Data.slug(s(b, "name")).equals(slug)) return ok("data", o("screen", "brand", "id", s(b, "id")));
    return r.fail("Page not found!");
  }
}
