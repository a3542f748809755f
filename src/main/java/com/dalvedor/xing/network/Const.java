package com.dalvedor.xing.network;

/**
 * Shared values. The API base URL and the AMap track service id are settings: the system
 * properties "xing.api.url" and "xing.track.sid" (runs and tests point them at this machine).
 */
public class Const {
    /** The API's host; the code's hard-coded server URLs take their host from it too. */
    public static String BASE_URL = System.getProperty("xing.api.url", "https://rides.example/");
    /** The AMap track service id (a number). */
    public static String TRACK_SERVICE_ID = System.getProperty("xing.track.sid", "0");
    /** The last chosen identity (LoginSelectIdentityActivity). */
    public static int chexing;
    /** The city of the last location fix. */
    public static String cityName;
    /** The destination an order had before the passenger changed it. */
    public static String oldAddress;
}
