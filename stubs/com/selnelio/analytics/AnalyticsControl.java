/*
 * Stand-in for the analytics services, which are not rebuilt here: each event is written with its
 * parameters to android.util.Log.
 */
package com.selnelio.analytics;

import android.util.Log;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class AnalyticsControl {

    private static final String TAG = "AnalyticsControl";

    /**
     * jsonData is read as a JSON object into the event's parameters; other text gives none.
     */
    public static void sendEvent(String key, String jsonData) {
        Map<String, String> params = new TreeMap<>();
        try {
            JSONObject json = new JSONObject(jsonData);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String name = keys.next();
                params.put(name, json.getString(name));
            }
        } catch (Exception e) {
        }
        Log.i(TAG, key + " " + params);
    }
}
