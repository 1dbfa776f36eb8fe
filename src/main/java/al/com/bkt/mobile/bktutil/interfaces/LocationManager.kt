/*
 * Fetches the last known location through callbacks or a suspending call; either may yield null.
 */
package al.com.bkt.mobile.bktutil.interfaces

import al.com.bkt.mobile.bktutil.exceptions.LocationExceptions
import android.location.Location

interface LocationManager {
    
    @Throws(LocationExceptions::class)
    fun getLastKnownLocation(
        onLocationResult: (location: Location?) -> Unit,
        onFailure: (exception: Exception) -> Unit
    )

    @Throws(LocationExceptions::class)
    suspend fun getLastKnownLocationAsync(): Location?
}
