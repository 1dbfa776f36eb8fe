/*
 * Relativizes one path against another via Path.relativize; for example, /a/b against /a/b/c/d
 * gives c/d.
 */
package obfuscated.com.seldalia.accountsecurity;

import java.nio.file.Path;

public abstract class PathUtils {
   public static Path relativize(Path path, Path other) {
      return path.relativize(other);
   }
}
