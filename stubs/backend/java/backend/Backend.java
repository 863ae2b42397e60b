// Stand-in for the app's backend: the REST API of AppService and UserService on 127.0.0.1, state in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Backend {

    /** A user of the backend: the UserBean as JSON plus what the backend keeps beside it. */
    private static final class Account {
        final JsonObject bean;
        final String token = UUID.randomUUID().toString().replace("-", "");
        String oauthId = "";
        final List<JsonObject> withdrawals = new ArrayList<>();

        Account(JsonObject bean) {
            this.bean = bean;
        }

        JsonObject income() {
            return bean.getAsJsonObject("income");
        }
    }

    /** A WeChat login record; account stays null until a phone is bound. */
    private static final class WxRecord {
        final String oauthId = "o" + UUID.randomUUID().toString().replace("-", "");
        Account account;
    }

    /** A refused request: answered with code 0 and the message. */
    private static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject setting;
    private final JsonObject userTemplate;
    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, WxRecord> wxByCode = new HashMap<>();
    private final Map<String, WxRecord> wxByOauthId = new HashMap<>();
    private final Map<String, Account> certifyIds = new HashMap<>();
    private final HttpServer server;
    private int nextUid = 10001;

    private Backend(int port, Path data) throws IOException {
        setting = read(data.resolve("setting.json"));
        userTemplate = read(data.resolve("user.json"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the port (0: a free one), reading data files from -Dbackend.data or stubs/backend/data. */
    public static Backend start(int port) throws IOException {
        return new Backend(port, Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend listening on " + backend.url());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL, with a trailing slash (as Retrofit wants it). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last issued for the phone and not used yet, else null. */
    public synchronized String lastCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Test hook: sets the balance (fen) of the user with this phone, creating the user if needed. */
    public synchronized void setBalance(String phone, int fen) {
        account(phone).income().addProperty("balance", fen);
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private Account account(String phone) {
        return byPhone.computeIfAbsent(phone, p -> {
            JsonObject bean = userTemplate.deepCopy();
            bean.addProperty("telephone", p);
            bean.addProperty("uid", nextUid++);
            bean.addProperty("create_time", System.currentTimeMillis() / 1000);
            Account account = new Account(bean);
            byToken.put(account.token, account);
            return account;
        });
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            String method = ex.getRequestMethod();
            List<String[]> query = pairs(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            List<String[]> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? pairs(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : new ArrayList<>();
            checkSign(ex, method, query, form);
            Map<String, String> params = first("GET".equals(method) ? query : form);
            JsonElement data = route(method + " " + ex.getRequestURI().getPath(), params, ex);
            reply.addProperty("code", 1);
            reply.addProperty("msg", "success");
            reply.add("data", data);
        } catch (Refused | IllegalArgumentException e) {
            reply.addProperty("code", 0);
            reply.addProperty("msg", e.getMessage());
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Name/value pairs of a query or form body, decoded, in order; a name without '=' has a null value. */
    private static List<String[]> pairs(String raw) {
        List<String[]> list = new ArrayList<>();
        if (raw == null || raw.isEmpty()) return list;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? null : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            list.add(new String[]{name, value});
        }
        return list;
    }

    private static Map<String, String> first(List<String[]> pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String[] p : pairs) map.putIfAbsent(p[0], p[1]);
        return map;
    }

    /** GET signs the first value of each query name, POST each form value, PUT none; then time, random, token. */
    private static void checkSign(HttpExchange ex, String method, List<String[]> query, List<String[]> form) {
        String time = ex.getRequestHeaders().getFirst("time");
        String rand = ex.getRequestHeaders().getFirst("random");
        String token = ex.getRequestHeaders().getFirst("token");
        String sign = ex.getRequestHeaders().getFirst("sign");
        if (empty(time) || empty(rand) || empty(sign)) throw new Refused("sign error");
        StringBuilder text = new StringBuilder();
        if ("GET".equals(method)) {
            for (String value : first(query).values()) text.append(value);
        } else if ("POST".equals(method)) {
            for (String[] p : form) text.append(p[1]);
        }
        text.append(time).append(rand);
        if (!empty(token)) text.append(token);
        if (!md5(text.toString()).equals(sign)) throw new Refused("sign error");
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String need(Map<String, String> params, String name) {
        String value = params.get(name);
        if (empty(value)) throw new Refused(name + " is required");
        return value;
    }

    private static int number(Map<String, String> params, String name) {
        try {
            return Integer.parseInt(need(params, name));
        } catch (NumberFormatException e) {
            throw new Refused(name + " must be a whole number");
        }
    }

    private Account user(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        if (empty(token)) throw new Refused("please log in");
        Account account = byToken.get(token);
        if (account == null) throw new Refused("login expired, please log in again");
        return account;
    }

    private JsonElement route(String call, Map<String, String> p, HttpExchange ex) {
        switch (call) {
            case "GET /v1/setting":
                return setting;
            case "GET /v1/auth/sms": {
                String phone = need(p, "telephone");
                if (!phone.matches("^1\\d{10}$")) throw new Refused("invalid phone number");
                number(p, "scene");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return new JsonObject();
            }
            case "POST /v1/auth/phone": {
                String phone = need(p, "telephone");
                String code = need(p, "code");
                WxRecord wx = empty(p.get("oauth_id")) ? null : wxByOauthId.get(p.get("oauth_id"));
                if (!empty(p.get("oauth_id")) && wx == null) throw new Refused("unknown oauth_id");
                if (!smsCodes.remove(phone, code)) throw new Refused("wrong verification code");
                Account account = account(phone);
                if (wx != null) {
                    wx.account = account;
                    account.oauthId = wx.oauthId;
                    account.bean.addProperty("wechatBinding", true);
                }
                account.bean.addProperty("last_login_time", System.currentTimeMillis() / 1000);
                account.bean.addProperty("last_login_ip", ex.getRemoteAddress().getAddress().getHostAddress());
                return login(account.token, account.oauthId);
            }
            case "GET /v1/auth/wechat": {
                WxRecord wx = wxByCode.computeIfAbsent(need(p, "code"), c -> new WxRecord());
                wxByOauthId.put(wx.oauthId, wx);
                return login(wx.account == null ? "" : wx.account.token, wx.oauthId);
            }
            case "POST /v1/auth/quick":
                throw new Refused("one-tap login is unavailable: no carrier gateway");
            case "GET /v1/users":
                return user(ex).bean;
            case "PUT /v1/users": {
                Account account = user(ex);
                if (p.get("nickname") == null && p.get("avatarUrl") == null) throw new Refused("nothing to change");
                for (String field : new String[]{"nickname", "avatarUrl"}) {
                    if (p.get(field) != null) account.bean.addProperty(field, p.get(field));
                }
                return account.bean;
            }
            case "GET /v1/users/alipay_authinfo": {
                Account account = user(ex);
                JsonObject info = new JsonObject();
                info.addProperty("authinfo", "app_id=" + setting.get("alipay_appid").getAsString() + "&scope=auth_user&target_id="
                        + account.bean.get("uid").getAsInt() + "_" + System.currentTimeMillis());
                return info;
            }
            case "POST /v1/users/alipay":
                return bind(user(ex), need(p, "auth_token"), "alipayBinding");
            case "POST /v1/users/taobao":
                return bind(user(ex), need(p, "code"), "taobaoBinding");
            case "GET /v1/orders":
                user(ex);
                number(p, "mode");
                return null; // no orders are recorded here: an empty list
            case "GET /v1/team":
                user(ex);
                return new JsonObject();
            case "GET /v1/users/identity": {
                Account account = user(ex);
                need(p, "fullname");
                need(p, "identity");
                String certifyId = UUID.randomUUID().toString().replace("-", "");
                certifyIds.put(certifyId, account);
                JsonObject cert = new JsonObject();
                cert.addProperty("certifyId", certifyId);
                cert.addProperty("url", "https://certify.example/?certifyId=" + certifyId);
                return cert;
            }
            case "POST /v1/users/identity_notice": {
                Account account = user(ex);
                if (certifyIds.get(need(p, "certifyId")) != account) throw new Refused("unknown certifyId");
                account.bean.addProperty("identity", 1);
                return status(true);
            }
            case "POST /v1/withdraw": {
                Account account = user(ex);
                int money = number(p, "money");
                int balance = account.income().get("balance").getAsInt();
                if (account.bean.get("identity").getAsInt() != 1) throw new Refused("please verify your identity first");
                if (money <= 0 || money > balance) throw new Refused("amount must be above 0 and within the balance");
                account.income().addProperty("balance", balance - money);
                JsonObject record = new JsonObject();
                record.addProperty("money", money);
                record.addProperty("time", System.currentTimeMillis() / 1000);
                account.withdrawals.add(record);
                return status(true);
            }
            default:
                throw new Refused("no such endpoint: " + call);
        }
    }

    private static JsonObject login(String token, String oauthId) {
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        login.addProperty("oauth_id", oauthId);
        return login;
    }

    private static JsonObject status(boolean ok) {
        JsonObject result = new JsonObject();
        result.addProperty("status", ok);
        return result;
    }

    /** Binds the platform account that the credential (auth token or code) stands for. */
    private static JsonObject bind(Account account, String credential, String field) {
        account.bean.addProperty(field, true);
        return status(true);
    }
}
