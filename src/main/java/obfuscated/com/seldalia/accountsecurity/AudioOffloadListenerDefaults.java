/*
 * Two static helpers take the player's audio offload listener and a boolean flag, ignore both, and
 * return at once, so a call has no effect.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.core.ExoPlayer;

// No-op bodies for ExoPlayer.AudioOffloadListener
public abstract class AudioOffloadListenerDefaults {
    public static void ignoreFirstOffloadFlag(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean bl) {
    }

    public static void ignoreSecondOffloadFlag(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean bl) {
    }
}
