/*
 * Wraps one camera id as a CameraX camera filter. Filtering hands that id and the candidate list
 * to a static coordinator helper, and the identifier comes from a shared CameraFilters helper.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class CameraIdFilter implements CameraFilter {
    /**
     * Set once in the constructor and passed unchanged to the coordinator helper on every filter
     * call.
     */
    public final String mCameraId;

    public CameraIdFilter(String str) {
        this.mCameraId = str;
    }

    @Override // androidx.camera.core.CameraFilter
    public final List filter(List list) {
        return Camera2CameraCoordinator.a(this.mCameraId, list);
    }

    @Override // androidx.camera.core.CameraFilter
    public Identifier getIdentifier() {
        return CameraFilters.getIdentifier(this);
    }
}
