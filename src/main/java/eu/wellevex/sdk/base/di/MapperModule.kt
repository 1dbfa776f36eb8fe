/*
 * Registers the SDK's mappers in a Koin module. Image converters and video overlay mappers are
 * factories, so each lookup builds a new instance. Repository, barcode, picture result, error and
 * media buffer mappers are singletons held by the container. Several image mappers share the
 * Mapper<*, *> type, so only their qualifier tells them apart. The videoid.session scope is
 * declared here as well.
 */
package eu.wellevex.sdk.base.di

import android.graphics.Bitmap
import com.google.gson.Gson
import eu.wellevex.sdk.base.di.qualifiers.QGson
import eu.wellevex.sdk.base.di.qualifiers.QPictureImageToBinaryBitmap
import eu.wellevex.sdk.base.di.qualifiers.QPreviewImageToJPEG
import eu.wellevex.sdk.base.di.qualifiers.QPreviewPictureMapper
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.modules.errorreport.model.mapper.ErrorMapper
import eu.wellevex.sdk.modules.repository.model.mapper.IcaoRadioMapper
import eu.wellevex.sdk.modules.scan.barcode.model.mapper.PictureResultMapper
import eu.wellevex.sdk.modules.scan.barcode.model.mapper.ReaderMapper
import eu.wellevex.sdk.modules_framework.image.transform.PictureImageToBinaryBitmapMapper
import eu.wellevex.sdk.modules_framework.image.transform.PictureImageToBitmapMapper
import eu.wellevex.sdk.modules_framework.image.transform.PreviewImageToJPEG
import eu.wellevex.sdk.modules_framework.image.transform.PreviewImageToPictureImageMapper
import eu.wellevex.sdk.modules_framework.otp.model.mapper.SmsMapper
import eu.wellevex.sdk.videoid.adhoc.streaming.model.mapper.MediaBufferMapper
import eu.wellevex.sdk.videoid.model.mapper.HighLightsMapper
import eu.wellevex.sdk.videoid.model.mapper.RectangleHighlightMapper
import eu.wellevex.sdk.videoid.model.mapper.RoiMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object MapperModule : Function1<Module, Unit> {

  override fun invoke(module: Module) {
    // Bound as Mapper<*, *> under QPreviewPictureMapper, so a lookup must pass that qualifier to
    // find it.
    module.factory<Mapper<*, *>>(qualifier = QPreviewPictureMapper) {
      PreviewImageToPictureImageMapperFactory.create(this, it)
    }

    // No type argument is given, so the binding type is whatever create returns, with no
    // qualifier.
    module.factory {
      PictureImageToBitmapMapperFactory.create(this, it)
    }

    module.factory<Mapper<*, *>>(qualifier = QPictureImageToBinaryBitmap) {
      PictureImageToBinaryBitmapMapperFactory.create(this, it)
    }

    module.factory<Mapper<*, *>>(qualifier = QPreviewImageToJPEG) {
      PreviewImageToJpegFactory.create(this, it)
    }

    module.factory {
      RoiMapperFactory.create(this, it)
    }

    // The factory object is called directly instead of through create, and gets the lambda's Scope
    // receiver and parameters.
    module.factory {
      HighLightsMapperFactory(this, it)
    }

    module.factory {
      RectangleHighlightMapperFactory(this, it)
    }

    module.single { IcaoRadioMapper() }

    module.single { ReaderMapper() }

    // As a single, only the parameters of the first resolution are used, and every later lookup
    // returns that same instance.
    module.single {
      PictureResultMapperFactory(this, it)
    }

    module.single {
      ErrorMapperProvider.create(this, it)
    }

    // StreamingScope and VideoSourceBufferScope reach this scope through the same string passed to
    // getScope.
    module.scope(named("videoid.session"), VideoIdScopeDefinition)

    module.single { MediaBufferMapper() }

    // A factory gives each user its own Gson instance.
    module.factory<Gson>(qualifier = QGson) { Gson() }
    module.factory(definition = SmsMapperFactory)
  }
}
