/*
 * A compound ConstraintLayout that inflates view_information into itself and shows a title, a
 * profile image, an optional info heading and a KeyValueList of key/value rows. Each setter
 * updates its child view and also records the value in the private Params. XML attributes are
 * applied once in init through the same public setters, so they follow the same null rules. A null
 * title or image URL is ignored, while a null or empty info title hides the heading.
 * appendSpannableInfoValue edits rows that setInfo has already created.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.profileimageview.setUser
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.seldalia.uicomponents.list.KeyValueList

class InformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class Params(
        var title: String? = null,
        var imageUrl: String? = null,
        var infoTitle: String? = null,
        var info: List<Pair<String, String>> = emptyList()
    )

    private val params: Params = Params()

    /**
     * Inflation happens inside this initializer, and property initializers run in declaration
     * order, so it must stay ahead of the findViewById fields below, which need the inflated
     * children.
     */
    private val titleView: TextView = View.inflate(context, R.layout.view_information, this)
        .findViewById(R.id.txt_title)

    val profileIconView: ProfileImageView = findViewById(R.id.img_info_image)

    private val infoTitleView: TextView = findViewById(R.id.txt_info_title)

    private val infoList: KeyValueList = findViewById(R.id.kvl_info)

    /**
     * Init runs after every property initializer, so all child views exist by the time
     * applyAttributes calls the setters.
     */
    init {
        attrs?.let { applyAttributes(it) }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.InformationView).apply {
            setTitle(getString(R.styleable.InformationView_informationViewTitle))
            setImageUrl(getString(R.styleable.InformationView_informationViewImageUrl))
            setInfoTitle(getString(R.styleable.InformationView_informationViewInfoTitle))
            // Recycling comes only after all three values are read, because a recycled TypedArray
            // must not be read again.
            recycle()
        }
    }

    /**
     * This targets a row that already exists, so call it after setInfo. If getLabelAt returns null
     * for the position, the call does nothing.
     */
    fun appendSpannableInfoValue(position: Int, info: SpannableString) {
        infoList.getLabelAt(position)?.let {
            it.valueText = info
        }
    }

    fun setImageDrawable(drawable: Drawable) {
        profileIconView.setImageDrawable(drawable)
    }

    fun setImageUrl(url: String?) {
        url?.let {
            params.imageUrl = it
            // Only the URL is supplied here, with an empty name and UNDEFINED gender;
            // setImageUrlWithDefault passes a real name instead.
            val user = ProfileImageView.User("", it, ProfileImageView.Gender.UNDEFINED)
            profileIconView.setUser(user)
        }
    }

    fun setImageUrlWithDefault(url: String?, name: String) {
        url?.let {
            params.imageUrl = it
            val user = ProfileImageView.User(name, it, ProfileImageView.Gender.UNDEFINED)
            profileIconView.setUser(user)
        }
    }

    fun setInfo(items: List<Pair<String, String>>) {
        params.info = items
        infoList.values = items
    }

    fun setInfoTitle(title: String?) {
        params.infoTitle = title
        // isNullOrEmpty hides the heading for both null and empty input, whereas setTitle ignores
        // only null.
        if (title.isNullOrEmpty()) infoTitleView.gone() else {
            infoTitleView.text = title
            infoTitleView.visible()
        }
    }

    fun setTitle(title: String?) {
        title?.let {
            params.title = it
            titleView.text = it
        }
    }
}
