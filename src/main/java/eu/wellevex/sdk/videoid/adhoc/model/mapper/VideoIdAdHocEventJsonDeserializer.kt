/*
 * Extends the base video ID event deserializer for ad hoc sessions. It registers the event name
 * "FrameCapture.Start" with FrameCaptureStart and adds no extra types.
 */
package eu.wellevex.sdk.videoid.adhoc.model.mapper

import eu.wellevex.sdk.videoid.adhoc.model.FrameCaptureStart
import eu.wellevex.sdk.videoid.model.mapper.custom.VideoIdEventJsonDeserializer
import java.lang.reflect.Type
import kotlin.reflect.KClass

class VideoIdAdHocEventJsonDeserializer(isDebugMode: Boolean) : VideoIdEventJsonDeserializer(isDebugMode) {

    override fun extraClasses(): List<Pair<String, KClass<*>>> {
        return listOf<Pair<String, KClass<*>>>("FrameCapture.Start" to FrameCaptureStart::class)
    }

    override fun extraTypes(): List<Pair<String, Type>> {
        return emptyList()
    }
}
