import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/**
 * Rewrites an AAR built on the old support library (android.support.*) to androidx, as an
 * Android build's jetifier does: its classes, res and manifest. Run with the JDK's
 * single-file launcher and jetifier-processor on the class path:
 *   java -cp <jetifier jars> build/Jetify.java <in.aar> <out.aar>
 */
public class Jetify {
  @SuppressWarnings("deprecation")
  public static void main(String[] args) {
    // The processor uses jetifier's bundled default mapping from support-library names to
    // androidx; the positional flags go to the library as they are.
    Processor processor = Processor.Companion.createProcessor3(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
    // One mapping: args[0] is read and args[1] is written. Fewer than two arguments throws
    // ArrayIndexOutOfBoundsException.
    processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
  }
}
