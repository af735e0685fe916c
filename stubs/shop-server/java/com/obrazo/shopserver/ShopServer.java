// Part of the stand-in shop server (stubs/shop-server): start and stop, HTTPS, routing, test hooks.
package com.obrazo.shopserver;

import static com.obrazo.shopserver.Js.*;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import javax.net.ssl.*;

/** The stand-in for https://{www,women,men,kids}.shop.example; see README.md for properties and test hooks. */
public final class ShopServer {
  /** The last phone verification code "texted" (twilio/start, twilio/checkVerified) and its number (digits only). */
  public static volatile String lastVerificationCode = "", lastVerificationNumber = "";
  /** The last password-reset code (customer/forgotPassword), as the e-mailed reset?code= link would carry it. */
  public static volatile String lastResetCode = "";

  interface Route {
    JsonObject run(Req r) throws Exception;
  }

  static final Map<String, Route> ROUTES = new HashMap<>();
  static final Set<String> LOGIN = Set.of("customer/getAddresses", "customer/addAddress", "customer/deleteAddress", "customer/editCustomer",
      "customer/getRewardInfo", "customer/getWalletData", "customer/addCredit");
  private static final Object LOCK = new Object();
  private static boolean nextPaymentSucceeds;
  private static HttpServer server;
  private static ServerSocket front;
  static boolean tls;
  private static ExecutorService pool;

  static {
    Catalog.register(ROUTES);
    Lists.register(ROUTES);
    Product.register(ROUTES);
    Account.register(ROUTES);
    Address.register(ROUTES);
    Cart.register(ROUTES);
    Checkout.register(ROUTES);
    Orders.register(ROUTES);
  }

  static String apiKey() {
    return System.getProperty("standin.apiKey", "admin");
  }

  /** The same setting the app's AppConstant.API_PASSWORD reads: its string resource api_password. */
  static String apiPassword() {
    String override = System.getProperty("standin.apiPassword");
    if (override != null) return override;
    try {
      String strings = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
          System.getProperty("standin.appStrings", "src/main/res/values/strings.xml"))), java.nio.charset.StandardCharsets.UTF_8);
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("<string name=\"api_password\"[^>]*>([^<]*)</string>").matcher(strings);
      return m.find() ? m.group(1) : "";
    } catch (java.io.IOException e) {
      return "";
    }
  }

  /** Where the app's hosts point (the hosts file of tools/net-certs.sh), else 127.0.0.1. */
  static String shopAddress() {
    try {
      return java.net.InetAddress.getByName("www.shop.example").getHostAddress();
    } catch (java.io.IOException e) {
      return "127.0.0.1";
    }
  }

  /** Starts on the shop's loopback address (idempotent). HTTPS unless -Dstandin.plain=true; all its threads are daemons. */
  public static synchronized void start() throws Exception {
    if (server != null) return;
    synchronized (LOCK) {
      resetLocked();
    }
    InetSocketAddress addr = new InetSocketAddress(shopAddress(), Integer.getInteger("standin.port", 443));
    tls = !Boolean.getBoolean("standin.plain");
    HttpServer s = HttpServer.create(tls ? new InetSocketAddress(InetAddress.getLoopbackAddress(), 0) : addr, 50);
    s.createContext("/", ShopServer::handle);
    s.setExecutor(pool = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "shop-server");
      t.setDaemon(true);
      return t;
    }));
    // the dispatcher thread takes its daemon flag from the thread that starts it
    Thread starter = new Thread(s::start);
    starter.setDaemon(true);
    starter.start();
    starter.join();
    if (tls) front(addr, s.getAddress().getPort());
    server = s;
    System.out.println("[shop-server] " + (tls ? "https" : "http") + "://" + addr.getHostString() + ":" + addr.getPort());
  }

  /**
   * TLS in front of the plain server. A store domain ends in '/', so some URLs ask for "//index.php?route=":
   * the JDK server reads "//index.php" as an authority, finds no context for the empty path and answers 404.
   * The front hands such request lines on as "//index.php/?route=", which the server routes by its query.
   */
  private static void front(InetSocketAddress addr, int port) throws Exception {
    ServerSocket ss = front = ssl().getServerSocketFactory().createServerSocket(addr.getPort(), 50, addr.getAddress());
    pool.execute(() -> {
      while (!ss.isClosed()) {
        try {
          Socket client = ss.accept(), inner = new Socket(InetAddress.getLoopbackAddress(), port);
          pool.execute(() -> pump(client, inner, " //index.php?".getBytes(), " //index.php/?".getBytes()));
          pool.execute(() -> pump(inner, client, null, null));
        } catch (IOException closed) {
        }
      }
    });
  }

  /** Copies until either side closes, replacing find (if any) with put; find starts with a byte it holds nowhere else. */
  private static void pump(Socket from, Socket to, byte[] find, byte[] put) {
    try (from; to) {
      InputStream in = from.getInputStream();
      OutputStream out = new BufferedOutputStream(to.getOutputStream(), 16384);
      byte[] buf = new byte[16384];
      int held = 0;
      for (int n; (n = in.read(buf)) > 0; out.flush()) {
        if (find == null) out.write(buf, 0, n);
        else for (int i = 0; i < n; i++) {
          if (buf[i] == find[held]) {
            if (++held < find.length) continue;
            out.write(put);
          } else {
            out.write(find, 0, held);
            if (buf[i] == find[0] && (held = 1) < find.length) continue;
            out.write(buf[i]);
          }
          held = 0;
        }
      }
    } catch (IOException closed) {
    }
  }

  public static synchronized void stop() {
    if (server == null) return;
    try {
      front.close();
    } catch (IOException | NullPointerException plain) {
    }
    server.stop(0);
    pool.shutdownNow();
    server = null;
  }

  public static void main(String[] args) throws Exception {
    start();
    Thread.currentThread().join();
  }

  /** SunJSSE with the keystore, first used with Conscrypt out of the provider list (Robolectric installs Conscrypt first). */
  private static SSLContext ssl() throws Exception {
    char[] pass = System.getProperty("standin.keystorePassword", "changeit").toCharArray();
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/net/server.p12"))) {
      ks.load(in, pass);
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
    kmf.init(ks, pass);
    SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
    ssl.init(kmf.getKeyManagers(), null, null);
    Provider[] ps = Security.getProviders();
    int pos = -1;
    for (int i = 0; i < ps.length; i++) if (ps[i].getName().equals("Conscrypt")) pos = i;
    if (pos >= 0) Security.removeProvider("Conscrypt");
    try {
      ssl.createSSLEngine();
    } finally {
      if (pos >= 0) Security.insertProviderAt(ps[pos], pos + 1);
    }
    return ssl;
  }

  // ---- test hooks

  /** The gateway page answers paid for the next order paid through it (once). */
  public static void succeedNextPayment() {
    synchronized (LOCK) {
      nextPaymentSucceeds = true;
    }
  }

  static boolean takePaymentSuccess() {
    boolean yes = nextPaymentSucceeds;
    nextPaymentSucceeds = false;
    return yes;
  }

  /** Moves an order that is Pending, Processing or Shipped to Delivered (its reward points are earned). */
  public static boolean markDelivered(int orderId) {
    synchronized (LOCK) {
      return Orders.deliver(orderId);
    }
  }

  /** The home status for the app's versionCode: below minVersionCode 30 (forced update), below latestVersionCode 20. */
  public static void setVersionCodes(int min, int latest) {
    synchronized (LOCK) {
      Data.settings().addProperty("minVersionCode", min);
      Data.settings().addProperty("latestVersionCode", latest);
    }
  }

  /** Turns on the data's delivery slots (settings.delivery.enabled); reset() turns them off again. */
  public static void enableDeliverySlots() {
    synchronized (LOCK) {
      Data.settings().getAsJsonObject("delivery").addProperty("enabled", true);
    }
  }

  /** Reloads the data file and forgets sessions, orders, codes and all changes. */
  public static void reset() throws IOException {
    synchronized (LOCK) {
      resetLocked();
    }
  }

  private static void resetLocked() throws IOException {
    Data.load();
    State.reset();
    nextPaymentSucceeds = false;
    lastVerificationCode = lastVerificationNumber = lastResetCode = "";
  }


  private static void handle(HttpExchange ex) throws IOException {
    int code = 200;
    String type = "application/json", location = null;
    byte[] out = null;
    try {
      Req r = new Req(ex);
      synchronized (LOCK) {
        Route h = ROUTES.get(r.route);
        JsonObject reply = null;
        if (ex.getRequestURI().getPath().startsWith("/image/")) {
          out = java.nio.file.Files.readAllBytes(Data.image(ex.getRequestURI().getPath()));
          type = "image/png";
        } else if (r.route.startsWith("gateway/")) {
          String[] page = Checkout.gateway(r);
          location = page[0];
          out = page[1].getBytes(StandardCharsets.UTF_8);
          type = "text/html; charset=utf-8";
          code = location == null ? 200 : 302;
        } else if (h == null) {
          code = 404;
          reply = o("error", 1, "message", "Unknown route: " + r.route);
        } else if (!r.route.equals("common/apiLogin") && (r.s = State.session(r.token())) == null) {
          reply = r.fail("Token expired!!!");
        } else if (LOGIN.contains(r.route) && r.customer() == null) {
          reply = r.fail("Not loggedin");
        } else {
          reply = h.run(r);
        }
        if (reply != null) out = Js.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
      }
    } catch (Exception e) {
      e.printStackTrace();
      code = 500;
      out = Js.GSON.toJson(o("error", 1, "message", "Server error: " + e)).getBytes(StandardCharsets.UTF_8);
    }
    // no charset parameter: the app re-decodes Volley's ISO-8859-1 text as UTF-8
    ex.getResponseHeaders().set("Content-Type", type);
    if (location != null) ex.getResponseHeaders().set("Location", location);
    ex.sendResponseHeaders(code, out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }
}
