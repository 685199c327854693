/*
 * Wraps one SharedPreferences file in a process-wide singleton with typed getters and setters.
 * init picks the file and replaces any earlier instance. getInstance falls back to the running
 * Application and the default name when init was never called, and throws if no Application can be
 * found. Objects are stored as Base64 text of Java serialization and string lists as Gson JSON,
 * both as plain strings under their keys. Every write uses apply(), so later reads see it at once
 * while the disk write finishes in the background.
 */
package com.sollenia.dsclient.helper.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's main SharedPreferences: session ids, tokens, the chosen house and project, cached
 * objects (Java-serialized) and string lists (JSON).
 * The Application calls init(); before that the current Application is used with the default name.
 */
public class PrefsUtils {

    /**
     * Set by init and read under the class lock; each init call replaces it, so a wrapper obtained
     * earlier keeps pointing at the old file.
     */
    private static PrefsUtils instance;
    private final SharedPreferences prefs;

    private PrefsUtils(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized void init(Context context, String name, int mode) {
        instance = new PrefsUtils(context.getApplicationContext().getSharedPreferences(name, mode));
    }

    public static synchronized void init(Context context) {
        // The default file name is the package name followed by "_preference", opened in private
        // mode.
        init(context, context.getPackageName() + "_preference", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsUtils getInstance() {
        // When nothing has called init, the Application found through reflection is used; the
        // class lock is reentrant, so calling the synchronized init from here does not block.
        if (instance == null) {
            Context app = currentApplication();
            if (app == null) {
                throw new IllegalStateException("PrefsUtils.init(context) has not been called");
            }
            init(app);
        }
        return instance;
    }

    /** The running Application, for use before init(). */
    static Context currentApplication() {
        try {
            // Reflection on a framework class outside the public API; any failure, such as a
            // missing class or method, gives null, which getInstance turns into an
            // IllegalStateException.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public float getFloat(String key) {
        return prefs.getFloat(key, 0f);
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    /** Stores a Serializable object (Java serialization, Base64). */
    public void putObject(String key, Object object) {
        // A null object deletes the key, so getObject then returns null.
        if (object == null) {
            remove(key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // An object that is not Serializable fails this cast; the exception is caught below,
            // nothing is written and any earlier value under the key stays.
            out.writeObject((Serializable) object);
            out.close();
            prefs.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The object stored by putObject, or null if none (or it cannot be read back). */
    public Object getObject(String key) {
        String stored = prefs.getString(key, null);
        if (stored == null || stored.isEmpty()) {
            return null;
        }
        try {
            // Undecodable Base64, a truncated stream or a class that no longer matches the stored
            // form all end in the catch and give null.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Stores a list of strings as JSON. */
    public void setDataList(String key, List<String> list) {
        // A null list is stored as an empty JSON array, so getDataList returns an empty list
        // either way.
        prefs.edit().putString(key, new Gson().toJson(list == null ? new ArrayList<String>() : list)).apply();
    }

    /** The list stored by setDataList; empty if none. */
    public List<String> getDataList(String key) {
        String json = prefs.getString(key, null);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds an ArrayList
            // of String.
            List<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
            // Gson gives null for the JSON literal null; that case, a missing key and malformed
            // JSON (the catch) all yield a new empty list.
            return list == null ? new ArrayList<String>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Only forwards to setDataList, so a key written here can also be read with getDataList, and
     * the other way round.
     */
    public void setHistorySearchList(String key, List<String> list) {
        setDataList(key, list);
    }

    public List<String> getHistorySearchList(String key) {
        return getDataList(key);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /** Clears every stored value (logout, account deletion, environment switch). */
    public void removeAll() {
        // Empties the whole file chosen by init, including lists and serialized objects; apply()
        // makes later reads see it empty at once.
        prefs.edit().clear().apply();
    }
}
