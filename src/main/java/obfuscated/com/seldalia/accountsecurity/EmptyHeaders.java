/*
 * Returns an immutable empty header map for any data source, and never reads the argument.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.datasource.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public abstract class EmptyHeaders {
   public static Map responseHeaders(DataSource dataSource) {
      return Collections.emptyMap();
   }
}
