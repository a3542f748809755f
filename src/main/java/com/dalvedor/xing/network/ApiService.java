package com.dalvedor.xing.network;

import com.dalvedor.xing.beans.AuthenticationStateBean;
import com.dalvedor.xing.beans.AuthenticationTijiaoBean;
import com.dalvedor.xing.beans.AuthenticationWuLiaoBean;
import com.dalvedor.xing.beans.BalanceListBean;
import com.dalvedor.xing.beans.BanbenBean;
import com.dalvedor.xing.beans.ChengJiSelSeatCarBean;
import com.dalvedor.xing.beans.ChengJiShouYeBean;
import com.dalvedor.xing.beans.ChengJiStartPickUpBean;
import com.dalvedor.xing.beans.ChengXiangRunningBean;
import com.dalvedor.xing.beans.ChengXiangShouYeBean;
import com.dalvedor.xing.beans.ChengxiangOrderListBean;
import com.dalvedor.xing.beans.ChuzucheIndexBean;
import com.dalvedor.xing.beans.CityBean;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.beans.HomeChuZuCheBean;
import com.dalvedor.xing.beans.JiaShiZhengBean;
import com.dalvedor.xing.beans.KuaicheIndexBean;
import com.dalvedor.xing.beans.MyCarBean;
import com.dalvedor.xing.beans.MyTeamCountBean;
import com.dalvedor.xing.beans.OrderDetailsBean;
import com.dalvedor.xing.beans.OrderListBean;
import com.dalvedor.xing.beans.OrderdetailBean;
import com.dalvedor.xing.beans.PaihangUserBean;
import com.dalvedor.xing.beans.PriceGusuanBean;
import com.dalvedor.xing.beans.ProvinceBean;
import com.dalvedor.xing.beans.RedPacketBean;
import com.dalvedor.xing.beans.ShenFenZhengBean;
import com.dalvedor.xing.beans.SystemNewsBean;
import com.dalvedor.xing.beans.TeamBean;
import com.dalvedor.xing.beans.UserBean;
import com.dalvedor.xing.beans.VoiceBean;
import com.dalvedor.xing.beans.XingShiZhengFuYeBean;
import com.dalvedor.xing.beans.XingShiZhengZhuYeBean;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * The driver API: one method for every call HttpUtils makes, each posting to
 * "index.php/api/Driver/&lt;method name&gt;". Form calls carry the single field "parameter" (the
 * encrypted JSON from HttpUtils.getMap, or from JiamiUtil.jiami for getCityOne/getCityTwo);
 * uploads are multipart. The data type of each answer is what the subscribers of that call read;
 * where HttpUtils takes a raw SubscriberRes and every caller ignores the data, it is Object.
 */
public interface ApiService {

    @FormUrlEncoded @POST("index.php/api/Driver/app_update")
    Observable<BaseEntityRes<BanbenBean>> app_update(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/driver_pai")
    Observable<BaseEntityRes<PaihangUserBean>> driver_pai(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/user_yijian_fankui")
    Observable<BaseEntityRes<Object>> user_yijian_fankui(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/fenliu_confirm_car")
    Observable<BaseEntityRes<Object>> fenliu_confirm_car(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/my_team_count")
    Observable<BaseEntityRes<MyTeamCountBean>> my_team_count(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/save_driver_cache")
    Observable<BaseEntityRes<Object>> save_driver_cache(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/codeLogin")
    Observable<BaseEntityRes<UserBean>> codeLogin(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/telReg")
    Observable<BaseEntityRes<UserBean>> telReg(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/pwdLogin")
    Observable<BaseEntityRes<UserBean>> pwdLogin(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/getSupplies")
    Observable<BaseEntityRes<AuthenticationWuLiaoBean>> getSupplies(@FieldMap Map<String, Object> map);

    @Multipart @POST("index.php/api/Driver/uploadsFile")
    Observable<BaseEntityRes<String>> uploadsFile(@PartMap Map<String, RequestBody> map);

    @Multipart @POST("index.php/api/Driver/uploadsFileWord")
    Observable<BaseEntityRes<ShenFenZhengBean>> uploadsFileWord(@PartMap Map<String, RequestBody> map);

    @Multipart @POST("index.php/api/Driver/uploadsFileWord02")
    Observable<BaseEntityRes<JiaShiZhengBean>> uploadsFileWord02(@PartMap Map<String, RequestBody> map);

    @Multipart @POST("index.php/api/Driver/uploadsFileWord03")
    Observable<BaseEntityRes<XingShiZhengZhuYeBean>> uploadsFileWord03(@PartMap Map<String, RequestBody> map);

    @Multipart @POST("index.php/api/Driver/uploadsFileWord04")
    Observable<BaseEntityRes<XingShiZhengFuYeBean>> uploadsFileWord04(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded @POST("index.php/api/Driver/getCityOne")
    Observable<BaseEntityRes<ArrayList<ProvinceBean>>> getCityOne(@Field("parameter") String parameter);

    @FormUrlEncoded @POST("index.php/api/Driver/getCityTwo")
    Observable<BaseEntityRes<ArrayList<CityBean>>> getCityTwo(@Field("parameter") String parameter);

    @FormUrlEncoded @POST("index.php/api/Driver/taxiIndex")
    Observable<BaseEntityRes<ChuzucheIndexBean>> taxiIndex(@FieldMap Map<String, Object> map);

    /** The same answer in the shape of the older taxi home's bean (HomeChuZuCheBean). */
    @FormUrlEncoded @POST("index.php/api/Driver/taxiIndex")
    Observable<BaseEntityRes<HomeChuZuCheBean>> homeTaxiIndex(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/regState")
    Observable<BaseEntityRes<AuthenticationTijiaoBean>> regState(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/regState2")
    Observable<BaseEntityRes<AuthenticationTijiaoBean>> regState2(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/carTypeState")
    Observable<BaseEntityRes<ArrayList<AuthenticationStateBean>>> carTypeState(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/regState2Pay")
    Observable<BaseEntityRes<AuthenticationTijiaoBean>> regState2Pay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/regState2PayAli")
    Observable<BaseEntityRes<String>> regState2PayAli(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/driverXiang")
    Observable<BaseEntityRes<DriverDetailBean>> driverXiang(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/setPasswrod")
    Observable<BaseEntityRes<Object>> setPasswrod(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/otherLogin")
    Observable<BaseEntityRes<UserBean>> otherLogin(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/bindTel")
    Observable<BaseEntityRes<Object>> bindTel(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/updateLatlng")
    Observable<BaseEntityRes<Object>> updateLatlng(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/kuaicheCancelOrder")
    Observable<BaseEntityRes<Object>> kuaicheCancelOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/chuShouCar")
    Observable<BaseEntityRes<Object>> chuShouCar(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/chuzucheQiangdan")
    Observable<BaseEntityRes<Object>> chuzucheQiangdan(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/confrim_geton")
    Observable<BaseEntityRes<Object>> confrim_geton(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/send_price")
    Observable<BaseEntityRes<Object>> send_price(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/liseten_car")
    Observable<BaseEntityRes<Object>> liseten_car(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/cancel_order_free")
    Observable<BaseEntityRes<Object>> cancel_order_free(@FieldMap Map<String, Object> map);

    @Multipart @POST("index.php/api/Driver/upload_voice")
    Observable<BaseEntityRes<Object>> upload_voice(@PartMap Map<String, RequestBody> map);

    @FormUrlEncoded @POST("index.php/api/Driver/kuaiche_index")
    Observable<BaseEntityRes<KuaicheIndexBean>> kuaiche_index(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/dai_driver_index")
    Observable<BaseEntityRes<KuaicheIndexBean>> dai_driver_index(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/huo_driver_index")
    Observable<BaseEntityRes<KuaicheIndexBean>> huo_driver_index(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/cancel_order_fee_zhifubao")
    Observable<BaseEntityRes<Object>> cancel_order_fee_zhifubao(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/cancel_order_fee_weixin")
    Observable<BaseEntityRes<Object>> cancel_order_fee_weixin(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/cancel_order_fee_balance")
    Observable<BaseEntityRes<Object>> cancel_order_fee_balance(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/get_code")
    Observable<BaseEntityRes<Object>> get_code(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/orderDetails")
    Observable<BaseEntityRes<OrderDetailsBean>> orderDetails(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/yanzheng_code")
    Observable<BaseEntityRes<Object>> yanzheng_code(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/kuaicheOrderDetail")
    Observable<BaseEntityRes<OrderdetailBean>> kuaicheOrderDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/otherLoginBindPhone")
    Observable<BaseEntityRes<Object>> otherLoginBindPhone(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/savePassword")
    Observable<BaseEntityRes<Object>> savePassword(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/get_send_price")
    Observable<BaseEntityRes<PriceGusuanBean>> get_send_price(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/dai_car_price")
    Observable<BaseEntityRes<PriceGusuanBean>> dai_car_price(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/huifu_address_status")
    Observable<BaseEntityRes<Object>> huifu_address_status(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/notstart")
    Observable<BaseEntityRes<ChengXiangShouYeBean>> notstart(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/runing")
    Observable<BaseEntityRes<ArrayList<ChengXiangRunningBean>>> runing(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/startcar")
    Observable<BaseEntityRes<Object>> startcar(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/stopcar")
    Observable<BaseEntityRes<Object>> stopcar(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/kuaiche_chuzuche_chengji_order_list")
    Observable<BaseEntityRes<ArrayList<OrderListBean>>> kuaiche_chuzuche_chengji_order_list(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/chengjiOrderList")
    Observable<BaseEntityRes<ArrayList<OrderListBean>>> chengjiOrderList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/driver_tixian")
    Observable<BaseEntityRes<Object>> driver_tixian(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/user_system_news")
    Observable<BaseEntityRes<ArrayList<SystemNewsBean>>> user_system_news(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/driverCityList")
    Observable<BaseEntityRes<ChengJiShouYeBean>> driverCityList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/cityFenList")
    Observable<BaseEntityRes<ArrayList<ChengJiStartPickUpBean>>> cityFenList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/cityOnCar")
    Observable<BaseEntityRes<Object>> cityOnCar(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/cityDownCar")
    Observable<BaseEntityRes<Object>> cityDownCar(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/selSeatCar")
    Observable<BaseEntityRes<ArrayList<ChengJiSelSeatCarBean>>> selSeatCar(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/chengxiang_order_list")
    Observable<BaseEntityRes<ArrayList<ChengxiangOrderListBean>>> chengxiang_order_list(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/cityDownCar2")
    Observable<BaseEntityRes<Object>> cityDownCar2(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/saveDriver")
    Observable<BaseEntityRes<Object>> saveDriver(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/chegnxiang_confirm_geton")
    Observable<BaseEntityRes<Object>> chegnxiang_confirm_geton(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/balance_list")
    Observable<BaseEntityRes<ArrayList<BalanceListBean>>> balance_list(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/register_red_packet")
    Observable<BaseEntityRes<RedPacketBean>> register_red_packet(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/my_team")
    Observable<BaseEntityRes<ArrayList<TeamBean>>> my_team(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/chengji_detail")
    Observable<BaseEntityRes<OrderdetailBean>> chengji_detail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/come_end_place")
    Observable<BaseEntityRes<Object>> come_end_place(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/many_voice")
    Observable<BaseEntityRes<ArrayList<VoiceBean>>> many_voice(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("index.php/api/Driver/many_car")
    Observable<BaseEntityRes<ArrayList<MyCarBean>>> many_car(@FieldMap Map<String, Object> map);
}
