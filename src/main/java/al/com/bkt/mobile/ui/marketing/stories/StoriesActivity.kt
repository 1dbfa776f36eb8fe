/*
 * Full-screen story viewer. callingIntent packs the stories and a start index into extras, and
 * bindViewModel hands them to StoriesViewModel and lets StoriesProgressView drive the timing.
 * Progress callbacks forward next, previous and complete to the view model. Its currentStory
 * drives the image and button text. Its clickEventResult opens the story's link. Tapping the
 * reverse and skip areas steps through stories, and holding either area pauses playback.
 */
package al.com.bkt.mobile.ui.marketing.stories

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ActivityStoriesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.view.View

import com.bumptech.glide.Glide

import jp.shts.android.storiesprogressview.StoriesProgressView

import org.koin.androidx.viewmodel.ext.android.viewModel

class StoriesActivity : BaseActivity<StoriesViewModel, ActivityStoriesBinding>(), StoriesProgressView.StoriesListener {

    override fun getLayoutId(): Int = R.layout.activity_stories
    /**
     * Koin resolves StoriesViewModel lazily for this activity.
     */
    override val viewModel: Lazy<StoriesViewModel> get() = viewModel()

    override fun onNext() {
        vModel().goToNextStory()
    }

    override fun onPrev() {
        vModel().goToPreviousStory()
    }

    override fun onComplete() {
        // While a request is in progress, the activity stays open when the last story ends. The
        // clickEventResult observer then finishes it after opening the link.
        if (vModel().progressLiveData.value == true) {
            finishOnComplete = true
            return
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        binding.storiesProgressView.destroy()
        super.onDestroy()
    }

    companion object {
        @Suppress("FunctionName")
        fun callingIntent(ctx: Context, stories: ArrayList<StoryModel>, startingPosition: Int = 0): Intent {
            val intent = Intent(ctx, StoriesActivity::class.java)
            // These extra keys must match the ones read back in bindViewModel.
            intent.putParcelableArrayListExtra("stories", stories)
            intent.putExtra("starting_position", startingPosition)
            return intent
        }
    }

    private var finishOnComplete = false

    override fun bindViewModel(model: StoriesViewModel, dataBinding: ActivityStoriesBinding) {

        // get the stories list from the intent and submit them.
        intent?.run {
            // API 33 and later use the typed getter. If the extra is absent, model.stories is left
            // as it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayListExtra("stories", StoryModel::class.java)
            } else {
                @Suppress("DEPRECATION") getParcelableArrayListExtra<StoryModel>("stories")
            }
        }?.let {
            model.stories = it
        }

        intent?.run {
            getIntExtra("starting_position", 0)
        }?.also {
            model.setStartingPosition(it)
        }

        observe(model.currentStory) {
            Glide.with(dataBinding.imageView.context).load(it.imageUrl).centerCrop().into(dataBinding.imageView)
            dataBinding.btnClickEvent.text = it.buttonTitle
        }

        observe(model.clickEventResult) {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(it.url) })
            if (finishOnComplete) finish()
        }

        dataBinding.run {
            // The listener is registered before startStories, so callbacks from the starting index
            // reach the view model.
            storiesProgressView.setStoriesCount(model.stories.size)
            storiesProgressView.setStoriesCountWithDurations(model.getDurationsAsLongArray())
            storiesProgressView.setStoriesListener(this@StoriesActivity)
            storiesProgressView.startStories(model.getStoryIndex())
            model.startFirstStory()
        }

        dataBinding.viewReverse.click {
            dataBinding.storiesProgressView.reverse()
        }
        dataBinding.viewReverse.setOnTouchListener(onTouchListener)
        dataBinding.viewSkip.click {
            dataBinding.storiesProgressView.skip()
        }
        dataBinding.viewSkip.setOnTouchListener(onTouchListener)

        dataBinding.btnClickEvent.click {
            model.sendClickEvent()
        }
    }


    private var pressStartTime: Long = 0
    /**
     * Holding longer than this many milliseconds counts as a pause rather than a tap.
     */
    private var holdThreshold: Long = 500
    private val onTouchListener: View.OnTouchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressStartTime = System.currentTimeMillis()
                binding.storiesProgressView.pause()
                // Returning false on down lets the view's click handling continue.
                return@OnTouchListener false
            }

            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                binding.storiesProgressView.resume()
                // Returning true consumes the release, so the reverse or skip click does not fire.
                // A hold of 800 ms gives 500 < 800, which only pauses and resumes. A 200 ms tap
                // returns false, and the click goes ahead.
                return@OnTouchListener holdThreshold < now - pressStartTime
            }
        }
        false
    }

}
