/*
 * Parses STOMP message payloads into VideoIdEvent objects with Gson, and translates selected
 * events into EIDEvent records whose data is a small JSON string. When debug mode is on, map
 * prints the raw payload and the parsed result. mapIntegratorEvent dispatches on the event name
 * and casts the event data to the type each name carries.
 */
package eu.wellevex.sdk.videoid.model.mapper

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import eu.wellevex.sdk.domain.model.EIDEvent
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.Notification
import eu.wellevex.sdk.videoid.control.model.CameraSwitch
import eu.wellevex.sdk.videoid.model.MediaTurnOn
import eu.wellevex.sdk.videoid.model.VideoIdError
import eu.wellevex.sdk.videoid.model.VideoIdEvent
import eu.wellevex.stomp.dto.StompMessage

class VideoIdEventMapper(
    private val gson: Gson,
    private val isDebugMode: Boolean
) : Mapper<StompMessage, VideoIdEvent>() {

    fun mapIntegratorEvent(event: VideoIdEvent): EIDEvent? {
        val result = when (event.name) {
            "NFC.Read", "Process.Started", "MediaSource.TurnOff", "Flash.Off", "Server.Terms", "Flash.On" -> {
                EIDEvent(name = event.name, data = null)
            }
            "Notification.Show" -> {
                // The cast smart-casts event.data for the next line, and it throws
                // ClassCastException if the data for this name has another type.
                event.data as Notification
                val jsonObject = JsonObject().apply { addProperty("notificationName", event.data.notification.name) }
                EIDEvent(name = event.name, data = jsonObject.toString())
            }
            "Camera.Switch" -> {
                event.data as CameraSwitch
                val jsonObject = JsonObject().apply {
                    addProperty("from", event.data.from)
                    addProperty("to", event.data.to)
                }
                EIDEvent(name = event.name, data = jsonObject.toString())
            }
            "MediaSource.TurnOn" -> {
                event.data as MediaTurnOn
                // Each source name becomes one string element of the sources array.
                val sources = JsonArray().apply { event.data.sources.sourcesNames.forEach { add(it) } }
                val jsonObject = JsonObject().apply { add("sources", sources) }
                EIDEvent(name = event.name, data = jsonObject.toString())
            }
            "VideoScan.Failed", "SmileID.Failed", "VideoID.Failed", "CertID.Failed" -> {
                event.data as VideoIdError
                val jsonObject = JsonObject().apply {
                    // All four failure names share one shape: the error code goes under error and
                    // its message under description.
                    addProperty("error", event.data.error.error)
                    addProperty("description", event.data.error.message)
                }
                EIDEvent(name = event.name, data = jsonObject.toString())
            }
            else -> {
                // Names that are not listed are not forwarded, so callers get null.
                null
            }
        }

        return result
    }

    override fun inverseMap(model: VideoIdEvent): StompMessage {
        TODO("Not yet implemented")
    }

    override fun map(model: StompMessage): VideoIdEvent {
        if (isDebugMode) println(model.payload)
        // Gson builds the event reflectively from the payload JSON, and malformed JSON throws
        // JsonSyntaxException.
        val result = gson.fromJson(model.payload, VideoIdEvent::class.java)
        if (isDebugMode) {
            println("<<<")
            println(result)
        }
        return result
    }

}
