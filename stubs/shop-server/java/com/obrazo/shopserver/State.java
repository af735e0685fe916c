// Part of the stand-in shop server (stubs/shop-server): everything held in memory while it runs.
package com.obrazo.shopserver;

import static com.obrazo.shopserver.Js.*;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;

final class State {
  /** A wk_token session: language, currency, the guest cart and wishlist, the customer logged in. */
  static final class Session {
    String token, lang, cur, customerId, coupon = "";
    long last = System.currentTimeMillis();
    List<Row> cart = new ArrayList<>();
    Set<String> wish = new LinkedHashSet<>();
    JsonObject gift; // {msg, from, to} or null
  }

  static final class Row {
    String key, pid, ovid = "", celeb = "", bundle = "";
    int qty;
  }

  static final class Customer {
    final String id;
    final JsonObject j; // firstname, lastname, email, telephone, password
    final List<JsonObject> addresses = new ArrayList<>(), walletTx = new ArrayList<>(), rewardTx = new ArrayList<>();
    final Set<String> wish = new LinkedHashSet<>();
    String defaultAddress = "";
    double wallet; // in the default currency
    int points;

    Customer(String id, JsonObject j) {
      this.id = id;
      this.j = j;
    }

    String f(String k) {
      return s(j, k);
    }
  }

  static final Map<String, Session> SESSIONS = new HashMap<>();
  static final Map<String, Customer> CUSTOMERS = new LinkedHashMap<>();
  static final Map<Integer, JsonObject> ORDERS = new LinkedHashMap<>(), RETURNS = new LinkedHashMap<>();
  static final Map<String, String> RESET_CODES = new HashMap<>(), OTP = new HashMap<>();
  static final Map<String, Integer> COUPON_USES = new HashMap<>();
  static final Set<String> VERIFIED = new HashSet<>(), USED_CREDITS = new HashSet<>();
  static final List<JsonObject> NOTIFY = new ArrayList<>();
  static final SecureRandom RND = new SecureRandom();
  /** The texted codes and mailed reset codes: seeded anew at each reset, so the same steps of a start are texted the same codes. */
  static Random codes;
  static int nextOrder, nextReturn, nextCustomer, nextAddress;

  /** Forgets everything; the customers come back from the data file (their phone numbers count as verified). */
  static void reset() {
    for (Map<?, ?> m : List.of(SESSIONS, CUSTOMERS, ORDERS, RETURNS, RESET_CODES, OTP, COUPON_USES)) m.clear();
    VERIFIED.clear();
    USED_CREDITS.clear();
    NOTIFY.clear();
    codes = new Random(0);
    nextOrder = i(Data.settings(), "firstOrderId");
    nextReturn = nextCustomer = nextAddress = 1;
    for (JsonObject c : objs(Data.D, "customers")) {
      Customer cu = new Customer(s(c, "id"), c.deepCopy());
      cu.points = i(c, "points");
      cu.wallet = d(c, "wallet");
      if (cu.wallet > 0) cu.walletTx.add(o("amount", cu.wallet, "date", today(), "desc", "Opening balance", "order_id", "", "type", "credit"));
      for (JsonObject a : objs(c, "addresses")) {
        cu.addresses.add(a = a.deepCopy());
        a.addProperty("address_id", "" + nextAddress++);
      }
      if (!cu.addresses.isEmpty()) cu.defaultAddress = s(cu.addresses.get(0), "address_id");
      CUSTOMERS.put(cu.id, cu);
      nextCustomer = Math.max(nextCustomer, Integer.parseInt(cu.id) + 1);
      VERIFIED.add(digits(cu.f("telephone")));
    }
  }

  static Session newSession(String lang, String cur) {
    Session s = new Session();
    s.token = hex(RND, 16);
    s.lang = lang;
    s.cur = cur;
    SESSIONS.put(s.token, s);
    return s;
  }

  /** The live session of a token, or null when unknown or expired (-Dstandin.tokenTtl seconds idle, default a day). */
  static Session session(String token) {
    Session s = SESSIONS.get(token);
    long now = System.currentTimeMillis();
    if (s == null || now - s.last > Long.getLong("standin.tokenTtl", 86400L) * 1000) return null;
    s.last = now;
    return s;
  }

  static Customer byEmail(String email) {
    return CUSTOMERS.values().stream().filter(c -> c.f("email").equalsIgnoreCase(email)).findFirst().orElse(null);
  }

  static String hex(Random random, int bytes) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < bytes; i++) b.append(String.format("%02x", random.nextInt(256)));
    return b.toString();
  }

  static String digits(String phone) {
    return phone.replaceAll("\\D", "");
  }

  static String today() {
    return date(LocalDate.now());
  }

  static String date(LocalDate d) {
    return String.format("%02d/%02d/%d", d.getDayOfMonth(), d.getMonthValue(), d.getYear());
  }
}
