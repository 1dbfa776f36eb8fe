package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

/**
 * Default getIdentifier body of {@link CameraFilter}.
 */
public abstract class CameraFilters {

    /**
     * Every filter that does not name its own identifier shares the default one.
     */
    public static Identifier getIdentifier(CameraFilter filter) {
        // The shared constant, so all such filters give equal identifiers.
        return CameraFilter.DEFAULT_ID;
    }
}
