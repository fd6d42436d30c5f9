package net.cyritia.de.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's backend, which can't be had here: the main API (EmsApi, base URL
 * environment_ems_urls + "appapi/v1_7/", or BaseApplication.mockUrl), the gateway
 * (environment_gateway_urls: "auth/login"), the chat web socket
 * (environment_chat_urls, path "/chat") and the images at "secure/photo?size=&contentId=&userId=&blur=".
 * It listens on 127.0.0.1 only; state lives in memory (Backend) and is seeded from members.json.
 *
 * <p>Start: {@code mvn -q test-compile org.codehaus.mojo:exec-maven-plugin:3.5.0:java -Dexec.classpathScope=test
 * -Dexec.mainClass=net.cyritia.de.server.StandInServer [-Dexec.args=PORT]} (or -Dserver.port=PORT;
 * default 18080; -Dserver.data=FILE, default stubs/server/members.json; -Dserver.tokenTtl=SECONDS,
 * default 3600). Tests: {@code StandInServer s = StandInServer.start(0);} then set
 * BaseApplication.mockUrl = s.apiUrl(). The API and the gateway are served under "/appapi/v1_7/",
 * "/gateway/" and "/" alike, so mockUrl also serves as gateway URL; the socket is at any path ending
 * in "/chat" (the app takes its URL from res only).
 *
 * <p>Answers: main API bodies are the envelope EmsGsonConverter reads, {"r": payload, "u": user model};
 * errors are {"r": {"success": false, "errors": {field: code}}} with the status the app maps
 * (401 bad or expired token / wrong login, and {hcaptchaResponse: required} after three failed logins
 * of an email; 400 field errors such as email.exists, password.invalid, password.wrong; 532 unknown
 * locale at registration; 560 an unpaid member opening a conversation (answers are free); 562 the
 * personality test is finished; 566 no city for a zip code). Purchases pass only with a known product,
 * purchaseState 0 and a payment the store confirmed; no store reports here, so none passes.
 * Gateway bodies are plain JSON. A route under "secure/" needs "Authorization: Bearer JWT"
 * (the gateway also takes the bare token); the JWT payload has sub (member id), locale, roles, iat,
 * exp and an HMAC-SHA256 signature.
 *
 * <p>Endpoints (paths after the base URL). From the service interfaces: login, secure/logout,
 * settings/supportdomains/{package}, secure/refresh-token (DefaultHeaderInterceptor),
 * secure[/psy]/countries|cities|wgs/details/federalstate|region|district|wgs/entries,
 * secure/psy/next, secure/psy/reset, secure/myprofile/get|small|attributes|freetext|property,
 * secure/photo (image), secure/photo/upload|delete|profile, secure/dashboard, secure/popupStatus,
 * secure/relation/get|addfav|removefav|liketext|likephoto|block, secure/message/smile|sendphotopoke|
 * sendtext|interactions|interactions/{relationId}/, secure/suggestions, secure/visitors,
 * secure/kismet/list, secure/likes/mutual|byme|fromothers, PUT secure/matches/search,
 * secure/searchprofile/get|set|setZip|setAge, secure/password/update, password/reset,
 * secure/account/email/change|verify, secure/account/delete, secure/account/membership,
 * secure/registerdevice|unregisterdevice, resources, zendesk/log; gateway auth/login.
 *
 * <p>Paths the code gives nowhere else, as EmsApi (core-shared) declares them: POST register (JSON
 * RegisterRequestModel; answer {configuration, locale, appDomain, jwt}); POST secure/kismet/discard
 * (form r); GET secure/icebreaker/questions?source= (answer {key: text}); POST secure/icebreaker/send
 * (form source, r, question; answer {success, interactionId, conversationId}); GET
 * secure/products/{package} (answer {products: [{sku, months, additionalParameters: {offerSaving,
 * preselected}}]}); POST secure/products/verify (form purchase = the store's purchase JSON);
 * POST secure/tracking/event (form event); the match-profile calls use the relation/message paths.
 * Extra, for links the server hands out: GET account/email/confirm?t= and GET info/{page}.
 *
 * <p>Payloads ("r") for models the first commit lacks, so their Gson names must match: Profile (list
 * items too): userId, nickname, age (text), city, zip, bodyHeight, occupation, occupationState, education,
 * ethnie, religion, smokingHabits, wishForChildren, lastLogin (ms), isOnline, verified, newUser,
 * hasProfilePhoto, photoCount, profilePhotoId, photos, freetexts [{key, value, state, liked, parts {subkey: {text}}}]
 * (a list text's parts NAME_n_V5 under NAME_1_V5), tags [{key, value: [..]}], fillRate,
 * status (REGISTERED | TEST_NOT_FINISHED), and for others favorite, admirer, smileSent, smileReceived,
 * visited, hasConversation, photopokeSent, photopokeAvailable, profileInteractionsEnabled,
 * next/prevRelationId; list items add addedToList (ms as text), position, total (visitors: newVisitor).
 * Matches/visitors/likes: {partnerSuggestions, total}; kismet: {relations, count} (an empty page: 570, "no
 * wildcards"); dashboard: {messagesCount, suggestionsCount, visitorsCount, kismetCount, fillRate}; attributes: {attributes:
 * {ETHNICITY | SMOKING_HABITS | WISH_FOR_CHILDREN_V3 | RELIGION | EDUCATION | HOBBIES | MUSIC | SPORTS: [answer]}}
 * (the property keys set through property[KEY]; the last three are tags); search attributes: the stored
 * search keys (ageFrom, ageUntil, ageImportance, distanceImportance, bodyHeight, cityZipCodeId,
 * smokingHabits, ...) plus wgsEntry {zipCode, city, region, federalState, country}; open search filters:
 * {distance, minAge, maxAge, lastLoginTime (days), profilePicture} -> [Profile]; personality test:
 * {id (chapter 1..), pages: [{groups: [{template, questions: [{key, answers: [{key, type}], minAnswers,
 * maxAnswers}]}]}], success, errors {questionKey: code}}; countries: {countriesWithZipcode,
 * countriesWithoutZipcode}; cities: {cities: [{name, wgs84Id}]}; states/regions/districts/entries:
 * [{id, name}]; inbox: {conversations: [{relationId, conversationId, sentTime, conversationState,
 * conversationType, messageText, direction, nickname, lastLogin, isOnline, senderGender, unreadCount,
 * position}], total}; conversation: {conversationId, relation: Profile, interactions: [{interactionId,
 * conversationId, direction, type, messageBody, sentTime, status, freetextKey, freetext, contentId,
 * photoTitle, deleted}], total} (newest first); sent message: {success, interactionId, conversationId,
 * sentTime}; membership: {registered, periodStart, periodEnd, deletable, freePeriod, hasPass[, duration
 * {months}]}; purchase check: {success[, errors {purchase: code}]}.
 * Web socket: the first text frame is the access token (bad or expired: close code 4100); then each
 * new interaction for the member arrives as one JSON text frame (Backend.interaction plus relationId,
 * nickname).
 */
public final class StandInServer {
    private static final Logger LOG = Logger.getLogger("StandInServer");
    /** Held, so the level set on it stays (loggers are weakly referenced). */
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());
    private final MockWebServer server = new MockWebServer();
    private final Backend backend;

    private StandInServer(Backend backend) {
        this.backend = backend;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "18080"));
        StandInServer s = start(port);
        s.backend.printMails = true;
        System.out.println("Stand-in server at " + s.url() + " (API " + s.apiUrl() + ", chat " + s.chatUrl() + ")");
        Thread.currentThread().join();
    }

    /** Starts on 127.0.0.1 at the given port (0: a free one) with the data file of -Dserver.data. */
    public static StandInServer start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("server.data", "stubs/server/members.json")));
    }

    public static StandInServer start(int port, Path data) throws IOException {
        QUIET.setLevel(Level.WARNING);
        StandInServer s = new StandInServer(new Backend(data, Long.getLong("server.tokenTtl", 3600)));
        s.server.setDispatcher(s.dispatcher);
        s.server.start(InetAddress.getByName("127.0.0.1"), port);
        return s;
    }

    public String url() { return "http://127.0.0.1:" + server.getPort() + "/"; }
    public String apiUrl() { return url() + "appapi/v1_7/"; }
    public String gatewayUrl() { return url() + "gateway/"; }
    public String chatUrl() { return "ws://127.0.0.1:" + server.getPort() + "/chat"; }
    public Backend backend() { return backend; }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** One request as the handlers see it. */
    static final class Req {
        final String method, path, base;
        final HttpUrl url;
        final RecordedRequest raw;
        final byte[] body;
        final List<String> params = new ArrayList<>();
        Backend.Member me;
        private Map<String, List<String>> form;

        Req(RecordedRequest r, String path, String base) {
            this.raw = r;
            this.method = r.getMethod();
            this.url = r.getRequestUrl();
            this.path = path;
            this.base = base;
            this.body = r.getBody().readByteArray();
        }

        String header(String name) { return raw.getHeader(name); }

        /** A header whose name contains the given part (the app's header names come from res). */
        String headerLike(String part) {
            for (String n : raw.getHeaders().names()) if (n.toLowerCase().contains(part)) return raw.getHeader(n);
            return null;
        }

        String query(String name) { return url.queryParameter(name); }

        /** Query parameter, else form field. */
        String arg(String name) {
            String q = query(name);
            return q != null ? q : field(name);
        }

        long longArg(String name) {
            String v = arg(name);
            if (v == null || !v.trim().matches("-?\\d+")) throw new Backend.Fail(400, name, "missing");
            return Long.parseLong(v.trim());
        }

        int intArg(String name, int dflt) {
            String v = arg(name);
            return v == null || !v.trim().matches("-?\\d+") ? dflt : Integer.parseInt(v.trim());
        }

        String field(String name) {
            List<String> v = form().get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** x-www-form-urlencoded fields in body order; names may repeat. */
        Map<String, List<String>> form() {
            if (form != null) return form;
            form = new LinkedHashMap<>();
            String ct = String.valueOf(header("Content-Type"));
            if (!ct.contains("json") && !ct.contains("multipart")) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = dec(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : dec(pair.substring(eq + 1));
                    form.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            return form;
        }

        JsonElement json() {
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Backend.Fail(400, "body", "invalid");
            }
        }

        /** The bytes of the first multipart part that carries a file name. */
        byte[] file() {
            String ct = String.valueOf(header("Content-Type"));
            int b = ct.indexOf("boundary=");
            if (b < 0) throw new Backend.Fail(400, "file", "missing");
            byte[] sep = ("--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String s = new String(sep, StandardCharsets.ISO_8859_1);
            for (int at = all.indexOf(s); at >= 0; ) {
                int next = all.indexOf(s, at + s.length());
                if (next < 0) break;
                String part = all.substring(at + s.length(), next);
                int head = part.indexOf("\r\n\r\n");
                if (head > 0 && part.substring(0, head).contains("filename=")) {
                    String data = part.substring(head + 4, part.length() - 2);
                    return data.getBytes(StandardCharsets.ISO_8859_1);
                }
                at = next;
            }
            throw new Backend.Fail(400, "file", "missing");
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    /** A handler's answer when it is not a JSON payload. */
    record Raw(int code, String contentType, byte[] bytes) { }

    private final Dispatcher dispatcher = new Dispatcher() {
        @Override
        public MockResponse dispatch(RecordedRequest r) {
            String p = r.getRequestUrl().encodedPath();
            if (p.endsWith("/chat") && "websocket".equalsIgnoreCase(r.getHeader("Upgrade"))) {
                if (backend.maintenance) return json(503, Map.of("r", Map.of("success", false)));
                return new MockResponse().withWebSocketUpgrade(new Socket());
            }
            String base = url();
            for (String prefix : new String[]{"/appapi/v1_7/", "/gateway/"}) {
                if (p.startsWith(prefix)) { base = url() + prefix.substring(1); p = p.substring(prefix.length() - 1); }
            }
            p = HttpUrl.parse("http://x" + p).pathSegments().stream().filter(x -> !x.isEmpty()).reduce((a, b) -> a + "/" + b).orElse("");
            Req q = new Req(r, p, base);
            boolean plain = p.startsWith("auth/");
            try {
                Object out = backend.handle(q);
                if (out instanceof Raw raw) {
                    return new MockResponse().setResponseCode(raw.code()).setHeader("Content-Type", raw.contentType())
                            .setBody(new Buffer().write(raw.bytes()));
                }
                Object body = out;
                if (!plain) {
                    Map<String, Object> env = new LinkedHashMap<>();
                    env.put("r", out);
                    if (q.me != null && !q.me.deleted) env.put("u", backend.userModel(q.me));
                    body = env;
                }
                return json(200, body);
            } catch (Backend.Fail f) {
                Map<String, Object> err = new LinkedHashMap<>();
                err.put("success", false);
                err.put("errors", f.errors);
                return json(f.code, plain ? err : Map.of("r", err));
            } catch (Exception e) {
                LOG.log(Level.WARNING, r.getMethod() + " " + p, e);
                return json(500, Map.of("r", Map.of("success", false, "errors", Map.of("server", String.valueOf(e)))));
            }
        }
    };

    private static final Gson GSON = new Gson();

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(GSON.toJson(body));
    }

    /** Chat socket: the first text frame authenticates, then Backend pushes frames to the member. */
    private final class Socket extends WebSocketListener {
        private Backend.Member member;

        @Override
        public void onMessage(WebSocket ws, String text) {
            if (member != null) return;
            member = backend.memberForToken(text.trim());
            if (member == null) ws.close(4100, "token invalid or expired");
            else backend.socketOpened(member, ws);
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
            onClosed(ws, code, reason);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            backend.socketClosed(ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            backend.socketClosed(ws);
        }
    }
}
