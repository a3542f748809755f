/*
 * Keeps app and user settings in one private SharedPreferences file behind a lazily created
 * singleton. init(Context) is the only way to get an instance; the first call opens the file and
 * creates one shared editor, and later calls return the same object. Every getter reads one key
 * with a fixed default, and every setter puts one value and commits it at once, so values persist
 * across restarts without a separate save step. The voice list is stored as a single JSON string
 * through Gson, and clear() wipes every key in the file.
 */
package com.dalvedor.xing.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvedor.xing.beans.VoiceBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Preference utility class, used to save information in local sharedpreference
 *
 */
public class PreferenceUtils {
    /**
     * Name of the preference file; it is opened with MODE_PRIVATE, so only this app can read it.
     */
    private static final String PREFERENCE_NAME = "_ZYKJMJ";
    /**
     * Static handle to the file, assigned by the constructor; every getter reads through it.
     */
    private static SharedPreferences mSharedPreference;
    /**
     * One editor, created in the constructor and reused by every setter; each setter commits right
     * after its put, so no change waits for a later call.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Singleton returned by init; null until the first call.
     */
    private static PreferenceUtils mUtil;
    /**
     * Key that holds the whole voice list as one JSON text rather than one entry per item.
     */
    private static final String voice = "voice";
    private static final String tempTel = "tempTel";
    private static final String tid = "tid";
    private static final String GUIDE = "isGuide";
    private static final String VIP = "isVip";
    private static final String LOGIN = "login";
    private static final String LANGUAGE = "language";
    private static final String USERNAME = "username";
    private static final String USERID = "id";
    private static final String SHAREURL = "shareurl";
    private static final String USERHEAD = "userhead";

    private static final String TOKEN = "token";
    private static final String RYTOKEN = "rytoken";
    private static final String STATUS = "status";
    private static final String DRIVERID = "driverId";//司机id
    private static final String TEL = "tel";//手机号
    private static final String NICKNAME = "nickName";//司机姓名
    private static final String IMAGE_HEAD = "image_head";//司机头像
    private static final String LAT = "lat";//纬度
    private static final String LNG = "lng";//经度
    private static final String MONEY = "money";
    private static final String CAR_TYPE = "car_type";//车型
    private static final String CARNUMBER = "carnumber";//车牌号
    private static final String LIGNTIME = "ligntime";
    private static final String TYPE = "type";
    private static final String PROVINCE_ID = "province_id";
    private static final String PROVINCE_NAME = "province_name";
    private static final String DISTRICT_ID = "district_id";
    private static final String DISTRICT_NAME = "district_name";
    private static final String TOWN_ID = "town_id";
    private static final String TOWN_NAME = "town_name";
    private static final String CITY_ID = "city_id";
    private static final String CITY_NAME = "city_name";
    private static final String PASSWORD = "password";//密码
    private static final String OPENID_WX = "openid_wx";//微信openid
    private static final String SEX = "sex";//性别
    private static final String CODE = "code";
    private static final String REALNAME_STATE = "realname_state";//实名认证状态
    private static final String CAR_STATE = "car_state";//车牌认证状态
    private static final String IS_INTRO = "is_intro";
    /**
     * Private so that init is the only way to build an instance.
     */
    private PreferenceUtils(Context context) {
        mSharedPreference = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        mEditor = mSharedPreference.edit();
    }

    /**
     * Synchronized so that two threads calling it together cannot each build an instance.
     */
    public synchronized static PreferenceUtils init(Context context) {
        // Only the first caller's Context opens the file; later calls ignore their argument.
        if (mUtil == null) {
            mUtil = new PreferenceUtils(context);
        }
        return mUtil;
    }
    /**
     * Returns null when nothing was saved: getString yields null, and Gson maps a null text to
     * null, not to an empty list.
     */
    public List<VoiceBean> getVoiceList(){
        String json = mSharedPreference.getString(voice,null);
        Gson gson = new Gson();
        List<VoiceBean> userInfos;
        // The anonymous TypeToken keeps the element type List<VoiceBean> at runtime; without it
        // Gson would fill the list with generic maps instead of VoiceBean objects.
        userInfos = gson.fromJson(json, new TypeToken<List<VoiceBean>>() {}.getType());
        return userInfos ;
    }
    /**
     * Replaces the whole stored list, so adding one item means reading the list, changing it and
     * saving it again. A null list is written as the JSON text null, which getVoiceList turns back
     * into null.
     */
    public void setVoiceList(List<VoiceBean> userInfos){
        Gson gson = new Gson();
        String jsonString = gson.toJson(userInfos);
        mEditor.putString(voice, jsonString);
        // commit writes synchronously and blocks the calling thread until the file is saved; every
        // setter below does the same.
        mEditor.commit();
    }
    public String getShareurl() {
        // Null until setShareurl has stored a value.
        String shareurl = mSharedPreference.getString(SHAREURL, null);
        return shareurl;
    }

    public void setTempTel(String tempTel1){
        mEditor.putString(tempTel,tempTel1);
        mEditor.commit();
    }
    public String getTempTel() {
        // Unlike the other string getters, this defaults to an empty string, so callers get ""
        // rather than null before anything is stored.
        return mSharedPreference.getString(tempTel,"");
    }

    public void setTid(String tid1){
        mEditor.putString(tid,tid1);
        mEditor.commit();
    }
    public String getTid() {
        String TID = mSharedPreference.getString(tid, null);
        return TID;
    }

    public void setShareurl(String shareurl) {
        mEditor.putString(SHAREURL, shareurl);
        mEditor.commit();
    }

    public void setVip(boolean isVip){
        mEditor.putBoolean(VIP,isVip);
        mEditor.commit();
    }

    public Boolean getVip() {
        // Defaults to true, so a fresh or cleared file reads as VIP until setVip(false) is
        // committed.
        Boolean isVip = mSharedPreference.getBoolean(VIP, true);
        return isVip;
    }

    public String getUserhead() {
        String userhead = mSharedPreference.getString(USERHEAD, null);
        return userhead;
    }

    public void setUserhead(String userhead) {
        mEditor.putString(USERHEAD, userhead);
        mEditor.commit();
    }

    public Boolean getGuide() {
        // Defaults to true, so after install or clear() this reads true until setGuide(false) is
        // committed.
        Boolean isGuide = mSharedPreference.getBoolean(GUIDE, true);
        return isGuide;
    }

    public void setGuide(Boolean guide) {
        // A null Boolean throws NullPointerException here because it is unboxed for putBoolean;
        // setLogin and setLanguage behave the same way.
        mEditor.putBoolean(GUIDE, guide);
        mEditor.commit();
    }

    public Boolean getLogin() {
        // Defaults to false, so a cleared file reads as logged out.
        boolean isLogin = mSharedPreference.getBoolean(LOGIN, false);
        return isLogin;
    }

    public void setLogin(Boolean login) {
        mEditor.putBoolean(LOGIN, login);
        mEditor.commit();
    }

    public String getUsername() {
        String username = mSharedPreference.getString(USERNAME, null);
        return username;
    }

    public void setUsername(String username) {
        mEditor.putString(USERNAME, username);
        mEditor.commit();
    }

    public String getUserId() {
        String userId = mSharedPreference.getString(USERID, null);
        return userId;
    }

    public void setUserId(String userId) {
        mEditor.putString(USERID, userId);
        mEditor.commit();
    }

    public Integer getLanguage() {
        // Defaults to 1 when no language was saved.
        Integer language = mSharedPreference.getInt(LANGUAGE,1);
        return language;
    }

    public void setLanguage(Integer language) {
        mEditor.putInt(LANGUAGE, language);
        mEditor.commit();
    }

    public String getIsIntro(){
        String isIntro = mSharedPreference.getString(IS_INTRO, null);
        return isIntro;
    }
    public void setIsIntro(String isIntro) {
        mEditor.putString(IS_INTRO, isIntro);
        mEditor.commit();
    }

    /**
     * Passing null to any string setter removes the key, because putString(key, null) acts as
     * remove(key); the matching getter then returns its default again.
     */
    public void setToken(String token){
        mEditor.putString(TOKEN,token);
        mEditor.commit();
    }

    public void setRytoken(String rytoken){
        mEditor.putString(RYTOKEN,rytoken);
        mEditor.commit();
    }

    public String getToken(){
        return mSharedPreference.getString(TOKEN,null);
    }

    public String getRytoken(){
        return mSharedPreference.getString(RYTOKEN,null);
    }

    public int getStatus(){
        // Defaults to 0. If a key holds a value of another type, SharedPreferences throws
        // ClassCastException instead of returning the default.
        return mSharedPreference.getInt(STATUS,0);
    }

    public void setStatus(int status){
        mEditor.putInt(STATUS,status);
        mEditor.commit();
    }

    public String getDriverId(){
        return mSharedPreference.getString(DRIVERID,null);
    }

    /**
     * This getter and every other getter down to getCar_state return null until their setter has
     * run.
     */
    public String getTel(){
        return mSharedPreference.getString(TEL,null);
    }

    public String getNickName(){
        return mSharedPreference.getString(NICKNAME,null);
    }

    public String getImage_head(){
        return mSharedPreference.getString(IMAGE_HEAD,null);
    }

    /**
     * Coordinates are kept as text, not numbers, so any numeric use needs parsing.
     */
    public String getLat(){
        return mSharedPreference.getString(LAT,null);
    }

    public String getLng(){
        return mSharedPreference.getString(LNG,null);
    }

    public String getMoney(){
        return mSharedPreference.getString(MONEY,null);
    }
    public String getCar_type(){
        return mSharedPreference.getString(CAR_TYPE,null);
    }
    public String getCarnumber(){
        return mSharedPreference.getString(CARNUMBER,null);
    }
    public String getLigntime(){
        return mSharedPreference.getString(LIGNTIME,null);
    }
    public String getType(){
        return mSharedPreference.getString(TYPE,null);
    }
    public String getProvince_id(){
        return mSharedPreference.getString(PROVINCE_ID,null);
    }
    public String getProvince_name(){
        return mSharedPreference.getString(PROVINCE_NAME,null);
    }
    public String getDistrict_id(){
        return mSharedPreference.getString(DISTRICT_ID,null);
    }
    public String getDistrict_name(){
        return mSharedPreference.getString(DISTRICT_NAME,null);
    }
    public String getTown_id(){
        return mSharedPreference.getString(TOWN_ID,null);
    }
    public String getTown_name(){
        return mSharedPreference.getString(TOWN_NAME,null);
    }
    public String getCity_id(){
        return mSharedPreference.getString(CITY_ID,null);
    }
    public String getCity_name(){
        return mSharedPreference.getString(CITY_NAME,null);
    }
    public String getPassword(){
        return mSharedPreference.getString(PASSWORD,null);
    }
    public String getOpenid_wx(){
        return mSharedPreference.getString(OPENID_WX,null);
    }
    public String getSex(){
        return mSharedPreference.getString(SEX,null);
    }
    public String getCode(){
        return mSharedPreference.getString(CODE,null);
    }
    public String getRealname_state(){
        return mSharedPreference.getString(REALNAME_STATE,null);
    }
    public String getCar_state(){
        return mSharedPreference.getString(CAR_STATE,null);
    }

    public void setDriverId(String driverId){
        mEditor.putString(DRIVERID,driverId);
        mEditor.commit();
    }
    public void setTel(String tel){
        mEditor.putString(TEL,tel);
        mEditor.commit();
    }
    public void setNickName(String nickName){
        mEditor.putString(NICKNAME,nickName);
        mEditor.commit();
    }
    public void setImage_head(String image_head){
        mEditor.putString(IMAGE_HEAD,image_head);
        mEditor.commit();
    }
    public void setLat(String lat){
        mEditor.putString(LAT,lat);
        mEditor.commit();
    }
    public void setLng(String lng){
        mEditor.putString(LNG,lng);
        mEditor.commit();
    }
    public void setMoney(String money){
        mEditor.putString(MONEY,money);
        mEditor.commit();
    }
    public void setCar_type(String car_type){
        mEditor.putString(CAR_TYPE,car_type);
        mEditor.commit();
    }
    public void setCarnumber(String carnumber){
        mEditor.putString(CARNUMBER,carnumber);
        mEditor.commit();
    }
    public void setLigntime(String ligntime){
        mEditor.putString(LIGNTIME,ligntime);
        mEditor.commit();
    }
    public void setType(String type){
        mEditor.putString(TYPE,type);
        mEditor.commit();
    }
    /**
     * Province, district, town and city each keep an id and a name under separate keys, and each
     * setter writes only one of them, so storing a new id leaves the old name in place.
     */
    public void setProvince_id(String province_id){
        mEditor.putString(PROVINCE_ID,province_id);
        mEditor.commit();
    }
    public void setProvince_name(String province_name){
        mEditor.putString(PROVINCE_NAME,province_name);
        mEditor.commit();
    }
    public void setDistrict_id(String district_id){
        mEditor.putString(DISTRICT_ID,district_id);
        mEditor.commit();
    }
    public void setDistrict_name(String district_name){
        mEditor.putString(DISTRICT_NAME,district_name);
        mEditor.commit();
    }
    public void setTown_id(String town_id){
        mEditor.putString(TOWN_ID,town_id);
        mEditor.commit();
    }
    public void setTown_name(String town_name){
        mEditor.putString(TOWN_NAME,town_name);
        mEditor.commit();
    }
    public void setCity_id(String city_id){
        mEditor.putString(CITY_ID,city_id);
        mEditor.commit();
    }
    public void setCity_name(String city_name){
        mEditor.putString(CITY_NAME,city_name);
        mEditor.commit();
    }
    public void setPassword(String password){
        mEditor.putString(PASSWORD,password);
        mEditor.commit();
    }
    public void setOpenid_wx(String openid_wx){
        mEditor.putString(OPENID_WX,openid_wx);
        mEditor.commit();
    }
    public void setSex(String sex){
        mEditor.putString(SEX,sex);
        mEditor.commit();
    }
    public void setCode(String code){
        mEditor.putString(CODE,code);
        mEditor.commit();
    }
    /**
     * Verification states are stored exactly as passed in; nothing here maps them to numbers or
     * checks their values.
     */
    public void setRealname_state(String realname_state){
        mEditor.putString(REALNAME_STATE,realname_state);
        mEditor.commit();
    }
    public void setCar_state(String car_state){
        mEditor.putString(CAR_STATE,car_state);
        mEditor.commit();
    }

    /**
     * clear all information in sharedpreference
     */
    public void clear() {
        // Removes every key in this file, including the voice list and login data, so each getter
        // then returns its default: true for getVip and getGuide, false for getLogin, 1 for
        // getLanguage, 0 for getStatus, "" for getTempTel and null for the rest.
        mEditor.clear();
        mEditor.commit();
    }

}
