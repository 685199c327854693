// Stand-in for the MiaoDou door SDK (BigSurprise): a promotion the door server may send after a door opens,
// read from the "data" array of its answer.
package com.dalretec.miaodou.sdk.core.model;

import com.dalretec.miaodou.sdk.common.util.SdkException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BigSurprise {

    public final JSONObject fields;

    public BigSurprise(JSONObject fields) {
        this.fields = fields;
    }

    public static List<BigSurprise> parseList(JSONObject response) throws SdkException {
        if (response == null) throw new SdkException(SdkException.CODE_PARSE, "empty answer");
        JSONArray data = response.optJSONArray("data");
        if (data == null) throw new SdkException(SdkException.CODE_PARSE, "answer has no data array");
        List<BigSurprise> list = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item == null) throw new SdkException(SdkException.CODE_PARSE, "data[" + i + "] is not an object");
            list.add(new BigSurprise(item));
        }
        return list;
    }
}
