/*
 * Stand-in for the two servers the app talks to: the ticketing API (BroadwayApi, paths v1/api/...)
 * and the membership API (MembershipApi, paths cine-api/v1/...). One JDK HttpServer on the loopback
 * address, at a port of its own choosing, serves both, so the app's two base URLs (the settings
 * broadway.baseUrl and broadway.membershipUrl read in NetworkModule) both point at start()'s URL.
 * State lives in memory; the catalogue (cinemas, movies, shows, seat plan, food, events, offers, web
 * pages, seeded members) is read from catalogue.json beside this file.
 * Payments (ticket orders, PayPal membership orders, Citi points, Visa/Masterpass pay info) are a
 * billing stand-in: they answer unpaid unless a test's own call marks them paid (markPaid,
 * markNextPaymentPaid).
 * Run alone: java -cp stubs/server stubs/server/gd/com/client/broadway/stub/StubServer.java
 */
package gd.com.client.broadway.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class StubServer {

    // ------------------------------------------------------------------ static API and test hooks

    private static StubServer current;

    /** Starts a fresh server (fresh state, new free port) and returns its base URL, ending with '/'. */
    public static synchronized String start() {
        return start(0);
    }

    private static synchronized String start(int port) {
        stop();
        current = new StubServer(port);
        return current.base;
    }

    public static synchronized void stop() {
        if (current != null) {
            current.http.stop(0);
            current = null;
        }
    }

    /** Base URL of the running server, for both broadway.baseUrl and broadway.membershipUrl. */
    public static synchronized String baseUrl() {
        return current == null ? null : current.base;
    }

    public static void main(String[] args) {
        String url = start(Integer.getInteger("broadway.stub.port", 0));
        System.out.println("broadway.baseUrl=" + url);
        System.out.println("broadway.membershipUrl=" + url);
        System.out.flush();
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
            stop();
        }
    }

    /** The last one-time code sent to a phone number, e-mail address or registration key. */
    public static String lastOtp(String phoneOrEmailOrKey) {
        StubServer s = server();
        synchronized (s) {
            return s.otps.get(phoneOrEmailOrKey);
        }
    }

    /** The last e-mail sent to an address (activation link, password reset link, receipt). */
    public static String lastEmail(String address) {
        StubServer s = server();
        synchronized (s) {
            return s.outbox.get(address);
        }
    }

    /** Marks one payment paid: a ticket order id, a PayPal order id, a Citi transaction, a Visa call id or a Masterpass transaction id. */
    public static void markPaid(String id) {
        StubServer s = server();
        synchronized (s) {
            s.paid.add(id);
        }
    }

    /** The next payment the server checks answers paid. */
    public static void markNextPaymentPaid() {
        StubServer s = server();
        synchronized (s) {
            s.nextPaid = true;
        }
    }

    /** Activates a pending registration, as the link in its activation e-mail does. */
    public static boolean activate(String key) {
        StubServer s = server();
        synchronized (s) {
            return s.activateKey(key);
        }
    }

    /** Turns the maintenance answer (body code 700 on every ticketing call) on or off. */
    public static void setMaintenance(boolean on) {
        StubServer s = server();
        synchronized (s) {
            s.settings.put("maintenance", on);
        }
    }

    /** Version control answer: apps older than latestCode get updateKind ("optional" or "force"). */
    public static void setAppVersion(int latestCode, String updateKind) {
        StubServer s = server();
        synchronized (s) {
            Map<String, Object> v = m(s.settings.get("version"));
            v.put("latest_code", (long) latestCode);
            v.put("update_kind", updateKind);
        }
    }

    /** Makes every issued access token expired, so the app's next call gets 401 and refreshes. */
    public static void expireTokens() {
        StubServer s = server();
        synchronized (s) {
            for (Token t : s.tokens.values()) t.expires = 0;
        }
    }

    private static synchronized StubServer server() {
        if (current == null) throw new IllegalStateException("StubServer not started");
        return current;
    }

    // ------------------------------------------------------------------ state

    private final HttpServer http;
    private final String base;
    private final Map<String, Object> cat;
    private final Map<String, Object> settings;
    private final Map<String, Map<String, Object>> members = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Pending> pending = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, PayPalOrder> payPalOrders = new HashMap<>();
    private final Map<String, Map<String, Object>> giftCards = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> citi = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, Integer> reservations = new HashMap<>();
    private final Set<String> paid = new HashSet<>();
    private boolean nextPaid;
    private long seq = 1000;
    private final SecureRandom random = new SecureRandom();
    private byte[] png;

    static final class Token {
        String value;
        String mId; // null for a guest token
        String device;
        long expires;
        boolean revoked;
    }

    static final class Pending {
        String key;
        String orgId;
        String username;
        String email;
        String msisdn;
        String lang;
        String otp;
        boolean otpVerified;
        long expires;
        String mId;
    }

    static final class Order {
        String id;
        String showId;
        List<String> seats = new ArrayList<>();
        String owner;
        String status; // held, init, completed, released
        long heldAt;
        String email;
        long total;
        List<Map<String, Object>> cards = new ArrayList<>();
        List<Map<String, Object>> seatLines = new ArrayList<>();
        List<Long> coupons = new ArrayList<>();
        Map<String, Object> result;
        String wallet; // the wallet's call or transaction id, for an order paid in a wallet
    }

    static final class PayPalOrder {
        String id;
        String action;
        long planId;
        String amount;
        String status = "init";
        String owner;
    }

    /** A finished answer thrown from deep inside a route (auth failures, bad input). */
    static final class Answer extends RuntimeException {
        final Resp resp;

        Answer(Resp resp) {
            super(null, null, false, false);
            this.resp = resp;
        }
    }

    static final class Resp {
        int status;
        byte[] body = new byte[0];
        String type = "application/json; charset=utf-8";
        final Map<String, String> headers = new LinkedHashMap<>();
    }

    static final class Req {
        String method;
        String[] segs;
        Map<String, String> query = new HashMap<>();
        String auth;
        String acceptLanguage;
        byte[] raw;
        String contentType;
        List<String> vars = new ArrayList<>();
        private Object json;

        boolean is(String m, String pattern) {
            if (!method.equals(m)) return false;
            String[] ps = pattern.split("/", -1);
            if (ps.length != segs.length) return false;
            List<String> v = new ArrayList<>();
            for (int i = 0; i < ps.length; i++) {
                if (ps[i].equals("*")) v.add(segs[i]);
                else if (!ps[i].equals(segs[i])) return false;
            }
            vars = v;
            return true;
        }

        String v(int i) {
            return vars.get(i);
        }

        String q(String k) {
            return query.get(k);
        }

        Map<String, Object> body() {
            if (json == null) {
                String s = new String(raw, StandardCharsets.UTF_8).trim();
                json = s.isEmpty() ? new LinkedHashMap<String, Object>() : Json.parse(s);
            }
            Map<String, Object> b = m(json);
            return b == null ? new LinkedHashMap<>() : b;
        }

        String bearer() {
            if (auth == null) return null;
            String a = auth.trim();
            return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
        }
    }

    // ------------------------------------------------------------------ start-up

    private StubServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String host = http.getAddress().getAddress().getHostAddress();
        if (host.contains(":")) host = "[" + host + "]";
        base = "http://" + host + ":" + http.getAddress().getPort() + "/";
        cat = m(expand(Json.parse(readCatalogue())));
        settings = m(cat.get("settings"));
        for (Object o : l(cat.get("members"))) {
            Map<String, Object> mem = m(copy(o));
            members.put(s(mem.get("m_id")), mem);
        }
        for (Object o : l(cat.get("gift_cards"))) {
            Map<String, Object> g = m(copy(o));
            giftCards.put(s(g.get("card_no")), g);
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "broadway-stub");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    private static String readCatalogue() {
        try (InputStream in = StubServer.class.getResourceAsStream("catalogue.json")) {
            if (in == null) throw new IllegalStateException("catalogue.json not on the class path");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Pattern TEMPLATE = Pattern.compile("\\$\\{(today|iso|base)([+-]\\d+)?}");

    /** Fills ${today+N} (yyyy-MM-dd), ${iso+N} (ISO time at the end of that day) and ${base} in the catalogue. */
    private Object expand(Object o) {
        if (o instanceof Map) {
            Map<String, Object> r = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : m(o).entrySet()) r.put(e.getKey(), expand(e.getValue()));
            return r;
        }
        if (o instanceof List) {
            List<Object> r = new ArrayList<>();
            for (Object x : l(o)) r.add(expand(x));
            return r;
        }
        if (o instanceof String) {
            Matcher mt = TEMPLATE.matcher((String) o);
            StringBuffer sb = new StringBuffer();
            while (mt.find()) {
                int d = mt.group(2) == null ? 0 : Integer.parseInt(mt.group(2).replace("+", ""));
                String rep;
                if (mt.group(1).equals("base")) rep = base;
                else if (mt.group(1).equals("today")) rep = day(d);
                else rep = iso(LocalDate.now().plusDays(d).atTime(23, 59, 59));
                mt.appendReplacement(sb, Matcher.quoteReplacement(rep));
            }
            mt.appendTail(sb);
            return sb.toString();
        }
        return o;
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.auth = ex.getRequestHeaders().getFirst("Authorization");
            r.acceptLanguage = ex.getRequestHeaders().getFirst("Accept-Language");
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = ex.getRequestBody()) {
                r.raw = in.readAllBytes();
            }
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) {
                for (String p : rq.split("&")) {
                    if (p.isEmpty()) continue;
                    int i = p.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8);
                    r.query.put(k, i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            String path = ex.getRequestURI().getPath();
            synchronized (this) {
                try {
                    resp = route(r, path);
                } catch (Answer a) {
                    resp = a.resp;
                }
            }
        } catch (RuntimeException e) {
            resp = json(500, obj("error", obj("code", 500, "content", String.valueOf(e))));
        }
        for (Map.Entry<String, String> h : resp.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        if (resp.status == 204 || resp.status == 302) {
            ex.sendResponseHeaders(resp.status, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", resp.type);
            ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
            if (resp.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(resp.body);
                }
            }
        }
        ex.close();
    }

    private Resp route(Req r, String path) {
        if (path.startsWith("/v1/api/")) {
            r.segs = path.substring("/v1/api/".length()).split("/", -1);
            if (Boolean.TRUE.equals(settings.get("maintenance"))) return fail(700, "System maintenance");
            return broadway(r);
        }
        if (path.startsWith("/cine-api/v1/")) {
            r.segs = path.substring("/cine-api/v1/".length()).split("/", -1);
            return membership(r);
        }
        r.segs = path.substring(1).split("/", -1);
        if (r.segs[0].equals("img") && r.method.equals("GET")) {
            Resp x = new Resp();
            x.status = 200;
            x.type = "image/png";
            x.body = placeholderPng();
            return x;
        }
        if (r.segs[0].equals("gateway")) return gateway(r);
        return json(404, obj("error", obj("code", 404, "content", "Not found: " + path)));
    }

    static Resp json(int status, Object body) {
        Resp x = new Resp();
        x.status = status;
        x.body = Json.write(body).getBytes(StandardCharsets.UTF_8);
        return x;
    }

    static Resp empty() {
        Resp x = new Resp();
        x.status = 204;
        return x;
    }

    /** Ticketing API success: {"success":{"code":200,"content":...}}. */
    static Resp ok(Object content) {
        return json(200, obj("success", obj("code", 200, "content", content)));
    }

    /** Ticketing API failure, answered with HTTP 200 as the app reads it: {"error":{"code":..,"content":..}}. */
    static Resp fail(int code, String message) {
        return fail(code, message, null);
    }

    static Resp fail(int code, String message, Object data) {
        Map<String, Object> e = obj("code", code, "content", message);
        if (data != null) e.put("data", data);
        return json(200, obj("error", e));
    }

    /** Citi pay-with-points refusal: the PWP interactors read its code from the HTTP status. */
    static Resp citiFail(int code, String message) {
        return json(code, obj("error", obj("code", code, "content", message)));
    }

    /** Membership API failure: HTTP status with the body BaseRepository parses as BodyError. */
    static Resp merr(int http, int code, String reason, String msg) {
        return json(http, obj("status", http, "code", code, "msg", msg, "reason", reason,
                "error", obj("code", code, "content", msg)));
    }

    private static Answer answer(Resp r) {
        return new Answer(r);
    }

    // ------------------------------------------------------------------ ticketing API (v1/api)

    private Resp broadway(Req r) {
        // cinemas, attributes, movies, schedules
        if (r.is("GET", "ticketing/cinema/list/*")) return cinemas(r, r.v(0));
        if (r.is("GET", "ticketing/movie/attribute/*/*/*")) return attributes(r.v(0), r.v(1), r.v(2));
        if (r.is("GET", "ticketing/movie/list/*/*/*/*")) return movies(r, r.v(0), r.v(1), r.v(2), r.v(3));
        if (r.is("GET", "ticketing/schedule/*/*/*/*")) return schedules(r.v(0), r.v(1), r.v(2), r.v(3));
        // queue and seat plan (the member route also carries the queue settings)
        if (r.is("GET", "ticketing/seatplan/*/*")) return ok(obj("queue_settings", queueSettings(show(r.v(0)))));
        if (r.is("GET", "ticketing/seatplan/*/*/*")) return seatPlan(r.v(0), r.v(1), r.v(2));
        if (r.is("GET", "ticketing/fnb/*/*")) return fnb(r.v(0), r.v(1));
        // ordering and payment
        if (r.is("POST", "payment/ticket/*/*/*/*")) return ticketTypes(r, r.v(0), r.v(1), r.v(2), r.v(3));
        if (r.is("POST", "payment/type/*/*")) return paymentTypes(r.v(0), r.v(1));
        if (r.is("POST", "payment/hold/*/*")) return hold(r, r.v(0));
        if (r.is("POST", "payment/verify/*/*/*/*")) return verify(r, r.v(0), r.v(1), r.v(2), r.v(3));
        if (r.is("POST", "payment/init/*/*/*/*")) return init(r, r.v(0), r.v(1), r.v(2), r.v(3));
        if (r.is("POST", "payment/complete/*/*")) return complete(r.v(0), r.v(1));
        if (r.is("GET", "payment/return/*")) return returnAnswer(r.v(0));
        if (r.is("POST", "payment/return/*")) return redirect(base + "gateway/pageRedirect.jsp?ref=" + r.v(0));
        if (r.is("POST", "payment/amex/3ds/auth/return/*")) return resultPage(r.v(0));
        if (r.is("POST", "payment/visacheckout/initialize")) {
            return ok(obj("apikey", settings.get("visa_api_key"), "sharedSecret", null));
        }
        if (r.is("POST", "payment/visacheckout/pay_info")) return walletPayInfo(s(r.body().get("callId")), "visa");
        if (r.is("POST", "payment/masterpass/initialize/android")) return masterPassInit();
        if (r.is("POST", "payment/masterpass/pay_info/*")) return walletPayInfo(r.v(0), "master");
        if (r.is("POST", "payment/masterpass/callback/android")) {
            if (!"success".equalsIgnoreCase(r.q("mpstatus"))) return fail(400, "Masterpass checkout cancelled");
            return walletPayInfo(r.q("oauth_verifier"), "master");
        }
        if (r.is("GET", "payment/citipwp/check/*")) return pwpCheck(r.v(0), r.q("amount"));
        if (r.is("POST", "payment/citipwp/enroll/*")) return pwpEnroll(r, r.v(0));
        if (r.is("POST", "payment/citipwp/activate/*")) return pwpActivate(r, r.v(0));
        if (r.is("POST", "payment/citipwp/point/info/*/*")) return pwpPointInfo(r.v(0), r.v(1));
        if (r.is("POST", "payment/citipwp/point/redeem/*/*")) return pwpRedeem(r, r.v(0), r.v(1));
        // gift cards
        if (r.is("POST", "giftcard/check/balance")) return giftBalance(r);
        if (r.is("POST", "giftcard/check/status")) return giftStatus(r);
        if (r.is("POST", "giftcard/set/password")) return giftPassword(r);
        // PayPal membership orders
        if (r.is("POST", "order/init/*")) return payPalInit(r, r.v(0));
        if (r.is("POST", "order/checkout/*")) return payPalCheckout(r, r.v(0));
        if (r.is("POST", "order/complete/*/*")) return payPalComplete(r.v(0), r.v(1));
        // events, promotions, reservations
        if (r.is("GET", "special/promotion/*/*")) return promotions(r, r.v(0), r.v(1));
        if (r.is("GET", "special/search/event/*")) return events(r, "all", r.v(0), r.q("keyword"));
        if (r.is("GET", "special/event/*/*")) return events(r, r.v(0), r.v(1), null);
        if (r.is("PUT", "member/reserve/*/*")) return reserve(r, r.v(0), r.v(1));
        // bookmarks
        if (r.is("GET", "member/bookmark/movie/*")) return movieBookmarks(r, r.v(0));
        if (r.is("GET", "member/bookmark/event/*")) return eventBookmarks(r, r.v(0));
        if (r.is("PUT", "member/bookmark/*/*")) return addBookmark(r, r.v(0), r.v(1));
        if (r.is("DELETE", "member/bookmark/*/list")) {
            Map<String, Object> b = r.body();
            List<Object> ids = new ArrayList<>(l(b.get("list")));
            ids.addAll(l(b.get("movieList")));
            return deleteBookmarks(r, r.v(0), ids);
        }
        if (r.is("DELETE", "member/bookmark/*/*")) return deleteBookmarks(r, r.v(0), list(r.v(1)));
        // inbox, transactions, movie diary
        if (r.is("GET", "member/inbox/*")) return inbox(r, r.v(0));
        if (r.is("PUT", "member/inbox/mark/delete/batch")) return inboxMark(r, "delete", l(r.body().get("list")));
        if (r.is("PUT", "member/inbox/mark/*/*")) return inboxMark(r, r.v(0), list(r.v(1)));
        if (r.is("GET", "member/transaction")) return transactions(r, 0, 0);
        if (r.is("GET", "member/transaction/*/*")) return transactions(r, Integer.parseInt(r.v(0)), Integer.parseInt(r.v(1)));
        if (r.is("GET", "member/share/movie")) return shareMovies(r, r.q("keyword"));
        if (r.is("POST", "member/share/movie/detail")) return shareMovieDetail(r);
        // app data
        if (r.is("GET", "common/push/all/*")) return notifications(r.v(0), r.q("limit"), r.q("offset"));
        if (r.is("GET", "common/popout/*/*")) return popups(r.v(0), r.v(1));
        if (r.is("POST", "common/versioncontrol/android/*")) {
            return ok(versionAnswer(s(r.body().get("app_version_code")), r.v(0)));
        }
        if (r.is("POST", "common/versioncontrol/*")) {
            Map<String, Object> v = versionAnswer(s(r.body().get("app_version_code")), "en");
            return ok(obj("app_update_kind", v.get("app_update_kind")));
        }
        if (r.is("GET", "common/*/*")) return webContent(r.v(0), r.v(1));
        return fail(404, "Unknown call: " + r.method + " " + String.join("/", r.segs));
    }

    // ---- cinemas, movies, schedules

    private Resp cinemas(Req r, String lang) {
        String id = r.q("id");
        if (id != null) {
            Map<String, Object> c = byKey(cat.get("cinemas"), "cinema_id", id);
            return c == null ? fail(404, "Cinema not found") : ok(clean(c, lang));
        }
        List<Object> out = new ArrayList<>();
        for (Object c : l(cat.get("cinemas"))) out.add(clean(c, lang));
        return ok(out);
    }

    private Resp attributes(String type, String cinemaId, String lang) {
        List<Object> out = new ArrayList<>();
        Set<String> used = new HashSet<>();
        if (type.equals("cinema")) {
            for (Map<String, Object> sh : futureShows()) {
                if (s(sh.get("cinema_id")).equals(cinemaId)) used.add(s(sh.get("attr")).toUpperCase(Locale.ROOT));
            }
        }
        for (Object o : l(cat.get("attributes"))) {
            String id = s(m(o).get("id"));
            if (type.equals("cinema") && !id.equals("all") && !used.contains(id.toUpperCase(Locale.ROOT))) continue;
            out.add(clean(o, lang));
        }
        return ok(out);
    }

    private Resp movies(Req r, String type, String attr, String cinemaId, String lang) {
        String group = r.q("movie_group");
        List<Object> out = new ArrayList<>();
        boolean listType = type.equals("showing") || type.equals("upcoming") || type.equals("special");
        for (Object o : l(cat.get("movies"))) {
            Map<String, Object> mv = m(o);
            String id = s(mv.get("movie_id"));
            if (!listType) {
                if (id.equals(type)) out.add(movieDto(mv, lang));
                continue;
            }
            if (!type.equals(mv.get("_type"))) continue;
            if (group != null && !group.equals(mv.get("moviegroup"))) continue;
            if (!attr.isEmpty() && !attr.equals("all")) {
                if (attr.equals("feat")) {
                    if (!Boolean.TRUE.equals(mv.get("_featured"))) continue;
                } else if (!hasAttr(s(mv.get("movie_attr")), attr)) continue;
            }
            if (!cinemaId.isEmpty() && !cinemaId.equals("all") && !cinemaId.equals("0")) {
                boolean plays = false;
                for (Map<String, Object> sh : futureShows()) {
                    plays |= id.equals(sh.get("movie_id")) && cinemaId.equals(sh.get("cinema_id"));
                }
                if (!plays) continue;
            }
            out.add(movieDto(mv, lang));
        }
        if (!listType && out.isEmpty()) return fail(404, "Movie not found");
        out.sort((a, b) -> Long.compare(n(m(a).get("moviegroup_seq")), n(m(b).get("moviegroup_seq"))));
        return ok(out);
    }

    private Map<String, Object> movieDto(Map<String, Object> mv, String lang) {
        Map<String, Object> d = m(clean(mv, lang));
        if (mv.get("_starts_in_days") != null) {
            d.put("sdate", day((int) n(mv.get("_starts_in_days"))) + " 00:00:00.000");
        }
        return d;
    }

    private static boolean hasAttr(String attrs, String attr) {
        for (String a : attrs.split(",")) if (a.trim().equalsIgnoreCase(attr.trim())) return true;
        return false;
    }

    private Resp schedules(String type, String id, String attr, String lang) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> sh : futureShows()) {
            Map<String, Object> mv = byKey(cat.get("movies"), "movie_id", s(sh.get("movie_id")));
            if (mv == null) continue;
            boolean keep;
            switch (type) {
                case "movie":
                    keep = id.equals(sh.get("movie_id"));
                    break;
                case "cinema":
                    keep = id.equals(sh.get("cinema_id")) && (attr.equals("all") || hasAttr(s(sh.get("attr")), attr));
                    break;
                case "special":
                    keep = "special".equals(mv.get("_type")) && (id.equals("0") || id.equals(mv.get("moviegroup")));
                    break;
                default:
                    return fail(404, "Unknown schedule type " + type);
            }
            if (keep) out.add(scheduleDto(sh, mv, lang));
        }
        return ok(out);
    }

    private Map<String, Object> scheduleDto(Map<String, Object> sh, Map<String, Object> mv, String lang) {
        Map<String, Object> c = byKey(cat.get("cinemas"), "cinema_id", s(sh.get("cinema_id")));
        Map<String, Object> house = house(c, s(sh.get("house_id")));
        String attr = s(sh.get("attr"));
        int seats = seatCount();
        int taken = takenSeats(s(sh.get("show_id"))).size();
        Map<String, Object> d = obj(
                "cin_name", c.get("_names"),
                "cin_seq", s(c.get("_seq")),
                "cinema_id", s(c.get("cinema_id")),
                "free_seating", "N",
                "house_id", s(sh.get("house_id")),
                "house_name", house == null ? null : house.get("_names"),
                "is3D", yn(hasAttr(attr, "3D")),
                "isCGS", "N",
                "isIMAX", yn(hasAttr(attr, "IMAX")),
                "isVIP", "N",
                "movie_id", s(mv.get("movie_id")),
                "price", String.valueOf(ticketPrice(sh, "ADULT")),
                "show_time", s(sh.get("time")),
                "show_date", showDate(sh),
                "show_id", s(sh.get("show_id")),
                "sold_percent", seats == 0 ? 0.0 : Math.round(1000.0 * taken / seats) / 10.0,
                "movie_eng_name", mv.get("movie_eng_name"),
                "movie_chi_name", mv.get("movie_chi_name"),
                "seatindicatorcolor", taken * 2 > seats ? "#FF9800" : "#4CAF50",
                "moviegroup_name", mv.get("moviegroup_name"),
                "movie_attr", attr,
                "mvg_id", s(mv.get("moviegroup")),
                "main_movie_name", null,
                "show_attribute", attr);
        return m(clean(d, lang));
    }

    private static String yn(boolean b) {
        return b ? "Y" : "N";
    }

    /** Shows that have not started yet, with their date fixed relative to today. */
    private List<Map<String, Object>> futureShows() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : l(cat.get("shows"))) {
            Map<String, Object> sh = m(o);
            if (showTime(sh).isAfter(LocalDateTime.now())) out.add(sh);
        }
        return out;
    }

    private Map<String, Object> show(String showId) {
        Map<String, Object> sh = byKey(cat.get("shows"), "show_id", showId);
        if (sh == null) throw answer(fail(404, "Show not found"));
        return sh;
    }

    private static LocalDateTime showTime(Map<String, Object> sh) {
        return LocalDate.now().plusDays(n(sh.get("day"))).atTime(LocalTime.parse(s(sh.get("time"))));
    }

    private static String showDate(Map<String, Object> sh) {
        return showTime(sh).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"));
    }

    private static Map<String, Object> house(Map<String, Object> cinema, String houseId) {
        return cinema == null ? null : byKey(cinema.get("houseInfo"), "house_id", houseId);
    }

    private Map<String, Object> queueSettings(Map<String, Object> sh) {
        Object room = sh.get("_queue_room");
        return obj("enabled", room != null, "room_id", room);
    }

    // ---- seat plan

    /** Seats of the one layout: id = row*100+column, a numeric string as the app parses seat ids. */
    private List<Map<String, Object>> layoutSeats() {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object> rows = l(m(cat.get("seat_layout")).get("rows"));
        for (int ri = 0; ri < rows.size(); ri++) {
            Map<String, Object> row = m(rows.get(ri));
            String cells = s(row.get("cells"));
            int number = 0;
            for (int ci = 0; ci < cells.length(); ci++) {
                char c = cells.charAt(ci);
                if (c == '.') continue;
                number++;
                int col = ci + 1;
                out.add(obj("id", String.valueOf((ri + 1) * 100 + col), "row", String.valueOf(ri),
                        "rowName", s(row.get("name")), "column", String.valueOf(col),
                        "columnName", String.valueOf(number), "kind", String.valueOf(c)));
            }
        }
        return out;
    }

    private int seatCount() {
        return layoutSeats().size();
    }

    private Map<String, Object> layoutSeat(String id) {
        for (Map<String, Object> st : layoutSeats()) if (st.get("id").equals(id)) return st;
        return null;
    }

    /** Seats taken in a show: by completed orders, and by held orders whose hold has not run out. */
    private Set<String> takenSeats(String showId) {
        Set<String> out = new HashSet<>();
        long holdMs = n(settings.get("hold_minutes")) * 60_000L;
        for (Order o : orders.values()) {
            if (!o.showId.equals(showId) || o.status.equals("released")) continue;
            if (!o.status.equals("completed") && System.currentTimeMillis() - o.heldAt > holdMs) {
                o.status = "released";
                continue;
            }
            out.addAll(o.seats);
        }
        return out;
    }

    private Resp seatPlan(String showId, String memberType, String lang) {
        Map<String, Object> sh = show(showId);
        Map<String, Object> mv = byKey(cat.get("movies"), "movie_id", s(sh.get("movie_id")));
        Map<String, Object> c = byKey(cat.get("cinemas"), "cinema_id", s(sh.get("cinema_id")));
        Set<String> taken = takenSeats(showId);
        List<Object> seats = new ArrayList<>();
        List<Object> wheelchairs = new ArrayList<>();
        List<Object> spacers = new ArrayList<>();
        List<Object> rows = l(m(cat.get("seat_layout")).get("rows"));
        int maxCol = 0;
        for (int ri = 0; ri < rows.size(); ri++) {
            Map<String, Object> row = m(rows.get(ri));
            spacers.add(obj("column", "0", "columnName", "", "row", String.valueOf(ri), "rowName", s(row.get("name"))));
            maxCol = Math.max(maxCol, s(row.get("cells")).length() + 1);
        }
        for (Map<String, Object> st : layoutSeats()) {
            String kind = s(st.get("kind"));
            Map<String, Object> dto = obj("column", st.get("column"), "columnName", st.get("columnName"),
                    "id", st.get("id"), "isShaking", yn(kind.equals("S")),
                    "purchaseStatus", taken.contains(s(st.get("id"))) ? "sold" : "available",
                    "row", st.get("row"), "rowName", st.get("rowName"),
                    "twinSeatKind", kind.equals("L") ? "left" : kind.equals("R") ? "right" : null);
            (kind.equals("W") ? wheelchairs : seats).add(dto);
        }
        List<Object> ticketInfo = new ArrayList<>();
        for (Map<String, Object> tt : ticketTypesFor(memberType)) {
            ticketInfo.add(obj("lprice", String.valueOf(n(tt.get("lprice"))),
                    "price", String.valueOf(ticketPrice(sh, s(tt.get("code")))),
                    "ticket_name", tt.get("name")));
        }
        List<Object> offerInfo = new ArrayList<>();
        for (Object o : l(cat.get("offers"))) {
            if (m(o).get("_ticket_price") != null) offerInfo.add(s(m(o).get("offer_id")));
        }
        String attr = s(sh.get("attr"));
        Map<String, Object> showInfo = obj(
                "category", s(mv.get("category")),
                "cinema_id", s(c.get("cinema_id")),
                "cinema_name", c.get("_names"),
                "cinema_short_name", c.get("_names"),
                "hasFnB", yn(Boolean.TRUE.equals(c.get("_fnb"))),
                "house_id", s(sh.get("house_id")),
                "is3D", yn(hasAttr(attr, "3D")),
                "isBlockVSeat", "N",
                "isCGS", "N",
                "isIMAX", yn(hasAttr(attr, "IMAX")),
                "max_col", String.valueOf(maxCol),
                "max_row", String.valueOf(rows.size()),
                "movie_name", lang.equals("en") ? mv.get("movie_eng_name") : mv.get("movie_chi_name"),
                "movie_attr", attr,
                "serviceCharge", String.valueOf(n(settings.get("service_charge"))),
                "show_date", showDate(sh),
                "wheelchair_buyable", "Y",
                "insight_seat_remain", String.valueOf(seatCount() - taken.size()));
        Map<String, Object> content = obj(
                "seatPlan", obj("seats", seats, "spacers", spacers, "wheelchairs", wheelchairs),
                "showInfo", showInfo,
                "ticketInfo", ticketInfo,
                "offerInfo", offerInfo,
                "is_non_consecutive", false,
                "seatStatusColor", settings.get("seat_status_color"),
                "queue_settings", queueSettings(sh));
        return ok(clean(content, lang));
    }

    private Resp fnb(String showId, String lang) {
        Map<String, Object> sh = show(showId);
        Map<String, Object> c = byKey(cat.get("cinemas"), "cinema_id", s(sh.get("cinema_id")));
        if (!Boolean.TRUE.equals(c.get("_fnb"))) return ok(new ArrayList<>());
        return ok(clean(cat.get("meals"), lang));
    }

    // ---- ticket types, coupons, promo codes, pricing

    private List<Map<String, Object>> ticketTypesFor(String memberType) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : l(cat.get("ticket_types"))) {
            if (l(m(o).get("member_types")).contains(memberType)) out.add(m(o));
        }
        return out;
    }

    private long ticketPrice(Map<String, Object> sh, String code) {
        Map<String, Object> tt = byKey(cat.get("ticket_types"), "code", code);
        return (tt == null ? 0 : n(tt.get("price"))) + n(sh.get("surcharge"));
    }

    /** The ticket types each seat may take: the member type's own, one per valid coupon, one per valid promo code. */
    private List<Map<String, Object>> seatOptions(Map<String, Object> sh, String memberType, String payType,
                                                  Map<String, Object> member, List<Object> couponIds,
                                                  List<Object> promoCodes, int seatCount, String lang) {
        List<Map<String, Object>> opts = new ArrayList<>();
        long service = n(settings.get("service_charge"));
        for (Map<String, Object> tt : ticketTypesFor(memberType)) {
            opts.add(obj("ticket_type", tt.get("code"), "price", ticketPrice(sh, s(tt.get("code"))),
                    "lprice", n(tt.get("lprice")), "service_charge", service,
                    "ticket_desc", tt.get("name"), "ticket_price_desc", tt.get("name")));
        }
        List<Object> coupons = couponIds == null ? new ArrayList<>() : couponIds;
        List<Object> badCoupons = new ArrayList<>();
        boolean exclusive = false;
        for (Object id : coupons) {
            if (id == null) continue;
            Map<String, Object> cp = member == null ? null : byKey(member.get("_coupons"), "coupon_id", id);
            Map<String, Object> offer = cp == null ? null : byKey(cat.get("offers"), "offer_id", cp.get("offer_id"));
            if (cp == null || !"valid".equals(cp.get("status")) || offer == null || offer.get("_ticket_price") == null
                    || expired(s(cp.get("expires_at")))) {
                badCoupons.add(id);
                continue;
            }
            Map<String, Object> cond = m(m(m(offer.get("details"))).get("conditions"));
            exclusive |= cond != null && Boolean.FALSE.equals(cond.get("non-exclusive"));
            Object name = m(offer.get("names")).get(lang.startsWith("en") ? "en" : "zh");
            opts.add(obj("ticket_type", "CPN" + s(id), "price", n(offer.get("_ticket_price")), "lprice", 0L,
                    "service_charge", service, "ticket_desc", name, "ticket_price_desc", name));
        }
        if (!badCoupons.isEmpty()) throw answer(fail(422, "Invalid coupon", obj("coupons", badCoupons)));
        if (coupons.size() > seatCount) throw answer(fail(426, "More coupons than seats", obj("coupons", coupons)));
        if (exclusive && coupons.size() > 1) throw answer(fail(425, "An exclusive coupon cannot be combined", obj("coupons", coupons)));
        if (promoCodes != null) {
            for (Object code : promoCodes) {
                Map<String, Object> promo = byKey(cat.get("promo_codes"), "code", code);
                if (promo == null) throw answer(fail(423, "Invalid promo code", obj("promocode", list(code))));
                if (day(0).compareTo(s(promo.get("valid_until"))) > 0) {
                    throw answer(fail(429, "Promo code expired", obj("promocode", list(code))));
                }
                opts.add(obj("ticket_type", "PROMO" + s(code), "price", n(promo.get("ticket_price")), "lprice", 0L,
                        "service_charge", service, "ticket_desc", promo.get("name"), "ticket_price_desc", promo.get("name")));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : opts) out.add(m(clean(o, lang)));
        return out;
    }

    private List<String> seatIds(Object seatList) {
        List<String> ids = new ArrayList<>();
        for (Object o : l(seatList)) ids.add(s(m(o).get("seatId")));
        return ids;
    }

    private Resp ticketTypes(Req r, String showId, String payType, String memberType, String lang) {
        Map<String, Object> sh = show(showId);
        Map<String, Object> b = r.body();
        List<String> ids = seatIds(b.get("seat"));
        Map<String, Object> member = bMemberOpt(r);
        List<Map<String, Object>> opts = seatOptions(sh, memberType, payType, member, l(b.get("coupons")),
                l(b.get("promocode")), ids.size(), lang);
        if (opts.isEmpty()) return fail(601, "No ticket type for this member type");
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> st = layoutSeat(id);
            if (st == null) return fail(400, "Unknown seat " + id);
            for (Map<String, Object> o : opts) {
                Map<String, Object> t = new LinkedHashMap<>(o);
                t.put("payment_type_id", payType);
                t.put("seat_id", Long.parseLong(id));
                t.put("seat_name", s(st.get("rowName")) + s(st.get("columnName")));
                out.add(t);
            }
        }
        return ok(out);
    }

    /** The payment types the show's cinema takes. */
    private Resp paymentTypes(String showId, String lang) {
        String cinemaId = s(show(showId).get("cinema_id"));
        List<Object> out = new ArrayList<>();
        for (Object t : l(cat.get("payment_types"))) if (l(m(t).get("_cinemas")).contains(cinemaId)) out.add(t);
        return ok(clean(out, lang));
    }

    /** ICBC is paid in the bank's own app: the order carries no card for the server to check. */
    private boolean paidAtBank(String payType) {
        Map<String, Object> t = byKey(cat.get("payment_types"), "id", payType);
        return t != null && "ICBC".equals(t.get("code"));
    }

    /**
     * Visa Checkout and Masterpass are paid in the wallet: the order carries the wallet's call or
     * transaction id (Masterpass's from init on), paid or not as the wallet answered, and the
     * wallet's card without a security code. Returns that id, "" for a wallet order without one
     * yet, null for others.
     */
    private String walletId(String payType, Map<String, Object> b) {
        Map<String, Object> t = byKey(cat.get("payment_types"), "id", payType);
        String code = t == null ? null : s(t.get("code"));
        if (!"visa_checkout".equals(code) && !"masterpass".equals(code)) return null;
        String id = s(b.get("visa_checkout".equals(code) ? "visaCheckoutCallID" : "mpsTransId"));
        if (id != null && !isPaid(id)) throw answer(fail(504, "Wallet payment not authorised"));
        return id == null ? "" : id;
    }

    /** Prices the seats of a verify/init body from the catalogue: tickets by ticket type, plus food. */
    private long priceSeats(Req r, Map<String, Object> sh, String payType, String memberType, Map<String, Object> b,
                            List<Map<String, Object>> lines) {
        List<Object> seats = l(b.get("seat"));
        Map<String, Object> member = bMemberOpt(r);
        List<Map<String, Object>> opts = seatOptions(sh, memberType, payType, member, l(b.get("coupons")),
                l(b.get("promocode")), seats.size(), "en");
        long total = 0;
        Map<String, Integer> couponUse = new HashMap<>();
        for (Object o : seats) {
            Map<String, Object> seat = m(o);
            String type = s(seat.get("ticketType"));
            Map<String, Object> opt = byKey(opts, "ticket_type", type);
            if (opt == null) throw answer(fail(428, "Wrong ticket type for seat " + s(seat.get("seatName"))));
            if (type.startsWith("CPN") && couponUse.merge(type, 1, Integer::sum) > 1) {
                throw answer(fail(432, "A coupon covers one seat", obj("coupons", list(type.substring(3)))));
            }
            long line = n(opt.get("price")) + n(opt.get("lprice")) + n(opt.get("service_charge"));
            List<Object> items = new ArrayList<>();
            for (Object f : l(seat.get("fnbItems"))) {
                Map<String, Object> meal = m(f);
                long qty = n(meal.get("quantity"));
                if (qty <= 0) continue;
                Map<String, Object> item = mealItem(s(meal.get("cuisine_id")), s(meal.get("item_id")));
                if (item == null) throw answer(fail(400, "Unknown food item " + s(meal.get("item_id"))));
                if (item.get("max_qty") != null && qty > n(item.get("max_qty"))) {
                    throw answer(fail(400, "Too many of " + s(item.get("name_en"))));
                }
                line += qty * n(item.get("price"));
                items.add(obj("name", obj("en", item.get("name_en"), "zh", item.get("name_zh")), "quantity", qty));
            }
            total += line;
            if (lines != null) {
                lines.add(obj("seatId", s(seat.get("seatId")), "seatName", seat.get("seatName"), "ticketType", type,
                        "price", n(opt.get("price")), "lprice", n(opt.get("lprice")),
                        "service_charge", n(opt.get("service_charge")), "items", items));
            }
        }
        return total;
    }

    private Map<String, Object> mealItem(String setId, String itemId) {
        Map<String, Object> set = byKey(cat.get("meals"), "id", setId);
        return set == null ? null : byKey(set.get("item"), "id", itemId);
    }

    // ---- hold, verify, init, complete (billing stand-in)

    private String owner(Req r) {
        Token t = tokens.get(r.bearer());
        if (t == null) return null;
        return t.mId != null ? "m:" + t.mId : "t:" + t.value;
    }

    private Resp hold(Req r, String showId) {
        Map<String, Object> sh = show(showId);
        if (!showTime(sh).isAfter(LocalDateTime.now())) return fail(410, "The show has started");
        bMemberOpt(r);
        List<String> ids = seatIds(r.body().get("seat"));
        if (ids.isEmpty()) return fail(400, "No seat chosen");
        String owner = owner(r);
        if (owner != null) {
            for (Order o : orders.values()) {
                if (owner.equals(o.owner) && o.showId.equals(showId) && !o.status.equals("completed")) o.status = "released";
            }
        }
        Set<String> taken = takenSeats(showId);
        for (String id : ids) {
            if (layoutSeat(id) == null) return fail(400, "Unknown seat " + id);
            if (taken.contains(id)) return fail(409, "Seat no longer available");
        }
        Order o = new Order();
        o.id = "BW" + (++seq) + String.format("%05d", random.nextInt(100000));
        o.showId = showId;
        o.seats.addAll(ids);
        o.owner = owner;
        o.status = "held";
        o.heldAt = System.currentTimeMillis();
        orders.put(o.id, o);
        return ok(obj("orderID", o.id));
    }

    private Resp verify(Req r, String showId, String payType, String memberType, String lang) {
        Map<String, Object> sh = show(showId);
        Map<String, Object> b = r.body();
        long total = priceSeats(r, sh, payType, memberType, b, null);
        if (!paidAtBank(payType)) checkCards(l(b.get("cards")), total, false, walletId(payType, b) != null);
        return ok("OK");
    }

    /** Checks the cards of a payment body: amounts add up, card fields are sane, gift cards hold enough. */
    private List<Map<String, Object>> checkCards(List<Object> cards, long total, boolean strictTotal, boolean wallet) {
        List<Map<String, Object>> out = new ArrayList<>();
        long sum = 0;
        for (Object o : cards) {
            Map<String, Object> c = m(o);
            long amount = n(c.get("amount"));
            String type = s(c.get("cardType"));
            String no = dec(s(c.get("cardNo")));
            String pwd = dec(s(c.get("cardPwd")));
            if ("gc".equals(type)) {
                Map<String, Object> g = giftCards.get(no);
                if (g == null || g.get("_pass") == null || !g.get("_pass").equals(pwd)) {
                    throw answer(fail(421, "Gift card number or password is wrong"));
                }
                if (n(g.get("balance")) < amount) throw answer(fail(421, "Gift card balance is not enough"));
            } else if (!wallet) {
                String mth = dec(s(c.get("cardMth")));
                String yrs = dec(s(c.get("cardYrs")));
                // A card passes on its Luhn check digit, expiry and security code length alone. No
                // card network is asked to authorise it.
                if (no == null || !luhn(no)) throw answer(fail(400, "Invalid card number"));
                int mm = mth == null ? 0 : Integer.parseInt(mth);
                int yy = yrs == null ? 0 : Integer.parseInt(yrs);
                LocalDate now = LocalDate.now();
                if (mm < 1 || mm > 12 || yy < now.getYear() || (yy == now.getYear() && mm < now.getMonthValue())) {
                    throw answer(fail(400, "Card has expired"));
                }
                long len = c.get("cardCodeLength") == null ? 3 : n(c.get("cardCodeLength"));
                if (pwd == null || pwd.length() != len) throw answer(fail(400, "Invalid security code"));
            }
            sum += amount;
            out.add(obj("amount", amount, "cardCodeLength", c.get("cardCodeLength"), "cardType", type,
                    "cardNo", no, "cardMth", dec(s(c.get("cardMth"))), "cardYrs", dec(s(c.get("cardYrs"))), "cardPwd", pwd));
        }
        if ((strictTotal || !cards.isEmpty()) && sum != total) {
            throw answer(fail(400, "Payment amount " + sum + " does not match the order total " + total));
        }
        return out;
    }

    private static boolean luhn(String no) {
        if (!no.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private Resp init(Req r, String showId, String payType, String memberType, String lang) {
        Map<String, Object> sh = show(showId);
        Map<String, Object> b = r.body();
        Order o = orders.get(s(b.get("orderId")));
        if (o == null || !o.showId.equals(showId)) return fail(404, "Order not found");
        takenSeats(showId);
        if (o.status.equals("released")) return fail(410, "The seat hold has run out");
        if (o.status.equals("completed")) return fail(409, "Order already paid");
        List<Map<String, Object>> lines = new ArrayList<>();
        long total = priceSeats(r, sh, payType, memberType, b, lines);
        List<String> lineSeats = new ArrayList<>();
        for (Map<String, Object> line : lines) lineSeats.add(s(line.get("seatId")));
        if (!new HashSet<>(lineSeats).equals(new HashSet<>(o.seats))) return fail(400, "Seats differ from the held seats");
        long deduct = 0;
        for (Object a : l(b.get("deductAmountByMethods"))) deduct += n(m(a).get("amount"));
        if (deduct != total) return fail(400, "Payment amount " + deduct + " does not match the order total " + total);
        o.wallet = walletId(payType, b);
        if ("".equals(o.wallet)) return fail(400, "Missing wallet transaction id");
        o.cards = checkCards(l(b.get("cards")), total, false, o.wallet != null);
        o.seatLines = lines;
        o.total = total;
        o.email = s(b.get("email"));
        o.coupons.clear();
        for (Object c : l(b.get("coupons"))) if (c != null) o.coupons.add(n(c));
        o.status = "init";
        String card = null;
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> c : o.cards) {
            if (!"gc".equals(c.get("cardType"))) card = s(c.get("cardType"));
            Map<String, Object> echo = new LinkedHashMap<>(c);
            for (String k : new String[]{"cardNo", "cardMth", "cardYrs", "cardPwd"}) echo.put(k, enc(s(c.get(k))));
            cards.add(echo);
        }
        String hash = sha256(o.id + "|" + total + "|" + settings.get("merchant_id"));
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("actionUrl", paidAtBank(payType) ? enc(base + "gateway/icbc?ref=" + o.id)
                : card == null ? null : enc(base + ("amex".equals(card) ? "v1/api/payment/amex/3ds/auth/return/" : "v1/api/payment/return/") + o.id));
        resp.put("cards", cards);
        resp.put("currCode", enc(s(settings.get("curr_code"))));
        resp.put("deductAmountByMethods", l(b.get("deductAmountByMethods")));
        resp.put("errorUrl", enc(base + "gateway/error?ref=" + o.id));
        resp.put("failUrl", enc(base + "gateway/fail?ref=" + o.id));
        resp.put("lang", enc(lang));
        resp.put("merchantId", enc(s(settings.get("merchant_id"))));
        resp.put("orderID", enc(o.id));
        resp.put("order_id", o.id);
        resp.put("pMethod", card == null ? null : enc(card.toUpperCase(Locale.ROOT)));
        resp.put("payType", enc(payType));
        resp.put("secureHash", enc(hash));
        resp.put("status", enc("pending"));
        resp.put("successUrl", enc(base + "gateway/pageRedirect.jsp?ref=" + o.id));
        resp.put("cancelUrl", enc(base + "gateway/cancel?ref=" + o.id));
        resp.put("amount", String.valueOf(total));
        resp.put("currency", settings.get("currency"));
        return ok(resp);
    }

    /** Billing stand-in: true only when a test marked this id paid, or asked that the next payment be paid. */
    private boolean isPaid(String id) {
        if (id == null) return false;
        if (paid.contains(id)) return true;
        if (nextPaid) {
            nextPaid = false;
            paid.add(id);
            return true;
        }
        return false;
    }

    private Resp returnAnswer(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) return fail(404, "Order not found");
        if (!isPaid(o.wallet != null ? o.wallet : orderId)) return fail(504, "Payment failed");
        return ok(obj("Ref", orderId));
    }

    private Resp complete(String transLogId, String lang) {
        Order o = orders.get(transLogId);
        if (o == null) return fail(404, "Order not found");
        if (o.status.equals("completed")) return ok(o.result);
        takenSeats(o.showId);
        if (o.status.equals("released")) return fail(500, "The seat hold has run out");
        if (!o.status.equals("init")) return fail(400, "Payment was not started");
        if (!isPaid(o.wallet != null ? o.wallet : o.id)) return fail(504, "Payment failed");
        Map<String, Object> sh = show(o.showId);
        Map<String, Object> mv = byKey(cat.get("movies"), "movie_id", s(sh.get("movie_id")));
        Map<String, Object> c = byKey(cat.get("cinemas"), "cinema_id", s(sh.get("cinema_id")));
        Map<String, Object> house = house(c, s(sh.get("house_id")));
        for (Map<String, Object> card : o.cards) {
            if ("gc".equals(card.get("cardType"))) {
                Map<String, Object> g = giftCards.get(s(card.get("cardNo")));
                g.put("balance", n(g.get("balance")) - n(card.get("amount")));
            }
        }
        Map<String, Object> member = o.owner != null && o.owner.startsWith("m:") ? members.get(o.owner.substring(2)) : null;
        if (member != null) {
            for (Long id : o.coupons) {
                Map<String, Object> cp = byKey(member.get("_coupons"), "coupon_id", id);
                if (cp != null) cp.put("status", "used");
            }
        }
        o.status = "completed";
        List<Object> seatNames = new ArrayList<>();
        List<Object> seatInfo = new ArrayList<>();
        long service = 0;
        int i = 0;
        for (Map<String, Object> line : o.seatLines) {
            seatNames.add(line.get("seatName"));
            service += n(line.get("service_charge"));
            Map<String, Object> tt = byKey(cat.get("ticket_types"), "code", line.get("ticketType"));
            Map<String, Object> name = tt == null ? null : m(tt.get("name"));
            seatInfo.add(obj("seat_id", line.get("seatId"), "seat_name", line.get("seatName"),
                    "ticket_id", o.id + "-" + (++i), "tt_code", line.get("ticketType"),
                    "tt_ename", name == null ? line.get("ticketType") : name.get("@en"),
                    "tt_cname", name == null ? line.get("ticketType") : name.get("@zh"),
                    "price", String.valueOf(n(line.get("price")) + n(line.get("lprice")))));
        }
        String code = o.id + ":" + String.join(",", o.seats);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("category", mv.get("category"));
        res.put("cinema_id", s(c.get("cinema_id")));
        res.put("cinema_name_chi", m(c.get("_names")).get("zh"));
        res.put("cinema_name_eng", m(c.get("_names")).get("en"));
        res.put("duration", mv.get("duration"));
        res.put("free_seating_flag", "N");
        res.put("house_id", s(sh.get("house_id")));
        res.put("house_name", house == null ? null : m(house.get("_names")).get(lang.equals("en") ? "en" : "zh"));
        res.put("is3D", yn(hasAttr(s(sh.get("attr")), "3D")));
        res.put("is_e_gift_card", "N");
        res.put("movie_id", s(mv.get("movie_id")));
        res.put("movie_lang", mv.get("lang_name"));
        res.put("movie_name_chi", mv.get("movie_chi_name"));
        res.put("movie_name_eng", mv.get("movie_eng_name"));
        res.put("order_id", o.id);
        res.put("photo", mv.get("photo1"));
        res.put("resp_code", "0");
        res.put("seats", seatNames);
        res.put("service_fee", String.valueOf(service));
        res.put("show_datetime", showDate(sh));
        res.put("show_id", o.showId);
        res.put("status", "success");
        res.put("subtitle", mv.get("txt_subtitle"));
        res.put("total_amount", String.valueOf(o.total));
        res.put("qr_code_info", obj("normal", obj("transaction_id", o.id,
                "qr_info", obj("string", code, "image", ticketImage(code)), "seat_info", seatInfo), "concession", null));
        res.put("payment_status", "PAID");
        o.result = res;
        if (member != null) {
            long points = o.total * n(settings.get("points_per_dollar"));
            addPoints(member, points);
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> line : o.seatLines) items.addAll(l(line.get("items")));
            logTransaction(member, "TICKETING", obj("action", "PURCHASE", "amount", (double) o.total,
                    "movie", obj("id", s(mv.get("movie_id")), "name", obj("en", mv.get("movie_eng_name"), "zh", mv.get("movie_chi_name"))),
                    "location", obj("id", s(c.get("cinema_id")), "name", c.get("_names")),
                    "house", obj("id", s(sh.get("house_id")), "name", house == null ? obj("en", "", "zh", "") : house.get("_names")),
                    "seats", seatHolders(o), "serviceCharge", service, "show", obj("date", showDate(sh)), "items", items));
            if (points > 0) {
                logTransaction(member, "POINT", obj("action", "ADDITION", "amount", (double) points, "usage", "TICKETING"));
            }
            l(member.computeIfAbsent("_history", k -> new ArrayList<>())).add(obj("movie_id", s(mv.get("movie_id")),
                    "cinema_id", s(c.get("cinema_id")), "show_date", showDate(sh).substring(0, 19), "trans_date", day(0)));
        }
        if (o.email != null) outbox.put(o.email, "Your tickets for " + mv.get("movie_eng_name") + ", order " + o.id
                + ", seats " + seatNames + ", HK$" + o.total);
        return ok(res);
    }

    private List<Object> seatHolders(Order o) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> line : o.seatLines) {
            out.add(obj("id", line.get("seatId"), "name", obj("en", line.get("seatName"), "zh", line.get("seatName"))));
        }
        return out;
    }

    /** A picture of the ticket code (bits of its SHA-256 as a grid), Base64 PNG as the QR dialog decodes it. */
    private static String ticketImage(String code) {
        byte[] h;
        try {
            h = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        int cells = 16, scale = 8;
        BufferedImage img = new BufferedImage(cells * scale, cells * scale, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < cells * scale; y++) {
            for (int x = 0; x < cells * scale; x++) {
                int bit = (y / scale) * cells + x / scale;
                boolean on = ((h[(bit / 8) % h.length] >> (bit % 8)) & 1) == 1;
                img.setRGB(x, y, on ? 0x000000 : 0xFFFFFF);
            }
        }
        return Base64.getEncoder().encodeToString(pngBytes(img));
    }

    private byte[] placeholderPng() {
        if (png == null) {
            BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 4; y++) for (int x = 0; x < 4; x++) img.setRGB(x, y, 0x9E9E9E);
            png = pngBytes(img);
        }
        return png;
    }

    private static byte[] pngBytes(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The web pages the payment WebView would show: a form post lands on pageRedirect.jsp, whose body the app reads. */
    private Resp gateway(Req r) {
        String ref = r.q("ref");
        if (r.segs.length == 2 && r.segs[1].equals("pageRedirect.jsp")) return resultPage(ref);
        if (r.segs.length == 2 && r.segs[1].equals("icbc")) return icbcPage(ref);
        return html(200, String.join("/", r.segs) + " " + ref);
    }

    /**
     * ICBC's web step: it hands the payment to the bank's app (a non-http link), which comes back to
     * the app's icbcbroadwaypayment: address of the payment's return (answered by returnAnswer).
     */
    private Resp icbcPage(String ref) {
        String back = "icbcbroadwaypayment:" + base.substring(base.indexOf("//")) + "v1/api/payment/return/" + ref;
        String link = "icbcpay://pay?ref=" + ref + "&returnUrl=" + URLEncoder.encode(back, StandardCharsets.UTF_8);
        return html(200, "<script>location.href='" + link + "'</script><a href=\"" + link + "\">ICBC</a>");
    }

    /** The gateway's page that shows the payment's answer, as the app reads it from the page body. */
    private Resp resultPage(String ref) {
        return html(200, new String(returnAnswer(ref).body, StandardCharsets.UTF_8));
    }

    private static Resp html(int status, String body) {
        Resp page = new Resp();
        page.status = status;
        page.type = "text/html; charset=utf-8";
        page.body = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        return page;
    }

    private static Resp redirect(String url) {
        Resp x = new Resp();
        x.status = 302;
        x.headers.put("Location", url);
        return x;
    }

    /**
     * The card the wallet paid with, whole and encrypted as a typed card travels: the app fills its
     * card field with it and shows it masked (toCardFormatMask) on the confirmation.
     */
    private Resp walletPayInfo(String callId, String brand) {
        if (callId == null || callId.isEmpty()) return fail(400, "Missing call id");
        if (!isPaid(callId)) return fail(504, "Wallet payment not authorised");
        // Whatever the call id, the answer carries one fixed card number per brand, a fixed e-mail
        // address and an expiry two years from now. A real wallet hands back the card and address
        // the shopper chose.
        return ok(obj("brandId", enc(brand), "callId", enc(callId), "cardArt", enc(base + "img/card-" + brand + ".png"),
                "cardNo", enc("visa".equals(brand) ? "4111111111111111" : "5555555555554444"), "email", enc("wallet@example.com"),
                "cardMth", enc(String.format("%02d", LocalDate.now().getMonthValue())),
                "cardYrs", enc(String.valueOf(LocalDate.now().getYear() + 2))));
    }

    private Resp masterPassInit() {
        return ok(obj("checkoutId", settings.get("masterpass_checkout_id"), "merchantCountryCode", "HK",
                "locale", "en_HK", "merchantName", settings.get("merchant_name"), "description", "Movie tickets",
                "expressCheckoutEnabled", false, "isShippingRequired", false,
                "callbackUrl", base + "v1/api/payment/masterpass/callback/android",
                "acceptableCards", "master,visa", "environment", "sandbox"));
    }

    // ---- Citi pay with points

    private Order pwpOrder(String txn) {
        for (Order o : orders.values()) {
            if (o.id.equals(txn) || (o.id.startsWith(txn) && o.id.length() == txn.length() + 5)) return o;
        }
        throw answer(citiFail(404, "Transaction not found"));
    }

    private Resp pwpCheck(String txn, String amount) {
        Order o = pwpOrder(txn);
        Map<String, Object> conf = m(cat.get("citi"));
        boolean ok = o.status.equals("completed") && amount != null
                && Double.parseDouble(amount) >= n(conf.get("min_amount"));
        for (Map<String, Object> card : o.cards) {
            if ("gc".equals(card.get("cardType"))) continue;
            boolean citi = false;
            for (Object p : l(conf.get("card_prefixes"))) citi |= s(card.get("cardNo")).startsWith(s(p));
            ok &= citi;
        }
        return ok(obj("isPWPEnabled", ok && !o.cards.isEmpty()));
    }

    private Map<String, Object> pwpState(String txn) {
        Order o = pwpOrder(txn);
        return citi.computeIfAbsent(o.id, k -> obj("points", n(m(cat.get("citi")).get("points"))));
    }

    private Resp pwpEnroll(Req r, String txn) {
        Map<String, Object> st = pwpState(txn);
        Map<String, Object> b = r.body();
        String card = dec(s(b.get("cardNum")));
        String phone = dec(s(b.get("phoneNum")));
        Order o = pwpOrder(txn);
        boolean match = false;
        for (Map<String, Object> c : o.cards) {
            String no = s(c.get("cardNo"));
            match |= no != null && card != null && (no.equals(card) || no.endsWith(card));
        }
        if (!match || phone == null || phone.isEmpty()) return citiFail(400, "Card or phone number does not match");
        String otp = otp(6);
        st.put("phone", phone);
        st.put("otp", otp);
        st.put("enrolled", false);
        otps.put(phone, otp);
        otps.put(o.id, otp);
        return ok("OTP sent");
    }

    private Resp pwpActivate(Req r, String txn) {
        Map<String, Object> st = pwpState(txn);
        if (st.get("otp") == null) return citiFail(400, "Not enrolled");
        if (!st.get("otp").equals(s(r.body().get("otp")))) return citiFail(400, "Wrong one-time password");
        st.put("enrolled", true);
        return ok("Activated");
    }

    private Resp pwpPointInfo(String txn, String locale) {
        Map<String, Object> st = pwpState(txn);
        if (!Boolean.TRUE.equals(st.get("enrolled"))) return citiFail(403, "Card not activated");
        Map<String, Object> conf = m(cat.get("citi"));
        boolean promo = conf.get("promotion_message") != null;
        return ok(clean(obj("availablePointBalance", (double) n(st.get("points")),
                "programConversionRate", conf.get("conversion_rate"), "currencyCode", settings.get("currency"),
                "maximumPointsToRedeem", (double) Math.min(n(conf.get("max_points")), n(st.get("points"))),
                "minimumPointsToRedeem", (double) n(conf.get("min_points")),
                "minimumPointsToGetCoupon", (double) n(conf.get("min_points_coupon")),
                "displayPromotionMessage", promo, "promotionMessage", conf.get("promotion_message"),
                "promotionImage", conf.get("promotion_image")), locale.startsWith("en") ? "en" : "zh"));
    }

    private Resp pwpRedeem(Req r, String txn, String locale) {
        Map<String, Object> st = pwpState(txn);
        if (!Boolean.TRUE.equals(st.get("enrolled"))) return citiFail(403, "Card not activated");
        Map<String, Object> conf = m(cat.get("citi"));
        Map<String, Object> b = r.body();
        long pts = (long) Double.parseDouble(s(b.get("pts")));
        double amt = Double.parseDouble(s(b.get("amt")));
        if (pts < n(conf.get("min_points")) || pts > n(conf.get("max_points")) || pts > n(st.get("points"))) {
            return citiFail(400, "Points out of range");
        }
        double rate = ((Number) conf.get("conversion_rate")).doubleValue();
        if (Math.abs(pts * rate - amt) > 0.01) return citiFail(400, "Amount does not match the points");
        Order o = pwpOrder(txn);
        if (!isPaid("citi:" + o.id)) return citiFail(500, "Points redemption failed");
        st.put("points", n(st.get("points")) - pts);
        Map<String, Object> promo = m(conf.get("promo"));
        return ok(obj("order_id", o.id, "promo_code", pts >= n(conf.get("min_points_coupon")) ? promo.get("code") : null,
                "promo_expiry", promo.get("expiry"), "promo_name", promo.get("name"), "promo_image", promo.get("image"),
                "promo_desc", promo.get("desc")));
    }

    // ---- gift cards (card data arrive AES-encrypted, as GiftCardInteractor sends them; as the app reads
    //      the codes, 400 is an unknown card and 404 a wrong password or PIN)

    private Map<String, Object> giftCard(String encNo) {
        Map<String, Object> g = giftCards.get(dec(encNo));
        if (g == null) throw answer(fail(400, "Gift card not found"));
        return g;
    }

    private Resp giftBalance(Req r) {
        Map<String, Object> b = r.body();
        Map<String, Object> g = giftCard(s(b.get("card_no")));
        if (g.get("_pass") == null) return fail(403, "Please set a password for this gift card first");
        if (!g.get("_pass").equals(dec(s(b.get("pass"))))) return fail(404, "Wrong gift card password");
        String no = s(g.get("card_no"));
        return ok(obj("expiry_date", g.get("expiry_date"), "gift_card_no", no,
                "remain_amount", String.valueOf(n(g.get("balance"))), "status", "Activated"));
    }

    private Resp giftStatus(Req r) {
        Map<String, Object> g = giftCard(s(r.body().get("card_no")));
        return ok(obj("gift_card_no", g.get("card_no"), "status", g.get("_pass") == null ? "INIT" : "Activated"));
    }

    private Resp giftPassword(Req r) {
        Map<String, Object> b = r.body();
        Map<String, Object> g = giftCard(s(b.get("card_no")));
        // A new card is opened with its PIN; an activated one with its old password in the PIN's place.
        if (g.get("_pass") == null && !s(g.get("pin")).equals(dec(s(b.get("pin"))))) return fail(404, "Wrong PIN");
        if (g.get("_pass") != null && !g.get("_pass").equals(dec(s(b.get("old_pass"))))) {
            return fail(404, "Wrong old password");
        }
        String pass = dec(s(b.get("pass")));
        if (pass == null || pass.length() < 6) return fail(400, "The password needs at least 6 characters");
        g.put("_pass", pass);
        return ok("Password updated");
    }

    // ---- PayPal membership orders (billing stand-in)

    private Resp payPalInit(Req r, String payType) {
        if (!payType.equals("paypal")) return fail(400, "Unknown pay type " + payType);
        PayPalOrder p = new PayPalOrder();
        p.id = "PP" + (++seq);
        p.action = s(r.body().get("action"));
        p.owner = owner(r);
        payPalOrders.put(p.id, p);
        return json(200, obj("success", obj("code", 200, "content",
                obj("orderID", p.id, "clientID", settings.get("paypal_client_id")))));
    }

    private Resp payPalCheckout(Req r, String orderId) {
        PayPalOrder p = payPalOrders.get(orderId);
        if (p == null) return fail(404, "Order not found");
        Map<String, Object> b = r.body();
        Map<String, Object> plan = byKey(cat.get("plans"), "plan_id", b.get("planID"));
        if (plan == null) return fail(400, "Unknown plan");
        String amount = s(b.get("amount"));
        Map<String, Object> prices = m(m(plan.get("details")).get("prices"));
        if (amount == null || !prices.containsValue(amount)) return fail(400, "Amount does not match the plan price");
        p.planId = n(plan.get("plan_id"));
        p.amount = amount;
        p.status = "checked_out";
        return ok("OK");
    }

    private Resp payPalComplete(String orderId, String status) {
        PayPalOrder p = payPalOrders.get(orderId);
        if (p == null) return fail(404, "Order not found");
        if (!p.status.equals("checked_out") && !p.status.equals("completed")) return fail(400, "Order not checked out");
        if (!"success".equals(status)) return fail(402, "PayPal payment was not approved");
        if (!isPaid(orderId)) return fail(402, "PayPal payment was not received");
        p.status = "completed";
        return ok("OK");
    }

    // ---- events, promotions, reservations

    private Resp events(Req r, String id, String lang, String keyword) {
        Map<String, Object> me = bMemberOpt(r);
        List<Object> out = new ArrayList<>();
        for (Object o : l(cat.get("events"))) {
            Map<String, Object> ev = m(clean(o, lang));
            if (!id.equals("all") && !id.equals(ev.get("id"))) continue;
            if (keyword != null) {
                String k = keyword.toLowerCase(Locale.ROOT);
                String text = (s(ev.get("title")) + " " + s(ev.get("content")) + " " + s(ev.get("venue"))).toLowerCase(Locale.ROOT);
                if (!text.contains(k)) continue;
            }
            ev.put("is_reserved", me != null && l(me.get("_reserved")).contains("event:" + ev.get("id")) ? 1 : 0);
            ev.put("is_bookmarked", me != null && l(me.get("_event_bookmarks")).contains(ev.get("id")) ? 1 : 0);
            out.add(ev);
        }
        return ok(out);
    }

    private Resp promotions(Req r, String id, String lang) {
        Map<String, Object> me = bMemberOpt(r);
        List<Object> out = new ArrayList<>();
        for (Object o : l(cat.get("promotions"))) {
            Map<String, Object> p = m(clean(o, lang));
            if (!id.equals("all") && !id.equals(p.get("id"))) continue;
            p.put("is_reserved", me != null && l(me.get("_reserved")).contains("promotion:" + p.get("id")) ? 1 : 0);
            out.add(p);
        }
        return ok(out);
    }

    private Resp reserve(Req r, String type, String id) {
        Map<String, Object> me = bMember(r);
        Object item = type.equals("event") ? byKey(cat.get("events"), "id", id)
                : type.equals("promotion") ? byKey(cat.get("promotions"), "id", id) : null;
        if (item == null) return fail(404, "Nothing to reserve");
        if (type.equals("event") && n(m(item).get("registrable")) != 1) return fail(400, "This event takes no reservations");
        List<Object> mine = l(me.computeIfAbsent("_reserved", k -> new ArrayList<>()));
        String k = type + ":" + id;
        if (mine.contains(k)) return fail(327, "Already reserved", "You have already reserved this.");
        int used = reservations.getOrDefault(k, 0);
        if (used >= n(m(item).get("_quota"))) return fail(328, "Fully booked");
        String email = s(r.body().get("member_email"));
        if (email == null || email.isEmpty()) return fail(400, "An e-mail address is needed");
        reservations.put(k, used + 1);
        mine.add(k);
        outbox.put(email, "Reservation confirmed: " + type + " " + id);
        return ok("Reserved");
    }

    // ---- bookmarks

    private Resp movieBookmarks(Req r, String lang) {
        Map<String, Object> me = bMember(r);
        List<Object> out = new ArrayList<>();
        for (Object id : l(me.get("_movie_bookmarks"))) {
            Map<String, Object> mv = byKey(cat.get("movies"), "movie_id", id);
            if (mv == null) continue;
            String attr = s(mv.get("movie_attr"));
            out.add(obj("bookmark_id", s(id), "bookmark_type", "MOVIE", "bookmark_info", obj(
                    "category", mv.get("category"), "duration", mv.get("duration"), "id", s(id),
                    "is3D", yn(hasAttr(attr, "3D")), "isCGS", "N", "isIMAX", yn(hasAttr(attr, "IMAX")),
                    "movie_img", mv.get("photo1"), "movie_title", mv.get("movie_eng_name"),
                    "movie_title_chi", mv.get("movie_chi_name"), "story", clean(mv.get("story"), lang))));
        }
        return ok(out);
    }

    private Resp eventBookmarks(Req r, String lang) {
        Map<String, Object> me = bMember(r);
        List<Object> out = new ArrayList<>();
        for (Object id : l(me.get("_event_bookmarks"))) {
            Map<String, Object> ev = m(clean(byKey(cat.get("events"), "id", id), lang));
            if (ev == null) continue;
            out.add(obj("bookmark_id", s(id), "bookmark_type", "EVENT", "bookmark_info", obj(
                    "event_end_date", ev.get("event_end_date"), "event_start_date", ev.get("event_start_date"),
                    "event_time", ev.get("event_time"), "event_title", ev.get("title"),
                    "featured_img_url", ev.get("featured_img_url"), "id", s(id),
                    "portrait_img_url", ev.get("portrait_img_url"))));
        }
        return ok(out);
    }

    private String bookmarkKey(String type) {
        if (type.equals("movie")) return "_movie_bookmarks";
        if (type.equals("event")) return "_event_bookmarks";
        throw answer(fail(400, "Unknown bookmark type " + type));
    }

    private Resp addBookmark(Req r, String type, String id) {
        Map<String, Object> me = bMember(r);
        String key = bookmarkKey(type);
        Object item = type.equals("movie") ? byKey(cat.get("movies"), "movie_id", id) : byKey(cat.get("events"), "id", id);
        if (item == null) return fail(404, "Not found");
        List<Object> marks = l(me.computeIfAbsent(key, k -> new ArrayList<>()));
        if (!marks.contains(id)) marks.add(id);
        return ok("Bookmarked");
    }

    private Resp deleteBookmarks(Req r, String type, List<Object> ids) {
        Map<String, Object> me = bMember(r);
        List<Object> marks = l(me.computeIfAbsent(bookmarkKey(type), k -> new ArrayList<>()));
        List<String> wanted = new ArrayList<>();
        for (Object id : ids) wanted.add(s(id));
        if (wanted.isEmpty()) return fail(400, "Nothing to delete");
        for (String id : wanted) if (!marks.contains(id)) return fail(404, "Bookmark " + id + " not found");
        marks.removeAll(wanted);
        return ok("Deleted");
    }

    // ---- inbox

    private List<Map<String, Object>> inboxOf(Map<String, Object> me) {
        if (me.get("_inbox") == null) {
            List<Object> box = new ArrayList<>();
            for (Object o : l(cat.get("inbox"))) box.add(copy(o));
            me.put("_inbox", box);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : l(me.get("_inbox"))) out.add(m(o));
        return out;
    }

    private Resp inbox(Req r, String lang) {
        Map<String, Object> me = bMember(r);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> msg : inboxOf(me)) if (!Boolean.TRUE.equals(msg.get("_deleted"))) out.add(clean(msg, lang));
        return ok(out);
    }

    private Resp inboxMark(Req r, String mark, List<Object> ids) {
        Map<String, Object> me = bMember(r);
        if (ids.isEmpty()) return fail(400, "Nothing to mark");
        List<Map<String, Object>> box = inboxOf(me);
        List<Map<String, Object>> hit = new ArrayList<>();
        for (Object id : ids) {
            Map<String, Object> msg = byKey(box, "inbox_id", s(id));
            if (msg == null) msg = byKey(box, "id", s(id));
            if (msg == null || Boolean.TRUE.equals(msg.get("_deleted"))) return fail(404, "Message " + id + " not found");
            hit.add(msg);
        }
        for (Map<String, Object> msg : hit) {
            switch (mark) {
                case "read":
                    msg.put("is_read", "1");
                    break;
                case "favorite":
                    msg.put("is_favourite", "1".equals(msg.get("is_favourite")) ? "0" : "1");
                    break;
                case "delete":
                    msg.put("_deleted", true);
                    break;
                default:
                    return fail(400, "Unknown mark " + mark);
            }
        }
        return ok("OK");
    }

    // ---- transactions and the movie diary

    private void logTransaction(Map<String, Object> member, String type, Map<String, Object> data) {
        l(member.computeIfAbsent("_transactions", k -> new ArrayList<>())).add(0, obj("date", day(0), "type", type, "data", data));
    }

    private Resp transactions(Req r, int year, int month) {
        Map<String, Object> me = bMember(r);
        List<Object> out = new ArrayList<>();
        String prefix = year == 0 ? "" : String.format("%04d-%02d", year, month);
        for (Object o : l(me.get("_transactions"))) if (s(m(o).get("date")).startsWith(prefix)) out.add(copy(o));
        return json(200, obj("success", obj("code", 200, "content", out)));
    }

    private Resp shareMovies(Req r, String keyword) {
        Map<String, Object> me = bMember(r);
        Map<String, List<Object>> byDate = new LinkedHashMap<>();
        Map<String, Set<String>> seen = new HashMap<>();
        List<Object> history = new ArrayList<>(l(me.get("_history")));
        history.sort((a, b) -> s(m(b).get("show_date")).compareTo(s(m(a).get("show_date"))));
        for (Object o : history) {
            Map<String, Object> h = m(o);
            Map<String, Object> mv = byKey(cat.get("movies"), "movie_id", h.get("movie_id"));
            if (mv == null || !seen(h)) continue;
            if (keyword != null && !(s(mv.get("movie_eng_name")) + " " + s(mv.get("movie_chi_name")))
                    .toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) continue;
            String date = s(h.get("show_date")).substring(0, 10);
            if (!seen.computeIfAbsent(date, k -> new HashSet<>()).add(s(mv.get("movie_id")))) continue;
            byDate.computeIfAbsent(date, k -> new ArrayList<>()).add(obj("movie_id", n(mv.get("movie_id")),
                    "movie_poster", mv.get("photo1"),
                    "movie_name", obj("en", mv.get("movie_eng_name"), "zh", mv.get("movie_chi_name"))));
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDate.entrySet()) out.add(obj("date", e.getKey(), "data", e.getValue()));
        return ok(out);
    }

    private Resp shareMovieDetail(Req r) {
        Map<String, Object> me = bMember(r);
        List<Object> out = new ArrayList<>();
        for (Object id : l(r.body().get("list"))) {
            Map<String, Object> mv = byKey(cat.get("movies"), "movie_id", s(n(id)));
            if (mv == null) continue;
            List<Object> trans = new ArrayList<>();
            for (Object o : l(me.get("_history"))) {
                Map<String, Object> h = m(o);
                if (!s(h.get("movie_id")).equals(s(n(id))) || !seen(h)) continue;
                Map<String, Object> c = byKey(cat.get("cinemas"), "cinema_id", h.get("cinema_id"));
                trans.add(obj("trans_date", h.get("trans_date"), "show_date", h.get("show_date"),
                        "cinema_name", c == null ? obj("en", "", "zh", "") : c.get("_names"), "cinema_id", h.get("cinema_id")));
            }
            if (trans.isEmpty()) continue;
            out.add(obj("movie_id", n(id), "movie_name", obj("en", mv.get("movie_eng_name"), "zh", mv.get("movie_chi_name")),
                    "movie_poster", mv.get("photo1"), "trans_list", trans));
        }
        return ok(out);
    }

    /** A diary entry counts once its show has started. */
    private static boolean seen(Map<String, Object> h) {
        return LocalDateTime.parse(s(h.get("show_date")).replace(' ', 'T')).isBefore(LocalDateTime.now());
    }

    // ---- app data

    private Resp notifications(String lang, String limit, String offset) {
        List<Object> all = l(cat.get("notifications"));
        int from = offset == null ? 0 : Integer.parseInt(offset);
        int size = limit == null ? all.size() : Integer.parseInt(limit);
        List<Object> out = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(clean(all.get(i), lang));
        return ok(out);
    }

    private Resp popups(String cinemaId, String lang) {
        List<Object> out = new ArrayList<>();
        for (Object o : l(cat.get("popups"))) if (cinemaId.equals(m(o).get("cinema_id"))) out.add(clean(o, lang));
        return ok(out);
    }

    private Map<String, Object> versionAnswer(String appCode, String lang) {
        Map<String, Object> v = m(settings.get("version"));
        boolean old = appCode != null && appCode.matches("\\d+") && Long.parseLong(appCode) < n(v.get("latest_code"));
        String kind = old ? s(v.get("update_kind")) : "none";
        Map<String, Object> dialog = kind.equals("none") ? null : m(clean(obj("title", v.get("title"), "message", v.get("message")), lang));
        return obj("app_update_kind", kind, "dialog", dialog);
    }

    private Resp webContent(String page, String lang) {
        Object items = m(cat.get("web")).get(page);
        if (items == null) return fail(404, "No page " + page);
        return json(200, obj("success", obj("code", 200, "content", clean(items, lang))));
    }

    // ---- who is calling (ticketing side)

    /** The member behind the bearer token, or the answer the app expects: 701 (log in) or HTTP 401 (refresh). */
    private Map<String, Object> bMember(Req r) {
        Token t = tokens.get(r.bearer());
        if (t != null && !t.revoked && t.expires < System.currentTimeMillis()) throw answer(unauthorized());
        if (t == null || t.revoked || t.mId == null || !members.containsKey(t.mId)) throw answer(fail(701, "Please log in again"));
        return members.get(t.mId);
    }

    /** The member behind the token when there is one; guests and unknown tokens count as no member. */
    private Map<String, Object> bMemberOpt(Req r) {
        Token t = tokens.get(r.bearer());
        if (t == null || t.revoked) return null;
        if (t.expires < System.currentTimeMillis()) throw answer(unauthorized());
        return t.mId == null ? null : members.get(t.mId);
    }

    private static Resp unauthorized() {
        return merr(401, 401, "ErrorInvalidAccessToken", "The access token has expired");
    }

    // ------------------------------------------------------------------ membership API (cine-api/v1)

    private Resp membership(Req r) {
        if (r.is("POST", "auth/guest")) return authGuest(r);
        if (r.is("POST", "auth/login")) return login(r);
        if (r.is("POST", "auth/fblogin")) return fbLogin(r);
        if (r.is("POST", "auth/refresh")) return refresh(r);
        if (r.is("GET", "auth/logout")) return logout(r);
        if (r.is("POST", "auth/verify_ids")) return verifyIds(r);
        if (r.is("GET", "auth/reset_password")) return resetPassword(r);
        if (r.is("POST", "auth/password")) return changePassword(r);
        if (r.is("GET", "auth/*/otp")) return sendOtp(r, r.v(0));
        if (r.is("GET", "auth/*/verify_otp")) return verifyOtp(r, r.v(0));
        if (r.is("GET", "auth/*/activation-email")) return activationEmail(r, r.v(0), r.q("subscription"));
        if (r.is("GET", "auth/*/activate")) {
            boolean done = activateKey(r.v(0));
            return html(done ? 200 : 404, done ? "Account activated" : "Unknown link");
        }
        if (r.is("DELETE", "auth/pending-members/*")) return deletePending(r.v(0));
        if (r.is("GET", "plans/")) return plans(r);
        if (r.is("POST", "plans/*/subscribe")) return subscribe(r, r.v(0));
        if (r.is("POST", "members/")) return createMember(r);
        if (r.is("GET", "members/*")) return memberJsonResp(r, r.v(0));
        if (r.is("PUT", "members/*")) return updateMember(r, r.v(0));
        if (r.is("POST", "members/*/images/*")) return uploadPhoto(r, r.v(0), r.v(1));
        if (r.is("DELETE", "members/*/images/*")) return deletePhoto(r, r.v(0), r.v(1));
        if (r.is("GET", "offers")) return offers(r);
        if (r.is("POST", "offers/*/claim")) return claim(r, r.v(0));
        if (r.is("GET", "coupons")) return coupons(r);
        if (r.is("POST", "coupons/special-coupons/redeem")) return redeemSpecial(r);
        if (r.is("GET", "points")) return points(r);
        return merr(404, 404, "ErrorNotFound", "Unknown call: " + r.method + " " + String.join("/", r.segs));
    }

    // ---- tokens and who is calling (membership side)

    private Token issue(String mId, String device) {
        Token t = new Token();
        t.value = hex(16);
        t.mId = mId;
        t.device = device;
        t.expires = System.currentTimeMillis() + n(settings.get("token_minutes")) * 60_000L;
        tokens.put(t.value, t);
        return t;
    }

    private Map<String, Object> mMember(Req r) {
        Token t = tokens.get(r.bearer());
        if (t == null || t.revoked || t.expires < System.currentTimeMillis()) throw answer(unauthorized());
        if (t.mId == null || !members.containsKey(t.mId)) {
            throw answer(merr(403, 403, "ErrorInvalidAccessToken", "Only members can do this"));
        }
        return members.get(t.mId);
    }

    /** Public calls take an optional token; a known token that has run out still gets 401 so the app refreshes it. */
    private void mTokenOpt(Req r) {
        Token t = tokens.get(r.bearer());
        if (t != null && !t.revoked && t.expires < System.currentTimeMillis()) throw answer(unauthorized());
    }

    private Map<String, Object> memberJson(Map<String, Object> mem, Token t) {
        membershipState(mem);
        Map<String, Object> out = m(clean(mem, "en"));
        out.putIfAbsent("memberships", new LinkedHashMap<>());
        if (t != null) {
            out.put("token", t.value);
            out.put("expires_at", iso(t.expires));
        }
        return out;
    }

    /**
     * A membership's state follows its expiry date and its plan's periods: within the renewal period
     * before the expiry it may be renewed in advance; once past, it has expired and may be renewed
     * within the grace period, and reactivated after it.
     */
    private void membershipState(Map<String, Object> mem) {
        Map<String, Object> ships = m(mem.get("memberships"));
        if (ships == null) return;
        for (Object o : ships.values()) {
            Map<String, Object> ms = m(o);
            Map<String, Object> plan = byKey(cat.get("plans"), "plan_code", ms.get("plan_code"));
            if (plan == null || ms.get("expires_at") == null) continue;
            long left = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(s(ms.get("expires_at")).substring(0, 10)));
            if (left < 0 && "active".equals(ms.get("status"))) ms.put("status", "expired");
            ms.put("renewal_type", left > Long.parseLong(s(plan.get("renewal_period"))) ? null : left >= 0 ? "advance-renewal"
                    : -left <= Long.parseLong(s(plan.get("grace_period"))) ? "renewal" : "reactivation");
        }
    }

    private String memberType(Map<String, Object> mem) {
        String best = null;
        for (Object o : m(mem.get("memberships")).values()) {
            Map<String, Object> ms = m(o);
            if (!"active".equals(ms.get("status"))) continue;
            String type = s(ms.get("type"));
            if ("vip".equals(type) || ("advanced".equals(type) && !"vip".equals(best)) || best == null) best = type;
        }
        if (best != null) return best;
        return "FREE".equals(mem.get("org_id")) ? "free" : "guest";
    }

    private static String contact(Map<String, Object> mem, String key) {
        Map<String, Object> p = m(mem.get("profile"));
        Map<String, Object> c = p == null ? null : m(p.get("contacts"));
        return c == null ? null : s(c.get(key));
    }

    private Map<String, Object> findMember(String org, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, Object> mem : members.values()) {
            if (org != null && !org.equals(mem.get("org_id"))) continue;
            Map<String, Object> cr = m(mem.get("credentials"));
            String v;
            switch (field) {
                case "email":
                    v = contact(mem, "email");
                    if (v == null && cr != null) v = s(cr.get("email"));
                    if (v != null && v.equalsIgnoreCase(value)) return mem;
                    continue;
                case "msisdn":
                    v = contact(mem, "msisdn");
                    break;
                case "username":
                    v = cr == null ? null : s(cr.get("username"));
                    break;
                default:
                    v = s(mem.get("m_id"));
            }
            if (value.equals(v)) return mem;
        }
        return null;
    }

    // ---- guest, login, refresh, logout

    private Resp authGuest(Req r) {
        mTokenOpt(r);
        Map<String, Object> client = m(r.body().get("client"));
        if (client == null) client = r.body();
        String device = s(client.get("device_id"));
        if (device == null || device.isEmpty()) return merr(400, 400, "ErrorMissingParameter", "device_id is missing");
        Token t = issue(null, device);
        return json(200, obj("org_id", "GUEST", "status", "active", "token", t.value, "expires_at", iso(t.expires)));
    }

    private Resp login(Req r) {
        mTokenOpt(r);
        Map<String, Object> b = r.body();
        String org = s(b.get("org_id"));
        String pass = password(s(b.get("pass")), r.q("enc"));
        if (org == null || pass == null || pass.isEmpty()) return merr(400, 400, "ErrorMissingParameter", "org_id and pass are needed");
        Map<String, Object> mem;
        String notFound;
        if (s(b.get("email")) != null) {
            mem = findMember(org, "email", s(b.get("email")));
            notFound = "ErrorAuthEmailNotFound";
        } else if (s(b.get("msisdn")) != null) {
            mem = findMember(org, "msisdn", s(b.get("msisdn")));
            // An all-digit name comes as both msisdn and mshp_code: it may be a member number.
            if (mem == null && s(b.get("mshp_code")) != null) mem = findMember(org, "m_id", s(b.get("mshp_code")));
            notFound = "ErrorAuthMSISDNNotFound";
        } else {
            String id = s(b.get("m_id")) != null ? s(b.get("m_id")) : s(b.get("mshp_code")) != null ? s(b.get("mshp_code")) : s(b.get("username"));
            if (id == null) return merr(400, 400, "ErrorMissingParameter", "No login name given");
            mem = findMember(org, "m_id", id);
            if (mem == null) mem = findMember(org, "username", id);
            notFound = "ErrorAuthUsernameNotFound";
        }
        if (mem == null) return merr(404, 404, notFound, "No such account");
        long failed = n(mem.get("_failed"));
        if (failed >= 5) return merr(403, 403, "ErrorAuthAccountLocked", "The account is locked");
        if (!pass.equals(mem.get("_pass"))) {
            mem.put("_failed", failed + 1);
            return failed + 1 >= 5 ? merr(403, 403, "ErrorAuthTooManyFailedAttempts", "Too many failed attempts")
                    : merr(403, 403, "ErrorAuthFailed", "Wrong password");
        }
        if (!"active".equals(mem.get("status"))) return merr(403, 403, "ErrorAuthAccountDisabled", "The account is not active yet");
        mem.put("_failed", 0L);
        Map<String, Object> client = m(b.get("client"));
        return json(200, memberJson(mem, issue(s(mem.get("m_id")), client == null ? null : s(client.get("device_id")))));
    }

    private Resp fbLogin(Req r) {
        Map<String, Object> b = r.body();
        // The Facebook token is never sent to Facebook. Any non-empty string logs in, and a string
        // not seen before creates a new FREE member.
        String fb = s(b.get("token"));
        if (fb == null || fb.isEmpty()) return merr(400, 400, "ErrorMissingParameter", "token is missing");
        if (!"FREE".equals(b.get("org_id"))) return merr(400, 400, "ErrorInvalidParameter", "Facebook login is for FREE members");
        Map<String, Object> mem = null;
        for (Map<String, Object> x : members.values()) if (fb.equals(x.get("_fb_token"))) mem = x;
        if (mem == null) {
            String id = String.valueOf(400000 + (++seq));
            mem = obj("m_id", id, "org_id", "FREE", "status", "active", "created_at", iso(System.currentTimeMillis()),
                    "profile", obj("names", obj("en", obj("first", "Facebook", "last", "User", "full", "Facebook User")),
                            "contacts", obj(), "prefs", obj("accept-newsletter", false)),
                    "credentials", obj("username", "fb" + id, "status", "active"), "memberships", obj(),
                    "_fb_token", fb, "_points", 0L);
            members.put(id, mem);
        }
        Map<String, Object> client = m(b.get("client"));
        return json(200, memberJson(mem, issue(s(mem.get("m_id")), client == null ? null : s(client.get("device_id")))));
    }

    /**
     * The token refreshed is not revoked: it stays good until it runs out. The app refreshes from each
     * call that got 401 (calls at once each refresh with the same token) and stores the new token only
     * after the retry, so calls keep going out with the old one for a while.
     */
    private Resp refresh(Req r) {
        Token old = tokens.get(r.bearer());
        if (old == null || old.revoked) return merr(401, 401, "ErrorAccessTokenInvalidated", "Please log in again");
        Map<String, Object> client = m(r.body().get("client"));
        if (client == null) client = r.body();
        Token t = issue(old.mId, s(client.get("device_id")) != null ? s(client.get("device_id")) : old.device);
        return json(200, obj("token", t.value, "expires_at", iso(t.expires)));
    }

    private Resp logout(Req r) {
        Token t = tokens.get(r.bearer());
        if (t == null || t.revoked) return unauthorized();
        t.revoked = true;
        return empty();
    }

    // ---- registration: verify ids, OTP, create, activate

    private Resp verifyIds(Req r) {
        mTokenOpt(r);
        Map<String, Object> b = r.body();
        String org = s(b.get("org_id"));
        String email = s(b.get("email"));
        String msisdn = s(b.get("msisdn"));
        String username = s(b.get("username"));
        if (org == null || (email == null && msisdn == null)) return merr(400, 400, "ErrorMissingParameter", "org_id and an e-mail or phone are needed");
        List<Object> black = l(settings.get("blacklist"));
        if (email != null && black.contains(email)) return merr(403, 403, "ErrorEmailBlacklisted", "This e-mail cannot register");
        if (msisdn != null && black.contains(msisdn)) return merr(403, 403, "ErrorMSISDNBlacklisted", "This phone cannot register");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return merr(400, 400, "ErrorInvalidEmail", "Invalid e-mail");
        if (findMember(org, "email", email) != null) return merr(409, 409, "ErrorEmailAlreadyExists", "The e-mail is already registered");
        if (findMember(org, "msisdn", msisdn) != null) return merr(409, 409, "ErrorMSISDNAlreadyExists", "The phone is already registered");
        if (findMember(org, "username", username) != null) return merr(409, 409, "ErrorUsernameAlreadyExists", "The user name is taken");
        Pending p = new Pending();
        p.key = hex(12);
        p.orgId = org;
        p.email = email;
        p.msisdn = msisdn;
        p.username = username;
        Map<String, Object> act = m(b.get("email_activation"));
        Map<String, Object> actData = act == null ? null : m(act.get("data"));
        p.lang = actData == null ? "en" : s(actData.get("lang"));
        p.expires = System.currentTimeMillis() + 30 * 60_000L;
        pending.put(p.key, p);
        return json(200, obj("key", p.key, "expires_at", iso(p.expires)));
    }

    private Pending pendingKey(String key) {
        Pending p = pending.get(key);
        if (p == null) throw answer(merr(404, 404, "ErrorNotFound", "Unknown registration key"));
        if (p.mId == null && p.expires < System.currentTimeMillis()) throw answer(merr(400, 400, "ErrorExpired", "The registration has expired"));
        return p;
    }

    private Resp sendOtp(Req r, String key) {
        Pending p = pendingKey(key);
        if (p.msisdn == null) return merr(400, 400, "ErrorMissingParameter", "No phone number to send the code to");
        p.otp = otp(4); // the app's registration code entry takes four digits
        p.otpVerified = false;
        String lang = r.q("locale") != null ? r.q("locale") : r.acceptLanguage;
        // No SMS leaves the server. The code is kept only in outbox and otps, where lastEmail and
        // lastOtp read it.
        outbox.put(p.msisdn, (lang != null && lang.startsWith("en") ? "Your verification code is " : "你的驗證碼：") + p.otp);
        otps.put(p.msisdn, p.otp);
        otps.put(p.key, p.otp);
        if (p.email != null) otps.put(p.email, p.otp);
        return empty();
    }

    private Resp verifyOtp(Req r, String key) {
        Pending p = pendingKey(key);
        if (p.otp == null || !p.otp.equals(r.q("code"))) return merr(400, 400, "ErrorOTPMismatch", "The code is wrong");
        p.otpVerified = true;
        return json(200, obj("verified", true));
    }

    private Resp createMember(Req r) {
        mTokenOpt(r);
        Map<String, Object> b = r.body();
        Pending p = pendingKey(s(b.get("key")));
        String org = s(b.get("org_id"));
        if (!p.orgId.equals(org)) return merr(400, 400, "ErrorInvalidParameter", "org_id does not match the verified ids");
        if (p.mId != null) return merr(409, 409, "ErrorLoginExists", "Already registered");
        if (!org.equals("FREE") && !p.otpVerified) return merr(400, 400, "ErrorOTPMismatch", "The phone number is not verified");
        Map<String, Object> cred = m(b.get("credentials"));
        String pass = cred == null ? null : password(s(cred.get("pass")), r.q("enc"));
        if (pass == null || pass.length() < 6) return merr(400, 400, "ErrorWeakPassword", "The password is too short");
        String id = String.valueOf(400000 + (++seq));
        Map<String, Object> profile = b.get("profile") == null ? obj() : m(copy(b.get("profile")));
        Map<String, Object> contacts = m(profile.computeIfAbsent("contacts", k -> obj()));
        if (p.email != null) contacts.put("email", p.email);
        if (p.msisdn != null) contacts.put("msisdn", p.msisdn);
        Map<String, Object> mem = obj("m_id", id, "org_id", org, "status", "pending", "created_at", iso(System.currentTimeMillis()),
                "profile", profile, "survey", b.get("survey") == null ? null : copy(b.get("survey")),
                "credentials", obj("email", p.email, "username", cred.get("username") != null ? cred.get("username") : p.username, "status", "pending"),
                "memberships", obj(), "_pass", pass, "_points", 0L);
        members.put(id, mem);
        p.mId = id;
        return json(200, memberJson(mem, null));
    }

    private Resp activationEmail(Req r, String key, String subscription) {
        Pending p = pendingKey(key);
        if (p.mId == null) return merr(400, 400, "ErrorInvalidParameter", "Register first");
        Map<String, Object> mem = members.get(p.mId);
        String to = p.email != null ? p.email : contact(mem, "email");
        if (to == null) return merr(400, 400, "ErrorMissingParameter", "No e-mail address");
        boolean zh = p.lang != null && !p.lang.startsWith("en");
        String link = base + "cine-api/v1/auth/" + key + "/activate";
        outbox.put(to, ("y".equals(subscription) ? (zh ? "多謝訂購會籍。" : "Thank you for subscribing. ") : "")
                + (zh ? "請按此啟用帳戶: " : "Activate your account: ") + link);
        return empty();
    }

    private boolean activateKey(String key) {
        Pending p = pending.get(key);
        if (p == null || p.mId == null) return false;
        Map<String, Object> mem = members.get(p.mId);
        if (mem == null) return false;
        mem.put("status", "active");
        m(mem.get("credentials")).put("status", "active");
        return true;
    }

    private Resp deletePending(String key) {
        Pending p = pending.remove(key);
        if (p == null) return merr(404, 404, "ErrorNotFound", "Unknown registration key");
        if (p.mId != null && "pending".equals(members.get(p.mId).get("status"))) members.remove(p.mId);
        return empty();
    }

    // ---- passwords

    private Resp resetPassword(Req r) {
        String org = r.q("org_id");
        String search = r.q("search");
        Map<String, Object> mem = null;
        for (String field : new String[]{"email", "msisdn", "m_id", "username"}) {
            if (mem == null) mem = findMember(org, field, search);
        }
        if (mem == null) return merr(404, 404, "ErrorNotFound", "No account found");
        String to = contact(mem, "email");
        if (to == null) return merr(400, 400, "ErrorMissingParameter", "The account has no e-mail address");
        String token = hex(12);
        mem.put("_reset", token);
        // The reset mail is kept only in outbox, where lastEmail reads it. Nothing is sent by
        // e-mail.
        outbox.put(to, "Reset your password: " + r.q("link") + "?token=" + token + "&lang=" + r.q("lang"));
        return empty();
    }

    private Resp changePassword(Req r) {
        Map<String, Object> mem = mMember(r);
        Map<String, Object> b = r.body();
        String old = password(s(b.get("pass")), r.q("enc"));
        String neu = password(s(b.get("new_pass")), r.q("enc"));
        if (old == null || !old.equals(mem.get("_pass"))) return merr(403, 403, "ErrorAuthFailed", "The old password is wrong");
        if (neu == null || neu.length() < 6) return merr(400, 400, "ErrorWeakPassword", "The new password is too short");
        mem.put("_pass", neu);
        return empty();
    }

    // ---- plans and subscriptions

    private Resp plans(Req r) {
        mTokenOpt(r);
        List<Object> out = new ArrayList<>();
        for (Object o : l(cat.get("plans"))) {
            Map<String, Object> p = m(o);
            if (r.q("plan_code") != null && !r.q("plan_code").equals(p.get("plan_code"))) continue;
            if (r.q("org_id") != null && !r.q("org_id").equals(p.get("org_id"))) continue;
            if (r.q("type") != null && !r.q("type").equals(p.get("type"))) continue;
            out.add(clean(p, "en"));
        }
        return json(200, obj("data", out));
    }

    private Resp subscribe(Req r, String mId) {
        mTokenOpt(r);
        Map<String, Object> mem = members.get(mId);
        if (mem == null) return merr(404, 404, "ErrorNotFound", "No such member");
        Token t = tokens.get(r.bearer());
        if (t != null && t.mId != null && !t.mId.equals(mId)) return merr(403, 403, "ErrorInvalidAccessToken", "Not your account");
        Map<String, Object> b = r.body();
        Map<String, Object> plan = byKey(cat.get("plans"), "plan_code", b.get("plan_code"));
        if (plan == null) return merr(400, 400, "ErrorInvalidParameter", "Unknown plan");
        if (!plan.get("org_id").equals(mem.get("org_id"))) return merr(400, 400, "ErrorInvalidParameter", "The plan is for another membership");
        PayPalOrder p = payPalOrders.get(s(b.get("order_id")));
        if (p == null || !p.status.equals("completed") || p.planId != n(plan.get("plan_id")) || !s(b.get("amount")).equals(p.amount)) {
            return merr(400, 400, "ErrorInvalidParameter", "The payment for this plan is not complete");
        }
        p.status = "used";
        String now = iso(System.currentTimeMillis());
        Map<String, Object> ships = m(mem.computeIfAbsent("memberships", k -> obj()));
        Map<String, Object> ms = null;
        for (Object o : ships.values()) if (s(plan.get("type")).equals(m(o).get("type"))) ms = m(o);
        long months = n(plan.get("_months"));
        String renewal;
        if (ms == null) {
            ms = obj("plan_group_code", plan.get("_group"), "subscribed_at", now, "created_at", now, "type", plan.get("type"),
                    "renewals", 0L, "mshp_id", ++seq, "plan_id", plan.get("plan_id"), "reminded_at", null);
            ships.put(s(ms.get("mshp_id")), ms);
            ms.put("expires_at", iso(LocalDate.now().plusMonths(months).atTime(23, 59, 59)));
            renewal = null;
        } else {
            LocalDate from = LocalDate.parse(s(ms.get("expires_at")).substring(0, 10));
            boolean lapsed = from.isBefore(LocalDate.now());
            renewal = lapsed ? "reactivation" : "renewal";
            ms.put("expires_at", iso((lapsed ? LocalDate.now() : from).plusMonths(months).atTime(23, 59, 59)));
            ms.put("renewals", n(ms.get("renewals")) + 1);
        }
        ms.put("plan_code", plan.get("plan_code"));
        ms.put("modified_at", now);
        ms.put("status", "active");
        ms.put("renewal_type", renewal);
        mem.put("status", "active");
        m(mem.get("credentials")).put("status", "active");
        Map<String, Object> pts = m(m(plan.get("details")).get("points"));
        long bonus = pts == null ? 0 : n(pts.get(renewal == null ? "new" : "renewal"));
        if (bonus > 0) {
            addPoints(mem, bonus);
            logTransaction(mem, "POINT", obj("action", "ADDITION", "amount", (double) bonus, "usage", "NEW_MEMBER"));
        }
        logTransaction(mem, "MEMBERSHIP", obj("action", renewal == null ? "REGISTRATION" : "RENEWAL",
                "period", "P" + s(plan.get("period")) + "M", "amount", Double.parseDouble(p.amount),
                "plan", obj("id", s(plan.get("plan_id")), "name", plan.get("names"))));
        return json(200, clean(ms, "en"));
    }

    // ---- profile

    private Resp memberJsonResp(Req r, String mId) {
        Map<String, Object> mem = mMember(r);
        if (!mId.equals(mem.get("m_id"))) return merr(403, 403, "ErrorInvalidAccessToken", "Not your account");
        return json(200, memberJson(mem, null));
    }

    private Resp updateMember(Req r, String mId) {
        Map<String, Object> mem = mMember(r);
        if (!mId.equals(mem.get("m_id"))) return merr(403, 403, "ErrorInvalidAccessToken", "Not your account");
        Map<String, Object> b = r.body();
        Map<String, Object> profile = m(b.get("profile"));
        if (profile != null) {
            Map<String, Object> cur = m(mem.computeIfAbsent("profile", k -> obj()));
            for (Map.Entry<String, Object> e : profile.entrySet()) if (e.getValue() != null) cur.put(e.getKey(), copy(e.getValue()));
        }
        if (b.get("survey") != null) mem.put("survey", copy(b.get("survey")));
        return json(200, memberJson(mem, null));
    }

    private Resp uploadPhoto(Req r, String mId, String type) {
        Map<String, Object> mem = mMember(r);
        if (!mId.equals(mem.get("m_id"))) return merr(403, 403, "ErrorInvalidAccessToken", "Not your account");
        if (!type.equals("photo") && !type.equals("idphoto")) return merr(400, 400, "ErrorInvalidParameter", "Unknown photo type");
        String ct = r.contentType == null ? "" : r.contentType;
        int bi = ct.indexOf("boundary=");
        if (bi < 0 || r.raw.length == 0) return merr(400, 400, "ErrorMissingParameter", "No file part");
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        int part = body.indexOf("name=\"file\"");
        int start = part < 0 ? -1 : body.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : body.indexOf("\r\n--" + ct.substring(bi + 9).replace("\"", ""), start + 4);
        if (end <= start + 4) return merr(400, 400, "ErrorMissingParameter", "The file part is empty");
        String path = "members/" + mId + "/" + type + "-" + (++seq) + ".jpg";
        Map<String, Object> profile = m(mem.computeIfAbsent("profile", k -> obj()));
        m(profile.computeIfAbsent("images", k -> obj())).put(type, path);
        // Only the size of the file part is kept, not the picture itself. The returned path is not
        // served by this server: a request for it falls through route to the 404 answer.
        Resp x = json(201, obj("path", path, "size", (long) (end - start - 4)));
        x.headers.put("Location", path);
        return x;
    }

    private Resp deletePhoto(Req r, String mId, String type) {
        Map<String, Object> mem = mMember(r);
        if (!mId.equals(mem.get("m_id"))) return merr(403, 403, "ErrorInvalidAccessToken", "Not your account");
        Map<String, Object> images = m(m(mem.get("profile")).get("images"));
        if (images == null || images.get(type) == null) return merr(404, 404, "ErrorNotFound", "No photo");
        images.put(type, null);
        return json(200, obj("deleted", type));
    }

    // ---- points, offers, coupons

    private void addPoints(Map<String, Object> mem, long pts) {
        mem.put("_points", n(mem.get("_points")) + pts);
    }

    private Resp points(Req r) {
        Map<String, Object> mem = mMember(r);
        String now = iso(System.currentTimeMillis());
        String yearEnd = iso(LocalDate.now().withDayOfYear(1).plusYears(1).minusDays(1).atTime(23, 59, 59));
        return json(200, obj("data", list(obj("ac_id", "PT" + mem.get("m_id"), "balance", (double) n(mem.get("_points")),
                "balanced_at", now, "created_at", mem.get("created_at"), "expired_at", yearEnd, "expires_amount", 0.0,
                "expires_at", yearEnd, "expiry_pct", 0.0, "m_id", n(mem.get("m_id")), "modified_at", now,
                "org_id", mem.get("org_id"), "status", "active", "type", "point"))));
    }

    private boolean eligible(Map<String, Object> mem, Map<String, Object> offer) {
        Map<String, Object> rec = m(offer.get("recipients"));
        return rec == null || rec.get("membership") == null || l(rec.get("membership")).contains(memberType(mem));
    }

    private Resp offers(Req r) {
        Map<String, Object> mem = mMember(r);
        List<Object> all = new ArrayList<>();
        for (Object o : l(cat.get("offers"))) {
            Map<String, Object> offer = m(clean(o, "en"));
            offer.put("status", eligible(mem, m(o)) ? offer.get("status") : "not-eligible");
            all.add(offer);
        }
        return json(200, page(all, r.q("offset"), r.q("size")));
    }

    private static Map<String, Object> page(List<Object> all, String offset, String size) {
        int from = offset == null ? 0 : Integer.parseInt(offset);
        long want = size == null ? all.size() : Long.parseLong(size);
        int to = (int) Math.min(all.size(), from + want);
        return obj("data", from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, to)),
                "offset", from, "size", to - Math.min(from, to), "total", all.size());
    }

    private Resp claim(Req r, String offerId) {
        Map<String, Object> mem = mMember(r);
        Map<String, Object> offer = byKey(cat.get("offers"), "offer_id", offerId);
        if (offer == null) return merr(404, 404, "ErrorNotFound", "No such offer");
        if (!eligible(mem, offer) || !"active".equals(offer.get("status"))) {
            return merr(403, 46, "ErrorInvalidParameter", "You are not eligible for this offer");
        }
        long qty = n(r.body().get("quantity"));
        if (qty < 1) return merr(400, 400, "ErrorInvalidParameter", "quantity must be at least 1");
        Map<String, Object> cond = m(m(offer.get("details")).get("conditions"));
        long perMember = cond == null || cond.get("coupon_per_member") == null ? Long.MAX_VALUE : n(cond.get("coupon_per_member"));
        long have = 0;
        for (Object c : l(mem.get("_coupons"))) if (s(m(c).get("offer_id")).equals(offerId)) have++;
        if (have + qty > perMember) return merr(409, 7, "ErrorInvalidParameter", "You have reached the most coupons for this offer");
        long cost = (cond == null ? 0 : n(cond.get("points_required"))) * qty;
        if (cost > n(mem.get("_points"))) return merr(400, 42, "ErrorInsufficientPoints", "Not enough points");
        addPoints(mem, -cost);
        List<Object> ids = new ArrayList<>();
        List<Object> coupons = l(mem.computeIfAbsent("_coupons", k -> new ArrayList<>()));
        long days = offer.get("coupon_validity_period") == null ? 90 : n(offer.get("coupon_validity_period"));
        for (int i = 0; i < qty; i++) {
            long id = 9000 + (++seq);
            coupons.add(obj("coupon_id", id, "offer_id", offer.get("offer_id"), "status", "valid",
                    "issued_at", iso(System.currentTimeMillis()), "expires_at", iso(LocalDate.now().plusDays(days).atTime(23, 59, 59))));
            ids.add(id);
        }
        if (cost > 0) {
            logTransaction(mem, "POINT", obj("action", "DEDUCTION", "amount", (double) cost, "usage", "COUPON",
                    "coupon", obj("id", s(offer.get("offer_id")), "group", s(offer.get("promo_id")), "name", offer.get("names")),
                    "quantity", qty));
        }
        return json(200, obj("data", ids));
    }

    private Map<String, Object> couponJson(Map<String, Object> mem, Map<String, Object> c) {
        Map<String, Object> offer = byKey(cat.get("offers"), "offer_id", c.get("offer_id"));
        Map<String, Object> details = offer == null ? null : m(offer.get("details"));
        Map<String, Object> cond = details == null ? null : m(details.get("conditions"));
        Map<String, Object> out = obj("coupon_id", c.get("coupon_id"),
                "details", details == null ? null : obj(
                        "conditions", cond == null ? null : obj("coupon_per_member", cond.get("coupon_per_member"),
                                "coupon_per_trans", cond.get("coupon_per_trans"), "non-exclusive", cond.get("non-exclusive")),
                        "desc", details.get("desc"), "tnc", details.get("tnc"), "usage", details.get("usage"),
                        "images", details.get("images")),
                "expires_at", c.get("expires_at"), "issued_at", c.get("issued_at"), "m_id", n(mem.get("m_id")),
                "names", offer == null ? null : offer.get("names"), "offer_id", c.get("offer_id"),
                "org_id", mem.get("org_id"), "promo_id", offer == null ? null : offer.get("promo_id"),
                "status", c.get("status"), "nature", offer == null ? null : offer.get("nature"));
        return m(clean(out, "en"));
    }

    private Resp coupons(Req r) {
        Map<String, Object> mem = mMember(r);
        String status = r.q("status");
        String offerId = r.q("offer_id");
        List<Object> all = new ArrayList<>();
        for (Object o : l(mem.get("_coupons"))) {
            Map<String, Object> c = m(o);
            if (c.get("status").equals("valid") && expired(s(c.get("expires_at")))) c.put("status", "expired");
            if (status != null && !status.equals(c.get("status"))) continue;
            if (offerId != null && !offerId.equals(s(c.get("offer_id")))) continue;
            all.add(couponJson(mem, c));
        }
        return json(200, page(all, r.q("offset"), r.q("size")));
    }

    private Resp redeemSpecial(Req r) {
        Map<String, Object> mem = mMember(r);
        Map<String, Object> b = r.body();
        List<Object> ids = l(b.get("coupons"));
        if (ids.isEmpty()) return merr(400, 400, "ErrorMissingParameter", "No coupon given");
        List<Map<String, Object>> hit = new ArrayList<>();
        for (Object id : ids) {
            Map<String, Object> c = byKey(mem.get("_coupons"), "coupon_id", id);
            if (c == null || !"valid".equals(c.get("status")) || expired(s(c.get("expires_at")))) {
                return merr(400, 400, "ErrorInvalidParameter", "Coupon " + s(id) + " cannot be used");
            }
            Map<String, Object> offer = byKey(cat.get("offers"), "offer_id", c.get("offer_id"));
            if (offer == null || offer.get("redemption_pass") == null || !offer.get("redemption_pass").equals(b.get("redemption_pass"))) {
                return merr(400, 400, "ErrorInvalidParameter", "Wrong redemption code");
            }
            hit.add(c);
        }
        for (Map<String, Object> c : hit) c.put("status", "redeemed");
        return json(200, obj("redeemed", ids));
    }

    // ------------------------------------------------------------------ crypto the app's protocol uses

    /** Card data as the app's encryptCardData writes it: Base64(iv + HMAC-SHA256 + AES/CBC), key md5(card_key) as hex text. */
    private String enc(String plain) {
        if (plain == null) return null;
        try {
            byte[] key = md5Hex(s(settings.get("card_key"))).getBytes(StandardCharsets.UTF_8);
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] ct = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] hmac = mac.doFinal(ct);
            byte[] all = new byte[16 + 32 + ct.length];
            System.arraycopy(iv, 0, all, 0, 16);
            System.arraycopy(hmac, 0, all, 16, 32);
            System.arraycopy(ct, 0, all, 48, ct.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reverse of enc; like the app's decryptCardData, anything that is not such a value comes back as it is. */
    private String dec(String value) {
        if (value == null) return null;
        try {
            byte[] all = Base64.getDecoder().decode(value);
            if (all.length < 64) return value;
            byte[] key = md5Hex(s(settings.get("card_key"))).getBytes(StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] ct = java.util.Arrays.copyOfRange(all, 48, all.length);
            if (!MessageDigest.isEqual(mac.doFinal(ct), java.util.Arrays.copyOfRange(all, 16, 48))) return value;
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(java.util.Arrays.copyOf(all, 16)));
            return new String(c.doFinal(ct), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return value;
        }
    }

    /** A password as sent: with enc=aes it is the app's String.encrypt() (PBKDF2 of pbe_seed, salt md5 of the day number). */
    private String password(String value, String encMode) {
        if (value == null || !"aes".equals(encMode)) return value;
        try {
            byte[] all = Base64.getDecoder().decode(value);
            if (all.length < 32) return value;
            long today = System.currentTimeMillis() / 86_400_000L;
            for (long d : new long[]{today, today - 1, today + 1}) {
                byte[] salt = MessageDigest.getInstance("MD5").digest(Long.toString(d).getBytes(StandardCharsets.UTF_8));
                byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                        new PBEKeySpec(s(settings.get("pbe_seed")).toCharArray(), salt, 4096, 128)).getEncoded();
                try {
                    Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(java.util.Arrays.copyOf(all, 16)));
                    return new String(c.doFinal(java.util.Arrays.copyOfRange(all, 16, all.length)), StandardCharsets.UTF_8);
                } catch (Exception wrongDay) {
                    // try the neighbouring day: the app and the server may sit on either side of midnight UTC
                }
            }
        } catch (Exception notEncrypted) {
            // not Base64: taken as sent
        }
        return value;
    }

    private static String md5Hex(String s) {
        try {
            StringBuilder b = new StringBuilder(new java.math.BigInteger(1,
                    MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))).toString(16));
            while (b.length() < 32) b.insert(0, '0');
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder out = new StringBuilder();
        for (byte x : b) out.append(String.format("%02x", x));
        return out.toString();
    }

    private String otp(int digits) {
        return String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
    }

    // ------------------------------------------------------------------ dates

    private static String day(long offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private static String iso(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).format(ISO);
    }

    private static String iso(long millis) {
        return ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(ISO);
    }

    private static boolean expired(String iso) {
        return iso != null && ZonedDateTime.parse(iso, ISO).toInstant().toEpochMilli() < System.currentTimeMillis();
    }

    // ------------------------------------------------------------------ JSON values (Map, List, String, Long, Double, Boolean, null)

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static List<Object> list(Object... v) {
        List<Object> o = new ArrayList<>();
        Collections.addAll(o, v);
        return o;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> m(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> l(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static String s(Object o) {
        if (o == null) return null;
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return Long.toString(((Double) o).longValue());
        return o.toString();
    }

    static long n(Object o) {
        if (o == null) return 0;
        if (o instanceof Number) return ((Number) o).longValue();
        String t = o.toString().trim();
        return t.isEmpty() ? 0 : (long) Double.parseDouble(t);
    }

    static Object copy(Object o) {
        if (o instanceof Map) {
            Map<String, Object> r = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : m(o).entrySet()) r.put(e.getKey(), copy(e.getValue()));
            return r;
        }
        if (o instanceof List) {
            List<Object> r = new ArrayList<>();
            for (Object x : l(o)) r.add(copy(x));
            return r;
        }
        return o;
    }

    /** A copy for the wire: keys starting with '_' (server-only data) dropped, {"@en":..,"@zh":..} texts picked by language. */
    static Object clean(Object o, String lang) {
        if (o instanceof Map) {
            Map<String, Object> src = m(o);
            if (src.containsKey("@en")) return lang != null && lang.startsWith("en") ? src.get("@en") : src.get("@zh");
            Map<String, Object> r = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : src.entrySet()) {
                if (!e.getKey().startsWith("_")) r.put(e.getKey(), clean(e.getValue(), lang));
            }
            return r;
        }
        if (o instanceof List) {
            List<Object> r = new ArrayList<>();
            for (Object x : l(o)) r.add(clean(x, lang));
            return r;
        }
        return o;
    }

    static Map<String, Object> byKey(Object items, String key, Object value) {
        String want = s(value);
        if (want == null) return null;
        for (Object o : l(items)) {
            Map<String, Object> x = m(o);
            if (x != null && want.equals(s(x.get(key)))) return x;
        }
        return null;
    }

    static final class Json {
        private final String src;
        private int i;

        private Json(String src) {
            this.src = src;
        }

        static Object parse(String s) {
            Json j = new Json(s);
            Object v = j.value();
            j.ws();
            if (j.i != s.length()) throw new IllegalArgumentException("Trailing text in JSON at " + j.i);
            return v;
        }

        private void ws() {
            while (i < src.length() && Character.isWhitespace(src.charAt(i))) i++;
        }

        private Object value() {
            ws();
            if (i >= src.length()) throw new IllegalArgumentException("Unexpected end of JSON");
            char c = src.charAt(i);
            if (c == '{') {
                Map<String, Object> o = new LinkedHashMap<>();
                i++;
                ws();
                if (src.charAt(i) == '}') {
                    i++;
                    return o;
                }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    o.put(k, value());
                    ws();
                    if (src.charAt(i) == ',') {
                        i++;
                        continue;
                    }
                    expect('}');
                    return o;
                }
            }
            if (c == '[') {
                List<Object> a = new ArrayList<>();
                i++;
                ws();
                if (src.charAt(i) == ']') {
                    i++;
                    return a;
                }
                while (true) {
                    a.add(value());
                    ws();
                    if (src.charAt(i) == ',') {
                        i++;
                        continue;
                    }
                    expect(']');
                    return a;
                }
            }
            if (c == '"') return string();
            if (src.startsWith("true", i)) {
                i += 4;
                return Boolean.TRUE;
            }
            if (src.startsWith("false", i)) {
                i += 5;
                return Boolean.FALSE;
            }
            if (src.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < src.length() && "+-0123456789.eE".indexOf(src.charAt(i)) >= 0) i++;
            String num = src.substring(start, i);
            if (num.isEmpty()) throw new IllegalArgumentException("Bad JSON at " + start);
            return num.matches("-?\\d+") ? (Object) Long.parseLong(num) : (Object) Double.parseDouble(num);
        }

        private void expect(char c) {
            if (i >= src.length() || src.charAt(i) != c) throw new IllegalArgumentException("Expected '" + c + "' at " + i);
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = src.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = src.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u':
                        b.append((char) Integer.parseInt(src.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: b.append(e);
                }
            }
        }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(b, o);
            return b.toString();
        }

        private static void write(StringBuilder b, Object o) {
            if (o == null) {
                b.append("null");
            } else if (o instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<String, Object> e : m(o).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    quote(b, e.getKey());
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (o instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object x : l(o)) {
                    if (!first) b.append(',');
                    first = false;
                    write(b, x);
                }
                b.append(']');
            } else if (o instanceof Number || o instanceof Boolean) {
                b.append(o);
            } else {
                quote(b, o.toString());
            }
        }

        private static void quote(StringBuilder b, String s) {
            b.append('"');
            for (int k = 0; k < s.length(); k++) {
                char c = s.charAt(k);
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}
