/*
 * Wraps a ComponentCallbacks, an optional qualifier and optional parameters as a zero-argument
 * function that resolves a JWTUtil from Koin each time it is invoked.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.data.authentication.JWTUtil
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class JwtUtilKoinProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Lambda<JWTUtil>(0),
    Function0<JWTUtil> {
    /**
     * The lookup happens inside invoke, not when the object is constructed.
     */
    override fun invoke(): JWTUtil =
        callbacks.getKoinScope().get<JWTUtil>(qualifier, parameters)
}
