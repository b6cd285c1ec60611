package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import stubserver.StubServer.Out;
import stubserver.StubServer.Part;
import stubserver.StubServer.Req;

/**
 * Stand-in server: the back end's work. Tables live in memory, seeded from stubs/data/seed.txt;
 * writes change what later reads return. Field names are the ones the app sends and reads.
 */
final class Api {
    static final String FILES = "https://portal.example/files/";
    static final String[] PROFILE = {"Title", "FirstName", "MidName", "LastName", "MobileNumber", "Email", "Address",
            "Username", "Password", "Category", "DistrictCode", "Block", "DeviceId", "LanguageType", "OrganizationId",
            "latitude", "longitude"};
    static final String[] EVENT = {"EventId", "EventName", "EventVenue", "KvkId", "Description", "ContactPerson",
            "ContactEmail", "ContactMobile", "ContactLandline", "Designation", "StartDate", "EndDate", "CategoryId",
            "CategoryName", "LanguageType"};
    static final String[] QUERY = {"Query_id", "user_id", "kvk_id", "main_problem_id", "Main_problem", "item_id",
            "Category_item", "problem_area_id", "Problem_area", "desc", "language", "image_1", "image_2", "image_3",
            "video_1", "video_2", "video_3", "audio_1", "audio_2", "audio_3", "pdf_file", "Query_resolution",
            "scientist_image", "scientist_video", "scientist_audio"};
    static final String[] FACILITY = {"Id", "KvkID", "FacilityId", "FacilityName", "FacilityDescription", "FacilityPhoto1",
            "FacilityPhoto2", "FacilityPhoto3", "FacilityVideo1", "FacilityVideo2", "FacilityVideo3", "OtherValue"};
    static final String[] AH = {"ArtificialInsemination", "FMDBovineVaccination", "VaccinationofsheepAndgoatforEradicationofPPR"};

    private final Map<String, List<Map<String, Object>>> db = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1000;
    private int visitors;

    Api(Path seed) throws IOException {
        String[] cols = null;
        List<Map<String, Object>> table = null;
        for (String line : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            if (line.startsWith("@")) {
                String[] w = line.substring(1).split(" ", 2);
                table = t(w[0]);
                cols = w[1].trim().split("\\|");
                continue;
            }
            String[] v = line.split("\\|", -1);
            Map<String, Object> r = new LinkedHashMap<>();
            for (int i = 0; i < cols.length; i++) r.put(cols[i], seedValue(i < v.length ? v[i].trim() : ""));
            table.add(r);
        }
    }

    private String seedValue(String v) {
        if (v.matches("[+-]\\d+")) return LocalDate.now().plusDays(Integer.parseInt(v)).toString();
        if (v.startsWith("@png:")) return store(StubServer.png(Integer.parseInt(v.substring(5), 16)), "png");
        if (v.startsWith("@pdf:")) return store(StubServer.pdf(List.of(v.substring(5))), "pdf");
        return v;
    }

    // ---- small helpers over the tables ----

    List<Map<String, Object>> t(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    Map<String, Object> find(String table, String col, String val) {
        if (val.isEmpty()) return null;
        for (Map<String, Object> r : t(table)) if (str(r.get(col)).equalsIgnoreCase(val)) return r;
        return null;
    }

    List<Map<String, Object>> where(String table, String col, String val) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : t(table)) if (str(r.get(col)).equalsIgnoreCase(val)) out.add(r);
        return out;
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    /** Copies the named columns; "out=in" renames a column. Missing columns come out as "". */
    static Map<String, Object> pick(Map<String, Object> r, String... cols) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String c : cols) {
            int eq = c.indexOf('=');
            Object v = r == null ? null : r.get(eq < 0 ? c : c.substring(eq + 1));
            m.put(eq < 0 ? c : c.substring(0, eq), v == null ? "" : v);
        }
        return m;
    }

    static List<Object> pickAll(List<Map<String, Object>> rows, String... cols) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows) out.add(pick(r, cols));
        return out;
    }

    static Map<String, Object> status(boolean ok, String message) {
        return row("Status", ok, "Message", message);
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static LocalDate date(String s) {
        s = s.trim().split("[ T]")[0];
        for (String f : new String[]{"yyyy-M-d", "d/M/yyyy", "d-M-yyyy", "yyyy/M/d", "d.M.yyyy"}) {
            try {
                return LocalDate.parse(s, DateTimeFormatter.ofPattern(f));
            } catch (DateTimeParseException ignored) {
            }
        }
        return null;
    }

    static int num(Object o) {
        try {
            return Integer.parseInt(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Ids out of a JSON array (of values or of one-key objects), a JSON array text or a plain value. */
    static List<String> ids(Object v) {
        if (v instanceof String && ((String) v).trim().startsWith("[")) v = Json.parse((String) v);
        List<String> out = new ArrayList<>();
        if (v instanceof List) {
            for (Object e : (List<?>) v) {
                Object x = e instanceof Map && !((Map<?, ?>) e).isEmpty() ? ((Map<?, ?>) e).values().iterator().next() : e;
                if (!str(x).isEmpty()) out.add(str(x));
            }
        } else {
            for (String s : str(v).split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    // ---- files: uploads are kept in memory and served under /files/ ----

    String store(byte[] data, String ext) {
        String name = id() + "." + ext;
        files.put(name, data);
        return FILES + name;
    }

    static String sniff(byte[] b) {
        String head = new String(b, 0, Math.min(b.length, 12), StandardCharsets.ISO_8859_1);
        if (head.startsWith("\u0089PNG")) return "png";
        if (head.startsWith("\u00ff\u00d8")) return "jpg";
        if (head.startsWith("GIF8")) return "gif";
        if (head.startsWith("%PDF")) return "pdf";
        if (head.startsWith("#!AMR")) return "amr";
        if (head.startsWith("ID3") || head.startsWith("\u00ff\u00fb")) return "mp3";
        if (head.startsWith("OggS")) return "ogg";
        if (head.startsWith("RIFF")) return "wav";
        if (head.startsWith("PK")) return "xlsx";
        if (head.startsWith("\u00d0\u00cf\u0011\u00e0")) return "xls";
        if (head.length() >= 8 && head.startsWith("ftyp", 4)) return head.contains("3g") ? "3gp" : head.contains("M4A") ? "m4a" : "mp4";
        return "bin";
    }

    static String mime(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "pdf": return "application/pdf";
            case "mp4": case "m4v": return "video/mp4";
            case "3gp": return "video/3gpp";
            case "mp3": return "audio/mpeg";
            case "m4a": return "audio/mp4";
            case "amr": return "audio/amr";
            case "ogg": return "audio/ogg";
            case "wav": return "audio/wav";
            case "xlsx": return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "xls": return "application/vnd.ms-excel";
            case "doc": return "application/msword";
            case "docx": return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "txt": return "text/plain; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    /** A Base64 attachment stored as a file (its URL returned); a URL stays as it is; "" when none. */
    String keep(String v) {
        if (v.isEmpty() || v.startsWith("http")) return v;
        try {
            byte[] b = Base64.getMimeDecoder().decode(v.replaceAll("^data:[^,]*,", ""));
            return b.length == 0 ? "" : store(b, sniff(b));
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** An attachment sent as a multipart file under one of the names, else as a Base64 field. */
    String media(Req q, String... names) {
        for (Part f : q.files) {
            for (String n : names) {
                if (f.name.equalsIgnoreCase(n)) {
                    int dot = f.filename.lastIndexOf('.');
                    return store(f.data, dot > 0 ? f.filename.substring(dot + 1).toLowerCase(Locale.ROOT) : sniff(f.data));
                }
            }
        }
        return keep(q.s(names));
    }

    // ---- users ----

    Map<String, Object> userByLogin(String id) {
        if (id.isEmpty()) return null;
        for (Map<String, Object> u : t("user")) {
            if (str(u.get("MobileNumber")).equals(id) || str(u.get("Username")).equalsIgnoreCase(id)) return u;
        }
        return null;
    }

    static boolean is(Map<String, Object> u, String category) {
        return str(u.get("Category")).equalsIgnoreCase(category);
    }

    List<Map<String, Object>> farmersOf(String kvk) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : where("user", "OrganizationId", kvk)) if (is(u, "uc01")) out.add(u);
        return out;
    }

    static boolean passwordOk(Map<String, Object> u, String pw) {
        return u != null && !pw.isEmpty() && pw.equals(str(u.get("Password")));
    }

    Map<String, Object> login(Map<String, Object> u) {
        visitors++;
        Map<String, Object> m = row("error", false, "found", true, "user_id", str(u.get("user_id")));
        for (String k : PROFILE) m.put(k, str(u.get(k)));
        Map<String, Object> d = find("district", "Code", str(u.get("DistrictCode")));
        Map<String, Object> s = d == null ? null : find("state", "Code", str(d.get("StateCode")));
        Map<String, Object> k = find("kvk", "KvkCode", str(u.get("OrganizationId")));
        m.put("stateMKTId", s == null ? "" : str(s.get("mkt")));
        m.put("districtMKTId", d == null ? "" : str(d.get("mkt")));
        m.put("kvkStateDistrictCode", k == null ? "" : str(k.get("DistrictCode")));
        return m;
    }

    /** A new user from a registration body; null when the mobile number or user name is taken. */
    Map<String, Object> register(Req q) {
        String mobile = q.s("MobileNumber"), name = q.s("Username");
        if (mobile.isEmpty() && name.isEmpty()) return null;
        if (userByLogin(mobile) != null || userByLogin(name) != null) return null;
        Map<String, Object> u = row("user_id", id());
        for (String k : PROFILE) u.put(k, q.s(k));
        if (name.isEmpty()) u.put("Username", mobile);
        u.put("pincode", q.s("pincode"));
        u.put("status", is(u, "kvks") ? "" : "1"); // a specialist: "" until SaveUserDetails, then "pending"
        u.put("activity_id", String.join(",", ids(q.raw("activity_id"))));
        t("user").add(u);
        return u;
    }

    /** The sender of a broadcast: user id or user name, and the password. */
    Map<String, Object> auth(Req q) {
        String uid = q.s("userid"), name = q.s("username"), pw = q.s("password");
        for (Map<String, Object> u : t("user")) {
            boolean me = (!uid.isEmpty() && str(u.get("user_id")).equals(uid)) || (!name.isEmpty() && str(u.get("Username")).equalsIgnoreCase(name));
            if (me && !pw.isEmpty() && pw.equals(str(u.get("Password")))) return u;
        }
        return null;
    }

    void sms(String receiver, String sender, String text) {
        t("sms").add(row("id", id(), "receiver", receiver, "sender", sender, "sms", text, "time", now()));
    }

    // ---- events ----

    static boolean past(Map<String, Object> e) {
        LocalDate d = date(str(e.get("EndDate")));
        if (d == null) d = date(str(e.get("StartDate")));
        return d != null && d.isBefore(LocalDate.now());
    }

    Map<String, Object> event(Map<String, Object> e) {
        Map<String, Object> m = pick(e, EVENT);
        if (str(m.get("CategoryName")).isEmpty()) m.put("CategoryName", str(pick(find("evcat", "id", str(e.get("CategoryId"))), "eng_name").get("eng_name")));
        return m;
    }

    List<Object> events(String kvk, boolean past) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : t("event")) {
            if ((kvk.isEmpty() || str(e.get("KvkId")).equals(kvk)) && past(e) == past) out.add(event(e));
        }
        return out;
    }

    // ---- queries ----

    String catName(String id) {
        return str(pick(find("qcat", "Id", id), "Name").get("Name"));
    }

    List<Map<String, Object>> queriesOfKvks(List<Map<String, Object>> kvks) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : kvks) out.addAll(where("query", "kvk_id", str(k.get("KvkCode"))));
        return out;
    }

    static int answered(List<Map<String, Object>> qs) {
        int n = 0;
        for (Map<String, Object> x : qs) if (!str(x.get("Query_resolution")).isEmpty() || !str(x.get("scientist_video")).isEmpty()) n++;
        return n;
    }

    // ---- KKA activity records and their reports ----

    String districtOf(Map<String, Object> r) {
        Map<String, Object> v = find("village", "villageid", str(r.get("village_id")));
        if (v == null) v = find("kvk", "KvkCode", str(r.get("kvk_id")));
        return v == null ? "" : str(v.get("DistrictCode"));
    }

    String stateOf(Map<String, Object> r) {
        return str(pick(find("district", "Code", districtOf(r)), "StateCode").get("StateCode"));
    }

    String key(Map<String, Object> r, String by) {
        switch (by) {
            case "state": return stateOf(r);
            case "district": return districtOf(r);
            case "village": return str(r.get("village_id"));
            case "activity": return str(r.get("activity_id"));
            default: return "all";
        }
    }

    String name(String by, String k) {
        switch (by) {
            case "state": return str(pick(find("state", "Code", k), "EnglishName").get("EnglishName"));
            case "district": return str(pick(find("district", "Code", k), "EnglishName").get("EnglishName"));
            case "village": return str(pick(find("village", "villageid", k), "villagename").get("villagename"));
            case "activity": return str(pick(find("activity", "id", k), "activity_name").get("activity_name"));
            default: return "All";
        }
    }

    /** Records whose state or district is the given code (all when empty), dated up to `upTo` if given. */
    List<Map<String, Object>> records(String area, LocalDate upTo, boolean ahOnly) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : t("record")) {
            if (!area.isEmpty() && !area.equals(districtOf(r)) && !area.equals(stateOf(r))) continue;
            LocalDate d = date(str(r.get("date")));
            if (upTo != null && d != null && d.isAfter(upTo)) continue;
            if (ahOnly && str(pick(find("activity", "id", str(r.get("activity_id"))), "ah").get("ah")).isEmpty()) continue;
            out.add(r);
        }
        return out;
    }

    /** Totals of the records grouped by state, district, village, activity or all together. */
    List<Object> report(List<Map<String, Object>> recs, String by, String idField, String nameField) {
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        Map<String, Set<String>> villages = new HashMap<>();
        for (Map<String, Object> r : recs) {
            String k = key(r, by);
            Map<String, Object> o = out.computeIfAbsent(k, x -> newReportRow(by, x, idField, nameField));
            int n = num(r.get("number_beneficiaries"));
            o.put("no_of_beneficary", (Integer) o.get("no_of_beneficary") + n);
            o.put("target_beneficiaries", (Integer) o.get("target_beneficiaries") + num(r.get("target_beneficiaries")));
            o.put("no_of_activity", (Integer) o.get("no_of_activity") + 1);
            villages.computeIfAbsent(k, x -> new HashSet<>()).add(str(r.get("village_id")));
            o.put("no_of_villages", villages.get(k).size());
            String ah = str(pick(find("activity", "id", str(r.get("activity_id"))), "ah").get("ah"));
            if (!ah.isEmpty()) o.put(ah, (Integer) o.get(ah) + n);
        }
        if (by.equals("all") && out.isEmpty()) out.put("all", newReportRow(by, "all", idField, nameField));
        return new ArrayList<>(out.values());
    }

    private Map<String, Object> newReportRow(String by, String k, String idField, String nameField) {
        Map<String, Object> m = row(idField, k, nameField, name(by, k), "no_of_beneficary", 0, "no_of_villages", 0,
                "target_beneficiaries", 0, "no_of_activity", 0);
        for (String a : AH) m.put(a, 0);
        return m;
    }

    // ---- the endpoints ----

    @SuppressWarnings("unchecked")
    Object handle(Req q) {
        String path = q.path.toLowerCase(Locale.ROOT).replaceAll("/+$", "");
        String n = path.startsWith("/api/api/kms/") ? path.substring(13)
                : path.startsWith("/android/api/kmsn/") ? path.substring(18) : null;
        if (n == null) return page(q, path);
        switch (n) {
            // places
            case "statelist":
                return pickAll(t("state"), "Code", "EnglishName", "Imd_EnglishName");
            case "districtlist":
                return pickAll(where("district", "StateCode", q.s("StateCode", "state_code")), "Code", "EnglishName",
                        "Kvk_EnglishName=EnglishName", "Imd_EnglishName");
            case "statedistrictlist": {
                Map<String, Object> d = find("district", "Code", q.s("state_district_id"));
                if (d == null) return new ArrayList<>();
                Map<String, Object> s = find("state", "Code", str(d.get("StateCode")));
                return List.of(row("state_imd", str(pick(s, "Imd_EnglishName").get("Imd_EnglishName")), "district_imd", str(d.get("Imd_EnglishName"))));
            }
            case "getalldistrict":
                return pickAll(t("district"), "statedistrictid=Code", "statedistrictname=EnglishName");
            case "state_so":
                return pickAll(t("state"), "id=Code", "name=EnglishName");
            case "district_so":
                return pickAll(where("district", "StateCode", q.s("state_id")), "id=Code", "name=EnglishName");
            case "kvk_so":
                return pickAll(where("kvk", "DistrictCode", q.s("district_id")), "id=KvkCode", "name=KvkAddress");
            case "kvklist":
            case "kvklist_all": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> k : n.equals("kvklist") ? where("kvk", "DistrictCode", q.s("DistrictCode")) : t("kvk")) {
                    Map<String, Object> m = pick(k, "KvkCode", "KvkAddress", "DistrictCode", "ContactPersonName", "ContactDetails", "latitude", "longitude", "user_id=none");
                    for (Map<String, Object> u : where("user", "OrganizationId", str(k.get("KvkCode")))) if (is(u, "pcc")) m.put("user_id", u.get("user_id"));
                    out.add(m);
                }
                return out;
            }
            case "primary_kvk_data": {
                Map<String, Object> k = find("kvk", "KvkCode", q.s("kvk_id"));
                Map<String, Object> d = find("district", "Code", str(pick(k, "DistrictCode").get("DistrictCode")));
                Map<String, Object> s = find("state", "Code", str(pick(d, "StateCode").get("StateCode")));
                return row("kvk_name", pick(k, "kvk_name").get("kvk_name"), "district", pick(d, "EnglishName").get("EnglishName"),
                        "state", pick(s, "EnglishName").get("EnglishName"));
            }
            case "coordinates_update": {
                Map<String, Object> k = find("kvk", "KvkCode", q.s("kvkid"));
                if (k == null || q.s("latitude").isEmpty() || q.s("longitude").isEmpty()) return "false";
                k.put("latitude", q.s("latitude"));
                k.put("longitude", q.s("longitude"));
                return "true";
            }
            case "dashboard_atari_list": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> a : t("atari")) {
                    Map<String, Object> m = pick(a, "id", "atari_name", "atari_address", "pincode");
                    m.put("no_kvk", where("kvk", "atari_id", str(a.get("id"))).size());
                    out.add(m);
                }
                return out;
            }
            case "dashboard_kvk_list": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> k : where("kvk", "atari_id", q.s("id"))) {
                    out.add(row("id", k.get("KvkCode"), "kvk_address", k.get("KvkAddress"), "email", k.get("email"),
                            "fax_no", k.get("fax_no"), "landline_no", k.get("landline_no"), "pincode", k.get("pincode")));
                }
                return out;
            }
            case "list_atari": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> a : t("atari")) {
                    List<Map<String, Object>> kvks = where("kvk", "atari_id", str(a.get("id")));
                    int farmers = 0;
                    for (Map<String, Object> k : kvks) farmers += farmersOf(str(k.get("KvkCode"))).size();
                    out.add(row("atari_code", a.get("id"), "atari_name", a.get("atari_name"), "atari_address", a.get("atari_address"),
                            "number_kvk", kvks.size(), "number_farmer", farmers));
                }
                return out;
            }
            case "list_kvk_atari": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> k : where("kvk", "atari_id", q.s("atari_id"))) {
                    out.add(row("kvk_code", k.get("KvkCode"), "kvk_name", k.get("kvk_name"), "no_of_farmers", farmersOf(str(k.get("KvkCode"))).size()));
                }
                return out;
            }

            // accounts
            case "check_mobile_number": {
                Map<String, Object> u = userByLogin(q.s("mobileNo"));
                return u == null ? row("error", false, "found", false, "mobileNo", "", "password", "")
                        : row("error", false, "found", true, "mobileNo", u.get("MobileNumber"), "password", u.get("Password"));
            }
            case "login_mobileno_kvk": {
                Map<String, Object> u = userByLogin(q.s("mobileNo"));
                if (!passwordOk(u, q.s("password"))) return row("error", false, "found", false);
                return login(u);
            }
            case "login_admin_view": {
                Map<String, Object> a = userByLogin(q.s("username")), u = userByLogin(q.s("mobileNo"));
                if (a == null || !is(a, "admin") || !passwordOk(a, q.s("password")) || u == null) return row("error", false, "found", false);
                return login(u);
            }
            case "admin_atari_list": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> u : t("user")) {
                    Map<String, Object> a = is(u, "dir") ? find("atari", "id", str(u.get("OrganizationId"))) : null;
                    if (a != null) out.add(row("id", a.get("id"), "user_id", u.get("user_id"), "organisation_id", u.get("OrganizationId"),
                            "atari_address", a.get("atari_address"), "contactNumber", u.get("MobileNumber")));
                }
                return out;
            }
            case "login_kvk_create_password": {
                Map<String, Object> u = userByLogin(q.s("mobileNo"));
                if (u == null || q.s("password").isEmpty()) return row("error", false, "found", false);
                if (!str(u.get("Password")).isEmpty()) return row("error", true, "found", true, "Message", "Password already created");
                u.put("Password", q.s("password"));
                u.put("DeviceId", q.s("device_id"));
                return login(u);
            }
            case "register_for_mobileno":
                return register(q) == null ? "false" : "true";
            case "register_kvk":
            case "register_so":
                return register(q) == null ? status(false, "Mobile number or username already registered")
                        : status(true, "Registered successfully");
            case "usernameavailable":
                return q.s("Username").isEmpty() || userByLogin(q.s("Username")) != null ? "false" : "true";
            case "mobilenoavailable":
                return q.s("MobileNo").isEmpty() || userByLogin(q.s("MobileNo")) != null ? "false" : "true";
            case "changepassword": {
                Map<String, Object> u = find("user", "user_id", q.s("userid"));
                if (u == null) u = userByLogin(q.s("username"));
                if (u == null) return status(false, "User not found");
                if (!str(u.get("Password")).equals(q.s("existing_password"))) return status(false, "Existing password is not correct");
                if (q.s("new_password").isEmpty()) return status(false, "New password is empty");
                u.put("Password", q.s("new_password"));
                return status(true, "Password changed successfully");
            }
            case "forgotpassword": {
                Map<String, Object> u = userByLogin(q.s("username"));
                if (u == null) return status(false, "Username is not registered");
                // The password text is only appended as a row to the in-memory sms table; no
                // message leaves the process.
                sms(str(u.get("MobileNumber")), "KVKAPP", "Your KVK app password is " + u.get("Password"));
                return status(true, "Password sent to the registered mobile number");
            }
            case "updatepreferredkvk": {
                Map<String, Object> u = find("user", "user_id", q.s("UserId"));
                if (u == null || find("kvk", "KvkCode", q.s("KvkId")) == null) return "false";
                u.put("OrganizationId", q.s("KvkId"));
                return "true";
            }
            case "registeredfarmers": {
                List<Object> out = new ArrayList<>();
                Map<String, Object> k = find("kvk", "KvkCode", q.s("kvkOrganisationID"));
                for (Map<String, Object> u : farmersOf(q.s("kvkOrganisationID"))) {
                    out.add(row("farmerID", u.get("user_id"), "farmerName", (str(u.get("FirstName")) + " " + str(u.get("LastName"))).trim(),
                            "farmerMobileNo", u.get("MobileNumber"), "farmerAddress", u.get("Address"),
                            "kvkIdName", pick(k, "kvk_name").get("kvk_name"), "kvkOrganisationId", u.get("OrganizationId")));
                }
                return out;
            }
            case "registered_farmer":
                return row("number", farmersOf(q.s("id")).size());
            case "getlistofsubjectmatterspecialist": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> u : where("user", "OrganizationId", q.s("kvkid"))) {
                    if (is(u, "kvks")) out.add(pick(u, "userid=user_id", "user_id", "username=Username", "firstname=FirstName",
                            "discipline", "experience", "qualification", "sms", "status"));
                }
                return out;
            }
            case "updateuserdetails": {
                Map<String, Object> u = find("user", "user_id", q.s("userid"));
                if (u == null || q.s("status").isEmpty()) return status(false, "User not found");
                u.put("status", q.s("status"));
                return status(true, "Status updated");
            }
            case "saveuserdetails": {
                Map<String, Object> u = find("user", "user_id", q.s("userid"));
                if (u == null) return status(false, "User not found");
                for (String k : new String[]{"discipline", "experience", "qualification", "sms", "statedistrictid"}) u.put(k, q.s(k));
                if (!q.s("kvkid").isEmpty()) u.put("OrganizationId", q.s("kvkid"));
                if (str(u.get("status")).isEmpty()) u.put("status", "pending");
                return status(true, "Details saved");
            }
            case "getuserdetails":
                return pick(find("user", "user_id", q.s("userid")), "userid=user_id", "discipline", "experience", "qualification", "sms", "statedistrictid", "status");
            case "getalldiscipline":
                return pickAll(t("discipline"), "disciplinecode", "disciplinename");
            case "subject_list":
                return pickAll(t("subject"), "subject_code", "subject_name");

            // events
            case "list_event_category":
                return pickAll(t("evcat"), "id", "eng_name", "hindi_name");
            case "event":
                return events(q.s("KvkId", "kvk_id"), false);
            case "pastevent":
                return events(q.s("KvkId", "kvk_id"), true);
            case "past_event": {
                List<Object> out = new ArrayList<>();
                for (Object o : events(q.s("kvk_id", "KvkId"), true)) {
                    out.add(pick((Map<String, Object>) o, "event_id=EventId", "event_name=EventName", "start_date=StartDate"));
                }
                return row("past_event_list", out);
            }
            case "event_data": {
                Map<String, Object> e = find("event", "EventId", q.s("event_id"));
                if (e == null) return row();
                // selected_past_event reads these two dates as dd/MM/yyyy HH:mm:ss.
                Map<String, Object> m = event(e);
                for (String k : new String[]{"StartDate", "EndDate"}) {
                    LocalDate d = date(str(m.get(k)));
                    if (d != null) m.put(k, d.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 00:00:00");
                }
                return m;
            }
            case "add_upcoming_event": {
                if (q.s("EventName").isEmpty() || q.s("KvkId").isEmpty()) return "";
                Map<String, Object> e = new LinkedHashMap<>();
                for (String k : EVENT) e.put(k, q.s(k));
                e.put("EventId", id());
                t("event").add(e);
                return str(e.get("EventId"));
            }
            case "past_event_upload_val": {
                if (find("event", "EventId", q.s("Event_id")) == null) return "";
                Map<String, Object> f = row("Id", id(), "EventId", q.s("Event_id"), "KvkId", q.s("kvk_id"),
                        "AfterEventDescription", q.s("aftereventdescription"), "File_path", "", "File_type", "description",
                        "aftereventdesc_other", q.s("aftereventdesc_other"), "language", q.s("e_language"));
                t("pastfile").add(f);
                return str(f.get("Id"));
            }
            case "pastevent_file":
                return pickAll(where("pastfile", "EventId", q.s("event_id")), "EventId", "KvkId", "AfterEventDescription", "File_path", "File_type");
            case "dashboard_detail": {
                int future = 0, farmers = 0;
                for (Map<String, Object> e : t("event")) if (!past(e)) future++;
                for (Map<String, Object> u : t("user")) if (is(u, "uc01")) farmers++;
                return row("atari_count", t("atari").size(), "kvk_count", t("kvk").size(), "farmers_registered", farmers,
                        "toal_future_event", future, "total_past_event", t("event").size() - future, "total_visitors", visitors);
            }
            case "dashboard_detail_future": {
                Map<String, Integer> count = new LinkedHashMap<>();
                for (Map<String, Object> e : t("event")) if (!past(e)) count.merge(str(event(e).get("CategoryName")), 1, Integer::sum);
                List<Object> out = new ArrayList<>();
                count.forEach((k, v) -> out.add(row("event_category_name", k, "event_count", v)));
                return out;
            }
            case "dashboard_detail_past": {
                TreeMap<LocalDate, Integer> count = new TreeMap<>();
                for (Map<String, Object> e : t("event")) {
                    LocalDate d = date(str(e.get("StartDate")));
                    if (past(e) && d != null) count.merge(d.withDayOfMonth(1), 1, Integer::sum);
                }
                List<Object> out = new ArrayList<>();
                count.forEach((k, v) -> out.add(row("month_name", k.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)), "event_count", v)));
                return out;
            }

            // facilities
            case "facility_list":
                return pickAll(t("factype"), "Id", "FacilityName");
            case "facilities":
                return pickAll(where("facility", "KvkID", q.s("KVKID")), FACILITY);
            case "facility_upload_val": {
                if (q.s("kvk_id").isEmpty() || q.s("facility_id").isEmpty()) return "";
                Map<String, Object> f = row("Id", id(), "KvkID", q.s("kvk_id"), "FacilityId", q.s("facility_id"),
                        "FacilityName", pick(find("factype", "Id", q.s("facility_id")), "FacilityName").get("FacilityName"),
                        "FacilityDescription", q.s("facility_desc"), "OtherValue", q.s("other_value"));
                for (String c : FACILITY) f.putIfAbsent(c, "");
                t("facility").add(f);
                return str(f.get("Id"));
            }
            case "facility_file": {
                Map<String, Object> f = find("facility", "Id", q.s("facility_kvk_id"));
                if (f == null || q.files.isEmpty()) return "false";
                String col = q.s("type").equalsIgnoreCase("video") ? "FacilityVideo" : "FacilityPhoto";
                for (int i = 1; i <= 3; i++) {
                    if (str(f.get(col + i)).isEmpty()) {
                        String url = media(q, q.files.get(0).name);
                        f.put(col + i, url);
                        return url;
                    }
                }
                return "false";
            }

            // packages of practice and query categories
            case "getquerycategory": {
                String type = q.s("Type"), cid = q.s("CID");
                if (type.equalsIgnoreCase("CommodityType")) return pickAll(where("qcat", "parent", cid).stream()
                        .filter(r -> str(r.get("kind")).equals("commodity")).toList(), "Id", "Name");
                if (type.equalsIgnoreCase("Problem")) {
                    Map<String, Object> c = find("qcat", "Id", cid);
                    String of = c != null && str(c.get("kind")).equals("commodity") ? str(c.get("parent")) : cid;
                    return pickAll(where("qcat", "parent", of).stream().filter(r -> str(r.get("kind")).equals("problem")).toList(), "Id", "Name");
                }
                return pickAll(where("qcat", "kind", "type"), "Id", "Name");
            }
            case "pack_prac_upload": {
                if (q.s("kvk_id").isEmpty() || q.s("item_id").isEmpty()) return "false";
                String file = media(q, "file_path", "file");
                if (file.isEmpty()) return "false";
                t("pop").add(row("Pack_pract_id", id(), "kvk_id", q.s("kvk_id"), "main_problem_id", q.s("main_problem_id"),
                        "main_problem", q.s("main_problem").isEmpty() ? catName(q.s("main_problem_id")) : q.s("main_problem"),
                        "item_id", q.s("item_id"), "category_items", q.s("category_items").isEmpty() ? catName(q.s("item_id")) : q.s("category_items"),
                        "file_path", file));
                return "true";
            }
            case "packprat":
                return pickAll(where("pop", "kvk_id", q.s("KvkId", "kvk_id")), "Pack_pract_id", "category_items", "file_path",
                        "item_id", "kvk_id", "main_problem", "main_problem_id");

            // farmers' queries
            case "query_insertion": {
                String user = q.s("user_id", "userId", "userid");
                Map<String, Object> u = find("user", "user_id", user);
                String kvk = q.s("kvk_id", "organizationId", "OrganizationId", "kvkid");
                if (u != null && kvk.isEmpty()) kvk = str(u.get("OrganizationId"));
                String desc = q.s("desc", "description", "querydescription");
                if (u == null || kvk.isEmpty()) return "0";
                String type = q.s("main_problem_id", "commodityTypeId"), item = q.s("item_id", "commodityNameId"), prob = q.s("problem_area_id", "problemId");
                Map<String, Object> r = row("Query_id", id(), "user_id", user, "kvk_id", kvk, "main_problem_id", type, "Main_problem", catName(type),
                        "item_id", item, "Category_item", catName(item), "problem_area_id", prob, "Problem_area", catName(prob),
                        "desc", desc, "language", q.s("language").isEmpty() ? "English" : q.s("language"));
                for (String m : new String[]{"image", "video", "audio"}) {
                    for (int i = 1; i <= 3; i++) r.put(m + "_" + i, media(q, m + "_" + i, m + i));
                }
                r.put("pdf_file", media(q, "pdf_file", "pdf"));
                r.put("token", q.s("token"));
                for (String c : QUERY) r.putIfAbsent(c, "");
                t("query").add(r);
                return str(r.get("Query_id"));
            }
            case "query_user":
                return pickAll(where("query", "user_id", q.s("user_id")), QUERY);
            case "query_resolution":
                return pickAll(where("query", "kvk_id", q.s("kvkid")), QUERY);
            case "query_resolution_insertion": {
                Map<String, Object> r = find("query", "Query_id", q.s("query_id"));
                String text = q.s("query_resolution_description");
                String image = media(q, "scientist_image"), video = media(q, "scientist_video"), audio = media(q, "scientist_audio");
                if (r == null || (text.isEmpty() && image.isEmpty() && video.isEmpty() && audio.isEmpty())) return "false";
                r.put("Query_resolution", text);
                r.put("scientist_id", q.s("scientist_id"));
                if (!image.isEmpty()) r.put("scientist_image", image);
                if (!video.isEmpty()) r.put("scientist_video", video);
                if (!audio.isEmpty()) r.put("scientist_audio", audio);
                return "true";
            }
            case "getquery": {
                Map<String, Object> u = find("user", "user_id", q.s("userid"));
                List<Object> out = new ArrayList<>();
                if (u == null) return out;
                for (Map<String, Object> r : t("query")) {
                    String fwd = str(r.get("fwdscientistid"));
                    if (fwd.equals(q.s("userid")) || (fwd.isEmpty() && str(r.get("kvk_id")).equals(str(u.get("OrganizationId"))))) {
                        out.add(pick(r, "queryid=Query_id", "userid=user_id", "kvkid=kvk_id", "categoryitems=Category_item",
                                "mainproblem=Main_problem", "problemarea=Problem_area", "querydescription=desc",
                                "queryresoldescription=Query_resolution", "scientistid=scientist_id", "fwdscientistid",
                                "image1=image_1", "image2=image_2", "image3=image_3", "video1=video_1", "video2=video_2",
                                "video3=video_3", "audio1=audio_1", "audio2=audio_2", "audio3=audio_3"));
                    }
                }
                return out;
            }
            case "forward_query": {
                Map<String, Object> r = find("query", "Query_id", q.s("query_id"));
                if (r == null || find("user", "user_id", q.s("user_id")) == null) return status(false, "Query or user not found");
                r.put("fwdscientistid", q.s("user_id"));
                return status(true, "Query forwarded");
            }
            case "atari_query_report": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> k : where("kvk", "atari_id", q.s("atari_id"))) {
                    List<Map<String, Object>> qs = where("query", "kvk_id", str(k.get("KvkCode")));
                    out.add(row("kvk_code", k.get("KvkCode"), "kvk_name", k.get("kvk_name"), "total_query", qs.size(), "answered_query", answered(qs)));
                }
                return row("report", out);
            }
            case "manager_query_report": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> a : t("atari")) {
                    List<Map<String, Object>> kvks = where("kvk", "atari_id", str(a.get("id")));
                    List<Map<String, Object>> qs = queriesOfKvks(kvks);
                    out.add(row("atari_id", a.get("id"), "atari_name", a.get("atari_name"), "number_kvk", kvks.size(),
                            "total_query", qs.size(), "answered_query", answered(qs)));
                }
                return row("report_list", out);
            }
            case "query_info": {
                List<Map<String, Object>> qs = q.s("atari_id").isEmpty() ? t("query") : queriesOfKvks(where("kvk", "atari_id", q.s("atari_id")));
                return row("query", qs.size(), "answered", answered(qs), "unanswered", qs.size() - answered(qs));
            }
            case "total_query":
                return row("total_query", t("query").size(), "answered_query", answered(t("query")));

            // broadcasts become notifications
            case "broadcast_message_all":
            case "broadcast_message_by_atari":
            case "broadcast_multiple_atari":
            case "broadcastmessagekvkhead": {
                Map<String, Object> u = auth(q);
                if (u == null) return status(false, "Invalid username or password");
                String target = n.equals("broadcast_message_all") ? "all"
                        : n.equals("broadcast_multiple_atari") ? "atari:" + String.join(",", ids(q.raw("atari_id")))
                        : "kvk:" + String.join(",", ids(q.raw("kvk_id")));
                Map<String, Object> m = row("id", id(), "message", q.s("message"), "audio", media(q, "audio"), "video", media(q, "video"),
                        "image", media(q, "image"), "pdf", media(q, "pdf"), "send_time", now(), "sender", u.get("user_id"), "target", target);
                if (str(m.get("message")).isEmpty() && (str(m.get("audio")) + m.get("video") + m.get("image") + m.get("pdf")).isEmpty()) {
                    return status(false, "Message is empty");
                }
                // A broadcast is only stored; no push message goes to any device. Its target is
                // kept, but get_notification lists every stored notification whatever its target
                // or the caller.
                t("notification").add(m);
                return status(true, "Message sent successfully");
            }
            case "get_notification": {
                List<Object> out = pickAll(t("notification"), "id", "message", "audio", "video", "image", "pdf", "send_time");
                for (Object o : out) {
                    Map<String, Object> m = (Map<String, Object>) o;
                    String s = str(m.get("send_time"));
                    LocalDate d = date(s);
                    if (d != null) m.put("send_time", d.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " " + (s.contains(" ") ? s.substring(s.indexOf(' ') + 1) : "00:00:00"));
                }
                return row("list_notification", out);
            }

            // KKA activity data (state officials)
            case "list_activity":
                return pickAll(t("activity"), "id", "activity_name");
            case "selected_activity": {
                List<String> mine = ids(pick(find("user", "user_id", q.s("user_id")), "activity_id").get("activity_id"));
                List<Map<String, Object>> acts = new ArrayList<>();
                for (Map<String, Object> a : t("activity")) if (mine.isEmpty() || mine.contains(str(a.get("id")))) acts.add(a);
                return pickAll(acts, "id", "name=activity_name", "name1");
            }
            case "list_village_by_kvk":
                return pickAll(where("village", "kvk_id", q.s("kvk_id")), "villageid", "villagename");
            case "enter_data": {
                if (q.s("activity_id").isEmpty() || q.s("village_id").isEmpty()) return status(false, "Select the activity and the village");
                t("record").add(row("id", id(), "user_id", q.s("user_id"), "kvk_id", q.s("kvk_id"), "activity_id", q.s("activity_id"),
                        "village_id", q.s("village_id"), "date", q.s("date"), "target_beneficiaries", q.s("target_beneficiaries"),
                        "number_beneficiaries", q.s("number_beneficiaries"), "activity_beneficiaries", q.s("activity_beneficiaries"),
                        "image1", media(q, "image1"), "image2", media(q, "image2"), "media_image", media(q, "media_coverage_image"),
                        "newsdate", q.s("name_date_newspaper"), "excel", media(q, "excel"), "latitude", q.s("latitude"),
                        "longitude", q.s("longitude"), "so_status", "n"));
                return status(true, "Data saved successfully");
            }
            case "update_data_activity": {
                Map<String, Object> r = find("record", "id", q.s("id"));
                if (r == null) return status(false, "Record not found");
                String[][] map = {{"activity_id", "activity_id"}, {"village_id", "village_id"}, {"date", "date"}, {"kvk_id", "kvk_id"},
                        {"target_beneficiaries", "target_beneficiary"}, {"number_beneficiaries", "no_beneficary"},
                        {"activity_beneficiaries", "no_activity"}, {"newsdate", "newsdate"}};
                for (String[] m : map) if (!q.s(m[1]).isEmpty()) r.put(m[0], q.s(m[1]));
                String[][] att = {{"image1", "image1"}, {"image2", "image2"}, {"media_image", "image_media"}, {"excel", "excel_file"}};
                for (String[] m : att) {
                    String url = media(q, m[1]);
                    if (!url.isEmpty()) r.put(m[0], url);
                }
                return status(true, "Data updated successfully");
            }
            case "list_data_activity": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> r : where("record", "user_id", q.s("user_id"))) {
                    out.add(row("id", r.get("id"), "activity_id", r.get("activity_id"), "activity_name", name("activity", str(r.get("activity_id"))),
                            "village_id", r.get("village_id"), "village_name", name("village", str(r.get("village_id"))), "date", r.get("date"),
                            "target", r.get("target_beneficiaries"), "number_beneficary", r.get("number_beneficiaries"),
                            "activity_beneficary", r.get("activity_beneficiaries"), "news", r.get("newsdate"), "image1", r.get("image1"),
                            "image2", r.get("image2"), "media_image", r.get("media_image"), "excel_path", r.get("excel"), "so_status", r.get("so_status")));
                }
                return out;
            }
            case "getbeneficiaryandvillagebydatenow":
                return report(records("", LocalDate.now(), false), "state", "stateid", "statedistrictname");
            case "getbeneficiaryandvillagebydate": {
                LocalDate d = date(q.s("start_date"));
                return report(records("", d, false), "state", "stateid", "statedistrictname");
            }
            case "getbeneficiaryandvillagebystate":
                return report(records(q.s("id"), null, false), "state", "stateid", "statedistrictname");
            case "getbeneficiaryandvillagebydistrict":
                return report(records(q.s("id"), null, false), "district", "districtid", "statedistrictname");
            case "getconsolidatedbeneficiary":
            case "getconsolidatedactivities":
                return report(records("", null, false), "district", "statedistrictid", "statedistrictname");
            case "getconsolidatedbeneficiarybydistrictid":
            case "getconsolidatedactivitiesbydistrictid":
            case "getdistrictwisereport":
                return report(records(q.s("statedistrictid"), null, false), "activity", "activity_id", "activity_name");
            case "getahconsolidated":
                return report(records("", null, true), "all", "id", "name");
            case "getahconsolidateddistrictwise":
                return report(records("", null, true), "district", "districtid", "statedistrictname");
            case "getahconsolidatedvillagewise":
                return report(records(q.s("statedistrictid"), null, true), "village", "villageid", "villagename");
            case "getrank": {
                List<Object> rows = report(records("", null, false), "district", "districtid", "statedistrictname");
                rows.sort((a, b) -> (Integer) ((Map<?, ?>) b).get("no_of_beneficary") - (Integer) ((Map<?, ?>) a).get("no_of_beneficary"));
                for (int i = 0; i < rows.size(); i++) ((Map<String, Object>) rows.get(i)).put("rank", i + 1);
                return rows;
            }
            case "getnpvillages":
            case "getnpvillageslist": {
                Set<String> covered = new HashSet<>();
                for (Map<String, Object> r : t("record")) covered.add(str(r.get("village_id")));
                Map<String, Map<String, Object>> byDistrict = new LinkedHashMap<>();
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> v : t("village")) {
                    String d = str(v.get("DistrictCode"));
                    Map<String, Object> o = byDistrict.computeIfAbsent(d, x -> row("districtid", x, "statedistrictname", name("district", x),
                            "no_of_villages", 0, "no_of_villages_not", 0));
                    String col = covered.contains(str(v.get("villageid"))) ? "no_of_villages" : "no_of_villages_not";
                    o.put(col, (Integer) o.get(col) + 1);
                    if (col.equals("no_of_villages_not")) {
                        list.add(row("villageid", v.get("villageid"), "villagename", v.get("villagename"), "districtid", d, "statedistrictname", name("district", d)));
                    }
                }
                return n.equals("getnpvillages") ? new ArrayList<Object>(byDistrict.values()) : list;
            }
            default:
                return null;
        }
    }

    /** Files, web pages and the SMS gateway: everything outside the two API prefixes. */
    private Object page(Req q, String path) {
        if (path.startsWith("/files/")) {
            String name = path.substring(7);
            byte[] b = files.get(name);
            return b == null ? null : new Out(200, mime(name), b, null);
        }
        switch (path) {
            case "/app_file/usermanual.pdf":
                return new Out(200, "application/pdf", StubServer.pdf(List.of("KVK mobile app - user manual",
                        "Farmers: register with the mobile number, choose a KVK, send queries, read advisories.",
                        "KVK heads: add events, facilities and packages of practice, answer queries, broadcast.",
                        "Subject matter specialists: answer the queries of their KVK.",
                        "ATARI, DDG and state officials: reports, broadcasts and KKA activity data.")), null);
            case "/download/stateadvisoryforfarmers.pdf": {
                // The PDF is built from the messages of the last five stored notifications (fewer
                // when fewer exist), not from any advisory text.
                List<String> lines = new ArrayList<>(List.of("State advisory for farmers", "Issued " + LocalDate.now()));
                List<Map<String, Object>> all = t("notification");
                for (int i = Math.max(0, all.size() - 5); i < all.size(); i++) lines.add("- " + all.get(i).get("message"));
                return new Out(200, "application/pdf", StubServer.pdf(lines), null);
            }
            case "/services/districtbulletin.php":
            case "/advisory": {
                Map<String, Object> d = null;
                for (Map<String, Object> x : t("district")) {
                    for (String c : new String[]{"Code", "EnglishName", "Imd_EnglishName"}) {
                        if (!str(x.get(c)).isEmpty() && str(x.get(c)).equalsIgnoreCase(q.s("district"))) d = x;
                    }
                }
                if (d == null || str(d.get("Imd_EnglishName")).isEmpty()) return new Out(404, "text/plain", "no bulletin for this district".getBytes(StandardCharsets.UTF_8), null);
                Map<String, Object> s = find("state", "Code", str(d.get("StateCode")));
                String dn = str(d.get("Imd_EnglishName"));
                // The bulletin or advisory is a one-page PDF holding only these header lines, with
                // no forecast or advice in it.
                byte[] pdf = StubServer.pdf(List.of(path.equals("/advisory") ? "Agromet advisory" : "District agromet advisory bulletin",
                        "State: " + pick(s, "Imd_EnglishName").get("Imd_EnglishName"), "District: " + dn,
                        "Language: " + q.s("language"), "Issued: " + LocalDate.now()));
                return new Out(200, "application/pdf", pdf, "attachment; filename=" + (path.equals("/advisory") ? "Advisory_" : "DistrictBulletin_")
                        + dn.replace(' ', '_') + ".pdf");
            }
            case "/index.php/smsapi/httpapi": {
                // Each receiver, split on commas, semicolons or spaces, becomes one row in the
                // in-memory sms table, and no text reaches a phone. For example, receiver "a, b"
                // records two rows and replies "Message submitted to 2 number(s)" followed
                // directly by the JSON with both row ids.
                List<String> sent = new ArrayList<>();
                for (String to : q.s("receiver").split("[,;\\s]+")) {
                    if (to.isEmpty()) continue;
                    sms(to, q.s("sender"), q.s("sms"));
                    sent.add(str(t("sms").get(t("sms").size() - 1).get("id")));
                }
                return (sent.isEmpty() ? "No valid receiver" : "Message submitted to " + sent.size() + " number(s)")
                        + Json.write(row("status", sent.isEmpty() ? "ERROR" : "OK", "message_ids", sent));
            }
            case "/priceandarrivals/marketwisespecificcommodity4.aspx": {
                // No prices are kept: every commodity category is listed with no arrivals whatever
                // state1 and district1 name, and those two only fill the heading.
                Map<String, Object> s = find("state", "mkt", q.s("state1")), d = find("district", "mkt", q.s("district1"));
                StringBuilder h = new StringBuilder("<html><body><h1>Prices and arrivals</h1><p>")
                        .append(pick(s, "EnglishName").get("EnglishName")).append(" / ").append(pick(d, "EnglishName").get("EnglishName"))
                        .append("</p><ul>");
                for (Map<String, Object> c : where("qcat", "kind", "commodity")) h.append("<li>").append(c.get("Name")).append(": no arrivals reported</li>");
                return new Out(200, "text/html; charset=utf-8", h.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8), null);
            }
            case "/store/apps/details":
                // The page is only a heading with the requested id (its <, >, & and quote
                // characters stripped) and one fixed line; there is no app listing.
                return new Out(200, "text/html; charset=utf-8", ("<html><body><h1>" + q.s("id").replaceAll("[<>&\"]", "") + "</h1><p>App store page</p></body></html>").getBytes(StandardCharsets.UTF_8), null);
            case "":
            case "/": {
                StringBuilder h = new StringBuilder("<html><body><h1>Krishi Vigyan Kendras</h1><ul>");
                for (Map<String, Object> k : t("kvk")) h.append("<li>").append(k.get("KvkAddress")).append(", ").append(k.get("ContactDetails")).append("</li>");
                return new Out(200, "text/html; charset=utf-8", h.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8), null);
            }
            default:
                return null;
        }
    }
}
