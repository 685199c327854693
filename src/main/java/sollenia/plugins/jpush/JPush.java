/*
 * A Cordova plugin that handles only the "setAlias" action. It parses the first argument into an
 * AliasBean with fastjson, turns the bean's tag array into a set, and passes the alias and tags to
 * MrApplication.instance.setAlias. Any other action returns false, so Cordova treats it as
 * unhandled.
 */
package sollenia.plugins.jpush;

import com.alibaba.fastjson.JSON;
import com.sollenia.dsclient.app.MrApplication;

import java.util.HashSet;
import java.util.Set;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class JPush extends CordovaPlugin {
    private final String SETALIAS = "setAlias";
    private AliasBean aliasBean;

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        boolean handled = false;
        if (action.equals(SETALIAS)) {
            setAlias(data);
            handled = true;
        }
        return handled;
    }


    /**
     * 极光推送标签设置
     *
     * @param data
     */
    private void setAlias(JSONArray data) {
        try {
            if (data.get(0) != null) {
                // The string form of the first argument is parsed as an AliasBean. If reading
                // index 0 throws a JSONException, it is only printed and the call ends quietly.
                aliasBean = JSON.parseObject(data.get(0).toString(), AliasBean.class);
                MrApplication.instance.setAlias(aliasBean.getAlias(), arrayToSet(aliasBean.getTagSet()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 数组转集合
     *
     * @param strs
     * @return
     */
    private Set<String> arrayToSet(String[] strs) {
        // Duplicate tags collapse in the HashSet and order is lost, so {"a","b","a"} gives two
        // tags.
        Set<String> tagSet = new HashSet<String>();
        for (int i = 0; i < strs.length; i++) {
            tagSet.add(strs[i]);
        }
        return tagSet;
    }
}
