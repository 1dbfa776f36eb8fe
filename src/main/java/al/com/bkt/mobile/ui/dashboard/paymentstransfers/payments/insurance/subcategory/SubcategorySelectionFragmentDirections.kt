/*
 * Describes one navigation action from the subcategory selection screen to the insurance offers
 * screen and packs its five arguments into a Bundle. Callers get an instance only through the
 * companion factory, which returns it typed as NavDirections. The navigation component then reads
 * actionId and arguments. Instances share no state, and the Bundle is rebuilt on every read of
 * arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.data.model.insurance.QuoteParameter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMember

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class SubcategorySelectionFragmentDirections {
  /**
   * Holds the four arrays and the payment domain as given. The arrays are kept by reference, so
   * changes to their elements show up in the next arguments Bundle.
   */
  private data class ActionSubcategorySelectionToInsuranceOffers(
    val quotes: Array<Quote>,
    val familyMembers: Array<FamilyMember>,
    val quoteParams: Array<QuoteParameter>,
    val insuranceParams: Array<InsuranceParameter>,
    val paymentDomain: InsurancePaymentDomain
  ) : NavDirections {
    /**
     * The same id for every instance, whatever arguments it carries.
     */
    override val actionId: Int = R.id.action_subcategorySelectionFragment_to_insuranceOffersFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // Each read builds a fresh Bundle, so a caller that edits it does not change later reads.
        val result = Bundle()
        // These keys must match the argument names the offers screen reads back. The arrays go in
        // through putParcelableArray, so each element type has to be Parcelable.
        result.putParcelableArray("quotes", this.quotes)
        result.putParcelableArray("familyMembers", this.familyMembers)
        result.putParcelableArray("quoteParams", this.quoteParams)
        result.putParcelableArray("insuranceParams", this.insuranceParams)
        // Checks the declared class, not the runtime object. Parcelable is tried first, so a type
        // that is both is stored as Parcelable. A type that is neither makes every read of
        // arguments throw.
        if (Parcelable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putParcelable("paymentDomain", this.paymentDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsurancePaymentDomain::class.java)) {
          result.putSerializable("paymentDomain", this.paymentDomain as Serializable)
        } else {
          throw UnsupportedOperationException(InsurancePaymentDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two instances are equal only when they are the same class, hold the same array objects and
     * have equal paymentDomain values. Two different arrays with equal contents still compare
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionSubcategorySelectionToInsuranceOffers

      // Arrays are compared by reference, as in a generated data class
      if (quotes != other.quotes) return false
      if (familyMembers != other.familyMembers) return false
      if (quoteParams != other.quoteParams) return false
      if (insuranceParams != other.insuranceParams) return false
      if (paymentDomain != other.paymentDomain) return false

      return true
    }

    @Suppress("DIFFERENT_NAMES_FOR_THE_SAME_PARAMETER_IN_SUPERTYPES")
    override fun hashCode(): Int {
      // Folds the content hashes with the multiplier 31. For example, content hashes 1 and 2 for
      // quotes and familyMembers give 31 * 1 + 2 = 33 before the next field is mixed in. Equal
      // instances share their arrays, so they get equal hashes.
      var result = quotes.contentHashCode()
      result = 31 * result + familyMembers.contentHashCode()
      result = 31 * result + quoteParams.contentHashCode()
      result = 31 * result + insuranceParams.contentHashCode()
      result = 31 * result + paymentDomain.hashCode()
      return result
    }

    /**
     * Prints array contents, not array identities, so two instances can print the same text while
     * equals returns false for them.
     */
    override fun toString(): String {
      return "ActionSubcategorySelectionFragmentToInsuranceOffersFragment(quotes=${quotes.contentToString()}, familyMembers=${familyMembers.contentToString()}, quoteParams=${quoteParams.contentToString()}, insuranceParams=${insuranceParams.contentToString()}, paymentDomain=$paymentDomain)"
    }
  }

  companion object {
    /**
     * The only way to build this action from outside the class. The arrays passed in are stored
     * without copying.
     */
    fun actionSubcategorySelectionFragmentToInsuranceOffersFragment(
      quotes: Array<Quote>,
      familyMembers: Array<FamilyMember>,
      quoteParams: Array<QuoteParameter>,
      insuranceParams: Array<InsuranceParameter>,
      paymentDomain: InsurancePaymentDomain
    ): NavDirections =
        ActionSubcategorySelectionToInsuranceOffers(quotes, familyMembers, quoteParams,
        insuranceParams, paymentDomain)
  }
}
