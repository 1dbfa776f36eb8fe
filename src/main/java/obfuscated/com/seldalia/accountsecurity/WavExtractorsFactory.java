/*
 * ExoPlayer extractors factory for WAV input. The no-argument overload takes its extractor array
 * from WavExtractor's static a(). The URI and header overload does not pick extractors itself; it
 * passes this factory, the URI and the headers to ExtractorsFactoryDefaults and returns whatever
 * that yields.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.net.Uri;

import com.fentavio.storyly.exoplayer2.extractor.extractor.Extractor;
import com.fentavio.storyly.exoplayer2.extractor.extractor.ExtractorsFactory;
import com.fentavio.storyly.exoplayer2.extractor.extractor.wav.WavExtractor;

import java.util.Map;

public final class WavExtractorsFactory implements ExtractorsFactory {
      @Override
      public final Extractor[] createExtractors() {
         // A new array is not built here; the result of WavExtractor.a() is returned as is.
         return WavExtractor.a();
      }

      @Override
      public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
         // The factory passes itself so the shared helper works against this instance rather than
         // a default one.
         return ExtractorsFactoryDefaults.createExtractors(this, uri, responseHeaders);
      }
   }
