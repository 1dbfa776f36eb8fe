/*
 * Supplies extractors for FLAC input. The overload taking a Uri and a map hands off to a shared
 * helper, and the no-argument overload returns the extractors that FlacExtractor builds.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.net.Uri;

import com.fentavio.storyly.exoplayer2.extractor.extractor.Extractor;
import com.fentavio.storyly.exoplayer2.extractor.extractor.ExtractorsFactory;
import com.fentavio.storyly.exoplayer2.extractor.extractor.flac.FlacExtractor;

import java.util.Map;

public final class FlacExtractorsFactory implements ExtractorsFactory {
    public FlacExtractorsFactory() {
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Passes the Uri, the map and this factory through unchanged.
        return ExtractorsFactoryHelper.createFrom(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return FlacExtractor.a();
    }
}
