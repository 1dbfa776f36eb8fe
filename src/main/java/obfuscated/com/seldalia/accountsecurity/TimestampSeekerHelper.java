/*
 * release returns at once and calls nothing on the given seeker, which may be null.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.extractor.extractor.BinarySearchSeeker;

public abstract class TimestampSeekerHelper {

    public static void release(BinarySearchSeeker.TimestampSeeker seeker) {
    }
}
