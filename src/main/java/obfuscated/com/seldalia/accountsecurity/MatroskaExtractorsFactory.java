/*
 * Implements ExtractorsFactory in two ways: createExtractors() returns the array from
 * MatroskaExtractor.a() exactly as received, while the overload taking a Uri and map returns
 * whatever ExtractorsFactoryHelper.createFrom gives for this factory and both arguments.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.net.Uri;

import com.fentavio.storyly.exoplayer2.extractor.extractor.Extractor;
import com.fentavio.storyly.exoplayer2.extractor.extractor.ExtractorsFactory;
import com.fentavio.storyly.exoplayer2.extractor.extractor.mkv.MatroskaExtractor;

import java.util.Map;

public final class MatroskaExtractorsFactory implements ExtractorsFactory {
  @Override
  public final Extractor[] createExtractors() {
    Extractor[] extractors;
    extractors = MatroskaExtractor.a();
    return extractors;
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return ExtractorsFactoryHelper.createFrom(this, uri, map);
  }
}
