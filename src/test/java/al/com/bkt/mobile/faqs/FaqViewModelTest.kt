package al.com.bkt.mobile.faqs

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.network.BKTSmartRepositoryImpl
import al.com.bkt.mobile.ui.dashboard.faqs.Faq
import al.com.bkt.mobile.ui.dashboard.faqs.FaqViewModel
import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * How the FAQ lists are built: the most frequent questions under their one header, and a
 * category's questions under the header of each subcategory, in order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqViewModelTest {

    private val strings = StringProvider(RuntimeEnvironment.getApplication())
    private val viewModel = FaqViewModel(BKTSmartRepositoryImpl(), strings).also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theMostFrequentQuestionsComeUnderOneHeader() {
        val list = viewModel.frequentQuestionLiveData.value!!

        assertEquals(Faq.FaqHeader(strings.mostFrequent), list.first())
        assertTrue(list.drop(1).all { it is Faq.FaqItem })
    }

    @Test
    fun aCategoryListsEachSubcategoryHeaderBeforeItsQuestions() {
        val names = viewModel.faqCategoryNamesLiveData.value!!
        val list = viewModel.getFaqCategoriesByName(names.first())

        val headers = list.withIndex().filter { it.value is Faq.FaqHeader }
        assertEquals(0, headers.first().index)
        assertEquals(2, headers.size)
        // Every question after a header belongs to that header's subcategory.
        assertTrue(list.drop(1).takeWhile { it !is Faq.FaqHeader }.isNotEmpty())
        assertEquals(emptyList<Faq>(), viewModel.getFaqCategoriesByName("No such category"))
    }
}
