/*
 * ExtractorsFactory whose no-argument createExtractors returns the array from OggExtractor.a(),
 * while the Uri-and-map overload passes this factory with both arguments to
 * ExtractorsFactoryHelper.createFrom.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.net.Uri;

import com.fentavio.storyly.exoplayer2.extractor.extractor.Extractor;
import com.fentavio.storyly.exoplayer2.extractor.extractor.ExtractorsFactory;
import com.fentavio.storyly.exoplayer2.extractor.extractor.ogg.OggExtractor;

import java.util.Map;

public final class OggExtractorsFactory implements ExtractorsFactory {
    /**
     * OggExtractor.a() is called again on each request, and nothing is cached in this factory.
     */
    @Override // com.fentavio.storyly.exoplayer2.extractor.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return OggExtractor.a();
    }

    @Override // com.fentavio.storyly.exoplayer2.extractor.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryHelper.createFrom(this, uri, map);
    }
}
