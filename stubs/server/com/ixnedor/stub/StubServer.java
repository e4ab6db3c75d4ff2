// Stand-in backend for tests and local runs: serves every endpoint the app's Retrofit services call, on 127.0.0.1 only.
package com.ixnedor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One HTTP server for all of the app's hosts (the paths do not overlap). Auth is
 * "Basic base64(md5hex(card+cvv):password)"; a bad or missing header gets HTTP 401. Bodies that
 * cannot be read get HTTP 400; refusals of a valid request are HTTP 200 with a non-200 StatusCode
 * (or status "FAILED") in the body, which is how the app's screens tell them apart.
 */
public final class StubServer {
    static final Gson GSON = new Gson();
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MM/dd/yy");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final double MAX_TRANSFER = 2500, MIN_INTERAC = 10, MAX_REQUEST = 2500, MAX_SEND = 1000;
    private static final int MAX_ATMS = 50;

    private interface Handler { JsonElement handle(Req r); }

    private static final class Route {
        final String method; final boolean auth; final Handler h;
        Route(String method, boolean auth, Handler h) { this.method = method; this.auth = auth; this.h = h; }
    }

    /** Ends a request at once with this HTTP status and JSON body. */
    @SuppressWarnings("serial")
    private static final class Halt extends RuntimeException {
        final int code; final JsonElement body;
        Halt(int code, JsonElement body) { super(null, null, false, false); this.code = code; this.body = body; }
    }

    private final Bank bank;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private int traceSeq;

    private StubServer(Bank bank, HttpServer http) {
        this.bank = bank;
        this.http = http;
        register();
        http.createContext("/", this::serve);
    }

    /** Loads a fresh copy of the data (-Dstub.data or stubs/server/data.json) and listens on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        Bank bank = Bank.load(Paths.get(System.getProperty("stub.data", "stubs/server/data.json")));
        InetAddress local = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
        StubServer s = new StubServer(bank, HttpServer.create(new InetSocketAddress(local, port), 0));
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.url());
    }

    // Read access for tests; an unknown card number throws IllegalArgumentException.
    public double balance(String cardNumber) { synchronized (bank) { return bank.byCard(cardNumber).balance; } }

    public int points(String cardNumber) { synchronized (bank) { return bank.byCard(cardNumber).points; } }

    public String kycStatus(String cardNumber) { synchronized (bank) { return bank.byCard(cardNumber).kyc; } }

    public String cardStatus(String cardNumber) { synchronized (bank) { return bank.byCard(cardNumber).status; } }

    private void register() {
        post("/api/app/getbalance", r -> { market(r); return balanceInfo(r.acct); });
        post("/api/app/updatedevice", r -> { r.acct.device = r.s("token"); return flat(true, "Device registered"); });
        post("/api/app/getpointshistory", r -> obj("TransList", pointsList(r.acct, r.date("appStartDate"), r.date("appEndDate"))));
        post("/api/app/points2card", this::points2card);
        post("/api/app/card2card2", this::card2card);
        route("POST", false, "/api/app/forgetpassword", this::forgotPassword);
        post("/api/app/suspendcard", r -> {
            if (!sameToken(r)) return flat(false, "appFromToken is not the signed-in card");
            r.acct.status = "Hold";
            return flat(true, r.acct.status);
        });
        post("/api/app/gettransaction", r -> obj("TransList", txList(r.acct, r.date("AppStartDate"), r.date("AppEndDate"))));
        route("POST", false, "/api/app/checkver", this::checkVersion);
        post("/balancetracker/getbalance", r -> {
            market(r);
            return env(200, obj("Balance", r.acct.balance, "Status", r.acct.status));
        });
        post("/balancetracker/gettransactions", r -> { market(r); return env(200, txList(r.acct, r.date("StartDate"), r.date("EndDate"))); });
        post("/balancetracker/suspend", r -> { market(r); r.acct.status = "Hold"; return env(200, r.acct.status); });
        post("/balancetracker/getprofile", r -> { market(r); return env(200, profile(r.acct)); });
        get("/points/conversionrate", r -> env(200, GSON.toJsonTree(bank.conversionRates)));
        post("/atm/dcb/findatm", this::findAtm);
        get("/cardholder/getprofile", r -> env(200, profile(r.acct)));
        get("/kyc/getstatus", r -> env(200, r.acct.kyc));
        post("/cardholder/interac/updateprofile", this::updateProfile);
        post("/fileupload/mobileapp/uploadfile", this::upload);
        get("/billpay/mypayees", r -> env(200, payeeList(r.acct)));
        post("/billpay/lasttransaction", this::lastTransaction);
        post("/billpay/deletepayee", this::deletePayee);
        post("/billpay/dcb/searchpayee", this::searchPayee);
        post("/billpay/dcb/addpayee", this::addPayee);
        post("/billpay/dcb/paybiller", this::payBiller);
        get("/interac/dcb/checkautodeposit", r -> env(200, r.acct.autoDeposit));
        post("/interac/dcb/moneyrequest", this::moneyRequest);
        post("/interac/dcb/moneysend", this::moneySend);
        post("/wallet/transferfundstocard", this::walletToCard);
        route("GET", false, "/maps/api/place/textsearch/json", this::textSearch);
    }

    private void post(String path, Handler h) { route("POST", true, path, h); }

    private void get(String path, Handler h) { route("GET", true, path, h); }

    private void route(String method, boolean auth, String path, Handler h) { routes.put(path, new Route(method, auth, h)); }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement body;
        try {
            String path = ex.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null) throw new Halt(404, env(404, "No endpoint " + path));
            if (!route.method.equals(ex.getRequestMethod())) throw new Halt(405, env(405, path + " takes " + route.method));
            Req r = new Req(ex, ex.getRequestBody().readAllBytes());
            synchronized (bank) {
                if (route.auth) r.acct = authenticate(r.header("Authorization"));
                body = route.h.handle(r);
            }
        } catch (Halt h) {
            code = h.code;
            body = h.body;
        } catch (RuntimeException e) {
            code = 500;
            body = env(500, "Stub failure: " + e);
        }
        byte[] out = GSON.toJson(body).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Bank.Account authenticate(String header) {
        if (header != null && header.regionMatches(true, 0, "Basic ", 0, 6)) {
            try {
                String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), UTF_8);
                int i = pair.indexOf(':');
                Bank.Account a = i < 0 ? null : bank.byToken(pair.substring(0, i));
                if (a != null && a.password.equals(pair.substring(i + 1))) return a;
            } catch (IllegalArgumentException badBase64) {
                // falls through to 401
            }
        }
        throw new Halt(401, env(401, "Invalid or missing credentials"));
    }

    /** The request: raw body, lazily parsed JSON, query and the authenticated account. */
    private final class Req {
        final HttpExchange ex; final byte[] raw; Bank.Account acct;
        private JsonObject json;

        Req(HttpExchange ex, byte[] raw) { this.ex = ex; this.raw = raw; }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        JsonObject body() {
            if (json == null) {
                try {
                    json = raw.length == 0 ? null : GSON.fromJson(new String(raw, UTF_8), JsonObject.class);
                } catch (JsonParseException e) {
                    throw bad("The body is not a JSON object");
                }
                if (json == null) json = new JsonObject();
            }
            return json;
        }

        String s(String key) {
            JsonElement e = body().get(key);
            if (e == null || e.isJsonNull()) return "";
            if (!e.isJsonPrimitive()) throw bad(key + " must be a string or number");
            return e.getAsString().trim();
        }

        double d(String key) {
            try {
                double v = Double.parseDouble(s(key));
                if (Double.isFinite(v)) return v;
            } catch (NumberFormatException e) {
                // reported below
            }
            throw bad(key + " must be a number");
        }

        LocalDate date(String key) {
            try {
                return LocalDate.parse(s(key));
            } catch (DateTimeParseException e) {
                throw bad(key + " must be a yyyy-MM-dd date");
            }
        }

        String query(String key) {
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0 && URLDecoder.decode(kv.substring(0, i), UTF_8).equals(key)) return URLDecoder.decode(kv.substring(i + 1), UTF_8);
            }
            return "";
        }
    }

    // ---- JSON helpers

    /** A JSON object from key, value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private String trace() { return String.format("IXN%08d", ++traceSeq); }

    /** The {Type, StatusCode, Status, Detail, TraceId} envelope most services answer with. */
    private JsonObject env(int code, Object detail) { return env(code, detail, code == 200 ? "Success" : String.valueOf(detail)); }

    private JsonObject env(int code, Object detail, String status) {
        return obj("Type", code == 200 ? "Success" : "Error", "StatusCode", code, "Status", status, "Detail", detail, "TraceId", trace());
    }

    /** The {faid, status, detail} answer of the card-to-card, points and device calls. */
    private JsonObject flat(boolean ok, String detail) { return obj("faid", trace(), "status", ok ? "SUCCESS" : "FAILED", "detail", detail); }

    private Halt bad(String message) { return new Halt(400, env(400, message)); }

    private static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    // ---- shared checks and views

    /** A market id in the body must be the card's market; a card is not known in another market. */
    private void market(Req r) {
        for (String key : new String[] {"AppClientID", "AppClientId"}) {
            String v = r.s(key);
            if (!v.isEmpty() && !v.equals(r.acct.marketId)) throw new Halt(401, env(401, "The card is not issued in market " + v));
        }
    }

    private static boolean sameToken(Req r) { return r.s("appFromToken").equalsIgnoreCase(r.acct.token); }

    private static boolean pinOk(Bank.Account a, String hash) { return hash.equalsIgnoreCase(Bank.md5(a.client + a.pin)); }

    private static JsonObject balanceInfo(Bank.Account a) {
        return obj("balance", a.balance, "point", a.points, "maskedcardno", a.masked(), "reserved", a.reserve,
                "name_card", a.fullName(), "detail", a.status, "client", a.client, "card_entity", a.cardEntity,
                "reason_id", a.onHold() ? 1 : 0, "email_address", a.email, "telephone", a.phone, "token", a.token);
    }

    private static JsonObject profile(Bank.Account a) {
        return obj("CardNumber", a.masked(), "Email", a.email, "FirstName", a.firstName, "LastName", a.lastName,
                "Address1", a.address1, "Address2", a.address2, "Address3", a.address3, "City", a.city,
                "StateCode", a.province, "Zip", a.zip, "Country", a.country, "HomePhone", a.phone, "MobilePhone", a.phone,
                "BusinessPhone", "", "MemberId", a.client, "UserServices", a.services);
    }

    /** Transactions dated from..to inclusive, newest first, Date as the app shows it (MM/dd/yy). */
    private static JsonArray txList(Bank.Account a, LocalDate from, LocalDate to) {
        JsonArray out = new JsonArray();
        a.transactions.stream().filter(t -> !t.day.isBefore(from) && !t.day.isAfter(to))
                .sorted(Comparator.comparing((Bank.Tx t) -> t.day).reversed())
                .forEach(t -> out.add(obj("Date", SHOWN.format(t.day), "Merchant", t.merchant, "TransactionName", t.name, "Amount", t.amount)));
        return out;
    }

    private static JsonArray pointsList(Bank.Account a, LocalDate from, LocalDate to) {
        JsonArray out = new JsonArray();
        a.pointsHistory.stream().filter(p -> !p.day.isBefore(from) && !p.day.isAfter(to))
                .sorted(Comparator.comparing((Bank.PointTx p) -> p.day).reversed())
                .forEach(p -> out.add(obj("Date", SHOWN.format(p.day), "Merchant", p.merchant, "TransactionName", p.name,
                        "Amount", String.valueOf(p.points))));
        return out;
    }

    // ---- card account (appwebapi)

    private JsonElement card2card(Req r) {
        Bank.Account a = r.acct;
        String to = r.s("appToCardNumber").replaceAll("[\\s-]", ""), last = r.s("appToLastName");
        double amount = Bank.cents(r.d("appAmount"));
        if (!sameToken(r)) return flat(false, "appFromToken is not the signed-in card");
        if (!pinOk(a, r.s("appPinToken"))) return flat(false, "Invalid PIN");
        if (a.onHold()) return flat(false, "The card is on hold");
        if (!(amount > 0 && amount <= MAX_TRANSFER)) return flat(false, "The amount must be above 0 and at most " + money(MAX_TRANSFER));
        Bank.Account b = null;
        for (Bank.Account x : bank.accounts)
            if (x != a && to.length() >= 8 && x.cardNumber.endsWith(to) && x.lastName.equalsIgnoreCase(last)) b = x;
        if (b == null) return flat(false, "No card ending in " + to + " with last name " + last);
        if (b.onHold()) return flat(false, "The receiving card is on hold");
        if (amount > a.balance) return flat(false, "Insufficient funds");
        a.post("CARD TO CARD TO " + b.masked(), "Sender Money Transfer Debit", -amount);
        b.post("CARD TO CARD FROM " + a.fullName().toUpperCase(Locale.ROOT), "Receiver Money Transfer Credit", amount);
        return flat(true, "Sent " + money(amount) + " to " + b.masked());
    }

    private JsonElement points2card(Req r) {
        Bank.Account a = r.acct;
        String pin = r.s("appPinToken");
        double points = r.d("appPoints");
        if (!sameToken(r)) return flat(false, "appFromToken is not the signed-in card");
        if (!pin.isEmpty() && !pinOk(a, pin)) return flat(false, "Invalid PIN");
        if (a.onHold()) return flat(false, "The card is on hold");
        Bank.Rate rate = null;
        for (Bank.Rate x : bank.conversionRates) if (x.Points == points) rate = x;
        if (rate == null) return flat(false, "No conversion rate for " + (long) points + " points");
        if (points > a.points) return flat(false, "Not enough points: " + a.points + " available");
        a.postPoints("REDEEMED TO CARD", "Points Redeemed", -(int) points);
        a.post("POINTS REDEMPTION", "Value Load - Points", rate.DollarValue);
        return flat(true, "Redeemed " + (long) points + " points for " + money(rate.DollarValue));
    }

    /** Not Basic auth: the header and the body carry the raw token. detail 1 = a reset e-mail went to email. */
    private JsonElement forgotPassword(Req r) {
        String header = Bank.nz(r.header("Authorization")).trim(), token = r.s("AppTokenString");
        Bank.Account a = bank.byToken(token.isEmpty() ? header : token);
        if (a == null || !header.isEmpty() && !header.equalsIgnoreCase(a.token)) throw new Halt(404, obj("detail", 0, "email", ""));
        return obj("detail", 1, "email", a.email);
    }

    private JsonElement checkVersion(Req r) {
        String version = r.s("AppVersion");
        return obj("StatusCode", 200, "AppClientID", r.s("AppClientID"), "AppVersion", version,
                "LatestVersion", bank.latestAppVersion, "UpdateRequired", compareVersions(version, bank.latestAppVersion) < 0);
    }

    static int compareVersions(String x, String y) {
        String[] a = x.split("\\."), b = y.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int c = Integer.compare(part(a, i), part(b, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static int part(String[] v, int i) { return i < v.length && v[i].matches("\\d{1,9}") ? Integer.parseInt(v[i]) : 0; }

    // ---- ATMs, KYC, profile

    private JsonElement findAtm(Req r) {
        double lat = r.d("Latitude"), lng = r.d("Longitude");
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) return env(400, obj("Locations", new JsonArray()), "Latitude or Longitude out of range");
        JsonArray out = new JsonArray();
        bank.atms.stream().sorted(Comparator.comparingDouble(x -> km(lat, lng, x.Latitude, x.Longitude))).limit(MAX_ATMS).forEach(x -> {
            JsonObject o = GSON.toJsonTree(x).getAsJsonObject();
            o.remove("id");
            o.addProperty("Type", "ATM");
            o.addProperty("StatusCode", 200);
            o.addProperty("Status", "Success");
            o.addProperty("Detail", x.id);
            o.addProperty("Distance", Math.round(km(lat, lng, x.Latitude, x.Longitude) * 1000) / 1000.0);
            out.add(o);
        });
        return env(200, obj("Locations", out));
    }

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Saves phone and e-mail; with an ID already uploaded, Required or Declined becomes Pending. Detail = the KYC status. */
    private JsonElement updateProfile(Req r) {
        String phone = r.s("Phone"), email = r.s("EmailAddress");
        if (phone.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return env(400, "Phone and a valid EmailAddress are required");
        Bank.Account a = r.acct;
        a.phone = phone;
        a.email = email;
        if (a.idUpload != null && ("Required".equals(a.kyc) || "Declined".equals(a.kyc))) a.kyc = "Pending";
        return env(200, a.kyc);
    }

    /** Multipart with a non-empty part named "ID". */
    private JsonElement upload(Req r) {
        String type = Bank.nz(r.header("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.toLowerCase(Locale.ROOT).startsWith("multipart/") || !boundary.find()) return env(400, "Expected a multipart body");
        for (String part : new String(r.raw, ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher name = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(head);
            if (!name.find() || !"ID".equals(name.group(1))) continue;
            String data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            if (data.isEmpty()) return env(400, "The ID part is empty");
            Matcher file = Pattern.compile(";\\s*filename=\"([^\"]*)\"").matcher(head);
            r.acct.idUpload = file.find() ? file.group(1) : "ID";
            return env(200, "Received " + r.acct.idUpload + " (" + data.length() + " bytes)");
        }
        return env(400, "No part named ID");
    }

    // ---- bill pay

    private static JsonArray payeeList(Bank.Account a) {
        JsonArray out = new JsonArray();
        for (Bank.Payee p : a.payees)
            out.add(obj("PayeeCode", p.PayeeCode, "PayeeName", p.PayeeName, "AccountNumber", p.AccountNumber, "Description", Bank.nz(p.Description)));
        return out;
    }

    private static Bank.Payee findPayee(Bank.Account a, String accountNumber, String code) {
        for (Bank.Payee p : a.payees) if (p.AccountNumber.equals(accountNumber) && p.PayeeCode.equalsIgnoreCase(code)) return p;
        return null;
    }

    private JsonElement lastTransaction(Req r) {
        Bank.Payee p = findPayee(r.acct, r.s("AccountNumber"), r.s("PayeeCode"));
        if (p == null) return env(404, new JsonArray(), "Payee not found");
        JsonArray out = new JsonArray();
        p.payments.stream().sorted(Comparator.comparing((Bank.Payment x) -> x.at).reversed())
                .forEach(x -> out.add(obj("TransactionDateTime", STAMP.format(x.at), "Amount", x.amount)));
        return env(200, out);
    }

    private JsonElement deletePayee(Req r) {
        Bank.Payee p = findPayee(r.acct, r.s("AccountNumber"), r.s("PayeeCode"));
        if (p == null) return env(404, "Payee not found");
        r.acct.payees.remove(p);
        return env(200, "Payee " + p.PayeeName + " deleted");
    }

    /** Billers whose name or code contains the text, ignoring case. */
    private JsonElement searchPayee(Req r) {
        String q = r.s("Name").toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return env(400, new JsonArray(), "Name is required");
        JsonArray out = new JsonArray();
        for (Bank.Biller b : bank.billers)
            if (b.PayeeName.toLowerCase(Locale.ROOT).contains(q) || b.PayeeCode.toLowerCase(Locale.ROOT).contains(q))
                out.add(obj("PayeeCode", b.PayeeCode, "PayeeName", b.PayeeName));
        return env(200, out);
    }

    private JsonElement addPayee(Req r) {
        String code = r.s("PayeeCode"), account = r.s("PayeeAccountNumber");
        Bank.Biller biller = null;
        for (Bank.Biller b : bank.billers) if (b.PayeeCode.equalsIgnoreCase(code)) biller = b;
        if (biller == null) return env(404, "Unknown biller " + code);
        if (account.isEmpty()) return env(400, "PayeeAccountNumber is required");
        if (findPayee(r.acct, account, code) != null) return env(-709, "This payee has already been set up");
        Bank.Payee p = new Bank.Payee();
        p.PayeeCode = biller.PayeeCode;
        p.PayeeName = biller.PayeeName;
        p.AccountNumber = account;
        p.Description = r.s("Description");
        r.acct.payees.add(p);
        return env(200, "Payee " + p.PayeeName + " added");
    }

    /** Takes amount + fee from the balance; the TraceId is the payment reference. */
    private JsonElement payBiller(Req r) {
        Bank.Account a = r.acct;
        double amount = Bank.cents(r.d("Amount")), total = Bank.cents(amount + bank.billPayFee);
        Bank.Payee p = findPayee(a, r.s("PayeeAccountNumber"), r.s("PayeeCode"));
        if (p == null) return env(404, "Payee not found");
        if (a.onHold()) return env(403, "The card is on hold");
        if (!(amount > 0)) return env(400, "The amount must be above 0");
        if (total > a.balance) return env(400, "Insufficient funds: " + money(total) + " with the fee is over the balance");
        String merchant = p.PayeeName.toUpperCase(Locale.ROOT);
        a.post(merchant, "Bill Payment Fee", -bank.billPayFee);
        a.post(merchant, "Bill Payment", -amount);
        Bank.Payment pay = new Bank.Payment();
        pay.amount = amount;
        pay.at = LocalDateTime.now().withNano(0);
        p.payments.add(pay);
        return env(200, "Paid " + money(amount) + " to " + p.PayeeName + " (fee " + money(bank.billPayFee) + ")");
    }

    // ---- Interac and wallet

    /** Records a pending request for money into the card; the balance moves only when it is paid (never, here). */
    private JsonElement moneyRequest(Req r) {
        Bank.Account a = r.acct;
        double amount = Bank.cents(r.d("Amount"));
        String email = r.s("EmailAddress");
        if (!"Approved".equals(a.kyc)) return env(403, "Account verification is " + a.kyc);
        if (amount < MIN_INTERAC || amount > MAX_REQUEST) return env(400, "The amount must be " + money(MIN_INTERAC) + " to " + money(MAX_REQUEST));
        if (email.isEmpty()) return env(400, "EmailAddress is required");
        JsonObject answer = env(200, "Request for " + money(amount) + " sent to " + email);
        Bank.MoneyRequest m = new Bank.MoneyRequest();
        m.reference = answer.get("TraceId").getAsString();
        m.email = email;
        m.memo = r.s("Memo");
        m.amount = amount;
        a.moneyRequests.add(m);
        return answer;
    }

    /** Sends from the balance; without auto-deposit a security question and answer are required. */
    private JsonElement moneySend(Req r) {
        Bank.Account a = r.acct;
        double amount = Bank.cents(r.d("Amount"));
        String email = r.s("EmailAddress"), question = r.s("SecurityQuestion"), answer = r.s("SecurityQuestionAnswer");
        if (!"Approved".equals(a.kyc)) return env(403, "Account verification is " + a.kyc);
        if (a.onHold()) return env(403, "The card is on hold");
        if (amount < MIN_INTERAC || amount > MAX_SEND) return env(400, "The amount must be " + money(MIN_INTERAC) + " to " + money(MAX_SEND));
        if (email.isEmpty()) return env(400, "EmailAddress is required");
        if (!a.autoDeposit && (question.length() < 5 || question.length() > 40 || answer.length() < 5 || answer.length() > 25))
            return env(400, "A security question (5-40 characters) and answer (5-25) are required");
        if (amount > a.balance) return env(400, "Insufficient funds");
        a.post("INTERAC E-TRANSFER TO " + email.toUpperCase(Locale.ROOT), "Interac e-Transfer Sent", -amount);
        return env(200, "Sent " + money(amount) + " to " + email);
    }

    /** Moves wallet reserve to the card balance; Detail is true on success. */
    private JsonElement walletToCard(Req r) {
        Bank.Account a = r.acct;
        double amount = Bank.cents(r.d("TransferAmount"));
        if (a.onHold()) return env(403, false, "The card is on hold");
        if (!(amount > 0 && amount <= MAX_TRANSFER)) return env(400, false, "The amount must be above 0 and at most " + money(MAX_TRANSFER));
        if (amount > a.reserve) return env(400, false, "Insufficient wallet funds");
        a.reserve = Bank.cents(a.reserve - amount);
        a.post("WALLET TRANSFER", "Value Load - Wallet", amount);
        return env(200, true);
    }

    // ---- Google place text search

    /** Places whose name or address contains every word of the query, ignoring case. */
    private JsonElement textSearch(Req r) {
        String q = r.query("query").trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        // Any non-empty key is accepted here, whereas the real Places text search checks the key
        // and also answers REQUEST_DENIED when the key is not valid.
        if (r.query("key").trim().isEmpty())
            return obj("results", out, "status", "REQUEST_DENIED", "error_message", "The request is missing an API key.");
        if (q.isEmpty()) return obj("results", out, "status", "INVALID_REQUEST");
        String[] words = q.split("[\\s,]+");
        // Matches come only from the loaded places, in their stored order, by plain substring
        // tests on each query word, and each result carries just name, formatted_address and
        // geometry.location; the real service searches its own place data, ranks results by
        // relevance and returns more fields per result, such as place_id.
        for (Bank.Place p : bank.places) {
            String text = (p.name + " " + p.formatted_address).toLowerCase(Locale.ROOT);
            if (Arrays.stream(words).allMatch(text::contains))
                out.add(obj("formatted_address", p.formatted_address, "name", p.name, "geometry", obj("location", obj("lat", p.lat, "lng", p.lng))));
        }
        return obj("results", out, "status", out.size() == 0 ? "ZERO_RESULTS" : "OK");
    }
}
