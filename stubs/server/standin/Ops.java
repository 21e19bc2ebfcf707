// Stand-in backend: the operations a route of data.json names (see StandInServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.reply;

final class Ops {

    static JsonObject run(StandInServer s, String op, JsonObject r, Map<String, String> p, JsonObject user) {
        String table = r.has("table") ? r.get("table").getAsString() : null;
        switch (op) {
            case "login": {
                JsonObject u = s.find("users", "username", p.getOrDefault("username", ""));
                if (u == null || !u.get("password").getAsString().equals(p.get("password"))) {
                    return reply(40001, "用户名或密码错误", null);
                }
                JsonObject o = reply(200, "登录成功", null);
                o.addProperty("data", s.token(u));
                return o;
            }
            case "judge":
                return s.isLatestDevice(p.get("userId"), p.get("deviceSerial")) ? reply(200, "成功", null)
                        : reply(40320, "您的账号已在别处登录", null);
            case "appInfo":
                if ("1".equals(p.get("loginStatus"))) {
                    s.signIn(p.get("username"), String.valueOf(p.get("deviceSerial")));
                }
                return insert(s, "appInfo", p);
            case "all":
                return reply(200, "成功", s.table(table));
            case "get": {
                JsonObject row = s.find(table, field(r), p.get(r.get("key").getAsString()));
                return row == null ? reply(404, "未找到", null) : reply(200, "成功", row.deepCopy());
            }
            case "list":
                return list(s, r, p);
            case "parts": {
                // content.NAME = the rows of each source table whose field holds the key (or, with "via", that field of the key's row)
                String v = p.get(r.get("key").getAsString());
                if (r.has("via")) {
                    JsonObject row = s.find(table, field(r), v);
                    if (row == null) {
                        return reply(404, "未找到", null);
                    }
                    v = text(row, r.get("via").getAsString());
                }
                JsonObject content = new JsonObject();
                for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("parts").entrySet()) {
                    JsonArray rows = new JsonArray();
                    for (JsonElement src : e.getValue().getAsJsonArray()) {
                        JsonObject part = src.getAsJsonObject();
                        JsonObject where = part.has("where") ? part.getAsJsonObject("where").deepCopy() : new JsonObject();
                        where.addProperty(part.get("field").getAsString(), v);
                        for (JsonObject row : filter(s.rows(part.get("table").getAsString()), where, p, null)) {
                            if (!part.has("take")) {
                                rows.add(copy(row, r));
                            } else if (row.has(part.get("take").getAsString())) {
                                rows.addAll(row.getAsJsonArray(part.get("take").getAsString()).deepCopy());
                            }
                        }
                    }
                    content.add(e.getKey(), rows);
                }
                return reply(200, "成功", content);
            }
            case "free":
                // refused while another row holds the value in a status the route counts as busy
                for (JsonObject row : s.rows(table)) {
                    if (text(row, field(r)).equals(p.get(r.get("key").getAsString())) && !text(row, "id").equals(p.get(r.get("self").getAsString()))
                            && r.getAsJsonArray("busy").contains(row.get("status"))) {
                        return reply(406, r.get("message").getAsString(), null);
                    }
                }
                return reply(200, "成功", null);
            case "update": {
                JsonObject row = s.find(table, field(r), p.get(r.get("key").getAsString()));
                if (row == null) {
                    return reply(404, "未找到", null);
                }
                for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("set").entrySet()) {
                    String v = e.getValue().getAsString();
                    if (!v.startsWith("=") && p.get(v) == null) {
                        continue;
                    }
                    row.addProperty(e.getKey(), v.startsWith("=") ? v.substring(1) : p.get(v));
                }
                return reply(200, "操作成功", null);
            }
            case "insert":
                return insert(s, table, p);
            case "delete": {
                JsonObject row = s.find(table, field(r), p.get(r.get("key").getAsString()));
                if (row != null) {
                    s.table(table).remove(row);
                    for (String f : new String[]{"url", "file"}) {
                        if (row.has(f)) {
                            s.removeFile(row.get(f).getAsString());
                        }
                    }
                }
                return reply(row == null ? 404 : 200, row == null ? "未找到" : "删除成功", null);
            }
            case "inspect": {
                // a quality inspection of the chosen appointment, listing the uploaded pictures that attIds name
                JsonObject a = s.find("appointments", "id", p.get("objectId"));
                if (a == null) {
                    return reply(404, "未找到", null);
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", s.newId());
                row.addProperty("orderNo", text(a, "detailId"));
                for (String f : new String[]{"companyName", "driverName"}) {
                    row.addProperty(f, text(a, f));
                }
                for (String f : new String[]{"objectId", "driverPlateNo", "operatorName", "status", "result"}) {
                    row.addProperty(f, p.get(f));
                }
                JsonArray att = new JsonArray();
                for (String id : p.getOrDefault("attIds", "").split(",")) {
                    JsonObject u = s.find("uploads", "id", id);
                    if (u != null) {
                        String url = text(u, "file"), name = url.substring(url.indexOf('-') + 1);
                        JsonObject f = new JsonObject();
                        f.addProperty("fileName", name);
                        f.addProperty("fileSuffix", name.substring(name.lastIndexOf('.') + 1));
                        f.addProperty("filePath", r.get("base").getAsString() + url);
                        att.add(f);
                    }
                }
                row.add("attName", att);
                s.table(table).add(row);
                return reply(200, "保存成功", null);
            }
            case "count": {
                JsonObject counts = new JsonObject();
                for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("counts").entrySet()) {
                    JsonObject c = e.getValue().getAsJsonObject();
                    counts.addProperty(e.getKey(), filter(s.rows(c.get("table").getAsString()), c.getAsJsonObject("where"), p, null).size());
                }
                return reply(200, "成功", counts);
            }
            case "version": {
                JsonObject v = s.rows(table).get(0);
                boolean newer = v.get("versionCode").getAsInt() > Integer.parseInt(p.get("currentVersion"));
                return reply(200, "成功", newer ? v.deepCopy() : null);
            }
            case "password": {
                JsonObject u = s.find("users", "id", p.get("id"));
                if (u == null || !u.get("password").getAsString().equals(p.get("originalPassword"))) {
                    return reply(500, "原密码错误", null);
                }
                u.addProperty("password", p.get("newPassword"));
                return reply(200, "修改成功", null);
            }
            default:
                return reply(500, "unknown op " + op, null);
        }
    }

    private static String field(JsonObject r) {
        return r.has("field") ? r.get("field").getAsString() : "id";
    }

    private static JsonObject insert(StandInServer s, String table, Map<String, String> p) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            row.addProperty(e.getKey(), e.getValue());
        }
        if (!row.has("id") || row.get("id").getAsString().isEmpty()) {
            row.addProperty("id", s.newId());
        }
        s.table(table).add(row);
        return reply(200, "保存成功", row.deepCopy());
    }

    /** Rows of the route's table that pass its fixed conditions and the filters the call fills in. */
    private static List<JsonObject> filter(List<JsonObject> rows, JsonObject where, Map<String, String> p, JsonObject filters) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean ok = true;
            if (where != null) {
                for (Map.Entry<String, JsonElement> w : where.entrySet()) {
                    ok &= w.getValue().getAsString().equals(text(row, w.getKey()));
                }
            }
            if (filters != null) {
                for (Map.Entry<String, JsonElement> f : filters.entrySet()) {
                    String param = f.getKey(), value = p.get(param.replace("~", ""));
                    if (value != null && !value.isEmpty() && !value.equals("null")) {
                        String have = text(row, f.getValue().getAsString());
                        ok &= param.startsWith("~") ? have.contains(value) : have.equals(value);
                    }
                }
            }
            if (ok) {
                out.add(row);
            }
        }
        return out;
    }

    private static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** A copy of the row with the route's "as" names (name: field) added for the fields it holds. */
    private static JsonObject copy(JsonObject row, JsonObject r) {
        JsonObject c = row.deepCopy();
        if (r.has("as")) {
            for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("as").entrySet()) {
                if (!c.has(e.getKey()) && c.has(e.getValue().getAsString())) {
                    c.add(e.getKey(), c.get(e.getValue().getAsString()));
                }
            }
        }
        return c;
    }

    private static JsonObject list(StandInServer s, JsonObject r, Map<String, String> p) {
        List<JsonObject> rows = filter(s.rows(r.get("table").getAsString()), r.getAsJsonObject("where"), p, r.getAsJsonObject("filter"));
        String pageParam = p.containsKey("current") ? "current" : "page";
        JsonArray page = new JsonArray();
        int limit = p.containsKey("limit") ? Integer.parseInt(p.get("limit")) : rows.size();
        int from = p.containsKey(pageParam) ? (Integer.parseInt(p.get(pageParam)) - 1) * limit : 0;
        for (int i = Math.max(from, 0); i < Math.min(from + limit, rows.size()); i++) {
            page.add(copy(rows.get(i), r));
        }
        String shape = r.has("shape") ? r.get("shape").getAsString() : "rows";
        if (shape.equals("array")) {
            return reply(200, "成功", page);
        }
        JsonObject content = new JsonObject();
        content.addProperty("total", rows.size());
        content.add(shape.equals("list") ? "list" : "rows", page);
        if (shape.equals("data.rows")) {
            JsonObject outer = new JsonObject();
            outer.add("data", content);
            return reply(200, "成功", outer);
        }
        return reply(200, "成功", content);
    }
}
