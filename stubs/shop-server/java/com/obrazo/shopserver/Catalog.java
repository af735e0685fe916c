// Part of the stand-in shop server (stubs/shop-server): home screen, categories, brands, celebrities, content.
package com.obrazo.shopserver;

import static com.obrazo.shopserver.Js.*;

import com.google.gson.JsonObject;
import java.util.*;

final class Catalog {
  static void register(Map<String, ShopServer.Route> m) {
    m.put("common/getHomeScreen", Catalog::home);
    m.put("common/getAppProductScreen", r -> {
      var o = obj(Data.D, "specialProduct").deepCopy();
      o.addProperty("error", 0);
      o.addProperty("productName", Data.text(Data.P.get(s(o, "productId")), "name", r.lang()));
      o.addProperty("categoryName", Data.text(Data.CAT.get(s(o, "categoryId")), "name", r.lang()));
      o.addProperty("brandName", s(Data.BRAND.get(s(o, "brandId")), "name"));
      return o;
    });
    m.put("common/getAllCategories", r -> ok("guest_status", true, "category", items(roots(r.store), r)));
    m.put("catalog/productManufacturer", Catalog::brands);
    m.put("catalog/getCelebrities", r -> ok("status", 10, "data", Data.CELEB.values().stream().map(c -> o("celebrity_id", s(c, "id"),
        "celebrity_name", Data.text(c, "name", r.lang()), "celebrity_image", s(c, "image"), "celebrity_banner", s(c, "banner"),
        "celebrity_code", s(c, "code"))).toList()));
    m.put("common/video", r -> ok("video", arr(Data.D, "videos")));
    m.put("common/getBlogger", r -> ok("blogs", arr(Data.D, "blogs")));
    m.put("common/getValueSet", Catalog::bundles);
  }

  static JsonObject home(Req r) {
    var st = obj(obj(Data.D, "stores"), r.store);
    List<JsonObject> latest = new ArrayList<>(), featured = new ArrayList<>(), banners = new ArrayList<>(), brands = new ArrayList<>();
    for (JsonObject p : Data.P.values()) {
      if (!Data.inStore(p, r.store)) continue;
      latest.add(p);
      if (b(p, "featured") && (r.p("celebrity_id").isEmpty() || strs(p, "celebrities").contains(r.p("celebrity_id")))) featured.add(p);
    }
    var best = new ArrayList<>(latest);
    latest.sort(Comparator.comparing((JsonObject p) -> s(p, "date")).reversed());
    best.sort(Comparator.comparingInt((JsonObject p) -> i(p, "sold")).reversed());
    for (JsonObject b : objs(st, "banners"))
      banners.add(o("image", s(b, "image"), "link", s(b, "link"), "title", Data.text(b, "title", r.lang()), "type", s(b, "type")));
    for (String id : strs(st, "brands"))
      brands.add(o("title", s(Data.BRAND.get(id), "name"), "image", s(Data.BRAND.get(id), "image"),
          "link", "https://www.shop.example/index.php?route=product/manufacturer/info&manufacturer_id=" + id));
    JsonObject d = o("Banners", ok("banner_status", "1", "banners", banners),
        "LatestProduct", Data.cards(sub(latest, 0, 8), r), "Latest2Product", Data.cards(sub(latest, 8, 16), r),
        "BestSellerProduct", Data.cards(sub(best, 0, 8), r), "Featured", Data.cards(sub(featured, 0, 8), r),
        "FeaturedBrandBanner", brands, "BeautyCornerBanner", List.of(), "MostPopulars", List.of(), "AppMessage", appMessage(r),
        "TotalWishlist", r.wish().size(), "CartTotalProducts", Cart.count(r.s), "Currencies", currencies(r));
    // status 20: optional update, 30: forced, from the app's versionCode and the data's settings
    int vc = r.i("versionCode", 0);
    return ok("status", vc > 0 && vc < i(Data.settings(), "minVersionCode") ? 30 : vc > 0 && vc < i(Data.settings(), "latestVersionCode") ? 20 : 10,
        "data", d);
  }

  static <T> List<T> sub(List<T> l, int from, int to) {
    return l.subList(Math.min(from, l.size()), Math.min(to, l.size()));
  }

  static JsonObject currencies(Req r) {
    return o("text_currency", "Currency", "code", r.cur(), "currencies",
        Data.CUR.values().stream().map(c -> o("code", s(c, "code"), "title", s(c, "title"), "value", d(c, "rate"))).toList());
  }

  static JsonObject appMessage(Req r) {
    var m = obj(Data.D, "appMessage");
    return o("error", 0, "status", s(m, "status"), "message", Data.text(m, "message", r.lang()), "image", s(m, "image"),
        "link", s(m, "link"), "id", s(m, "id"), "language_id", "ar".equals(r.lang()) ? "2" : "1");
  }

  /** Top categories, on a store host its own first (the app shows category[0].children). */
  static List<JsonObject> roots(String store) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonObject c : objs(Data.D, "categories")) l.add(store.equals(s(c, "store")) ? 0 : l.size(), c);
    return l;
  }

  static List<JsonObject> items(List<JsonObject> cats, Req r) {
    return cats.stream().map(c -> o("path", Data.path(s(c, "id")), "name", Data.text(c, "name", r.lang()), "image", s(c, "image"),
        "thumb", s(c, "image"), "icon", s(c, "image"), "image_desc", s(c, "image"), "column", "1", "children", items(objs(c, "children"), r)))
        .toList();
  }

  static JsonObject brands(Req r) {
    TreeMap<String, List<JsonObject>> byLetter = new TreeMap<>();
    for (JsonObject b : Data.BRAND.values())
      if (Data.P.values().stream().anyMatch(p -> s(p, "brand").equals(s(b, "id")) && Data.inStore(p, r.store)))
        byLetter.computeIfAbsent(s(b, "name").substring(0, 1).toUpperCase(), k -> new ArrayList<>())
            .add(o("manufacturer_id", s(b, "id"), "name", s(b, "name"), "image", s(b, "image")));
    List<JsonObject> cats = new ArrayList<>();
    byLetter.forEach((k, v) -> cats.add(o("name", k, "manufacturer", v)));
    return ok("manufacturers", o("heading_title", "Brands", "text_index", "Brand Index:", "text_empty", "No brands.", "categories", cats));
  }

  static JsonObject bundles(Req r) {
    List<JsonObject> l = new ArrayList<>();
    String cur = r.cur();
    for (JsonObject b : objs(Data.D, "bundles")) {
      List<JsonObject> ps = new ArrayList<>();
      double total = 0;
      for (String id : strs(b, "products")) {
        ps.add(Data.P.get(id));
        total += Data.conv(Data.unitPrice(Data.P.get(id)), cur);
      }
      double save = Data.round(total * d(b, "discount") / 100, cur);
      l.add(o("bundle_id", s(b, "id"), "name", Data.text(b, "name", r.lang()), "total", Data.money(total, cur),
          "bundleprice", Data.money(total - save, cur), "save", Data.money(save, cur), "discount", i(b, "discount") + "%",
          "countdown_end_date", s(b, "ends"), "wproducts", Data.cards(ps, r)));
    }
    return ok("wbundles", l);
  }
}
