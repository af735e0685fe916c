// Part of the stand-in shop server (stubs/shop-server): API sessions, language and currency, customers, phone checks.
package com.obrazo.shopserver;

import static com.obrazo.shopserver.Js.*;

import com.google.gson.JsonObject;
import java.util.*;

final class Account {
  static void register(Map<String, ShopServer.Route> m) {
    m.put("common/apiLogin", Account::apiLogin);
    m.put("common/language", r -> {
      String lang = Data.lang(r.p("code", "language"));
      if (lang == null) return r.fail("Warning: Language not found!");
      r.s.lang = lang;
      return ok("message", "Success: Language changed.", "wk_token", r.s.token, "currency", r.s.cur);
    });
    m.put("common/currency", r -> {
      String cur = Data.currency(r.p("code", "currency"));
      if (cur == null) return r.fail("Warning: Currency not found!");
      r.s.cur = cur;
      return ok("message", "Success: Currency changed.", "wk_token", r.s.token, "currency", cur);
    });
    m.put("common/getLanguage", r -> ok("languages", o("code", r.lang(), "text_language", "Language", "languages", arr(Data.D, "languages"))));
    m.put("common/getCurrency", r -> ok("currencies", Catalog.currencies(r)));
    m.put("customer/customerLogin", r -> {
      var c = State.byEmail(r.p("username", "email"));
      if (c == null || !c.f("password").equals(r.p("password"))) return r.fail("Warning: No match for E-Mail Address and/or Password.");
      return logIn(r, c, "Success: You have successfully logged in!");
    });
    m.put("customer/customerLogout", r -> {
      r.s.customerId = null;
      Cart.clear(r.s);
      r.s.wish.clear();
      return ok("message", "You have been logged off your account.", "heading_title", "Account Logout");
    });
    m.put("customer/addCustomer", Account::signup);
    m.put("customer/forgotPassword", r -> {
      var c = State.byEmail(r.p("email"));
      if (c == null) return r.fail("Warning: The E-Mail Address was not found in our records, please try again!");
      State.RESET_CODES.put(ShopServer.lastResetCode = State.hex(State.codes, 20), c.id);
      // No mail goes out here: the reset link is only printed to standard output, and its code is
      // kept in ShopServer.lastResetCode, where a shop would email the link to the customer.
      System.out.println("[shop-server] mail to " + c.f("email") + ": reset your password at https://shop.example/reset?code=" + ShopServer.lastResetCode);
      return ok("message", "An email with a confirmation link has been sent your email address.");
    });
    m.put("customer/resetPassword", r -> {
      var c = State.CUSTOMERS.get(State.RESET_CODES.get(r.p("code")));
      String pw = r.p("password");
      if (c == null) return r.fail("Warning: Password reset code is invalid or was used previously!");
      if (pw.length() < 4 || pw.length() > 40) return r.fail("Password must be between 4 and 40 characters!");
      c.j.addProperty("password", pw);
      State.RESET_CODES.remove(r.p("code"));
      return ok("status", 10, "message", "Success: Your password has been successfully updated.", "data", null);
    });
    m.put("customer/editCustomer", r -> {
      String bad = invalid(r, r.customer());
      if (bad != null) return r.fail(bad);
      for (String k : List.of("firstname", "lastname", "email", "telephone")) r.customer().j.addProperty(k, r.p(k));
      return ok("message", "Success: Your account has been successfully updated.");
    });
    m.put("customer/getRewardInfo", r -> ok("totalPoints", "" + r.customer().points, "rewardData", r.customer().rewardTx));
    m.put("twilio/start", r -> {
      String n = State.digits(r.p("number"));
      if (n.length() < 6) return r.fail("Invalid phone number");
      send(n);
      return o("fault", 0, "message", "A verification code has been sent to " + r.p("number"));
    });
    m.put("twilio/verify", r -> {
      String n = State.digits(r.p("number")), code = State.OTP.get(n);
      if (code == null || !code.equals(r.p("otp"))) return r.fail("Invalid verification code");
      State.OTP.remove(n);
      State.VERIFIED.add(n);
      return o("fault", 0, "message", "Your phone number has been verified.");
    });
    m.put("twilio/checkVerified", r -> {
      String n = State.digits(r.p("number"));
      if (n.length() < 6) return r.fail("Invalid phone number");
      if (State.VERIFIED.contains(n)) return o("verified", 1, "fault", 0, "message", "Phone number verified.");
      send(n);
      return o("verified", 0, "fault", 0, "message", "A verification code has been sent to your phone.");
    });
  }

  /** "Texts" a code: the server keeps it (ShopServer.lastVerificationCode) and prints the text, for a user to type. */
  static void send(String number) {
    // No SMS is sent: the zero-padded six-digit code is stored in State.OTP under the digits-only
    // number, kept in ShopServer's last-verification fields and printed, whereas a verification
    // service such as Twilio texts it to the phone.
    String code = String.format("%06d", State.codes.nextInt(1000000));
    State.OTP.put(number, code);
    ShopServer.lastVerificationNumber = number;
    ShopServer.lastVerificationCode = code;
    System.out.println("[shop-server] text to +" + number + ": your verification code is " + code);
  }

  /** A new session; given the old token (the header on refresh) the guest cart and wishlist carry over. */
  static JsonObject apiLogin(Req r) {
    if (!r.p("apiKey").equals(ShopServer.apiKey()) || !r.p("apiPassword").equals(ShopServer.apiPassword()))
      return r.fail("Warning: Incorrect API credentials!");
    var old = State.SESSIONS.get(r.token());
    String lang = Data.lang(r.p("language")), cur = Data.currency(r.p("currency"));
    State.Session s = State.newSession(lang != null ? lang : old != null ? old.lang : Data.set("language"),
        cur != null ? cur : old != null ? old.cur : Data.set("currency"));
    if (old != null) {
      s.cart = old.cart;
      s.wish = old.wish;
      s.coupon = old.coupon;
      s.gift = old.gift;
    }
    return ok("message", "Success: API session successfully started!", "wk_token", s.token, "currency", s.cur, "language", s.lang);
  }

  static JsonObject logIn(Req r, State.Customer c, String msg) {
    r.s.customerId = c.id;
    c.wish.addAll(r.s.wish);
    r.s.wish.clear();
    return ok("message", msg, "customer_id", c.id, "email", c.f("email"), "phone", c.f("telephone"), "firstname", c.f("firstname"),
        "lastname", c.f("lastname"), "store_id", "0", "image", "", "partner", 0, "cart_total", String.valueOf(Cart.count(r.s)), "status", "1");
  }

  static String invalid(Req r, State.Customer self) {
    String email = r.p("email"), tel = r.p("telephone");
    var same = State.byEmail(email);
    return r.p("firstname").isEmpty() || r.p("firstname").length() > 32 ? "First Name must be between 1 and 32 characters!"
        : !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "E-Mail Address does not appear to be valid!"
        : same != null && same != self ? "Warning: E-Mail Address is already registered!"
        : tel.length() < 3 || tel.length() > 32 ? "Telephone must be between 3 and 32 characters!" : null;
  }

  static JsonObject signup(Req r) {
    String bad = invalid(r, null), pw = r.p("password");
    if (bad == null && (pw.length() < 4 || pw.length() > 40)) bad = "Password must be between 4 and 40 characters!";
    if (bad != null) return r.fail(bad);
    State.Customer c = new State.Customer(String.valueOf(State.nextCustomer++), o("firstname", r.p("firstname"), "lastname", r.p("lastname"),
        "email", r.p("email"), "telephone", r.p("telephone"), "password", pw));
    State.CUSTOMERS.put(c.id, c);
    return logIn(r, c, "Your Account Has Been Created!");
  }
}
