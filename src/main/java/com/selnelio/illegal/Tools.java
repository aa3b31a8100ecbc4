package com.selnelio.illegal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.UUID;

public class Tools {

    /**
     * The advertising id, filled by NetWorkHelper once Play services give it.
     */
    public static String IDFA = "";

    /**
     * Renaming this key makes every existing install make and store a new user id.
     */
    private static final String KEY_USER_ID = "uId";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may give null. In that case, or when no network is active, the answer
        // is false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Made on the first call and kept in the user preferences, so it stays the same after.
     */
    public static String getUserId(Context context) {
        SharedPreferencesUtils preferences = new SharedPreferencesUtils(context, SharedPreferencesUtils.SP_USER);
        String userId = (String) preferences.get(KEY_USER_ID, "");
        if (TextUtils.isEmpty(userId)) {
            userId = UUID.randomUUID().toString();
            preferences.put(KEY_USER_ID, userId).apply();
        }
        return userId;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The wlan0 interface's hardware address as colon-separated hex, or "" where there is none.
     */
    public static String getMacAddress() {
        // Any exception also ends in "", such as a SocketException from looking up the interface.
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            // getByName gives null when there is no interface named wlan0, and getHardwareAddress
            // may give null as well.
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address != null) {
                StringBuilder mac = new StringBuilder();
                for (byte b : address) {
                    // A negative byte prints as its unsigned value, so (byte) -85 prints as "ab".
                    // Every byte but the first gets a colon before it, so {2, -85} gives "02:ab".
                    mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02x", b));
                }
                return mac.toString();
            }
        } catch (Exception e) {
        }
        return "";
    }
}
