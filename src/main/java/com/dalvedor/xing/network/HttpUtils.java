/*
 * Starts the app's server requests. Each request method takes a SubscriberRes callback plus a
 * parameter map, multipart parts or a city string, and gets the matching call from
 * Net.getApiService(). It runs that call on the io scheduler, delivers the results on the Android
 * main thread, and registers the subscription through addSubscription. addSubscription keeps every
 * live request in one static CompositeSubscription and drops it when the request ends. getMap
 * separately turns a parameter map into a single encrypted "parameter" entry. No method waits for
 * a response; results reach the caller only through its SubscriberRes.
 */
package com.dalvedor.xing.network;

import android.util.Log;

import com.dalvedor.xing.BuildConfig;
import com.dalvedor.xing.beans.AuthenticationStateBean;
import com.dalvedor.xing.beans.AuthenticationTijiaoBean;
import com.dalvedor.xing.beans.AuthenticationWuLiaoBean;
import com.dalvedor.xing.beans.BanbenBean;
import com.dalvedor.xing.beans.ChuzucheIndexBean;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.beans.HomeChuZuCheBean;
import com.dalvedor.xing.beans.JiaShiZhengBean;
import com.dalvedor.xing.beans.OrderDetailsBean;
import com.dalvedor.xing.beans.ShenFenZhengBean;
import com.dalvedor.xing.beans.UserBean;
import com.dalvedor.xing.beans.XingShiZhengFuYeBean;
import com.dalvedor.xing.beans.XingShiZhengZhuYeBean;
import com.dalvedor.xing.utils.AESCrypt;
import com.dalvedor.xing.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * 展示层调用
 */
public class HttpUtils {

    /**
     * Static and shared by every request this class starts; a request is taken out again once it
     * finishes, and nothing unsubscribes or clears it.
     */
    private static CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Used with subscribeOn, so the blocking network work runs on RxJava's io thread pool rather
     * than on the thread that called the request method.
     */
    private static Scheduler sc1 = Schedulers.io();
    /**
     * Used with observeOn, so onNext, onError and onCompleted reach the SubscriberRes on the
     * Android main thread, where it may show toasts and touch its rootView.
     */
    private static Scheduler sc2 = AndroidSchedulers.mainThread();

    /**
     * 添加订阅
     */
    public static void addSubscription(final Subscription s) {
        // Adding to the composite before registering the removal hook keeps the order safe: if s
        // is already unsubscribed, CompositeSubscription.add ignores it and Subscriber.add runs
        // the hook at once, so no entry lingers. The cast below requires s to be a Subscriber.
        mCompositeSubscription.add(s);
        // A finished request leaves the composite, so it no longer holds the subscriber and the
        // screen that the subscriber refers to.
        ((Subscriber<?>) s).add(Subscriptions.create(new Action0() {
            // Runs once the subscriber is unsubscribed, which happens when the request ends with
            // onCompleted or onError or is cancelled.
            @Override
            public void call() {
                // Removing a subscription that the composite does not hold does nothing, so
                // running this hook after a skipped add is harmless.
                mCompositeSubscription.remove(s);
            }
        }));
    }

    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();


    /*
      版本检测
    */
    public static void app_update(SubscriberRes<BanbenBean> res, Map<String, Object> map) {

        // The type argument fixes what onSuccess receives, here a BanbenBean; SubscriberRes calls
        // onSuccess only when the response code is 200.
        addSubscription(Net.getApiService()
                .app_update(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    /**
     * res is a raw SubscriberRes, so onSuccess receives the response data as Object and the caller
     * has to cast it to the type the service declares.
     */
    public static void driver_pai(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .driver_pai(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    /*
    意见反馈
    */

    public static void user_yijian_fankui(SubscriberRes res, Map<String, Object> map) {

        // The map reaches the service untouched; getMap is not applied here, so a caller that
        // wants the encrypted "parameter" form has to build it first.
        addSubscription(Net.getApiService()
                .user_yijian_fankui(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    /**
     * 拼车确认接单
     */
    public static void fenliu_confirm_car(SubscriberRes res, Map<String, Object> map) {

        // Returns at once; the outcome arrives later on the main thread through res, and the
        // returned Subscription is held only by the shared composite.
        addSubscription(Net.getApiService()
                .fenliu_confirm_car(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    /**
     * 获取团队信息
     */
    public static void my_team_count(SubscriberRes res, Map<String, Object> map) {

        // Follows the same pattern as every request method: service call, io scheduler,
        // main-thread delivery, then registration in the composite.
        addSubscription(Net.getApiService()
                .my_team_count(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    /**
     * 是否记录位置
     */
    public static void save_driver_cache(SubscriberRes res, Map<String, Object> map) {

        // Like the other raw-typed requests, this one gives the caller no way to cancel it,
        // because the Subscription is not returned.
        addSubscription(Net.getApiService()
                .save_driver_cache(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void codeLogin(SubscriberRes<UserBean> res, Map<String, Object> map) {

        // codeLogin, telReg and pwdLogin all resolve to a UserBean, so one SubscriberRes<UserBean>
        // subclass can serve any of the three.
        addSubscription(Net.getApiService()
                .codeLogin(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void telReg(SubscriberRes<UserBean> res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .telReg(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void pwdLogin(SubscriberRes<UserBean> res, Map<String, Object> map) {

        // The map holds login credentials in whatever form the caller built; this method adds no
        // encoding of its own.
        addSubscription(Net.getApiService()
                .pwdLogin(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void getSupplies(SubscriberRes<AuthenticationWuLiaoBean> res, Map<String, Object> map) {

        // A response code other than 200 never reaches onSuccess here; SubscriberRes shows the
        // server message as a toast instead.
        addSubscription(Net.getApiService()
                .getSupplies(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void uploadsFile(SubscriberRes<String> res, Map<String, RequestBody> map) {
        // Takes RequestBody parts rather than plain values, keyed by part name; onSuccess receives
        // the data as a String.
        addSubscription(Net.getApiService()
                .uploadsFile(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void uploadsFileWord(SubscriberRes<ShenFenZhengBean> res, Map<String, RequestBody> map) {

        // Has the same multipart shape as uploadsFile; only the service call and the
        // ShenFenZhengBean result type differ.
        addSubscription(Net.getApiService()
                .uploadsFileWord(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void uploadsFileWord02(SubscriberRes<JiaShiZhengBean> res, Map<String, RequestBody> map) {

        // Same multipart pattern; the result is parsed as a JiaShiZhengBean.
        addSubscription(Net.getApiService()
                .uploadsFileWord02(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void uploadsFileWord03(SubscriberRes<XingShiZhengZhuYeBean> res, Map<String, RequestBody> map) {

        // Same multipart pattern; the result is parsed as an XingShiZhengZhuYeBean.
        addSubscription(Net.getApiService()
                .uploadsFileWord03(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void uploadsFileWord04(SubscriberRes<XingShiZhengFuYeBean> res, Map<String, RequestBody> map) {

        // Same multipart pattern; the result is parsed as an XingShiZhengFuYeBean.
        addSubscription(Net.getApiService()
                .uploadsFileWord04(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void getCityOne(SubscriberRes res, String city) {
        // Takes one city string instead of a map and passes it straight to the service call.
        addSubscription(Net.getApiService()
                .getCityOne(city)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void getCityTwo(SubscriberRes res, String city) {
        // Same single-string form as getCityOne, routed to the getCityTwo service call.
        addSubscription(Net.getApiService()
                .getCityTwo(city)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void taxiIndex(SubscriberRes<ChuzucheIndexBean> res, Map<String, Object> map) {

        // The payload is a ChuzucheIndexBean; compare homeTaxiIndex below, which takes the same
        // kind of map but yields a HomeChuZuCheBean.
        addSubscription(Net.getApiService()
                .taxiIndex(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void homeTaxiIndex(SubscriberRes<HomeChuZuCheBean> res, Map<String, Object> map) {
        addSubscription(Net.getApiService()
                .homeTaxiIndex(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void regState(SubscriberRes<AuthenticationTijiaoBean> res, Map<String, Object> map) {

        // regState, regState2 and regState2Pay all yield an AuthenticationTijiaoBean and differ
        // only in the service call.
        addSubscription(Net.getApiService()
                .regState(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void regState2(SubscriberRes<AuthenticationTijiaoBean> res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .regState2(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void carTypeState(SubscriberRes<ArrayList<AuthenticationStateBean>> res, Map<String, Object> map) {

        // onSuccess receives an ArrayList of AuthenticationStateBean; an empty list still counts
        // as success when the code is 200.
        addSubscription(Net.getApiService()
                .carTypeState(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void regState2Pay(SubscriberRes<AuthenticationTijiaoBean> res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .regState2Pay(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void regState2PayAli(SubscriberRes<String> res, Map<String, Object> map) {

        // The payload type is String, unlike regState2Pay's AuthenticationTijiaoBean, although
        // both take a Map<String, Object>.
        addSubscription(Net.getApiService()
                .regState2PayAli(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void driverXiang(SubscriberRes<DriverDetailBean> res, Map<String, Object> map) {

        // The payload is parsed as a DriverDetailBean.
        addSubscription(Net.getApiService()
                .driverXiang(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void setPasswrod(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .setPasswrod(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void otherLogin(SubscriberRes res, Map<String, Object> map) {

        // A response with code 499 makes SubscriberRes post "logout" on the EventBus instead of
        // calling onCompleted, which applies to this request as to all others.
        addSubscription(Net.getApiService()
                .otherLogin(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void bindTel(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .bindTel(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void updateLatlng(SubscriberRes res, Map<String, Object> map) {

        // Each call starts a separate request and adds a separate entry to the composite; repeated
        // calls are not merged or deduplicated.
        addSubscription(Net.getApiService()
                .updateLatlng(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void kuaicheCancelOrder(SubscriberRes res, Map<String, Object> map) {

        // If the request fails at the transport level, SubscriberRes.onError only logs the error
        // and calls onCompleted; no toast is shown.
        addSubscription(Net.getApiService()
                .kuaicheCancelOrder(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void chuShouCar(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .chuShouCar(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void chuzucheQiangdan(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .chuzucheQiangdan(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void confrim_geton(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .confrim_geton(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void send_price(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .send_price(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void liseten_car(SubscriberRes res, Map<String, Object> map) {

        // The service method name is passed through exactly as spelled.
        addSubscription(Net.getApiService()
                .liseten_car(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void cancel_order_free(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .cancel_order_free(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void upload_voice(SubscriberRes res, Map<String, RequestBody> map) {

        // Takes multipart parts like the upload methods, but res is raw, so the data reaches
        // onSuccess as Object.
        addSubscription(Net.getApiService()
                .upload_voice(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void kuaiche_index(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .kuaiche_index(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void dai_driver_index(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .dai_driver_index(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void huo_driver_index(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .huo_driver_index(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void cancel_order_fee_zhifubao(SubscriberRes res, Map<String, Object> map) {

        // One of three cancel-fee variants, together with the weixin and balance methods below;
        // the three differ only in the service method called.
        addSubscription(Net.getApiService()
                .cancel_order_fee_zhifubao(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }
    public static void cancel_order_fee_weixin(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .cancel_order_fee_weixin(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }
    public static void cancel_order_fee_balance(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .cancel_order_fee_balance(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void get_code(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .get_code(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void orderDetails(SubscriberRes<OrderDetailsBean> res, Map<String, Object> map) {

        // The payload is parsed as an OrderDetailsBean.
        addSubscription(Net.getApiService()
                .orderDetails(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void yanzheng_code(SubscriberRes res, Map<String, Object> map) {

        // Codes 20001 and 4001 pass SubscriberRes's failure check without calling onSuccess, so
        // the caller sees neither a toast nor a result for them.
        addSubscription(Net.getApiService()
                .yanzheng_code(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void kuaicheOrderDetail(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .kuaicheOrderDetail(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void otherLoginBindPhone(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .otherLoginBindPhone(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void savePassword(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .savePassword(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void get_send_price(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .get_send_price(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void dai_car_price(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .dai_car_price(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void huifu_address_status(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .huifu_address_status(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void notstart(SubscriberRes res, Map<String, Object> map) {

        // notstart, runing, startcar and stopcar are separate service calls that share one shape;
        // each is a single independent request.
        addSubscription(Net.getApiService()
                .notstart(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void runing(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .runing(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void startcar(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .startcar(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void stopcar(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .stopcar(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void kuaiche_chuzuche_chengji_order_list(SubscriberRes res, Map<String, Object> map) {

        // The paging or filter keys, if any, come from the caller's map; this method sets none.
        addSubscription(Net.getApiService()
                .kuaiche_chuzuche_chengji_order_list(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void chengjiOrderList(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .chengjiOrderList(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void driver_tixian(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .driver_tixian(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void user_system_news(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .user_system_news(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void driverCityList(SubscriberRes res, Map<String, Object> map) {

        // The result type is left raw, so SubscriberRes gives it no typed payload.
        addSubscription(Net.getApiService()
                .driverCityList(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void cityFenList(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .cityFenList(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void cityOnCar(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .cityOnCar(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void cityDownCar(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .cityDownCar(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void selSeatCar(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .selSeatCar(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void chengxiang_order_list(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .chengxiang_order_list(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void cityDownCar2(SubscriberRes res, Map<String, Object> map) {

        // Differs from cityDownCar only in the service method called.
        addSubscription(Net.getApiService()
                .cityDownCar2(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void saveDriver(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .saveDriver(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void chegnxiang_confirm_geton(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .chegnxiang_confirm_geton(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void balance_list(SubscriberRes res, Map<String, Object> map) {

        // Like the other list requests, it delivers data only when the code is 200; other codes
        // show the server message as a toast.
        addSubscription(Net.getApiService()
                .balance_list(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void register_red_packet(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .register_red_packet(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void my_team(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .my_team(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void chengji_detail(SubscriberRes res, Map<String, Object> map) {

        addSubscription(Net.getApiService()
                .chengji_detail(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    public static void come_end_place(SubscriberRes res, Map<String, Object> map) {

        // Same dispatch pattern; this method adds no parameters or headers of its own.
        addSubscription(Net.getApiService()
                .come_end_place(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }
    /*
    多人语音通话
    */
    public static void many_voice(SubscriberRes res, Map<String, Object> map) {

        // Same dispatch pattern; onSuccess receives the data untyped.
        addSubscription(Net.getApiService()
                .many_voice(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }
    /*
    多人确认接单
    */
    public static void many_car(SubscriberRes res, Map<String, Object> map) {

        // The last request method; like the rest, it returns before the server answers.
        addSubscription(Net.getApiService()
                .many_car(map)
                .subscribeOn(sc1)
                .observeOn(sc2)
                .subscribe(res));
    }

    /**
     * 将参数转为 JSON 并加密，放入 "parameter" 字段
     */
    public static HashMap<String, Object> getMap(Map<String, Object> map) {
        // Serializes the whole map into one JSON string. For example, a map holding two entries
        // becomes a single JSON object with both keys.
        String paramMapJson = StringUtil.toJson(map);
        // The unencrypted parameter JSON holds passwords and phone numbers, so only a debug build
        // writes it to logcat.
        if (BuildConfig.DEBUG) {
            Log.d("OKHTTP", paramMapJson);
        }
        String encryptionJson = null;
        try {
            // Encrypts the full JSON string, so the server receives every original key and value
            // inside a single value.
            encryptionJson = AESCrypt.getInstance().encrypt(paramMapJson);
        } catch (Exception e) {
            // If encryption throws, the exception is only printed, and encryptionJson is still
            // null when it reaches replaceBlank.
            e.printStackTrace();
        }
        // The cipher text is passed through StringUtil.replaceBlank before it is sent.
        encryptionJson = StringUtil.replaceBlank(encryptionJson);
        // Unlike the plain JSON above, the cipher text is logged in every build type.
        Log.d("OKHTTP", encryptionJson);
        HashMap<String, Object> reqBodyParams = new HashMap<>();
        // The result always has exactly one entry, "parameter"; for example, a five-entry input
        // map becomes a one-entry map holding the cipher text.
        reqBodyParams.put("parameter", encryptionJson);
        return reqBodyParams;

    }

}
