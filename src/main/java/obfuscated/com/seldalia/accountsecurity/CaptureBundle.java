package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.core.text.TextOutput;

import java.util.List;

/**
 * Default onCues(List) body of {@link TextOutput}.
 */
public abstract class CaptureBundle {

    /**
     * The list form of the callback is the older one; by default it ignores the cues, which
     * arrive through onCues(CueGroup) instead.
     */
    public static void emitCues(TextOutput output, List cues) {
    }
}
