/*
 * Builds a FileSystemLoopException for the given file path without throwing it; the caller must
 * throw it.
 */
package obfuscated.com.seldalia.accountsecurity;

import java.nio.file.FileSystemLoopException;

public abstract class FileSystemLoopExceptions {
   public static FileSystemLoopException newFileSystemLoopException(String file) {
      return new FileSystemLoopException(file);
   }
}
