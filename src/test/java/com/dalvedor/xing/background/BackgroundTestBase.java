package com.dalvedor.xing.background;

import com.dalvedor.xing.AppTestBase;
import com.dalvedor.xing.base.BaseApp;

import org.junit.Before;

import java.util.HashMap;
import java.util.Map;

import server.XingServer;

/** Helpers of the O tests. */
abstract class BackgroundTestBase extends AppTestBase {

    @Before
    public void signedOut() {
        BaseApp.getModel().clear();
    }

    /** An approved express driver, known to the stand-in and signed in on the phone. */
    protected static XingServer.Rec signedInDriver() {
        String id = String.valueOf(7000 + server.drivers.size());
        XingServer.Rec d = new XingServer.Rec().set("driverId", id, "tid", id, "tel", "1390000" + id, "password", "",
                "token", "t" + id, "nickName", "司机" + id, "image_head", "", "fr", "0", "car_type", "",
                "money", "0.00", "openid_wx", "", "certs", new XingServer.Rec());
        server.drivers.put(id, d);
        server.setCert(id, 2, 200);
        BaseApp.getModel().setDriverId(id);
        BaseApp.getModel().setToken(d.s("token"));
        BaseApp.getModel().setCar_type("2");
        return d;
    }

    /** A passenger's express order, waiting for a driver. */
    protected static XingServer.Rec expressOrder(String from, String to) {
        Map<String, Object> o = new HashMap<>();
        o.put("type", 2);
        o.put("start_address", from);
        o.put("end_address", to);
        o.put("start_lat", 35.1);
        o.put("start_lng", 118.35);
        o.put("end_lat", 35.07);
        o.put("end_lng", 118.34);
        return server.placeOrder(o);
    }
}
