/*
 * Provides a static helper that ignores the given ad view provider and returns an immutable empty
 * list of ad overlays.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.common.ui.AdViewProvider;
import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class AdViewProviders {
    public static List getAdOverlays(AdViewProvider adViewProvider) {
        return ImmutableList.of();
    }
}
