/*
 * Stand-in for the app's backend, which can't be had here. A small HTTP server on this machine
 * that the app reaches through the JVM's proxy settings (useAsProxy): plain requests arrive in proxy
 * form, with the absolute URL in the request line, and https hosts through CONNECT tunnels that it
 * answers with TLS under a certificate for those names, made with keytool at start.
 *
 * Whatever the host, a request is dispatched by its method name: the path segment after "rest"
 * (any case), or else the first segment; the segments after it are the request's arguments.
 * State lives in memory, seeded from the data files in stubs/data, one per area; each area's
 * endpoints are registered by its class in AREAS and compute every answer from the request and
 * that state.
 *
 * Runs alone with: mvn -q test-compile exec:java -Dexec.mainClass=stubs.StandIn -Dexec.classpathScope=test [-Dexec.args=PORT]
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class StandIn {

    /** Each area's endpoints. */
    static final Area[] AREAS = {
            new HomeApi(),
            new ShopApi(),
            new BusApi(),
            new AccountApi(),
            new BillsApi(),
            new RechargeApi(),
    };

    /** The https hosts written in the app's code: the certificate names them. */
    static final String[] TLS_HOSTS = {"api.busbooking.example", "api.bus-service.example", "api.visa-ecom.com", "api.travelpay.example"};

    private static final String PASSWORD = "standin";

    public interface Area {
        /** The data file in stubs/data this area is seeded from, without ".json". */
        String name();

        void register(StandIn standIn);
    }

    public interface Handler {
        JsonElement handle(Request request) throws Exception;
    }

    public static class Request {
        public final List<String> args;
        public final String body;

        Request(List<String> args, String body) {
            this.args = args;
            this.body = body;
        }

        public String arg(int index) {
            return index < args.size() ? args.get(index) : "";
        }

        /** The body as a JSON object; a body that isn't one gives an empty object. */
        public JsonObject json() {
            try {
                return new JsonParser().parse(body).getAsJsonObject();
            } catch (RuntimeException notAnObject) {
                return new JsonObject();
            }
        }

        /** A string field of the JSON body, or "" when it is absent. */
        public String field(String key) {
            JsonElement value = json().get(key);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, JsonObject> data = new HashMap<>();
    private final ServerSocket server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private SSLContext tls;
    private File trustStore;

    private StandIn(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        reset();
    }

    /** Starts the stand-in on the port (0 for any free one), seeded from stubs/data. */
    public static StandIn start(int port) throws Exception {
        StandIn standIn = new StandIn(port);
        standIn.makeCertificate();
        standIn.pool.execute(standIn::acceptLoop);
        return standIn;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Points this JVM's http and https traffic at the stand-in, trusting its certificate. */
    public void useAsProxy() {
        String port = String.valueOf(port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
    }

    /** Drops all state and seeds it again from the data files. */
    public synchronized void reset() {
        routes.clear();
        data.clear();
        for (Area area : AREAS) {
            String file = "/stubs/" + area.name() + ".json";
            try (InputStream in = StandIn.class.getResourceAsStream(file)) {
                data.put(area.name(), new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("can't read " + file, e);
            }
            area.register(this);
        }
    }

    /** An area's state, seeded from its data file. */
    public JsonObject data(String area) {
        return data.get(area);
    }

    /** Registers a handler for a method name (any case). */
    public void on(String name, Handler handler) {
        routes.put(name.toLowerCase(Locale.ROOT), handler);
    }

    /** The stored user with this account id, or null. */
    public synchronized JsonObject user(String id) {
        for (JsonElement user : data("home").getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsString().equals(id)) return user.getAsJsonObject();
        }
        return null;
    }

    /** An array of one object {"Response": text}, the form most of the app's calls read. */
    public static JsonArray response(String text) {
        JsonArray array = new JsonArray();
        array.add(responseObject(text));
        return array;
    }

    public static JsonObject responseObject(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("Response", text);
        return object;
    }

    /** Made once for each list of hosts, and kept in the temp folder for later runs. */
    private void makeCertificate() throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "mivanix-stand-in-" + Arrays.hashCode(TLS_HOSTS));
        File keyStore = new File(dir, "server.p12");
        trustStore = new File(dir, "trust.p12");
        if (!trustStore.exists()) {
            dir.mkdirs();
            StringBuilder names = new StringBuilder("SAN=");
            for (String host : TLS_HOSTS) names.append(names.length() > 4 ? "," : "").append("dns:").append(host);
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            run(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + TLS_HOSTS[0], "-ext", names.toString(), "-storetype", "PKCS12",
                    "-keystore", keyStore.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD);
            File cert = new File(dir, "server.cer");
            run(keytool, "-exportcert", "-alias", "server", "-keystore", keyStore.getPath(), "-storepass", PASSWORD,
                    "-file", cert.getPath());
            run(keytool, "-importcert", "-noprompt", "-alias", "server", "-file", cert.getPath(), "-storetype", "PKCS12",
                    "-keystore", trustStore.getPath(), "-storepass", PASSWORD);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new java.io.FileInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, PASSWORD.toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) throw new IOException(String.join(" ", command) + ": " + output);
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                pool.execute(() -> serve(socket));
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket plain = socket) {
            InputStream in = plain.getInputStream();
            OutputStream out = plain.getOutputStream();
            String[] line = readHead(in);
            if (line == null) return;
            if (line[0].startsWith("CONNECT ")) {
                String host = line[0].split(" ")[1].split(":")[0];
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, host, plain.getPort(), true);
                secure.setUseClientMode(false);
                try (SSLSocket tunnel = secure) {
                    String[] inner = readHead(tunnel.getInputStream());
                    if (inner != null) answer(inner, "https://" + host, tunnel.getInputStream(), tunnel.getOutputStream());
                }
            } else {
                answer(line, "", in, out);
            }
        } catch (IOException broken) {
            // the client went away
        }
    }

    /** Reads the request line and headers; returns them as lines, or null at the end of the stream. */
    private static String[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int last4 = 0;
        int b;
        while (last4 != 0x0d0a0d0a && (b = in.read()) != -1) {
            head.write(b);
            last4 = (last4 << 8) | b;
        }
        String text = head.toString("ISO-8859-1").trim();
        return text.isEmpty() ? null : text.split("\r\n");
    }

    private void answer(String[] head, String origin, InputStream in, OutputStream out) throws IOException {
        String[] requestLine = head[0].split(" ");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < head.length; i++) {
            int colon = head[i].indexOf(':');
            if (colon > 0) headers.put(head[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), head[i].substring(colon + 1).trim());
        }
        int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
        String body = new String(in.readNBytes(length), StandardCharsets.UTF_8);
        URI uri = URI.create(requestLine[1].startsWith("/") ? origin + requestLine[1] : requestLine[1]);
        List<String> segments = new ArrayList<>();
        for (String segment : uri.getRawPath().split("/")) {
            if (!segment.isEmpty()) segments.add(URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8"));
        }
        int at = 0;
        for (int i = 0; i < segments.size() - 1; i++) {
            if (segments.get(i).equalsIgnoreCase("rest")) at = i + 1;
        }
        String name = segments.isEmpty() ? "" : segments.get(at);
        Request request = new Request(new ArrayList<>(segments.subList(Math.min(at + 1, segments.size()), segments.size())), body);
        int status = 200;
        String text;
        Handler handler;
        synchronized (this) {
            handler = routes.get(name.toLowerCase(Locale.ROOT));
        }
        try {
            if (handler == null) {
                status = 404;
                text = "no such method: " + name;
            } else {
                synchronized (this) {
                    text = handler.handle(request).toString();
                }
            }
        } catch (Exception e) {
            status = 500;
            text = String.valueOf(e);
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        String response = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n";
        out.write(response.getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    public void stop() throws IOException {
        server.close();
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("stand-in backend on 127.0.0.1:" + standIn.port()
                + " (use it as the http and https proxy; trust store " + standIn.trustStore + ", password " + PASSWORD + ")");
        Thread.currentThread().join();
    }
}
