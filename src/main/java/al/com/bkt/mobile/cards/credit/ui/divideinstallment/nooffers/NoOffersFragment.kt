/*
 * Shows a result screen saying that no offers are available, using a CreditCardDetailsViewModel
 * scoped to the host activity. On bind it reports a no-offers event and reads display arguments
 * from the "successArgs" key, falling back to built-in titles and texts when they are absent. The
 * primary button sends the user to the dashboard, and back press closes the host activity.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.nooffers

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.cards.credit.ui.details.CreditCardDetailsViewModel
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Build
import android.os.Parcelable

import androidx.activity.OnBackPressedCallback

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NoOffersFragment: BaseNewSuccessFragment<CreditCardDetailsViewModel, LayoutSuccessBinding>() {

    override val viewModel: Lazy<CreditCardDetailsViewModel> get() = activityViewModel()

    private fun finishHostActivity(callback: OnBackPressedCallback) {
        activity?.finish()
    }

    override fun bindViewModel(model: CreditCardDetailsViewModel, dataBinding: LayoutSuccessBinding) {
        model.sendNoOffersForInstallmentEvent()

        val successArgs = arguments?.let {
            // Android 13 (API 33) added the typed getParcelable. Older versions use the untyped
            // call with a safe cast, which turns a value of another type into null and so leads to
            // the fallback screen.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("successArgs", SuccessArgs::class.java)
            } else {
                it.getParcelable<Parcelable>("successArgs") as? SuccessArgs
            }
        }

        // Without passed arguments, fall back to the default "no offers" screen
        if (successArgs == null) {
            setSuccessArgs(
                SuccessArgs(
                    title = localizedText(R.string.title_no_offers),
                    description = localizedText(R.string.text_info_no_offers),
                    animationAsset = Animation.PHONE_NUMBER_NON_BKT,
                    txtPrimaryBtn = localizedText(R.string.return_my_finance)
                ),
                false
            )
        }

        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                navigate(
                    navigator = DashboardNavigator
                )
            }

            override fun onTertiaryButtonClicked() {

            }
        })

        // Back closes the whole host activity instead of popping the navigation back stack, so
        // this screen is an exit point of the flow.
        this.handleBackPressed(viewLifecycleOwner) {
            finishHostActivity(this)
        }
    }

}
