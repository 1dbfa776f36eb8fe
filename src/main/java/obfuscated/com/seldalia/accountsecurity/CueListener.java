/*
 * Receives text cues from the player and forwards them. Cues that arrive as a list go to
 * CaptureBundle together with this listener, and grouped cues go to a static helper.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.common.text.CueGroup;
import com.fentavio.storyly.exoplayer2.core.offline.DownloadHelper;
import com.fentavio.storyly.exoplayer2.core.text.TextOutput;

import java.util.List;

public final class CueListener implements TextOutput {
    @Override // com.fentavio.storyly.exoplayer2.core.text.TextOutput
    public void onCues(List list) {
        // Passes this listener along with the list of cues.
        CaptureBundle.emitCues(this, list);
    }

    public CueListener() {
    }

    @Override // com.fentavio.storyly.exoplayer2.core.text.TextOutput
    public final void onCues(CueGroup cueGroup) {
        // Hands the whole group on without reading or changing it.
        DownloadHelper.d(cueGroup);
    }
}
