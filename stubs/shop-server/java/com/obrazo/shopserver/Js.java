// Part of the stand-in shop server (stubs/shop-server): small JSON helpers over Gson's tree.
package com.obrazo.shopserver;

import com.google.gson.*;
import java.util.*;

final class Js {
  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

  /** An object from key, value, key, value... */
  static JsonObject o(Object... kv) {
    var o = new JsonObject();
    for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
    return o;
  }

  /** A success reply: error 0, message "", then kv. */
  static JsonObject ok(Object... kv) {
    var o = o("error", 0, "message", "");
    for (Map.Entry<String, JsonElement> e : o(kv).entrySet()) o.add(e.getKey(), e.getValue());
    return o;
  }

  static JsonElement el(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement e) return e;
    if (v instanceof Number n) return new JsonPrimitive(n);
    if (v instanceof Boolean b) return new JsonPrimitive(b);
    if (v instanceof Iterable<?> it) {
      JsonArray a = new JsonArray();
      for (Object x : it) a.add(el(x));
      return a;
    }
    return new JsonPrimitive(String.valueOf(v));
  }

  static String s(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    if (e == null || e.isJsonNull()) return "";
    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  static double d(JsonObject o, String k) {
    return num(s(o, k), 0);
  }

  static double num(String s, double def) {
    try {
      return Double.parseDouble(s.replace(",", "").trim());
    } catch (NumberFormatException e) {
      return def;
    }
  }

  static int i(JsonObject o, String k) {
    return (int) Math.round(d(o, k));
  }

  static boolean b(JsonObject o, String k) {
    return s(o, k).equals("1") || s(o, k).equalsIgnoreCase("true");
  }

  static JsonObject obj(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
  }

  static JsonArray arr(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }

  static List<JsonObject> objs(JsonObject o, String k) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonElement e : arr(o, k)) if (e.isJsonObject()) l.add(e.getAsJsonObject());
    return l;
  }

  static List<String> strs(JsonObject o, String k) {
    List<String> l = new ArrayList<>();
    for (JsonElement e : arr(o, k)) if (e.isJsonPrimitive()) l.add(e.getAsString());
    return l;
  }
}
