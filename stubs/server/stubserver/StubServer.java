package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's back end: every host the app names (listed in stubs/hosts, which the
 * JVM reads through -Djdk.net.hosts.file) is this one HTTPS server on 127.0.0.1:443 (plain HTTP on
 * port 80 as well, for the few http:// links). Its certificate is made with keytool for all those
 * host names; clients trust it through -Djavax.net.ssl.trustStore=stubs/.keys/truststore.p12.
 * Run alone: {@code java -cp target/test-classes stubserver.StubServer} (serves until killed).
 */
public final class StubServer {
    static final String PASS = "changeit";
    private static boolean started;
    static boolean verbose;

    /** A request: parameters from the query string and the body (form, JSON or multipart). */
    static final class Req {
        String method, path, host;
        final Map<String, Object> p = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();

        /** The first non-empty parameter among the names (exact name first, then any case). */
        String s(String... names) {
            for (String n : names) {
                Object v = p.get(n);
                if (v == null) {
                    for (Map.Entry<String, Object> e : p.entrySet()) if (e.getKey().equalsIgnoreCase(n)) v = e.getValue();
                }
                if (v != null && !(v instanceof Map) && !(v instanceof List) && !v.toString().trim().isEmpty()) return v.toString().trim();
            }
            return "";
        }

        Object raw(String name) {
            return p.get(name);
        }
    }

    static final class Part {
        final String name, filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    /** A reply that is not JSON or plain text: a file, or a status other than 200. */
    static final class Out {
        final int code;
        final String type, disposition;
        final byte[] body;

        Out(int code, String type, byte[] body, String disposition) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.disposition = disposition;
        }
    }

    public static void main(String[] args) throws Exception {
        verbose = true;
        if (!startIfAbsent(true)) {
            System.out.println("stub server: 127.0.0.1:443 already answers; nothing started");
            return;
        }
        System.out.println("stub server: serving https://127.0.0.1:443 (and http on :80) until killed");
        Thread.currentThread().join();
    }

    /** Makes the keys if needed, then starts the server unless port 443 already answers. */
    static synchronized boolean startIfAbsent(boolean alone) throws Exception {
        Path dir = stubDir();
        List<String> hosts = hosts(dir.resolve("hosts"));
        ensureKeys(dir.resolve(".keys"), hosts);
        // Keys are ensured before this check, so a JVM that finds port 443 already served still
        // has the trust store files.
        if (started || answers(443)) return false;
        Api api = new Api(dir.resolve("data").resolve("seed.txt"));
        HttpHandler handler = ex -> serve(api, ex);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve(".keys").resolve("server.p12"))) {
            ks.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        // Touch the JDK's TLS classes now, before Robolectric installs its Conscrypt provider:
        // initialised later under Conscrypt they fail for the whole JVM and clients hang.
        ctx.createSSLEngine();

        HttpsServer https;
        try {
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        } catch (java.net.BindException e) {
            return false; // another test JVM started it a moment ago
        }
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        https.createContext("/", handler);
        https.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
        https.start();
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
            http.createContext("/", handler);
            http.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
            http.start();
        } catch (IOException e) {
            System.out.println("stub server: port 80 not served: " + e);
        }
        started = true;
        return true;
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    }

    static boolean answers(int port) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** stubs/: the folder of the hosts file the JVM was given, else ./stubs. */
    static Path stubDir() {
        String h = System.getProperty("jdk.net.hosts.file");
        return (h != null ? Paths.get(h).toAbsolutePath().getParent() : Paths.get("stubs").toAbsolutePath());
    }

    static List<String> hosts(Path file) throws IOException {
        List<String> out = new ArrayList<>();
        for (String line : Files.readAllLines(file)) {
            String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
            for (int i = 1; i < w.length; i++) if (!out.contains(w[i])) out.add(w[i]);
        }
        return out;
    }

    /** Key pair for every host name (and 127.0.0.1), its certificate, and the trust store holding it. */
    static void ensureKeys(Path dir, List<String> hosts) throws Exception {
        Path ks = dir.resolve("server.p12"), ts = dir.resolve("truststore.p12");
        Path pem = dir.resolve("server.pem"), list = dir.resolve("hosts.txt");
        String want = String.join("\n", hosts);
        if (Files.exists(ks) && Files.exists(ts) && Files.exists(list) && Files.readString(list).equals(want)) return;
        Files.createDirectories(dir);
        for (Path f : new Path[]{ks, ts, pem, list}) Files.deleteIfExists(f);
        StringBuilder san = new StringBuilder("SAN=");
        for (String h : hosts) san.append("dns:").append(h).append(',');
        san.append("ip:127.0.0.1");
        keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stub server", "-ext", san.toString(), "-keystore", ks.toString(),
                "-storetype", "PKCS12", "-storepass", PASS, "-keypass", PASS);
        keytool("-exportcert", "-rfc", "-alias", "stub", "-keystore", ks.toString(), "-storepass", PASS, "-file", pem.toString());
        keytool("-importcert", "-noprompt", "-alias", "stub", "-file", pem.toString(), "-keystore", ts.toString(),
                "-storetype", "PKCS12", "-storepass", PASS);
        Files.writeString(list, want);
    }

    private static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool " + args[0] + " failed: " + out);
    }

    private static void serve(Api api, HttpExchange ex) {
        int code = 500;
        try {
            Req q = read(ex);
            Object r;
            synchronized (api) {
                r = api.handle(q);
            }
            Out o;
            if (r instanceof Out) o = (Out) r;
            else if (r == null) o = new Out(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8), null);
            else if (r instanceof String) o = new Out(200, "text/plain; charset=utf-8", ((String) r).getBytes(StandardCharsets.UTF_8), null);
            else o = new Out(200, "application/json; charset=utf-8", Json.write(r).getBytes(StandardCharsets.UTF_8), null);
            code = o.code;
            ex.getResponseHeaders().set("Content-Type", o.type);
            if (o.disposition != null) ex.getResponseHeaders().set("Content-Disposition", o.disposition);
            ex.sendResponseHeaders(o.code, o.body.length == 0 ? -1 : o.body.length);
            ex.getResponseBody().write(o.body);
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                byte[] b = String.valueOf(t).getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, b.length);
                ex.getResponseBody().write(b);
            } catch (IOException ignored) {
            }
        } finally {
            if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI() + " -> " + code);
            ex.close();
        }
    }

    static Req read(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.method = ex.getRequestMethod();
        q.path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        q.host = host == null ? "" : host.replaceAll(":\\d+$", "");
        form(ex.getRequestURI().getRawQuery(), q.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.toLowerCase().startsWith("multipart/")) {
            multipart(body, type, q);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            Object v = Json.parse(text);
            if (v instanceof Map) {
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) v;
                // Fields of a JSON object body join the query parameters in one map and replace
                // any with the same name.
                q.p.putAll(m);
            } else {
                q.p.put("body", v);
            }
        } else if (!text.isEmpty()) {
            form(text, q.p);
        }
        return q;
    }

    static void form(String s, Map<String, Object> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            // A repeated key keeps only its last value, although URL-encoded forms allow a key
            // more than once.
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String type, Req q) {
        String b = type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2 >= headEnd + 4 ? next - 2 : next;
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
            String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.matches("(?is).*filename=\"[^\"]*\".*")) {
                q.files.add(new Part(name, head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1"), data));
            } else {
                q.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A one-page PDF showing the given lines (non-ASCII letters shown as '?'). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 18 TL");
        for (String l : lines) {
            text.append(" (").append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] obj = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < obj.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(obj[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A small solid-colour PNG picture (RGB, 64 x 64). */
    static byte[] png(int rgb) {
        int w = 64;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int o = y * (1 + 3 * w) + 1 + 3 * x;
                raw[o] = (byte) (rgb >> 16);
                raw[o + 1] = (byte) (rgb >> 8);
                raw[o + 2] = (byte) rgb;
            }
        }
        java.util.zip.Deflater d = new java.util.zip.Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        crc.update(t);
        crc.update(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
