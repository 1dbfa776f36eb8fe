/*
 * Contract for setting up an analytics library and returning its event recorder.
 */
package al.com.bkt.mobile.analytics

import al.com.bkt.mobile.analytics.data.InitializationData

interface AnalyticLibraryInitializer {
    fun init(initializationData: InitializationData): EventRecorder
}
