/*
 * Persists onboarding lookup data and the ongoing application's stage and email in AppSecurity's
 * encrypted storage under fixed keys. Lookup data round-trips as Gson JSON and the stage as its
 * enum name. Failed reads fall back to null or Stage.NONE rather than throwing.
 * neverDisplayExistedOngoingApplication clears the stage and email and then sets a boolean flag
 * that isOngoingApplicationExisted also checks.
 */
package al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.feature.digitalonboarding.data.model.LookupData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.Stage
import com.google.gson.Gson
import com.seldalia.appsecurity.AppSecurity

private const val DIGITAL_ONBOARDING_LOOKUP_DATA = "DIGITAL_ONBOARDING_LOOKUP_DATA"
private const val DIGITAL_ONBOARDING_ONGOING_STAGE = "DIGITAL_ONBOARDING_ONGOING_STAGE"
private const val DIGITAL_ONBOARDING_ONGOING_EMAIL = "DIGITAL_ONBOARDING_ONGOING_EMAIL"
private const val DIGITAL_ONBOARDING_NEVER_DISPLAY_ONGOING_APPLICATION_AGAIN =
    "DIGITAL_ONBOARDING_NEVER_DISPLAY_ONGOING_APPLICATION_AGAIN"

class DigitalOnboardingDataProviderImp : DigitalOnboardingDataProvider {

    override fun setLookupData(data: LookupData) {

        val json = Gson().toJson(data)
        AppSecurity.putEncryptedString(DIGITAL_ONBOARDING_LOOKUP_DATA, json)
    }

    override val lookupData: LookupData?
        get() {
            val data = AppSecurity.getEncryptedString(
                key = DIGITAL_ONBOARDING_LOOKUP_DATA,
                defaultValue = null
            )
            return try {
                // An absent value reaches Gson as null, which makes fromJson return null.
                // Malformed JSON throws, and the catch also gives null.
                return Gson().fromJson(data, LookupData::class.java)
            } catch (e: Exception) {
                null
            }
        }


    override fun removeLookupData() {
        // Clearing is done by writing null under the key rather than by a separate remove call.
        AppSecurity.putEncryptedString(key = DIGITAL_ONBOARDING_LOOKUP_DATA, value = null)
    }

    override fun setOngoingApplication(stage: Stage, email: String) {
        AppSecurity.putEncryptedString(key = DIGITAL_ONBOARDING_ONGOING_STAGE, value = stage.name)
        AppSecurity.putEncryptedString(key = DIGITAL_ONBOARDING_ONGOING_EMAIL, value = email)
    }


    override val ongoingApplicationStage: Stage
        get() {
            val data = AppSecurity.getEncryptedString(
                key = DIGITAL_ONBOARDING_ONGOING_STAGE,
                defaultValue = null
            )
            return try {
                // A missing value becomes "", so valueOf throws IllegalArgumentException and the
                // catch yields Stage.NONE. Any stored name that matches no constant ends the same
                // way.
                return Stage.valueOf(data.orEmpty())
            } catch (e: Exception) {
                Stage.NONE
            }
        }


    override val ongoingApplicationEmail: String?
        get() {
            return AppSecurity.getEncryptedString(
                key = DIGITAL_ONBOARDING_ONGOING_EMAIL,
                defaultValue = null
            )
        }

    override fun isOngoingApplicationExisted(): Boolean {
        // Returns true only when the stage is not NONE, the email is non-empty and the
        // never-display flag, read with a default of false, is unset. For example, a stored stage
        // with an empty email gives false.
        return ongoingApplicationStage != Stage.NONE && ongoingApplicationEmail?.isNotEmpty().isTrue() && !AppSecurity.getEncryptedBoolean(
            key = DIGITAL_ONBOARDING_NEVER_DISPLAY_ONGOING_APPLICATION_AGAIN,
            defaultValue = false
        )
    }

    override fun neverDisplayExistedOngoingApplication() {
        // No method in this class sets the flag back to false. Once this runs,
        // isOngoingApplicationExisted stays false even after a later setOngoingApplication.
        removeOngoingApplication()
        AppSecurity.putEncryptedBoolean(
            key = DIGITAL_ONBOARDING_NEVER_DISPLAY_ONGOING_APPLICATION_AGAIN,
            value = true
        )
    }


    override fun removeOngoingApplication() {
        // Leaves the never-display flag as it is.
        AppSecurity.putEncryptedString(key = DIGITAL_ONBOARDING_ONGOING_STAGE, value = null)
        AppSecurity.putEncryptedString(key = DIGITAL_ONBOARDING_ONGOING_EMAIL, value = null)
    }
}
