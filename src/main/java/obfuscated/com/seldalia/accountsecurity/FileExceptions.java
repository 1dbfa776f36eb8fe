package obfuscated.com.seldalia.accountsecurity;

import java.nio.file.NoSuchFileException;

public abstract class FileExceptions {
    /**
     * Creates a NoSuchFileException for the given file.
     */
    public static NoSuchFileException noSuchFile(String str) {
        // Returns the exception without throwing it; the caller must throw it.
        return new NoSuchFileException(str);
    }
}
