package obfuscated.com.seldalia.accountsecurity;

import android.net.Uri;

import com.fentavio.storyly.exoplayer2.extractor.extractor.Extractor;
import com.fentavio.storyly.exoplayer2.extractor.extractor.ExtractorsFactory;

import java.util.Map;

/**
 * Default createExtractors(Uri, Map) body of {@link ExtractorsFactory}.
 */
public abstract class ExtractorsFactoryHelper {

    /**
     * The Uri and response headers do not narrow the choice; the factory's full array is
     * returned.
     */
    public static Extractor[] createFrom(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
        // Neither uri nor responseHeaders is read here, so null for either passes.
        return factory.createExtractors();
    }
}
