/*
 * Converts the two string navigation arguments, account number and branch, between a typed value
 * and Bundle or SavedStateHandle form. toBundle and toSavedStateHandle write both values under
 * fixed keys. fromBundle and fromSavedStateHandle read them back and throw
 * IllegalArgumentException for any key that is absent or holds null. A round trip therefore gives
 * back an equal instance.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * [AccountStatementDateFragment] arguments
 */
data class AccountStatementDateFragmentArgs(
  val accountNumber: String,
  val accountBranch: String
) : NavArgs {
  /**
   * @return  Bundle of args
   */
  fun toBundle(): Bundle {
    // Produces the bundle that fromBundle accepts, for example accountNumber "123" and
    // accountBranch "01" under their own keys.
    val __result = Bundle()
    __result.putString("accountNumber", this.accountNumber)
    __result.putString("accountBranch", this.accountBranch)
    return __result
  }

  /**
   * @return  SavedStateHandle of args
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["accountNumber"] = this.accountNumber
    __result["accountBranch"] = this.accountBranch
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountStatementDateFragmentArgs {
      // The class loader is set before any read, so that unparcelling the bundle can resolve app
      // classes.
      bundle.setClassLoader(AccountStatementDateFragmentArgs::class.java.classLoader)
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        // A key stored with a null value passes containsKey but is still rejected here, with a
        // different message than a missing key.
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      val __accountBranch : String?
      if (bundle.containsKey("accountBranch")) {
        __accountBranch = bundle.getString("accountBranch")
        if (__accountBranch == null) {
          throw IllegalArgumentException("Argument \"accountBranch\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountBranch\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only when both values are non-null. A bundle with accountNumber "123"
      // but no accountBranch passes the first check and then throws at the second.
      return AccountStatementDateFragmentArgs(__accountNumber, __accountBranch)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountStatementDateFragmentArgs {
      // Follows the same rules as fromBundle, but reads from a SavedStateHandle, and no class
      // loader step is needed.
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      val __accountBranch : String?
      if (savedStateHandle.contains("accountBranch")) {
        __accountBranch = savedStateHandle["accountBranch"]
        if (__accountBranch == null) {
          throw IllegalArgumentException("Argument \"accountBranch\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountBranch\" is missing and does not have an android:defaultValue")
      }
      return AccountStatementDateFragmentArgs(__accountNumber, __accountBranch)
    }
  }
}
