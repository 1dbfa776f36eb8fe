package obfuscated.com.seldalia.accountsecurity;

import android.util.ArraySet;

/** Factory for {@link ArraySet} instances. */
public abstract class ArraySetFactory {

  /**
   * Raw return type: callers get an unparameterised, new, empty set.
   */
  public static ArraySet createArraySet() {
    return new ArraySet<>();
  }
}
