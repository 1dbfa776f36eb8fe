/*
 * Stand-in for the VideoID server, the outside service the video identification SDK
 * (eu.wellevex) talks to, which is out of reach here. It serves, on one port, what the SDK's
 * session uses: the REST calls under the session's endpoint (client terms, the i18n texts, error
 * reports) and the STOMP 1.2 session over the websocket "videoid_stream" beside them. Each
 * session is opened by an authorization token that the bank hands out with the endpoint;
 * calls and STOMP connections without a known token are refused. The server answers the client
 * terms with the ad hoc streaming protocol, a sticky session and a new video id, keeps what the
 * session sends, and lets a test push control events to the session.
 */
package stubs.videoid;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * Router answers each HTTP request: the stream path upgrades to a websocket handled by a new
 * StompConnection, and every other path needs an Authorization header naming a session from
 * openSession. A session must have posted client terms, which give it a video id, before a STOMP
 * CONNECT on it is accepted. Only after that can a SUBSCRIBE to the control topic let sendEvent
 * and awaitSubscribed reach it. Sessions, connections, the request log and error reports are
 * concurrent collections shared by the test thread and MockWebServer's threads.
 */
public final class VideoIdServer {

    private static final String STREAM_PATH = "/videoid_stream";
    private static final String CONTROL_TOPIC = "/user/videoid.control";

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final List<String> errorReports = new CopyOnWriteArrayList<>();
    private final List<StompConnection> connections = new CopyOnWriteArrayList<>();
    private final List<String> requestLog = new CopyOnWriteArrayList<>();
    /** Whether the connection settings name a sticky session; without one their query string is empty. */
    public volatile boolean stickySessions = true;

    /** A VideoID session: its token, its video id once client terms came, what it sent. */
    public static final class Session {
        public final String authorization;
        public volatile String videoId;
        public volatile String stickySession;
        public volatile JsonObject clientTerms;
        public final List<JsonObject> controls = new CopyOnWriteArrayList<>();
        public final List<String> mediaFrames = new CopyOnWriteArrayList<>();

        Session(String authorization) {
            this.authorization = authorization;
        }
    }

    private VideoIdServer() {
    }

    /** Starts the stand-in on 127.0.0.1 and a free port. */
    public static VideoIdServer start() throws IOException {
        VideoIdServer videoId = new VideoIdServer();
        videoId.server.setDispatcher(videoId.new Router());
        videoId.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return videoId;
    }

    public void stop() throws IOException {
        for (StompConnection connection : connections) {
            connection.socket.close(1001, "Server stopping");
        }
        server.shutdown();
    }

    /** The session endpoint, as the bank hands it out (the SDK adds the paths under it). */
    public String endpoint() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Opens a session and returns the authorization token that reaches it. */
    public String openSession() {
        String token = "vid-" + UUID.randomUUID();
        sessions.put(token, new Session(token));
        return token;
    }

    public Session session(String authorization) {
        return sessions.get(authorization);
    }

    /** Every request, as "METHOD path", in the order they came. */
    public List<String> requestLog() {
        return Collections.unmodifiableList(requestLog);
    }

    public List<String> errorReports() {
        return Collections.unmodifiableList(errorReports);
    }

    /** Waits until a STOMP connection of the session is open and subscribed to its controls. */
    public boolean awaitSubscribed(String authorization, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            for (StompConnection connection : connections) {
                if (connection.session != null && connection.session.authorization.equals(authorization)
                        && connection.controlSubscription != null) {
                    return true;
                }
            }
            if (System.currentTimeMillis() >= deadline) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** Sends a control event ({id, name, time, ack, data}) to the session's subscribed connections. */
    public void sendEvent(String authorization, int id, String name, boolean ack, JsonElement data) {
        JsonObject event = new JsonObject();
        event.addProperty("id", id);
        event.addProperty("name", name);
        event.addProperty("time", System.currentTimeMillis());
        event.addProperty("ack", ack);
        event.add("data", data == null ? new JsonObject() : data);
        for (StompConnection connection : connections) {
            if (connection.session != null && connection.session.authorization.equals(authorization)
                    && connection.controlSubscription != null) {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("destination", CONTROL_TOPIC);
                headers.put("subscription", connection.controlSubscription);
                headers.put("message-id", UUID.randomUUID().toString());
                headers.put("content-type", "application/json");
                connection.socket.send(StompFrame.compile("MESSAGE", headers, gson.toJson(event)));
            }
        }
    }

    private final class Router extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            String path = request.getRequestUrl() == null ? "" : request.getRequestUrl().encodedPath();
            requestLog.add(request.getMethod() + " " + path);
            if (path.equals(STREAM_PATH)) {
                return new MockResponse().withWebSocketUpgrade(new StompConnection());
            }
            Session session = sessions.get(String.valueOf(request.getHeader("Authorization")));
            if (session == null) {
                return json(401, "{\"error\":\"Unknown authorization\"}");
            }
            if (request.getMethod().equals("POST") && path.equals("/video.clientTerms")) {
                return clientTerms(session, request.getBody().readUtf8());
            }
            if (request.getMethod().equals("GET") && path.endsWith(".sdki18n")) {
                return json(200, gson.toJson(Texts.messages()));
            }
            if (request.getMethod().equals("POST") && path.endsWith(".failure")) {
                errorReports.add(path.substring(1) + " " + request.getBody().readUtf8());
                return new MockResponse().setResponseCode(200);
            }
            return json(404, "{\"error\":\"Not found\"}");
        }
    }

    private MockResponse clientTerms(Session session, String body) {
        JsonObject terms;
        try {
            terms = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return json(400, "{\"error\":\"Client terms expected\"}");
        }
        if (!terms.has("language") || !terms.has("userEnvironment") || !terms.has("capabilities")) {
            return json(400, "{\"error\":\"Incomplete client terms\"}");
        }
        session.clientTerms = terms;
        if (session.videoId == null) {
            session.videoId = UUID.randomUUID().toString();
            session.stickySession = UUID.randomUUID().toString().replace("-", "");
        }
        JsonObject response = new JsonObject();
        JsonObject stream = new JsonObject();
        stream.addProperty("protocol", "Adhoc");
        response.add("stream", stream);
        JsonObject connection = new JsonObject();
        connection.add("headers", new JsonObject());
        connection.add("cookies", new JsonObject());
        JsonObject query = new JsonObject();
        if (stickySessions) {
            query.addProperty("node", session.stickySession);
        }
        connection.add("querystring", query);
        JsonObject control = new JsonObject();
        control.add("connection", connection);
        response.add("control", control);
        JsonObject processId = new JsonObject();
        processId.addProperty("id", session.videoId);
        response.add("processId", processId);
        return json(200, gson.toJson(response));
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body);
    }

    /** One STOMP connection over the websocket. */
    private final class StompConnection extends WebSocketListener {
        volatile WebSocket socket;
        volatile Session session;
        volatile String controlSubscription;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            connections.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            onFrame(webSocket, text.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            onFrame(webSocket, bytes.toByteArray());
        }

        private void onFrame(WebSocket webSocket, byte[] data) {
            StompFrame frame = StompFrame.parse(data);
            if (frame == null) {
                return; // heart-beat
            }
            // ACK, NACK, BEGIN, COMMIT and ABORT, which STOMP 1.2 defines, fall to the default
            // case here and close the connection with an ERROR.
            switch (frame.command) {
                // The reply always names version 1.2 and ignores accept-version and host, whereas
                // STOMP 1.2 treats a CONNECT without accept-version as coming from a 1.0 client.
                case "CONNECT":
                case "STOMP":
                    Session known = sessions.get(String.valueOf(frame.headers.get("authorization")));
                    if (known == null || known.videoId == null) {
                        error(webSocket, "Unknown or unprepared session");
                        return;
                    }
                    session = known;
                    Map<String, String> connected = new LinkedHashMap<>();
                    connected.put("version", "1.2");
                    connected.put("heart-beat", "0,0");
                    webSocket.send(StompFrame.compile("CONNECTED", connected, null));
                    break;
                case "SUBSCRIBE":
                    if (session == null) {
                        error(webSocket, "Not connected");
                        return;
                    }
                    if (CONTROL_TOPIC.equals(frame.headers.get("destination"))) {
                        controlSubscription = frame.headers.get("id");
                    }
                    break;
                case "UNSUBSCRIBE":
                    if (controlSubscription != null && controlSubscription.equals(frame.headers.get("id"))) {
                        controlSubscription = null;
                    }
                    break;
                case "SEND":
                    if (session == null) {
                        error(webSocket, "Not connected");
                        return;
                    }
                    String destination = frame.headers.get("destination");
                    if ("/videoid.control".equals(destination)) {
                        session.controls.add(JsonParser.parseString(frame.bodyText()).getAsJsonObject());
                    } else if ("/media.frame".equals(destination) || "/media.stream".equals(destination)) {
                        session.mediaFrames.add(destination + "#" + frame.headers.get("index") + ":" + frame.body.length);
                    }
                    break;
                // No frame ever gets a RECEIPT here, not even a DISCONNECT that asks for one,
                // though STOMP 1.2 has the server confirm any frame carrying a receipt header. The
                // socket is simply closed.
                case "DISCONNECT":
                    webSocket.close(1000, "Bye");
                    break;
                default:
                    error(webSocket, "Unsupported frame " + frame.command);
            }
        }

        private void error(WebSocket webSocket, String message) {
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("message", message);
            webSocket.send(StompFrame.compile("ERROR", headers, null));
            webSocket.close(1002, message);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, reason);
            connections.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            connections.remove(this);
        }
    }

    /** The texts of the SDK's screens, as the server gives them per service. */
    static final class Texts {
        static Map<String, Map<String, String>> messages() {
            Map<String, String> notifications = new LinkedHashMap<>();
            notifications.put("Connection.Establishing", "Connecting to the identification service…");
            notifications.put("Connection.Low", "The connection is slow, please wait…");
            notifications.put("Connection.Interrupted", "The connection was interrupted, reconnecting…");
            notifications.put("Feedback.Request", "Why did the identification stop?");
            notifications.put("FeedbackRequest.Actions", "Technical problem+Other reason");
            Map<String, String> errors = new LinkedHashMap<>();
            errors.put("User.Aborted", "The identification was cancelled.");
            errors.put("Connection.Lost", "The connection to the identification service was lost.");
            errors.put("Sdk.Exception", "Something went wrong on this device.");
            errors.put("Instances.NotAvailable", "No agent is available right now.");
            errors.put("InstancesNotAvailable.Title", "Service busy");
            errors.put("Close.Action", "Close");
            Map<String, Map<String, String>> messages = new LinkedHashMap<>();
            messages.put("errors", errors);
            messages.put("notifications", notifications);
            return messages;
        }
    }

    /** Waits for a condition for up to a timeout. */
    public static boolean await(java.util.function.BooleanSupplier condition, long timeout, TimeUnit unit)
            throws InterruptedException {
        long deadline = System.currentTimeMillis() + unit.toMillis(timeout);
        while (System.currentTimeMillis() < deadline) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }
}
