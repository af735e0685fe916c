// Part of the stand-in shop server (stubs/shop-server): product lists with filters, sorts and pages; search.
package com.obrazo.shopserver;

import static com.obrazo.shopserver.Js.*;

import com.google.gson.*;
import java.util.*;

final class Lists {
  static final List<JsonObject> SORTS = new ArrayList<>();

  static {
    String[] s = {"Default", "p.sort_order", "ASC", "Name (A - Z)", "pd.name", "ASC", "Name (Z - A)", "pd.name", "DESC", "Price (Low > High)",
        "p.price", "ASC", "Price (High > Low)", "p.price", "DESC", "Rating (Highest)", "rating", "DESC", "Rating (Lowest)", "rating", "ASC",
        "Model (A - Z)", "p.model", "ASC", "Model (Z - A)", "p.model", "DESC"};
    for (int i = 0; i < s.length; i += 3) SORTS.add(o("text", s[i], "value", s[i + 1], "order", s[i + 2]));
  }

  record Page(List<JsonObject> cards, int total, int limit) {}

  static void register(Map<String, ShopServer.Route> m) {
    m.put("catalog/productCategory", Lists::category);
    m.put("catalog/getFlashDeals", Lists::category);
    m.put("catalog/manufacturerInfo", r -> owned(r, "manufacturers", Data.BRAND.get(r.p("manufacturer_id"))));
    m.put("catalog/getCelebritiesProducts", r -> owned(r, "celebrityData", Data.CELEB.get(r.p("celebrity_id"))));
    for (String k : List.of("latestProduct", "bestSellerProduct", "featured", "getSpecialProduct")) m.put("common/" + k, Lists::simple);
    m.put("catalog/getFilters", Lists::filters);
    m.put("catalog/productSearch", Lists::search);
    m.put("catalog/productSearchList", r -> {
      if (r.p("search").isEmpty()) return r.fail("Please enter a search keyword.");
      Page pg = page(r, hits(r, r.p("search")), 100);
      return o("success", true, "keyword", r.p("search"), "product_total", pg.total, "products", pg.cards);
    });
  }

  /** The products a list names (path, manufacturer_id, celebrity_id), on this store unless ignore_store=1. */
  static List<JsonObject> select(Req r) {
    String brand = r.p("manufacturer_id"), celeb = r.p("celebrity_id");
    Set<String> cats = r.p("path").isEmpty() ? null : Data.tree(r.p("path"));
    List<JsonObject> l = new ArrayList<>();
    for (JsonObject p : Data.P.values())
      if ((r.p("ignore_store").equals("1") || Data.inStore(p, r.store)) && (cats == null || cats.contains(s(p, "category")))
          && (brand.isEmpty() || brand.equals(s(p, "brand"))) && (celeb.isEmpty() || strs(p, "celebrities").contains(celeb))) l.add(p);
    return l;
  }

  static Page page(Req r, List<JsonObject> l, int defLimit) {
    l = filter(r, new ArrayList<>(l));
    Comparator<JsonObject> c = switch (r.p("sort")) {
      case "pd.name" -> Comparator.comparing(p -> Data.text(p, "name", r.lang()).toLowerCase());
      case "p.price" -> Comparator.comparingDouble(Data::unitPrice);
      case "rating" -> Comparator.comparingInt(Data::rating);
      case "p.model" -> Comparator.comparing(p -> s(p, "model"));
      default -> null;
    };
    boolean desc = r.p("order").equalsIgnoreCase("DESC");
    if (c != null) l.sort(desc ? c.reversed() : c);
    else if (desc) Collections.reverse(l);
    int limit = r.i("limit", defLimit) > 0 ? r.i("limit", defLimit) : defLimit, from = (Math.max(1, r.i("page", 1)) - 1) * limit;
    return new Page(Data.cards(Catalog.sub(l, from, from + limit), r), l.size(), limit);
  }

  /** filter[] {section_id, id} as getFilters numbers the sections: 1 category, 2 brand, 3 size, 4 colour, 5 price "min,max". */
  static List<JsonObject> filter(Req r, List<JsonObject> l) {
    JsonElement f = r.p.get("filter");
    try {
      if (f != null && f.isJsonPrimitive()) f = JsonParser.parseString(f.getAsString());
    } catch (RuntimeException e) {
      return l;
    }
    for (JsonElement e : f != null && f.isJsonArray() ? f.getAsJsonArray() : new JsonArray()) {
      List<String> ids = new ArrayList<>();
      for (String id : s(e.getAsJsonObject(), "id").split(",")) if (!id.isBlank()) ids.add(id.trim());
      Set<String> cats = new HashSet<>();
      for (String id : ids) cats.addAll(Data.tree(id));
      double min = ids.isEmpty() ? 0 : num(ids.get(0), 0), max = ids.size() > 1 && num(ids.get(1), 0) > 0 ? num(ids.get(1), 0) : 1e12; // the app sends "0,0" for a price range not set
      if (!ids.isEmpty()) l.removeIf(p -> switch (s(e.getAsJsonObject(), "section_id")) {
        case "1" -> !cats.contains(s(p, "category"));
        case "2" -> !ids.contains(s(p, "brand"));
        case "3" -> Data.optionValues(p).stream().noneMatch(v -> ids.contains(s(v, "name")) && i(v, "quantity") > 0);
        case "4" -> !ids.contains(s(p, "color"));
        case "5" -> Data.conv(Data.unitPrice(p), r.cur()) < min || Data.conv(Data.unitPrice(p), r.cur()) > max;
        default -> false;
      });
    }
    return l;
  }

  /** catalog/productCategory, and getFlashDeals (products on special), as CategoryProductResponse. */
  static JsonObject category(Req r) {
    boolean flash = r.route.endsWith("getFlashDeals");
    var c = Data.cat(r.p("path"));
    if (c == null && !flash) return r.fail("Category not found!");
    var l = select(r);
    if (flash) l.removeIf(p -> d(p, "special") <= 0);
    Page pg = page(r, l, 20);
    JsonObject cd = o("heading_title", flash ? "Flash Deals" : Data.text(c, "name", r.lang()), "banner", s(c, "banner"), "thumb", s(c, "image"),
        "description", "", "product_total", "" + pg.total, "products", pg.cards);
    if (r.flag("sortRequired", true)) cd.add("sorts", el(SORTS));
    if (r.flag("mainCategoriesRequired", true)) cd.add("categories", el(Catalog.items(objs(c, "children"), r)));
    return ok("categoryData", cd, "moduleData", o("path", r.p("path"), "filter_category", List.of(), "filter_groups", List.of()));
  }

  /** A brand's or a celebrity's products as ProductResponse (under manufacturers or celebrityData). */
  static JsonObject owned(Req r, String key, JsonObject owner) {
    if (owner == null) return r.fail("Not found!");
    Page pg = page(r, select(r), 20);
    JsonObject o = ok(key, o("heading_title", Data.text(owner, "name", r.lang()), "brand_banner", s(owner, "banner"), "products", pg.cards,
        "product_total", "" + pg.total, "sorts", SORTS, "limit", pg.limit, "text_empty", "There are no products to list."));
    if (owner.has("banner")) o.add("banner", el(List.of(o("image", s(owner, "banner")))));
    return o;
  }

  static JsonObject simple(Req r) {
    var l = select(r);
    String key = Map.of("common/latestProduct", "latest_product", "common/bestSellerProduct", "bestSeller_product",
        "common/featured", "featured").getOrDefault(r.route, "special_product");
    if (key.startsWith("latest")) l.sort(Comparator.comparing((JsonObject p) -> s(p, "date")).reversed());
    if (key.startsWith("best")) l.sort(Comparator.comparingInt((JsonObject p) -> i(p, "sold")).reversed());
    l.removeIf(p -> key.equals("featured") && !b(p, "featured") || key.startsWith("special") && d(p, "special") <= 0);
    Page pg = page(r, l, 1000);
    return ok(key, pg.cards, "product_total", pg.total);
  }

  static JsonObject filters(Req r) {
    List<JsonObject> l = select(r), out = new ArrayList<>(), brands = new ArrayList<>();
    var root = Data.cat(r.p("path"));
    var cats = catItems(root != null ? objs(root, "children") : Catalog.roots(r.store), l, r);
    Set<String> sizes = new LinkedHashSet<>(), colours = new LinkedHashSet<>(), seen = new HashSet<>();
    double min = 1e12, max = 0;
    for (JsonObject p : l) {
      for (JsonObject v : Data.optionValues(p)) sizes.add(s(v, "name"));
      if (p.has("color")) colours.add(s(p, "color"));
      if (seen.add(s(p, "brand"))) brands.add(item(s(p, "brand"), s(Data.BRAND.get(s(p, "brand")), "name"), List.of()));
      min = Math.min(min, Data.conv(Data.unitPrice(p), r.cur()));
      max = Math.max(max, Data.conv(Data.unitPrice(p), r.cur()));
    }
    brands.sort(Comparator.comparing(b -> s(b, "name")));
    if (!cats.isEmpty()) out.add(section(1, "Category", "multi_selection_nested", cats, r));
    if (r.p("manufacturer_id").isEmpty() && !brands.isEmpty()) out.add(section(2, "Brands", "multi_selection_alphabet", brands, r));
    if (!sizes.isEmpty()) out.add(section(3, "Size", "multi_selection", names(sizes), r));
    if (!colours.isEmpty()) out.add(section(4, "Color", "tags_selection", names(colours), r));
    if (!l.isEmpty()) out.add(section(5, "Price", "range_selection", List.of(), r));
    if (!l.isEmpty()) out.get(out.size() - 1).add("min_price", el(min));
    if (!l.isEmpty()) out.get(out.size() - 1).add("max_price", el(max));
    return ok("path", r.p("path"), "filterData", out);
  }

  private static JsonObject section(int id, String title, String type, List<JsonObject> items, Req r) {
    return o("section_id", id, "title", title, "type", type, "showSearch", id == 2, "currency_symbol", r.cur(), "min_price", 0.0,
        "max_price", 0.0, "items", items);
  }

  private static JsonObject item(String id, String name, List<JsonObject> children) {
    return o("id", id, "name", name, "isSelected", false, "children", children);
  }

  private static List<JsonObject> names(Set<String> names) {
    return names.stream().map(n -> item(n, n, List.of())).toList();
  }

  private static List<JsonObject> catItems(List<JsonObject> cats, List<JsonObject> products, Req r) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonObject c : cats)
      if (products.stream().anyMatch(p -> Data.tree(s(c, "id")).contains(s(p, "category"))))
        l.add(item(s(c, "id"), Data.text(c, "name", r.lang()), catItems(objs(c, "children"), products, r)));
    return l;
  }

  static boolean matches(String text, String query) {
    for (String w : query.toLowerCase().split("\\s+")) if (!text.toLowerCase().contains(w)) return false;
    return !query.isBlank();
  }

  static List<JsonObject> hits(Req r, String q) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonObject p : Data.P.values())
      if (Data.inStore(p, r.store)
          && matches(s(p, "name") + " " + s(p, "name_ar") + " " + s(Data.BRAND.get(s(p, "brand")), "name") + " " + s(p, "model"), q)) l.add(p);
    return l;
  }

  static JsonObject search(Req r) {
    String q = r.p("search");
    List<JsonObject> hits = hits(r, q), sugg = new ArrayList<>(), cats = new ArrayList<>(), brands = new ArrayList<>();
    for (JsonObject p : Catalog.sub(hits, 0, 5))
      sugg.add(o("product_id", s(p, "id"), "name", Data.text(p, "name", r.lang()), "thumb", Data.thumb(p), "is_product", true));
    for (JsonObject b : Data.BRAND.values())
      if (matches(s(b, "name"), q)) brands.add(o("manufacturer_id", s(b, "id"), "name", s(b, "name"), "thumb", s(b, "image"), "is_product", false));
    sugg.addAll(brands);
    for (JsonObject c : Data.CAT.values())
      if (matches(s(c, "name") + " " + s(c, "name_ar"), q))
        cats.add(o("category_id", s(c, "id"), "path", Data.path(s(c, "id")), "name", Data.text(c, "name", r.lang()), "is_product", false));
    return ok("suggestions", sugg, "products", Data.cards(Catalog.sub(hits, 0, 10), r), "categories", cats, "manufacturers", brands);
  }
}
