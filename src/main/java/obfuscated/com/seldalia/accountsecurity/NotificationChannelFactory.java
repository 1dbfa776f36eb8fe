package obfuscated.com.seldalia.accountsecurity;

import android.app.NotificationChannel;

/**
 * Helper class for creating {@link NotificationChannel} instances.
 */
public abstract class NotificationChannelFactory {

  /**
   * The values go straight to the constructor; registering the channel is left to the caller.
   */
  public static NotificationChannel create(String id, CharSequence name, int importance) {
    // NotificationChannel exists only from API 26, so this runs only after the caller's level
    // check.
    return new NotificationChannel(id, name, importance);
  }
}
