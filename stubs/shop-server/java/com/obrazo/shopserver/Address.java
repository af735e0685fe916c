// Part of the stand-in shop server (stubs/shop-server): address book, countries and zones, reverse geocoding.
package com.obrazo.shopserver;

import static com.obrazo.shopserver.Js.*;

import com.google.gson.JsonObject;
import java.util.*;

final class Address {
  /** Stored address keys (EditAddressData's), then other names a checkout body may use for them. */
  static final String[][] KEYS = {{"firstname", "firstName"}, {"lastname", "lastName"}, {"email"}, {"telephone", "mobile_no", "mobile", "phoneNo"},
      {"company"}, {"address_1", "address1"}, {"address_2", "address2"}, {"city"}, {"postcode", "postCode"}, {"zone_id", "zoneId"}, {"zone"},
      {"country_id", "countryId", "countryCode"}, {"address_type", "addressType"}, {"latitude"}, {"longitude"}, {"area"},
      {"block_no", "block"}, {"street"}, {"bulding_no", "building"}, {"floor_no", "floor"}, {"apartment_no", "apartment"}, {"avenue"},
      {"additional_info", "info"}};

  static void register(Map<String, ShopServer.Route> m) {
    m.put("customer/getCountryZone", Address::countries);
    m.put("customer/getAddresses", r -> ok("default", r.customer().defaultAddress, "addressData", items(r.customer())));
    m.put("customer/getAddress", Address::one);
    m.put("customer/addAddress", Address::save);
    m.put("customer/deleteAddress", r -> r.p("address_id").equals(r.customer().defaultAddress) ? r.fail("You can not delete your default address!")
        : r.customer().addresses.removeIf(a -> s(a, "address_id").equals(r.p("address_id"))) ? ok("message", "Address deleted")
        : r.fail("Address not found!"));
    m.put("common/getGoogleAddress", Address::geocode);
  }

  static JsonObject countries(Req r) {
    return ok("store_country_id", Data.set("storeCountryId"), "countryData", Data.COUNTRY.values().stream().map(c -> o("country_id",
        s(c, "country_id"), "name", s(c, "name"), "country_code", s(c, "iso"), "zone", objs(c, "zones").stream().map(z -> o("zone_id",
        s(z, "zone_id"), "name", s(z, "name"))).toList())).toList());
  }

  static List<JsonObject> items(State.Customer c) {
    return c.addresses.stream().map(a -> item(a, c)).toList();
  }

  static JsonObject zone(JsonObject a) {
    for (JsonObject z : objs(Data.COUNTRY.get(s(a, "country_id")), "zones")) if (s(z, "zone_id").equals(s(a, "zone_id"))) return z;
    return null;
  }

  /** "Name<br />street lines<br />city zone<br />country<br />phone": the app splits on "<br />". */
  static String format(JsonObject a) {
    List<String> lines = new ArrayList<>(List.of(s(a, "firstname") + " " + s(a, "lastname").replace(".", "")));
    StringBuilder kw = new StringBuilder();
    String[] parts = {"block_no", "Block ", "street", "Street ", "avenue", "Avenue ", "bulding_no", "Building ", "floor_no", "Floor ",
        "apartment_no", "Apartment "};
    for (int i = 0; i < parts.length; i += 2)
      if (!s(a, parts[i]).isEmpty())
        kw.append(kw.length() > 0 ? ", " : "").append(s(a, parts[i]).matches("\\w{0,4}") ? parts[i + 1] : "").append(s(a, parts[i]));
    lines.add(kw.length() > 0 ? kw.toString() : s(a, "address_1"));
    lines.add(s(a, "address_2"));
    lines.add(s(a, "city") + " " + s(a, "zone"));
    lines.add(s(Data.COUNTRY.get(s(a, "country_id")), "name"));
    lines.add(s(a, "telephone"));
    lines.replaceAll(String::trim);
    lines.removeIf(String::isEmpty);
    return String.join("<br />", lines);
  }

  /** An address as AddressDataResponse and CheckoutResult carry it (AddressItem): stored keys plus value, mobile, names. */
  static JsonObject item(JsonObject a, State.Customer c) {
    JsonObject o = a.deepCopy(), country = Data.COUNTRY.get(s(o, "country_id"));
    for (String[] k : KEYS) if (!o.has(k[0])) o.addProperty(k[0], "");
    for (String k : List.of("firstname", "lastname", "email", "telephone")) if (s(o, k).isEmpty() && c != null) o.addProperty(k, c.f(k));
    if (zone(o) != null) o.addProperty("zone", s(zone(o), "name"));
    o.addProperty("zone_code", s(zone(o), "code"));
    o.addProperty("country", s(country, "name"));
    o.addProperty("iso_code_2", s(country, "iso"));
    o.addProperty("iso_code_3", s(country, "iso3"));
    o.addProperty("mobile_no", s(o, "telephone"));
    o.addProperty("mobile", s(o, "telephone"));
    o.addProperty("value", format(o));
    return o;
  }

  /** Checkout's address: a saved one by address_id, else the fields sent inline (country by id or ISO code). */
  static JsonObject forOrder(Req r) {
    JsonObject in = obj(r.p, "address"), a = new JsonObject();
    var c = r.customer();
    String id = s(in, "address_id").isEmpty() ? s(in, "addressId") : s(in, "address_id");
    if (c != null) for (JsonObject x : c.addresses) if (s(x, "address_id").equals(id)) return item(x, c);
    for (String[] k : KEYS) {
      String v = "";
      for (String name : k) if (v.isEmpty()) v = s(in, name);
      a.addProperty(k[0], v);
    }
    String country = Data.set("storeCountryId");
    for (JsonObject co : Data.COUNTRY.values())
      if (s(co, "iso").equalsIgnoreCase(s(a, "country_id")) || s(co, "country_id").equals(s(a, "country_id"))) country = s(co, "country_id");
    a.addProperty("country_id", country);
    a.addProperty("address_id", id.isEmpty() ? "0" : id);
    var o = item(a, c);
    if (s(in, "value").contains("<br />")) o.addProperty("value", s(in, "value"));
    return o;
  }

  static JsonObject one(Req r) {
    var c = r.customer();
    if (r.p("address_id").isEmpty()) return countries(r);
    for (JsonObject a : c == null ? List.<JsonObject>of() : c.addresses)
      if (s(a, "address_id").equals(r.p("address_id"))) return ok("store_country_id", Data.set("storeCountryId"), "data", item(a, c));
    return r.fail(c == null ? "Not loggedin" : "Address not found!");
  }

  static JsonObject save(Req r) {
    var c = r.customer();
    var a = new JsonObject();
    for (String[] k : KEYS) a.addProperty(k[0], r.p(k));
    if (s(a, "telephone").isEmpty()) a.addProperty("telephone", c.f("telephone"));
    if (s(a, "city").isEmpty()) a.addProperty("city", s(a, "area"));
    String id = r.p("address_id");
    JsonObject old = null;
    for (JsonObject x : c.addresses) if (s(x, "address_id").equals(id)) old = x;
    String bad = s(a, "firstname").isEmpty() || s(a, "firstname").length() > 32 ? "First Name must be between 1 and 32 characters!"
        : s(a, "address_1").isEmpty() && s(a, "street").isEmpty() ? "Address must be between 3 and 128 characters!"
        : s(a, "city").isEmpty() ? "City must be between 2 and 128 characters!"
        : !Data.COUNTRY.containsKey(s(a, "country_id")) ? "Please select a country!"
        : zone(a) == null ? "Please select a region / state!"
        : !id.isEmpty() && old == null ? "Address not found!" : null;
    if (bad != null) return r.fail(bad);
    a.addProperty("address_id", old != null ? id : String.valueOf(State.nextAddress++));
    if (old != null) c.addresses.set(c.addresses.indexOf(old), a);
    else c.addresses.add(a);
    if (c.defaultAddress.isEmpty() || r.flag("default", false)) c.defaultAddress = s(a, "address_id");
    return ok("message", "Your address has been successfully " + (old != null ? "updated" : "added"), "address_id", s(a, "address_id"),
        "default", c.defaultAddress, "addressData", items(c));
  }

  /** The nearest area of the data's table within its radius (km) of letlong "lat,lng". */
  static JsonObject geocode(Req r) {
    // Reverse geocoding here looks only at the data's table of areas, never at a geocoding
    // service. Any point outside every area's radius gets error 1, with empty country, area and
    // address fields.
    String[] ll = (r.p("letlong", "latlong") + ",").split(",");
    double lat = num(ll[0], 999), lng = num(ll[1], 999), bestKm = 1e9;
    JsonObject best = null;
    for (JsonObject a : objs(Data.D, "areas")) {
      double km = 111.2 * Math.hypot(d(a, "lat") - lat, (d(a, "lng") - lng) * Math.cos(Math.toRadians(lat)));
      if (km < bestKm && km <= d(a, "radius")) {
        best = a;
        bestKm = km;
      }
    }
    JsonObject country = null;
    for (JsonObject c : Data.COUNTRY.values()) if (best != null && s(c, "iso").equals(s(best, "country_code"))) country = c;
    String block = s(best, "block"), formatted = String.join(", ", List.of(s(best, "street"), s(best, "name"), s(country, "name")));
    return o("error", best == null ? 1 : 0, "message", best == null ? "No address found for this location" : "", "country", s(country, "name"),
        "country_code", s(best, "country_code"), "area", s(best, "name"), "block", block, "street", s(best, "street"),
        "formatted_address", best == null ? "" : (block.isEmpty() ? "" : "Block " + block + ", ") + formatted.replaceAll("^, ", ""));
  }
}
