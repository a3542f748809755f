package com.dalvedor.xing.background;

import com.dalvedor.xing.AppTestBase;
import com.dalvedor.xing.base.BaseApp;

import org.junit.Before;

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
        return signIn(driver(id, "tel", "1390000" + id, "password", "", "token", "t" + id, "nickName", "司机" + id,
                "fr", "0", "money", "0.00", "openid_wx", ""), 2);
    }

    /** A passenger's express order, waiting for a driver. */
    protected static XingServer.Rec expressOrder(String from, String to) {
        return placeOrder(new Object[0], "type", 2, "start_address", from, "end_address", to,
                "start_lat", 35.1, "start_lng", 118.35, "end_lat", 35.07, "end_lng", 118.34);
    }
}
