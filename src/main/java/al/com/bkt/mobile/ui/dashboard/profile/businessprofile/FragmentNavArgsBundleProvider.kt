/*
 * Wraps a Fragment as a zero-argument function that returns the fragment's arguments Bundle each
 * time it is called.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

private class FragmentNavArgsBundleProvider(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        // Null arguments throw IllegalStateException, and the message names the fragment.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
