package obfuscated.com.seldalia.accountsecurity;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Helper class for creating {@link LocaleList} instances.
 */
public abstract class LocaleLists {

  /**
   * The array goes straight to the constructor; locale order is kept.
   */
  public static LocaleList createLocaleList(Locale[] locales) {
    return new LocaleList(locales);
  }
}
