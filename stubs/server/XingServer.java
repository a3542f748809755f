/*
 * Stand-in for the app's server, which can't be had here. It answers every call of
 * com.dalvedor.xing.network.ApiService ("index.php/api/Driver/<method>": the "parameter" field
 * decrypted with utils/AESCrypt's scheme, uploads as multipart), the avatar upload
 * "index.php/api/Driver/uploads_file2", the web pages (user/system_detail, index/qrcode_driver),
 * and, since passengers use another app, one passenger call "index.php/api/Passenger/place_order".
 * State lives in memory; it starts with nothing but stubs/server/xing-data.txt. SMS codes are
 * printed to the log (it stands in for the SMS gateway too). Answers are {code, message, data},
 * data shaped by the bean type that ApiService declares for the call.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class XingServer {

    /** carTypeState's order: taxi, express, freight, designated driver, diverted. */
    public static final String[] SERVICES = {"1", "2", "5", "6", "7"};
    static final Map<Integer, String> LABELS = new HashMap<>();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static {
        LABELS.put(200, "认证成功");
        LABELS.put(4001, "立即认证");
        LABELS.put(4002, "认证待提交");
        LABELS.put(4003, "认证中");
        LABELS.put(4004, "认证未通过");
    }

    /** A record: a JSON object keyed by the beans' field names. */
    public static class Rec extends LinkedHashMap<String, Object> {
        public Rec set(Object... kv) {
            for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
            return this;
        }

        public String s(String k) {
            return str(get(k));
        }

        public double d(String k) {
            return num(get(k));
        }

        public int i(String k) {
            return (int) Math.round(d(k));
        }

        public Rec rec(String k) {
            return (Rec) get(k);
        }

        public Rec copy() {
            Rec r = new Rec();
            r.putAll(this);
            return r;
        }
    }

    /** A refused call: its code and message go into the answer. */
    public static class Fail extends RuntimeException {
        public final int code;
        public final Object data;

        Fail(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    interface Call {
        Object run(Rec p) throws Exception;
    }

    public final Map<String, Rec> drivers = new LinkedHashMap<>();
    public final Map<Integer, Rec> orders = new LinkedHashMap<>();
    /** Intercity (service 3) and urban-rural (service 4) shifts. */
    public final Map<Integer, Rec> shifts = new LinkedHashMap<>();
    /** The last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<Rec> ledger = new ArrayList<>();
    public final List<Rec> withdrawals = new ArrayList<>();
    public final List<Rec> feedbacks = new ArrayList<>();
    public final List<Rec> uploads = new ArrayList<>();
    public final List<Rec> voiceFiles = new ArrayList<>();
    public final List<Rec> news = new ArrayList<>();
    public final List<Rec> voices = new ArrayList<>();
    public final List<Rec> regions = new ArrayList<>();
    /** Per order type: start price, km included, price per km, price per minute. */
    public final Map<Integer, double[]> fares = new HashMap<>();
    public final Map<String, String> pages = new HashMap<>();
    public final Map<String, String> settings = new HashMap<>();
    /** What app_update answers (a BanbenBean); not newer than the app unless a test changes it. */
    public final Rec banben = new Rec().set("id", 1, "type", "2", "status", 0,
            "oldversion", String.valueOf(com.dalvedor.xing.BuildConfig.VERSION_CODE), "content", "", "url", "");
    public final File uploadDir;

    final Map<String, Long> verified = new HashMap<>();
    final Map<String, Rec> wxProfiles = new HashMap<>();
    final Map<String, Call> api = new HashMap<>();
    final Map<String, Type> types = new HashMap<>();
    final Random random = new Random();
    HttpServer http;
    int seq = 1000;

    public static XingServer start(int port) throws IOException {
        XingServer s = new XingServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        log("listening on " + s.base() + ", uploads in " + s.uploadDir);
        return s;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        new CountDownLatch(1).await();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app (Const.BASE_URL). */
    public String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    XingServer() throws IOException {
        uploadDir = Files.createTempDirectory("xing-uploads").toFile();
        load();
        routes();
    }

    // ---------------------------------------------------------------- Java API for tests

    public synchronized Rec driverByTel(String tel) {
        for (Rec d : drivers.values()) if (tel.equals(d.s("tel"))) return d;
        return null;
    }

    /** Sets a driver's verification state for a service (200 approved, 4004 rejected...). */
    public synchronized void setCert(String driverId, int carType, int status) {
        Rec d = drivers.get(driverId);
        cert(d, String.valueOf(carType)).set("status", status, "approve_time", now());
        if (status == 200 && d.s("car_type").isEmpty()) d.set("car_type", String.valueOf(carType));
    }

    /**
     * The passenger's call: places an order of service "type" (1 taxi, 2 express, 3 intercity,
     * 4 urban-rural, 5 freight, 6 designated driver, 7 diverted) from start_address/start_lat/
     * start_lng to end_address/end_lat/end_lng. Optional: yu_type (2 = booked) and yuyue_time,
     * nickName, tel, remarks, people, is_pin, weight, *_xiang and *_lian_* details, ban_ci_id (the
     * shift, for 3 and 4), driverId (the driver a diverted order goes to).
     */
    public synchronized Rec placeOrder(Map<String, ?> in) {
        Rec p = new Rec();
        p.putAll(in);
        int type = p.i("type");
        if (!fares.containsKey(type)) throw new Fail(400, "没有这种服务", null);
        Rec o = p.copy();
        o.remove("driverId");
        double km = km(p.d("start_lat"), p.d("start_lng"), p.d("end_lat"), p.d("end_lng"));
        int minutes = (int) Math.max(1, Math.round(km * 2));
        o.set("orderId", ++seq, "order_number", "X" + seq, "type", type, "state", 1,
                "yu_type", p.i("yu_type") == 2 ? 2 : 1, "yuyue_time", p.s("yuyue_time"), "addtime", now(),
                "memberId", p.i("memberId"), "nickName", or(p.s("nickName"), "乘客"), "tel", p.s("tel"),
                "people", Math.max(1, p.i("people")), "is_pin", p.i("is_pin"), "driver_user_id", 0,
                "is_take_car", "1", "is_update_address", 0, "refund_reason", "", "orders_total", "",
                "yugu_juli", money(km), "yugu_time", String.valueOf(minutes),
                "yugu_price", money(fare(type, km, minutes)[3]));
        if (type == 3 || type == 4) {
            Rec s = shifts.get(p.i("ban_ci_id"));
            if (s == null || s.i("service") != type) throw new Fail(400, "请选择班次", null);
            o.set("driver_user_id", s.i("driverId"), "driver_accept_time", now(), "ban_ci_id", s.i("id"));
            if (type == 3) {
                Rec seat = null;
                for (Rec x : list(s.get("seats"))) if (seat == null && "0".equals(x.s("is_ding"))) seat = x;
                if (seat == null) throw new Fail(400, "座位已满", null);
                seat.put("is_ding", "1");
                o.set("seat_car_id", seat.s("id"), "seat_name_fen", seat.s("type"), "orders_total", seat.s("you_price"));
            } else {
                o.set("orders_total", o.s("yugu_price"));
            }
        }
        if (type == 7) {
            Rec d = drivers.get(p.s("driverId"));
            for (Rec x : drivers.values()) if (d == null && "1".equals(x.s("fr")) && takesDiverted(x)) d = x;
            if (d == null) throw new Fail(400, "附近没有可派单的司机", null);
            o.set("driver_user_id", d.i("driverId"), "driver_accept_time", now(),
                    "yuyue_time", or(p.s("yuyue_time"), time(System.currentTimeMillis() + 30 * 60000L)));
        }
        orders.put(o.i("orderId"), o);
        log("order " + o.s("orderId") + " placed: type " + type + ", " + o.s("start_address") + " -> " + o.s("end_address"));
        return o;
    }

    /** The passenger pays an order waiting for payment: it completes and the driver is paid. */
    public synchronized void payOrder(int orderId) {
        Rec o = orders.get(orderId);
        if (o.i("state") == 5 || o.i("state") == 6) complete(o);
    }

    /**
     * The platform schedules a shift for a driver: service 3 (intercity: start_place, end_place,
     * start_city, end_city, coordinates, ban_ci_time, seats 4 or 6) or 4 (urban-rural:
     * start_site, stop_site, sites = list of stop names, start_time, car_people).
     */
    public synchronized Rec addShift(Map<String, ?> in) {
        Rec s = new Rec();
        s.putAll(in);
        Rec d = drivers.get(s.s("driverId"));
        if (d == null) throw new Fail(400, "司机不存在", null);
        int service = s.i("service") == 4 ? 4 : 3;
        String from = or(s.s("start_place"), s.s("start_site")), to = or(s.s("end_place"), s.s("stop_site"));
        String at = or(or(s.s("ban_ci_time"), s.s("start_time")), now());
        double km = km(s.d("start_lat"), s.d("start_lng"), s.d("end_lat"), s.d("end_lng"));
        s.set("id", ++seq, "service", service, "driverId", d.s("driverId"), "start_place", from, "start_site", from,
                "end_place", to, "stop_site", to, "ban_ci_time", at, "start_time", at, "jie_time", or(s.s("jie_time"), at),
                "fa_time", or(s.s("fa_time"), at), "carnumber", carnumber(d), "is_complete", "0", "state", 1,
                "addtime", now(), "times", "约" + Math.max(1, Math.round(km * 1.5)) + "分钟",
                "car_people", or(s.s("car_people"), "4"));
        List<Rec> seats = new ArrayList<>(), sites = new ArrayList<>();
        String[] names = s.i("seats") == 6 ? new String[]{"前排", "中左", "中右", "后左", "后中", "后右"}
                : new String[]{"前排", "后左", "后中", "后右"};
        double price = fare(3, km, 0)[3];
        for (String n : names)
            seats.add(new Rec().set("id", String.valueOf(++seq), "type", n, "yuan_price", money(price),
                    "you_price", money(price * Double.parseDouble(settings.get("seat_discount"))), "is_ding", "0",
                    "driverId", d.s("driverId")));
        Object stops = s.get("sites");
        for (Object n : stops instanceof List ? (List<?>) stops : Arrays.asList(from, to))
            sites.add(new Rec().set("name", String.valueOf(n), "address", String.valueOf(n)));
        s.set("seats", service == 3 ? seats : new ArrayList<Rec>(), "sites", sites, "site_count", sites.size());
        shifts.put(s.i("id"), s);
        return s;
    }

    public synchronized Rec addNews(String title, String content) {
        Rec n = new Rec().set("id", ++seq, "title", title, "content", content, "addtime", now(), "type", "1");
        news.add(n);
        return n;
    }

    // ---------------------------------------------------------------- the calls

    void routes() {
        // account
        api.put("get_code", p -> {
            String tel = p.s("tel");
            if (tel.isEmpty()) throw fail("请输入手机号");
            String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
            smsCodes.put(tel, code);
            log("SMS to " + tel + ": 您的验证码是 " + code);
            return null;
        });
        api.put("yanzheng_code", p -> {
            if (p.s("code").isEmpty() || !p.s("code").equals(smsCodes.get(p.s("tel")))) throw fail("验证码错误");
            smsCodes.remove(p.s("tel"));
            verified.put(p.s("tel"), System.currentTimeMillis());
            return null;
        });
        api.put("telReg", p -> {
            verified(p.s("tel"));
            if (driverByTel(p.s("tel")) != null) throw fail("该手机号已注册，请直接登录");
            Rec d = newDriver(p.s("tel"));
            d.set("password", p.s("password"), "lat", p.s("lat"), "lng", p.s("lng"));
            return login(d);
        });
        api.put("pwdLogin", p -> {
            Rec d = driverByTel(p.s("tel"));
            if (d == null) throw fail("该手机号未注册");
            if (d.s("password").isEmpty() || !d.s("password").equals(p.s("password"))) throw fail("密码错误");
            return login(d);
        });
        api.put("codeLogin", p -> {
            verified(p.s("tel"));
            Rec d = driverByTel(p.s("tel"));
            if (d == null) d = newDriver(p.s("tel"));
            d.set("lat", p.s("lat"), "lng", p.s("lng"));
            Rec u = login(d);
            if (d.s("password").isEmpty()) throw new Fail(20001, "请设置密码", u);
            return u;
        });
        api.put("otherLogin", p -> {
            for (Rec d : drivers.values())
                if (!p.s("openid_wx").isEmpty() && p.s("openid_wx").equals(d.s("openid_wx"))) return login(d);
            wxProfiles.put(p.s("openid_wx"), p);
            throw new Fail(20001, "请绑定手机号", new Rec().set("openid_wx", p.s("openid_wx"),
                    "nickName", p.s("nickName"), "image_head", p.s("image_head")));
        });
        api.put("otherLoginBindPhone", p -> {
            verified(p.s("tel"));
            Rec d = driverByTel(p.s("tel"));
            if (d == null) d = newDriver(p.s("tel"));
            Rec wx = wxProfiles.remove(p.s("openid_wx"));
            if (wx != null) d.set("nickName", or(wx.s("nickName"), d.s("nickName")), "image_head", or(wx.s("image_head"), d.s("image_head")));
            d.set("openid_wx", p.s("openid_wx"));
            return login(d);
        });
        api.put("bindTel", p -> {
            Rec d = drv(p);
            verified(p.s("tel"));
            Rec other = driverByTel(p.s("tel"));
            if (other != null && other != d) throw fail("该手机号已被绑定");
            d.set("tel", p.s("tel"));
            return null;
        });
        api.put("savePassword", p -> {
            verified(p.s("tel"));
            Rec d = driverByTel(p.s("tel"));
            if (d == null) throw fail("该手机号未注册");
            d.set("password", p.s("password"));
            return null;
        });
        api.put("setPasswrod", p -> {
            Rec d = drivers.get(p.s("driverId"));
            if (d == null) {
                verified(p.s("tel"));
                d = driverByTel(p.s("tel"));
            }
            if (d == null) throw fail("该手机号未注册");
            d.set("password", p.s("password"));
            return null;
        });
        api.put("driverXiang", p -> {
            Rec d = drv(p), r = d.copy();
            String type = or(p.s("car_type"), d.s("car_type"));
            if (!type.isEmpty()) r.putAll(cert(d, type));
            r.put("qrcode", base() + "index.php/api/index/qrcode_driver?driverId=" + d.s("driverId"));
            return r;
        });
        api.put("saveDriver", p -> {
            Rec d = drv(p);
            for (String k : new String[]{"nickName", "image_head"}) if (!p.s(k).isEmpty()) d.put(k, p.s(k));
            return null;
        });
        api.put("updateLatlng", p -> {
            drv(p).set("lat", p.s("lat"), "lng", p.s("lng"), "car_direction", p.s("car_direction"));
            return null;
        });

        // verification
        api.put("carTypeState", p -> {
            Rec d = drv(p);
            List<Rec> l = new ArrayList<>();
            for (String t : SERVICES) {
                int status = cert(d, t).i("status");
                l.add(new Rec().set("code", status, "msg", LABELS.get(status)));
            }
            return l;
        });
        api.put("save_driver_cache", p -> {
            Rec c = cert(drv(p), p.s("car_type"));
            for (Map.Entry<String, Object> e : p.entrySet())
                if (!e.getKey().equals("driverId") && !e.getKey().equals("car_type") && !str(e.getValue()).isEmpty())
                    c.put(e.getKey(), e.getValue());
            if (c.i("status") == 4001) c.put("status", 4002);
            return null;
        });
        for (String m : new String[]{"regState", "regState2", "regState2Pay", "regState2PayAli"}) {
            api.put(m, p -> {
                Rec c = cert(drv(p), p.s("car_type"));
                for (Map.Entry<String, Object> e : p.entrySet())
                    if (!e.getKey().equals("driverId") && !str(e.getValue()).isEmpty()) c.put(e.getKey(), e.getValue());
                boolean free = p.s("payment").isEmpty() || p.s("payment").equals("3");
                c.set("submit_time", now(), "pay_state", free ? "1" : "0", "status", free ? 4003 : c.i("status") == 4001 ? 4002 : c.i("status"));
                return blank(dataType(m));
            });
        }
        api.put("getSupplies", p -> new Rec().set("wu_price", settings.get("supplies_price"), "img", new ArrayList<>()));
        api.put("getCityOne", p -> regionsOf("0"));
        api.put("getCityTwo", p -> regionsOf(p.s("id")));
        api.put("uploadsFile", this::file);
        for (String m : new String[]{"uploadsFileWord", "uploadsFileWord02", "uploadsFileWord03", "uploadsFileWord04"})
            api.put(m, p -> ((Rec) blank(dataType(m))).set("url", file(p)));
        api.put("uploads_file2", this::file);
        api.put("many_car", p -> {
            Rec d = drv(p);
            List<Rec> l = new ArrayList<>();
            for (Object c : d.rec("certs").values()) {
                Rec r = (Rec) c;
                if (r.i("status") == 200 && !r.s("car_type").equals("6"))
                    l.add(r.copy().set("driverId", d.i("driverId"), "add_time", r.s("approve_time")));
            }
            return l;
        });

        // duty, hall, orders
        api.put("chuShouCar", p -> {
            duty(drv(p), p.i("fr") == 1);
            return null;
        });
        api.put("liseten_car", p -> {
            Rec d = drv(p);
            if (p.containsKey("fr")) {
                duty(d, p.i("fr") == 1);
                return null;
            }
            for (String k : new String[]{"is_auto", "shun_address", "shun_lat", "shun_lng", "starttime", "endtime"}) d.put(k, p.s(k));
            d.put("listen_type", p.i("listen_type"));
            return null;
        });
        api.put("taxiIndex", p -> hall(p, 1));
        api.put("kuaiche_index", p -> hall(p, 2));
        api.put("huo_driver_index", p -> hall(p, 5));
        api.put("dai_driver_index", p -> hall(p, 6));
        api.put("chuzucheQiangdan", p -> {
            Rec d = drv(p), o = order(p);
            if (o.i("state") == 9) throw fail("订单已取消");
            if (o.i("driver_user_id") == d.i("driverId")) throw fail("您已接到该订单");
            if (o.i("driver_user_id") != 0) throw fail("该订单已被其他司机抢走");
            if (!"1".equals(d.s("fr"))) throw fail("请先出车，再进行抢单");
            o.set("driver_user_id", d.i("driverId"), "driver_accept_time", now());
            return null;
        });
        api.put("kuaicheOrderDetail", p -> detail(order(p)));
        api.put("orderDetails", p -> detail(order(p)));
        api.put("cancel_order_free", this::cancel);
        api.put("kuaicheCancelOrder", this::cancel);
        for (String m : new String[]{"cancel_order_fee_zhifubao", "cancel_order_fee_weixin", "cancel_order_fee_balance"})
            api.put(m, p -> new Rec().set("orderId", p.s("orderId"), "pay_state", "0"));
        api.put("confrim_geton", p -> {
            Rec o = order(p);
            if (o.i("state") == 3) return null;
            if (o.i("state") != 1 && o.i("state") != 2) throw fail("订单状态已变化");
            o.set("state", 3, "confirm_car_time", now(), "trid", or(o.s("trid"), String.valueOf(++seq)));
            return null;
        });
        api.put("huifu_address_status", p -> {
            order(p).put("is_update_address", 0);
            return null;
        });
        api.put("get_send_price", p -> price(order(p)));
        api.put("dai_car_price", p -> {
            double km = km(p.d("start_lat"), p.d("start_lng"), p.d("end_lat"), p.d("end_lng")), sec = 0;
            for (String part : p.s("time").split(":")) sec = sec * 60 + num(part);
            return priceRec(6, km, p.s("time").contains(":") ? sec / 60 : sec);
        });
        api.put("send_price", p -> {
            Rec o = order(p);
            if (o.i("state") != 3) throw fail(o.i("state") == 5 ? "价格已发送" : "订单状态已变化");
            double ji = p.s("ji_money").isEmpty() ? (Double) price(o).get("total_price") : p.d("ji_money");
            o.set("ji_money", money(ji), "round_money", money(p.d("round_money")), "wait_money", money(p.d("wait_money")),
                    "other_money", money(p.d("other_money")), "state", 5, "end_time", now(),
                    "orders_total", money(ji + p.d("round_money") + p.d("wait_money") + p.d("other_money")));
            return null;
        });
        api.put("come_end_place", p -> {
            Rec o = order(p);
            if (o.i("state") != 3) throw fail("订单状态已变化");
            Object total = price(o).get("total_price");
            o.set("ji_money", money((Double) total), "orders_total", money((Double) total), "state", 5, "end_time", now());
            return null;
        });
        api.put("fenliu_confirm_car", p -> {
            Rec o = order(p);
            if (o.i("state") != 3) throw fail("订单状态已变化");
            if (o.s("orders_total").isEmpty()) o.put("orders_total", money((Double) price(o).get("total_price")));
            complete(o);
            return null;
        });
        api.put("kuaiche_chuzuche_chengji_order_list", p -> {
            Rec d = drv(p);
            String t = p.s("car_type");
            List<Rec> l = new ArrayList<>();
            for (Rec o : desc(orders.values())) {
                int type = o.i("type");
                boolean mine = t.equals("1") || t.equals("2") ? type == num(t) || type == 5 || type == 7 : type == num(t);
                if (mine && o.i("driver_user_id") == d.i("driverId")) l.add(o);
            }
            return page(l, p);
        });
        api.put("upload_voice", p -> {
            String url = file(p);
            Rec o = orders.get(p.i("orderId"));
            if (o != null) o.put("voice", url);
            voiceFiles.add(new Rec().set("orderId", p.s("orderId"), "url", url, "add_time", now()));
            return url;
        });

        // intercity
        api.put("driverCityList", p -> {
            List<Rec> l = new ArrayList<>(), red = new ArrayList<>();
            for (Rec s : shifts.values())
                if (s.i("service") == 3 && s.s("driverId").equals(drv(p).s("driverId")) && s.s("ban_ci_time").startsWith(p.s("time")))
                    l.add(s.copy().set("sum_people", String.valueOf(riders(s).size())));
            for (Rec o : desc(orders.values()))
                if (o.i("type") == 3 && o.i("state") == 1) red.add(new Rec().set("lat", o.s("start_lat"), "lng", o.s("start_lng")));
            return new Rec().set("order_list", l, "red_list", red);
        });
        api.put("selSeatCar", p -> shift(p, "id").get("seats"));
        api.put("cityFenList", p -> {
            List<Rec> l = new ArrayList<>();
            for (Rec o : riders(shift(p, "id")))
                l.add(o.copy().set("belong_kua_zhi", new Rec().set("start_address", o.s("start_address"),
                        "end_address", o.s("end_address"), "start_lat", o.s("start_lat"), "start_lng", o.s("start_lng"),
                        "end_lat", o.s("end_lat"), "end_lng", o.s("end_lng")),
                        "cheng", Collections.singletonList(new Rec().set("id", o.s("orderId"), "memberId", o.s("memberId"),
                                "name", o.s("nickName"), "mobile", o.s("tel"), "number", o.s("people"))),
                        "lian", new ArrayList<>()));
            return l;
        });
        api.put("cityOnCar", p -> {
            shift(p, "id").set("is_complete", "1", "fa_time", now());
            return null;
        });
        api.put("chengji_detail", p -> {
            Rec s = shift(p, "id");
            s.put("trid", or(s.s("trid"), String.valueOf(++seq)));
            return s.copy().set("start_address", s.s("start_place"), "end_address", s.s("end_place"));
        });
        api.put("cityDownCar", p -> {
            Rec o = order(p);
            if (o.i("state") == 3) complete(o);
            return null;
        });
        api.put("cityDownCar2", p -> {
            Rec s = shift(p, "id");
            for (Rec o : riders(s)) if (o.i("state") == 3) complete(o);
            s.set("is_complete", "2", "end_time", now());
            return null;
        });
        api.put("chengjiOrderList", p -> {
            List<Rec> l = new ArrayList<>();
            for (Rec s : desc(shifts.values())) {
                if (s.i("service") != 3 || !s.s("driverId").equals(drv(p).s("driverId"))) continue;
                double total = 0;
                for (Rec o : riders(s)) total += o.d("orders_total");
                l.add(s.copy().set("ban_ci_id", s.i("id"), "state", s.s("is_complete").equals("2") ? 8 : s.i("is_complete"),
                        "start_address", s.s("start_place"), "end_address", s.s("end_place"),
                        "count", String.valueOf(riders(s).size()), "orders_total2", money(total),
                        "driver", new Rec().set("carnumber", s.s("carnumber"))));
            }
            return page(l, p);
        });

        // urban-rural
        api.put("notstart", p -> {
            Rec d = drv(p);
            List<Rec> freight = new ArrayList<>(), line = new ArrayList<>(), lines = new ArrayList<>();
            List<String> routes = new ArrayList<>();
            for (Rec o : desc(orders.values()))
                if (o.i("type") == 5 && o.i("state") == 1 && o.i("driver_user_id") == 0) freight.add(o.copy().set("remark", o.s("remarks")));
            for (Rec s : shifts.values()) {
                if (s.i("service") != 4 || !s.s("driverId").equals(d.s("driverId"))) continue;
                line.add(s);
                String route = s.s("start_site") + "→" + s.s("stop_site");
                if (!routes.contains(route)) {
                    routes.add(route);
                    lines.add(new Rec().set("info_id1", s.s("id"), "info_id2", s.s("id"), "start_site", s.s("start_site"), "stop_site", s.s("stop_site")));
                }
            }
            return new Rec().set("huoyun", freight, "line", line, "lines", lines);
        });
        api.put("startcar", p -> {
            Rec s = shift(p, "shift_id");
            if (s.i("state") == 3) throw fail("班次已结束");
            s.set("state", 2, "fa_time", now());
            return null;
        });
        api.put("runing", p -> {
            Rec running = null;
            for (Rec s : shifts.values())
                if (s.i("service") == 4 && s.i("state") == 2 && s.s("driverId").equals(drv(p).s("driverId"))) running = s;
            if (running == null) throw fail("没有进行中的班次");
            List<Rec> l = new ArrayList<>();
            for (Object x : (List<?>) running.get("sites")) {
                Rec site = (Rec) x;
                List<Rec> on = new ArrayList<>();
                int off = 0;
                for (Rec o : riders(running)) {
                    if (o.s("start_address").equals(site.s("name"))) on.add(o);
                    if (o.s("end_address").equals(site.s("name"))) off++;
                }
                l.add(site.copy().set("geton", String.valueOf(on.size()), "getout", String.valueOf(off), "orders", on));
            }
            return l;
        });
        api.put("chegnxiang_confirm_geton", p -> {
            Rec o = order(p);
            if (o.i("state") < 3) o.set("state", 3, "confirm_car_time", now());
            return null;
        });
        api.put("stopcar", p -> {
            Rec s = shift(p, "shift_id");
            for (Rec o : riders(s)) if (o.i("state") == 3) complete(o);
            s.set("state", 3, "end_time", now());
            return null;
        });
        api.put("chengxiang_order_list", p -> {
            List<Rec> l = new ArrayList<>();
            for (Rec s : desc(shifts.values())) {
                if (s.i("service") != 4 || !s.s("driverId").equals(drv(p).s("driverId"))) continue;
                double total = 0;
                for (Rec o : riders(s)) total += o.d("orders_total");
                l.add(s.copy().set("line_id", s.i("id"), "orders_total", total, "order_count", String.valueOf(riders(s).size())));
            }
            return page(l, p);
        });

        // wallet, team, ranking, misc
        api.put("balance_list", p -> {
            List<Rec> l = new ArrayList<>();
            for (Rec r : desc(ledger)) if (r.i("userid") == drv(p).i("driverId")) l.add(r);
            return page(l, p);
        });
        api.put("driver_tixian", p -> {
            Rec d = drv(p);
            double amount = p.d("amount");
            if (amount <= 0) throw fail("请输入提现金额");
            if (amount > d.d("money")) throw fail("可提现金额不足");
            withdrawals.add(new Rec().set("id", ++seq, "driverId", d.s("driverId"), "amount", money(amount), "type", p.i("type"),
                    "realname", p.s("realname"), "number", p.s("number"), "open_blank", p.s("open_blank"),
                    "state", "0", "add_time", now()));
            book(d, -amount, 2, "提现", 0);
            return null;
        });
        api.put("register_red_packet", p -> {
            Rec d = drivers.get(p.s("id"));
            if (d == null) throw new Fail(499, "登录已失效，请重新登录", null);
            if ("1".equals(d.s("red_packet"))) throw new Fail(4001, "红包已领取", null);
            d.put("red_packet", "1");
            book(d, num(settings.get("red_packet")), 3, "注册红包", 0);
            return new Rec().set("amount", settings.get("red_packet"));
        });
        api.put("my_team_count", p -> {
            Rec me = drv(p);
            List<Rec> one = team(me.s("driverId")), two = new ArrayList<>();
            for (Rec m : one) two.addAll(team(m.s("driverId")));
            return new Rec().set("count1", String.valueOf(one.size()), "count2", String.valueOf(two.size()),
                    "price1", money(reward(me, one)), "price2", money(reward(me, two)));
        });
        api.put("my_team", p -> {
            Rec me = drv(p);
            List<Rec> l = team(me.s("driverId"));
            if (p.i("type") == 2) {
                List<Rec> two = new ArrayList<>();
                for (Rec m : l) two.addAll(team(m.s("driverId")));
                l = two;
            }
            List<Rec> rows = new ArrayList<>();
            for (Rec m : l)
                rows.add(new Rec().set("id", m.i("driverId"), "name", m.s("nickName"), "userid", m.i("driverId"), "type", p.s("type"),
                        "addtime", m.s("add_time"), "count", team(m.s("driverId")).size(),
                        "price", Math.round(reward(me, Collections.singletonList(m))), "top_id", m.i("top_id"),
                        "level", p.i("type"), "member", new Rec().set("memberId", m.i("driverId"), "nickName", m.s("nickName"),
                                "tel", m.s("tel"), "image_head", m.s("image_head"))));
            return page(rows, p);
        });
        api.put("driver_pai", p -> {
            Rec me = drv(p);
            String when = p.i("type") == 1 ? now().substring(0, 10) : p.i("type") == 2 ? now().substring(0, 7) : "";
            List<Rec> l = new ArrayList<>();
            for (Rec d : drivers.values()) {
                double sum = 0;
                for (Rec r : ledger) if (r.i("userid") == d.i("driverId") && r.i("classify") == 1 && r.s("add_time").startsWith(when)) sum += r.d("price");
                l.add(new Rec().set("memberId", d.i("driverId"), "nickName", d.s("nickName"), "image_head", d.s("image_head"), "money2", sum));
            }
            l.sort((a, b) -> Double.compare(b.d("money2"), a.d("money2")));
            List<Rec> mine = new ArrayList<>();
            for (int i = 0; i < l.size(); i++) {
                l.get(i).put("rownum", i + 1);
                if (l.get(i).i("memberId") == me.i("driverId")) mine.add(l.get(i));
            }
            return new Rec().set("me_pai", mine, "list", l,
                    "content", "按" + (p.i("type") == 1 ? "今日" : p.i("type") == 2 ? "本月" : "累计") + "订单收入排名");
        });
        api.put("user_system_news", p -> desc(news));
        api.put("user_yijian_fankui", p -> {
            feedbacks.add(p.copy().set("id", ++seq, "addtime", now()));
            return null;
        });
        api.put("many_voice", p -> voices);
        api.put("app_update", p -> banben);
    }

    // ---------------------------------------------------------------- helpers of the calls

    static Fail fail(String message) {
        return new Fail(400, message, null);
    }

    void verified(String tel) {
        Long at = verified.get(tel);
        if (tel.isEmpty() || at == null || System.currentTimeMillis() - at > 10 * 60000L) throw fail("请先获取并输入验证码");
    }

    Rec newDriver(String tel) {
        String id = String.valueOf(++seq);
        Rec d = new Rec().set("driverId", id, "tid", id, "tel", tel, "password", "", "token", "",
                "nickName", "司机" + tel.substring(Math.max(0, tel.length() - 4)), "image_head", "", "sex", "",
                "money", money(0), "fr", "0", "car_type", "", "code", id, "type", "2", "openid_wx", "", "top_id", "",
                "listen_type", 0, "is_auto", "0", "add_time", now(), "certs", new Rec());
        drivers.put(id, d);
        log("driver " + id + " registered: " + tel);
        return d;
    }

    Rec login(Rec d) {
        d.set("token", UUID.randomUUID().toString().replace("-", ""), "ligntime", now());
        Rec u = d.copy();
        u.remove("password");
        u.remove("certs");
        return u;
    }

    /** The driver a call names; an unknown one must log in again. */
    Rec drv(Rec p) {
        Rec d = drivers.get(or(or(p.s("driverId"), p.s("driver_id")), p.s("memberId")));
        if (d == null) throw new Fail(499, "登录已失效，请重新登录", null);
        return d;
    }

    Rec cert(Rec d, String carType) {
        Rec certs = d.rec("certs"), c = certs.rec(carType);
        if (c == null) certs.put(carType, c = new Rec().set("carId", String.valueOf(++seq), "car_type", carType, "status", 4001));
        return c;
    }

    boolean takesDiverted(Rec d) {
        for (Object c : d.rec("certs").values()) {
            Rec r = (Rec) c;
            if (r.i("status") == 200 && (r.s("car_type").equals("7") || "1".equals(r.s("fen_type")))) return true;
        }
        return false;
    }

    String carnumber(Rec d) {
        for (Object c : d.rec("certs").values()) if (!((Rec) c).s("carnumber").isEmpty()) return ((Rec) c).s("carnumber");
        return "";
    }

    List<Rec> regionsOf(String pid) {
        List<Rec> l = new ArrayList<>();
        for (Rec r : regions) if (r.s("pid").equals(pid)) l.add(r);
        return l;
    }

    String file(Rec p) {
        List<?> files = (List<?>) p.get("files");
        if (files == null || files.isEmpty()) throw fail("请选择文件");
        return (String) files.get(0);
    }

    void duty(Rec d, boolean on) {
        d.set("online", online(d), "on_since", System.currentTimeMillis(), "fr", on ? "1" : "0");
    }

    /** Seconds on duty today. */
    long online(Rec d) {
        long now = System.currentTimeMillis();
        if (!now().substring(0, 10).equals(d.s("online_day"))) d.set("online_day", now().substring(0, 10), "online", 0L, "on_since", now);
        return (long) d.d("online") + ("1".equals(d.s("fr")) ? (now - (long) d.d("on_since")) / 1000 : 0);
    }

    Rec hall(Rec p, int main) {
        Rec d = drv(p);
        List<Integer> open = new ArrayList<>(Collections.singletonList(main)), mine = new ArrayList<>(open);
        if (main == 1 || main == 2) {
            if ("1".equals(cert(d, String.valueOf(main)).s("huo_type"))) open.add(5);
            mine.add(5);
            mine.add(7);
        }
        List<Rec> rows = new ArrayList<>(), red = new ArrayList<>();
        for (Rec o : desc(orders.values())) {
            boolean waiting = o.i("state") == 1 && o.i("driver_user_id") == 0 && open.contains(o.i("type"));
            boolean sent = main <= 2 && o.i("type") == 7 && o.i("driver_user_id") == d.i("driverId") && o.i("state") < 3;
            if (waiting) red.add(new Rec().set("lat", o.s("start_lat"), "lng", o.s("start_lng")));
            if (waiting || sent) rows.add(o);
        }
        int count = 0;
        double total = 0;
        for (Rec o : orders.values())
            if (o.i("driver_user_id") == d.i("driverId") && mine.contains(o.i("type")) && o.i("state") != 9
                    && o.s("driver_accept_time").startsWith(now().substring(0, 10))) {
                count++;
                total += o.d("orders_total");
            }
        long sec = online(d);
        Rec one = new Rec().set("count", count, "orders_total", money(total), "time_long",
                new Rec().set("day", sec / 86400, "hour", sec / 3600 % 24, "min", sec / 60 % 60, "sec", sec % 60));
        return new Rec().set("one", one, "order_list", page(rows, p), "red_list", red);
    }

    Rec order(Rec p) {
        Rec o = orders.get(p.i("orderId"));
        if (o == null) throw fail("订单不存在");
        return o;
    }

    Rec shift(Rec p, String key) {
        Rec s = shifts.get(p.i(key));
        if (s == null) throw fail("班次不存在");
        return s;
    }

    List<Rec> riders(Rec shift) {
        List<Rec> l = new ArrayList<>();
        for (Rec o : orders.values()) if (o.i("ban_ci_id") == shift.i("id") && o.i("state") != 9) l.add(o);
        return l;
    }

    List<Rec> team(String driverId) {
        List<Rec> l = new ArrayList<>();
        for (Rec d : drivers.values()) if (d.s("top_id").equals(driverId)) l.add(d);
        return l;
    }

    Object cancel(Rec p) {
        Rec o = order(p);
        if (o.i("state") >= 3) throw fail(o.i("state") == 9 ? "订单已取消" : "乘客已上车，不能取消订单");
        o.set("state", 9, "refund_reason", p.s("refund_reason"), "cancel_time", now());
        for (Rec s : shifts.values())
            for (Object seat : list(s.get("seats"))) if (((Rec) seat).s("id").equals(o.s("seat_car_id"))) ((Rec) seat).put("is_ding", "0");
        return null;
    }

    Rec detail(Rec o) {
        Rec d = drivers.get(o.s("driver_user_id")), r = o.copy();
        double lat = d == null ? 0 : d.d("lat"), lng = d == null ? 0 : d.d("lng");
        boolean riding = o.i("state") >= 3;
        long since = ms(riding ? o.s("confirm_car_time") : or(o.s("driver_accept_time"), o.s("addtime")));
        long sec = Math.max(0, (System.currentTimeMillis() - since) / 1000);
        r.set("cha_time", new Rec().set("day", sec / 86400, "hour", sec / 3600 % 24, "min", sec / 60 % 60, "sec", sec % 60),
                "juli_start", way(km(lat, lng, o.d("start_lat"), o.d("start_lng"))),
                "juli_end", way(km(lat, lng, o.d("end_lat"), o.d("end_lng"))),
                "xing_juli", way(riding ? km(o.d("start_lat"), o.d("start_lng"), lat, lng) : km(lat, lng, o.d("start_lat"), o.d("start_lng"))));
        if (d != null) r.put("driver", d.copy().set("carnumber", carnumber(d)));
        return r;
    }

    /** A distance (km) and the minutes it takes at 30 km/h. */
    static Rec way(double km) {
        return new Rec().set("juli", Math.round(km * 100) / 100.0, "time", (double) Math.round(km * 2));
    }

    Rec price(Rec o) {
        double km = km(o.d("start_lat"), o.d("start_lng"), o.d("end_lat"), o.d("end_lng"));
        double min = o.i("state") >= 3 ? (System.currentTimeMillis() - ms(o.s("confirm_car_time"))) / 60000.0 : o.d("yugu_time");
        return priceRec(o.i("type"), km, min);
    }

    Rec priceRec(int type, double km, double min) {
        double[] f = fare(type, km, min);
        return new Rec().set("ji_price", money(f[0]), "start_price", f[0], "xing_money", f[1], "exceed_price", f[1],
                "hour_price", f[2], "total_price", f[3], "price", f[3], "juli", money(km));
    }

    /** Start price, distance part, time part, total. */
    double[] fare(int type, double km, double min) {
        double[] f = fares.get(fares.containsKey(type) ? type : 2);
        double dist = round2(Math.max(0, km - f[1]) * f[2]), time = round2(Math.max(0, min) * f[3]);
        return new double[]{f[0], dist, time, round2(f[0] + dist + time)};
    }

    void complete(Rec o) {
        o.set("state", 8, "finish_time", now());
        Rec d = drivers.get(o.s("driver_user_id"));
        if (d == null || o.d("orders_total") <= 0) return;
        book(d, o.d("orders_total"), 1, "订单收入", o.i("orderId"));
        // The driver's referrer (top_id) and the referrer's own get the per-order reward of their level.
        Rec up = drivers.get(d.s("top_id"));
        for (int level = 1; level <= 2 && up != null; level++, up = drivers.get(up.s("top_id")))
            book(up, num(settings.get("team_reward" + level)), 4, "推广奖励", o.i("orderId"));
    }

    /** The team rewards that the members' paid orders booked to the referrer. */
    double reward(Rec referrer, List<Rec> members) {
        double sum = 0;
        for (Rec r : ledger)
            for (Rec m : members)
                if (r.i("userid") == referrer.i("driverId") && r.i("classify") == 4
                        && orders.get(r.i("orders_id")).i("driver_user_id") == m.i("driverId")) sum += r.d("price");
        return sum;
    }

    /** A wallet entry: classify 1 order income, 2 withdrawal, 3 red packet, 4 team reward. */
    void book(Rec d, double amount, int classify, String remark, int orderId) {
        d.put("money", money(d.d("money") + amount));
        ledger.add(new Rec().set("id", ++seq, "userid", d.i("driverId"), "price", money(Math.abs(amount)), "add_time", now(),
                "classify", classify, "type", amount >= 0 ? 1 : 2, "remark", remark, "orders_id", orderId,
                "type_class", classify, "other_id", 0, "type_p", amount >= 0 ? "+" : "-"));
    }

    // ---------------------------------------------------------------- HTTP

    void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            synchronized (this) {
                Rec p = params(ex);
                if (path.startsWith("/uploads/") && new File(uploadDir, path.substring(9)).isFile()) {
                    File f = new File(uploadDir, path.substring(9));
                    out = Files.readAllBytes(f.toPath());
                    type = or(Files.probeContentType(f.toPath()), "application/octet-stream");
                } else if (path.endsWith("/api/user/system_detail")) {
                    String page = pages.get(p.s("id"));
                    out = html(page == null ? "页面不存在" : page.split("\\|")[0], page == null ? "" : page.split("\\|", 2)[1]);
                    type = "text/html; charset=utf-8";
                } else if (path.endsWith("/api/index/qrcode_driver")) {
                    Rec d = drivers.get(p.s("driverId"));
                    out = html("我的二维码", d == null ? "司机不存在" : "司机：" + d.s("nickName") + "<br>推荐码：" + d.s("code")
                            + "<br>扫码注册，成为平台司机");
                    type = "text/html; charset=utf-8";
                } else if (path.endsWith("/api/Passenger/place_order")) {
                    out = json(envelope("place_order", x -> placeOrder(x), p));
                } else if (path.startsWith("/index.php/api/Driver/")) {
                    String m = path.substring("/index.php/api/Driver/".length());
                    out = json(envelope(m, api.get(m), p));
                } else {
                    status = 404;
                    out = html("404", path);
                    type = "text/html; charset=utf-8";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    Rec envelope(String m, Call call, Rec p) {
        Rec res = new Rec();
        try {
            if (call == null) throw new Fail(404, "没有这个接口：" + m, null);
            String token = p.s("token");
            Rec d = drivers.get(p.s("driverId"));
            boolean known = false;
            for (Rec x : drivers.values()) known |= token.equals(x.s("token"));
            if (!token.isEmpty() && (d != null ? !token.equals(d.s("token")) : !known))
                throw new Fail(499, "登录已失效，请重新登录", null);
            res.set("code", 200, "message", "操作成功", "data", shape(call.run(p), dataType(m)));
        } catch (Fail f) {
            res.set("code", f.code, "message", f.getMessage(), "data", shape(f.data, dataType(m)));
        } catch (Exception e) {
            e.printStackTrace();
            res.set("code", 500, "message", "服务器错误：" + e, "data", null);
        }
        log(m + " " + p + " -> " + res.get("code") + " " + res.get("message"));
        return res;
    }

    Rec params(HttpExchange ex) throws Exception {
        Rec p = new Rec();
        form(ex.getRequestURI().getRawQuery(), p);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        if (ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), p);
        else form(new String(body, StandardCharsets.UTF_8), p);
        if (p.containsKey("parameter")) {
            Rec q = GSON.fromJson(decrypt(p.s("parameter")), Rec.class);
            p.remove("parameter");
            if (q != null) p.putAll(q);
        }
        return p;
    }

    static void form(String s, Rec p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts become parameters; file parts are stored and their URLs listed under "files". */
    void multipart(byte[] b, String boundary, Rec p) throws IOException {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<String> files = new ArrayList<>();
        int i = indexOf(b, sep, 0);
        while (i >= 0) {
            int start = i + sep.length, next = indexOf(b, sep, start), head = indexOf(b, "\r\n\r\n".getBytes(), start);
            if (next < 0 || head < 0 || head > next) break;
            String h = new String(b, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, head + 4, next - 2);
            String name = find(h, "(?i)(?:^|[;\\s])name=\"([^\"]*)\""), file = find(h, "(?i)filename=\"([^\"]*)\"");
            if (file != null) files.add(store(file, content));
            else if (name != null) p.put(name, new String(content, StandardCharsets.UTF_8));
            i = next;
        }
        p.put("files", files);
    }

    String store(String original, byte[] content) throws IOException {
        int dot = original.lastIndexOf('.');
        String name = (++seq) + (dot >= 0 ? original.substring(dot) : "");
        Files.write(new File(uploadDir, name).toPath(), content);
        String url = base() + "uploads/" + name;
        uploads.add(new Rec().set("name", name, "original", original, "size", content.length, "url", url));
        return url;
    }

    static String decrypt(String text) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec("dalvedorXing2021".getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("xingDriverApp_iv".getBytes(StandardCharsets.UTF_8)));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    static byte[] json(Object o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + body + "</p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- shaping by ApiService's types

    /** The data type ApiService declares for a call: T of Observable<BaseEntityRes<T>>. */
    Type dataType(String m) {
        if (!types.containsKey(m)) {
            Type t = null;
            try {
                for (Method x : Class.forName("com.dalvedor.xing.network.ApiService").getMethods())
                    if (x.getName().equals(m))
                        t = ((ParameterizedType) ((ParameterizedType) x.getGenericReturnType()).getActualTypeArguments()[0]).getActualTypeArguments()[0];
            } catch (ClassNotFoundException ignored) {
            }
            types.put(m, t);
        }
        return types.get(m);
    }

    /** Keeps the bean's fields only, each converted to the field's type. */
    static Object shape(Object v, Type t) {
        if (v == null || t == null || t == Object.class) return v;
        if (t instanceof ParameterizedType) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) v) l.add(shape(x, ((ParameterizedType) t).getActualTypeArguments()[0]));
            return l;
        }
        Class<?> c = (Class<?>) t;
        if (c == String.class) return v instanceof Map || v instanceof List ? GSON.toJson(v) : str(v);
        if (c == int.class || c == Integer.class || c == long.class || c == Long.class) return Math.round(num(v));
        if (c == double.class || c == Double.class || c == float.class || c == Float.class) return num(v);
        if (c == boolean.class || c == Boolean.class) return Boolean.valueOf(str(v));
        Rec r = new Rec();
        for (Field f : c.getDeclaredFields())
            if (!f.isSynthetic() && !Modifier.isStatic(f.getModifiers()) && ((Map<?, ?>) v).containsKey(key(f)))
                r.put(key(f), shape(((Map<?, ?>) v).get(key(f)), f.getGenericType()));
        return r;
    }

    static String key(Field f) {
        SerializedName n = f.getAnnotation(SerializedName.class);
        return n == null ? f.getName() : n.value();
    }

    /** An instance of the type with every text empty (what document recognition answers here). */
    static Object blank(Type t) {
        if (t instanceof ParameterizedType) return new ArrayList<>();
        Class<?> c = (Class<?>) t;
        if (c == String.class) return "";
        if (c.isPrimitive() || Number.class.isAssignableFrom(c) || c == Boolean.class || c == Object.class) return 0;
        Rec r = new Rec();
        for (Field f : c.getDeclaredFields())
            if (!f.isSynthetic() && !Modifier.isStatic(f.getModifiers())) r.put(key(f), blank(f.getGenericType()));
        return r;
    }

    // ---------------------------------------------------------------- data file and small helpers

    void load() throws IOException {
        InputStream in = XingServer.class.getResourceAsStream("xing-data.txt");
        List<String> lines = in != null ? Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"))
                : Files.readAllLines(Paths.get(System.getProperty("xing.server.data", "stubs/server/xing-data.txt")));
        String section = "";
        String[] parents = new String[4];
        for (String line : lines) {
            String t = line.trim();
            if (t.isEmpty() || t.startsWith("#")) continue;
            if (t.startsWith("[")) {
                section = t;
                continue;
            }
            String[] a = t.split("\\s+", 4);
            switch (section) {
                case "[regions]":
                    int level = (line.length() - line.replaceAll("^ +", "").length()) / 2 + 1;
                    parents[level] = a[0];
                    regions.add(new Rec().set("district_id", a[0], "district", a[1], "pid", level == 1 ? "0" : parents[level - 1], "level", level));
                    break;
                case "[fares]":
                    fares.put(Integer.parseInt(a[0]), new double[]{num(a[1]), num(a[2]), num(a[3].split("\\s+")[0]), num(a[3].split("\\s+")[1])});
                    break;
                case "[voices]":
                    voices.add(new Rec().set("id", a[0], "type", a[1], "type_1", a[2], "content", a[3]));
                    break;
                case "[pages]":
                    pages.put(a[0], t.substring(a[0].length()).trim());
                    break;
                case "[news]":
                    addNews(t.split("\\|", 2)[0], t.split("\\|", 2)[1]);
                    break;
                default:
                    settings.put(t.split("=", 2)[0].trim(), t.split("=", 2)[1].trim());
            }
        }
    }

    static void log(String s) {
        System.out.println("[xing-server] " + s);
    }

    static String str(Object v) {
        if (v == null) return "";
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
        }
        return v.toString();
    }

    static double num(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return Double.parseDouble(str(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String or(String a, String b) {
        return a == null || a.isEmpty() ? b : a;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms));
    }

    static long ms(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    /** Straight-line km between two points; 0 when either point is unknown (0, 0). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        if (lat1 == 0 && lng1 == 0 || lat2 == 0 && lng2 == 0) return 0;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static List<Rec> desc(java.util.Collection<Rec> c) {
        List<Rec> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }

    static List<Rec> list(Object v) {
        List<Rec> l = new ArrayList<>();
        if (v instanceof List) for (Object x : (List<?>) v) l.add((Rec) x);
        return l;
    }

    static List<Rec> page(List<Rec> l, Rec p) {
        int size = p.i("size") > 0 ? p.i("size") : 10, from = Math.max(0, (Math.max(1, p.i("page")) - 1) * size);
        return new ArrayList<>(l.subList(Math.min(from, l.size()), Math.min(from + size, l.size())));
    }

    static int indexOf(byte[] b, byte[] x, int from) {
        outer:
        for (int i = from; i <= b.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (b[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String find(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }
}
