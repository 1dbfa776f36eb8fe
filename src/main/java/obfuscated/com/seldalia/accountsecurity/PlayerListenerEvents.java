/*
 * Static hooks, one for each player listener event, each taking a Player.Listener followed by that
 * event's values. Every body is empty: no method reads its arguments, calls back into the
 * listener, touches the player or returns a value. Invoking any of them, any number of times and
 * in any order, therefore leaves listener, player and arguments unchanged. Because nothing is
 * dereferenced, a null listener or null event argument passes through without raising an
 * exception.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.common.DeviceInfo;
import com.fentavio.storyly.exoplayer2.common.MediaItem;
import com.fentavio.storyly.exoplayer2.common.MediaMetadata;
import com.fentavio.storyly.exoplayer2.common.PlaybackException;
import com.fentavio.storyly.exoplayer2.common.PlaybackParameters;
import com.fentavio.storyly.exoplayer2.common.Player;
import com.fentavio.storyly.exoplayer2.common.Timeline;
import com.fentavio.storyly.exoplayer2.common.Tracks;
import com.fentavio.storyly.exoplayer2.common.audio.AudioAttributes;
import com.fentavio.storyly.exoplayer2.common.metadata.Metadata;
import com.fentavio.storyly.exoplayer2.common.text.CueGroup;
import com.fentavio.storyly.exoplayer2.common.trackselection.TrackSelectionParameters;
import com.fentavio.storyly.exoplayer2.common.video.VideoSize;

import java.util.List;

public abstract class PlayerListenerEvents {
   /**
    * The repeat mode int is accepted but not checked, so an out-of-range value is not rejected.
    */
   public static void onRepeatModeChanged(Player.Listener listener, int repeatMode) {
   }

   /**
    * Both seek increment hooks ignore the millisecond value, so zero or negative increments are
    * accepted silently.
    */
   public static void onSeekBackIncrementChanged(Player.Listener listener, long incrementMs) {
   }

   public static void onSeekForwardIncrementChanged(Player.Listener listener, long incrementMs) {
   }

   public static void onSeekProcessed(Player.Listener listener) {
   }

   public static void onIsPlayingChanged(Player.Listener listener, boolean isPlaying) {
   }

   public static void onLoadingChanged(Player.Listener listener, boolean isLoading) {
   }

   /**
    * Width and height are not validated; zero or negative sizes produce no error.
    */
   public static void onSurfaceSizeChanged(Player.Listener listener, int width, int height) {
   }

   /**
    * Neither the timeline nor the reason code is inspected, so an empty timeline is handled the
    * same as any other.
    */
   public static void onTimelineChanged(Player.Listener listener, Timeline timeline, int reason) {
   }

   public static void onTrackSelectionParametersChanged(Player.Listener listener, TrackSelectionParameters parameters) {
   }

   public static void onTracksChanged(Player.Listener listener, Tracks tracks) {
   }

   public static void onVideoSizeChanged(Player.Listener listener, VideoSize videoSize) {
   }

   public static void onVolumeChanged(Player.Listener listener, float volume) {
   }

   public static void onAudioAttributesChanged(Player.Listener listener, AudioAttributes audioAttributes) {
   }

   public static void onPlaybackSuppressionReasonChanged(Player.Listener listener, int reason) {
   }

   public static void onAvailableCommandsChanged(Player.Listener listener, Player.Commands commands) {
   }

   public static void onCues(Player.Listener listener, CueGroup cueGroup) {
   }

   /**
    * The cue list is never iterated, so null, empty or very large lists all cost nothing.
    */
   public static void onCueList(Player.Listener listener, List cues) {
   }

   public static void onDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) {
   }

   /**
    * The volume and mute flag are independent inputs here, and neither one is stored.
    */
   public static void onDeviceVolumeChanged(Player.Listener listener, int volume, boolean muted) {
   }

   /**
    * This aggregate hook does not split the events into the per-event hooks above, so calling it
    * does not stand in for calling them.
    */
   public static void onEvents(Player.Listener listener, Player player, Player.Events events) {
   }

   public static void onShuffleModeEnabledChanged(Player.Listener listener, boolean enabled) {
   }

   public static void onSkipSilenceEnabledChanged(Player.Listener listener, boolean enabled) {
   }

   public static void onIsLoadingChanged(Player.Listener listener, boolean isLoading) {
   }

   public static void onMaxSeekToPreviousPositionChanged(Player.Listener listener, long positionMs) {
   }

   public static void onMediaItemTransition(Player.Listener listener, MediaItem mediaItem, int reason) {
   }

   public static void onMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
   }

   public static void onMetadataChanged(Player.Listener listener, Metadata metadata) {
   }

   public static void onPlayWhenReadyChanged(Player.Listener listener, boolean playWhenReady, int reason) {
   }

   public static void onPlaybackParametersChanged(Player.Listener listener, PlaybackParameters parameters) {
   }

   public static void onPlaybackStateChanged(Player.Listener listener, int state) {
   }

   public static void onPositionDiscontinuity(Player.Listener listener, int reason) {
   }

   /**
    * The exception is neither rethrown nor logged; a caller relying on this hook to surface
    * failures will see nothing.
    */
   public static void onPlayerError(Player.Listener listener, PlaybackException error) {
   }

   public static void onPlayerErrorChanged(Player.Listener listener, PlaybackException error) {
   }

   /**
    * This combined play-when-ready and state hook ignores both values, like the separate hooks
    * above it.
    */
   public static void onPlayerStateChanged(Player.Listener listener, boolean playWhenReady, int state) {
   }

   public static void onPlaylistMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
   }

   public static void onSeekBackEnabledChanged(Player.Listener listener, int value) {
   }

   /**
    * The old and new positions are not compared, so identical positions raise no distinction.
    */
   public static void onPositionDiscontinuityDetail(Player.Listener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
   }

   /**
    * Nothing is released or cleared, so the listener stays usable after this call.
    */
   public static void onPlayerReleased(Player.Listener listener) {
   }
}
