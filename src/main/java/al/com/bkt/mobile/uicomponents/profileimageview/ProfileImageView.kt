/*
 * A FrameLayout that shows a profile picture in an inner ImageView or, when there is no image URL,
 * up to two initials in a TextView coloured by gender. The layout is inflated in init, and style
 * attributes then fix the placeholder text size and the circle flag. Assigning `user` loads the
 * URL or shows the initials. setAccountImage first resets the text, background, Glide request and
 * tint, then picks an avatar tint, a plain load, a token load, the placeholder or the initials.
 * setTintForDisable reads whichever of these was shown last.
 */
package al.com.bkt.mobile.uicomponents.profileimageview

import al.com.bkt.mobile.extensions.clearGlide
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.bktutil.extensions.currentLocale
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadCircleImageFromBase64
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.loadUserImage
import al.com.bkt.mobile.uicomponents.R
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlinx.parcelize.Parcelize

class ProfileImageView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both child views are bound in init from R.layout.view_profile_image: the ImageView shows
     * pictures and the TextView shows initials.
     */
    private val imageView: ImageView
    private val nameText: TextView
    /**
     * Starts as true and may be overwritten by the circle style attribute in init; it chooses oval
     * drawables over flat colours and is passed on to loadUserImage.
     */
    private var circle = true

    var user: User? = null
        /**
         * Renamed on the JVM because the default setter name would clash with the explicit
         * setUser(User?) function below.
         */
        @JvmName("assignUser") set(value) {
            field = value

            // A null user changes nothing, so the view keeps whatever it showed before.
            field?.let {
                if (it.imageUrl.isEmpty()) {
                    setInitials(it.name.trim())
                    setNameColors(it.gender)
                } else {
                    // Changing imageUrl on an existing User does not reload; the setter runs only
                    // when `user` itself is assigned again.
                    imageView.loadImage(it.imageUrl)
                    imageView.background = context.drawable(R.drawable.bg_circle_white)
                }
            }
        }

    fun setUser(user: User?) {
        this.user = user
    }

    /**
     * Takes the first letter of the first and last space-separated words, e.g. "anna maria smith"
     * gives "AS" and "bob" gives "B". An empty or null name leaves the text unchanged.
     */
    private fun setInitials(name: String?) {
        if (name.isNullOrEmpty().not()) {
            val listOfWords = name?.split(" ")

            val initialsList = StringBuilder()

            // An empty first word, as when the name starts with a space, clears the text instead
            // of showing initials.
            if (listOfWords?.first()?.isNotEmpty() == true) {
                initialsList.append(listOfWords.first().first())
            } else {
                nameText.text = ""
                return
            }

            if ((listOfWords.size) > 1) {
                initialsList.append(listOfWords.last().first())
            }

            val initials = initialsList.toString()

            nameText.text = initials.uppercase(context.currentLocale)
        }


    }

    init {
        inflate(context, R.layout.view_profile_image, this)
        imageView = findViewById(R.id.img_user_profile)
        nameText = findViewById(R.id.txt_user_name)

        attrs?.let {
            applyStyleAttributes(it)
        }
    }

    private fun applyStyleAttributes(attrs: AttributeSet) {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ProfileImageView)

        // getDimension returns pixels, which is why the size is applied below with
        // COMPLEX_UNIT_PX.
        val textSize: Float = styledAttrs.getDimension(
            R.styleable.ProfileImageView_placeholderTextSize,
            context.dimen(R.dimen.text_large_body)
        )

        circle = styledAttrs.getBoolean(R.styleable.ProfileImageView_circle, true)

        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // The TypedArray must not be read after recycle, so every attribute is read first.
        styledAttrs.recycle()
    }


    private fun setNameColors(gender: Gender) {
        when (gender) {
            // UNDEFINED uses the same blue palette as MALE.
            Gender.MALE, Gender.UNDEFINED -> {
                if (circle) {
                    nameText.background = context.drawable(R.drawable.bg_duck_egg_blue_oval)
                } else {
                    nameText.setBackgroundColor(context.color(R.color.duck_egg_blue))
                }

                nameText.setTextColor(context.color(R.color.nice_blue))

            }
            Gender.FEMALE -> {
                if (circle) {
                    nameText.background = context.drawable(R.drawable.bg_rose_oval)
                } else {
                    nameText.setBackgroundColor(context.color(R.color.rose))
                }
                nameText.setTextColor(context.color(R.color.light_red))
            }

        }
    }

    fun loadBase64CircleImage(base64Data: String) {
        // Clears any padding left by setAccountImage so the decoded image fills the view.
        imageView.setPadding(0, 0, 0, 0)
        imageView.loadCircleImageFromBase64(base64Data)
    }

    fun loadImage(url: String) {
        imageView.loadImage(url)
    }

    fun setAccountImage(imageUrl: String?,
                        placeHolder: Drawable?,
                        token: String? = null,
                        user: User? = null) {

        // Resets the initials, any pending Glide load and any earlier tint, so a reused view does
        // not mix old and new content.
        nameText.background = null
        nameText.text = null
        imageView.clearGlide()
        imageView.clearColorFilter()

        val enhancedPadding = resources.getDimensionPixelSize(R.dimen.space_small)
        imageView.setPadding(enhancedPadding, enhancedPadding, enhancedPadding, enhancedPadding)

        if (!imageUrl.isNullOrEmpty()) {

            // Avatar URLs are tinted cherry, and the white circle is set on this layout, not on
            // the inner ImageView.
            if (imageUrl.contains("/avatar")) {
                if (circle) {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_circle_white)
                }

                imageView.setColorFilter(ContextCompat.getColor(context, R.color.cherry))

                imageView.loadImage(imageUrl, placeHolder)
            } else {
                if (token == null) {
                    if (circle) {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_circle_white)
                    }
                    imageView.loadImage(imageUrl, placeHolder)

                } else {
                    // A token load drops the padding and passes the circle flag to loadUserImage.
                    imageView.setPadding(0, 0, 0, 0)
                    imageView.loadUserImage(imageUrl, token, placeHolder, circle)
                }
            }

        } else {
            // With no URL, a user switches to initials; otherwise the placeholder keeps the small
            // padding set above.
            if (user == null) {
                imageView.setImageDrawable(placeHolder)
            } else {
                setInitials(user.name.trim())
                setNameColors(user.gender)
            }
        }
    }

    fun setImageDrawable(drawableId: Int) {
        imageView.setImageDrawable(context.drawable(drawableId))
    }

    fun setTintForDisable() {

        val textView = nameText.text
        // Non-empty text means initials are showing, so only their colours turn grey.
        if (textView != null && textView.isNotEmpty()) {
            if (circle) {
                nameText.background = context.drawable(R.drawable.bg_duck_egg_disabled_oval)
            } else {
                nameText.setBackgroundColor(context.color(R.color.disabled_grey))
            }
            nameText.setTextColor(context.color(R.color.soft_black))
        } else {
            // SRC_IN paints every opaque pixel of the image grey and keeps its transparency.
            imageView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.disabled_grey
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }


    fun loadImage(url: String,
                  placeholderId: Int?,
                  errorIconId: Int?) {

        // A null id gives a null drawable, which is passed through to the loader.
        val placeholder = placeholderId?.let { context.drawable(it) }
        val errorIcon = errorIconId?.let { context.drawable(it) }

        imageView.loadImage(url, placeholder, errorIcon)
    }

    fun setImageDrawable(drawable: Drawable) {
        imageView.setImageDrawable(drawable)
    }


    enum class Gender(val genderInt: Int) {

        MALE(1),
        FEMALE(2),
        UNDEFINED(0);

        companion object {

            /**
             * Any code other than 1 or 2, e.g. 0, 3 or -1, maps to UNDEFINED.
             */
            fun fromInt(gender: Int): Gender {
                return when (gender) {
                    1 -> MALE
                    2 -> FEMALE
                    else -> UNDEFINED
                }
            }
        }

    }

    @Parcelize
    data class User(val name: String,
                    var imageUrl: String,
                    val gender: Gender) : Parcelable
}
