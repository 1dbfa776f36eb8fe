/*
 * Carries the single isCompanyProfile flag to and from a Bundle or SavedStateHandle, always under
 * the same "isCompanyProfile" key. Both readers fall back to false when the key is absent, which
 * matches the constructor default.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BusinessProfileSettingsFragmentArgs(
        val isCompanyProfile: Boolean = false
) : NavArgs {
        fun toBundle(): Bundle {
                val result = Bundle()
                // The flag is written even when it is false, so fromBundle finds the key instead
                // of falling back to the default.
                result.putBoolean("isCompanyProfile", this.isCompanyProfile)
                return result
        }

        fun toSavedStateHandle(): SavedStateHandle {
                val result = SavedStateHandle()
                result["isCompanyProfile"] = this.isCompanyProfile
                return result
        }

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): BusinessProfileSettingsFragmentArgs {
                        // Sets the bundle's class loader to this class's loader before any value
                        // is read from it.
                        bundle.classLoader = BusinessProfileSettingsFragmentArgs::class.java.classLoader
                        val __companyProfile : Boolean
                        // A missing key yields false, and a present key is read as stored, so a
                        // bundle built by toBundle round-trips exactly.
                        if (bundle.containsKey("isCompanyProfile")) {
                                __companyProfile = bundle.getBoolean("isCompanyProfile")
                        } else {
                                __companyProfile = false
                        }
                        return BusinessProfileSettingsFragmentArgs(__companyProfile)
                }

                @JvmStatic
                fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                        BusinessProfileSettingsFragmentArgs {
                        val __companyProfile : Boolean?
                        if (savedStateHandle.contains("isCompanyProfile")) {
                                __companyProfile = savedStateHandle["isCompanyProfile"]
                                // Unlike fromBundle, this path rejects a key that is present but
                                // null instead of defaulting it. For example, a handle holding
                                // isCompanyProfile = null throws IllegalArgumentException.
                                if (__companyProfile == null) {
                                        throw IllegalArgumentException(
                                                "Argument \"isCompanyProfile\" of type boolean does not "
                                                        + "support null values")
                                }
                        } else {
                                __companyProfile = false
                        }
                        return BusinessProfileSettingsFragmentArgs(__companyProfile)
                }
        }
}
