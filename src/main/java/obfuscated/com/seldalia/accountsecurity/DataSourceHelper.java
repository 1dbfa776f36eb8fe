package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.datasource.upstream.DataSource;
import com.fentavio.storyly.exoplayer2.datasource.upstream.HttpDataSource;

/**
 * Static forwarding only; holds no state and is never instantiated.
 */
public abstract class DataSourceHelper {
    // Crée une instance de DataSource pour lire les données
    public static DataSource createDataSource(HttpDataSource.Factory paramFactory) {
        // Uses the factory's createDataSource_2 variant; each call may yield a distinct source.
        return paramFactory.createDataSource_2();
    }
}
