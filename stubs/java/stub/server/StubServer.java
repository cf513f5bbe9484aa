// Stands in for the app's backend server (/petservice/...): an in-memory HTTP server on 127.0.0.1 for runs and tests.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers every /petservice/... path of net.ellazo.ApiService with {"code","message","data"}; code 0 is success,
 * 101 an unknown session, 1 any other failure. /stub/... calls let a run or a test act as customer or platform.
 */
public class StubServer {

    private static final String PS = "/petservice";
    private static final long CODE_LIFETIME = 10 * 60 * 1000L;
    private static final String[] SHOP_STRINGS = {"provinceName", "merchImg", "merchLogo", "provinceId", "cityId", "townId",
            "countyId", "merchMasterPhone", "merchMasterName", "merchDesc", "cityName", "countyName", "townName", "merchName",
            "merchId", "address"};
    private static final String[] SHOP_LISTS = {"mobileList", "postUrlList", "phoneList", "imageUrlList"};
    private static final String[] CARD_FIELDS = {"bankCardImg", "bankCardNum", "bankName", "name", "identityNumber", "reservedPhone"};

    private static final class User {
        int uid;
        String phone, salt, hash, paySalt, payHash, merchId;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool;
    private int seq = 10000;

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> shops = new LinkedHashMap<>();
    private final Map<String, JsonObject> skus = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> cards = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonArray> dict = new HashMap<>();
    private final JsonArray categories;

    private StubServer() throws IOException {
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubdata/server.json")) {
            if (in == null) throw new IOException("/stubdata/server.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        categories = seed.getAsJsonArray("categories");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("dict").entrySet()) {
            dict.put(e.getKey(), e.getValue().getAsJsonArray());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port. */
    public static StubServer start() {
        try {
            StubServer server = new StubServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/stub/files/")) {
                byte[] data;
                synchronized (this) {
                    data = files.get(path.substring("/stub/files/".length()));
                }
                if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, contentType(path), data);
                return;
            }
            JsonObject reply;
            synchronized (this) {
                reply = route(path, query(ex.getRequestURI().getRawQuery()), body, ex);
            }
            if (reply == null) {
                send(ex, 404, "application/json;charset=UTF-8", gson.toJson(fail(404, "Not Found: " + path)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "application/json;charset=UTF-8", gson.toJson(fail(1, "服务器错误：" + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.US);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private JsonObject route(String p, Map<String, String> q, byte[] raw, HttpExchange ex) {
        switch (p) {
            case PS + "/publicservice/sms/sendVerificationCode": return sendCode(q.get("phone"));
            case PS + "/usercenter/user/regist": return register(obj(raw));
            case PS + "/usercenter/user/login": return login(obj(raw), ex);
            case PS + "/usercenter/user/resetPassword": return resetPassword(obj(raw));
            case PS + "/manager/dictionaryData/getDictDataListByKey": return ok(dictList(q.get("dictType")));
            case PS + "/publicservice/file/uploadFile": return upload(ex.getRequestHeaders().getFirst("Content-Type"), raw);
            case PS + "/ordercenter/category/list": return listCategories(obj(raw));
            case "/stub/sms": return smsCodes.containsKey(q.get("phone")) ? ok(smsCodes.get(q.get("phone"))[0]) : fail(1, "no code for this phone");
            case "/stub/shop/verify": return verifyShop(q.get("merchId"), "true".equals(q.get("approve")), q.get("memo"));
            case "/stub/dict": return replaceDict(q.get("dictType"), parse(raw));
            case "/stub/order": return placeOrder(obj(raw));
            case "/stub/comment": return placeComment(obj(raw));
            case "/stub/withdraw/pay": return payWithdrawal(q.get("id"));
            default: break;
        }
        if (!p.startsWith(PS + "/")) return null;
        User u = sessionUser(ex);
        if (u == null) return fail(101, "登录已失效，请重新登录");
        switch (p) {
            case PS + "/usercenter/user/logout": return logout(ex);
            case PS + "/ordercenter/merch/isCreatedShop": return isCreatedShop(u);
            case PS + "/ordercenter/merch/manager/add": return addMerch(u, obj(raw));
            case PS + "/ordercenter/merch/manager/modify": return modifyMerch(u, obj(raw));
            case PS + "/ordercenter/merch/enterprise_auth_submit": return submitAuth(u, obj(raw));
            case PS + "/ordercenter/order/queryMerchOrderList": return listOrders(u, obj(raw));
            case PS + "/ordercenter/order/queryMerchOrderDetail": return orderDetail(u, parse(raw));
            case PS + "/ordercenter/order/receiveOrderByMerch": return receiveOrder(u, obj(raw));
            case PS + "/ordercenter/order/finishServiceByMerch": return finishService(u, obj(raw));
            case PS + "/ordercenter/sku/manager/add": return addSku(u, obj(raw));
            case PS + "/ordercenter/sku/manager/modify": return modifySku(u, obj(raw));
            case PS + "/ordercenter/sku/manager/query": return listSkus(u, obj(raw));
            case PS + "/ordercenter/comment/merch_comment_list": return listComments(u, obj(raw));
            case PS + "/ordercenter/comment/merch_comment_count": return countComments(u, obj(raw));
            case PS + "/ordercenter/comment/merch_comment_reply": return replyComment(u, obj(raw));
            case PS + "/usercenter/account/queryStatisticsData": return walletStatistics(u);
            case PS + "/usercenter/account/isSettedPayPassword": return isPayPasswordSet(u);
            case PS + "/usercenter/account/setPayPassword": return setPayPassword(u, obj(raw));
            case PS + "/usercenter/account/withdraw": return withdraw(u, obj(raw));
            case PS + "/usercenter/userBank/list": return page(myCards(u), obj(raw));
            case PS + "/usercenter/userBank/add": return addCard(u, obj(raw));
            case PS + "/usercenter/userBank/modify": return modifyCard(u, obj(raw));
            case PS + "/usercenter/userBank/delete": return deleteCard(u, obj(raw));
            case PS + "/usercenter/userWithdrawRecord/queryUserWithdrawRecordList": return listWithdrawals(u, obj(raw));
            case PS + "/ordercenter/orderCommission/queryUserIncomeList": return listIncome(u, obj(raw));
            default: break;
        }
        String last = p.substring(p.lastIndexOf('/') + 1);
        String parent = p.substring(0, p.lastIndexOf('/') + 1);
        switch (parent) {
            case PS + "/ordercenter/merch/manager/": return shopInfo(u, last);
            case PS + "/ordercenter/merch/personal_auth_info/": return personalAuth(u, last);
            case PS + "/ordercenter/merch/enterprise_auth_info/": return enterpriseAuth(u, last);
            case PS + "/ordercenter/sku/": return goodsInfo(u, last);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return reply(0, "success", data);
    }

    private static JsonObject ok(String data) {
        return ok(new JsonPrimitive(data));
    }

    private static JsonObject fail(int code, String message) {
        return reply(code, message, JsonNull.INSTANCE);
    }

    private static JsonElement parse(byte[] raw) {
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
    }

    private static JsonObject obj(byte[] raw) {
        JsonElement e = parse(raw);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    private static String str(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int intOf(JsonObject o, String k, int def) {
        try {
            return has(o, k) ? new BigDecimal(str(o, k).trim()).intValue() : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Money as cents; null when the value is missing or not a number. */
    private static Long cents(JsonObject o, String k) {
        try {
            return has(o, k) ? new BigDecimal(str(o, k).trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue() : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static JsonArray array(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) to.addProperty(k, str(from, k));
    }

    private static String now() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    private static String format(Date d, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(d);
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    /** One page of items as {"list","page","limit","total","totalPage"}; page counts from 1. */
    private static JsonObject page(List<JsonObject> items, JsonObject req) {
        int page = Math.max(1, intOf(req, "page", 1));
        int limit = Math.max(1, intOf(req, "limit", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) list.add(items.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("page", page);
        o.addProperty("limit", limit);
        o.addProperty("total", items.size());
        o.addProperty("totalPage", (items.size() + limit - 1) / limit);
        return ok(o);
    }

    private String hash(String salt, String secret) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + secret).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    // ---------------------------------------------------------------- SMS, accounts, sessions

    private JsonObject sendCode(String phone) {
        JsonObject inner = new JsonObject();
        if (phone == null || !phone.matches("\\d{11}")) {
            inner.addProperty("code", 400);
            inner.addProperty("message", "请输入正确的手机号码");
        } else {
            smsCodes.put(phone, new String[]{String.format("%04d", random.nextInt(10000)), String.valueOf(System.currentTimeMillis())});
            inner.addProperty("code", 200);
            inner.addProperty("message", "验证码已发送");
            inner.add("data", new JsonObject());
        }
        return ok(inner);
    }

    /** True when code is the phone's latest unexpired code; a code that matches is used up. */
    private boolean useCode(String phone, String code) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || code == null || !sent[0].equals(code.trim())
                || System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_LIFETIME) return false;
        smsCodes.remove(phone);
        return true;
    }

    private User newUser(String phone) {
        User u = new User();
        u.uid = ++seq;
        u.phone = phone;
        users.put(phone, u);
        return u;
    }

    private void setPassword(User u, String password) {
        u.salt = token();
        u.hash = hash(u.salt, password);
    }

    private JsonObject register(JsonObject req) {
        String phone = str(req, "username"), password = str(req, "password");
        if (phone == null || !phone.matches("\\d{11}")) return fail(1, "请输入正确的手机号码");
        if (users.containsKey(phone)) return fail(1, "该手机号已注册");
        if (empty(password)) return fail(1, "请输入密码");
        if (!password.equals(str(req, "rePassword"))) return fail(1, "两次输入的密码不一致");
        if (!useCode(phone, str(req, "smsCode"))) return fail(1, "验证码错误或已失效");
        setPassword(newUser(phone), password);
        return reply(0, "注册成功", JsonNull.INSTANCE);
    }

    /** loginType "1": by SMS code (an unknown phone gets an account); "2": by password. */
    private JsonObject login(JsonObject req, HttpExchange ex) {
        String phone = str(req, "username");
        User u = phone == null ? null : users.get(phone);
        if ("1".equals(str(req, "loginType"))) {
            if (phone == null || !phone.matches("\\d{11}")) return fail(1, "请输入正确的手机号码");
            if (!useCode(phone, str(req, "smsCode"))) return fail(1, "验证码错误或已失效");
            if (u == null) u = newUser(phone);
        } else if ("2".equals(str(req, "loginType"))) {
            String password = str(req, "password");
            if (u == null || u.hash == null || password == null || !u.hash.equals(hash(u.salt, password))) {
                return fail(1, "账号或密码错误");
            }
        } else {
            return fail(1, "不支持的登录方式");
        }
        String id = token();
        sessions.put(id, u.phone);
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + id + "; Path=/; HttpOnly");
        JsonObject data = new JsonObject();
        data.addProperty("JSESSIONID", id);
        return reply(0, "登录成功", data);
    }

    private JsonObject resetPassword(JsonObject req) {
        String phone = str(req, "username"), password = str(req, "password");
        User u = phone == null ? null : users.get(phone);
        if (u == null) return fail(1, "该手机号未注册");
        if (empty(password)) return fail(1, "请输入密码");
        if (!password.equals(str(req, "rePassword"))) return fail(1, "两次输入的密码不一致");
        if (!useCode(phone, str(req, "smsCode"))) return fail(1, "验证码错误或已失效");
        setPassword(u, password);
        return reply(0, "密码已重置", new JsonPrimitive("success"));
    }

    private static String sessionId(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers) {
            for (String part : header.split(";")) {
                String c = part.trim();
                if (c.startsWith("JSESSIONID=")) return c.substring("JSESSIONID=".length());
            }
        }
        return null;
    }

    private User sessionUser(HttpExchange ex) {
        String phone = sessions.get(sessionId(ex));
        return phone == null ? null : users.get(phone);
    }

    private JsonObject logout(HttpExchange ex) {
        sessions.remove(sessionId(ex));
        return reply(0, "退出成功", JsonNull.INSTANCE);
    }

    // ---------------------------------------------------------------- shops and verification
    // merchCheckStatus: "0" created, verification not submitted; "1" under review; "2" approved; "3" rejected.

    private static String checkDesc(String status) {
        switch (status) {
            case "1": return "审核中";
            case "2": return "审核通过";
            case "3": return "审核未通过";
            default: return "未提交认证";
        }
    }

    /** The session user's shop, when merchId is empty or names it; else null. */
    private JsonObject myShop(User u, String merchId) {
        if (u.merchId == null || (!empty(merchId) && !merchId.equals(u.merchId))) return null;
        return shops.get(u.merchId);
    }

    private JsonObject isCreatedShop(User u) {
        JsonObject shop = myShop(u, null);
        JsonObject o = new JsonObject();
        o.addProperty("isCreatedShop", shop != null);
        if (shop != null) copy(shop, o, "merchId", "merchCheckStatus", "merchCheckMemo");
        return ok(o);
    }

    private JsonObject addMerch(User u, JsonObject req) {
        if (u.merchId != null) return fail(1, "您已创建店铺");
        if (empty(str(req, "merchName"))) return fail(1, "请输入店铺名称");
        JsonObject shop = new JsonObject();
        shop.addProperty("status", 1);
        for (String k : SHOP_LISTS) shop.add(k, new JsonArray());
        mergeShop(shop, req);
        u.merchId = nextId();
        shop.addProperty("merchId", u.merchId);
        shop.addProperty("uid", u.uid);
        shop.addProperty("merchCheckStatus", "0");
        shop.addProperty("merchCheckMemo", "");
        shop.addProperty("createTime", now());
        shops.put(u.merchId, shop);
        return reply(0, "创建成功", new JsonPrimitive(u.merchId));
    }

    /** Copies the fields the request carries; banner lists are added to and removed from. */
    private static void mergeShop(JsonObject shop, JsonObject req) {
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            String k = e.getKey();
            if (e.getValue().isJsonNull() || Arrays.asList("merchId", "uid", "merchCheckStatus", "merchCheckMemo", "auth",
                    "createTime", "addPostUrlList", "delPostUrlList").contains(k)) continue;
            if (k.equals("status")) shop.addProperty("status", intOf(req, k, 1));
            else shop.add(k, e.getValue().deepCopy());
        }
        JsonArray banners = array(shop, "postUrlList");
        banners.addAll(array(req, "addPostUrlList"));
        for (JsonElement del : array(req, "delPostUrlList")) banners.remove(del);
        shop.add("postUrlList", banners);
    }

    private JsonObject shopInfo(User u, String merchId) {
        JsonObject shop = myShop(u, merchId);
        if (shop == null) return fail(1, "店铺不存在");
        JsonObject o = new JsonObject();
        copy(shop, o, SHOP_STRINGS);
        for (String k : SHOP_LISTS) o.add(k, array(shop, k));
        o.addProperty("status", intOf(shop, "status", 1));
        for (String k : new String[]{"businessHoursMorning", "businessHoursAfternoon"}) {
            if (has(shop, k) && shop.get(k).isJsonObject()) o.add(k, shop.get(k));
        }
        return ok(o);
    }

    private JsonObject modifyMerch(User u, JsonObject req) {
        JsonObject shop = myShop(u, str(req, "merchId"));
        if (shop == null) return fail(1, "店铺不存在");
        mergeShop(shop, req);
        return reply(0, "修改成功", new JsonPrimitive("success"));
    }

    private JsonObject submitAuth(User u, JsonObject req) {
        JsonObject shop = myShop(u, str(req, "merchId"));
        if (shop == null) return fail(1, "店铺不存在");
        shop.add("auth", req.deepCopy());
        shop.addProperty("merchCheckStatus", "1");
        shop.addProperty("merchCheckMemo", "");
        return reply(0, "提交成功", new JsonPrimitive("success"));
    }

    /** Owner data for a shop; null data when the platform rejected it. */
    private JsonObject personalAuth(User u, String merchId) {
        JsonObject shop = myShop(u, merchId);
        if (shop == null) return fail(1, "店铺不存在");
        String status = str(shop, "merchCheckStatus");
        if ("3".equals(status)) return ok(JsonNull.INSTANCE);
        JsonObject auth = has(shop, "auth") ? shop.getAsJsonObject("auth") : new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("merchId", str(shop, "merchId"));
        o.addProperty("merchName", str(shop, "merchName"));
        o.addProperty("statusDesc", checkDesc(status));
        o.addProperty("masterName", has(auth, "masterName") ? str(auth, "masterName") : str(shop, "merchMasterName"));
        o.addProperty("masterAddress", has(auth, "masterAddress") ? str(auth, "masterAddress") : str(shop, "address"));
        o.addProperty("masterSex", intOf(auth, "masterSex", 0));
        o.addProperty("masterCreditId", str(auth, "masterCreditId"));
        o.addProperty("latitude", has(auth, "latitude") ? str(auth, "latitude") : str(shop, "latitude"));
        o.addProperty("longitude", has(auth, "longitude") ? str(auth, "longitude") : str(shop, "longitude"));
        return ok(o);
    }

    /** The submitted store verification; null data before a submission and after a rejection. */
    private JsonObject enterpriseAuth(User u, String merchId) {
        JsonObject shop = myShop(u, merchId);
        if (shop == null) return fail(1, "店铺不存在");
        String status = str(shop, "merchCheckStatus");
        if (!has(shop, "auth") || "3".equals(status)) return ok(JsonNull.INSTANCE);
        JsonObject o = new JsonObject();
        copy(shop.getAsJsonObject("auth"), o, "certificateId", "masterCreditId", "merchName", "corporationCreditBackUrl",
                "corporationName", "certificateUrl", "corporationCreditFrontUrl");
        o.addProperty("merchId", str(shop, "merchId"));
        o.addProperty("statusDesc", checkDesc(status));
        return ok(o);
    }

    private JsonObject verifyShop(String merchId, boolean approve, String memo) {
        JsonObject shop = merchId == null ? null : shops.get(merchId);
        if (shop == null) return fail(1, "店铺不存在");
        if (!"1".equals(str(shop, "merchCheckStatus"))) return fail(1, "店铺不在审核中");
        shop.addProperty("merchCheckStatus", approve ? "2" : "3");
        shop.addProperty("merchCheckMemo", approve ? "" : (empty(memo) ? "审核未通过" : memo));
        return ok(str(shop, "merchCheckStatus"));
    }

    private JsonObject upload(String contentType, byte[] raw) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return fail(1, "请上传文件");
        byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, boundary, 0);
        while (start >= 0) {
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, boundary, start + boundary.length);
            if (headEnd < 0 || next < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int f = head.indexOf("filename=\"");
            if (f >= 0) {
                String fileName = head.substring(f + 10, head.indexOf('"', f + 10));
                int dot = fileName.lastIndexOf('.');
                String name = nextId() + (dot >= 0 ? fileName.substring(dot).toLowerCase(Locale.US) : ".jpg");
                files.put(name, Arrays.copyOfRange(raw, headEnd + 4, next - 2));
                return reply(0, "上传成功", new JsonPrimitive(url() + "stub/files/" + name));
            }
            start = next;
        }
        return fail(1, "请上传文件");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- dictionary and categories

    private JsonArray dictList(String dictType) {
        JsonArray list = dict.get(dictType);
        return list == null ? new JsonArray() : list.deepCopy();
    }

    /** Entries replace the stored ones with the same dataKey; others are added. */
    private JsonObject replaceDict(String dictType, JsonElement entries) {
        if (empty(dictType) || !entries.isJsonArray()) return fail(1, "dictType and a JSON array of entries are needed");
        JsonArray list = dictList(dictType);
        for (JsonElement e : entries.getAsJsonArray()) {
            JsonObject entry = e.getAsJsonObject();
            entry.addProperty("dictType", dictType);
            for (int i = list.size() - 1; i >= 0; i--) {
                if (String.valueOf(str(entry, "dataKey")).equals(str(list.get(i).getAsJsonObject(), "dataKey"))) list.remove(i);
            }
            list.add(entry);
        }
        dict.put(dictType, list);
        return ok(list.deepCopy());
    }

    private JsonObject listCategories(JsonObject req) {
        int parentId = intOf(req, "parentId", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : categories) {
            if (intOf(e.getAsJsonObject(), "parentId", 0) == parentId) list.add(e.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", list.size());
        return ok(o);
    }

    private String categoryName(int id, int parentId) {
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (intOf(c, "categoryId", -1) == id && intOf(c, "parentId", 0) == parentId) return str(c, "categoryName");
        }
        return "";
    }

    // ---------------------------------------------------------------- goods

    private JsonObject addSku(User u, JsonObject req) {
        JsonObject shop = myShop(u, str(req, "merchId"));
        if (shop == null) return fail(1, "店铺不存在");
        if (empty(str(req, "productName"))) return fail(1, "请输入商品名称");
        if (cents(req, "realAmount") == null) return fail(1, "请输入正确的商品现价");
        JsonObject sku = req.deepCopy();
        sku.remove("isDelete");
        sku.addProperty("isUpDown", 1); // a new product goes on sale; the shelf toggle takes it off
        String skuId = nextId();
        sku.addProperty("skuId", skuId);
        sku.addProperty("merchId", str(shop, "merchId"));
        skus.put(skuId, sku);
        return reply(0, "添加成功", new JsonPrimitive(skuId));
    }

    private JsonObject mySku(User u, String skuId) {
        JsonObject sku = skuId == null ? null : skus.get(skuId);
        return sku != null && str(sku, "merchId").equals(u.merchId) ? sku : null;
    }

    /** isDelete 1 removes the goods; otherwise the fields sent replace the stored ones. */
    private JsonObject modifySku(User u, JsonObject req) {
        JsonObject sku = mySku(u, str(req, "skuId"));
        if (sku == null || myShop(u, str(req, "merchId")) == null) return fail(1, "商品不存在");
        if (intOf(req, "isDelete", 0) == 1) {
            skus.remove(str(sku, "skuId"));
            return reply(0, "删除成功", new JsonPrimitive("success"));
        }
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (!e.getValue().isJsonNull() && !Arrays.asList("skuId", "merchId", "isDelete").contains(e.getKey())) {
                sku.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return reply(0, "修改成功", new JsonPrimitive("success"));
    }

    private JsonObject skuOut(JsonObject sku) {
        JsonObject shop = shops.get(str(sku, "merchId"));
        JsonObject o = new JsonObject();
        copy(sku, o, "amount", "realAmount", "expireStartTime", "expireEndTime", "mainPic", "merchId", "productDesc", "productName", "skuId");
        int parent = 0;
        for (String k : new String[]{"categoryId1", "categoryId2", "categoryId3"}) {
            o.addProperty(k, intOf(sku, k, 0));
            o.addProperty(k.replace("Id", "Name"), categoryName(intOf(sku, k, 0), parent));
            parent = intOf(sku, k, 0);
        }
        for (String k : new String[]{"isCarefullyChosen", "isSupportPickOfService", "isUpDown"}) o.addProperty(k, intOf(sku, k, 0));
        o.addProperty("categoryId", intOf(sku, "categoryId3", 0));
        o.addProperty("productId", str(sku, "skuId"));
        o.addProperty("merchName", str(shop, "merchName"));
        o.addProperty("skuKey1", has(sku, "specifications") ? str(sku.getAsJsonObject("specifications"), "体重") : null);
        o.add("skuPicList", array(sku, "skuPicList"));
        o.addProperty("productFlag", 0);
        o.addProperty("property", 0);
        o.addProperty("saleType", 0);
        o.addProperty("skuNum", 0);
        JsonObject hours = new JsonObject();
        for (String k : new String[]{"businessHoursMorning", "businessHoursAfternoon"}) {
            JsonArray list = new JsonArray();
            if (has(shop, k) && shop.get(k).isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : shop.getAsJsonObject(k).entrySet()) {
                    JsonObject h = new JsonObject();
                    h.addProperty("businessHour", e.getKey());
                    StringBuilder days = new StringBuilder();
                    for (JsonElement d : e.getValue().getAsJsonArray()) days.append(days.length() > 0 ? "," : "").append(d.getAsString());
                    h.addProperty("weekInterval", days.toString());
                    list.add(h);
                }
            }
            hours.add(k, list);
        }
        o.add("merchBusinessHoursInfo", hours);
        return o;
    }

    private JsonObject goodsInfo(User u, String skuId) {
        JsonObject sku = mySku(u, skuId);
        return sku == null ? fail(1, "商品不存在") : ok(skuOut(sku));
    }

    /** Filters on the fields sent: isUpDown (shelf state), categoryId1..3 (categoryId3 "1" dog, "2" cat), etc. */
    private JsonObject listSkus(User u, JsonObject req) {
        JsonObject shop = myShop(u, str(req, "merchId"));
        if (shop == null) return fail(1, "店铺不存在");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sku : skus.values()) {
            boolean match = str(sku, "merchId").equals(u.merchId);
            for (String k : new String[]{"isUpDown", "categoryId1", "categoryId2", "categoryId3", "isCarefullyChosen", "isSupportPickOfService"}) {
                if (!empty(str(req, k)) && intOf(req, k, -1) != intOf(sku, k, 0)) match = false;
            }
            if (!empty(str(req, "skuId")) && !str(req, "skuId").equals(str(sku, "skuId"))) match = false;
            if (match) list.add(skuOut(sku));
        }
        Collections.reverse(list);
        return page(list, req);
    }

    // ---------------------------------------------------------------- orders

    private static String stateDesc(int state) {
        switch (state) {
            case 1: return "已退单";
            case 20: return "已取消";
            case 100: return "待接单";
            case 110: return "已接单";
            case 130: return "进行中";
            case 150: return "服务中";
            case 200: return "待确认";
            case 210: return "进行中";
            case 220: return "送回中";
            case 300: return "已完成";
            default: return "未知状态";
        }
    }

    private static String payDesc(int payWay) {
        return payWay == 2 ? "支付宝支付" : payWay == 3 ? "余额支付" : "微信支付";
    }

    /**
     * A customer's order: {"merchId","createTime","orderType","tripType","memo","isCarFllowing","platformServiceFee","orderState",
     * "services":[{"productInfo","skuId","skuPic","productSpec","singleAmount","quantity","extraAmount","discountAmount",
     * "travelType","payWay","memo"}], "stops":[{"address","deliveryName","deliveryMobile","travelType","addressType",
     * "appointmentTime","provinceName","cityName","countyName","townName","latitude","longitude"}], "pets":[...], "drivers":[...]}.
     */
    private JsonObject placeOrder(JsonObject req) {
        JsonObject shop = shops.get(String.valueOf(str(req, "merchId")));
        if (shop == null) return fail(1, "店铺不存在");
        if (array(req, "services").size() == 0) return fail(1, "订单没有服务项目");
        String orderId = format(new Date(), "yyyyMMdd") + nextId();
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("merchId", str(shop, "merchId"));
        order.addProperty("createTime", has(req, "createTime") ? str(req, "createTime") : now());
        order.addProperty("orderType", intOf(req, "orderType", 10));
        order.addProperty("tripType", intOf(req, "tripType", 1));
        order.addProperty("memo", has(req, "memo") ? str(req, "memo") : "");
        order.addProperty("isCarFllowing", has(req, "isCarFllowing") && req.get("isCarFllowing").getAsBoolean());
        long total = 0;
        JsonArray services = new JsonArray();
        for (JsonElement e : array(req, "services")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject sku = skus.get(String.valueOf(str(s, "skuId")));
            Long single = cents(s, "singleAmount");
            if (single == null) single = sku != null ? cents(sku, "realAmount") : null;
            if (single == null || empty(str(s, "productInfo")) && sku == null) return fail(1, "服务项目需要名称和单价");
            int quantity = Math.max(1, intOf(s, "quantity", 1));
            long extra = cents(s, "extraAmount") == null ? 0 : cents(s, "extraAmount");
            long discount = cents(s, "discountAmount") == null ? 0 : cents(s, "discountAmount");
            long sum = single * quantity + extra - discount;
            total += sum;
            JsonObject o = new JsonObject();
            o.addProperty("orderId", orderId + "-" + (services.size() + 1));
            o.addProperty("parentOrderId", orderId);
            o.addProperty("productInfo", empty(str(s, "productInfo")) ? str(sku, "productName") : str(s, "productInfo"));
            o.addProperty("skuId", str(s, "skuId"));
            o.addProperty("skuPic", has(s, "skuPic") ? str(s, "skuPic") : sku != null ? str(sku, "mainPic") : "");
            o.addProperty("productSpec", has(s, "productSpec") ? str(s, "productSpec") : "");
            o.addProperty("memo", has(s, "memo") ? str(s, "memo") : "");
            o.addProperty("singleAmount", money(single));
            o.addProperty("quantity", quantity);
            o.addProperty("extraAmount", money(extra));
            o.addProperty("discountAmount", money(discount));
            o.addProperty("totalAmount", money(sum));
            o.addProperty("amount", money(sum));
            o.addProperty("travelType", intOf(s, "travelType", 1));
            o.addProperty("orderType", intOf(s, "orderType", intOf(order, "orderType", 10)));
            o.addProperty("payWay", intOf(s, "payWay", 1));
            o.addProperty("payWayDesc", payDesc(intOf(s, "payWay", 1)));
            o.addProperty("createTime", str(order, "createTime"));
            services.add(o);
        }
        JsonArray stops = new JsonArray();
        for (JsonElement e : array(req, "stops")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            if (empty(str(s, "address")) || empty(str(s, "deliveryMobile"))) return fail(1, "地址和联系电话不能为空");
            s.addProperty("index", stops.size() + 1);
            stops.add(s);
        }
        Long fee = cents(req, "platformServiceFee");
        order.addProperty("platformServiceFee", money(fee == null ? 0 : fee));
        Long revenue = cents(req, "estimateRevenueFee");
        order.addProperty("estimateRevenueFee", money(revenue != null ? revenue : total - (fee == null ? 0 : fee)));
        order.add("services", services);
        order.add("stops", stops);
        order.add("pets", array(req, "pets"));
        order.add("drivers", array(req, "drivers"));
        order.add("water", new JsonArray());
        moveOrder(order, intOf(req, "orderState", 100));
        orders.put(orderId, order);
        return reply(0, "下单成功", new JsonPrimitive(orderId));
    }

    private static void moveOrder(JsonObject order, int state) {
        order.addProperty("orderState", state);
        for (JsonElement s : order.getAsJsonArray("services")) s.getAsJsonObject().addProperty("orderState", state);
        JsonObject step = new JsonObject();
        step.addProperty("modifyTime", now());
        step.addProperty("orderState", state);
        step.addProperty("orderStateDesc", stateDesc(state));
        order.getAsJsonArray("water").add(step);
        if (state == 300) order.addProperty("completeTime", now());
    }

    private JsonObject myOrder(User u, String orderId) {
        JsonObject order = orderId == null ? null : orders.get(orderId);
        return order != null && str(order, "merchId").equals(u.merchId) ? order : null;
    }

    private JsonObject orderListItem(JsonObject order) {
        int state = intOf(order, "orderState", 0);
        JsonObject info = new JsonObject();
        copy(order, info, "orderId", "createTime", "estimateRevenueFee", "platformServiceFee");
        info.addProperty("tripType", intOf(order, "tripType", 1));
        info.addProperty("orderType", intOf(order, "orderType", 10));
        info.addProperty("orderState", state);
        info.addProperty("orderStateDesc", stateDesc(state));
        JsonArray services = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("orderStateDesc", stateDesc(state));
            services.add(s);
        }
        JsonArray stops = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("stops")) {
            JsonObject s = e.getAsJsonObject(), o = new JsonObject();
            copy(s, o, "deliveryMobile", "deliveryName", "townName", "travelType", "address", "latitude", "cityId", "provinceId",
                    "appointmentTime", "cityName", "provinceName", "countyName", "longitude");
            for (String k : new String[]{"addressType", "index", "townId", "countyId"}) o.addProperty(k, intOf(s, k, 0));
            stops.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("parentOrderInfo", info);
        o.add("serviceOrderList", services);
        o.add("orderDeliveryAddressList", stops);
        return o;
    }

    /** orderStateList (empty: all), an optional "date" matched as a prefix of createTime ("2024-05" or "2024-05-03"), page. */
    private JsonObject listOrders(User u, JsonObject req) {
        if (myShop(u, null) == null) return fail(1, "店铺不存在");
        List<Integer> states = new ArrayList<>();
        for (JsonElement e : array(req, "orderStateList")) states.add(e.getAsInt());
        String date = str(req, "date");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (!str(order, "merchId").equals(u.merchId)) continue;
            if (!states.isEmpty() && !states.contains(intOf(order, "orderState", 0))) continue;
            if (!empty(date) && !str(order, "createTime").startsWith(date.trim())) continue;
            list.add(orderListItem(order));
        }
        Collections.reverse(list);
        return page(list, req);
    }

    /** The body is the bare order id as a JSON string, or {"parentOrderId"} (or {"orderId"}). */
    private JsonObject orderDetail(User u, JsonElement body) {
        String id = body.isJsonPrimitive() ? body.getAsString()
                : has(body.getAsJsonObject(), "parentOrderId") ? str(body.getAsJsonObject(), "parentOrderId") : str(body.getAsJsonObject(), "orderId");
        JsonObject order = myOrder(u, id);
        if (order == null) return fail(1, "订单不存在");
        int state = intOf(order, "orderState", 0);
        JsonObject info = new JsonObject();
        copy(order, info, "orderId", "createTime", "estimateRevenueFee", "platformServiceFee", "memo", "tripType");
        info.addProperty("isCarFllowing", order.get("isCarFllowing").getAsBoolean());
        info.addProperty("orderState", state);
        info.addProperty("orderStateDesc", stateDesc(state));
        info.addProperty("signal", "");
        JsonArray services = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject(), o = new JsonObject();
            copy(s, o, "amount", "discountAmount", "extraAmount", "memo", "orderId", "orderType", "payWayDesc", "productInfo",
                    "singleAmount", "skuPic", "totalAmount", "travelType");
            o.addProperty("orderState", state);
            o.addProperty("orderStateDesc", stateDesc(state));
            o.addProperty("payWay", intOf(s, "payWay", 1));
            o.addProperty("quantity", intOf(s, "quantity", 1));
            services.add(o);
        }
        JsonArray stops = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("stops")) {
            JsonObject o = new JsonObject();
            copy(e.getAsJsonObject(), o, "address", "addressType", "appointmentTime", "cityId", "cityName", "countyId", "countyName",
                    "deliveryMobile", "index", "provinceId", "provinceName", "travelType");
            stops.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("parentOrderInfo", info);
        o.add("orderInfoList", services);
        o.add("addressList", stops);
        o.add("orderWaterList", order.getAsJsonArray("water").deepCopy());
        o.add("orderPetList", order.getAsJsonArray("pets").deepCopy());
        o.add("driverInfoList", order.getAsJsonArray("drivers").deepCopy());
        return ok(o);
    }

    private JsonObject receiveOrder(User u, JsonObject req) {
        JsonObject order = myOrder(u, str(req, "orderId"));
        if (order == null) return fail(1, "订单不存在");
        if (intOf(order, "orderState", 0) != 100) return fail(1, "该订单当前状态（" + stateDesc(intOf(order, "orderState", 0)) + "）不能接单");
        moveOrder(order, 110);
        return reply(0, "接单成功", new JsonPrimitive("success"));
    }

    /** As OrderAdapter offers "服务完成": state 110 for orderType 10 or trip 1 ending with travelType 4; state 150 otherwise. */
    private JsonObject finishService(User u, JsonObject req) {
        JsonObject order = myOrder(u, str(req, "orderId"));
        if (order == null) return fail(1, "订单不存在");
        int state = intOf(order, "orderState", 0), type = intOf(order, "orderType", 10), trip = intOf(order, "tripType", 1);
        JsonArray stops = order.getAsJsonArray("stops");
        String lastTravel = stops.size() == 0 ? null : str(stops.get(stops.size() - 1).getAsJsonObject(), "travelType");
        boolean offered = state == 110 && (type == 10 || trip == 1 && "4".equals(lastTravel))
                || state == 150 && type != 10 && (trip == 2 || trip == 1 && "3".equals(lastTravel));
        if (!offered) return fail(1, "该订单当前状态（" + stateDesc(state) + "）不能完成服务");
        moveOrder(order, 300);
        return reply(0, "订单完成", new JsonPrimitive("success"));
    }

    // ---------------------------------------------------------------- comments

    /** A customer's comment: {"merchId","orderId","skuId","comment","totalEva":1..5,"imageList",{"uid","nickName","imageUrl","mobile"}}. */
    private JsonObject placeComment(JsonObject req) {
        JsonObject shop = shops.get(String.valueOf(str(req, "merchId")));
        if (shop == null) return fail(1, "店铺不存在");
        int eva = intOf(req, "totalEva", 0);
        if (eva < 1 || eva > 5) return fail(1, "totalEva must be 1..5");
        JsonObject c = new JsonObject();
        c.addProperty("index", ++seq);
        c.addProperty("merchId", str(shop, "merchId"));
        copy(req, c, "orderId", "skuId", "comment");
        c.addProperty("totalEva", eva);
        c.addProperty("isFirst", 1);
        c.addProperty("createTime", now());
        JsonObject user = new JsonObject();
        user.addProperty("uid", intOf(req, "uid", 0));
        copy(req, user, "nickName", "imageUrl", "mobile");
        c.addProperty("uid", intOf(req, "uid", 0));
        c.addProperty("userInfo", str(req, "nickName"));
        c.add("userBaseInfo", user);
        c.add("imageList", array(req, "imageList"));
        c.add("addCommentList", new JsonArray());
        comments.add(c);
        return reply(0, "评论成功", new JsonPrimitive(intOf(c, "index", 0)));
    }

    private List<JsonObject> shopComments(String merchId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) if (str(c, "merchId").equals(merchId)) list.add(c);
        Collections.reverse(list);
        return list;
    }

    private JsonObject listComments(User u, JsonObject req) {
        if (myShop(u, str(req, "merchId")) == null) return fail(1, "店铺不存在");
        boolean replied = has(req, "isReply") && req.get("isReply").getAsBoolean();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : shopComments(u.merchId)) if (has(c, "replyDetail") == replied) list.add(c.deepCopy());
        return page(list, req);
    }

    /** Good is 4-5 stars, poor 1-2; the score is the mean of all stars. */
    private JsonObject countComments(User u, JsonObject req) {
        if (myShop(u, str(req, "merchId")) == null) return fail(1, "店铺不存在");
        String today = format(new Date(), "yyyy-MM-dd");
        int total = 0, replied = 0, todayGood = 0, poor = 0, stars = 0;
        for (JsonObject c : shopComments(u.merchId)) {
            int eva = intOf(c, "totalEva", 0);
            total++;
            stars += eva;
            if (has(c, "replyDetail")) replied++;
            if (eva >= 4 && str(c, "createTime").startsWith(today)) todayGood++;
            if (eva <= 2) poor++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCommentNum", total);
        o.addProperty("totalReplyCommentNum", replied);
        o.addProperty("totalNotReplyCommentNum", total - replied);
        o.addProperty("todayNiceCommentNum", todayGood);
        o.addProperty("totalPoorCommentNum", poor);
        o.addProperty("totalEva", String.format(Locale.US, "%.1f", total == 0 ? 0.0 : (double) stars / total));
        return ok(o);
    }

    private JsonObject replyComment(User u, JsonObject req) {
        if (myShop(u, str(req, "merchId")) == null) return fail(1, "店铺不存在");
        if (empty(str(req, "replyDetail"))) return fail(1, "请输入回复内容");
        for (JsonObject c : shopComments(u.merchId)) {
            if (intOf(c, "index", -1) != intOf(req, "index", -2)) continue;
            if (has(c, "replyDetail")) return fail(1, "该评论已回复");
            c.addProperty("replyDetail", str(req, "replyDetail"));
            c.addProperty("replyTime", now());
            return reply(0, "回复成功", new JsonPrimitive("success"));
        }
        return fail(1, "评论不存在");
    }

    // ---------------------------------------------------------------- wallet, cards, withdrawals
    // Income is each finished (300) order's estimateRevenueFee. Withdrawal status: 1 in progress, 2 paid.

    private List<JsonObject> finishedOrders(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (str(o, "merchId").equals(u.merchId) && intOf(o, "orderState", 0) == 300) list.add(o);
        }
        Collections.reverse(list);
        return list;
    }

    /** dateType 1 today, 2 yesterday, 3 the last 7 days, 4 this month, anything else all time. */
    private static boolean inDateType(String time, int dateType) {
        Calendar c = Calendar.getInstance();
        String today = format(c.getTime(), "yyyy-MM-dd");
        switch (dateType) {
            case 1: return time.startsWith(today);
            case 2:
                c.add(Calendar.DAY_OF_MONTH, -1);
                return time.startsWith(format(c.getTime(), "yyyy-MM-dd"));
            case 3:
                c.add(Calendar.DAY_OF_MONTH, -6);
                return time.compareTo(format(c.getTime(), "yyyy-MM-dd")) >= 0;
            case 4: return time.startsWith(today.substring(0, 7));
            default: return true;
        }
    }

    private long[] walletSums(User u) {
        long income = 0, week = 0, withdrawing = 0, paid = 0;
        for (JsonObject o : finishedOrders(u)) {
            income += cents(o, "estimateRevenueFee");
            if (inDateType(str(o, "completeTime"), 3)) week += cents(o, "estimateRevenueFee");
        }
        for (JsonObject w : withdrawals) {
            if (intOf(w, "uid", 0) != u.uid) continue;
            if (intOf(w, "status", 1) == 1) withdrawing += cents(w, "amount");
            else paid += cents(w, "amount");
        }
        return new long[]{income, week, withdrawing, paid};
    }

    private JsonObject walletStatistics(User u) {
        long[] s = walletSums(u);
        JsonObject o = new JsonObject();
        o.addProperty("balance", money(s[0] - s[3]));
        o.addProperty("weekIncome", money(s[1]));
        o.addProperty("withdrawingAmount", money(s[2]));
        o.addProperty("avaliableWithdrawAmount", money(s[0] - s[2] - s[3]));
        return ok(o);
    }

    private JsonObject listIncome(User u, JsonObject req) {
        int dateType = intOf(req, "dateType", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : finishedOrders(u)) {
            if (!inDateType(str(order, "completeTime"), dateType)) continue;
            JsonArray services = order.getAsJsonArray("services");
            StringBuilder names = new StringBuilder();
            for (JsonElement s : services) names.append(names.length() > 0 ? "、" : "").append(str(s.getAsJsonObject(), "productInfo"));
            JsonObject o = new JsonObject();
            o.addProperty("index", list.size() + 1);
            o.addProperty("uid", u.uid);
            o.addProperty("userType", 2);
            o.addProperty("orderId", str(order, "orderId"));
            o.addProperty("parentOrderId", str(order, "orderId"));
            o.addProperty("income", str(order, "estimateRevenueFee"));
            o.addProperty("orderType", intOf(order, "orderType", 10));
            o.addProperty("channelId", "");
            o.addProperty("merchId", u.merchId);
            o.addProperty("productId", str(services.get(0).getAsJsonObject(), "skuId"));
            o.addProperty("skuId", str(services.get(0).getAsJsonObject(), "skuId"));
            o.addProperty("productInfo", names.toString());
            o.addProperty("opMemo", "订单收入");
            o.addProperty("completeTime", str(order, "completeTime"));
            list.add(o);
        }
        return page(list, req);
    }

    private JsonObject isPayPasswordSet(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("isSetted", u.payHash != null);
        return ok(o);
    }

    private JsonObject setPayPassword(User u, JsonObject req) {
        String pwd = str(req, "payPassword");
        if (u.payHash != null) return fail(1, "支付密码已设置");
        if (empty(pwd)) return fail(1, "请输入支付密码");
        if (!pwd.equals(str(req, "rePayPassword"))) return fail(1, "两次输入的支付密码不一致");
        u.paySalt = token();
        u.payHash = hash(u.paySalt, pwd);
        return reply(0, "设置成功", new JsonPrimitive("success"));
    }

    private List<JsonObject> myCards(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : cards) if (intOf(c, "uid", 0) == u.uid) list.add(c);
        return list;
    }

    private JsonObject myCard(User u, JsonObject req) {
        for (JsonObject c : myCards(u)) if (intOf(c, "id", -1) == intOf(req, "id", -2) || intOf(c, "id", -1) == intOf(req, "bankId", -2)) return c;
        return null;
    }

    private JsonObject addCard(User u, JsonObject req) {
        if (empty(str(req, "bankCardNum")) || empty(str(req, "name"))) return fail(1, "请填写持卡人和卡号");
        for (JsonObject c : myCards(u)) if (str(req, "bankCardNum").equals(str(c, "bankCardNum"))) return fail(1, "该银行卡已添加");
        JsonObject card = new JsonObject();
        copy(req, card, CARD_FIELDS);
        card.addProperty("id", ++seq);
        card.addProperty("uid", u.uid);
        card.addProperty("createTime", now());
        card.addProperty("modifyTime", now());
        card.addProperty("status", 1);
        card.addProperty("property", 0);
        card.addProperty("version", 0);
        card.addProperty("operator", u.phone);
        card.addProperty("opMemo", "");
        cards.add(card);
        return reply(0, "添加成功", card.deepCopy());
    }

    private JsonObject modifyCard(User u, JsonObject req) {
        JsonObject card = myCard(u, req);
        if (card == null) return fail(1, "银行卡不存在");
        for (String k : CARD_FIELDS) if (has(req, k)) card.addProperty(k, str(req, k));
        card.addProperty("modifyTime", now());
        return reply(0, "修改成功", new JsonPrimitive("success"));
    }

    private JsonObject deleteCard(User u, JsonObject req) {
        JsonObject card = myCard(u, req);
        if (card == null) return fail(1, "银行卡不存在");
        cards.remove(card);
        return reply(0, "删除成功", new JsonPrimitive("success"));
    }

    private JsonObject withdraw(User u, JsonObject req) {
        if (u.payHash == null) return fail(1, "请先设置支付密码");
        String pwd = str(req, "payPassword");
        if (pwd == null || !u.payHash.equals(hash(u.paySalt, pwd))) return fail(1, "支付密码错误");
        JsonObject card = myCard(u, req);
        if (card == null) return fail(1, "银行卡不存在");
        Long amount = cents(req, "amount");
        if (amount == null || amount <= 0) return fail(1, "请输入正确的提现金额");
        long[] s = walletSums(u);
        if (amount > s[0] - s[2] - s[3]) return fail(1, "提现金额超出可提现金额");
        JsonObject w = new JsonObject();
        copy(card, w, CARD_FIELDS);
        w.addProperty("id", ++seq);
        w.addProperty("withdrawId", "W" + seq);
        w.addProperty("uid", u.uid);
        w.addProperty("amount", money(amount));
        w.addProperty("status", 1);
        w.addProperty("property", 0);
        w.addProperty("createTime", now());
        w.addProperty("modifyTime", now());
        w.addProperty("checkMemo", "");
        w.addProperty("opMemo", "提现到" + str(card, "bankName"));
        w.addProperty("operator", u.phone);
        withdrawals.add(w);
        return reply(0, "提现申请已提交", new JsonPrimitive(str(w, "withdrawId")));
    }

    /** withdrawType "1": in progress, "2": paid; empty: all. */
    private JsonObject listWithdrawals(User u, JsonObject req) {
        String type = str(req, "withdrawType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : withdrawals) {
            if (intOf(w, "uid", 0) == u.uid && (empty(type) || intOf(req, "withdrawType", 0) == intOf(w, "status", 1))) list.add(w.deepCopy());
        }
        Collections.reverse(list);
        return page(list, req);
    }

    private JsonObject payWithdrawal(String id) {
        for (JsonObject w : withdrawals) {
            if (String.valueOf(intOf(w, "id", 0)).equals(id) || str(w, "withdrawId").equals(id)) {
                if (intOf(w, "status", 1) != 1) return fail(1, "该提现已到账");
                w.addProperty("status", 2);
                w.addProperty("modifyTime", now());
                return ok(str(w, "withdrawId"));
            }
        }
        return fail(1, "提现记录不存在");
    }
}
