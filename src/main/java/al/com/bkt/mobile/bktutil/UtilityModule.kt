/*
 * Sets up a Koin module for the utilities. DownloadNotificationManager is built once from the
 * Context that Koin resolves. Each request for LocationManager or IOUtility gets a new instance,
 * and every IOUtility shares that same manager.
 */
package al.com.bkt.mobile.bktutil

import al.com.bkt.mobile.bktutil.interfaces.LocationManager
import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.bktutil.util.LocationManagerImpl
import android.content.Context
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val utilityModule = module {
    single { DownloadNotificationManager(get<Context>()) }
    factory<LocationManager> { LocationManagerImpl(androidApplication()) }
    factory { IOUtility(get<DownloadNotificationManager>()) }
}
