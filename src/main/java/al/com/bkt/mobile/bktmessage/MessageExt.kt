package al.com.bkt.mobile.bktmessage

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information.InformationMessageDialog
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows a styled [InformationMessageDialog].
 * @param title The title displayed on message.
 * @param description The description displayed on message.
 * @param duration The duration of message display.
 */
fun AppCompatActivity.information(
    title: String,
    description: String,
    duration: DisplayDuration = DisplayDuration.SHORT
) = supportFragmentManager.information(title, description, duration)

/**
 * Shows a styled [InformationMessageDialog].
 * @param title The title displayed on message.
 * @param description The description displayed on message.
 * @param duration The duration of message display.
 * @param tag The tag of dialog fragment.
 */
fun FragmentManager.information(
    title: String,
    description: String,
    duration: DisplayDuration = DisplayDuration.SHORT,
    tag: String = "informationDialog"
) {
    // Every call shares the tag "informationDialog" unless the caller passes one, so dialogs shown
    // on the same manager carry the same tag.
    InformationMessageDialog.newInstance(
        title,
        description,
        duration
    )
        .show(this, tag)
}

/**
 * Shows a styled [InformationMessageDialog].
 * @param descriptionResId The description string resource displayed on message.
 * @param titleResId The title string resource displayed on message.
 * @param duration The duration of message display.
 */
fun AppCompatActivity.information(
    @StringRes descriptionResId: Int,
    @StringRes titleResId: Int = R.string.information,
    duration: DisplayDuration = DisplayDuration.SHORT
) {
    // Both strings are resolved here, before the dialog is created, so the dialog receives plain
    // text rather than resource ids.
    val title = localizedText(titleResId)
    val description = localizedText(descriptionResId)
    // The activity's supportFragmentManager hosts the dialog, so it belongs to the activity rather
    // than to any fragment.
    supportFragmentManager.information(title, description, duration)
}

/**
 * Shows a styled [InformationMessageDialog].
 * @param title The title displayed on message.
 * @param description The description displayed on message.
 * @param fragmentManager The [FragmentManager] used to trigger dialog show.
 * @param duration The duration of message display.
 */
fun Fragment.information(
    title: String,
    description: String,
    duration: DisplayDuration = DisplayDuration.SHORT,
    fragmentManager: FragmentManager = childFragmentManager
) =
    fragmentManager.information(title, description, duration)

/**
 * Shows a styled [InformationMessageDialog].
 * @param descriptionResId The description string resource displayed on message.
 * @param titleResId The title string resource displayed on message.
 * @param duration The duration of message display.
 * @param fragmentManager The [FragmentManager] used to trigger dialog show.
 */
fun Fragment.information(
    @StringRes descriptionResId: Int,
    @StringRes titleResId: Int = R.string.information,
    duration: DisplayDuration = DisplayDuration.SHORT,
    fragmentManager: FragmentManager = childFragmentManager
) =
    information(
        title = localizedText(titleResId),
        description = localizedText(descriptionResId), duration,
        fragmentManager
    )
