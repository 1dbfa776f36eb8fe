/*
 * Rebuilds the waiting screen's arguments from a navigation Bundle, as navArgs does on first
 * access in WaitingFragment; domainData is the only argument.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.waiting

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of the documents' waiting screen: the application's domainData, required.
 */
data class WaitingFragmentArgs(
  val domainData: DomainStepData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WaitingFragmentArgs {
      // Set before reading, so that the Bundle can load domainData's class when it unmarshals the
      // value.
      bundle.classLoader = WaitingFragmentArgs::class.java.classLoader
      val __domainData = bundle.get("domainData") as DomainStepData?
        ?: throw IllegalArgumentException("Required argument \"domainData\" is missing or null")
      return WaitingFragmentArgs(__domainData)
    }
  }
}
