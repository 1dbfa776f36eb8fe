/*
 * Answers whether a camera supports the given use cases; it returns true for every input and reads
 * neither argument.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.Camera;
import androidx.camera.core.UseCase;

public abstract class CameraUseCaseSupport {
    public static boolean supportsUseCases(Camera camera, UseCase... useCases) {
        return true;
    }
}
