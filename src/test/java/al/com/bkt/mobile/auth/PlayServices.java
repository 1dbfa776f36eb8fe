package al.com.bkt.mobile.auth;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Play services on the device: {@link Availability} reports it available, and the
 * fused provider of {@link Fused} knows the device's last position, {@link #location}, which a
 * test sets.
 */
public final class PlayServices {

    /** Where the device was last; null when it knows no position. */
    static Location location;

    /**
     * The class has no instances; it only groups the two shadows and the shared location.
     */
    private PlayServices() {
    }

    @Implements(GoogleApiAvailability.class)
    public static class Availability {
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(LocationServices.class)
    public static class Fused {
        @Implementation
        public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            // The proxy throws for every method except getLastLocation(), so any other use of the
            // provider fails at once.
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        // Reflection passes null args for a call without arguments, so overloads
                        // that take arguments are excluded.
                        if (method.getName().equals("getLastLocation") && args == null) {
                            // The task is already complete; when location is null, it completes
                            // with null.
                            return Tasks.forResult(location);
                        }
                        throw new UnsupportedOperationException(method.getName());
                    });
        }
    }
}
