// Stands in for the workspace OpenID identity provider (discovery, authorisation, token, userinfo, end-session
// endpoints) that LoginWorkspaceActivity and MainActivity reach through AppAuth; plain: it signs in whoever the
// authorisation request names, on the JDK's HTTP server with Gson.
package stub.identity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * The provider's endpoints under its base URL: /.well-known/openid-configuration, /connect/authorize (answers
 * with the redirect to redirect_uri carrying a code and the request's state), /connect/token (authorization_code
 * with PKCE, refresh_token), /connect/userinfo and /connect/endsession. Tests call {@link #start()} (sets
 * pointOfCare.authUrl) and act as the browser with {@link #authorize(String)}.
 */
public class IdentityStandIn implements HttpHandler {

    /** The setting Configuration reads. */
    public static final String URL_PROPERTY = "pointOfCare.authUrl";

    private static IdentityStandIn running;

    private final HttpServer server;
    /** code -> the authorisation request's parameters */
    private final Map<String, Map<String, String>> codes = new ConcurrentHashMap<>();
    /** access or refresh token -> user (login hint) */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private IdentityStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "identity-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the provider on a free port of 127.0.0.1 (once), sets pointOfCare.authUrl and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new IdentityStandIn(0);
        }
        System.setProperty(URL_PROPERTY, running.baseUrl());
        return running.baseUrl();
    }

    /** Forgets the codes, tokens and requests. */
    public static synchronized void reset() {
        running.codes.clear();
        running.accessTokens.clear();
        running.refreshTokens.clear();
        running.requests.clear();
    }

    /** What arrived, as "METHOD path -> status". */
    public static List<String> requests() {
        synchronized (running.requests) {
            return new ArrayList<>(running.requests);
        }
    }

    /** The user an access token was issued to, or null. */
    public static String userOf(String accessToken) {
        return running.accessTokens.get(accessToken);
    }

    /**
     * What a browser does with the authorisation request: opens the URL and returns where the provider
     * redirects it (redirect_uri?code=...&state=...).
     */
    public static String authorize(String authorizationUrl) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(authorizationUrl).openConnection();
        conn.setInstanceFollowRedirects(false);
        try {
            if (conn.getResponseCode() != 302) {
                throw new IOException("authorisation refused: HTTP " + conn.getResponseCode());
            }
            return conn.getHeaderField("Location");
        } finally {
            conn.disconnect();
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            params.putAll(form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
        }
        int status;
        byte[] body = new byte[0];
        try {
            if (path.equals("/.well-known/openid-configuration")) {
                status = 200;
                body = discovery().toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/connect/authorize")) {
                status = authorizeEndpoint(ex, params);
            } else if (path.equals("/connect/token")) {
                JsonObject answer = token(params);
                status = answer.has("error") ? 400 : 200;
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/connect/userinfo")) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String user = auth != null && auth.regionMatches(true, 0, "bearer ", 0, 7) ? accessTokens.get(auth.substring(7).trim()) : null;
                status = user == null ? 401 : 200;
                if (user != null) {
                    JsonObject info = new JsonObject();
                    info.addProperty("sub", user);
                    info.addProperty("name", user);
                    info.addProperty("email", user);
                    body = info.toString().getBytes(StandardCharsets.UTF_8);
                }
            } else if (path.equals("/connect/endsession")) {
                String back = params.get("post_logout_redirect_uri");
                status = back == null ? 200 : 302;
                if (back != null) {
                    ex.getResponseHeaders().set("Location", back + (params.containsKey("state") ? "?state=" + enc(params.get("state")) : ""));
                }
            } else {
                status = 404;
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        requests.add(ex.getRequestMethod() + " " + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject discovery() {
        String base = baseUrl();
        JsonObject doc = new JsonObject();
        doc.addProperty("issuer", base);
        doc.addProperty("authorization_endpoint", base + "/connect/authorize");
        doc.addProperty("token_endpoint", base + "/connect/token");
        doc.addProperty("userinfo_endpoint", base + "/connect/userinfo");
        doc.addProperty("end_session_endpoint", base + "/connect/endsession");
        doc.addProperty("jwks_uri", base + "/.well-known/jwks");
        doc.add("response_types_supported", array("code"));
        doc.add("subject_types_supported", array("public"));
        doc.add("id_token_signing_alg_values_supported", array("RS256"));
        doc.add("code_challenge_methods_supported", array("S256", "plain"));
        return doc;
    }

    /** GET /connect/authorize: signs in the login hint at once and redirects back with a code. */
    private int authorizeEndpoint(HttpExchange ex, Map<String, String> params) {
        String redirect = params.get("redirect_uri");
        if (redirect == null || !"code".equals(params.get("response_type")) || params.get("client_id") == null) {
            return 400;
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, params);
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                + (params.containsKey("state") ? "&state=" + enc(params.get("state")) : "");
        ex.getResponseHeaders().set("Location", location);
        return 302;
    }

    /** POST /connect/token: exchanges a code it issued (once, same client and redirect, PKCE checked) or a refresh token. */
    private JsonObject token(Map<String, String> params) throws Exception {
        String user;
        String scope;
        if ("authorization_code".equals(params.get("grant_type"))) {
            Map<String, String> request = codes.remove(String.valueOf(params.get("code")));
            if (request == null
                    || !request.get("client_id").equals(params.get("client_id"))
                    || !request.get("redirect_uri").equals(params.get("redirect_uri"))
                    || !pkceMatches(request, params.get("code_verifier"))) {
                return error("invalid_grant");
            }
            user = request.containsKey("login_hint") ? request.get("login_hint") : "workspace-user";
            scope = request.get("scope");
        } else if ("refresh_token".equals(params.get("grant_type"))) {
            user = refreshTokens.remove(String.valueOf(params.get("refresh_token")));
            if (user == null) {
                return error("invalid_grant");
            }
            scope = params.get("scope");
        } else {
            return error("unsupported_grant_type");
        }
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", access);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", 3600);
        answer.addProperty("refresh_token", refresh);
        if (scope != null) {
            answer.addProperty("scope", scope);
        }
        return answer;
    }

    private static boolean pkceMatches(Map<String, String> request, String verifier) throws Exception {
        String challenge = request.get("code_challenge");
        if (challenge == null) {
            return true;
        }
        if (verifier == null) {
            return false;
        }
        if ("S256".equals(request.get("code_challenge_method"))) {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return challenge.equals(Base64.getUrlEncoder().withoutPadding().encodeToString(hash));
        }
        return challenge.equals(verifier);
    }

    private static JsonObject error(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        return o;
    }

    private static JsonArray array(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String raw) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
