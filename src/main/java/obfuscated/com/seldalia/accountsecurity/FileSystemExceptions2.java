/*
 * Builds and returns a FileSystemException from a file, a second file and a reason string, without
 * throwing it.
 */
package obfuscated.com.seldalia.accountsecurity;

import java.nio.file.FileSystemException;

public abstract class FileSystemExceptions2 {
    public static FileSystemException createFileSystemException(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }
}
