/*
 * Wraps the app's default SharedPreferences as a process-wide singleton. Primitives are stored
 * directly, and any other Serializable value is stored as a Base64 string of its Java
 * serialization. saveParam and remove write through one cached Editor and apply asynchronously.
 * getParam picks the read method from the type of the default passed in, and getObject reverses
 * the Base64 and serialization steps. isFirst and setFirst keep a boolean flag built on the same
 * two calls.
 */
package com.pelnolio.manager.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * 共享属性存储文件SharedPrefrences的封装方法
 */
public class PreferencesUtil {
	private SharedPreferences preferences;
	//首次使用时获得edit()，之后复用同一个Editor
	private SharedPreferences.Editor editor = null;
	/**
	 * Holds the last object deserialized by getObject, shared by all callers of the singleton.
	 */
	private Object object;
	private PreferencesUtil(Context context){
		preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
	}
	private static volatile PreferencesUtil preferencesUtil = null;

	/**
	 * Only the first call's context is used; later calls return the existing instance whatever
	 * context they pass.
	 */
	public static PreferencesUtil getInstance(Context context){
		if(preferencesUtil == null){
			synchronized (PreferencesUtil.class){
				if(preferencesUtil == null){
					preferencesUtil = new PreferencesUtil(context);
				}
			}
		}
		return preferencesUtil;
	}

	/**
	 * Integer, Boolean, Float and Long are tested before Serializable because they are
	 * Serializable too and would otherwise be stored as Base64 text. A null value matches no
	 * branch and fails in getClass() with a NullPointerException.
	 */
	public synchronized void saveParam(String key, Object object){
		if(editor == null){
			editor = preferences.edit();
		}
		if(object instanceof String){
			editor.putString(key, (String) object);
		} else if(object instanceof Integer){
			editor.putInt(key, (Integer) object);
		} else if(object instanceof Boolean){
			editor.putBoolean(key, (Boolean) object);
		} else if(object instanceof Float){
			editor.putFloat(key, (Float) object);
		} else if(object instanceof Long){
			editor.putLong(key, (Long) object);
		} else if(object instanceof Serializable){
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			try {
				ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
				objectOutputStream.writeObject(object);
				String objectVal = new String(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
				editor.putString(key, objectVal);
			} catch (IOException e) {
				// On a serialization failure nothing is put for this key, but apply() below still
				// commits any earlier pending edits.
				e.printStackTrace();
			}
		} else {
			throw new IllegalArgumentException(object.getClass().getName() + " 必须实现Serializable接口!");
		}
		editor.apply();
	}

	public synchronized void remove(String key){
		if(editor == null){
			editor = preferences.edit();
		}
		editor.remove(key);
		editor.apply();
	}

	/**
	 * The default's type picks the getter: getParam("isFirst", true) reads a boolean and returns
	 * true when the key is absent. A null default always goes through getObject, yielding null
	 * when decoding fails.
	 */
	public Object getParam(String key, Object defaultObj){
		if(defaultObj == null){
			return getObject(key);
		} else if(defaultObj instanceof String){
			return preferences.getString(key, (String) defaultObj);
		} else if(defaultObj instanceof Integer){
			return preferences.getInt(key, (Integer) defaultObj);
		} else if(defaultObj instanceof Boolean){
			return preferences.getBoolean(key, (Boolean) defaultObj);
		} else if(defaultObj instanceof Float){
			return preferences.getFloat(key, (Float) defaultObj);
		} else if(defaultObj instanceof Long){
			return preferences.getLong(key, (Long) defaultObj);
		} else {
			return preferences.contains(key) ? getObject(key) : defaultObj;
		}
	}

	public boolean isFirst() {
		return (boolean) getParam("isFirst", true);
	}

	public void setFirst(Boolean isFirst){
		saveParam("isFirst",isFirst);
	}


	/**
	 * getString throws ClassCastException if the key holds a non-String value. Any Base64 or
	 * deserialization error is caught and returns null.
	 */
	public Object getObject(String key){
		String objectVal = preferences.getString(key, "");
		byte[] buffer = new byte[0];
		try {
			buffer = Base64.decode(objectVal.getBytes("GBK"), Base64.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
		try {
			ObjectInputStream ois = new ObjectInputStream(bais);
			object = ois.readObject();
			return object;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
