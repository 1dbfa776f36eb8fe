/*
 * Static methods shaped like FragmentManager.OnBackStackChangedListener callbacks take the
 * listener as their first argument, followed by a fragment and pop flag or a back event; every
 * body is empty, so no listener method runs and no argument is read.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class BackStackCallbacks {

  public static void onBackStackChanged(FragmentManager.OnBackStackChangedListener listener) {
  }

  public static void onBackStackChangeStarted(
      FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
  }

  public static void onBackProgressed(
      FragmentManager.OnBackStackChangedListener listener, BackEventCompat backEvent) {
  }

  public static void onBackStackChangeCommitted(
      FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
  }
}
