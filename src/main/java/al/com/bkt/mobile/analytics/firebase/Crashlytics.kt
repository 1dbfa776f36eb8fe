/*
 * Attaches the app's instance ID, customer type and user ID to Firebase Crashlytics crash reports.
 * Callers get an object through getInstance, which builds one only when Google Play services
 * report success. The setters then write straight to the shared Firebase instance and keep no
 * state of their own.
 */
package al.com.bkt.mobile.analytics.firebase

import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.KeyValueBuilder
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys

class Crashlytics private constructor() {

    fun setCustomKey(key: String, value: String) {
        Firebase.crashlytics.setCustomKey(key, value)
    }

    fun setDefaultCustomKeys() {
        Firebase.crashlytics.setCustomKeys(::populateCustomKeys)
    }

    /**
     * The default is evaluated on each call made without an argument, so it uses whichever
     * customer the provider holds at that moment.
     */
    fun setUserId(userId: String = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId().toString()) {
        Firebase.crashlytics.setUserId(userId)
    }

    companion object {

        const val INSTANCE_ID = "INSTANCE_ID"

        const val CUSTOMER_TYPE = "CUSTOMER_TYPE"

        const val PUSH_TOKEN = "PUSH_TOKEN"

        /**
         * Returns null on devices without usable Play services, so callers must handle a missing
         * instance.
         */
        fun getInstance(context: Context): Crashlytics? {
            return if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                Crashlytics()
            } else {
                null
            }
        }

        private fun populateCustomKeys(builder: KeyValueBuilder) {
            builder.key(
                INSTANCE_ID,
                InstanceDataProviderFactory.instanceDataProvider.getInstanceId()
            )
            val typeOfCustomer = CustomerInfoProviderFactory.customerType
            // A missing customer type is recorded as an empty string rather than left unset.
            builder.key(CUSTOMER_TYPE, typeOfCustomer?.name ?: "")
        }
    }
}
