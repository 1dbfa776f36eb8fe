/*
 * Ignores both the media period and the list it is given and returns Collections.emptyList(). That
 * list is immutable, so callers must not add to the result.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.core.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public abstract class MediaPeriodUtil {
    public static List emptyList(MediaPeriod mediaPeriod, List list) {
        return Collections.emptyList();
    }
}
