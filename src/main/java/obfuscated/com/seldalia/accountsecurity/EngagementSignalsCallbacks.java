/*
 * Static methods shaped like EngagementSignalsCallback events take the callback, one event value
 * and an extras Bundle; every body is empty, so nothing is forwarded to the callback and no
 * argument is read.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.os.Bundle;

import androidx.browser.customtabs.EngagementSignalsCallback;

public abstract class EngagementSignalsCallbacks {

  public static void onNavigationEvent(
      EngagementSignalsCallback callback, int navigationEvent, Bundle extras) {
  }

  public static void onSessionEnded(
      EngagementSignalsCallback callback, boolean didUserInteract, Bundle extras) {
  }

  public static void onVerticalScrollEvent(
      EngagementSignalsCallback callback, boolean isDirectionUp, Bundle extras) {
  }
}
