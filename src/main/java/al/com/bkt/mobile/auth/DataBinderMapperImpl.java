/*
 * Lets the Android data binding library turn an inflated layout from this module into its binding
 * class, and turn a layout tag or a binding variable id back into a layout id or a variable name.
 * Each layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * number from 1 to 36. That number picks a switch case in getDataBinder, and the case checks the
 * root view's tag before building the matching binding. getLayoutId goes the other way, from a tag
 * string to a resource id, through the nested InnerLayoutIdLookup table, and convertBrIdToString
 * reads BrIdNameLookup. All tables are static and filled once by static initializers, so instances
 * share them and keep no state of their own.
 */
package al.com.bkt.mobile.auth;

import al.com.bkt.mobile.auth.databinding.ActivityAllowSoftOtpBindingImpl;
import al.com.bkt.mobile.auth.databinding.ActivityCredentialValidationBindingImpl;
import al.com.bkt.mobile.auth.databinding.ActivityEmailOtpLoginBindingImpl;
import al.com.bkt.mobile.auth.databinding.ActivityEnableBiometricBindingImpl;
import al.com.bkt.mobile.auth.databinding.ActivityLoginBindingImpl;
import al.com.bkt.mobile.auth.databinding.ActivityTokenElevationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentAllowSoftOtpBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentBiometricPasswordValidationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentCardDetailBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentCardPinValidationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentCardTypeBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentCustomerValidationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentEmailInputBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentFingerprintReactivationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentFingerprintValidationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentInformationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentLoginBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentLoginBusinessBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentLoginCustomerIdBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentLoginWithSemiAuthBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentNearestBranchesBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentNewPasswordBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentOtpBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentPassRecoveryOldPasswordValidationBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentPinBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentRegisterNewUserBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentSelfEmploymentDetailsBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentSelfEmploymentRegistrationFailedBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentSmartFnpBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpLoadingBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentSoftOtpPinBindingImpl;
import al.com.bkt.mobile.auth.databinding.FragmentUniqueCodeBindingImpl;
import al.com.bkt.mobile.auth.databinding.ItemCardBindingImpl;
import al.com.bkt.mobile.auth.databinding.ItemCardTypeBindingImpl;
import al.com.bkt.mobile.auth.databinding.ItemCardTypeHeaderBindingImpl;
import al.com.bkt.mobile.auth.databinding.ItemRegisterOptionsMenuBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static tables below, so any number of
 * instances behave identically and can be created freely, as collectDependencies does for other
 * modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as a layout that is not in this module. Each number must stay
   * unique and must have exactly one matching case in getDataBinder; adding a layout means a new
   * constant, one put in each of the two lookup tables and one new case.
   */
  private static final int LAYOUT_ACTIVITYALLOWSOFTOTP = 1;

  private static final int LAYOUT_ACTIVITYCREDENTIALVALIDATION = 2;

  private static final int LAYOUT_ACTIVITYEMAILOTPLOGIN = 3;

  private static final int LAYOUT_ACTIVITYENABLEBIOMETRIC = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYTOKENELEVATION = 6;

  /**
   * Activity layouts take 1 to 6, fragment layouts 7 to 32 and item layouts 33 to 36, each group
   * in alphabetical order of layout name; the order has no effect on lookups, only uniqueness
   * does.
   */
  private static final int LAYOUT_FRAGMENTALLOWSOFTOTP = 7;

  private static final int LAYOUT_FRAGMENTBIOMETRICPASSWORDVALIDATION = 8;

  private static final int LAYOUT_FRAGMENTCARDDETAIL = 9;

  private static final int LAYOUT_FRAGMENTCARDPINVALIDATION = 10;

  private static final int LAYOUT_FRAGMENTCARDTYPE = 11;

  private static final int LAYOUT_FRAGMENTCUSTOMERVALIDATION = 12;

  private static final int LAYOUT_FRAGMENTEMAILINPUT = 13;

  private static final int LAYOUT_FRAGMENTFINGERPRINTREACTIVATION = 14;

  private static final int LAYOUT_FRAGMENTFINGERPRINTVALIDATION = 15;

  private static final int LAYOUT_FRAGMENTINFORMATION = 16;

  private static final int LAYOUT_FRAGMENTLOGIN = 17;

  private static final int LAYOUT_FRAGMENTLOGINBUSINESS = 18;

  private static final int LAYOUT_FRAGMENTLOGINCUSTOMERID = 19;

  private static final int LAYOUT_FRAGMENTLOGINWITHSEMIAUTH = 20;

  private static final int LAYOUT_FRAGMENTNEARESTBRANCHES = 21;

  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTOTP = 23;

  private static final int LAYOUT_FRAGMENTPASSRECOVERYOLDPASSWORDVALIDATION = 24;

  private static final int LAYOUT_FRAGMENTPIN = 25;

  private static final int LAYOUT_FRAGMENTREGISTERNEWUSER = 26;

  private static final int LAYOUT_FRAGMENTSELFEMPLOYMENTDETAILS = 27;

  private static final int LAYOUT_FRAGMENTSELFEMPLOYMENTREGISTRATIONFAILED = 28;

  private static final int LAYOUT_FRAGMENTSMARTFNP = 29;

  private static final int LAYOUT_FRAGMENTSOFTOTPLOADING = 30;

  private static final int LAYOUT_FRAGMENTSOFTOTPPIN = 31;

  private static final int LAYOUT_FRAGMENTUNIQUECODE = 32;

  private static final int LAYOUT_ITEMCARD = 33;

  private static final int LAYOUT_ITEMCARDTYPE = 34;

  private static final int LAYOUT_ITEMCARDTYPEHEADER = 35;

  /**
   * The highest local number, 36, equals the layout count and the initial capacity given to both
   * lookup tables; that capacity only sizes the first allocation, since both collections grow if
   * more entries are put.
   */
  private static final int LAYOUT_ITEMREGISTEROPTIONSMENU = 36;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Case labels must be
   * compile-time constants, so the switch in getDataBinder works on these fixed numbers instead of
   * on resource id values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once when the class is initialized. A resource id put twice would keep only the last
    // number, so each of the 36 layouts appears here exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allow_soft_otp, LAYOUT_ACTIVITYALLOWSOFTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credential_validation, LAYOUT_ACTIVITYCREDENTIALVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_otp_login, LAYOUT_ACTIVITYEMAILOTPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_biometric, LAYOUT_ACTIVITYENABLEBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_token_elevation, LAYOUT_ACTIVITYTOKENELEVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allow_soft_otp, LAYOUT_FRAGMENTALLOWSOFTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric_password_validation, LAYOUT_FRAGMENTBIOMETRICPASSWORDVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_detail, LAYOUT_FRAGMENTCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_pin_validation, LAYOUT_FRAGMENTCARDPINVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_type, LAYOUT_FRAGMENTCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_validation, LAYOUT_FRAGMENTCUSTOMERVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_input, LAYOUT_FRAGMENTEMAILINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_reactivation, LAYOUT_FRAGMENTFINGERPRINTREACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_validation, LAYOUT_FRAGMENTFINGERPRINTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_business, LAYOUT_FRAGMENTLOGINBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_customer_id, LAYOUT_FRAGMENTLOGINCUSTOMERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_with_semi_auth, LAYOUT_FRAGMENTLOGINWITHSEMIAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearest_branches, LAYOUT_FRAGMENTNEARESTBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pass_recovery_old_password_validation, LAYOUT_FRAGMENTPASSRECOVERYOLDPASSWORDVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_new_user, LAYOUT_FRAGMENTREGISTERNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_employment_details, LAYOUT_FRAGMENTSELFEMPLOYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_employment_registration_failed, LAYOUT_FRAGMENTSELFEMPLOYMENTREGISTRATIONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_fnp, LAYOUT_FRAGMENTSMARTFNP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soft_otp_loading, LAYOUT_FRAGMENTSOFTOTPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soft_otp_pin, LAYOUT_FRAGMENTSOFTOTPPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unique_code, LAYOUT_FRAGMENTUNIQUECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_type, LAYOUT_ITEMCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_type_header, LAYOUT_ITEMCARDTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_options_menu, LAYOUT_ITEMREGISTEROPTIONSMENU);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below. A new list of new mapper
    // instances is built on every call, so a caller may change the returned list without affecting
    // later calls, and this mapper itself is not among them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.cards.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.documentviewer.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.idnfcvalidation.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.accountsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.appsecurity.DataBinderMapperImpl());
    result.add(new com.seldalia.core.DataBinderMapperImpl());
    result.add(new com.seldalia.localizeit.DataBinderMapperImpl());
    result.add(new com.seldalia.uicomponents.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 46 yields "vm" while 49 or any
    // negative id yields null rather than throwing.
    return BrIdNameLookup.names.get(localId);
  }

  /**
   * Builds a new binding object on each call and caches nothing, so calling twice for the same
   * view creates two separate bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in this module's table comes back as 0, which skips the tag check
    // and the switch and falls through to the final null. For example, R.layout.fragment_otp gives
    // 23, while an unknown id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so this method never
      // demands a tag from views of other layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout must have a tag. A missing one throws a plain RuntimeException, which is
        // distinct from the IllegalArgumentException thrown when a tag is present but has the
        // wrong text.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as layout/<name>_0. For
      // example, with layoutId R.layout.fragment_otp the lookup gives 23, a tag of
      // layout/fragment_otp_0 returns a new FragmentOtpBindingImpl, and layout/fragment_otp_1
      // throws with the received tag in the message.
      switch(localizedLayoutId) {
        // No case falls through: every block ends in a return or a throw, so the braces serve only
        // to scope each case's statements.
        case  LAYOUT_ACTIVITYALLOWSOFTOTP: {
          // The literal sits on the left of equals, so the comparison works whatever type the tag
          // has; a tag that is not a String with exactly this text never matches and reaches the
          // throw below.
          if ("layout/activity_allow_soft_otp_0".equals(tag)) {
            return new ActivityAllowSoftOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_allow_soft_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDENTIALVALIDATION: {
          if ("layout/activity_credential_validation_0".equals(tag)) {
            return new ActivityCredentialValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credential_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILOTPLOGIN: {
          if ("layout/activity_email_otp_login_0".equals(tag)) {
            return new ActivityEmailOtpLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_otp_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENABLEBIOMETRIC: {
          if ("layout/activity_enable_biometric_0".equals(tag)) {
            return new ActivityEnableBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enable_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOKENELEVATION: {
          if ("layout/activity_token_elevation_0".equals(tag)) {
            return new ActivityTokenElevationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_token_elevation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLOWSOFTOTP: {
          if ("layout/fragment_allow_soft_otp_0".equals(tag)) {
            return new FragmentAllowSoftOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allow_soft_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIOMETRICPASSWORDVALIDATION: {
          if ("layout/fragment_biometric_password_validation_0".equals(tag)) {
            return new FragmentBiometricPasswordValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_password_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDDETAIL: {
          if ("layout/fragment_card_detail_0".equals(tag)) {
            return new FragmentCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDPINVALIDATION: {
          if ("layout/fragment_card_pin_validation_0".equals(tag)) {
            return new FragmentCardPinValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_pin_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDTYPE: {
          if ("layout/fragment_card_type_0".equals(tag)) {
            return new FragmentCardTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERVALIDATION: {
          if ("layout/fragment_customer_validation_0".equals(tag)) {
            return new FragmentCustomerValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILINPUT: {
          if ("layout/fragment_email_input_0".equals(tag)) {
            return new FragmentEmailInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINGERPRINTREACTIVATION: {
          if ("layout/fragment_fingerprint_reactivation_0".equals(tag)) {
            return new FragmentFingerprintReactivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fingerprint_reactivation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINGERPRINTVALIDATION: {
          if ("layout/fragment_fingerprint_validation_0".equals(tag)) {
            return new FragmentFingerprintValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fingerprint_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        // Several tags share the layout/fragment_login prefix, but equals compares whole strings,
        // so layout/fragment_login_business_0 handed to this case is rejected rather than bound as
        // a plain login layout.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBUSINESS: {
          if ("layout/fragment_login_business_0".equals(tag)) {
            return new FragmentLoginBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_business is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCUSTOMERID: {
          if ("layout/fragment_login_customer_id_0".equals(tag)) {
            return new FragmentLoginCustomerIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_customer_id is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINWITHSEMIAUTH: {
          if ("layout/fragment_login_with_semi_auth_0".equals(tag)) {
            return new FragmentLoginWithSemiAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_with_semi_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARESTBRANCHES: {
          if ("layout/fragment_nearest_branches_0".equals(tag)) {
            return new FragmentNearestBranchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_branches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPASSWORD: {
          if ("layout/fragment_new_password_0".equals(tag)) {
            return new FragmentNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSRECOVERYOLDPASSWORDVALIDATION: {
          if ("layout/fragment_pass_recovery_old_password_validation_0".equals(tag)) {
            return new FragmentPassRecoveryOldPasswordValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_recovery_old_password_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIN: {
          if ("layout/fragment_pin_0".equals(tag)) {
            return new FragmentPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERNEWUSER: {
          if ("layout/fragment_register_new_user_0".equals(tag)) {
            return new FragmentRegisterNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_new_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFEMPLOYMENTDETAILS: {
          if ("layout/fragment_self_employment_details_0".equals(tag)) {
            return new FragmentSelfEmploymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_employment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFEMPLOYMENTREGISTRATIONFAILED: {
          if ("layout/fragment_self_employment_registration_failed_0".equals(tag)) {
            return new FragmentSelfEmploymentRegistrationFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_employment_registration_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTFNP: {
          if ("layout/fragment_smart_fnp_0".equals(tag)) {
            return new FragmentSmartFnpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_fnp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOFTOTPLOADING: {
          if ("layout/fragment_soft_otp_loading_0".equals(tag)) {
            return new FragmentSoftOtpLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_soft_otp_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOFTOTPPIN: {
          if ("layout/fragment_soft_otp_pin_0".equals(tag)) {
            return new FragmentSoftOtpPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_soft_otp_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNIQUECODE: {
          if ("layout/fragment_unique_code_0".equals(tag)) {
            return new FragmentUniqueCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unique_code is invalid. Received: " + tag);
        }
        // The same whole-string rule separates item_card, item_card_type and
        // item_card_type_header: each case accepts only its own full tag, even though the names
        // share a prefix.
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDTYPE: {
          if ("layout/item_card_type_0".equals(tag)) {
            return new ItemCardTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDTYPEHEADER: {
          if ("layout/item_card_type_header_0".equals(tag)) {
            return new ItemCardTypeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_type_header is invalid. Received: " + tag);
        }
        // This is the last case. No larger local number can come out of INTERNAL_LAYOUT_ID_LOOKUP,
        // because every value stored there lies between 1 and 36, so the switch covers every id
        // that passes the check above.
        case  LAYOUT_ITEMREGISTEROPTIONSMENU: {
          if ("layout/item_register_options_menu_0".equals(tag)) {
            return new ItemRegisterOptionsMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_register_options_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown here; every known id either returns a binding or
    // throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the result for any tag without an entry, the same value the getDataBinder lookup uses
    // to mean that a layout is not one of this module's layouts.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup, so its 36 entries are built only
    // when a tag lookup is first needed. For example, layout/item_card_0 returns
    // R.layout.item_card, while layout/item_card_1 finds nothing and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test must come before
    // the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is reached only when
    // there is at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not inspected
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, a known layout whose first view has a tag leaves the switch without a
      // result, and the method returns null just as it does for an unknown layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Kept in its own nested class, so Java's class initialization rules build the map when
   * getLayoutId first touches it, not when the outer mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder and values are R.layout ids. Each key
     * must match the literal in the corresponding case; otherwise a tag would resolve to a layout
     * whose binding case then rejects it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // All 36 keys are distinct, so no put overwrites an earlier entry, and the map covers the
      // same layouts as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_allow_soft_otp_0", R.layout.activity_allow_soft_otp);
      sKeys.put("layout/activity_credential_validation_0", R.layout.activity_credential_validation);
      sKeys.put("layout/activity_email_otp_login_0", R.layout.activity_email_otp_login);
      sKeys.put("layout/activity_enable_biometric_0", R.layout.activity_enable_biometric);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_token_elevation_0", R.layout.activity_token_elevation);
      sKeys.put("layout/fragment_allow_soft_otp_0", R.layout.fragment_allow_soft_otp);
      sKeys.put("layout/fragment_biometric_password_validation_0", R.layout.fragment_biometric_password_validation);
      sKeys.put("layout/fragment_card_detail_0", R.layout.fragment_card_detail);
      sKeys.put("layout/fragment_card_pin_validation_0", R.layout.fragment_card_pin_validation);
      sKeys.put("layout/fragment_card_type_0", R.layout.fragment_card_type);
      sKeys.put("layout/fragment_customer_validation_0", R.layout.fragment_customer_validation);
      sKeys.put("layout/fragment_email_input_0", R.layout.fragment_email_input);
      sKeys.put("layout/fragment_fingerprint_reactivation_0", R.layout.fragment_fingerprint_reactivation);
      sKeys.put("layout/fragment_fingerprint_validation_0", R.layout.fragment_fingerprint_validation);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_business_0", R.layout.fragment_login_business);
      sKeys.put("layout/fragment_login_customer_id_0", R.layout.fragment_login_customer_id);
      sKeys.put("layout/fragment_login_with_semi_auth_0", R.layout.fragment_login_with_semi_auth);
      sKeys.put("layout/fragment_nearest_branches_0", R.layout.fragment_nearest_branches);
      sKeys.put("layout/fragment_new_password_0", R.layout.fragment_new_password);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_pass_recovery_old_password_validation_0", R.layout.fragment_pass_recovery_old_password_validation);
      sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/fragment_register_new_user_0", R.layout.fragment_register_new_user);
      sKeys.put("layout/fragment_self_employment_details_0", R.layout.fragment_self_employment_details);
      sKeys.put("layout/fragment_self_employment_registration_failed_0", R.layout.fragment_self_employment_registration_failed);
      sKeys.put("layout/fragment_smart_fnp_0", R.layout.fragment_smart_fnp);
      sKeys.put("layout/fragment_soft_otp_loading_0", R.layout.fragment_soft_otp_loading);
      sKeys.put("layout/fragment_soft_otp_pin_0", R.layout.fragment_soft_otp_pin);
      sKeys.put("layout/fragment_unique_code_0", R.layout.fragment_unique_code);
      sKeys.put("layout/item_card_0", R.layout.item_card);
      sKeys.put("layout/item_card_type_0", R.layout.item_card_type);
      sKeys.put("layout/item_card_type_header_0", R.layout.item_card_type_header);
      sKeys.put("layout/item_register_options_menu_0", R.layout.item_register_options_menu);
    }
  }

  // Maps binding variable ids to their names.
  private static class BrIdNameLookup {
    /**
     * The capacity of 49 matches the entries below, whose keys run from 0 to 48 without gaps, so
     * only an id outside that range makes convertBrIdToString return null.
     */
    static final SparseArray<String> names = new SparseArray<String>(49);

    static {
      // Id 0 is "_all"; the named variables start at 1 and follow in alphabetical order of their
      // names.
      names.put(0, "_all");
      names.put(1, "account");
      names.put(2, "accountPickerErrorViewState");
      names.put(3, "bonusPoints");
      names.put(4, "branchesErrorViewState");
      names.put(5, "card");
      names.put(6, "cardErrorViewState");
      names.put(7, "cardsErrorViewState");
      names.put(8, "civilStatusesErrorViewState");
      names.put(9, "companyDetailsErrorViewState");
      names.put(10, "conversationMessage");
      names.put(11, "currencyStyle");
      names.put(12, "customerDetailsErrorViewState");
      names.put(13, "data");
      names.put(14, "date");
      names.put(15, "day");
      names.put(16, "documentType");
      names.put(17, "educationLevelsErrorViewState");
      names.put(18, "errorViewState");
      names.put(19, "flow");
      names.put(20, "header");
      names.put(21, "item");
      names.put(22, "jobPositionsErrorViewState");
      names.put(23, "jobProfessionsErrorViewState");
      names.put(24, "jobSectorsErrorViewState");
      names.put(25, "limitReview");
      names.put(26, "optionItem");
      names.put(27, "otherCardPaymentOptionActive");
      names.put(28, "pendingCardsErrorViewState");
      names.put(29, "pendingTransactionsErrorViewState");
      names.put(30, "progress");
      names.put(31, "residentStatusesErrorViewState");
      names.put(32, "selection");
      names.put(33, "settings");
      names.put(34, "statement");
      names.put(35, "statementsErrorViewState");
      names.put(36, "summary");
      names.put(37, "summaryErrorState");
      names.put(38, "summaryLoadingState");
      names.put(39, "title");
      names.put(40, "transaction");
      names.put(41, "transactionItem");
      names.put(42, "transactionsErrorViewState");
      names.put(43, "type");
      names.put(44, "url");
      names.put(45, "validationItem");
      names.put(46, "vm");
      names.put(47, "workAlbanianCitiesErrorViewState");
      // Id 48 is the highest that convertBrIdToString can name; any larger id has no entry.
      names.put(48, "workCountriesErrorViewState");
    }
  }
}
