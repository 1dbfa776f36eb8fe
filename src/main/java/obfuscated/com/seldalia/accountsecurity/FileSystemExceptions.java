/*
 * Builds, but does not throw, a FileSystemException, and the string becomes its file value
 * returned by getFile.
 */
package obfuscated.com.seldalia.accountsecurity;

import java.nio.file.FileSystemException;

public abstract class FileSystemExceptions {
    public static FileSystemException newFileSystemException(String reason) {
        return new FileSystemException(reason);
    }
}
