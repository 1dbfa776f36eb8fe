/*
 * Extractors factory bound to one Format. The no-argument createExtractors passes that format to
 * the static DefaultMediaSourceFactory.a. The uri-and-headers variant hands this factory, the uri
 * and the headers to ExtractorsFactoryHelper.createFrom.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.net.Uri;

import com.fentavio.storyly.exoplayer2.common.Format;
import com.fentavio.storyly.exoplayer2.core.source.DefaultMediaSourceFactory;
import com.fentavio.storyly.exoplayer2.extractor.extractor.Extractor;
import com.fentavio.storyly.exoplayer2.extractor.extractor.ExtractorsFactory;

import java.util.Map;

public final class FormatExtractorsFactory implements ExtractorsFactory {
   /**
    * Fixed at construction, so every no-argument createExtractors call builds extractors for the
    * same format.
    */
   public final Format format;

   public FormatExtractorsFactory(Format format) {
      this.format = format;
   }

   @Override
   public final Extractor[] createExtractors() {
      return DefaultMediaSourceFactory.a(this.format);
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
      return ExtractorsFactoryHelper.createFrom(this, uri, responseHeaders);
   }
}
