/*
 * Robolectric tests of AppTextField and AppTextFieldSearchBox as a user drives them. Each test
 * builds its own view in a context that carries the app's theme. It then types into the inner
 * EditText (R.id.et_input) or calls the field's setters, and checks the input's text or type, the
 * field's currentStatus, or the bottom information's text and visibility.
 */
package al.com.bkt.mobile.uicomponents

import android.app.Application
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's text field as a layout declares it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppTextFieldTest {

    @Test
    fun aFieldWithThePasswordIconTakesAPassword() {
        // AppTheme comes from the app module's R, while the field's attributes and view ids come
        // from this package's R.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), al.com.bkt.mobile.R.style.AppTheme)
        // The end icon type is given as the raw attribute value "2", which this test expects to
        // give a text-password input type.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.endIconType, "2").build()
        val input = AppTextField(context, attrs).findViewById<EditText>(R.id.et_input)

        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, input.inputType)
    }

    @Test
    fun aSingleSpaceTypedIsWipedAndNotJudged() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), al.com.bkt.mobile.R.style.AppTheme)
        val field = AppTextField(context)
        field.errorMessage = "Required"
        field.setValidationFunction { it.isNotBlank() }
        val input = field.findViewById<EditText>(R.id.et_input)
        input.requestFocus()

        // The validator would reject blank text, yet the expected result is an emptied input, an
        // ACTIVE status rather than an error, and no bottom information shown.
        input.setText(" ")

        assertEquals("", input.text.toString())
        assertEquals(AppTextField.Status.ACTIVE, field.currentStatus)
        assertEquals(View.GONE, field.findViewById<View>(R.id.tv_bottom_info).visibility)
    }

    @Test
    fun anErrorThatGoesGivesTheBottomInformationBack() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), al.com.bkt.mobile.R.style.AppTheme)
        val field = AppTextField(context)
        field.errorMessage = "Three letters at least"
        field.bottomInformationText = "As on your card"
        field.setBottomInformationVisibility(true)
        field.setValidationFunction { it.length > 2 }
        val input = field.findViewById<EditText>(R.id.et_input)
        input.requestFocus()

        // "ab" fails the length check, so the error message takes the bottom text's place; "abc"
        // passes, and the earlier text must return and stay visible.
        input.setText("ab")
        assertEquals("Three letters at least", field.bottomInformationText)
        input.setText("abc")

        assertEquals("As on your card", field.bottomInformationText)
        assertEquals(View.VISIBLE, field.findViewById<View>(R.id.tv_bottom_info).visibility)
    }

    @Test
    fun textSetOnADisabledFieldLeavesItDisabled() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), al.com.bkt.mobile.R.style.AppTheme)
        val field = AppTextField(context)
        field.setValidationFunction { it.length > 2 }
        field.enable(false)

        // The forced text fails validation, but the field must still report DISABLED.
        field.setInputForce("ab")

        assertEquals(AppTextField.Status.DISABLED, field.currentStatus)
    }

    @Test
    fun aSearchBoxKeepsItsOwnCharsetWhenAnotherBoxIsMade() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), al.com.bkt.mobile.R.style.AppTheme)
        val digitsOnly = AppTextFieldSearchBox(context)
        digitsOnly.setAllowedChars("0123456789")
        // A second box is made after the first is limited to digits, and the first must still
        // filter: "a1b2" becomes "12".
        AppTextFieldSearchBox(context)
        val input = digitsOnly.findViewById<EditText>(R.id.et_input)

        input.setText("a1b2")

        assertEquals("12", input.text.toString())
    }
}
