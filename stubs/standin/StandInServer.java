/*
 * Stand-in for the app's backend (an AI generation service that cannot be had here): a small HTTP
 * JSON server on this machine, JDK com.sun.net.httpserver + Gson, all state in memory per user
 * token. It serves every path of net/NetConst relative to its base URL, plus files/<n>.png|.mp4
 * for the media it makes. The AI parts are plain stand-ins: text results are derived from the
 * request's own input, images are small solid-colour PNGs drawn here, every video is the 1 s
 * placeholder clip.mp4 beside this file. No payment ever completes: users stay "common" unless a
 * test calls setVip. Start (README): mvn -B -q compile exec:java -Dexec.mainClass=standin.StandInServer
 * -Dexec.args=8080.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StandInServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final byte[] clip;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();      // phone -> user
    private final Map<String, User> tokens = new HashMap<>();     // token -> user
    private final Map<String, String> codes = new HashMap<>();    // phone -> last SMS code
    private final Map<String, byte[]> files = new HashMap<>();    // "12.png" -> bytes
    private final Map<String, String> lastBodies = new HashMap<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final Set<String> fetchedTasks = new HashSet<>();
    private int seq = 10000;

    static class User {
        Map<String, Object> info;
        List<Drama> dramas = new ArrayList<>();
        List<Map<String, Object>> covers = new ArrayList<>();
        List<Map<String, Object>> tasks = new ArrayList<>();
    }

    static class Drama {
        Map<String, Object> info;
        List<Map<String, Object>> characters = new ArrayList<>();
        List<Map<String, Object>> storyboards = new ArrayList<>();
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/clip.mp4")) {
            clip = in.readAllBytes();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized String issuedCode(String phone) {
        return codes.get(phone);
    }

    public synchronized void setVip(String phone, String viptype, String vipovertime) {
        users.get(phone).info.put("viptype", viptype);
        users.get(phone).info.put("vipovertime", vipovertime);
    }

    /** Test hook: sets the status of the drama or character with that id ("-2" failed, which the stand-in never makes). */
    public synchronized void setStatus(String id, String status) {
        for (User u : users.values()) {
            for (Drama d : u.dramas) {
                if (d.info.get("id").equals(id)) d.info.put("status", status);
                for (Map<String, Object> c : d.characters) if (c.get("id").equals(id)) c.put("status", status);
            }
        }
    }

    public synchronized Map<String, Object> user(String phone) {
        User u = users.get(phone);
        return u == null ? null : new LinkedHashMap<>(u.info);
    }

    public synchronized String lastBody(String path) {
        return lastBodies.get(path);
    }

    public synchronized List<Map<String, Object>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server: " + s.baseUrl());
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.startsWith("files/")) {
            byte[] b = files.get(path.substring(6));
            send(ex, b == null ? 404 : 200, path.endsWith(".mp4") ? "video/mp4" : "image/png", b);
            return;
        }
        if (PAGES.containsKey(path)) {
            send(ex, 200, "text/html; charset=utf-8", page(PAGES.get(path)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject req;
        try {
            req = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            req = new JsonObject();
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String kv : query.split("&")) {
                String[] p = kv.split("=", 2);
                if (!req.has(p[0])) req.addProperty(p[0], p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
        }
        lastBodies.put(path, req.toString());
        Object answer;
        try {
            answer = api(path, req);
        } catch (RuntimeException e) {
            answer = answer("1", "参数错误");
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b == null ? -1 : b.length);
        if (b != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        }
        ex.close();
    }

    // ---- API ----

    private Object api(String path, JsonObject req) {
        switch (path) {
            case "app/firstopen":
                return ok(map());
            case "user/sendcode": {
                String phone = str(req, "phone");
                if (phone.isEmpty()) return answer("1", "请输入手机号");
                // The code only goes to standard output and to codes for issuedCode, whereas a
                // sign-in backend texts it to the phone.
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("验证码 " + phone + ": " + code);
                return ok(map());
            }
            case "user/login": {
                String phone = str(req, "phone");
                String code = str(req, "code");
                if (code.isEmpty() || !code.equals(codes.get(phone))) return answer("1", "验证码错误");
                User u = users.computeIfAbsent(phone, this::newUser);
                byte[] b = new byte[18];
                random.nextBytes(b);
                String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
                tokens.put(token, u);
                return ok(map("token", token));
            }
            case "member/plans":
                return ok(map("membershipplan", PLANS, "agreement", AGREEMENT));
            case "ai/template": {
                List<Map<String, Object>> params = TEMPLATES.get(str(req, "template_type"));
                if (params == null) return answer("1", "模板不存在");
                return ok(map("paramlist", params));
            }
            case "cover/prompts":
                return ok(map("promtlist", COVER_PROMPTS));
            case "drama/prompts":
                return ok(map("promtlist", DRAMA_PROMPTS));
            case "drama/styles":
                return ok(map("videostyles", STYLES));
        }
        User u = tokens.get(str(req, "token"));
        // the pay call reads "10006" as the expired-session code, the others "100"
        if (u == null) return answer(path.equals("member/pay") ? "10006" : "100", "请重新登录");
        switch (path) {
            case "user/info":
                return ok(map("userinfo", u.info));
            case "user/update":
                // user info is read through unescapeJava, so its strings keep no quote or backslash
                for (String key : new String[]{"nickname", "sex", "area", "cover"}) {
                    if (req.has(key)) u.info.put(key, str(req, key).replace("\"", "").replace("\\", ""));
                }
                return ok(map());
            case "user/upload": {
                String name = (++seq) + ".png";
                files.put(name, Base64.getMimeDecoder().decode(str(req, "image")));
                return ok(map("url", baseUrl() + "files/" + name));
            }
            case "user/cancel":
                users.remove((String) u.info.get("phone"));
                tokens.values().removeIf(x -> x == u);
                return answer("0", "注销成功");
            case "user/feedback": {
                String content = str(req, "content");
                if (content.isEmpty()) return answer("1", "请输入反馈内容");
                List<String> images = new ArrayList<>();
                if (req.has("images")) req.getAsJsonArray("images").forEach(e -> images.add(e.getAsString()));
                feedbacks.add(map("user", u.info.get("phone"), "content", content, "phone", str(req, "phone"),
                        "images", images, "created_at", now()));
                return ok(map());
            }
            case "member/pay": {
                Map<String, Object> plan = null;
                for (Map<String, Object> p : PLANS) if (p.get("packgeid").equals(str(req, "packgeid"))) plan = p;
                if (plan == null) return answer("1", "套餐不存在");
                String order = "SI" + System.currentTimeMillis() + (++seq);
                // Both orders carry sign=unsigned; Alipay and WeChat Pay accept only orders signed
                // with the merchant's key, which a real backend adds.
                String zfb = "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + order
                        + "&total_amount=" + plan.get("current_price")
                        + "&subject=" + URLEncoder.encode((String) plan.get("package_name"), StandardCharsets.UTF_8)
                        + "&sign=unsigned";
                Map<String, Object> wx = map("appid", "wx0000000000000000", "partnerid", "1000000000",
                        "prepayid", "wx" + order, "noncestr", Long.toHexString(random.nextLong()),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "packtab", "Sign=WXPay", "sign", "unsigned");
                return ok(map("zfb_orderInfo", zfb, "wx_orderInfo", wx));
            }
            case "home/dramas": {
                List<Object> list = new ArrayList<>();
                for (Drama d : u.dramas) list.add(d.info);
                Collections.reverse(list);
                return ok(map("list", page(list, req)));
            }
            case "home/covers": {
                List<Object> list = new ArrayList<>(u.covers);
                Collections.reverse(list);
                return ok(map("worklist", page(list, req)));
            }
            case "home/aitasks": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> t : u.tasks) if (t.get("template_type").equals(str(req, "template_type"))) list.add(t);
                Collections.reverse(list);
                return ok(map("list", page(list, req)));
            }
            case "ai/submit": {
                String type = str(req, "template_type");
                if (!TEMPLATES.containsKey(type)) return answer("1", "模板不存在");
                if (!useFreeTime(u)) return answer("20", "免费次数已用完，开通会员后继续使用");
                String id = String.valueOf(++seq);
                StringBuilder exparam = new StringBuilder();
                for (Map<String, Object> p : TEMPLATES.get(type)) {
                    if (!p.get("param_type").equals("text")) exparam.append(p.get("param_name")).append("：").append(str(req, (String) p.get("param_key"))).append("；");
                }
                u.tasks.add(map("id", id, "create_time", now(), "tokens", "0", "exparam", exparam.toString(),
                        "template_res", aiText(type, req), "template_type", type, "template_name", TOOL_NAMES.get(type)));
                Map<String, Object> a = ok(map("taskid", id));
                a.put("taskid", id);
                return a;
            }
            case "ai/result": {
                Map<String, Object> t = task(u, str(req, "taskid"));
                if (t == null) return answer("1", "任务不存在");
                boolean done = !fetchedTasks.add((String) t.get("id"));
                return ok(map("status", done ? "2" : "1", "template_res", done ? t.get("template_res") : "",
                        "template_name", t.get("template_name")));
            }
            case "ai/detail": {
                Map<String, Object> t = task(u, str(req, "id"));
                if (t == null) return answer("1", "记录不存在");
                return ok(map("info", t));
            }
            case "cover/create": {
                if (!useFreeTime(u)) return answer("23", "免费次数已用完，请开通会员");
                String prompt = str(req, "prompt");
                String ratio = str(req, "ratio");
                String url = image(prompt, ratio.equals("4:3") ? 64 : ratio.equals("3:4") ? 48 : 64, ratio.equals("3:4") ? 64 : ratio.equals("4:3") ? 48 : 64);
                u.covers.add(map("created_at", now(), "title", prompt, "task_type", "cover", "taskid", String.valueOf(++seq),
                        "task_name", "漫剧封面", "result_image", url, "status", "2"));
                return ok(map("imgurl", url));
            }
            case "drama/create": {
                if (!useFreeTime(u)) return answer("23", "免费次数已用完，请开通会员");
                return ok(map("id", createDrama(u, req).info.get("id")));
            }
            case "drama/characters": {
                List<Object> list = new ArrayList<>();
                for (int i = u.dramas.size() - 1; i >= 0; i--) list.addAll(u.dramas.get(i).characters);
                return ok(map("list", page(list, req)));
            }
        }
        if (path.startsWith("drama/update")) {
            Map<String, Object> item = null;
            for (Drama d : u.dramas) {
                for (Map<String, Object> m : path.equals("drama/updatecharacter") ? d.characters : d.storyboards) {
                    if (m.get("id").equals(str(req, "id"))) item = m;
                }
            }
            if (item == null) return answer("1", "内容不存在");
            for (String key : new String[]{"prompt", "description", "characterlines"}) {
                if (req.has(key)) item.put(key, str(req, key));
            }
            return ok(map());
        }
        if (!path.startsWith("drama/")) return answer("1", "接口不存在");
        Drama d = null;
        for (Drama x : u.dramas) if (x.info.get("id").equals(str(req, "id"))) d = x;
        if (d == null) return answer("1", "漫剧不存在");
        switch (path) {
            case "drama/info": {
                List<Object> boards = new ArrayList<>();
                for (Map<String, Object> s : d.storyboards) {
                    List<Object> cast = new ArrayList<>();
                    for (Map<String, Object> c : d.characters) cast.add(map("character_name", c.get("character_name"), "cover_image", c.get("cover_image")));
                    Map<String, Object> b = new LinkedHashMap<>(s);
                    b.put("charactersarr", cast);
                    boards.add(b);
                }
                return ok(map("manjuinfo", d.info, "character", d.characters, "storyboard", boards));
            }
            case "drama/characterimage": {
                String cid = str(req, "cid");
                boolean found = false;
                for (Map<String, Object> c : d.characters) {
                    if (c.get("id").equals(cid)) {
                        c.put("cover_image", image((String) c.get("prompt"), 48, 64));
                        c.put("status", "2");
                        found = true;
                    }
                }
                if (!found) return answer("1", "角色不存在");
                return ok(map());
            }
            case "drama/storyboard":
                d.info.put("save_step", "2");
                return ok(map());
            case "drama/clips": {
                String sid = str(req, "sid");
                boolean found = false;
                for (Map<String, Object> s : d.storyboards) {
                    if (sid.equals("0") || s.get("id").equals(sid)) {
                        s.put("video_url", video());
                        s.put("status", "2");
                        found = true;
                    }
                }
                if (!found) return answer("1", "分镜不存在");
                d.info.put("save_step", "3");
                return ok(map());
            }
            case "drama/compose": {
                boolean landscape = d.info.get("aspect_ratio").equals("1");
                d.info.put("final_video_url", video());
                d.info.put("final_video_url_watermark", video());
                d.info.put("cover", image((String) d.info.get("title"), landscape ? 64 : 36, landscape ? 36 : 64));
                d.info.put("status", "2");
                d.info.put("save_step", "4");
                return ok(d.info);
            }
        }
        return answer("1", "接口不存在");
    }

    private User newUser(String phone) {
        User u = new User();
        u.info = map("bid", String.valueOf(++seq), "phone", phone, "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "cover", image(phone, 64, 64), "viptype", "common", "vipovertime", "", "freetimes", "3",
                "sex", "", "area", "", "tokens", "0", "video_url", "");
        return u;
    }

    /** Members create freely; others spend one of their freetimes, false when none is left. */
    private boolean useFreeTime(User u) {
        if (!u.info.get("viptype").equals("common")) return true;
        int n = Integer.parseInt((String) u.info.get("freetimes"));
        if (n <= 0) return false;
        u.info.put("freetimes", String.valueOf(n - 1));
        return true;
    }

    /** A drama with its characters and storyboards (one per sentence of the requirement) made at once. */
    private Drama createDrama(User u, JsonObject req) {
        String content = str(req, "content_requirement");
        String style = str(req, "style");
        List<String> sentences = sentences(content);
        String title = sentences.isEmpty() ? "未命名漫剧" : sentences.get(0).replaceAll("[。！？!?；;，,]", "");
        if (title.length() > 12) title = title.substring(0, 12);
        Drama d = new Drama();
        d.info = map("id", String.valueOf(++seq), "save_step", "1", "title", title, "cover", "",
                "content_requirement", content, "style", style, "aspect_ratio", str(req, "aspect_ratio"),
                "video_duration", str(req, "video_duration"), "final_video_url", "", "final_video_url_watermark", "",
                "status", "1");
        for (String name : new String[]{"主角", "配角"}) {
            d.characters.add(map("id", String.valueOf(++seq), "character_name", name,
                    "prompt", style + "风格，" + name + "，" + title, "cover_image", "", "status", "1"));
        }
        int max = str(req, "video_duration").equals("1") ? 6 : 3;
        for (int i = 0; i < sentences.size() && i < max; i++) {
            String s = sentences.get(i);
            String speaker = i % 2 == 0 ? "主角" : "配角";
            d.storyboards.add(map("id", String.valueOf(++seq), "title", "分镜" + (i + 1), "characters", "主角、配角",
                    "description", s, "characterlines", speaker + "：“" + s + "”",
                    "storyboardcontent", style + "风格，" + (str(req, "aspect_ratio").equals("1") ? "横屏" : "竖屏") + "，" + s,
                    "video_url", "", "status", "1"));
        }
        u.dramas.add(d);
        return d;
    }

    /** The five text tools, each working on the request's own text as its name says. */
    private static String aiText(String type, JsonObject req) {
        String title = str(req, "title");
        String content = str(req, "content");
        String option = str(req, "option");
        int limit = str(req, "length").matches("\\d+") ? Integer.parseInt(str(req, "length")) : 0;
        StringBuilder out = new StringBuilder();
        switch (type) {
            case "mjxsqc": // 小说去重: drop repeated sentences or paragraphs
                for (String s : new LinkedHashSet<>(option.equals("段落去重") ? lines(content) : sentences(content))) {
                    out.append(s).append(option.equals("段落去重") ? "\n" : "");
                }
                break;
            case "mjwjcjc": { // 违禁词检测: find words of the list, mark or replace them
                List<String> found = new ArrayList<>();
                String text = content;
                for (String w : BANNED) {
                    if (text.contains(w)) {
                        found.add(w);
                        text = text.replace(w, option.equals("替换违禁词") ? "*".repeat(w.length()) : "【" + w + "】");
                    }
                }
                out.append(found.isEmpty() ? "未检测到违禁词" : "检测到违禁词：" + String.join("、", found)).append("\n").append(text);
                break;
            }
            case "mjfjsc": { // 分镜生成: one shot per sentence
                List<String> ss = sentences(content);
                for (int i = 0; i < ss.size(); i++) out.append("分镜").append(i + 1).append("（").append(option).append("）：").append(ss.get(i)).append("\n");
                break;
            }
            case "mjnrfd": { // 内容分段: paragraphs of at most `length` characters
                int size = limit > 0 ? limit : 100;
                limit = 0;
                StringBuilder para = new StringBuilder();
                List<String> parts = new ArrayList<>();
                if (option.equals("按字数分段")) {
                    String flat = content.replace("\n", "");
                    for (int i = 0; i < flat.length(); i += size) parts.add(flat.substring(i, Math.min(flat.length(), i + size)));
                } else {
                    for (String s : sentences(content)) {
                        if (para.length() > 0 && para.length() + s.length() > size) {
                            parts.add(para.toString());
                            para.setLength(0);
                        }
                        para.append(s);
                    }
                    if (para.length() > 0) parts.add(para.toString());
                }
                for (int i = 0; i < parts.size(); i++) out.append("第").append(i + 1).append("段：").append(parts.get(i)).append("\n\n");
                break;
            }
            case "mjnrgb": // 内容改编: the text retold in the chosen style
                out.append("《").append(title).append("》").append(option).append("改编版\n");
                for (String s : sentences(content)) out.append(option).append("·").append(s).append("\n");
                break;
        }
        String res = out.toString().trim();
        return limit > 0 && res.length() > limit ? res.substring(0, limit) : res;
    }

    private static List<String> sentences(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split("(?<=[。！？!?；;\\n])")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static List<String> lines(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split("\n")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static Map<String, Object> task(User u, String id) {
        for (Map<String, Object> t : u.tasks) if (t.get("id").equals(id)) return t;
        return null;
    }

    /** A solid-colour PNG (colour from the seed text), served at files/<n>.png. */
    private String image(String seed, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((seed.hashCode() & 0xffff) / 65535f, 0.5f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        String name = (++seq) + ".png";
        files.put(name, out.toByteArray());
        return baseUrl() + "files/" + name;
    }

    /** A new URL for the placeholder clip, served at files/<n>.mp4. */
    private String video() {
        String name = (++seq) + ".mp4";
        files.put(name, clip);
        return baseUrl() + "files/" + name;
    }

    private static List<Object> page(List<Object> list, JsonObject req) {
        int size = req.has("pagesize") ? req.get("pagesize").getAsInt() : 10;
        int from = ((req.has("pageno") ? req.get("pageno").getAsInt() : 1) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static String str(JsonObject req, String key) {
        JsonElement e = req.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", "0", "msg", "成功", "data", data);
    }

    private static Map<String, Object> answer(String code, String msg) {
        return map("code", code, "msg", msg, "data", map());
    }

    // ---- static data ----

    private static final Map<String, String> TOOL_NAMES = Map.of("mjxsqc", "小说去重", "mjwjcjc", "违禁词检测",
            "mjfjsc", "分镜生成", "mjnrfd", "内容分段", "mjnrgb", "内容改编");

    private static final Map<String, List<Map<String, Object>>> TEMPLATES = Map.of(
            "mjxsqc", template("小说原文", "请粘贴需要去重的小说内容", "去重方式", List.of("句子去重", "段落去重"), "输出字数上限"),
            "mjwjcjc", template("检测内容", "请粘贴需要检测的文案", "处理方式", List.of("标出违禁词", "替换违禁词"), "输出字数上限"),
            "mjfjsc", template("剧情内容", "请输入需要生成分镜的剧情", "镜头风格", List.of("电影感", "动漫风", "写实"), "输出字数上限"),
            "mjnrfd", template("分段内容", "请粘贴需要分段的内容", "分段方式", List.of("按句分段", "按字数分段"), "每段字数"),
            "mjnrgb", template("原文内容", "请粘贴需要改编的内容", "改编风格", List.of("古风", "现代", "悬疑", "喜剧"), "输出字数上限"));

    private static List<Map<String, Object>> template(String contentName, String contentHint, String optionName, List<String> options, String lengthName) {
        return List.of(
                map("param_key", "title", "param_name", "主题", "param_type", "text", "param_lenth", 30, "placeholder", "请输入主题"),
                map("param_key", "content", "param_name", contentName, "param_type", "text", "param_lenth", 3000, "placeholder", contentHint),
                map("param_key", "option", "param_name", optionName, "param_type", "select", "param_lenth", 0, "placeholder", "", "placeolderarr", options),
                map("param_key", "length", "param_name", lengthName, "param_type", "length", "param_lenth", 5, "placeholder", "请输入数字，如500"));
    }

    private static final List<String> BANNED = List.of("最好", "第一", "顶级", "绝对", "国家级", "最佳", "万能", "赌博", "毒品", "暴力");

    private static final List<Map<String, Object>> COVER_PROMPTS = List.of(
            map("title", "古风少女", "item", "古风少女站在桃花树下，长发飘逸，回眸一笑，柔和光线，漫画封面"),
            map("title", "都市夜景", "item", "霓虹闪烁的都市夜晚，少年背影望向高楼，赛博朋克色调，漫画封面"),
            map("title", "校园青春", "item", "夏日校园操场，少男少女并肩奔跑，蓝天白云，清新日系漫画封面"));

    private static final List<Map<String, Object>> DRAMA_PROMPTS = List.of(
            map("title", "逆袭", "item", "外卖小哥意外获得读心术。他帮助老板识破骗局。最终成为公司合伙人。"),
            map("title", "穿越", "item", "现代女孩穿越到古代宫廷。她用医术救下太子。两人携手揭开宫中阴谋。"),
            map("title", "校园", "item", "转学生第一天就坐在校草旁边。两人因一次误会结下梁子。毕业典礼上真相大白。"));

    private static final List<Map<String, Object>> STYLES = List.of(
            map("cate_id", "1", "name", "日漫"), map("cate_id", "2", "name", "国漫"),
            map("cate_id", "3", "name", "美漫"), map("cate_id", "4", "name", "水墨"), map("cate_id", "5", "name", "像素"));

    private static final List<Map<String, Object>> PLANS = List.of(
            map("packgeid", "1", "package_name", "月度会员", "original_price", "68", "freedowntimes", "30", "current_price", "38",
                    "daily_price", "1.27", "tokens_amount", "1000", "description", "1000", "createnum", "50"),
            map("packgeid", "2", "package_name", "年度会员", "original_price", "398", "freedowntimes", "365", "current_price", "198",
                    "daily_price", "0.54", "tokens_amount", "12000", "description", "12000", "createnum", "600"),
            map("packgeid", "3", "package_name", "永久会员", "original_price", "998", "freedowntimes", "9999", "current_price", "498",
                    "daily_price", "0.14", "tokens_amount", "0", "description", "", "createnum", "9999"));

    private static final List<String> AGREEMENT = List.of(
            "1. 会员权益在支付成功后立即生效；",
            "2. 月度、年度会员到期后不自动续费，永久会员长期有效；",
            "3. 虚拟商品一经购买不支持退款。");

    private static final Map<String, String> PAGES = Map.of("page/yhxy.html", "用户协议",
            "page/ysxy.html", "隐私协议", "page/hyxy.html", "会员协议");

    private static String page(String title) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + "<p>本" + title + "是您与本应用之间的约定。使用本应用即表示您已阅读并同意本协议。</p>"
                + "<p>我们仅在提供服务所需的范围内处理您的手机号、昵称、头像和您提交的创作内容。</p>"
                + "<p>如有疑问，请通过“意见反馈”联系我们。</p></body></html>";
    }
}
