package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.common.PlaybackException;
import com.fentavio.storyly.exoplayer2.core.ExoPlayer;

public abstract class PlayerErrors {
    // Returns a reference to the player error
    public static PlaybackException getPlayerError(ExoPlayer ePlayer) {
        // Delegates to getPlayerError_2; the result is returned as is, with no null handling here.
        return ePlayer.getPlayerError_2();
    }
}
