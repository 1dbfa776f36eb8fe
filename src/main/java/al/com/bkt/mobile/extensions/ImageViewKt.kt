/*
 * Extension functions that load images into an ImageView through Glide. The image can come from a
 * plain URL, from a URL sent with a bearer Authorization header, or from Base64 data, with
 * optional rounded corners, circle cropping, fit-center scaling, placeholders and error fallbacks.
 * Each function builds one Glide request tied to the view's context and ends it with into(this),
 * so a newer load on the same view replaces the older one. Several variants attach a
 * RequestListener that reports the outcome to a caller's callback. The profile-avatar variant also
 * switches the view to a default look when the URL is empty or the load fails.
 */
package al.com.bkt.mobile.extensions

import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Base64
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget

/**
 * Cancels any pending Glide request for this view and frees what it holds, so a late result cannot
 * land in a reused view.
 */
fun ImageView.clearGlide() {
    Glide.with(context).clear(this)
}

fun ProfileImageViewWithDropShadow.loadAndCache(
    url: String,
    token: String?,
    cornerRadius: Int,
    avatarPadding: Int,
    imageProvider: ImageProvider,
    callback: (() -> Unit)? = null
) {
    // An empty URL never reaches Glide and shows the default look instead: the gradient
    // background, R.dimen._32sdp padding on every side, and the white user icon.
    if (url.isEmpty()) {
        background = context.drawable(R.drawable.bg_language_icon_gradient)
        val padding = context.dimenPixelSize(R.dimen._32sdp)
        setPadding(padding, padding, padding, padding)
        setImageResource(R.drawable.ic_user_white_16dp)
        return
    }
    // With a token, the image fills the view with no background or padding. Without one, the
    // gradient stays behind the image and avatarPadding, resolved through dimenPixelSize like
    // R.dimen._32sdp, insets it.
    val glideUrl = when {
        token != null -> {
            background = null
            setPadding(0, 0, 0, 0)
            // Glide asks this lambda for headers when it fetches, so the token captured here goes
            // out as "Bearer <token>".
            GlideUrl(url) { mapOf("Authorization" to "Bearer $token") }
        }

        else -> {
            background = context.drawable(R.drawable.bg_language_icon_gradient)
            val padding = context.dimenPixelSize(avatarPadding)
            setPadding(padding, padding, padding, padding)
            GlideUrl(url)
        }
    }
    Glide.with(context)
        .load(glideUrl)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // The callback runs on failure as well as on success, so callers learn only that
                // loading has ended. On failure the ImageProvider is marked for reload and the
                // same default look as for an empty URL is restored.
                callback?.invoke()
                imageProvider.setNeedReload()
                background = context.drawable(R.drawable.bg_language_icon_gradient)
                val padding = context.dimenPixelSize(R.dimen._32sdp)
                setPadding(padding, padding, padding, padding)
                setImageResource(R.drawable.ic_user_white_16dp)
                // Returning true ends Glide's own failure handling here, so the default look set
                // above stays.
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide place the drawable into the view as usual.
                callback?.invoke()
                return false
            }

        })
        .fitCenter()
        .apply(
            bitmapTransform(RoundedCorners(cornerRadius))
        )
        .into(this)
}

/**
 * The Base64 text is decoded and turned into a Bitmap right away on the calling thread, and Glide
 * only receives the finished Bitmap.
 */
fun ImageView.loadImageFromBase64(
    base64: String,
    cornerRadius: Int,
    placeholder: Drawable? = null
) {
    // Base64.decode throws IllegalArgumentException for malformed input.
    // BitmapFactory.decodeByteArray returns null when the bytes are not an image it can read.
    val decodeString = Base64.decode(base64, Base64.DEFAULT)
    val source = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)

    Glide.with(context)
        .load(source)
        .placeholder(placeholder)
        .fitCenter()
        .apply(
            bitmapTransform(RoundedCorners(cornerRadius))
        )
        .into(this)
}

/**
 * Glide applies the transformations in the order given, so scaleType runs first and the corners
 * are rounded afterwards. For example, with CenterCrop the crop happens first and the cropped
 * image is then rounded.
 */
fun ImageView.loadImageWithCornerRadiusAndScaleType(
    url: String? = null,
    cornerRadius: Int,
    scaleType: BitmapTransformation,
    callback: (() -> Unit)? = null
) {
    // The catch only sees exceptions thrown while the request is built and started, such as
    // Glide.with on a destroyed activity. Load failures arrive through onLoadFailed instead, and
    // both paths run the callback, while success does not.
    try {
        Glide.with(context)
            .load(url)
            .transform(scaleType, RoundedCorners(cornerRadius))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    callback?.invoke()
                    // Returning false leaves the rest of the failure handling to Glide.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

            })
            .into(this)
    } catch (e: Exception) {
        callback?.invoke()
    }
}

fun ImageView.loadImage(
    url: String,
    placeholder: Drawable? = null
) {
    Glide.with(context).load(url).placeholder(placeholder).into(this)
}

/**
 * The placeholder shows while the image loads, and the error drawable replaces it if the load
 * fails.
 */
fun ImageView.loadImage(
    url: String,
    placeholder: Drawable? = null,
    error: Drawable? = null
) {
    Glide.with(context).load(url).placeholder(placeholder).error(error).into(this)
}

/**
 * The returned ViewTarget lets callers clear or track the request. Only the corner rounding is
 * applied, with no separate scaling step.
 */
fun ImageView.loadImageWithCornerRadius(
    url: String?,
    cornerRadius: Int
): ViewTarget<ImageView, Drawable> {
    return Glide.with(context)
        .load(url)
        .transform(RoundedCorners(cornerRadius))
        .into(this)
}

/**
 * Turns the token into a bearer Authorization header and hands off to loadImageWithHeader, which
 * crops to a circle by default.
 */
fun ImageView.loadUserImage(url: String, token: String, placeholder: Drawable? = null, isCircle: Boolean = true) {
    val headerMap = HashMap<String, String>()
    headerMap["Authorization"] = "Bearer $token"
    loadImageWithHeader(url, headerMap, placeholder, isCircle)
}

fun ImageView.loadImageWithHeader(
    url: String,
    headers: Map<String, String>,
    placeholder: Drawable? = null,
    isCircle: Boolean = true,
) {
    // The lambda returns the caller's map unchanged every time Glide asks for headers.
    val glideUrl = GlideUrl(url) { headers }
    // The four branches combine circle cropping with the placeholder, which is set only when it is
    // non-null.
    if (isCircle) {
        if (placeholder != null) {
            Glide.with(context).load(glideUrl).circleCrop().placeholder(placeholder).into(this)
        } else {
            Glide.with(context).load(glideUrl).circleCrop().into(this)
        }
    } else {
        if (placeholder != null) Glide.with(context).load(glideUrl).placeholder(placeholder).into(this)
        else Glide.with(context).load(glideUrl).into(this)
    }
}

fun ImageView.loadStreamImageWithCornerRadiusWithHeader(
    url: String?,
    token: String?,
    cornerRadius: Int,
    scaleType: BitmapTransformation? = null,
    callback: (() -> Unit)? = null
) {
    // A null or blank token, such as "  ", produces a request with no Authorization header.
    val glideUrl: GlideUrl = if (token.isNullOrBlank()) {
        GlideUrl(url)
    } else {
        GlideUrl(url) {
            mapOf("Authorization" to "Bearer $token")
        }
    }

    // DiskCacheStrategy.NONE keeps this image out of Glide's disk cache, so each load fetches it
    // again. listOfNotNull drops a null scaleType, leaving RoundedCorners as the only
    // transformation.
    Glide.with(context)
        .load(glideUrl)
        .apply(
            RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fitCenter()
        )
        .transform(*listOfNotNull(scaleType, RoundedCorners(cornerRadius)).toTypedArray())
        .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                // The callback runs only on failure. Success passes through silently.
                callback?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .into(this)
}

/**
 * Only the Base64 decoding happens on the calling thread. Unlike loadImageFromBase64, the raw
 * bytes go to Glide, which decodes the image itself.
 */
fun ImageView.loadCircleImageFromBase64(base64: String?, placeholder: Drawable? = null): ViewTarget<ImageView, Drawable> {
    val decodeString = Base64.decode(base64, Base64.DEFAULT)
    return Glide.with(context).load(decodeString).placeholder(placeholder).circleCrop().into(
        this
    )
}

fun ImageView.loadCircleImage(url: String?, placeholder: Drawable? = null): ViewTarget<ImageView, Drawable> {
    return Glide.with(context).load(url).placeholder(placeholder).circleCrop().into(
        this
    )
}

/**
 * If the main URL fails, Glide starts a second request for urlForError with the same placeholder.
 */
fun ImageView.loadCircleImage(url: String?, urlForError: String, placeholder: Drawable? = null): ViewTarget<ImageView, Drawable> {
    return Glide.with(context).load(url).placeholder(placeholder).error(
        Glide.with(context).load(urlForError).placeholder(placeholder)
    ).circleCrop().into(
        this
    )
}

/**
 * onResult receives true when the image is ready and false when loading fails. Both handlers
 * return false, so Glide still updates the view on its own.
 */
fun ImageView.loadImage(url: String, placeholder: Drawable? = null, onResult: ((Boolean) -> Unit)?) {
    Glide.with(context).load(url).addListener(object : RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            onResult?.invoke(false)
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onResult?.invoke(true)
            return false
        }

    }).placeholder(placeholder).into(this)
}
