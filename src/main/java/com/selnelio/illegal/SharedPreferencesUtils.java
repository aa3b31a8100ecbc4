/*
 * Wraps one private SharedPreferences file with chained put, remove and clear calls that share a
 * single Editor created on first use. Those changes stay pending on the editor until apply() is
 * called, and get, contains and getAll read the preferences themselves, so they do not see
 * unapplied changes. get picks the typed getter from the runtime type of the default value.
 */
package com.selnelio.illegal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedPreferencesUtils {
    private SharedPreferences preferences;
    /**
     * Created once by getEditor and reused, so edits from separate put, remove and clear calls
     * pile up until apply.
     */
    private SharedPreferences.Editor editor = null;

    public SharedPreferencesUtils(Context context, String fileName) {
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * The value's runtime type picks the setter; any other type, such as Double, is stored as its
     * toString text, and a null value throws NullPointerException at that call.
     */
    public SharedPreferencesUtils put(String key, Object value) {
        if (value instanceof String) {
            getEditor().putString(key, (String) value);
        } else if (value instanceof Integer) {
            getEditor().putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            getEditor().putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            getEditor().putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            getEditor().putLong(key, (Long) value);
        } else {
            getEditor().putString(key, value.toString());
        }
        return this;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    public SharedPreferencesUtils apply() {
        getEditor().apply();
        return this;
    }

    /**
     * The default fixes the return type: get("n", 0) calls getInt and returns an Integer. A null
     * default reads the key as a String, and a default of any other type is returned without
     * reading the key.
     */
    public Object get(String key, Object defaultObject) {
        if (defaultObject instanceof String) {
            return preferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return preferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return preferences.getLong(key, (Long) defaultObject);
        } else if (defaultObject == null) {
            return preferences.getString(key, null);
        }
        return defaultObject;
    }

    public SharedPreferencesUtils clear() {
        getEditor().clear();
        return this;
    }

    public SharedPreferencesUtils remove(String key) {
        getEditor().remove(key);
        return this;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public static final String SP_USER = "user";

    private SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }
}
