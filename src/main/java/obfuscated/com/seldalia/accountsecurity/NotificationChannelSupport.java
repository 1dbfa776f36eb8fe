package obfuscated.com.seldalia.accountsecurity;

/**
 * API-level marker called before a notification channel is created through
 * {@link NotificationChannelFactory}; the caller already checked the API level, so nothing is left
 * to do here.
 */
public abstract class NotificationChannelSupport {
    /**
     * Does nothing, so callers get no side effects and no exceptions.
     */
    public static void ensureAvailable() {
    }
}
