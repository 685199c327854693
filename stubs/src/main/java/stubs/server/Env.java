// Stand-in for the app's servers: the reply envelopes the app's clients parse (head/body, {code,msg,success,data}, paged lists).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

final class Env {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** respCode of the head/body gateway. */
    static final int OK = 0, EMPTY = 1, EXPIRED = -4, FAIL = 9;

    private Env() {
    }

    /** A JSON object from key/value pairs; values other than JsonElement go through Gson. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** A copy of o holding only the given keys ("" for the absent ones). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, o.has(k) ? o.get(k) : tree(""));
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- head/body gateway ----

    static JsonObject head(StandInServer.Req r, int code, String msg, String session, String userId) {
        JsonObject in = r.head();
        long now = System.currentTimeMillis();
        String tx = str(in, "transactionId");
        return o("transactionId", tx.isEmpty() ? UUID.randomUUID().toString() : tx,
                "cloudSessionId", session != null ? session : str(in, "cloudSessionId"),
                "cloudUserId", userId != null ? userId : str(in, "cloudUserId"),
                "requestTime", now, "respTime", now, "usedTime", 0,
                "respCode", code, "respMsg", msg, "usedCached", false);
    }

    static JsonObject h(StandInServer.Req r, int code, String msg, Object body) {
        return o("head", head(r, code, msg, null, null), "body", body == null ? new JsonObject() : tree(body), "success", code == OK);
    }

    static JsonObject hOk(StandInServer.Req r, Object body) {
        return h(r, OK, "成功", body);
    }

    /** A page of a list in the gateway's table shape (body.data plus the paging numbers). */
    static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = Math.max(all.size(), 10);
        int from = Math.min((pageNum - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        int pages = (all.size() + pageSize - 1) / pageSize;
        return o("data", arr(all.subList(from, to)), "draw", "1", "recordsTotal", all.size(), "recordsFiltered", all.size(),
                "pageNum", pageNum, "pageSize", pageSize, "size", to - from, "startRow", from, "endRow", to,
                "total", all.size(), "pages", pages, "prePage", Math.max(pageNum - 1, 0), "nextPage", pageNum < pages ? pageNum + 1 : 0,
                "hasPreviousPage", pageNum > 1, "hasNextPage", pageNum < pages, "isFirstPage", pageNum == 1, "isLastPage", pageNum >= pages,
                "firstPage", pageNum == 1, "lastPage", pageNum >= pages, "navigatePages", 8, "navigatepageNums", new JsonArray(),
                "navigateFirstPage", 1, "navigateLastPage", pages);
    }

    // ---- unite gateway and payment API ----

    static JsonObject u(Object data) {
        return o("code", 200, "msg", "success", "success", true, "data", data);
    }

    static JsonObject u(int code, String msg, Object data) {
        return o("code", code, "msg", msg, "success", code == 200, "data", data);
    }

    /** A page of records in the unite gateway's shape (current/size/total/pages/records). */
    static JsonObject records(List<? extends JsonElement> all, int current, int size) {
        if (current < 1) current = 1;
        if (size < 1) size = Math.max(all.size(), 10);
        int from = Math.min((current - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        return o("current", current, "size", size, "total", all.size(), "pages", (all.size() + size - 1) / size,
                "searchCount", true, "records", arr(all.subList(from, to)));
    }

    static int num(String s, int def) {
        try {
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
