package sollenia.plugins.miaodoublue;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Static wrappers over fastjson. The raw Class and List types give unchecked results that callers
 * cast.
 */
public class JsonUtil {

    /**
     * 将Json 转成 Object
     *
     * @param jsonString
     * @param cls
     * @return
     */
    public static Object readJson2Object(String jsonString, Class cls) {
        return JSON.parseObject(jsonString, cls);
    }

    /**
     * 将json 转成List
     *
     * @param jsonStr
     * @param cls
     * @return
     */
    public static List readJson2List(String jsonStr, Class cls) {
        // The element type comes from cls, and the input must be a JSON array.
        return JSON.parseArray(jsonStr, cls);
    }


    /**
     * 将List 转成json
     *
     * @param list
     * @return
     */
    public static String readList2Json(List list) {
        return JSON.toJSONString(list);
    }


    /**
     * 将Object 转成json
     *
     * @param object
     * @return
     */
    public static String readObject2json(Object object) {
        return JSON.toJSONString(object);
    }
}
