// Stand-in for the app's backend (which can't be had here): an HTTPS server on 127.0.0.1:443 (key from
// -Dbackend.keystore, default target/tls/server.p12, password "changeit", made by make-cert.sh), started once
// per JVM by the tests, that answers the app's api/* routes from Store, and for any other path serves an
// uploaded avatar's own bytes or else one small PNG. OTPs are printed and kept for the tests (lastOtp).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    /** JVM-wide flag (shared by copies of this class in other class loaders): the server is running. */
    private static final String STARTED = "backend.started";
    private static final int PORT = 443;
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final String OTP_PREFIX = "backend.otp.";
    private static final String JSON = "application/json; charset=utf-8";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static Store store;
    private static byte[] png;

    private StandInServer() {
    }

    /** Starts the server once per JVM (the flag is a system property, shared by every copy of this class). */
    public static synchronized void start() {
        if (Boolean.getBoolean(STARTED)) return;
        String keystore = System.getProperty("backend.keystore", "target/tls/server.p12");
        try {
            store = Store.load();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(Path.of(keystore))) {
                ks.load(in, PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            InetAddress loopback = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
            HttpsServer server = HttpsServer.create(new InetSocketAddress(loopback, PORT), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-http");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", StandInServer::handle);
            server.start();
            System.setProperty(STARTED, "true");
            System.out.println("backend: stand-in server on https://127.0.0.1:" + PORT + "/");
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("backend: cannot start (keystore " + keystore + ", port " + PORT + ")", e);
        }
    }

    /** For tests: stands in for reading the SMS. The last OTP sent to this mobile, or null. */
    public static String lastOtp(String mobile) {
        return System.getProperty(OTP_PREFIX + mobile);
    }

    private static void sms(String mobile, String otp) {
        System.out.println("OTP for " + mobile + ": " + otp);
        System.setProperty(OTP_PREFIX + mobile, otp);
    }

    // ---- requests ----
    private static void handle(HttpExchange ex) {
        try (ex) {
            List<String> path = segments(ex.getRequestURI().getRawPath());
            if (!path.isEmpty() && path.get(0).equals("api")) {
                Map<String, Object> answer = api(ex, path.subList(1, path.size()));
                if (answer == null) {
                    send(ex, 404, JSON, GSON.toJson(Store.answer(0, "Not found", null)).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, JSON, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            } else {
                file(ex, String.join("/", path));
            }
        } catch (Exception e) {
            System.out.println("backend: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " failed: " + e);
            e.printStackTrace(System.out);
        }
    }

    /** The answer of an api/* route, or null for an unknown route. */
    private static Map<String, Object> api(HttpExchange ex, List<String> p) throws IOException {
        String method = ex.getRequestMethod();
        String route = p.size() == 2 && List.of("cart", "checkout", "invoice", "page").contains(p.get(0))
                ? p.get(0) + "/*" : String.join("/", p);
        String arg = p.size() == 2 ? p.get(1) : null;
        Store.User user = store.byAuthorization(ex.getRequestHeaders().getFirst("Authorization"));
        switch (method + " " + route) {
            case "GET companies": return store.companies();
            case "GET company-category-brand-product": return store.companyTree();
            case "GET cat": return store.categories();
            case "GET slide": return store.slides();
            case "GET products": return store.products(query(ex));
            case "GET offers": return store.offers();
            case "GET sales-center": return store.salesCentres();
            case "GET shipping-area": return store.shippingAreas();
            case "GET page/*": return store.page(arg);
            case "POST register": return register(ex);
            case "POST login": return store.login(form(ex));
            case "GET forgot/send-otp": return store.sendOtp(query(ex).get("mobile"), StandInServer::sms);
            case "POST forgot/reset-pass": return store.resetPassword(form(ex));
            case "GET myaccount": return user == null ? Store.badToken() : store.account(user);
            case "POST myaccount": {
                Map<String, String> f = form(ex);
                return user == null ? Store.badToken() : store.updateAccount(user, f);
            }
            case "GET cart/*": return store.cart(arg);
            case "POST manage-cart": return store.manageCart(form(ex));
            case "POST checkout/*": {
                Map<String, String> f = form(ex);
                return user == null ? Store.badToken() : store.checkout(user, arg, f);
            }
            case "GET invoice/*": return user == null ? Store.badToken() : store.invoice(user, arg);
            case "GET my-orders": return user == null ? Store.badToken() : store.myOrders(user);
            default: return null;
        }
    }

    private static Map<String, Object> register(HttpExchange ex) throws IOException {
        String boundary = headerParam(ex.getRequestHeaders().getFirst("Content-Type"), "boundary");
        Map<String, String> fields = new HashMap<>();
        byte[] photo = null;
        for (Part part : multipart(readBody(ex), boundary)) {
            if (part.filename != null) {
                photo = part.data;
            } else {
                fields.put(part.name, new String(part.data, StandardCharsets.UTF_8));
            }
        }
        return store.register(fields, photo);
    }

    /** Images: an uploaded avatar's own bytes (the home screen shows it), else one small PNG for any path. */
    private static void file(HttpExchange ex, String path) throws IOException {
        byte[] avatar = store.avatar(path);
        if (avatar != null) {
            send(ex, 200, (avatar[0] & 0xff) == 0xFF ? "image/jpeg" : "image/png", avatar);
        } else {
            send(ex, 200, "image/png", png());
        }
    }

    private static synchronized byte[] png() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 64; y++) {
                for (int x = 0; x < 64; x++) img.setRGB(x, y, 0xD9A441);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    // ---- parsing ----
    private static List<String> segments(String rawPath) {
        List<String> out = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) out.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static Map<String, String> query(HttpExchange ex) {
        return urlEncoded(ex.getRequestURI().getRawQuery());
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        return urlEncoded(new String(readBody(ex), StandardCharsets.UTF_8));
    }

    private static Map<String, String> urlEncoded(String s) {
        Map<String, String> out = new HashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    /** A parameter of a header value, e.g. boundary of "multipart/form-data; boundary=xyz" (quotes removed). */
    private static String headerParam(String header, String name) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.regionMatches(true, 0, name + "=", 0, name.length() + 1)) {
                String v = t.substring(name.length() + 1).trim();
                return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static final class Part {
        String name, filename;
        byte[] data;
    }

    /** multipart/form-data body -> its parts (name, filename if it is a file part, bytes). */
    private static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, blankLine, start);
            if (headerEnd < 0) break;
            int end = indexOf(body, next, headerEnd + blankLine.length);
            if (end < 0) break;
            Part part = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                if (line.regionMatches(true, 0, "Content-Disposition:", 0, 20)) {
                    part.name = headerParam(line, "name");
                    part.filename = headerParam(line, "filename");
                }
            }
            part.data = Arrays.copyOfRange(body, headerEnd + blankLine.length, end);
            if (part.name != null) parts.add(part);
            pos = end + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
