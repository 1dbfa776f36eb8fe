/*
 * Provides a static setPlayerId helper with an empty body, so calling it leaves the DRM object,
 * the byte array and the player id unchanged.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.core.analytics.PlayerId;
import com.fentavio.storyly.exoplayer2.core.drm.ExoMediaDrm;

public abstract class ExoMediaDrmDefaults {
    public static void setPlayerId(ExoMediaDrm exoMediaDrm, byte[] bArr, PlayerId playerId) {
    }
}
