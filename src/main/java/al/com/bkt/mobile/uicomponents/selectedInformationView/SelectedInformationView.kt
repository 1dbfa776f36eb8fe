/*
 * Compound view that inflates a fixed layout holding a title, a name, a description and an icon,
 * then fills it from a SelectedInformationModel. Every constructor calls initView, which binds the
 * child views. When XML attributes are present, initView builds a model from them and passes it to
 * setData. setData is the only public entry point: it writes the texts, chooses the icon source,
 * then rewires constraints. Without a description, the name is tied to both the icon's top and
 * bottom. With a description, the name is tied to the icon's top and the description sits below
 * the name.
 */
package al.com.bkt.mobile.uicomponents.selectedInformationView

import al.com.bkt.mobile.bktutil.extensions.toCapitalizedWords
import al.com.bkt.mobile.extensions.getCurrentLocale
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.profileimageview.setUser
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView

class SelectedInformationView : ConstraintLayout {

    private lateinit var tvTitle: MaterialTextView
    private lateinit var tvName: MaterialTextView
    private lateinit var tvDescription: MaterialTextView
    private lateinit var ivIcon: ProfileImageView

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    private fun setImage(drawable: Drawable) {
        ivIcon.setImageDrawable(drawable)
    }

    /**
     * A null name becomes an empty string, and gender is always UNDEFINED.
     */
    private fun setProfileUser(url: String, name: String?) {
        ivIcon.setUser(ProfileImageView.User(name ?: "", url, ProfileImageView.Gender.UNDEFINED))
    }

    private fun setConstraints(isVisible: Boolean) {
        val constraintSet = ConstraintSet()
        // Cloning the current layout keeps every other constraint, so only the connections made
        // below change.
        constraintSet.clone(this)
        if (!isVisible) {
            // Tying the name's top and bottom to the icon's top and bottom places it vertically
            // between them.
            constraintSet.connect(this.tvName.id, ConstraintSet.TOP, this.ivIcon.id, ConstraintSet.TOP, 0)
            constraintSet.connect(this.tvName.id, ConstraintSet.BOTTOM, this.ivIcon.id, ConstraintSet.BOTTOM, 0)
        } else {
            constraintSet.connect(this.tvName.id, ConstraintSet.TOP, this.ivIcon.id, ConstraintSet.TOP, 0)
            constraintSet.connect(this.tvDescription.id, ConstraintSet.TOP, this.tvName.id, ConstraintSet.BOTTOM)
        }

        constraintSet.applyTo(this)
    }

    private fun setDescription(balanceString: String?) {
        tvDescription.text = balanceString
    }

    private fun setImage(resID: Int) {
        // A null drawable leaves the icon as it was.
        ContextCompat.getDrawable(context, resID)?.let { drawable ->
            ivIcon.setImageDrawable(drawable)
        }
    }

    private fun setName(name: String) {
        // The name is transformed with the current locale before display.
        tvName.text = name.toCapitalizedWords(getCurrentLocale())
    }

    fun setData(data: SelectedInformationModel) {
        this.setTitle(data.title)
        // A drawable resource wins when present. Otherwise the URL (empty if null) and the name go
        // to the profile image, so url is ignored whenever imageDrawable is set.
        data.imageDrawable?.let { this.setImage(it) } ?: this.setProfileUser(
            data.url ?: "",
            data.name
        )
        this.setName(data.name)
        // A null or empty description is never written, so tvDescription keeps whatever text it
        // already had.
        data.description?.let { description ->
            if (description.isNotEmpty()) {
                this.setDescription(description)
            }
        }

        // Example: description "" and null both lead to setConstraints(false); "Balance" leads to
        // setConstraints(true).
        if (data.description?.isNotEmpty() == true) {
            setConstraints(true)
        } else {
            setConstraints(false)
        }
    }

    private fun setTitle(title: String) {
        tvTitle.text = title
    }

    /**
     * With attrs null (the one-argument constructor), only the child views are bound and no data
     * is set.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.view_selected_information, this)
        tvTitle = findViewById(R.id.tv_title)
        tvName = findViewById(R.id.tv_name)
        tvDescription = findViewById(R.id.tv_description)
        ivIcon = findViewById(R.id.iv_icon)

        attrs?.let {
            val attr = context.obtainStyledAttributes(attrs, R.styleable.SelectedInformationView)

            try {
                // Get attributes
                val title = attr.getString(R.styleable.SelectedInformationView_informationTitle)
                val name = attr.getString(R.styleable.SelectedInformationView_informationText)
                val description =
                    attr.getString(R.styleable.SelectedInformationView_informationDescription)
                val url = attr.getString(R.styleable.SelectedInformationView_informationUrl)
                val imageDrawable =
                    attr.getResourceId(R.styleable.SelectedInformationView_informationDrawable, -1)
                // setData runs only if at least one attribute is present. A bare XML tag therefore
                // keeps the inflated layout's own content.
                val isAnyAttrSet =
                    title != null || name != null || description != null || url != null || imageDrawable != -1
                val data = SelectedInformationModel(
                    url,
                    if (imageDrawable == -1) null else imageDrawable,
                    title.orEmpty(),
                    name.orEmpty(),
                    description
                )
                if (isAnyAttrSet) {
                    setData(data)
                } // Set data
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                attr.recycle()
            }
        }
    }

    /**
     * Each remaining constructor forwards its arguments to the matching ConstraintLayout
     * constructor, then runs initView with the same attrs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context, attrs)
    }
}
