/*
 * Static forwarders that ask a WebSocketServerFactory for a WebSocket built from one adapter and
 * either a list of drafts or a single Draft, returning the factory's result unchanged.
 */
package obfuscated.com.seldalia.accountsecurity;

import java.util.List;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketAdapter;
import org.java_websocket.WebSocketServerFactory;
import org.java_websocket.drafts.Draft;

public abstract class WebSocketFactories {

    /**
     * The raw List goes on as given, and its element type is not checked here.
     */
    public static WebSocket createWebSocketWithDrafts(WebSocketServerFactory factory, WebSocketAdapter transmitter, List list) {
        return factory.createWebSocket_2(transmitter, list);
    }

    public static WebSocket createWebSocketWithDraft(WebSocketServerFactory factory, WebSocketAdapter transmitter, Draft draft) {
        return factory.createWebSocket_3(transmitter, draft);
    }
}
