// Part of the stand-in shop server (stubs/shop-server): the data file, prices and product cards.
package com.obrazo.shopserver;

import static com.obrazo.shopserver.Js.*;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

final class Data {
  /** The data file (-Dstandin.data); stock and reviews change in it while the server runs. */
  static JsonObject D;
  static final Map<String, JsonObject> P = new LinkedHashMap<>(), CAT = new LinkedHashMap<>(), BRAND = new LinkedHashMap<>(),
      CELEB = new LinkedHashMap<>(), CUR = new LinkedHashMap<>(), COUNTRY = new LinkedHashMap<>();
  static final Map<String, String> PARENT = new HashMap<>();

  static void load() throws IOException {
    D = JsonParser.parseString(Files.readString(file())).getAsJsonObject();
    index("products", "id", P);
    index("brands", "id", BRAND);
    index("celebrities", "id", CELEB);
    index("currencies", "code", CUR);
    index("countries", "country_id", COUNTRY);
    CAT.clear();
    PARENT.clear();
    for (JsonObject c : objs(D, "categories")) indexCat(c, null);
    // "sizes": {"S": 3} becomes a required Size option, value ids product id + position; model, sku, points default
    for (JsonObject p : P.values()) {
      for (String[] k : new String[][] {{"model", "M-"}, {"sku", "SKU"}}) if (!p.has(k[0])) p.addProperty(k[0], k[1] + s(p, "id"));
      if (!p.has("points")) p.addProperty("points", (int) d(p, "price"));
      List<JsonObject> values = new ArrayList<>();
      for (String size : obj(p, "sizes").keySet())
        values.add(o("id", s(p, "id") + (values.size() + 1), "name", size, "quantity", i(obj(p, "sizes"), size)));
      if (p.has("sizes")) p.add("option", o("id", "5" + s(p, "id"), "name", "Size", "required", true, "values", values));
    }
  }

  static Path file() {
    return Path.of(System.getProperty("standin.data", "stubs/shop-server/data/shop.json"));
  }

  /** The placeholder PNG (images/ beside the data file) for an image URL's path, one per kind of picture. */
  static Path image(String path) {
    String kind = path.contains("banner") ? "banner" : path.matches("/image/(p|ar)/.*") ? "product" : path.startsWith("/image/brands/") ? "brand"
        : path.startsWith("/image/celebrity/") ? "celebrity" : path.matches("/image/(shipping|payment)/.*") ? "icon" : "banner";
    return file().resolveSibling("images/" + kind + ".png");
  }

  private static void index(String list, String key, Map<String, JsonObject> into) {
    into.clear();
    for (JsonObject o : objs(D, list)) into.put(s(o, key), o);
  }

  private static void indexCat(JsonObject c, String parent) {
    CAT.put(s(c, "id"), c);
    if (parent != null) PARENT.put(s(c, "id"), parent);
    for (JsonObject ch : objs(c, "children")) indexCat(ch, s(c, "id"));
  }

  static JsonObject settings() {
    return obj(D, "settings");
  }

  static String set(String k) {
    return s(settings(), k);
  }

  static String lang(String code) {
    for (JsonObject l : objs(D, "languages")) if (s(l, "code").equalsIgnoreCase(code)) return s(l, "code");
    return null;
  }

  static String currency(String code) {
    return CUR.containsKey(code.toUpperCase()) ? code.toUpperCase() : null;
  }

  static double rate(String cur) {
    return d(CUR.get(cur), "rate");
  }

  static double round(double v, String cur) {
    double f = Math.pow(10, i(CUR.get(cur), "decimals"));
    return Math.round(v * f) / f;
  }

  static double conv(double base, String cur) {
    return round(base * rate(cur), cur);
  }

  static String amount(double v, String cur) {
    return String.format(Locale.US, "%." + i(CUR.get(cur), "decimals") + "f", v);
  }

  /** "KWD 12.500": the app splits prices on the space. */
  static String money(double v, String cur) {
    return cur + " " + amount(v, cur);
  }

  static String price(double base, String cur) {
    return money(conv(base, cur), cur);
  }

  /** A text in the session language: key_ar when the language is ar and the data has it. */
  static String text(JsonObject o, String key, String lang) {
    return "ar".equals(lang) && !s(o, key + "_ar").isEmpty() ? s(o, key + "_ar") : s(o, key);
  }

  static double unitPrice(JsonObject p) {
    return d(p, "special") > 0 ? d(p, "special") : d(p, "price");
  }

  static List<JsonObject> optionValues(JsonObject p) {
    return objs(obj(p, "option"), "values");
  }

  static JsonObject optionValue(JsonObject p, String id) {
    for (JsonObject v : optionValues(p)) if (s(v, "id").equals(id)) return v;
    return null;
  }

  static int stock(JsonObject p, String ovid) {
    if (!p.has("option")) return i(p, "quantity");
    int n = 0;
    for (JsonObject v : optionValues(p)) if (ovid.isEmpty() || s(v, "id").equals(ovid)) n += i(v, "quantity");
    return n;
  }

  static void take(JsonObject p, String ovid, int n) {
    var holder = ovid.isEmpty() ? p : optionValue(p, ovid);
    holder.addProperty("quantity", i(holder, "quantity") - n);
  }

  static int rating(JsonObject p) {
    double sum = 0;
    for (JsonObject r : objs(p, "reviews")) sum += d(r, "rating");
    return (int) Math.round(sum / Math.max(1, arr(p, "reviews").size()));
  }

  static List<JsonObject> variants(JsonObject p) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonObject q : P.values()) if (q == p || p.has("group") && s(p, "group").equals(s(q, "group"))) l.add(q);
    return l;
  }

  static String thumb(JsonObject p) {
    return strs(p, "images").isEmpty() ? "" : strs(p, "images").get(0);
  }

  static boolean inStore(JsonObject p, String store) {
    return store.equals("www") || strs(p, "stores").contains(store);
  }

  /** A product as the lists read it (LatestProductItem, ProductsItem, SearchItemModel, WishlistDataItem). */
  static JsonObject card(JsonObject p, Req r) {
    String cur = r.cur(), id = s(p, "id"), desc = text(p, "description", r.lang());
    double price = d(p, "price"), sp = d(p, "special");
    int stock = stock(p, "");
    return o("product_id", id, "name", text(p, "name", r.lang()), "thumb", thumb(p), "price", price(price, cur),
        "special", sp > 0 ? price(sp, cur) : "false", "discountValue", sp > 0 ? Math.round(100 - sp * 100 / price) + "%" : "",
        "label", s(p, "label"), "stock", stock > 0, "hasSize", p.has("option"), "hasColor", variants(p).size() > 1,
        "wishlist_status", r.wish().contains(id), "rating", rating(p), "quantity", "" + stock, "minimum", "1", "model", s(p, "model"),
        "sku", s(p, "sku"), "upc", s(p, "upc"), "category_name", text(CAT.get(s(p, "category")), "name", r.lang()),
        "brand_name", s(BRAND.get(s(p, "brand")), "name"), "path", path(s(p, "category")), "is_product", true, "tax", false,
        "description", desc.length() > 120 ? desc.substring(0, 117) + "..." : desc);
  }

  static List<JsonObject> cards(List<JsonObject> ps, Req r) {
    return ps.stream().map(p -> card(p, r)).toList();
  }

  static String path(String cid) {
    String path = cid;
    for (String c = PARENT.get(cid); c != null; c = PARENT.get(c)) path = c + "_" + path;
    return path;
  }

  static JsonObject cat(String path) {
    return CAT.get(path.substring(path.lastIndexOf('_') + 1));
  }

  static Set<String> tree(String path) {
    Set<String> ids = new HashSet<>(List.of(path.substring(path.lastIndexOf('_') + 1)));
    for (JsonObject ch : objs(cat(path), "children")) ids.addAll(tree(s(ch, "id")));
    return ids;
  }

  static String slug(String s) {
    return s.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
  }
}
