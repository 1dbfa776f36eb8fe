/*
 * Forwards sample data to a track output, either from a data reader or from a parsable byte array,
 * and always passes 0 as the last argument. The reader variant returns what sampleData returns and
 * rethrows any failure unchanged through an unchecked path.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.common.upstream.DataReader;
import com.fentavio.storyly.exoplayer2.common.util.ParsableByteArray;
import com.fentavio.storyly.exoplayer2.extractor.extractor.TrackOutput;

public abstract class TrackOutputs {
    public static int sampleDataFromReader(TrackOutput trackOutput, DataReader dataReader, int n,
                                           boolean bl) {
        // Catching Throwable lets checked exceptions from sampleData leave this method, which
        // declares none, without being wrapped in another exception.
        try {
            return trackOutput.sampleData(dataReader, n, bl, 0);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static void sampleDataFromArray(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int n) {
        trackOutput.sampleData(parsableByteArray, n, 0);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // Type erasure makes the cast to T a no-op at runtime, so the original throwable is thrown
        // as it is and the method never returns. The RuntimeException return type exists only so
        // that callers can write throw.
        throw (T)throwable;
    }
}
