// Stand-in for the app's backend: an HTTP server on the loopback address that answers every
// module+code call the app posts (MyApi.generateMessage format) and the multipart photo upload,
// over in-memory state seeded from /backend/seed.json. Addresses in answers are written as
// "{base}..." in the state and filled in from the request's Host header.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Builds in-memory drivers, tokens, notices and orders from the seed, then registers one Handler
 * per service/method key, marking in open the keys that need no access_token. handle is
 * synchronized, so requests run one at a time over the shared maps and the per-request base. GETs
 * serve uploaded bytes, a generated PNG or a seed page; multipart POSTs store an image via upload;
 * other POSTs go through call, which maps the token to a driver and answers 1001 when it is
 * missing on a closed key. Failed checks throw Refused, and every POST answer is HTTP 200 JSON
 * with code, msg and data.
 */
public class BackendServer {
    private static final String[] STEPS = {"已接单", "已到达发货地", "已装货", "已到达目的地", "已完成"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    interface Handler {
        JsonElement run(JsonObject d, JsonObject me);
    }

    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final JsonObject seed;
    private final Map<String, JsonObject> drivers = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> pending = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Set<String> read = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private final HttpServer http;
    private String base;
    private int serial = 100;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        load();
        utils();
        driver();
        notice();
        order();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code made for this mobile, as the SMS gateway would have delivered it. */
    public synchronized String lastSms(String mobile) {
        return lastCodes.get(mobile);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on http://127.0.0.1:" + s.getPort() + "/");
        Thread.currentThread().join();
    }

    // ---- seed ----

    private void load() {
        for (JsonElement e : seed.getAsJsonArray("drivers")) {
            JsonObject d = e.getAsJsonObject();
            drivers.put(s(d, "driver_id"), d);
            if (d.has("token")) {
                tokens.put(s(d, "token"), s(d, "driver_id"));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (n.has("read_by")) {
                n.getAsJsonArray("read_by").forEach(id -> read.add(id.getAsString() + "/" + s(n, "id")));
            }
        }
        JsonArray places = seed.getAsJsonArray("places");
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            seed.getAsJsonObject("order_defaults").entrySet().forEach(x -> {
                if (!o.has(x.getKey())) {
                    o.add(x.getKey(), x.getValue().deepCopy());
                }
            });
            JsonArray point = new JsonArray();
            o.getAsJsonArray("route").forEach(p -> point.add(places.get(p.getAsInt()).deepCopy()));
            o.add("point", point);
            o.addProperty("city", s(point.get(0).getAsJsonObject(), "city"));
            o.addProperty("distance", km(point));
            o.addProperty("goods_type", s(find(seed.getAsJsonArray("goods_types"), "id", s(o, "goods_type_id")), "title"));
            String time = LocalDate.now().plusDays(i(o, "day")) + " " + s(o, "time");
            o.addProperty("use_time", time);
            JsonArray step = new JsonArray();
            for (int k = 0; k < i(o, "btn"); k++) {
                step.add(obj("title", STEPS[k], "time", time));
            }
            o.add("step", step);
            if (i(o, "status") == 3) {
                o.addProperty("finish_time", time);
            }
            if (!o.has("money_list")) {
                JsonArray list = new JsonArray();
                list.add(obj("title", "运费", "money", s(o, "money")));
                o.add("money_list", list);
            }
            orders.add(o);
        }
    }

    private static String km(JsonArray point) {
        double sum = 0;
        for (int k = 1; k < point.size(); k++) {
            JsonObject a = point.get(k - 1).getAsJsonObject(), b = point.get(k).getAsJsonObject();
            double la1 = Math.toRadians(a.get("latitude").getAsDouble()), la2 = Math.toRadians(b.get("latitude").getAsDouble());
            double dl = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
            sum += 2 * 6371 * Math.asin(Math.sqrt(h)) * 1.3;
        }
        return String.format(Locale.ROOT, "%.1f公里", sum);
    }

    // ---- Utils ----

    private void utils() {
        on("Utils/1001", true, (d, me) -> {
            String m = s(d, "mobile"), type = s(d, "type");
            check(m.matches("1\\d{10}"), "手机号格式不正确");
            check(type.matches("[123]"), "验证码类型不正确");
            check("2".equals(type) == (byMobile(m) != null), "2".equals(type) ? "该手机号未注册" : "该手机号已注册");
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
            codes.put(m + "/" + type, code);
            lastCodes.put(m, code);
            System.out.println("[sms] " + m + " type " + type + " code " + code);
            return new JsonObject();
        });
        on("Utils/1002", true, (d, me) -> {
            JsonObject v = seed.getAsJsonObject("app_version").deepCopy();
            v.addProperty("status", newer(s(v, "version"), s(d, "version")) ? "1" : "0");
            return v;
        });
        on("Utils/1003", true, (d, me) -> seed.get("config"));
        on("Utils/1004", true, (d, me) -> seed.get("specs"));
        on("Utils/1005", true, (d, me) -> seed.get("car_types"));
        on("Utils/1006", true, (d, me) -> seed.get("hot_cities"));
        on("Utils/1008", true, (d, me) -> {
            JsonElement c = seed.getAsJsonObject("charges").get(city(s(d, "city")));
            check(c != null, "该城市暂未开通服务");
            return c;
        });
        on("Utils/1009", true, (d, me) -> seed.get("goods_types"));
        on("Utils/1010", true, (d, me) -> {
            String car = s(d, "car_number").trim();
            check(car.length() >= 7, "车牌号格式不正确");
            check(drivers.values().stream().noneMatch(x -> car.equalsIgnoreCase(s(x, "car_number"))), "该车牌号已注册");
            return new JsonObject();
        });
    }

    private static boolean newer(String latest, String have) {
        if (have.isEmpty()) {
            return false;
        }
        String[] a = latest.split("\\."), b = have.split("\\.");
        for (int k = 0; k < Math.max(a.length, b.length); k++) {
            int x = k < a.length ? Integer.parseInt(a[k].replaceAll("\\D", "0")) : 0;
            int y = k < b.length ? Integer.parseInt(b[k].replaceAll("\\D", "0")) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    // ---- Driver and Member ----

    private void driver() {
        on("Driver/1001", true, (d, me) -> {
            String m = s(d, "mobile");
            check(byMobile(m) == null, "该手机号已注册");
            check(s(d, "password").length() >= 6, "密码至少6位");
            check(s(d, "password").equals(s(d, "confirm_password")), "两次输入的密码不一致");
            check(!s(d, "city").isEmpty(), "请选择所在城市");
            codes.remove(captcha(m, "1", d));
            String id = "T" + (++serial) + UUID.randomUUID().toString().substring(0, 8);
            pending.put(id, d);
            return obj("temporary_id", id);
        });
        on("Driver/1002", true, (d, me) -> {
            JsonObject p = pending.get(s(d, "temporary_id"));
            check(p != null, "注册信息已失效，请重新注册");
            for (String k : new String[]{"real_name", "id_num", "contact_man", "contact_mobile", "car_number", "car_type",
                    "id_img", "id_hand_img", "driver_img", "vehicle_img", "car_img"}) {
                check(!s(d, k).isEmpty(), "请填写完整的注册信息");
            }
            check(s(d, "id_num").matches("\\d{17}[\\dXx]"), "身份证号格式不正确");
            check(drivers.values().stream().noneMatch(x -> s(d, "car_number").equalsIgnoreCase(s(x, "car_number"))), "该车牌号已注册");
            pending.remove(s(d, "temporary_id"));
            JsonObject n = d.deepCopy();
            n.remove("temporary_id");
            String id = String.valueOf(drivers.size() + 1);
            for (String k : new String[]{"mobile", "password", "pro", "city", "area"}) {
                n.addProperty(k, s(p, k));
            }
            n.addProperty("driver_id", id);
            n.addProperty("nick_name", s(d, "real_name"));
            n.addProperty("sex", "");
            n.addProperty("avatar", "");
            n.addProperty("is_work", 0);
            n.addProperty("comments", "100%");
            n.addProperty("balance", "0.00");
            n.add("cards", new JsonArray());
            n.add("withdrawals", new JsonArray());
            drivers.put(id, n);
            return new JsonObject();
        });
        on("Driver/1003", true, (d, me) -> {
            JsonObject u = byMobile(s(d, "mobile"));
            check(u != null && !s(d, "password").isEmpty() && s(d, "password").equals(s(u, "password")), "手机号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, s(u, "driver_id"));
            return obj("access_token", token, "driver_id", s(u, "driver_id"));
        });
        on("Driver/1004", true, (d, me) -> {
            forgot(d);
            return new JsonObject();
        });
        on("Driver/1005", true, (d, me) -> {
            JsonObject u = forgot(d);
            check(s(d, "new_password").length() >= 6, "密码至少6位");
            check(s(d, "new_password").equals(s(d, "confirm_password")), "两次输入的密码不一致");
            codes.remove(s(d, "mobile") + "/2");
            u.addProperty("password", s(d, "new_password"));
            return new JsonObject();
        });
        on("Driver/1006", false, (d, me) -> {
            BigDecimal total = BigDecimal.ZERO, today = BigDecimal.ZERO, week = BigDecimal.ZERO, month = BigDecimal.ZERO;
            int n = 0;
            LocalDate now = LocalDate.now();
            for (JsonObject o : orders) {
                if (mine(me, o) && i(o, "status") == 3) {
                    BigDecimal m = new BigDecimal(s(o, "money"));
                    LocalDate f = LocalDate.parse(s(o, "finish_time").substring(0, 10));
                    n++;
                    total = total.add(m);
                    today = f.equals(now) ? today.add(m) : today;
                    week = f.isBefore(now.with(DayOfWeek.MONDAY)) ? week : week.add(m);
                    month = f.withDayOfMonth(1).equals(now.withDayOfMonth(1)) ? month.add(m) : month;
                }
            }
            JsonObject r = pick(me, "avatar", "nick_name", "mobile", "comments");
            r.addProperty("order_num", String.valueOf(n));
            r.addProperty("money_history", money(total));
            r.addProperty("today", money(today));
            r.addProperty("week", money(week));
            r.addProperty("month", money(month));
            return r;
        });
        on("Driver/1007", false, (d, me) -> obj("money", s(me, "balance"), "bank_list", me.get("cards")));
        on("Driver/1008", false, (d, me) -> {
            BigDecimal m = decimal(s(d, "money"));
            check(m != null && m.signum() > 0 && m.stripTrailingZeros().scale() <= 2, "请输入正确的提现金额");
            check(find(me.getAsJsonArray("cards"), "id", s(d, "bank_id")) != null, "请选择银行卡");
            BigDecimal balance = new BigDecimal(s(me, "balance"));
            check(m.compareTo(balance) <= 0, "提现金额超出可提现余额");
            me.addProperty("balance", money(balance.subtract(m)));
            LocalDateTime now = LocalDateTime.now();
            me.getAsJsonArray("withdrawals").add(obj("serial_nums", "TX" + now.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
                    + (++serial), "money", money(m), "create_time", now.format(TIME), "bank_id", s(d, "bank_id")));
            return new JsonObject();
        });
        on("Driver/1009", false, (d, me) -> {
            List<JsonElement> list = new ArrayList<>();
            me.getAsJsonArray("withdrawals").forEach(w -> list.add(0, w));
            list.sort(Comparator.comparing((JsonElement w) -> s(w.getAsJsonObject(), "create_time")).reversed());
            return page(list, d);
        });
        on("Driver/1010", false, (d, me) -> me.get("cards"));
        on("Driver/1011", false, (d, me) -> {
            JsonObject card = find(me.getAsJsonArray("cards"), "id", s(d, "bank_id"));
            check(card != null, "银行卡不存在");
            return card(d, me, card);
        });
        on("Driver/1012", false, (d, me) -> {
            JsonObject card = obj("id", String.valueOf(++serial), "is_def", me.getAsJsonArray("cards").size() == 0 ? 1 : 0);
            return card(d, me, card);
        });
        on("Driver/1013", false, (d, me) -> pick(me, "car_img", "car_number", "id_img", "id_hand_img", "driver_img", "vehicle_img"));
        on("Driver/1014", false, (d, me) -> pick(me, "avatar", "nick_name", "sex", "mobile", "info"));
        on("Driver/1015", false, (d, me) -> obj("avatar", set(me, d, "avatar", "请上传头像")));
        on("Driver/1016", false, (d, me) -> {
            check(s(d, "nick_name").trim().length() <= 16, "昵称不能超过16个字");
            set(me, d, "nick_name", "请输入昵称");
            return new JsonObject();
        });
        on("Driver/1017", false, (d, me) -> {
            set(me, d, "sex", "请选择性别");
            return new JsonObject();
        });
        on("Driver/1018", false, (d, me) -> {
            String m = s(d, "mobile");
            check(m.matches("1\\d{10}"), "手机号格式不正确");
            check(byMobile(m) == null, "该手机号已注册");
            codes.remove(captcha(m, "3", d));
            me.addProperty("mobile", m);
            return new JsonObject();
        });
        Handler logout = (d, me) -> {
            tokens.remove(s(d, "access_token"));
            return new JsonObject();
        };
        on("Driver/1019", true, logout);
        on("Member/1011", true, logout);
        on("Member/1017", false, (d, me) -> {
            check(s(d, "password").length() >= 6, "密码至少6位");
            me.addProperty("password", s(d, "password"));
            return new JsonObject();
        });
        on("Driver/1020", false, (d, me) -> {
            JsonObject at = d.deepCopy();
            at.remove("access_token");
            me.add("location", at);
            return new JsonObject();
        });
        on("Driver/1021", false, (d, me) -> {
            check(s(d, "is_work").matches("[01]"), "工作状态不正确");
            me.addProperty("is_work", i(d, "is_work"));
            return new JsonObject();
        });
        on("Driver/1022", false, (d, me) -> {
            me.addProperty("device_tokens", s(d, "device_tokens"));
            return new JsonObject();
        });
    }

    private JsonObject forgot(JsonObject d) {
        JsonObject u = byMobile(s(d, "mobile"));
        check(u != null, "该手机号未注册");
        captcha(s(d, "mobile"), "2", d);
        check(s(d, "id_num").equalsIgnoreCase(s(u, "id_num")), "身份证号与注册信息不符");
        return u;
    }

    private JsonElement card(JsonObject d, JsonObject me, JsonObject card) {
        check(!s(d, "bank_user_name").trim().isEmpty() && !s(d, "bank_name").trim().isEmpty(), "请填写持卡人和开户银行");
        check(s(d, "card_nums").matches("\\d{12,19}"), "银行卡号格式不正确");
        JsonObject same = find(me.getAsJsonArray("cards"), "card_nums", s(d, "card_nums"));
        check(same == null || same == card, "该银行卡已添加");
        for (String k : new String[]{"bank_user_name", "bank_name", "card_nums"}) {
            card.addProperty(k, s(d, k).trim());
        }
        if (!me.getAsJsonArray("cards").contains(card)) {
            me.getAsJsonArray("cards").add(card);
        }
        return new JsonObject();
    }

    private String set(JsonObject me, JsonObject d, String key, String empty) {
        String v = s(d, key).trim().replace(base, "{base}");
        check(!v.isEmpty(), empty);
        me.addProperty(key, v);
        return v;
    }

    private String captcha(String mobile, String type, JsonObject d) {
        String code = codes.get(mobile + "/" + type);
        check(code != null && code.equals(s(d, "captcha")), "验证码错误");
        return mobile + "/" + type;
    }

    // ---- Notice ----

    private void notice() {
        JsonArray all = seed.getAsJsonArray("notices");
        on("Notice/1001", false, (d, me) -> {
            int n = 0;
            for (JsonElement e : all) {
                n += read.contains(s(me, "driver_id") + "/" + s(e.getAsJsonObject(), "id")) ? 0 : 1;
            }
            return obj("num", n);
        });
        on("Notice/1002", false, (d, me) -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : all) {
                JsonObject r = pick(e.getAsJsonObject(), "id", "title", "description", "create_time", "type");
                r.addProperty("reader_status", read.contains(s(me, "driver_id") + "/" + s(r, "id")) ? 1 : 0);
                list.add(0, r);
            }
            return page(list, d);
        });
        on("Notice/1003", false, (d, me) -> {
            JsonObject n = find(all, "id", s(d, "notice_id"));
            check(n != null, "消息不存在");
            read.add(s(me, "driver_id") + "/" + s(n, "id"));
            return pick(n, "id", "title", "create_time", "detail");
        });
    }

    // ---- Dorder ----

    private void order() {
        on("Dorder/1001", false, (d, me) -> {
            String t = s(d, "type");
            check(t.matches("[123]"), "订单类型不正确");
            List<JsonElement> list = new ArrayList<>();
            orders.stream().filter(o -> mine(me, o) && !o.has("deleted")).sorted(Comparator.comparing(
                    (JsonObject o) -> s(o, "use_time")).reversed()).forEach(o -> {
                        int st = i(o, "status");
                        if (t.equals("1") ? st == 1 || st == 2 : st == (t.equals("2") ? 3 : -1)) {
                            list.add(row(o));
                        }
                    });
            return page(list, d);
        });
        on("Dorder/1002", false, (d, me) -> detail(own(me, d)));
        on("Dorder/1003", false, (d, me) -> {
            JsonObject o = own(me, d);
            check(i(o, "status") == -1, "该订单未取消");
            return pick(o, "use_time", "order_sn", "car_type", "cancle_reason", "point");
        });
        on("Dorder/1004", false, (d, me) -> {
            JsonObject o = visible(me, d);
            return obj("city", s(o, "city"), "money", s(o, "money"), "desc", "总里程" + s(o, "distance"),
                    "note", s(o, "price_note"), "list", o.get("money_list"));
        });
        for (int k = 1; k <= 4; k++) {
            int btn = k;
            on("Dorder/" + (1004 + k), false, (d, me) -> step(own(me, d), d, me, btn));
        }
        on("Dorder/1009", false, (d, me) -> {
            String city = city(s(d, "city")), g = s(d, "goods_type"), u = s(d, "is_urgent"), date = s(d, "date");
            BigDecimal min = s(d, "min").isEmpty() ? null : decimal(s(d, "min"));
            BigDecimal max = s(d, "max").isEmpty() ? null : decimal(s(d, "max"));
            check((min != null || s(d, "min").isEmpty()) && (max != null || s(d, "max").isEmpty()), "价格区间不正确");
            check(date.matches("[12]?"), "日期不正确");
            String day = date.isEmpty() ? "" : LocalDate.now().plusDays(Integer.parseInt(date) - 1).toString();
            List<JsonElement> list = new ArrayList<>();
            orders.stream().filter(o -> i(o, "status") == 0
                    && (city.isEmpty() || city.equals(city(s(o, "city"))))
                    && (g.isEmpty() || g.equals(s(o, "goods_type_id")))
                    && (u.isEmpty() || u.equals("1") == (i(o, "is_urgent") == 1))
                    && (min == null || min.compareTo(new BigDecimal(s(o, "money"))) <= 0)
                    && (max == null || max.compareTo(new BigDecimal(s(o, "money"))) >= 0)
                    && s(o, "use_time").startsWith(day))
                    .sorted(Comparator.comparing(o -> s(o, "use_time"))).forEach(o -> list.add(row(o)));
            return obj("is_work", i(me, "is_work"), "list", page(list, d));
        });
        on("Dorder/1010", false, (d, me) -> detail(visible(me, d)));
        on("Dorder/1011", false, (d, me) -> {
            JsonObject o = order(d);
            check(i(o, "status") == 0, "该订单已被抢");
            check(orders.stream().noneMatch(x -> mine(me, x) && i(x, "is_specified") == 1 && (i(x, "status") == 1
                    || i(x, "status") == 2)), "只有完成本次订单才可以再次抢单!");
            o.addProperty("driver_id", s(me, "driver_id"));
            o.addProperty("status", 1);
            o.addProperty("btn", 1);
            o.getAsJsonArray("step").add(obj("title", STEPS[0], "time", LocalDateTime.now().format(TIME)));
            return new JsonObject();
        });
        on("Dorder/1012", false, (d, me) -> {
            JsonObject o = own(me, d);
            check(i(o, "status") == 3, "只能删除已完成的订单");
            o.addProperty("deleted", true);
            return new JsonObject();
        });
    }

    private JsonElement step(JsonObject o, JsonObject d, JsonObject me, int btn) {
        check(i(o, "btn") == btn, "订单状态已变化，请刷新后重试");
        if (btn == 4) {
            JsonArray img = new JsonArray();
            if (d.has("img_arr") && d.get("img_arr").isJsonArray()) {
                d.getAsJsonArray("img_arr").forEach(e -> {
                    if (!e.isJsonNull() && !e.getAsString().trim().isEmpty()) {
                        img.add(e.getAsString().trim().replace(base, "{base}"));
                    }
                });
            }
            check(img.size() > 0 || i(seed.getAsJsonObject("config"), "order_finish_up_max") == 0, "请上传货物照片");
            o.add("img_list", img);
            o.addProperty("status", 3);
            o.addProperty("finish_time", LocalDateTime.now().format(TIME));
            me.addProperty("balance", money(new BigDecimal(s(me, "balance")).add(new BigDecimal(s(o, "money")))));
        } else if (btn == 2) {
            o.addProperty("status", 2);
        }
        o.addProperty("btn", btn + 1);
        o.getAsJsonArray("step").add(obj("title", STEPS[btn], "time", LocalDateTime.now().format(TIME)));
        return new JsonObject();
    }

    private JsonObject order(JsonObject d) {
        JsonObject o = find(orders, "order_sn", s(d, "order_sn"));
        check(o != null, "订单不存在");
        return o;
    }

    private JsonObject own(JsonObject me, JsonObject d) {
        JsonObject o = order(d);
        check(mine(me, o), "订单不存在");
        return o;
    }

    private JsonObject visible(JsonObject me, JsonObject d) {
        JsonObject o = order(d);
        check(i(o, "status") == 0 || mine(me, o), "该订单已被其他司机抢走");
        return o;
    }

    private static boolean mine(JsonObject me, JsonObject o) {
        return s(me, "driver_id").equals(s(o, "driver_id"));
    }

    private static JsonObject detail(JsonObject o) {
        JsonObject r = pick(o, "order_sn", "status", "btn", "is_urgent", "distance", "use_time", "goods_type", "note", "weight",
                "spec", "car_type", "safe", "extra_demand", "money", "contact_people", "point", "step", "money_list", "img_list");
        r.addProperty("is_specified", s(o, "is_specified"));
        return r;
    }

    private static JsonObject row(JsonObject o) {
        JsonObject r = pick(o, "order_sn", "status", "use_time", "goods_type", "money", "distance", "car_type", "weight",
                "is_urgent", "is_specified");
        JsonArray p = o.getAsJsonArray("point");
        r.addProperty("start", s(p.get(0).getAsJsonObject(), "address"));
        r.addProperty("end", s(p.get(p.size() - 1).getAsJsonObject(), "address"));
        return r;
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        base = "http://" + (host == null ? "127.0.0.1:" + getPort() : host) + "/";
        byte[] in = readAll(ex.getRequestBody());
        if ("GET".equals(ex.getRequestMethod())) {
            get(ex, ex.getRequestURI().getPath());
            return;
        }
        JsonElement data = null;
        int code = 0;
        String msg = "ok";
        try {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            data = type != null && type.startsWith("multipart/") ? upload(in, type) : call(new String(in, StandardCharsets.UTF_8));
        } catch (Refused r) {
            code = r.code;
            msg = r.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 1;
            msg = "请求格式不正确";
        }
        String out = gson.toJson(obj("code", code, "msg", msg, "data", data)).replace("{base}", base);
        send(ex, 200, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement call(String body) {
        JsonObject m = gson.fromJson(body, JsonObject.class);
        String key = s(m, "service") + "/" + s(m, "method");
        Handler h = routes.get(key);
        check(h != null, "未知的接口 " + key);
        JsonObject d = m.has("data") && m.get("data").isJsonObject() ? m.getAsJsonObject("data") : new JsonObject();
        JsonObject me = drivers.get(tokens.get(s(d, "access_token")));
        if (me == null && !open.contains(key)) {
            throw new Refused(1001, "登录已失效，请重新登录");
        }
        return h.run(d, me);
    }

    private JsonElement upload(byte[] in, String type) {
        String boundary = "--" + type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(in, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            String head = h < 0 ? "" : part.substring(0, h);
            if (!head.matches("(?is).*[^e]name=\"image\".*") || part.length() <= h + 6) {
                continue;
            }
            String name = head.matches("(?is).*filename=\"[^\"]+\".*")
                    ? head.replaceAll("(?is).*filename=\"([^\"]+)\".*", "$1") : "image.jpg";
            String key = (++serial) + "-" + name.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(key, part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            JsonArray list = new JsonArray();
            list.add("{base}up/" + key);
            return obj("upload_list", list);
        }
        throw new Refused(1, "请选择图片");
    }

    private void get(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/', 1) + 1);
        JsonElement page = seed.getAsJsonObject("pages").get(name);
        if (path.startsWith("/up/") && files.containsKey(name)) {
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, 200, type == null ? "application/octet-stream" : type, files.get(name));
        } else if (path.startsWith("/img/") && name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            for (int k = 0; k < 96 * 96; k++) {
                img.setRGB(k % 96, k / 96, (k % 96 - 48) * (k % 96 - 48) + (k / 96 - 48) * (k / 96 - 48) < 1600
                        ? name.hashCode() & 0xffffff : 0xf0f0f0);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (path.startsWith("/page/") && page != null) {
            String t = page.getAsJsonArray().get(0).getAsString(), b = page.getAsJsonArray().get(1).getAsString();
            send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t
                    + "</title></head><body><h1>" + t + "</h1><p>" + b + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    // ---- helpers ----

    private void on(String key, boolean noToken, Handler h) {
        routes.put(key, h);
        if (noToken) {
            open.add(key);
        }
    }

    private JsonObject byMobile(String mobile) {
        return drivers.values().stream().filter(x -> !mobile.isEmpty() && mobile.equals(s(x, "mobile"))).findFirst().orElse(null);
    }

    private static JsonArray page(List<JsonElement> all, JsonObject d) {
        int size = i(d, "page_size") > 0 ? i(d, "page_size") : 10, from = (Math.max(1, i(d, "page")) - 1) * size;
        JsonArray r = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + size); k++) {
            r.add(all.get(k));
        }
        return r;
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, String key, String value) {
        for (JsonElement e : list) {
            if (s(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String city(String name) {
        return name.trim().replaceAll("市$", "");
    }

    private static BigDecimal decimal(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw new Refused(1, msg);
        }
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject o, String key) {
        try {
            return Integer.parseInt(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            r.add(k, o.has(k) ? o.get(k) : new JsonPrimitive(""));
        }
        return r;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject r = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            r.add((String) kv[k], v == null || v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return r;
    }
}
