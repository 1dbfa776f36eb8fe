/*
 * Supplies extractors through ExtractorsFactory: the no-argument form returns whatever
 * Mp4Extractor.a() yields, and the URI form hands the factory itself, with the URI and map, to
 * ExtractorsFactoryDefaults.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.net.Uri;

import com.fentavio.storyly.exoplayer2.extractor.extractor.Extractor;
import com.fentavio.storyly.exoplayer2.extractor.extractor.ExtractorsFactory;
import com.fentavio.storyly.exoplayer2.extractor.extractor.mp4.Mp4Extractor;

import java.util.Map;

public final class Mp4ExtractorsFactory
implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return Mp4Extractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
