/*
 * Wraps a map of touch target regions in a new accessibility TouchDelegateInfo, passing the map
 * straight to the platform constructor without checking or changing it.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class TouchDelegates {
   public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map targetMap) {
      return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
   }
}
