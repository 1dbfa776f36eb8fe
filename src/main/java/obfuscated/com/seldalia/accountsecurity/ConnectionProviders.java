/*
 * Static hook taking a connection provider and an active flag; its body reads neither argument.
 */
package obfuscated.com.seldalia.accountsecurity;

import eu.wellevex.stomp.provider.ConnectionProvider;

public abstract class ConnectionProviders {
    public static void setConnectionActive(ConnectionProvider parent, boolean active) {
        // Intentionally does nothing.
    }
}
