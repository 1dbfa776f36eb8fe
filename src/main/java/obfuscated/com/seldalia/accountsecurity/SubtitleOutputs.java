package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.core.text.TextOutput;

import java.util.List;

/** No-op cue callback for a TextOutput. */
public abstract class SubtitleOutputs {

  /**
   * Empty body: the cues, even null or empty, never reach the output.
   */
  public static void emitCues(TextOutput textOutput, List cues) {
  }
}
