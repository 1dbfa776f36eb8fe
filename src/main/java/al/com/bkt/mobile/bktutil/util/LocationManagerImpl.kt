/*
 * Reads the device's last known location from the fused location provider, either through
 * callbacks or as a suspending call. Both paths first require fine or coarse location permission.
 * A non-null result passes through cacheLocation, and a null result is replaced by
 * fallbackLocation(), which currently yields null.
 */
package al.com.bkt.mobile.bktutil.util

import al.com.bkt.mobile.bktutil.exceptions.LocationExceptions
import al.com.bkt.mobile.bktutil.interfaces.LocationManager

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location

import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import kotlinx.coroutines.tasks.await

class LocationManagerImpl(val context: Context) : LocationManager {

    private var fusedClient: FusedLocationProviderClient? =
        LocationServices.getFusedLocationProviderClient(context)

    @SuppressLint("MissingPermission")
    override fun getLastKnownLocation(
        onLocationResult: (Location?) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // Fails only when neither fine nor coarse permission is granted; either one is enough to
        // continue.
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) onFailure.invoke(LocationExceptions.PermissionException)
        else fusedClient?.lastLocation?.addOnSuccessListener { locationResult ->
            onLocationResult.invoke(locationResult?.also { it.cacheLocation() } ?: fallbackLocation())
        }?.addOnFailureListener { e ->
            onFailure.invoke(e)
        } ?: onFailure.invoke(LocationExceptions.ProviderClientException)
    }

    @SuppressLint("MissingPermission")
    @Throws(LocationExceptions.PermissionException::class)
    override suspend fun getLastKnownLocationAsync(): Location? {
        // Unlike the callback version, a null client here returns fallbackLocation() instead of
        // failing, and await rethrows a failed task as an exception to the caller.
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) throw LocationExceptions.PermissionException
        else return fusedClient?.lastLocation?.await()
            ?.also { it.cacheLocation() }
            ?: fallbackLocation()
    }

    private fun Location.cacheLocation() {
    }

    /**
     * Returning null means callers must handle a null location on every path.
     */
    private fun fallbackLocation(): Location? {
        return null
    }
}
