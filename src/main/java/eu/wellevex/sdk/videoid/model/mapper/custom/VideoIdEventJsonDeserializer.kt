package eu.wellevex.sdk.videoid.model.mapper.custom

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import eu.wellevex.sdk.domain.Generated
import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.Notification
import eu.wellevex.sdk.videoid.control.model.CameraSwitch
import eu.wellevex.sdk.videoid.control.model.Flash
import eu.wellevex.sdk.videoid.control.model.scan.ScanFrameRequest
import eu.wellevex.sdk.videoid.model.DeviceSecurity
import eu.wellevex.sdk.videoid.model.HighLights
import eu.wellevex.sdk.videoid.model.MediaTurnOff
import eu.wellevex.sdk.videoid.model.MediaTurnOn
import eu.wellevex.sdk.videoid.model.RoiHighlight
import eu.wellevex.sdk.videoid.model.RoiShow
import eu.wellevex.sdk.videoid.model.ServerTerms
import eu.wellevex.sdk.videoid.model.StatsReportScheduler
import eu.wellevex.sdk.videoid.model.StreamResume
import eu.wellevex.sdk.videoid.model.StreamStart
import eu.wellevex.sdk.videoid.model.VideoIdCompleted
import eu.wellevex.sdk.videoid.model.VideoIdError
import eu.wellevex.sdk.videoid.model.VideoIdEvent
import eu.wellevex.sdk.videoid.model.compose.ClassPhase
import java.lang.reflect.Type
import kotlin.reflect.KClass

@Generated
open class VideoIdEventJsonDeserializer(private val isDebugMode: Boolean) : JsonDeserializer<VideoIdEvent> {

    // Extra event data classes; an entry replaces the default one with the same event name
    open fun extraClasses(): List<Pair<String, KClass<*>>> = emptyList()

    // Extra event data types, used when no class is mapped for the event name
    open fun extraTypes(): List<Pair<String, Type>> = emptyList()

    private val classes: Map<String, KClass<*>> =
        mapOf(
            "Server.Terms" to ServerTerms::class,
            "ScanFrame.Requested" to ScanFrameRequest::class,
            "Phase.Start" to ClassPhase::class,
            "Phase.Complete" to ClassPhase::class,
            "Roi.Show" to RoiShow::class,
            "Roi.Highlight" to RoiHighlight::class,
            "VideoID.Failed" to VideoIdError::class,
            "VideoScan.Failed" to VideoIdError::class,
            "SmileID.Failed" to VideoIdError::class,
            "CertID.Failed" to VideoIdError::class,
            "VideoID.Completed" to VideoIdCompleted::class,
            "VideoScan.Completed" to VideoIdCompleted::class,
            "SmileID.Completed" to VideoIdCompleted::class,
            "CertID.Completed" to VideoIdCompleted::class,
            "Notification.Show" to Notification::class,
            "Flash.On" to Flash::class,
            "Highlight.Show" to HighLights::class,
            "MediaSource.TurnOn" to MediaTurnOn::class,
            "MediaSource.TurnOff" to MediaTurnOff::class,
            "Camera.Switch" to CameraSwitch::class,
            "Stream.Start" to StreamStart::class,
            "Stream.Resume" to StreamResume::class,
            "StreamStats.Start" to StatsReportScheduler::class,
            "Device.Security" to DeviceSecurity::class
        ).plus(extraClasses())

    private val types: Map<String, Type> = extraTypes().associate { it }

    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): VideoIdEvent {
        val jsonObject = json.asJsonObject
        return VideoIdEvent(
            id = jsonObject["id"].asInt,
            name = jsonObject["name"].asString,
            time = jsonObject["time"].asLong,
            ack = jsonObject["ack"].asBoolean,
            data = jsonObject["data"].let {
                if (it != null && !it.isJsonNull && (!it.isJsonObject || it.asJsonObject.size() != 0)) {
                    if (it.isJsonPrimitive) it.asString
                    else if (classes[jsonObject["name"].asString] != null) {
                        gson.fromJson(it, classes[jsonObject["name"].asString]?.java)
                    } else if (types[jsonObject["name"].asString] != null) {
                        gson.fromJson<Any>(it, types[jsonObject["name"].asString]) as Any
                    } else {
                        if (isDebugMode) println(
                            "Event data not handled: (${jsonObject["name"].asString}) VideoIdEvent.data >> $it << Unknown"
                        )
                        Any()
                    }
                } else Any()
            }
        )
    }
}
