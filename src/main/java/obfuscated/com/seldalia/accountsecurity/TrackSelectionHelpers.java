/*
 * Static hooks around a track selection. Three of them take a selection and change no state, and
 * canCancelLoad answers false.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.core.source.chunk.Chunk;
import com.fentavio.storyly.exoplayer2.core.trackselection.ExoTrackSelection;

import java.util.List;

public abstract class TrackSelectionHelpers {
    public static void enableSelection(ExoTrackSelection trackSelection){
        // Intentionally does nothing.
    }

    public static void disableSelection(ExoTrackSelection trackSelection){
        // Intentionally does nothing.
    }

    /**
     * The position, the chunk and the queue are never read, so the answer is false for every
     * input.
     */
    public static boolean canCancelLoad(ExoTrackSelection trackSelection, long playbackPositionUs, Chunk loadingChunk, List queue){
        return false;
    }

    public static void setSelectionEnabled(ExoTrackSelection trackSelection, boolean selectedEnabled){
        // Intentionally does nothing.
    }
}
