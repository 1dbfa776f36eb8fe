/*
 * Carries the two optional navigation arguments of the template screen, a ready template response
 * or a communication id, and converts them to and from a Bundle or a SavedStateHandle. For the
 * response, runtime reflection on its class decides whether it is stored as Parcelable or as
 * Serializable. On the way back, a missing key becomes null. A present response key whose class
 * implements neither interface raises an exception.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.mobile.data.model.deeplink.PostLoginTemplateResponse

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Both fields default to null. The consuming fragment checks communicationId first and uses
 * response only when the id is null.
 */
data class PostLoginTemplateFragmentArgs(
    val response: PostLoginTemplateResponse? = null,
    val communicationId: String? = null
) : NavArgs {
    /**
     * The cast warning is suppressed because the isAssignableFrom checks decide at runtime which
     * cast branch actually runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If the class implements neither interface, no response key is written, so fromBundle
        // later yields null rather than throwing.
        if (Parcelable::class.java.isAssignableFrom(PostLoginTemplateResponse::class.java)) {
            result.putParcelable("response", this.response as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PostLoginTemplateResponse::class.java)) {
            result.putSerializable("response", this.response as Serializable?)
        }
        // A null id is still written as a key with a null value, and reading it back gives null as
        // well.
        result.putString("communicationId", this.communicationId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PostLoginTemplateResponse::class.java)) {
            result.set("response", this.response as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PostLoginTemplateResponse::class.java)) {
            result.set("response", this.response as Serializable?)
        }
        result.set("communicationId", this.communicationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostLoginTemplateFragmentArgs {
            // Sets the class loader so the bundle can unmarshal the app's own response class when
            // reading it.
            bundle.classLoader = PostLoginTemplateFragmentArgs::class.java.classLoader
            val __response : PostLoginTemplateResponse?
            if (bundle.containsKey("response")) {
                // The interface check runs only when the key exists. An absent key never throws,
                // even for an unsupported class.
                if (Parcelable::class.java.isAssignableFrom(PostLoginTemplateResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(PostLoginTemplateResponse::class.java)) {
                    __response = bundle.get("response") as PostLoginTemplateResponse?
                } else {
                    throw UnsupportedOperationException(PostLoginTemplateResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __response  = null
            }
            val __communicationId : String?
            if (bundle.containsKey("communicationId")) {
                __communicationId = bundle.getString("communicationId")
            } else {
                __communicationId  = null
            }
            return PostLoginTemplateFragmentArgs(__response, __communicationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostLoginTemplateFragmentArgs {
            val __response : PostLoginTemplateResponse?
            if (savedStateHandle.contains("response")) {
                if (Parcelable::class.java.isAssignableFrom(PostLoginTemplateResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(PostLoginTemplateResponse::class.java)) {
                    __response = savedStateHandle.get<PostLoginTemplateResponse?>("response")
                } else {
                    throw UnsupportedOperationException(PostLoginTemplateResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __response  = null
            }
            val __communicationId : String?
            if (savedStateHandle.contains("communicationId")) {
                __communicationId = savedStateHandle.get<String?>("communicationId")
            } else {
                __communicationId  = null
            }
            return PostLoginTemplateFragmentArgs(__response, __communicationId)
        }
    }
}
