/*
 * Builds a NoSuchFileException from a file path, an other path and a reason string, without
 * throwing it.
 */
package obfuscated.com.seldalia.accountsecurity;

import java.nio.file.NoSuchFileException;

public abstract class NoSuchFileExceptions {
   public static NoSuchFileException newNoSuchFileException(String file, String other, String reason) {
      return new NoSuchFileException(file, other, reason);
   }
}
