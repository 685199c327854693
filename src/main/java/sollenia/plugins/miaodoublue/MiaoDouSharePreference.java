/*
 * Wraps a single private SharedPreferences file named by SP_MIAODOU, so callers can save, read and
 * delete strings under keys such as SP_MDKEYLIST and SP_RESULT. Each method reopens the file from
 * the stored Context, so an instance caches no values and always sees the latest stored data.
 */
package sollenia.plugins.miaodoublue;

import android.content.Context;
import android.content.SharedPreferences;

public class MiaoDouSharePreference {

	public static final String SP_MDKEYLIST = "mdKeylist";
	public static final String SP_RESULT = "mdResultList";

	/**
	 * Kept only to open the preferences file again on every call.
	 */
	private Context context;

	/**
	 * sharedPreferences操作相关的构造函数
	 * 
	 * @param context
	 *            上下文参数
	 */
	public MiaoDouSharePreference(Context context) {
		this.context = context;
	}
	public static final String SP_MIAODOU  = "miaodou";

	/**
	 * 保存数据到对应的sharePreferences
	 * 
	 * @param key
	 *            对应sharePrefrences的key值
	 * @param dataStr
	 *            保存的字符串数据
	 */
	public void saveData(String key, String dataStr) {
		SharedPreferences sp = context.getSharedPreferences(SP_MIAODOU,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, dataStr);
		// commit() writes synchronously, so the value is stored before saveData returns.
		editor.commit();
	}

	/**
	 * 删除sharedPreferences中的key-value值
	 * @param key 需要删除的key值
	 */
	public void removeData(String key){
		SharedPreferences sp = context.getSharedPreferences(SP_MIAODOU,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.remove(key);
		editor.commit();
	}

	/**
	 * 
	 * @param key
	 *            对应的key值
	 * @return 返回key值在sharePreferences中对应的value值
	 */
	public String getData(String key) {
		SharedPreferences sp = context.getSharedPreferences(SP_MIAODOU,
				Context.MODE_PRIVATE);
		// A missing key gives "", so a stored empty string cannot be told apart from no value.
		return sp.getString(key, "");
	}

}
