/*
 * Registers two Koin singletons: the IH264Encoder implementation and an X264Encoder built with no
 * arguments. Each is created once, on its first request, and then shared.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.IH264Encoder
import eu.wellevex.sdk.h264encoder.X264Encoder
import eu.wellevex.sdk.modules_framework.video.H264EncoderImp
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object H264EncoderModule: (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single {
            H264EncoderFactory(this, it)
        }
        module.single {
            X264EncoderFactory(this, it)
        }
    }

    object H264EncoderFactory : (Scope, ParametersHolder) -> IH264Encoder {
        override fun invoke(scope: Scope, parameter: ParametersHolder): IH264Encoder {
            // The single argument is resolved from the scope by type at creation time; if no
            // definition matches, Koin fails this lookup.
            return H264EncoderImp(
                scope.get()
            )
        }
    }

    object X264EncoderFactory : (Scope, ParametersHolder) -> X264Encoder {
        override fun invoke(scope: Scope, parameter: ParametersHolder): X264Encoder {
            return X264Encoder()
        }
    }
}
