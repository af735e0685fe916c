// Part of the stand-in shop server (stubs/shop-server): one request, its parameters and its session.
package com.obrazo.shopserver;

import static com.obrazo.shopserver.Js.*;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Req {
  final HttpExchange ex;
  final String route;
  /** Query and body parameters (JSON or form; form keys like a[0][b] become arrays and objects). */
  final JsonObject p = new JsonObject();
  /** www, women, men or kids, from the Host header; base is scheme://host as the client addressed us. */
  final String store, base;
  State.Session s;

  Req(HttpExchange ex) throws IOException {
    this.ex = ex;
    // getRawPath() loses "//index.php/"; the query survives in every form the app sends
    form(ex.getRequestURI().getRawQuery(), p);
    String r = s(p, "route");
    p.remove("route");
    route = r.replaceFirst("^api/wkrestapi/", "");
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
    JsonElement json = null;
    try {
      if (body.startsWith("{")) json = JsonParser.parseString(body);
    } catch (RuntimeException notJson) {
    }
    if (json != null && json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
    else form(body, p);
    String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).toLowerCase();
    base = (ShopServer.tls ? "https://" : "http://") + host;
    store = host.startsWith("women.") ? "women" : host.startsWith("men.") ? "men" : host.startsWith("kids.") ? "kids" : "www";
  }

  /** The session token: body field, else the wk_token header (the app's refresh call). */
  String token() {
    String t = p("wk_token"), h = ex.getRequestHeaders().getFirst("wk_token");
    return t.isEmpty() && h != null ? h.trim() : t;
  }

  String p(String... keys) {
    for (String k : keys) if (!s(p, k).isBlank()) return s(p, k).trim();
    return "";
  }

  int i(String k, int def) {
    return (int) num(p(k), def);
  }

  boolean flag(String k, boolean def) {
    return p.has(k) && !p.get(k).isJsonNull() ? b(p, k) : def;
  }

  State.Customer customer() {
    return s == null || s.customerId == null ? null : State.CUSTOMERS.get(s.customerId);
  }

  String cur() {
    return s != null ? s.cur : Data.set("currency");
  }

  String lang() {
    return s != null ? s.lang : Data.set("language");
  }

  Set<String> wish() {
    return customer() != null ? customer().wish : s != null ? s.wish : new HashSet<>();
  }

  /** An error reply in the form this route's reader expects. */
  JsonObject fail(String msg) {
    if (route.startsWith("checkoutV4/") || route.equals("cart/clearCart")) return o("error", true, "message", msg, "result", null);
    if (route.startsWith("twilio/")) return o("fault", 1, "verified", 0, "message", msg);
    if (route.endsWith("productSearchList")) return o("success", false, "message", msg, "product_total", 0, "products", List.of());
    return o("error", 1, "status", 10, "message", msg);
  }

  // ---- form-urlencoded: a=1&b[0][c]=2 -> {"a":"1","b":[{"c":"2"}]}

  static void form(String text, JsonObject into) {
    if (text == null || text.isEmpty()) return;
    for (String kv : text.split("&")) {
      int eq = kv.indexOf('=');
      if (!kv.isEmpty()) put(into, dec(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : dec(kv.substring(eq + 1)));
    }
    for (String k : into.keySet()) into.add(k, arrays(into.get(k)));
  }

  private static String dec(String s) {
    try {
      return URLDecoder.decode(s, StandardCharsets.UTF_8);
    } catch (IllegalArgumentException e) {
      return s;
    }
  }

  private static void put(JsonObject o, String k, String v) {
    int b = k.indexOf('[');
    if (b <= 0 || !k.endsWith("]")) {
      o.addProperty(k, v);
      return;
    }
    String key = k.substring(0, b);
    for (String part : k.substring(b + 1, k.length() - 1).split("\\]\\[", -1)) {
      if (!(o.get(key) instanceof JsonObject)) o.add(key, new JsonObject());
      o = o.getAsJsonObject(key);
      key = part.isEmpty() ? String.valueOf(o.size()) : part;
    }
    o.addProperty(key, v);
  }

  private static JsonElement arrays(JsonElement e) {
    if (!e.isJsonObject()) return e;
    TreeMap<Integer, JsonElement> idx = new TreeMap<>();
    for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
      en.setValue(arrays(en.getValue()));
      if (idx != null && en.getKey().matches("\\d{1,6}")) idx.put(Integer.valueOf(en.getKey()), en.getValue());
      else idx = null;
    }
    if (idx == null || idx.isEmpty()) return e;
    JsonArray a = new JsonArray();
    idx.values().forEach(a::add);
    return a;
  }
}
