/*
 * Stand-in of the app's backend, for the tests and the start command; not the real service.
 * A small HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 that serves every endpoint
 * of ApiService under /xide-api/ from an in-memory store seeded from /server/seed.json. Answers are
 * BaseResponse JSON {code, msg, data}; code 200 is success, other codes (400, 401, 404) are
 * failures sent with HTTP 200 as the real backend does. It also serves the pages and pictures the
 * config and seed point at (/xide-api/static/...), and the Qiniu form upload (POST / or /upload,
 * files read back under /files/).
 */
package server;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class BackendServer {
    static final String PREFIX = "/xide-api/";
    static final Set<String> POSTS = new HashSet<>(Arrays.asList("api/token/login", "api/token/signout",
            "api/user/userInfo", "api/userbook/add", "api/userbook/book/add", "api/userbook/batch/add", "api/userbook/cancelAdd",
            "api/userbook/setReadedPage", "api/learnplan/createPlan", "api/help/feedback", "api/help/bookFeedback",
            "api/message/setReadAllMsg", "api/pack/addToShelf"));
    static final String[] INFO_FIELDS = {"nickname", "studentId", "avatar", "gender", "birthday", "motto",
            "education", "industry", "position"};

    /** A failure answer: BaseResponse code and msg, sent with the given HTTP status. */
    static class Fail extends RuntimeException {
        final int code, http;
        Fail(int code, String msg) { this(code, msg, 200); }
        Fail(int code, String msg, int http) { super(msg); this.code = code; this.http = http; }
    }

    static class Shelf { int readedPages; long added, read; }
    static class Plan { String id, type, targetId, startTime, endTime; }
    static class User {
        String uid, openid, token;
        JsonObject info = new JsonObject();
        Map<String, Shelf> books = new LinkedHashMap<>();
        Map<String, Long> packs = new LinkedHashMap<>();
        List<Plan> plans = new ArrayList<>();
        List<JsonObject> messages = new ArrayList<>();
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final JsonObject seed;
    private final Map<String, JsonObject> books = new LinkedHashMap<>(), packs = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private long clock, ids;
    private final AtomicInteger open = new AtomicInteger();
    private volatile long lastClosed;
    private String okMsg;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IOException("/server/seed.json not on the class path");
            text = new String(readAll(in), StandardCharsets.UTF_8);
        }
        seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            String cover = base + "static/img/cover-" + b.get("id").getAsString() + ".png";
            if (!b.has("pic")) b.addProperty("pic", cover);
            if (!b.has("imagesMedium")) b.addProperty("imagesMedium", cover);
            books.put(b.get("id").getAsString(), b);
        }
        for (JsonElement e : seed.getAsJsonArray("packs")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("pic")) p.addProperty("pic", base + "static/img/pack-" + p.get("id").getAsString() + ".png");
            packs.put(p.get("id").getAsString(), p);
        }
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start: " + e.getMessage(), e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return base; }

    /** True when no request is open and none closed within the given time. */
    public boolean quietFor(long millis) { return open.get() == 0 && System.currentTimeMillis() - lastClosed >= millis; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** A copy of what the server now holds: users (with shelf, packs, plans, messages), feedback, uploads. */
    public synchronized JsonObject store() {
        JsonObject o = new JsonObject();
        o.add("users", gson.toJsonTree(users));
        o.add("feedback", gson.toJsonTree(feedback));
        JsonObject up = new JsonObject();
        for (Map.Entry<String, byte[]> e : uploads.entrySet()) up.addProperty(e.getKey(), e.getValue().length);
        o.add("uploads", up);
        return o;
    }

    public static void main(String[] args) {
        BackendServer s = start(Integer.parseInt(System.getProperty("server.port", "8080")));
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        open.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith(PREFIX + "static/")) { serveStatic(ex, path.substring(PREFIX.length() + 7)); return; }
            if (path.startsWith("/files/") && method.equals("GET")) {
                byte[] f;
                synchronized (this) { f = uploads.get(path.substring(7)); }
                send(ex, f == null ? 404 : 200, f == null ? "text/plain" : mime(path), f == null ? "no such file".getBytes() : f);
                return;
            }
            if ((path.equals("/") || path.equals("/upload")) && method.equals("POST")) { upload(ex, body); return; }
            JsonObject answer = new JsonObject();
            int status = 200;
            try {
                if (!path.startsWith(PREFIX)) throw new Fail(404, "接口不存在：" + path, 404);
                String p = path.substring(PREFIX.length());
                if (p.startsWith("api/") && !method.equals(POSTS.contains(p) ? "POST" : "GET"))
                    throw new Fail(405, "请求方法不支持：" + method, 405);
                JsonObject b = new JsonObject();
                if (body.length > 0 && method.equals("POST")) {
                    try { b = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(); }
                    catch (RuntimeException e) { throw new Fail(400, "请求体不是JSON对象"); }
                }
                Object data;
                String msg;
                synchronized (this) {
                    okMsg = "成功";
                    data = route(p, query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), b);
                    msg = data instanceof String ? (String) data : okMsg;
                }
                answer.addProperty("code", 200);
                answer.addProperty("msg", msg);
                if (data != null && !(data instanceof String)) answer.add("data", gson.toJsonTree(data));
            } catch (Fail f) {
                status = f.http;
                answer.addProperty("code", f.code);
                answer.addProperty("msg", f.getMessage());
            }
            send(ex, status, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 500);
            o.addProperty("msg", "服务器错误：" + e);
            send(ex, 500, "application/json;charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            lastClosed = System.currentTimeMillis();
            open.decrementAndGet();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            try {
                q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (IOException e) { throw new Fail(400, "参数编码错误"); }
        }
        return q;
    }

    // ---------------------------------------------------------------- endpoints

    private Object route(String p, Map<String, String> q, Headers h, JsonObject b) {
        String uid = h.getFirst("uid");
        switch (p) {
            case "api/token/login": return login(b);
            case "api/token/signout": {
                String token = h.getFirst("access-token");
                for (User u : users.values())
                    if (token != null && token.equals(u.token)) { u.token = null; return "退出成功"; }
                throw new Fail(401, "登录已失效");
            }
            case "api/user/info": return need(uid).info;
            case "api/user/userInfo": {
                User u = need(str(b, "id"));
                for (String k : INFO_FIELDS) {
                    if (!b.has(k) || b.get(k).isJsonNull()) continue;
                    if (k.equals("nickname") && str(b, k).trim().isEmpty()) throw new Fail(400, "昵称不能为空");
                    u.info.addProperty(k, str(b, k));
                }
                return u.info;
            }
            case "api/user/readInfo": {
                User u = need(uid);
                JsonObject o = new JsonObject();
                o.addProperty("id", u.uid);
                int[] bk = bookCounts(u), pk = packCounts(u);
                o.add("bookInfo", counts(bk));
                o.add("packInfo", counts(pk));
                return o;
            }
            case "api/common/getConfigs": return seed.get("config");
            case "api/common/getEducation": return seed.get("education");
            case "api/common/getIndustry": return seed.get("industry");
            case "api/common/getPosition": return seed.get("position");
            case "api/common/getQiniuToken": {
                JsonObject policy = new JsonObject();
                policy.addProperty("scope", "venus-user");
                policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
                String enc = Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
                JsonObject t = new JsonObject();
                // The sign part is a plain SHA-1 of the encoded policy, made with no secret key;
                // Qiniu signs the encoded policy with HMAC-SHA1 under the account's secret key. A
                // token made here would therefore fail Qiniu's own check, and it is accepted only
                // by upload below.
                t.addProperty("token", "stand-in-ak:" + Base64.getUrlEncoder().encodeToString(sha1(enc)) + ":" + enc);
                t.addProperty("expires", 3600);
                t.addProperty("domain", "http://127.0.0.1:" + port() + "/files/");
                return t;
            }
            case "api/banner/list": return page(seed.getAsJsonArray("banners"), 0, Math.max(1, seed.getAsJsonArray("banners").size()));
            case "api/books/recommend": {
                User u = opt(uid);
                List<JsonElement> all = new ArrayList<>();
                for (JsonObject bk : books.values()) if (bk.get("status").getAsInt() == 1) all.add(bookJson(bk, u));
                int size = Math.max(1, num(q.get("pageSize"), 3)), pages = (all.size() + size - 1) / size;
                int from = pages == 0 ? 0 : Math.floorMod(num(q.get("pageNum"), 0), pages) * size;
                return all.subList(from, Math.min(all.size(), from + size));
            }
            case "api/books/search": {
                List<JsonElement> all = new ArrayList<>();
                for (JsonObject bk : books.values()) if (bookMatches(bk, q.get("keyword"))) all.add(bookJson(bk, null));
                return page(all, q);
            }
            case "api/search/searchKeyword": return searchKeyword(q, uid);
            case "api/search/searchHotWord": {
                String k = q.get("keyword");
                Set<String> words = new LinkedHashSet<>();
                for (JsonElement w : seed.getAsJsonArray("hotWords")) if (has(w.getAsString(), k)) words.add(w.getAsString());
                if (k != null && !k.trim().isEmpty()) {
                    for (JsonObject bk : books.values()) if (bookMatches(bk, k)) words.add(str(bk, "title"));
                    for (JsonObject pk : packs.values()) if (packMatches(pk, k)) words.add(str(pk, "title"));
                }
                return new ArrayList<>(words).subList(0, Math.min(10, words.size()));
            }
            case "api/userbook/add": {
                User u = need(uid);
                String id = book(str(b, "bookId")).get("id").getAsString();
                if (u.books.containsKey(id)) return "已在书架中";
                shelve(u, id);
                return "加入成功";
            }
            case "api/userbook/book/add": {
                User u = need(str(b, "uid"));
                String title = str(b, "title");
                if (title == null || title.trim().isEmpty()) throw new Fail(400, "请填写书名");
                String id = str(b, "bookId") != null ? str(b, "bookId") : "m" + (++clock);
                JsonObject bk = books.containsKey(id) ? books.get(id) : new JsonObject();
                bk.addProperty("id", id);
                if (!bk.has("status")) bk.addProperty("status", 0);
                for (String k : new String[]{"title", "author", "pages", "publisher", "pic"}) if (b.has(k)) bk.add(k, b.get(k));
                if (b.has("pic")) bk.add("imagesMedium", b.get("pic"));
                books.put(id, bk);
                if (!u.books.containsKey(id)) shelve(u, id);
                return "添加成功";
            }
            case "api/userbook/cancelAdd": {
                User u = need(uid);
                String id = book(str(b, "bookId")).get("id").getAsString();
                if (u.books.remove(id) == null) throw new Fail(404, "该图书不在书架中");
                return "已移出书架";
            }
            case "api/userbook/batch/add": {
                User u = need(uid);
                List<JsonObject> out = new ArrayList<>();
                if (!b.has("addBookshelfDto") || !b.get("addBookshelfDto").isJsonArray()) throw new Fail(400, "缺少图书列表");
                for (JsonElement e : b.getAsJsonArray("addBookshelfDto")) out.add(batchAdd(u, e.isJsonNull() ? "" : e.getAsString()));
                return out;
            }
            case "api/userbook/setReadedPage": {
                User u = need(uid);
                JsonObject bk = book(str(b, "bookId"));
                Shelf s = u.books.get(str(bk, "id"));
                if (s == null) throw new Fail(400, "请先将图书加入书架");
                int page;
                try { page = Integer.parseInt(str(b, "readedPages").trim()); }
                catch (RuntimeException e) { throw new Fail(400, "页码无效"); }
                if (page < 0) throw new Fail(400, "页码无效");
                s.readedPages = Math.min(page, pagesOf(bk));
                s.read = ++clock;
                return "设置进度成功";
            }
            case "api/userbook/book/list": return shelfList(need(uid), q);
            case "api/userbook/summary": {
                User u = need(uid);
                return summary(bookCounts(u), u.packs.size());
            }
            case "api/pack/recommend": case "api/pack/search": {
                User u = p.endsWith("recommend") ? opt(uid) : null;
                List<JsonElement> all = new ArrayList<>();
                for (JsonObject pk : packs.values())
                    if (pk.get("status").getAsInt() == 1 && packMatches(pk, q.get("keyword"))) all.add(packJson(pk, u, false));
                return page(all, q);
            }
            case "api/pack/addToShelf": {
                User u = need(uid);
                JsonObject pk = pack(str(b, "packId"));
                if (u.packs.containsKey(str(pk, "id"))) return "书单已在书架中";
                u.packs.put(str(pk, "id"), ++clock);
                for (JsonElement id : pk.getAsJsonArray("bookIds"))
                    if (!u.books.containsKey(id.getAsString())) shelve(u, id.getAsString());
                return "添加成功";
            }
            case "api/userpack/userPacks": {
                User u = need(uid);
                List<JsonElement> all = new ArrayList<>();
                for (String id : u.packs.keySet()) all.add(packJson(packs.get(id), u, true));
                return page(all, 0, Math.max(1, all.size()));
            }
            case "api/userpack/search": return userPacks(need(uid), q);
            case "api/userpack/summary": {
                User u = need(uid);
                return summary(packCounts(u), u.packs.size());
            }
            case "api/learnplan/createPlan": return createPlan(need(uid), b);
            case "api/learnplan/total": {
                User u = need(uid);
                JsonObject o = new JsonObject(), days = new JsonObject();
                for (Plan pl : u.plans) {
                    JsonArray list = new JsonArray();
                    LocalDate end = day(pl.endTime);
                    for (LocalDate d = day(pl.startTime); !d.isAfter(end) && list.size() < 400; d = d.plusDays(1)) list.add(d.toString());
                    days.add(pl.id, list);
                }
                o.addProperty("learnPlanCount", u.plans.size());
                o.add("learnDays", days);
                return o;
            }
            case "api/message/newMessage": {
                User u = need(uid);
                int n = 0;
                for (JsonObject m : u.messages) if (m.get("state").getAsInt() == 0) n++;
                JsonObject o = new JsonObject();
                o.addProperty("count", n);
                return o;
            }
            case "api/message/newList": return need(uid).messages;
            case "api/message/setReadAllMsg": {
                for (JsonObject m : need(uid).messages) m.addProperty("state", 1);
                return "全部已读";
            }
            case "api/help/feedback": {
                User u = need(uid);
                if (str(b, "content") == null || str(b, "content").trim().isEmpty()) throw new Fail(400, "请填写反馈内容");
                JsonObject f = b.deepCopy();
                f.addProperty("kind", "feedback");
                f.addProperty("uid", u.uid);
                feedback.add(f);
                return "提交反馈成功";
            }
            case "api/help/bookFeedback": {
                User u = need(uid);
                JsonObject f = new JsonObject();
                f.addProperty("kind", "book");
                f.addProperty("uid", u.uid);
                f.addProperty("bookId", str(book(str(b, "bookId")), "id"));
                f.addProperty("type", str(b, "type"));
                feedback.add(f);
                return "提交反馈成功";
            }
            default:
        }
        if (p.startsWith("api/books/id/")) return bookJson(book(p.substring(13)), opt(uid));
        if (p.startsWith("api/books/isbn/")) {
            String isbn = p.substring(15);
            for (JsonObject bk : books.values()) if (isbn.equals(str(bk, "isbn"))) return bookJson(bk, null);
            if (isbn.matches("97[89]\\d{10}")) { // a real ISBN not in the catalogue: a pending record, status 0 (not identified)
                JsonObject o = new JsonObject();
                o.addProperty("id", isbn);
                o.addProperty("isbn", isbn);
                o.addProperty("status", 0);
                return o;
            }
            throw new Fail(404, "未找到ISBN为" + isbn + "的图书");
        }
        if (p.startsWith("api/pack/id/")) return packJson(pack(p.substring(12)), opt(uid), true);
        if (p.startsWith("api/learnplan/detail/")) return planDetail(need(uid), p.substring(21));
        throw new Fail(404, "接口不存在：" + p, 404);
    }

    private Object login(JsonObject b) {
        String openid = str(b, "openid");
        if (openid == null || openid.trim().isEmpty()) throw new Fail(400, "缺少openid");
        User u = null;
        for (User x : users.values()) if (openid.equals(x.openid)) u = x;
        boolean first = u == null;
        if (first) {
            u = new User();
            u.uid = "u" + (10001 + ids++);
            u.openid = openid;
            u.info.addProperty("id", u.uid);
            u.info.addProperty("nickname", "读者" + u.uid.substring(1));
            for (JsonElement m : seed.getAsJsonArray("messages")) {
                JsonObject c = m.getAsJsonObject().deepCopy();
                c.addProperty("state", 0);
                u.messages.add(c);
            }
            u.messages.sort((x, y) -> str(y, "createDate").compareTo(str(x, "createDate")));
            users.put(u.uid, u);
        }
        for (String k : new String[]{"nickname", "avatar", "gender"}) {
            String v = str(b, k);
            if (v != null && !v.isEmpty() && (first || str(u.info, k) == null)) u.info.addProperty(k, v);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        okMsg = first ? "注册成功" : "登录成功";
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("token", u.token);
        o.add("info", u.info);
        o.addProperty("first_login", first);
        return o;
    }

    private JsonObject batchAdd(User u, String key) {
        JsonObject bk = books.get(key);
        if (bk == null) for (JsonObject x : books.values()) if (key.equals(str(x, "isbn"))) bk = x;
        JsonObject r = new JsonObject();
        if (bk == null) {
            r.addProperty("id", key);
            r.addProperty("result", "未识别");
            return r;
        }
        for (String k : new String[]{"id", "title", "subtitle", "author", "summary", "recommended", "pic", "publisher", "isbn"})
            if (bk.has(k)) r.add(k, bk.get(k));
        r.addProperty("pages", pagesOf(bk));
        String id = str(bk, "id");
        r.addProperty("result", u.books.containsKey(id) ? "已在书架中" : "加入成功");
        if (!u.books.containsKey(id)) shelve(u, id);
        return r;
    }

    private Object searchKeyword(Map<String, String> q, String uid) {
        String type = q.containsKey("type") ? q.get("type") : "book", k = q.get("keyword");
        List<JsonElement> all = new ArrayList<>();
        if (type.equals("pack")) {
            User u = opt(uid);
            for (JsonObject pk : packs.values())
                if (pk.get("status").getAsInt() == 1 && packMatches(pk, k)) {
                    JsonObject o = packJson(pk, u, false);
                    o.addProperty("addState", u != null && u.packs.containsKey(str(pk, "id")) ? 1 : 0);
                    o.addProperty("isRepeat", o.get("addState").getAsInt() == 1);
                    all.add(o);
                }
        } else if (type.equals("book") || type.equals("userbook")) {
            User u = type.equals("userbook") ? need(uid) : opt(uid);
            for (JsonObject bk : books.values())
                if ((type.equals("book") || u.books.containsKey(str(bk, "id"))) && bookMatches(bk, k)) {
                    JsonObject o = bookJson(bk, u);
                    o.addProperty("isRepeat", o.get("addState").getAsInt() == 1);
                    all.add(o);
                }
        } else throw new Fail(400, "不支持的搜索类型：" + type);
        return page(all, q);
    }

    private Object shelfList(User u, Map<String, String> q) {
        List<String> ids = new ArrayList<>(u.books.keySet());
        final boolean byRead = "latelyRead".equals(q.get("sortType"));
        ids.sort((x, y) -> {
            Shelf a = u.books.get(x), c = u.books.get(y);
            return byRead && a.read != c.read ? Long.compare(c.read, a.read) : Long.compare(c.added, a.added);
        });
        List<JsonElement> all = new ArrayList<>();
        for (String id : ids) {
            JsonObject o = bookJson(books.get(id), u);
            if (!("true".equals(q.get("hideReaded")) && o.get("readingPercent").getAsInt() >= 100)) all.add(o);
        }
        return page(all, q);
    }

    private Object userPacks(User u, Map<String, String> q) {
        List<String> ids = new ArrayList<>(u.packs.keySet());
        final boolean byRead = "latelyRead".equals(q.get("sortType"));
        ids.sort((x, y) -> byRead && lastRead(u, x) != lastRead(u, y) ? Long.compare(lastRead(u, y), lastRead(u, x))
                : Long.compare(u.packs.get(y), u.packs.get(x)));
        List<JsonElement> all = new ArrayList<>();
        for (String id : ids) {
            JsonObject pk = packs.get(id);
            if (!packMatches(pk, q.get("keyword"))) continue;
            JsonObject o = packJson(pk, u, true);
            if (!("true".equals(q.get("hideReaded")) && o.get("readOverCount").getAsInt() >= o.get("booksNum").getAsInt())) all.add(o);
        }
        return page(all, q);
    }

    private Object createPlan(User u, JsonObject b) {
        String start = str(b, "startTime"), end = str(b, "endTime");
        if (start == null || end == null) throw new Fail(400, "请设置开始和结束时间");
        String fmt = "\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}(:\\d{2})?)?";
        if (!start.matches(fmt) || !end.matches(fmt)) throw new Fail(400, "时间格式应为yyyy-MM-dd HH:mm:ss");
        if (end.compareTo(start) < 0) throw new Fail(400, "结束时间不能早于开始时间");
        List<Plan> made = new ArrayList<>();
        for (String type : new String[]{"book", "pack"}) {
            JsonElement list = b.get(type + "IdList");
            if (list == null || !list.isJsonArray()) continue;
            for (JsonElement e : list.getAsJsonArray()) {
                Plan pl = new Plan();
                pl.type = type;
                pl.targetId = str(type.equals("book") ? book(e.getAsString()) : pack(e.getAsString()), "id");
                pl.startTime = start;
                pl.endTime = end;
                made.add(pl);
            }
        }
        if (made.isEmpty()) throw new Fail(400, "未添加图书或书单");
        for (Plan pl : made) {
            u.plans.removeIf(x -> x.type.equals(pl.type) && x.targetId.equals(pl.targetId));
            pl.id = "plan" + (++clock);
            u.plans.add(pl);
        }
        return "添加成功";
    }

    private Object planDetail(User u, String date) {
        LocalDate d;
        try { d = LocalDate.parse(date); } catch (RuntimeException e) { throw new Fail(400, "日期格式应为yyyy-MM-dd"); }
        List<JsonObject> out = new ArrayList<>();
        for (Plan pl : u.plans) {
            LocalDate end = day(pl.endTime);
            if (d.isBefore(day(pl.startTime)) || d.isAfter(end)) continue;
            JsonObject o = new JsonObject(), det = new JsonObject();
            o.addProperty("type", pl.type);
            if (pl.type.equals("book")) {
                JsonObject bk = bookJson(books.get(pl.targetId), u);
                for (String k : new String[]{"author", "pic", "title", "summary", "readingPercent"}) if (bk.has(k)) det.add(k, bk.get(k));
                det.addProperty("bookId", pl.targetId);
                o.add("bookLearnDetail", det);
            } else {
                JsonObject pk = packJson(packs.get(pl.targetId), u, false);
                for (String k : new String[]{"author", "booksNum", "introduction", "pic", "recommended", "title"}) if (pk.has(k)) det.add(k, pk.get(k));
                det.addProperty("packId", pl.targetId);
                det.add("readedbooksNum", pk.get("readOverCount"));
                o.add("packLearnDetail", det);
            }
            det.addProperty("lastReadedDays", ChronoUnit.DAYS.between(d, end));
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- store helpers

    private User need(String uid) {
        User u = opt(uid);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private User opt(String uid) {
        User u = uid == null ? null : users.get(uid);
        return u != null && u.token != null ? u : null;
    }

    private JsonObject book(String id) {
        JsonObject b = id == null ? null : books.get(id);
        if (b == null) throw new Fail(404, "图书不存在");
        return b;
    }

    private JsonObject pack(String id) {
        JsonObject p = id == null ? null : packs.get(id);
        if (p == null) throw new Fail(404, "书单不存在");
        return p;
    }

    private void shelve(User u, String bookId) {
        Shelf s = new Shelf();
        s.added = ++clock;
        u.books.put(bookId, s);
    }

    private static int pagesOf(JsonObject bk) {
        try { return Integer.parseInt(str(bk, "pages")); } catch (RuntimeException e) { return 0; }
    }

    private static int percent(JsonObject bk, Shelf s) {
        int pages = pagesOf(bk);
        return s == null || pages <= 0 ? 0 : Math.min(100, s.readedPages * 100 / pages);
    }

    /** The book as BookEntity, with addState and the reading fields of user u (null: none). */
    private JsonObject bookJson(JsonObject bk, User u) {
        JsonObject o = bk.deepCopy();
        Shelf s = u == null ? null : u.books.get(str(bk, "id"));
        int pc = percent(bk, s);
        o.addProperty("addState", s == null ? 0 : 1);
        o.addProperty("readingPages", s == null ? 0 : s.readedPages);
        o.addProperty("readingPercent", pc);
        o.addProperty("readingState", pc >= 100 ? 2 : s != null && s.readedPages > 0 ? 1 : 0);
        return o;
    }

    /** The pack as PackEntity, or with detail as PackDetailEntity (addState and its books). */
    private JsonObject packJson(JsonObject pk, User u, boolean detail) {
        JsonObject o = pk.deepCopy();
        JsonArray list = (JsonArray) o.remove("bookIds");
        JsonArray bl = new JsonArray();
        int over = 0;
        for (JsonElement id : list) {
            JsonObject bk = bookJson(books.get(id.getAsString()), u);
            if (bk.get("readingPercent").getAsInt() >= 100) over++;
            bl.add(bk);
        }
        o.addProperty("booksNum", list.size());
        o.addProperty("readOverCount", over);
        if (detail) {
            o.addProperty("addState", u != null && u.packs.containsKey(str(pk, "id")) ? 1 : 0);
            o.add("bookDtoList", bl);
        } else o.remove("status");
        return o;
    }

    private long lastRead(User u, String packId) {
        long t = 0;
        for (JsonElement id : packs.get(packId).getAsJsonArray("bookIds")) {
            Shelf s = u.books.get(id.getAsString());
            if (s != null) t = Math.max(t, s.read);
        }
        return t;
    }

    /** {total, unread, reading, read} over the user's shelf books. */
    private int[] bookCounts(User u) {
        int[] c = new int[4];
        for (Map.Entry<String, Shelf> e : u.books.entrySet()) {
            int pc = percent(books.get(e.getKey()), e.getValue());
            c[0]++;
            c[pc >= 100 ? 3 : e.getValue().readedPages > 0 ? 2 : 1]++;
        }
        return c;
    }

    /** {total, unread, reading, read} over the user's packs: read = every book finished. */
    private int[] packCounts(User u) {
        int[] c = new int[4];
        for (String id : u.packs.keySet()) {
            int n = 0, over = 0, started = 0;
            for (JsonElement b : packs.get(id).getAsJsonArray("bookIds")) {
                Shelf s = u.books.get(b.getAsString());
                n++;
                if (percent(books.get(b.getAsString()), s) >= 100) over++;
                if (s != null && s.readedPages > 0) started++;
            }
            c[0]++;
            c[over == n ? 3 : started > 0 ? 2 : 1]++;
        }
        return c;
    }

    private static JsonObject counts(int[] c) {
        JsonObject o = new JsonObject();
        o.addProperty("total", String.valueOf(c[0]));
        o.addProperty("noReadNum", String.valueOf(c[1]));
        o.addProperty("readingNum", String.valueOf(c[2]));
        o.addProperty("readedNum", String.valueOf(c[3]));
        return o;
    }

    private static JsonObject summary(int[] c, int packCount) {
        JsonObject o = new JsonObject();
        o.addProperty("packCount", packCount);
        o.addProperty("totalCount", c[0]);
        o.addProperty("unReadCount", c[1]);
        o.addProperty("readingCount", c[2]);
        o.addProperty("readedCount", c[3]);
        return o;
    }

    private static JsonObject page(List<JsonElement> all, Map<String, String> q) {
        return page(all, num(q.get("pageNum"), 0), Math.max(1, num(q.get("pageSize"), 10)));
    }

    /** BaseLoadMore: pageNum counts from 0, as the app's lists do. */
    private static JsonObject page(Iterable<JsonElement> items, int num, int size) {
        List<JsonElement> all = new ArrayList<>();
        items.forEach(all::add);
        num = Math.max(0, num);
        JsonObject o = new JsonObject();
        JsonArray content = new JsonArray();
        for (int i = num * size; i < all.size() && i < (num + 1) * size; i++) content.add(all.get(i));
        int total = (all.size() + size - 1) / size;
        o.addProperty("more", num + 1 < total);
        o.addProperty("pageNum", num);
        o.addProperty("pageSize", size);
        o.addProperty("totalPage", total);
        o.add("content", content);
        return o;
    }

    private static final String[] BOOK_TEXT = {"title", "subtitle", "author", "keyword", "isbn", "publisher"},
            PACK_TEXT = {"title", "labels", "introduction", "author"};

    private static boolean bookMatches(JsonObject bk, String k) { return matches(bk, k, BOOK_TEXT); }

    private static boolean packMatches(JsonObject pk, String k) { return matches(pk, k, PACK_TEXT); }

    private static boolean matches(JsonObject o, String k, String[] fields) {
        for (String f : fields) if (has(str(o, f), k)) return true;
        return false;
    }

    private static boolean has(String text, String k) {
        return k == null || k.trim().isEmpty() || text != null && text.toLowerCase().contains(k.trim().toLowerCase());
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(String v, int def) {
        try { return v == null ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new Fail(400, "参数不是整数：" + v); }
    }

    private static LocalDate day(String time) { return LocalDate.parse(time.substring(0, 10)); }

    private static byte[] sha1(String s) {
        try { return MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8)); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---------------------------------------------------------------- upload and static files

    /** Qiniu form upload: multipart fields token, key, file. Answers {key, hash} as Qiniu does. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int bi = type == null ? -1 : type.indexOf("boundary=");
        if (bi >= 0) {
            byte[] sep = ("--" + type.substring(bi + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
            for (int at = indexOf(body, sep, 0); at >= 0; ) {
                int next = indexOf(body, sep, at + sep.length);
                if (next < 0) break;
                int hEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
                if (hEnd > 0 && hEnd < next) {
                    String head = new String(body, at, hEnd - at, StandardCharsets.UTF_8);
                    int ni = head.indexOf("name=\"");
                    if (ni >= 0) parts.put(head.substring(ni + 6, head.indexOf('"', ni + 6)), Arrays.copyOfRange(body, hEnd + 4, next - 2));
                }
                at = next;
            }
        }
        JsonObject o = new JsonObject();
        int status = 200;
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        // Only the token's prefix is checked here; the signature, the scope and the deadline in
        // the policy are never read. Qiniu verifies the signature and rejects a token whose
        // deadline has passed. Here, an expired or altered token that keeps the prefix still
        // uploads.
        if (token == null || !token.startsWith("stand-in-ak:")) { status = 401; o.addProperty("error", "bad token"); }
        else if (!parts.containsKey("file")) { status = 400; o.addProperty("error", "file is missing"); }
        else {
            byte[] file = parts.get("file");
            // The hash is the URL-safe Base64 of the bare SHA-1 of the bytes, without padding, so
            // it is 27 characters long. Qiniu's hash for a file of up to 4 MB is its etag: a 0x16
            // byte followed by the SHA-1, then URL-safe Base64, giving 28 characters. An app that
            // compares the hash with a locally computed Qiniu etag would see a mismatch here.
            String hash = Base64.getUrlEncoder().withoutPadding().encodeToString(sha1(new String(file, StandardCharsets.ISO_8859_1)));
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
            // An upload under a key that already exists replaces the stored bytes without any
            // check. Qiniu, given a bucket-only scope such as the one in the token above, refuses
            // to overwrite an existing key with different content and returns an error instead.
            synchronized (this) { uploads.put(key, file); }
            o.addProperty("key", key);
            o.addProperty("hash", hash);
        }
        ex.getResponseHeaders().set("X-Reqid", "standin" + System.nanoTime());
        send(ex, status, "application/json", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String mime(String name) {
        return name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
    }

    /** static/{page}.html from the seed's pages (titled by their h1), static/img/{name}.png drawn from the name. */
    private void serveStatic(HttpExchange ex, String name) throws IOException {
        JsonObject pages = seed.getAsJsonObject("pages");
        if (name.endsWith(".html") && pages.has(name.substring(0, name.length() - 5))) {
            String body = pages.get(name.substring(0, name.length() - 5)).getAsString();
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + body.replaceAll("(?s).*<h1>(.*?)</h1>.*", "$1") + "</title></head><body>" + body + "</body></html>";
            send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (name.matches("img/[\\w-]+\\.png")) {
            send(ex, 200, "image/png", picture(name.substring(4, name.length() - 4)));
        } else send(ex, 404, "text/plain", "not found".getBytes());
    }

    /** A placeholder PNG of one solid colour: black for QR codes, else a tint taken from the name. */
    static byte[] picture(String name) throws IOException {
        boolean qr = name.startsWith("qr"), wide = name.startsWith("banner");
        int w = qr ? 200 : wide ? 360 : 150, h = qr ? 200 : wide ? 150 : 200;
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, qr ? 0x111111 : 0x707070 | name.hashCode() & 0x8F8F8F);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

}
