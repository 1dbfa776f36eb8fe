/*
 * Shows a Lottie animation or a static image in a vertical layout, above a title and a
 * description. XML attributes are first read into Params, and init then applies any that are set.
 * The drawable is applied before the animation file, so the animation is set last when both are
 * given. The end of each animation run calls animationFinishedListener, and load failures are
 * logged. The public setters update the views directly and keep Params in step for title,
 * description and drawable.
 */
package al.com.bkt.mobile.uicomponents

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class IllustrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the values read from XML. Init reads them once to fill the views.
     */
    data class Params(
        var animationFile: String? = null,
        var staticDrawable: Drawable? = null,
        var title: String? = null,
        var description: String? = null
    )

    private val params = Params()
    private val animationView: LottieAnimationView
    private val titleView: TextView
    private val descriptionView: TextView

    /**
     * Defaults to a no-op. It is called from onAnimationEnd, after the other listener methods do
     * nothing.
     */
    var animationFinishedListener: (() -> Unit) = {}

    companion object {
        const val PROGRESS_MAX = 1f
        const val PROGRESS_MIN = 0f
    }


    init {
        inflate(context, R.layout.view_illustration, this)
        animationView = findViewById(R.id.lottie_view)
        titleView = findViewById(R.id.txt_title)
        descriptionView = findViewById(R.id.txt_description)

        orientation = VERTICAL

        // Playback covers the whole animation, from 0 to 1.
        animationView.setMinAndMaxProgress(PROGRESS_MIN, PROGRESS_MAX)

        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) = Unit
            override fun onAnimationEnd(animator: Animator) {
                animationFinishedListener.invoke()
            }

            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationStart(animator: Animator) = Unit
        })
        // Setting this listener replaces Lottie's default failure handling with a log entry.
        animationView.setFailureListener { logError(it) }
        // When the view is built in code, attrs is null and every Params value stays null, so
        // nothing below is applied.
        attrs?.let {
            applyAttributes(attrs)
        }
        params.staticDrawable?.let {
            animationView.setImageDrawable(it)
        }
        params.animationFile?.let {
            animationView.setAnimation(it)
        }
        params.title?.let {
            titleView.text = it
        }
        params.description?.let {
            descriptionView.text = it
        }
    }

    private fun logError(error: Throwable?) {
        // A null error logs an empty message.
        Log.e(javaClass.simpleName, "${error?.localizedMessage.orEmpty()}")
    }

    private fun applyAttributes(attrs: AttributeSet) {
        with(context.obtainStyledAttributes(attrs, R.styleable.IllustrationView)) {
            params.animationFile = getString(R.styleable.IllustrationView_animationAsset)
            params.staticDrawable = getDrawable(R.styleable.IllustrationView_staticDrawable)
            params.title = getString(R.styleable.IllustrationView_illustrationTitle)
            params.description = getString(R.styleable.IllustrationView_illustrationDescription)
            // The typed array is recycled only after all four values are read.
            recycle()
        }
    }

    fun setAnimationFromUrl(url: String) {
        animationView.setAnimationFromUrl(url)
    }

    /**
     * With progress 0f the animation is reset, optionally to a new file, and starts playing. Any
     * other value, such as 0.5f, only jumps to that frame and does not start playback. The
     * comparison uses exact float equality.
     */
    fun setAnimationProgress(progress: Float, animation: String?) {
        animation?.let {
            animationView.setAnimation(animation)
        }
        animationView.progress = progress
        if (progress == PROGRESS_MIN) animationView.playAnimation()
    }

    fun setAnimationRepeat(value: Boolean) {
        if (value) {
            // true plays forwards then backwards without end. false plays a single run.
            animationView.repeatMode = LottieDrawable.REVERSE
            animationView.repeatCount = LottieDrawable.INFINITE
        } else animationView.repeatCount = 0
    }

    fun setDescription(description: String) {
        params.description = description
        descriptionView.text = description
    }

    fun setDescriptionTextStyle(@StyleRes resId: Int) {
        // This replaces the description's text appearance with the given style. setTitleTextStyle
        // does the same for the title.
        TextViewCompat.setTextAppearance(descriptionView, resId)
    }

    fun setDrawable(res: Drawable) {
        params.staticDrawable = res
        animationView.setImageDrawable(res)
    }

    fun setSingleLine(value: Boolean) {
        descriptionView.isSingleLine = value
    }

    fun setTitle(title: String) {
        params.title = title
        titleView.text = title
    }

    fun setTitleTextStyle(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(titleView, resId)
    }
}
