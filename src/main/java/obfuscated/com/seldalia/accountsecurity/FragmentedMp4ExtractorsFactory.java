/*
 * Implements an extractor factory whose no-argument method returns the array from
 * FragmentedMp4Extractor.a. The overload that takes a URI and a map passes this factory and both
 * arguments to ExtractorsFactoryHelper.createFrom.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.net.Uri;

import com.fentavio.storyly.exoplayer2.extractor.extractor.Extractor;
import com.fentavio.storyly.exoplayer2.extractor.extractor.ExtractorsFactory;
import com.fentavio.storyly.exoplayer2.extractor.extractor.mp4.FragmentedMp4Extractor;

import java.util.Map;

public final class FragmentedMp4ExtractorsFactory implements ExtractorsFactory  {
    @Override
    public final Extractor[] createExtractors() {
        return FragmentedMp4Extractor.a();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryHelper.createFrom(this, uri, map);
    }

}
