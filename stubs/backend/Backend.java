// Stands in for the app's backend server: the ServerApi paths and the older modules' paths, kept in memory on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * start() returns the base URL (ending in "/card/"); a test reads the SMS with lastCode(phone), pays an order
 * with markPaid(orderNo), offers an update with setNewVersion(...), adds operator data with seed(...) and moves
 * the clock with dayOffset. Answers are {state, msg, data}; an object's fields are also copied beside state and
 * msg, where the older modules read them.
 */
public class Backend {

    /** One stored record, or one JSON object of an answer. */
    static final class R extends LinkedHashMap<String, Object> {
        String s(String k) { Object v = get(k); return v == null ? "" : String.valueOf(v); }
        int i(String k) { return (int) num(get(k)); }
        double d(String k) { return num(get(k)); }
        R with(Object... kv) {
            for (int j = 0; j + 1 < kv.length; j += 2) put((String) kv[j], kv[j + 1]);
            return this;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Random RND = new Random();
    /** Words base/checkContent refuses. */
    private static final Set<String> BANNED = new HashSet<>(Arrays.asList("傻逼", "操你妈"));
    /** Days added to the server's clock, so a test can let goals run out. */
    public static volatile int dayOffset;

    private static HttpServer server;
    private static String base;
    private static Map<String, List<R>> db = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Set<String> verified = new HashSet<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, Integer> seen = new HashMap<>();
    private static R version;
    private static int seq;

    public static synchronized String start() {
        if (server != null) return base;
        db = new HashMap<>();
        codes.clear();
        verified.clear();
        files.clear();
        seen.clear();
        version = null;
        seq = dayOffset = 0;
        add("goods", "code", "G100001", "name", "会员1个月", "coin", 5000, "image", "", "frequency", 0, "discount", 0);
        add("goods", "code", "G100002", "name", "围观次数+1", "coin", 100, "image", "", "frequency", 0, "discount", 0);
        add("goods", "code", "G100003", "name", "休假1天", "coin", 100, "image", "", "frequency", 0, "discount", 0);
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/card/", Backend::handle);
        server.start();
        return base = "http://127.0.0.1:" + server.getAddress().getPort() + "/card/";
    }

    /** Runs it alone: prints the base URL and serves until the process is stopped. */
    public static void main(String[] args) { System.out.println(start()); }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The last SMS code sent to this phone, or null. */
    public static synchronized String lastCode(String phone) { return codes.get(phone); }

    /** Marks an order paid, as the payment provider's notice would; false if there is no such unpaid order. */
    public static synchronized boolean markPaid(String orderNo) {
        R o = one("order", "orderNo", orderNo);
        if (o == null || o.i("paid") == 1) return false;
        R t = target(o.get("target_id")), u = user(o.get("consumer_id"));
        o.put("paid", 1);
        if (t != null && t.i("state") == 0) {
            t.put("state", 1);
            o.put("coin_task", task(t.s("consumer_id"), "cjmb", 1));
        }
        if (u != null && o.i("months") > 0) u.put("vip_until", (vip(u) == 1 ? LocalDate.parse(u.s("vip_until")) : today()).plusMonths(o.i("months")).toString());
        return true;
    }

    /** Stores operator data (e.g. table "activity": title, bonus, image, eState, ad_time, actTime, endTime, periods); returns its id. */
    public static synchronized int seed(String table, Object... kv) { return add(table, kv).i("id"); }

    /** Makes base/getNewVersion offer this version to apps older than name, and consumer/getEdition report code. */
    public static synchronized void setNewVersion(String name, int code, String title, String content, String url, boolean force) {
        version = r("name", name, "level", String.valueOf(code), "title", title, "content", content, "download_url", url, "isforce", force ? 1 : 0);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/card/".length()), type = "application/json; charset=utf-8";
        byte[] out;
        int status = 200;
        synchronized (Backend.class) {
            if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
                out = files.get(path.substring(6));
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else {
                R res;
                try {
                    List<String> up = new ArrayList<>();
                    Map<String, String> q = params(ex, up);
                    settle();
                    res = route(path, q, up);
                    if (res == null) {
                        status = 404;
                        res = fail("没有这个接口: " + path);
                    }
                } catch (RuntimeException e) {
                    status = 500;
                    res = fail(String.valueOf(e));
                }
                out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Query string plus a url-encoded, multipart (files stored, their URLs put in up) or JSON body. */
    private static Map<String, String> params(HttpExchange ex, List<String> up) throws IOException {
        Map<String, String> q = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), q);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) {
            String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : new String(bo.toByteArray(), StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), val = part.substring(h + 4), file = attr(head, "filename");
                byte[] raw = (val.endsWith("\r\n") ? val.substring(0, val.length() - 2) : val).getBytes(StandardCharsets.ISO_8859_1);
                if (file != null) {
                    String name = ++seq + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : ".jpg");
                    files.put(name, raw);
                    up.add(base + "files/" + name);
                } else {
                    String v = new String(raw, StandardCharsets.UTF_8);
                    q.put(attr(head, "name"), head.toLowerCase().contains("json") ? plain(JsonParser.parseString(v)) : v);
                }
            }
        } else if (ct.contains("json")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(bo.toString("UTF-8")).getAsJsonObject().entrySet()) q.put(e.getKey(), plain(e.getValue()));
        } else {
            form(bo.toString("UTF-8"), q);
        }
        return q;
    }

    private static String plain(JsonElement e) { return e.isJsonPrimitive() ? e.getAsString() : e.toString(); }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void form(String s, Map<String, String> q) throws IOException {
        for (String kv : s == null ? new String[0] : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) q.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    // ---- the store: tables of records, matched by their fields' text

    static double num(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static R r(Object... kv) { return new R().with(kv); }

    private static R copy(R a) { R c = new R(); c.putAll(a); return c; }

    private static List<R> t(String table) { return db.computeIfAbsent(table, k -> new ArrayList<>()); }

    private static R add(String table, Object... kv) {
        R x = r(kv).with("id", ++seq, "seq", seq);
        x.putIfAbsent("create_time", now());
        t(table).add(x);
        return x;
    }

    /** Rows (oldest first) whose fields read as the given values. */
    private static List<R> all(String table, Object... kv) {
        List<R> out = new ArrayList<>();
        rows:
        for (R x : t(table)) {
            for (int j = 0; j + 1 < kv.length; j += 2) if (!x.s((String) kv[j]).equals(String.valueOf(kv[j + 1]))) continue rows;
            out.add(x);
        }
        return out;
    }

    private static R one(String table, Object... kv) { List<R> l = all(table, kv); return l.isEmpty() ? null : l.get(0); }

    private static int n(String table, Object... kv) { return all(table, kv).size(); }

    private static List<R> rev(List<R> l) { Collections.reverse(l); return l; }

    private static R last(List<R> l) { return l.isEmpty() ? null : l.get(l.size() - 1); }

    private static LocalDate today() { return LocalDate.now().plusDays(dayOffset); }

    private static String now() { return LocalDateTime.now().plusDays(dayOffset).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    private static int todayCount(List<R> l) {
        int c = 0;
        for (R x : l) if (x.s("create_time").startsWith(today().toString())) c++;
        return c;
    }

    private static double sum(List<R> l, String k) {
        double s = 0;
        for (R x : l) s += x.d(k);
        return Math.round(s * 100) / 100.0;
    }

    /** One page of l: page counts from 1, pageSize defaults to 10. */
    private static List<R> pg(List<R> l, Map<String, String> q) {
        int size = q.containsKey("pageSize") ? Math.max(1, (int) num(q.get("pageSize"))) : 10;
        int from = Math.min(l.size(), (Math.max(1, (int) num(q.get("page"))) - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static R page(List<R> l, Map<String, String> q) { return r("total", l.size(), "list", pg(l, q)); }

    private static R ok(Object data, String msg) {
        R x = r("state", 1, "msg", msg, "data", data);
        if (data instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) x.putIfAbsent((String) e.getKey(), e.getValue());
        return x;
    }

    private static R ok(Object data) { return ok(data, "成功"); }

    /** An answer with its fields beside state and msg and no data (entities that read state and msg themselves). */
    private static R flat(String msg, Object... kv) { return r("state", 1, "msg", msg).with(kv); }

    private static R fail(String msg) { return r("state", 0, "msg", msg); }

    // ---- users

    private static R user(Object id) { return one("user", "consumer_id", id); }

    private static R newUser(Object... kv) {
        StringBuilder yq = new StringBuilder();
        while (yq.length() < 6) yq.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RND.nextInt(32)));
        R u = add("user", "phone", "", "union_id", "", "token", "", "nick_name", "", "portrait", "", "sex", 0, "info", "", "city", "",
                "birthday", "", "identity", "", "tag", "", "coin", 0, "balance", 0.0, "wx_account", "", "wechat_account", "",
                "vip_until", "", "status", 1, "yq_code", yq.toString(), "inviter", "").with(kv);
        u.put("consumer_id", "PLA" + (10000 + u.i("id")));
        if (u.s("nick_name").isEmpty()) u.put("nick_name", "瓜友" + (10000 + u.i("id")));
        sys(u.s("consumer_id"), 9, "欢迎加入", "创建你的第一个目标，开始坚持吧", "", "");
        return u;
    }

    private static int vip(R u) { return u != null && !u.s("vip_until").isEmpty() && !LocalDate.parse(u.s("vip_until")).isBefore(today()) ? 1 : 0; }

    private static int vipDays(R u) { return vip(u) == 1 ? (int) ChronoUnit.DAYS.between(today(), LocalDate.parse(u.s("vip_until"))) : 0; }

    private static int age(R u) {
        try {
            return (int) ChronoUnit.YEARS.between(LocalDate.parse(u.s("birthday").substring(0, 10)), today());
        } catch (RuntimeException e) {
            return u.i("age");
        }
    }

    /** What list rows show of a user. */
    private static R ui(Object id) {
        R u = user(id);
        return u == null ? r("consumer_id", String.valueOf(id), "nick_name", "游客", "portrait", "", "sex", 0, "vip", 0, "info", "", "status", 1)
                : r("consumer_id", u.s("consumer_id"), "nick_name", u.s("nick_name"), "portrait", u.s("portrait"), "sex", u.i("sex"),
                "vip", vip(u), "info", u.s("info"), "status", u.i("status"));
    }

    private static R counts(R x, String id) {
        return x.with("follow_total_count", n("follow", "consumer_id", id), "followed_total_count", n("follow", "followed_id", id),
                "fans", n("follow", "followed_id", id), "focus", n("follow", "consumer_id", id),
                "tfabulous", n("like", "owner", id), "target_total_count", targets(id).size(), "gather_consumer_total_count", n("gather", "consumer_id", id));
    }

    private static R loginInfo(R u) {
        R x = copy(u);
        x.remove("token");
        String id = u.s("consumer_id");
        return counts(x, id).with("vip", vip(u), "type", vip(u), "v_time", u.s("vip_until"), "vip_days_remaining", vipDays(u) + "",
                "signIn", done(id, "qd"), "target_status", targets(id).isEmpty() ? 0 : 1, "age", age(u), "older", age(u),
                "total_gather_count", n("gather", "owner", id), "customer_service", "", "im_state", 1);
    }

    private static boolean follows(String a, String b) { return one("follow", "consumer_id", a, "followed_id", b) != null; }

    private static int rel(String me, String x) { return follows(me, x) ? (follows(x, me) ? 2 : 1) : 0; }

    private static int black(String me, String x) { return one("black", "consumer_id", me, "namelist", x) != null ? 1 : 0; }

    private static boolean blocked(String a, String b) { return black(a, b) == 1 || black(b, a) == 1; }

    /** By a verified phone (loginType 1), a WeChat unionId, or the one-click loginToken/token; new users are created. */
    private static R login(Map<String, String> q) {
        String ph = q.getOrDefault("phone", "").replace(" ", ""), un = q.getOrDefault("unionId", ""), tk = q.getOrDefault("loginToken", q.getOrDefault("token", ""));
        R u;
        if (!ph.isEmpty()) {
            if (!verified.contains(ph)) return fail("请先验证手机号");
            u = one("user", "phone", ph);
            if (u == null) u = newUser("phone", ph);
        } else if (!un.isEmpty()) {
            u = one("user", "union_id", un);
            if (u == null) u = newUser("union_id", un, "nick_name", q.get("nickName"), "portrait", q.get("portrait"));
        } else if (!tk.isEmpty()) {
            u = one("user", "token", tk);
            if (u == null) u = newUser("token", tk);
        } else {
            return fail("登录失败");
        }
        return ok(loginInfo(u), "登录成功");
    }

    private static R withdraw(R u, double amount, String account) {
        if (u == null) return fail("请先登录");
        if (amount < 1) return fail("最小提现1元");
        if (amount > u.d("balance") + 1e-9) return fail("余额不足");
        if (u.s("wx_account").isEmpty() && account.isEmpty()) return fail("请先绑定微信");
        add("draw", "consumer_id", u.s("consumer_id"), "amount", amount, "state", 0);
        money(u.s("consumer_id"), -amount, "draw", "提现", 11);
        return ok(null, "提现申请已提交，请等待审核");
    }

    // ---- coins, money, messages

    /** Pays a coin task (code,name,times needed,coins) when progress first reaches its goal: today, or ever for cjmb/wszl; 1 when it did. */
    private static int task(String uid, String code, int progress) {
        for (String d : "qd,签到,1,5;dkmb,打卡目标,1,1;wgmb,完成围观目标,3,5;plmb,评论目标,3,5;cjmb,创建目标,1,10;wszl,完善资料,1,20".split(";")) {
            String[] f = d.split(",");
            if (!f[0].equals(code) || user(uid) == null || done(uid, code) || progress < Integer.parseInt(f[2])) continue;
            coin(uid, Integer.parseInt(f[3]), f[1], code);
            return 1;
        }
        return 0;
    }

    private static boolean done(String uid, String code) {
        List<R> l = all("coin", "consumer_id", uid, "task", code);
        return code.equals("cjmb") || code.equals("wszl") ? !l.isEmpty() : todayCount(l) > 0;
    }

    private static int done01(String uid, String code) { return done(uid, code) ? 1 : 0; }

    private static void coin(String uid, int amount, String desc, String task) {
        R u = user(uid);
        u.put("coin", u.i("coin") + amount);
        add("coin", "consumer_id", uid, "coin", amount, "desc", desc, "task", task);
    }

    private static void money(String uid, double amount, String kind, String desc, int sysType) {
        R u = user(uid);
        u.put("balance", Math.round((u.d("balance") + amount) * 100) / 100.0);
        add("bal", "consumer_id", uid, "amount", amount, "kind", kind, "desc", desc);
        sys(uid, sysType, "账户变动", desc + (amount > 0 ? " +" : " ") + amount + "元", "", "");
    }

    private static void sys(String uid, int type, String title, String content, Object targetId, String other) {
        add("sys", "consumer_id", uid, "type", type, "title", title, "content", content, "target_id", String.valueOf(targetId), "other_consumer_id", other);
    }

    /** A user's messages of one kind, newest first. */
    private static List<R> inbox(String uid, String kind) {
        List<R> out = new ArrayList<>();
        if (kind.equals("sys")) out = all("sys", "consumer_id", uid);
        if (kind.equals("fans")) out = all("follow", "followed_id", uid);
        if (kind.equals("gather")) out = all("gather", "owner", uid);
        if (kind.equals("bal")) out = all("bal", "consumer_id", uid);
        if (kind.equals("fab")) for (R l : all("like", "owner", uid)) if (!l.s("consumer_id").equals(uid)) out.add(l);
        if (kind.equals("cmt")) for (R c : all("cmt", "to", uid)) if (!c.s("reviewers").equals(uid)) out.add(c);
        return rev(out);
    }

    private static String unread(String uid, String kind) {
        int c = 0;
        for (R x : inbox(uid, kind)) if (x.i("seq") > seen.getOrDefault(uid + kind, 0)) c++;
        return String.valueOf(c);
    }

    private static List<R> read(String uid, String kind) {
        seen.put(uid + kind, seq);
        return inbox(uid, kind);
    }

    private static String check(String content) {
        if (content == null || content.trim().isEmpty()) return "内容不能为空";
        for (String w : BANNED) if (content.contains(w)) return "内容包含敏感词，请修改";
        return null;
    }

    // ---- goals (state 0 unpaid, 1 running, 3 failed, 4 succeeded), check-ins, comments

    private static R target(Object id) { return one("target", "id", id); }

    private static List<R> targets(String uid) {
        List<R> l = new ArrayList<>();
        for (R x : all("target", "consumer_id", uid)) if (x.i("state") != 0) l.add(x);
        return l;
    }

    private static List<R> atts(R t) { return all("att", "target_id", t.get("id")); }

    private static int holidayLeft(R t) { return t.i("holiday") - n("att", "target_id", t.get("id"), "genre", 2); }

    private static boolean doneToday(R t) { return one("att", "target_id", t.get("id"), "date", today()) != null; }

    private static boolean waiting(R t) { return LocalDate.parse(t.s("start")).isAfter(today()) || doneToday(t); }

    private static String cycle(R t) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy/M/d");
        return LocalDate.parse(t.s("start")).format(f) + "-" + LocalDate.parse(t.s("end")).format(f);
    }

    private static boolean broke(String uid, R t) { return one("cmt", "reviewers", uid, "target_id", t.get("id")) != null; }

    private static int intimacy(String uid, R t) { return n("like", "kind", "a", "consumer_id", uid, "target_id", t.get("id")) + n("cmt", "reviewers", uid, "target_id", t.get("id")); }

    private static boolean gathers(String uid, R t) { return one("gather", "consumer_id", uid, "target_id", t.get("id")) != null; }

    /** The onlook button: 1 onlook, 2 cancel, 3 own goal, 5 succeeded, 6 failed, 7 may claim a share of the stake (onlooked and commented). */
    private static int show(String v, R t) {
        R g = one("gather", "consumer_id", v, "target_id", t.get("id"));
        if (t.s("consumer_id").equals(v)) return 3;
        if (t.i("state") == 4) return 5;
        if (t.i("state") == 3) return g != null && t.d("bet") > 0 && g.i("carved") == 0 && broke(v, t) ? 7 : 6;
        return g != null ? 2 : 1;
    }

    /** The owner's own view of a goal: 0 running, 1 succeeded, 2 failed. */
    private static int own(R t) { return t.i("state") == 1 ? 0 : t.i("state") == 4 ? 1 : 2; }

    /** Ends running goals: succeeded once every day is checked in, failed when a past day was missed. */
    private static void settle() {
        for (R t : t("target")) {
            if (t.i("state") != 1) continue;
            Set<String> days = new HashSet<>();
            for (R a : atts(t)) days.add(a.s("date"));
            int state = days.size() >= t.i("days") ? 4 : 1;
            for (LocalDate d = LocalDate.parse(t.s("start")); state == 1 && d.isBefore(today()); d = d.plusDays(1)) if (!days.contains(d.toString())) state = 3;
            if (state == 1) continue;
            t.put("state", state);
            String res = state == 4 ? "挑战成功" : "挑战失败";
            sys(t.s("consumer_id"), state == 4 ? 8 : 10, res, "你的目标「" + t.s("title") + "」" + res, t.get("id"), "");
            if (state == 4 && t.d("bet") > 0) money(t.s("consumer_id"), t.d("bet"), "bet", "挑战成功，退还挑战金", 3);
        }
    }

    private static String bet(R t) { return String.valueOf(t.d("bet")); }

    private static R plan(R t) {
        Object id = t.get("id");
        return r("id", id, "title", t.s("title"), "bet", bet(t), "target_cycle", cycle(t), "tag", t.s("tag"), "grateful", t.i("grateful"),
                "complete_days", atts(t).size(), "total_days", t.i("days"), "itemType", 0, "state", t.i("state"),
                "targetTotalFabulous", n("like", "kind", "a", "target_id", id), "targetTotalComment", n("cmt", "target_id", id),
                "targetTotalGather", n("gather", "target_id", id));
    }

    private static R feedRow(String v, R a) {
        R t = target(a.get("target_id"));
        Object id = a.get("id");
        String o = a.s("consumer_id");
        return ui(o).with("intimacy_rate", intimacy(v, t) + "", "itemType", 1, "show_status", show(v, t), "followed_id", o, "grateful", t.s("grateful"),
                "attendance_id", id, "imgs", a.s("imgs"), "create_time", a.get("create_time"), "targetTotalGather", n("gather", "target_id", t.get("id")) + "",
                "total_holiday", t.s("holiday"), "attendanceTotalFabulous", n("like", "kind", "a", "obj", id), "target_id", t.s("id"),
                "title", t.s("title"), "holiday", holidayLeft(t) + "", "content", a.s("content"), "bet", bet(t), "days", a.s("days"),
                "total_days", t.s("days"), "state", t.i("state"), "blacklist", black(v, o), "break_ice", broke(v, t) ? 1 : 0,
                "attendance_fabulous", n("like", "kind", "a", "obj", id, "consumer_id", v), "attendanceTotalComment", n("cmt", "ad_id", id) + "");
    }

    /** A comment as a reply row, and as the answer to attendance/attendanceComment. */
    private static R cmtRow(R c, String v) {
        R w = ui(c.get("reviewers")), rp = ui(c.get("reply"));
        return r("id", c.get("id"), "ad_id", c.get("ad_id"), "target_id", c.get("target_id"), "content", c.s("content"), "create_time", c.get("create_time"),
                "imgs", c.s("imgs"), "reviewers", c.s("reviewers"), "reviewers_nickname", w.get("nick_name"), "reviewers_portrait", w.get("portrait"),
                "nick_name", w.get("nick_name"), "portrait", w.get("portrait"), "sex", w.get("sex"), "vip", w.get("vip"), "reply", c.s("reply"),
                "reply_nickname", c.s("reply").isEmpty() ? "" : rp.get("nick_name"), "reply_portrait", rp.get("portrait"),
                "fabulous_status", n("like", "kind", "c", "obj", c.get("id"), "consumer_id", v), "fabulous_total_count", n("like", "kind", "c", "obj", c.get("id")),
                "self", c.s("reviewers").equals(v));
    }

    /** Likes (kind a: a check-in, c: a comment). */
    private static R like(String kind, String obj, String uid, boolean on) {
        R it = one(kind.equals("a") ? "att" : "cmt", "id", obj), l = one("like", "kind", kind, "obj", obj, "consumer_id", uid);
        if (user(uid) == null) return fail("请先登录");
        if (it == null) return fail("内容不存在");
        if (on == (l != null)) return fail(on ? "已经赞过了" : "还没有赞过");
        if (!on) {
            t("like").remove(l);
            return ok(null, "已取消点赞");
        }
        add("like", "kind", kind, "obj", obj, "consumer_id", uid, "owner", it.s(kind.equals("a") ? "consumer_id" : "reviewers"),
                "target_id", it.s("target_id"), "ad_id", kind.equals("a") ? obj : it.s("ad_id"), "content", it.s("content"));
        return ok(null, "点赞成功");
    }

    private static R follow(String uid, String fid, boolean on) {
        R f = one("follow", "consumer_id", uid, "followed_id", fid);
        if (user(uid) == null || user(fid) == null || uid.equals(fid)) return fail("不能关注该用户");
        if (on && f != null) return fail("已经关注了");
        if (on && blocked(uid, fid)) return fail("对方在黑名单中");
        if (!on && f == null) return fail("还没有关注");
        if (on) add("follow", "consumer_id", uid, "followed_id", fid);
        else t("follow").remove(f);
        return ok(r("follow_status", rel(uid, fid)), on ? "关注成功~" : "取消关注成功~");
    }

    private static R gather(String uid, String tid) {
        R t = target(tid);
        if (user(uid) == null) return fail("请先登录");
        if (t == null || t.i("state") != 1) return fail("该目标不在进行中");
        if (t.s("consumer_id").equals(uid)) return fail("不能围观自己的目标");
        if (blocked(uid, t.s("consumer_id"))) return fail("对方在黑名单中");
        if (gathers(uid, t)) return fail("已经围观了");
        add("gather", "consumer_id", uid, "target_id", t.get("id"), "owner", t.s("consumer_id"), "carved", 0, "amount", 0.0);
        return ok(r("id", t.get("id"), "complete_coin_task", task(uid, "wgmb", todayCount(all("gather", "consumer_id", uid)))), "围观成功");
    }

    /** Cancels onlooking a running goal (answers 3 if its owner punched in today, else 0); on an ended one answers 1 (succeeded) or 2 (failed). */
    private static R ungather(String uid, String tid) {
        R t = target(tid), g = one("gather", "consumer_id", uid, "target_id", tid);
        if (t == null || g == null) return fail("还没有围观");
        int st = t.i("state"), a = st == 4 ? 1 : st == 3 ? 2 : doneToday(t) ? 3 : 0;
        if (st == 1) t("gather").remove(g);
        return ok(a, new String[]{"已取消围观", "Ta已挑战成功", "Ta已挑战失败", "已取消围观，Ta今天已完成任务"}[a]);
    }

    private static String orderNo() { return "O" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq); }

    /** spay/payOrder: a goal (payWay 0 free and created at once; 1 WeChat, 2 Alipay) or VIP (orderType 1); paid orders wait for markPaid. */
    private static R payOrder(Map<String, String> q) {
        String uid = q.get("consumerId"), way = q.getOrDefault("payWay", "0");
        R t = null;
        int months = 0;
        double amount;
        if (user(uid) == null) return fail("请先登录");
        if ("1".equals(q.get("orderType"))) {
            amount = num(q.get("amount"));
            months = amount == 18 ? 1 : amount == 45 ? 3 : amount == 128 ? 12 : 0;
            if (months == 0 || way.equals("0")) return fail("会员价格不对");
        } else {
            amount = num(q.get("bet"));
            int days = (int) num(q.getOrDefault("tDays", q.get("days")));
            if (q.getOrDefault("title", "").trim().isEmpty() || days < 1) return fail("请填写目标名称和天数");
            if (way.equals("0") != (amount == 0)) return fail(amount == 0 ? "免费目标无需支付" : "挑战金需要支付");
            LocalDate start = today().plusDays("2".equals(q.get("startTime")) ? 1 : 0);
            t = add("target", "consumer_id", uid, "title", q.get("title"), "desc", q.get("desc"), "tag", q.getOrDefault("tag", ""), "bet", amount,
                    "grateful", (int) num(q.get("grateful")), "days", days, "holiday", (int) num(q.get("holiday")), "start", start.toString(),
                    "end", start.plusDays(days - 1).toString(), "reminder_time", q.getOrDefault("reminderTime", ""),
                    "attendance_time", q.getOrDefault("attendanceTime", ""), "state", way.equals("0") ? 1 : 0);
            if (way.equals("0")) return ok(r("id", t.get("id"), "complete_coin_task", task(uid, "cjmb", 1)), "目标创建成功");
        }
        String no = orderNo(), tid = t == null ? "" : t.s("id");
        add("order", "orderNo", no, "consumer_id", uid, "amount", amount, "payWay", way, "paid", 0, "months", months, "target_id", tid, "coin_task", 0);
        if (way.equals("2")) return ok(r("aliOrder", "out_trade_no=" + no + "&total_amount=" + amount, "orderNo", no, "targetId", tid));
        return ok(r("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", "prepay" + no, "package", "Sign=WXPay", "orderNo", no, "targetId", tid,
                "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", Integer.toHexString((no + amount).hashCode())));
    }

    private static String ym(String s) {
        String[] p = s.trim().split("-");
        return p.length < 2 ? s : String.format("%s-%02d", p[0], (int) num(p[1]));
    }

    private static boolean newer(String v) {
        String[] a = version == null ? new String[0] : version.s("name").split("\\."), b = v.split("\\.");
        for (int j = 0; j < a.length; j++) {
            int x = (int) num(a[j]), y = j < b.length ? (int) num(b[j]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    // ---- the paths

    private static R route(String path, Map<String, String> q, List<String> up) {
        String me = q.containsKey("consumerId") ? q.get("consumerId") : q.containsKey("loginId") ? q.get("loginId") : q.get("customerId");
        String ph = q.getOrDefault("phone", "").replace(" ", "");
        R u = user(me), t = target(q.containsKey("targetId") ? q.get("targetId") : q.get("id")), a = one("att", "id", q.get("attendanceId"));
        List<R> rows = new ArrayList<>();
        switch (path) {
            case "base/login":
                return login(q);
            case "news/sendMsg":
                if (!ph.matches("1\\d{10}")) return fail("请输入正确的手机号");
                codes.put(ph, String.valueOf(1000 + RND.nextInt(9000)));
                verified.remove(ph);
                return flat("验证码已发送");
            case "news/checkCode":
                if (!codes.containsKey(ph) || !codes.get(ph).equals(q.get("code"))) return fail("验证码错误");
                verified.add(ph);
                return flat("验证成功");
            case "base/modifyPhone": {
                String np = q.getOrDefault("newPhone", ""), op = q.getOrDefault("oldPhone", "");
                if ((u = one("user", "phone", op)) == null) return fail("原手机号不存在");
                if (!codes.containsKey(op) || !codes.containsKey(np) || num(codes.get(op)) != num(q.get("oldCode")) || num(codes.get(np)) != num(q.get("newCode"))) return fail("验证码错误");
                if (one("user", "phone", np) != null) return fail("该手机号已被绑定");
                u.put("phone", np);
                verified.add(np);
                return ok(null, "手机号修改成功");
            }
            case "consumer/bindPhone":
                if (u == null || !verified.contains(ph)) return fail("请先验证手机号");
                if (one("user", "phone", ph) != null) return fail("该手机号已被绑定");
                u.put("phone", ph);
                return flat("绑定成功");
            case "consumer/signOut":
                return ok(null, "已退出登录");
            case "user/delUser":
                if (u == null) return fail("用户不存在");
                u.with("status", 3, "phone", "", "union_id", "", "token", "", "nick_name", "已注销");
                return flat("注销成功");
            case "consumer/bindAccount":
                if (u == null) return fail("请先登录");
                u.with("wx_account", q.getOrDefault("wxaccount", ""), "wechat_account", q.getOrDefault("wechatAccount", ""));
                return flat("绑定成功");

            // feeds: check-ins of everyone, of the people I follow, of the goals I onlook
            case "target/getNewRecommendPage":
            case "target/getNewFollowPage":
            case "target/getNewGatherPage":
                for (R x : rev(all("att"))) {
                    if (path.contains("Follow") && !follows(me, x.s("consumer_id")) || path.contains("Gather") && !gathers(me, target(x.get("target_id")))) continue;
                    rows.add(feedRow(me, x));
                }
                return ok(page(rows, q));
            case "together/getGatherHeadInfo":
                return ok(r("gather_income", sum(all("bal", "consumer_id", me, "kind", "gather"), "amount") + "",
                        "gather_process", Math.min(3, todayCount(all("gather", "consumer_id", me))) + "/3",
                        "break_ice_process", Math.min(3, todayCount(all("cmt", "reviewers", me))) + "/3"));
            case "base/getSyncData": {
                if (a == null) return fail("打卡不存在");
                R x = feedRow(me, a);
                return ok(x.with("gather_status", gathers(me, target(a.get("target_id"))) ? "1" : "0", "fabulous_status", x.s("attendance_fabulous"), "target_status", x.s("state")));
            }
            case "target/getTargetHeadInfo":
                if (t == null) return fail("目标不存在");
                return ok(r("consumer_id", t.s("consumer_id"), "title", t.s("title"), "bet", bet(t), "show_status", show(me, t)));
            case "target/getDetail": {
                if (t == null) return fail("目标不存在");
                R l = last(atts(t)), am = null;
                if (l != null) {
                    int f = n("like", "kind", "a", "obj", l.get("id")), c = n("cmt", "ad_id", l.get("id"));
                    am = r("id", l.get("id"), "content", l.s("content"), "imgs", l.s("imgs"), "genre", l.i("genre"), "state", 1, "create_time", l.get("create_time"),
                            "target_id", t.get("id"), "days", l.i("days"), "fabulous", f, "reply", c, "comment_count", c, "attendanceTotalFabulous", f, "attendanceTotalComment", c);
                }
                return ok(plan(t).with("consumer_id", t.s("consumer_id"), "bet", t.d("bet"), "target_process", atts(t).size() + "/" + t.i("days"),
                        "attendance_time", t.s("attendance_time"), "reminder_time", t.s("reminder_time"), "holiday", holidayLeft(t),
                        "holiday_cycle", t.i("holiday") + "天", "attendanceMap", am, "targetAttendanceStatus", doneToday(t) ? 1 : 0));
            }
            case "target/getMakeTargetRate": {
                int below = 0, cnt = 0;
                for (R x : t("target")) if (x.i("state") != 0) {
                    cnt++;
                    if (x.d("bet") < num(q.get("bet"))) below++;
                }
                return ok(r("rate", (cnt == 0 ? 0 : below * 100 / cnt) + "%"));
            }
            case "target/modifyReminderTime":
                if (t == null) return fail("目标不存在");
                t.put("reminder_time", q.getOrDefault("reminderTime", ""));
                return ok(null, "提醒设置成功");
            case "target/getAttendanceManage": {
                List<R> need = new ArrayList<>(), no = new ArrayList<>();
                for (R x : targets(me)) if (x.i("state") == 1) (waiting(x) ? no : need).add(plan(x));
                return ok(r("itemType", 0, "needAttendanceTargetCount", need.size(), "noNeedAttendanceTargetCount", no.size(),
                        "needAttendanceTarget", need.subList(0, Math.min(3, need.size())), "noNeedAttendanceTarget", no.subList(0, Math.min(3, no.size()))));
            }
            case "target/getAttendanceTarget":
                for (R x : targets(me)) if (x.i("state") == 1 && waiting(x) == "2".equals(q.get("type"))) rows.add(plan(x));
                return ok(page(rows, q));
            case "target/getSuccessOrFailTarget":
                for (R x : rev(targets(me))) if (x.s("state").equals(q.get("state"))) rows.add(plan(x));
                return ok(page(rows, q));
            case "target/getPersonalTargetPage":
                List<R> mine = targets(q.get("otherId"));
                for (R x : rev(mine)) {
                    R l = last(atts(x));
                    rows.add(plan(x).with("consumer_id", x.s("consumer_id"), "target_id", x.s("id"), "attendance_id", l == null ? "" : l.s("id"),
                            "days", atts(x).size() + "", "create_time", x.get("create_time"), "imgs", l == null ? "" : l.s("imgs"), "intimacy_rate", intimacy(me, x) + "",
                            "total_days", x.s("days"), "state", own(x), "show_status", show(me, x),
                            "oneself", x.s("consumer_id").equals(me) ? "1" : "0", "rownum", mine.size() - rows.size()));
                }
                return ok(page(rows, q));
            case "spay/payOrder":
                return payOrder(q);
            case "spay/getTargetPayStatus": {
                R o = one("order", "orderNo", q.getOrDefault("orderNo", q.get("orderno")));
                if (o == null) return fail("订单不存在");
                return ok(r("orderNo", o.s("orderNo"), "pay_status", o.i("paid"), "orderstate", o.s("paid"), "complete_coin_task", o.i("coin_task")), o.i("paid") == 1 ? "已支付" : "未支付");
            }
            case "upload/uploadImages":
                return up.isEmpty() ? fail("请选择图片") : ok(String.join(",", up), "上传成功");
            case "consumer/uploadAzPic":
                if (u == null || up.isEmpty()) return fail("上传失败");
                u.put("portrait", up.get(0));
                return flat("头像更换成功", "imageName", up.get(0), "complete_coin_task", 0);
            case "target/attendance": {
                int genre = Math.max(1, (int) num(q.get("genre")));
                if (t == null || t.i("state") != 1) return fail("该目标不在进行中");
                if (LocalDate.parse(t.s("start")).isAfter(today())) return fail("目标还没有开始");
                if (doneToday(t)) return fail("今天已经打过卡了");
                if (genre == 1 && check(q.get("content")) != null) return fail(check(q.get("content")));
                if (genre == 2 && holidayLeft(t) <= 0) return fail("没有剩余的休假天数");
                add("att", "target_id", t.get("id"), "consumer_id", t.s("consumer_id"), "content", genre == 2 ? "休假中" : q.get("content"),
                        "imgs", q.getOrDefault("imgUrls", ""), "genre", genre, "date", today().toString(), "days", atts(t).size() + 1);
                int task = genre == 1 ? task(t.s("consumer_id"), "dkmb", 1) : 0;
                settle();
                return ok(r("complete_coin_task", task), genre == 1 ? "打卡成功" : "休假成功");
            }
            case "attendance/getAttendanceDate":
            case "target/getAttendanceDate":
            case "activity/getAcAdList": {
                String m = ym(q.getOrDefault("yearMonth", q.getOrDefault("date", "")));
                List<String> days = new ArrayList<>();
                if (path.startsWith("activity")) {
                    for (R x : all("acatt", "consumer_id", me, "ac_id", q.get("acId"))) if (x.s("create_time").startsWith(m)) rows.add(x);
                } else {
                    if (t == null) return fail("目标不存在");
                    for (LocalDate d = LocalDate.parse(t.s("start")); !d.isAfter(LocalDate.parse(t.s("end"))); d = d.plusDays(1)) if (d.toString().startsWith(m)) days.add(d.toString());
                    for (R x : atts(t)) if (x.s("date").startsWith(m)) rows.add(r("create_time", x.get("create_time"), "genre", x.i("genre")));
                }
                return ok(r("state", 1, "msg", "成功", "monthTotalAttendanceTime", days, "monthCompleteAttendanceTime", rows, "dtList", rows));
            }
            case "attendance/getPage":
                for (R x : rev(all("att", "target_id", q.get("targetId")))) {
                    rows.add(ui(x.get("consumer_id")).with("id", x.get("id"), "target_id", x.s("target_id"), "create_time", x.get("create_time"),
                            "days", x.s("days"), "content", x.s("content"), "imgs", x.s("imgs"), "attendanceTotalFabulous", n("like", "kind", "a", "obj", x.get("id")),
                            "attendanceTotalComment", n("cmt", "ad_id", x.get("id")), "fabulous_status", n("like", "kind", "a", "obj", x.get("id"), "consumer_id", me)));
                }
                return ok(page(rows, q));
            case "together/getPage":
            case "target/getIntimacy":
                if (t == null) return fail("目标不存在");
                for (R g : all("gather", "target_id", t.get("id"))) {
                    int k = intimacy(g.s("consumer_id"), t);
                    rows.add(ui(g.get("consumer_id")).with("amount", g.s("amount"), "intimacy", k, "intimacy_rate", k + "", "itemType", 1));
                }
                rows.sort((x, y) -> y.i("intimacy") - x.i("intimacy"));
                for (int j = 0; j < rows.size(); j++) rows.get(j).put("rownum", j + 1);
                return ok(page(rows, q).with("intimacy", pg(rows, q)));
            case "attendance/getAttendanceDetailHeadInfo":
                if ((a = one("att", "id", q.get("id"))) == null) return fail("打卡不存在");
                t = target(a.get("target_id"));
                return ok(r("target_id", t.s("id"), "title", t.s("title"), "bet", bet(t), "star_time", t.s("start"), "end_time", t.s("end"), "days", a.s("days"),
                        "create_time", a.get("create_time"), "content", a.s("content"), "imgs", a.s("imgs"), "intimacy_rate", intimacy(me, t) + "",
                        "consumer_id", t.s("consumer_id"), "oneself", t.s("consumer_id").equals(me) ? 1 : 0, "show_status", t.s("consumer_id").equals(me) ? own(t) : show(me, t)));
            case "attendance/getOnePage":
                for (R c : rev(all("cmt", "ad_id", q.get("attendanceId"), "parent_id", "0"))) {
                    List<R> two = new ArrayList<>();
                    for (R c2 : all("cmt", "parent_id", c.get("id"))) two.add(cmtRow(c2, me));
                    rows.add(cmtRow(c, me).with("two_total_comment_count", two.size(),
                            "two_attendance_comment_list", two.subList(0, Math.min(two.size(), Math.max(0, (int) num(q.get("twoPageSize")))))));
                }
                return ok(page(rows, q));
            case "attendance/getTwoPage":
                for (R c : all("cmt", "parent_id", q.get("parentId"))) rows.add(cmtRow(c, me));
                return ok(page(rows, q));
            case "attendance/attendanceFabulous":
            case "attendance/attendanceCancelFabulous":
                return like("a", q.get("attendanceId"), me, !path.contains("Cancel"));
            case "attendance/attendanceCommentFabulous":
            case "attendance/attendanceCommentCancelFabulous":
                return like("c", q.get("attendanceCommentId"), me, !path.contains("Cancel"));
            case "attendance/attendanceCommentRemove": {
                R c = one("cmt", "id", q.get("id"));
                if (c == null) return fail("评论不存在");
                for (R x : all("cmt")) if (x == c || x.s("parent_id").equals(c.s("id"))) {
                    t("cmt").remove(x);
                    t("like").removeAll(all("like", "kind", "c", "obj", x.get("id")));
                }
                return ok(null, "删除成功");
            }
            case "attendance/attendanceComment": {
                String uid = q.get("reviewers"), c = q.get("content"), pid = q.getOrDefault("parentId", "0"), reply = q.getOrDefault("reply", "");
                R p = pid.isEmpty() || pid.equals("0") ? null : one("cmt", "id", pid);
                if ((u = user(uid)) == null) return fail("请先登录");
                if (a == null || p == null && !pid.isEmpty() && !pid.equals("0")) return fail("打卡或评论不存在");
                if (check(c) != null) return fail(check(c));
                if (blocked(uid, a.s("consumer_id"))) return fail("对方在黑名单中");
                if (reply.isEmpty() && p != null) reply = p.s("reviewers");
                boolean first = todayCount(all("cmt", "reviewers", uid)) == 0;
                R cm = add("cmt", "ad_id", a.get("id"), "target_id", a.s("target_id"), "reviewers", uid, "reply", p == null ? "" : reply,
                        "to", p == null ? a.s("consumer_id") : reply, "content", c, "imgs", q.getOrDefault("imgs", ""), "replied", 0,
                        "parent_id", p == null ? "0" : p.s("parent_id").equals("0") ? p.s("id") : p.s("parent_id"), "ctype", p == null ? 1 : 2,
                        "up", p == null ? a.s("content") : p.s("content"));
                if (p != null && p.s("to").equals(uid)) p.put("replied", 1);
                int task = task(uid, "plmb", todayCount(all("cmt", "reviewers", uid)));
                return ok(cmtRow(cm, uid).with("todayFirstComment", first ? 1 : 0, "complete_coin_task", task), "评论成功");
            }
            case "base/checkContent":
                return check(q.get("content")) == null ? ok(null, "内容可以发布") : fail(check(q.get("content")));

            // onlooking and the stake
            case "together/gatherTarget":
            case "together/gather":
                return gather(me, q.get("targetId"));
            case "together/cancelGatherNew":
            case "together/cancelGather":
                return ungather(me, q.get("targetId"));
            case "amountDetails/carveUp": {
                if (t == null || show(me, t) != 7) return fail("不能瓜分这份挑战金");
                int k = 0;
                for (R g : all("gather", "target_id", t.get("id"))) if (broke(g.s("consumer_id"), t)) k++;
                double amount = Math.floor(t.d("bet") * 100 / k) / 100;
                one("gather", "consumer_id", me, "target_id", t.get("id")).with("carved", 1, "amount", amount);
                money(me, amount, "gather", "瓜分挑战金", 7);
                return ok(r("amount", String.valueOf(amount)), "瓜分成功");
            }
            case "together/getGatherConsumerPage":
            case "together/getBeGatherConsumerPage": {
                boolean be = path.contains("Be");
                Set<String> ids = new LinkedHashSet<>();
                for (R g : rev(all("gather", be ? "owner" : "consumer_id", q.get("otherId")))) ids.add(g.s(be ? "consumer_id" : "owner"));
                for (String id : ids) rows.add(ui(id).with("follow_status", rel(me, id)));
                return ok(page(rows, q));
            }
            case "together/getNewModuleGatherPage":
                for (R g : read(me, "gather")) rows.add(ui(g.get("consumer_id")).with("create_time", g.get("create_time"), "target_id", g.s("target_id"), "title", target(g.get("target_id")).s("title")));
                return ok(page(rows, q));

            // people
            case "follow/follow":
            case "consumer/follow":
                return follow(me, q.get("followedId"), true);
            case "consumer/cfollow":
                return follow(me, q.get("followedId"), false);
            case "follow/getPage":
            case "consumer/getFollowList": {
                String other = q.containsKey("otherId") ? q.get("otherId") : me;
                boolean fans = "2".equals(q.get("type"));
                for (R f : fans && other.equals(me) ? read(me, "fans") : rev(all("follow", fans ? "followed_id" : "consumer_id", other))) {
                    String x = f.s(fans ? "consumer_id" : "followed_id");
                    rows.add(ui(x).with("create_time", f.get("create_time"), "follow_status", rel(me, x)));
                }
                return ok(page(rows, q).with("follow", pg(rows, q)));
            }
            case "consumer/getPersonalHeadInfo":
            case "consumer/getUserInfo": {
                String o = q.containsKey("otherId") ? q.get("otherId") : q.get("observedId");
                if ((u = user(o)) == null) return fail("用户不存在");
                R x = counts(ui(o), o).with("id", u.get("id"), "birthday", u.s("birthday"), "city", u.s("city"), "age", age(u) + "", "identity", u.s("identity"),
                        "tag", u.s("tag"), "follow_status", rel(me, o), "follow_count", follows(me, o) ? "1" : "0", "followed_count", follows(o, me) ? "1" : "0",
                        "blacklist", black(me, o), "oneself", o.equals(me) ? 1 : 0, "fstate", follows(me, o) ? 1 : 0);
                return ok(x.with("userInfo", copy(x)));
            }
            case "blacklist/save": {
                String x = q.get("namelist");
                if (u == null || user(x) == null || me.equals(x)) return fail("不能拉黑该用户");
                if (black(me, x) == 1) return fail("已经在黑名单中");
                add("black", "consumer_id", me, "namelist", x);
                t("follow").removeAll(all("follow", "consumer_id", me, "followed_id", x));
                return ok(null, "已加入黑名单");
            }
            case "blacklist/remove":
                return t("black").removeAll(all("black", "consumer_id", me, "namelist", q.get("namelist"))) ? ok(null, "已移出黑名单") : fail("不在黑名单中");
            case "blacklist/getPage":
                for (R b : rev(all("black", "consumer_id", me))) rows.add(ui(b.get("namelist")).with("namelist", b.s("namelist")));
                return ok(page(rows, q));
            case "report/save":
                if (check(q.get("content")) != null) return fail(check(q.get("content")));
                add("report", "consumer_id", me, "obj_id", q.get("objId"), "type", q.get("type"), "report_type", q.get("reportType"),
                        "content", q.get("content"), "imgs", String.join(",", up));
                return ok(null, "举报成功，我们会尽快处理");
            case "im/getFriends":
                for (R f : all("friend", "owner", q.get("owner_username"))) {
                    R x = ui(f.get("friend"));
                    rows.add(r("friend_username", f.s("friend"), "nickname", x.get("nick_name"), "portrait", x.get("portrait"), "sex", x.get("sex")));
                }
                return ok(r("friend", rows));
            case "im/saveUser": {
                String x = q.get("owner_username"), y = q.get("friend_username");
                if (user(x) == null || user(y) == null) return fail("用户不存在");
                if (one("friend", "owner", x, "friend", y) == null) add("friend", "owner", x, "friend", y);
                if (one("friend", "owner", y, "friend", x) == null) add("friend", "owner", y, "friend", x);
                return ok(null, "添加成功");
            }

            // me: profile, coins, money
            case "consumer/getMyModuleInfo":
                if (u == null) return fail("请先登录");
                return ok(counts(ui(me), me).with("customer_service", "", "v_time", u.s("vip_until"), "balance", u.s("balance"),
                        "vip_days_remaining", vipDays(u), "signIn", done(me, "qd"), "vip", vip(u) == 1));
            case "consumer/get":
                if (u == null) return fail("请先登录");
                return ok(counts(ui(me), me).with("tag", u.s("tag"), "identity", u.s("identity"), "birthday", u.s("birthday"), "city", u.s("city"),
                        "v_time", u.s("vip_until"), "age", age(u), "vip_days_remaining", vipDays(u)));
            case "consumer/uptUserInfo": {
                if (u == null) return fail("请先登录");
                String[] keys = {"nickName", "nick_name", "sex", "sex", "birthday", "birthday", "city", "city", "info", "info", "identity", "identity", "tag", "tag", "age", "age"};
                for (int j = 0; j < keys.length; j += 2) {
                    String v = q.get(keys[j]);
                    if (v != null && !v.isEmpty()) u.put(keys[j + 1], j == 2 ? (Object) (int) num(v) : v);
                }
                boolean full = u.i("sex") != 0;
                for (String k : new String[]{"nick_name", "birthday", "city", "info"}) full &= !u.s(k).isEmpty();
                return ok(r("complete_coin_task", full ? task(me, "wszl", 1) : 0), "保存成功");
            }
            case "coin/signIn":
                if (u == null) return fail("请先登录");
                return task(me, "qd", 1) == 1 ? flat("签到成功，瓜币+5") : fail("今天已经签到过了");
            case "coin/getCoinInfo":
            case "consumer/getTaskList": {
                if (u == null) return fail("请先登录");
                R tasks = r("total_coin", u.i("coin"), "wszl", done01(me, "wszl"), "cjmb", done01(me, "cjmb"), "wgmb", done01(me, "wgmb"), "qd", done01(me, "qd"),
                        "dkmb", done01(me, "dkmb"), "plmb", done01(me, "plmb"), "gather_process", Math.min(3, todayCount(all("gather", "consumer_id", me))) + "/3",
                        "comment_process", Math.min(3, todayCount(all("cmt", "reviewers", me))) + "/3", "new_consumer", u.s("create_time").startsWith(today().toString()));
                return ok(tasks.with("taskInfo", r("weiguan", tasks.get("wgmb"), "zhuce", 1, "ziliao", tasks.get("wszl"), "mr", tasks.get("qd"),
                        "pinglun", tasks.get("plmb"), "myjh", tasks.get("cjmb"), "xs", 0, "my", 0, "mrdk", tasks.get("dkmb"))));
            }
            case "coin/getPage":
            case "mall/getCoinList":
            case "news/getNewsList":
                rows = rev(all("coin", "consumer_id", me));
                return ok(page(rows, q).with("coinList", pg(rows, q), "coin", pg(rows, q), "fbCount", unread(me, "fab"), "cmCount", unread(me, "cmt")));
            case "mall/getGoodsList":
                return ok(r("goodsList", pg(all("goods"), q)));
            case "mall/getExchangeList":
                return ok(r("exList", pg(rev(all("exch", "consumer_id", me)), q)));
            case "mall/exchange": {
                R g = one("goods", "code", q.get("code"));
                if (u == null || g == null) return fail("不能兑换");
                if (u.i("coin") < g.i("coin")) return fail("瓜币不足");
                if (g.s("code").equals("G100003") && (t == null || t.i("state") != 1 || !t.s("consumer_id").equals(me))) return fail("请在进行中的目标里兑换休假");
                if (g.s("code").equals("G100003")) t.put("holiday", t.i("holiday") + 1);
                if (g.s("code").equals("G100001")) u.put("vip_until", (vip(u) == 1 ? LocalDate.parse(u.s("vip_until")) : today()).plusMonths(1).toString());
                coin(me, -g.i("coin"), "兑换" + g.s("name"), "");
                add("exch", "consumer_id", me, "code", g.s("code"), "name", g.s("name"), "coin", g.i("coin"), "address", q.get("address"), "phone", ph, "target_id", q.get("targetId"));
                return ok(new R(), "兑换成功");
            }
            case "consumer/getNewBalanceInfo":
                if (u == null) return fail("请先登录");
                return ok(r("balance", u.d("balance"), "transfer_total_amount", u.d("balance"), "wx_total_amount", u.d("balance"),
                        "wx_bet", sum(all("bal", "consumer_id", me, "kind", "bet"), "amount"), "gather", sum(all("bal", "consumer_id", me, "kind", "gather"), "amount"),
                        "wx_transfer_total_amount", Math.abs(sum(all("bal", "consumer_id", me, "kind", "draw"), "amount")), "activity_bonus", "0",
                        "wx_grateful", 0, "reward", 0, "supervisor", 0, "wx_activity_gold", 0, "zfb_total_amount", 0, "zfb_bet", 0, "zfb_grateful", 0, "zfb_activity_gold", 0,
                        "status", n("draw", "consumer_id", me, "state", 0) > 0 ? 2 : u.d("balance") >= 1 ? 1 : 0));
            case "base/transferApply":
                return withdraw(u, u == null ? 0 : u.d("balance"), "");
            case "consumer/transferApply":
                return withdraw(u, num(q.get("amount")), q.getOrDefault("account", ""));
            case "consumer/getAransferRecord":
                for (R d : rev(all("draw", "consumer_id", me))) rows.add(r("create_time", d.get("create_time"), "amount", d.s("amount"), "state", d.i("state")));
                return ok(r("record", pg(rows, q)));
            case "news/getBalanceOrCoinPage": {
                boolean coins = "1".equals(q.get("type"));
                String bt = q.getOrDefault("balanceType", "1");
                for (R x : coins ? rev(all("coin", "consumer_id", me)) : read(me, "bal")) {
                    double v = x.d(coins ? "coin" : "amount");
                    if (bt.equals("2") && v < 0 || bt.equals("3") && v > 0) continue;
                    rows.add(r("coin", coins ? String.valueOf((int) v) : String.valueOf(v), "desc", x.s("desc"), "create_time", x.get("create_time")));
                }
                return ok(page(rows, q));
            }
            case "base/getNewVersion":
            case "base/getVersion":
            case "consumer/getEdition":
                return ok(r("topVersion", newer(q.getOrDefault("version", "")) ? version : null,
                        "vInfo", r("level", version == null ? "0" : version.s("level"), "desc", version == null ? "" : version.s("content"))));
            case "base/feedback":
            case "consumer/feedback":
                if (u == null) return fail("请先登录");
                if (check(q.get("content")) != null) return fail(check(q.get("content")));
                add("feedback", "consumer_id", me, "content", q.get("content"), "communicate", q.get("communicate"), "imgs", String.join(",", up));
                return ok(null, "感谢你的反馈");

            // messages
            case "news/getMultipleNewsCount": {
                R s = inbox(me, "sys").stream().findFirst().orElse(new R());
                return ok(r("balance_detail_count", unread(me, "bal"), "get_comment_count", unread(me, "cmt"), "gather_unread_count", unread(me, "gather"),
                        "followed_count", unread(me, "fans"), "get_fabulous_count", unread(me, "fab"), "system_message",
                        r("system_message_count", unread(me, "sys"), "system_logo", "", "content", s.s("content"), "create_time", s.s("create_time"))));
            }
            case "systemInfo/getPage":
                for (R s : read(me, "sys")) {
                    rows.add(r("title", s.s("title"), "content", s.s("content"), "create_time", s.get("create_time"), "type", s.i("type"),
                            "target_id", s.s("target_id"), "other_consumer_id", s.s("other_consumer_id")));
                }
                return ok(page(rows, q));
            case "base/getAllFabulousPage":
                for (R l : read(me, "fab")) rows.add(ui(l.get("consumer_id")).with("content", l.s("content"), "create_time", l.get("create_time"), "show_status", 1, "goto", l.s("ad_id")));
                return ok(page(rows, q));
            case "base/getAllCommentPage":
                for (R c : read(me, "cmt")) {
                    rows.add(ui(c.get("reviewers")).with("attendance_id", c.s("ad_id"), "comment_id", c.s("id"), "create_time", c.get("create_time"), "up_content", c.s("up"),
                            "down_content", c.s("content"), "show_status", 1, "comment_type", c.i("ctype"), "reply_status", c.i("replied")));
                }
                return ok(page(rows, q));

            // the older modules' own paths
            case "target/getMyTargetList":
                for (R x : rev(targets(me))) {
                    String st = x.i("state") == 1 ? "0" : x.i("state") == 4 ? "1" : "2";
                    R p = plan(x);
                    if (st.equals(q.getOrDefault("state", "0"))) rows.add(p.with("tId", x.get("id"), "state", st, "adState", doneToday(x) ? "1" : "0",
                            "holiday", holidayLeft(x), "fabulous", p.get("targetTotalFabulous"), "gather", p.get("targetTotalGather")));
                }
                return ok(r("target", pg(rows, q)));
            case "target/getTargetList":
            case "target/getOtherTargetList":
            case "together/getGatherList":
                for (R x : rev(all("att"))) {
                    R g = target(x.get("target_id"));
                    String o = x.s("consumer_id"), v = path.contains("Other") ? "" : me;
                    if (path.contains("Other") && !o.equals(me) || "2".equals(q.get("type")) && !follows(me, o) || path.contains("Gather") && !gathers(me, g)) continue;
                    rows.add(ui(o).with("adId", x.get("id"), "tId", g.get("id"), "title", g.s("title"), "content", x.s("content"), "imgs", x.s("imgs"),
                            "create_time", x.get("create_time"), "days", x.i("days"), "bet", bet(g), "fabulous", n("like", "kind", "a", "obj", x.get("id")),
                            "reply", n("cmt", "ad_id", x.get("id")), "gather", n("gather", "target_id", g.get("id")),
                            "astate", n("like", "kind", "a", "obj", x.get("id"), "consumer_id", v) + "", "gstate", gathers(v, g) ? 1 : 0));
                }
                return ok(r("target", pg(rows, q), "targetList", pg(rows, q), "gatherInfo", r("gcount", n("gather", "consumer_id", me),
                        "tGather", n("gather", "owner", me), "income", sum(all("bal", "consumer_id", me, "kind", "gather"), "amount"), "gather", pg(rows, q))));
            case "target/getAttendance":
            case "target/getAttendanceDat": {
                if (t == null) return fail("目标不存在");
                R info = ui(t.s("consumer_id")).with("title", t.s("title"), "bet", t.d("bet"), "grateful", t.i("grateful"), "fstate", follows(me, t.s("consumer_id")) ? 1 : 0,
                        "gstate", gathers(me, t) ? "1" : "0", "gather", n("gather", "target_id", t.get("id")), "tfabulous", n("like", "kind", "a", "target_id", t.get("id")),
                        "tId", t.get("id"), "total_days", t.i("days"), "complete_days", atts(t).size(), "desc", t.s("desc"), "reward", 0.0);
                for (R x : rev(atts(t))) {
                    rows.add(r("adId", x.get("id"), "create_time", x.get("create_time"), "days", x.i("days"), "content", x.s("content"), "imgs", x.s("imgs"),
                            "fabulous", n("like", "kind", "a", "obj", x.get("id")), "reply", n("cmt", "ad_id", x.get("id"))));
                }
                R ad = null;
                for (R x : rows) if (x.s("adId").equals(q.get("adId"))) (ad = copy(info)).putAll(x);
                return ok(r("target", r("adState", doneToday(t) ? "1" : "0", "targetInfo", info, "adList", pg(rows, q)), "adInfo", ad));
            }
            case "consumer/getYqCode":
                if (u == null) return fail("请先登录");
                return ok(r("yq", r("yq_code", u.s("inviter").isEmpty() ? null : user(u.s("inviter")).s("yq_code"), "yq_count", n("user", "inviter", me))));
            case "consumer/bindYqCode": {
                R inv = one("user", "yq_code", q.getOrDefault("yqCode", "").trim().toUpperCase());
                if (u == null || inv == null || inv == u) return fail("邀请码无效");
                if (!u.s("inviter").isEmpty()) return fail("已经绑定过邀请码");
                u.put("inviter", inv.s("consumer_id"));
                return flat("绑定成功");
            }
            case "consumer/getYqList":
                for (R x : rev(all("user", "inviter", me))) rows.add(ui(x.get("consumer_id")).with("create_time", x.get("create_time")));
                return ok(r("follow", pg(rows, q)));
            case "order/getOrderno":
            case "order/unnameneworder": {
                if (u == null) return fail("请先登录");
                String no = orderNo();
                R o = add("order", "orderNo", no, "consumer_id", me, "amount", num(q.get("amount")), "desc", q.get("desc"), "paid", 0, "months", 0, "target_id", "", "coin_task", 0, "genre", q.getOrDefault("genre", ""));
                // The pay page's order (genre 9) pays for the user's newest unpaid getOrderno order of its amount: its desc, and a VIP tier's months.
                int tier = Arrays.asList(16.0, 48.0, 128.0).indexOf(o.d("amount"));
                if (o.s("genre").equals("9")) for (R f : all("order", "consumer_id", me, "paid", 0, "genre", "", "amount", o.s("amount")))
                    o.with("desc", f.get("desc"), "months", f.s("desc").equals("2") && tier >= 0 ? new int[]{1, 3, 12}[tier] : 0);
                return ok(r("orderno", no, "nameId", q.getOrDefault("unnameId", ""), "tId", ""));
            }
            case "spay/getAliOrder": {
                R o = one("order", "orderNo", q.get("orderno"));
                return o == null ? fail("订单不存在") : ok(r("orderno", o.s("orderNo"), "aliorderno", "out_trade_no=" + o.s("orderNo") + "&total_amount=" + o.s("amount")));
            }
            case "unnamenew/getNewUnnamedat": {
                if (u == null) return fail("请先登录");
                R x = add("unname", "customer_id", me, "sur_name", q.get("surname"), "name", q.get("name"), "sex", q.get("sex"), "birthday", q.get("date"), "price", 0.01);
                return ok(r("nameInfo", r("unnameId", x.get("id"), "record", x)));
            }
            case "func/funcCount":
                add("func", "consumer_id", me, "channel", q.get("channel"), "func", q.get("func"));
                return flat("成功");
            case "activity/getActivityList":
                for (R ac : all("activity")) rows.add(copy(ac).with("pState", one("part", "consumer_id", me, "ac_id", ac.get("id")) != null ? "1" : "0", "participants", n("part", "ac_id", ac.get("id")) + ""));
                return ok(r("actList", pg(rows, q)));
            case "activity/participate": {
                R ac = one("activity", "id", q.get("acId")), paid = null;
                for (R o : all("order", "consumer_id", me, "desc", "3", "paid", 1)) if (o.s("used").isEmpty()) paid = o;
                if (u == null || ac == null) return fail("活动不存在");
                if (one("part", "consumer_id", me, "ac_id", ac.get("id")) != null) return fail("已经参加了");
                if (paid == null) return fail("请先支付报名费");
                paid.put("used", ac.s("id"));
                add("part", "consumer_id", me, "ac_id", ac.get("id"), "periods", q.get("periods"));
                return flat("报名成功");
            }
            case "activity/getMyActivity":
                for (R p : rev(all("part", "consumer_id", me))) {
                    R ac = one("activity", "id", p.get("ac_id"));
                    rows.add(r("id", p.get("ac_id"), "image", ac == null ? "" : ac.s("image"), "adState", todayCount(all("acatt", "consumer_id", me, "ac_id", p.get("ac_id"))) > 0 ? "1" : "0"));
                }
                return ok(r("myAct", pg(rows, q)));
            case "activity/attendance":
                if (one("part", "consumer_id", me, "ac_id", q.get("acId")) == null) return fail("还没有参加这个活动");
                if (todayCount(all("acatt", "consumer_id", me, "ac_id", q.get("acId"))) > 0) return fail("今天已经打过卡了");
                add("acatt", "consumer_id", me, "ac_id", q.get("acId"), "genre", 1);
                return flat("打卡成功");
            default:
                return null;
        }
    }
}
