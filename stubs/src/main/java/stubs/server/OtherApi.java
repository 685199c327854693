// Stand-in for the app's other hosts: upgrade check, H5 pages, uploaded and downloadable files, MoFang, DiChan points, buried-point log, plus the test hooks over HTTP.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubs.server.StandInServer.Reply;
import stubs.server.StandInServer.Req;

import static stubs.server.Env.o;
import static stubs.server.Env.str;
import static stubs.server.Env.u;

final class OtherApi {
    private static Store st;

    private OtherApi() {
    }

    static void register(Store store) {
        st = store;
        upgrade();
        pages();
        points();
        // The mall's home items (the home tab shows the first two as the flash sale, the rest as best sellers).
        StandInServer.on("mofang/app-render/magic/d2cStore/000000/weixin/index", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("mallItems")) {
                JsonObject i = e.getAsJsonObject().deepCopy();
                i.addProperty("imgUrl", st.url(Env.str(i, "imgUrl")));
                i.addProperty("linkHref", st.url(Env.str(i, "linkHref")));
                items.add(i);
            }
            return o("code", 200, "data", o("items", items));
        });
        StandInServer.on("buried/dig", r -> {
            st.logs.add(o("buried", Env.tree(r.query)));
            return u(null);
        });
        hooks();
    }

    // ---------------------------------------------------------------- upgrade check (H5 template package)

    private static void upgrade() {
        StandInServer.on("check/version", r -> {
            JsonObject w = st.seed.getAsJsonObject("wgtVersion");
            String current = str(w, "version");
            boolean newer = !current.equals(r.s("version"));
            return o("code", 0, "msg", newer ? "有新版本更新" : "已是最新版本", "version", current,
                    "link", newer ? st.url("files/wgt/template-" + current + ".zip") : "", "type", newer ? 1 : 0);
        });
    }

    // ---------------------------------------------------------------- H5 pages and files

    private static void pages() {
        StandInServer.on("web/", r -> {
            String page = r.path.substring("web/".length());
            StringBuilder q = new StringBuilder();
            for (java.util.Map.Entry<String, String> e : r.query.entrySet()) {
                if (e.getKey().matches("(?i).*(token|session|userid).*")) continue;
                q.append("<li>").append(esc(e.getKey())).append(" = ").append(esc(e.getValue())).append("</li>");
            }
            String title = page.isEmpty() ? "首页" : page.replaceAll(".*/", "").replace(".html", "");
            // A page asked for a notice or an activity by id shows that item's own title and text.
            String content = "";
            for (String key : new String[]{"notices", "activities"}) {
                for (JsonElement e : st.seed.getAsJsonArray(key)) {
                    JsonObject item = e.getAsJsonObject();
                    String id = r.query.getOrDefault("id", r.query.getOrDefault("activityId", ""));
                    if (!id.isEmpty() && id.equals(str(item, "id"))) {
                        title = str(item, "title");
                        content = str(item, "content");
                    }
                }
            }
            return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + esc(title) + "</title></head><body style=\"font-family:sans-serif;background:#f4f6fa\">"
                    + "<h2 style=\"background:#3d7bd9;color:#fff;padding:12px\">" + esc(title) + "</h2>"
                    + content + "<p>本页面由本地替身服务器提供：" + esc(page) + "</p><ul>" + q + "</ul></body></html>");
        });
        StandInServer.on("files/", r -> {
            String name = r.path.substring("files/".length());
            if ("POST".equals(r.method)) {
                String[] saved = saveUpload(r, "up");
                return saved == null ? u(400, "未收到文件", null) : u(o("url", st.url(saved[0]), "fileName", saved[1]));
            }
            byte[] b = st.files.get(name);
            if (b != null) return new Reply(200, type(name), b);
            if (name.endsWith(".png")) return new Reply(200, "image/png", Placeholder.png(name));
            if (name.endsWith(".wgt") || name.endsWith(".zip")) return new Reply(200, "application/zip", zip(name));
            // The .apk download is the same zip as for .wgt and .zip names: it holds only a
            // manifest.json, not the AndroidManifest.xml, code and signature that a real APK
            // carries, so Android's package installer will not install it.
            if (name.endsWith(".apk")) return new Reply(200, "application/vnd.android.package-archive", zip(name));
            return Reply.json(404, u(404, "文件不存在", null));
        });
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String type(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    /** A package of the named module holding a manifest only (there is no real module to serve). */
    static byte[] zip(String name) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(out)) {
                ZipEntry entry = new ZipEntry("manifest.json");
                entry.setTime(1_796_083_200_000L); // a fixed date: the same file gives the same bytes on every download
                z.putNextEntry(entry);
                JsonObject manifest = o("id", name.replaceAll(".*/", "").replaceAll("\\.(wgt|zip|apk)$", ""), "name", name);
                // a uni-MP package names its version in its manifest, as the host reads it
                if (name.endsWith(".wgt")) manifest.add("version", o("name", "1.0.0", "code", "100"));
                z.write(manifest.toString().getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the file part of a multipart request; returns {path under the base, stored file name} or null. */
    static String[] saveUpload(Req r, String dir) {
        int at = r.contentType.indexOf("boundary=");
        byte[] data;
        String fileName = "upload.bin";
        if (at < 0) {
            if (r.raw.length == 0) return null;
            data = r.raw;
        } else {
            String boundary = "--" + r.contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
            data = null;
            String text = new String(r.raw, StandardCharsets.ISO_8859_1);
            int pos = 0;
            while ((pos = text.indexOf(boundary, pos)) >= 0) {
                int headEnd = text.indexOf("\r\n\r\n", pos);
                if (headEnd < 0) break;
                String headers = text.substring(pos, headEnd);
                int next = text.indexOf("\r\n" + boundary, headEnd + 4);
                if (next < 0) break;
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (m.find()) {
                    fileName = new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    data = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                    break;
                }
                pos = next + 2;
            }
            if (data == null) return null;
        }
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = st.newId() + ext;
        st.files.put(dir + "/" + name, data);
        return new String[]{"files/" + dir + "/" + name, name};
    }

    // ---------------------------------------------------------------- DiChan points ({code, body})

    private static void points() {
        StandInServer.on("dichan/customer/third/mall/score", r -> {
            String id = UniteApi.tokenUser(r);
            if (id == null) return Reply.json(401, o("code", 401, "msg", "token已过期", "body", null));
            return o("code", 200, "msg", "success", "body", o("score", String.valueOf(st.points(id))));
        });
        StandInServer.on("dichan/customer/third/mall/score/history/list", r -> {
            String id = UniteApi.tokenUser(r);
            if (id == null) return Reply.json(401, o("code", 401, "msg", "token已过期", "body", null));
            List<JsonElement> mine = new ArrayList<>();
            for (JsonObject p : st.pointRecords) {
                if (!str(p, "userId").equals(id)) continue;
                // as the points list reads a record: the amount, and operatorType 0 for a gain, 1 for a deduction
                int change = p.get("changeValue").getAsInt();
                JsonObject v = p.deepCopy();
                v.addProperty("changeValue", String.valueOf(Math.abs(change)));
                v.addProperty("operatorType", change >= 0 ? 0 : 1);
                mine.add(0, v);
            }
            JsonObject page = Env.records(mine, Env.num(r.s("current"), 1), Env.num(r.s("size"), 10));
            return o("code", 200, "msg", "success", "body", page);
        });
    }

    // ---------------------------------------------------------------- test hooks over HTTP

    private static void hooks() {
        StandInServer.on("__test/recent", r -> o("recent", StandInServer.recent()));
        StandInServer.on("__test/sms", r -> o("phone", r.s("phone"), "code", st.smsCodes.get(r.s("phone"))));
        StandInServer.on("__test/markPaid", r -> {
            return o("webOrder", r.s("webOrder"), "paid", st.markPaid(r.s("webOrder")));
        });
        StandInServer.on("__test/expireUniteTokens", r -> {
            st.expireUniteTokens();
            return o("ok", true);
        });
        StandInServer.on("__test/endSessions", r -> {
            st.endSessions();
            return o("ok", true);
        });
        StandInServer.on("__test/audit", r -> o("houseUserId", r.s("houseUserId"), "done", st.audit(r.s("houseUserId"), !"false".equals(r.s("approve")))));
        StandInServer.on("__test/publishAppVersion", r -> {
            JsonObject v = st.seed.getAsJsonObject("appVersion");
            v.addProperty("innerVersionId", r.s("innerVersionId"));
            v.addProperty("minVersionId", r.s("minVersionId"));
            v.addProperty("iterationSeq", r.s("innerVersionId"));
            v.addProperty("versionName", r.s("versionName"));
            v.addProperty("summary", r.s("summary"));
            JsonArray ids = new JsonArray();
            for (JsonElement p : st.seed.getAsJsonArray("projects")) ids.add(str(p.getAsJsonObject(), "projectId"));
            v.add("projectIds", ids);
            return o("ok", true);
        });
        StandInServer.on("__test/reset", r -> {
            StandInServer.reload();
            return o("ok", true);
        });
        StandInServer.on("__test/logs", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject log : st.logs) a.add(log);
            return a;
        });
        StandInServer.on("__test/orders", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject ord : st.orders.values()) a.add(ord);
            return a;
        });
    }
}
