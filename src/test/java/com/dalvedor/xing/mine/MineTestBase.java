package com.dalvedor.xing.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvedor.xing.AppTestBase;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.utils.AESCrypt;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.XingServer;

/** Signs a driver up at the stand-in (as the register screen does) and on the phone. */
public abstract class MineTestBase extends AppTestBase {

    /** Registers tel through get_code, yanzheng_code and telReg, certifies carType (if any) and signs in. */
    protected static XingServer.Rec signIn(String tel, String nickName, String carType) {
        post("get_code", "tel", tel);
        post("yanzheng_code", "tel", tel, "code", server.smsCodes.get(tel));
        post("telReg", "tel", tel, "password", "123456");
        XingServer.Rec d = server.driverByTel(tel);
        d.set("nickName", nickName);
        if (carType != null) {
            server.setCert(d.s("driverId"), Integer.parseInt(carType), 200);
        }
        signIn(d, 0);
        BaseApp.getModel().setNickName(nickName);
        BaseApp.getModel().setCar_type(d.s("car_type"));
        return d;
    }

    /** Books order income for the driver as the stand-in does when an order is paid. */
    protected static void income(XingServer.Rec d, double amount, String addTime) {
        d.set("money", String.format(Locale.US, "%.2f", d.d("money") + amount));
        server.ledger.add(new XingServer.Rec().set("id", server.ledger.size() + 1, "userid", d.i("driverId"),
                "price", String.format(Locale.US, "%.2f", amount), "add_time", addTime, "classify", 1, "type", 1,
                "remark", "订单收入", "orders_id", 0, "type_class", 1, "other_id", 0, "type_p", "+"));
    }

    private static void post(String method, String... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        try {
            String parameter = AESCrypt.getInstance().encrypt(new Gson().toJson(map)).replaceAll("\\s", "");
            Request request = new Request.Builder().url(server.base() + "index.php/api/Driver/" + method)
                    .post(new FormBody.Builder().add("parameter", parameter).build()).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.body().string().contains("\"code\":200")) throw new AssertionError(method + " refused");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The rows the list holds. */
    protected static int rows(View list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    /** The visible texts under the view, one per line. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }
}
