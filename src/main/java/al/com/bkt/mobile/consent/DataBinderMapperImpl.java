/*
 * Turns layout resource ids and view tags into binding objects for the 22 layouts of this consent
 * module, and passes the data-binding runtime six other mappers to consult as well. getDataBinder
 * first maps a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to
 * 22. It then checks that the root view's tag equals the matching "layout/<name>_0" string before
 * building the binding for that layout. getLayoutId works the other way, from a tag string to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup.
 * The three tables are filled in static initializers and only read afterwards, so instances hold
 * no state of their own.
 */
package al.com.bkt.mobile.consent;

import al.com.bkt.mobile.consent.databinding.ActivityConsentBindingImpl;
import al.com.bkt.mobile.consent.databinding.FragmentConsentDetailBindingImpl;
import al.com.bkt.mobile.consent.databinding.FragmentConsentDynamicDataBindingImpl;
import al.com.bkt.mobile.consent.databinding.FragmentConsentHtmlDataBindingImpl;
import al.com.bkt.mobile.consent.databinding.FragmentConsentListBindingImpl;
import al.com.bkt.mobile.consent.databinding.FragmentConsentOverviewBindingImpl;
import al.com.bkt.mobile.consent.databinding.FragmentConsentPdfDetailBindingImpl;
import al.com.bkt.mobile.consent.databinding.FragmentConsentQesEidLandingBindingImpl;
import al.com.bkt.mobile.consent.databinding.FragmentConsentQesEventApprovalLandingBindingImpl;
import al.com.bkt.mobile.consent.databinding.FragmentConsentQesWaitingSigningBindingImpl;
import al.com.bkt.mobile.consent.databinding.ItemCommentBindingImpl;
import al.com.bkt.mobile.consent.databinding.ItemConsentActionNotRequiredGroupBindingImpl;
import al.com.bkt.mobile.consent.databinding.ItemConsentActionRequiredGroupBindingImpl;
import al.com.bkt.mobile.consent.databinding.ItemConsentBindingImpl;
import al.com.bkt.mobile.consent.databinding.ItemConsentCommentBindingImpl;
import al.com.bkt.mobile.consent.databinding.ItemConsentDividerBindingImpl;
import al.com.bkt.mobile.consent.databinding.ItemConsentEmptyStateAlternativeBindingImpl;
import al.com.bkt.mobile.consent.databinding.ItemConsentEmptyStateBindingImpl;
import al.com.bkt.mobile.consent.databinding.ItemConsentGroupTitleBindingImpl;
import al.com.bkt.mobile.consent.databinding.ItemConsentPendingVerificationBindingImpl;
import al.com.bkt.mobile.consent.databinding.ItemConsentVerticalKeyLabelBindingImpl;
import al.com.bkt.mobile.consent.databinding.ItemInformationEventBindingImpl;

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
 * Holds no fields of its own, so any instance gives the same answers; every method reads only the
 * static tables declared here and in the two nested holder classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCONSENT = 1;

  private static final int LAYOUT_FRAGMENTCONSENTDETAIL = 2;

  private static final int LAYOUT_FRAGMENTCONSENTDYNAMICDATA = 3;

  private static final int LAYOUT_FRAGMENTCONSENTHTMLDATA = 4;

  private static final int LAYOUT_FRAGMENTCONSENTLIST = 5;

  private static final int LAYOUT_FRAGMENTCONSENTOVERVIEW = 6;

  private static final int LAYOUT_FRAGMENTCONSENTPDFDETAIL = 7;

  private static final int LAYOUT_FRAGMENTCONSENTQESEIDLANDING = 8;

  private static final int LAYOUT_FRAGMENTCONSENTQESEVENTAPPROVALLANDING = 9;

  private static final int LAYOUT_FRAGMENTCONSENTQESWAITINGSIGNING = 10;

  private static final int LAYOUT_ITEMCOMMENT = 11;

  private static final int LAYOUT_ITEMCONSENT = 12;

  private static final int LAYOUT_ITEMCONSENTACTIONNOTREQUIREDGROUP = 13;

  private static final int LAYOUT_ITEMCONSENTACTIONREQUIREDGROUP = 14;

  private static final int LAYOUT_ITEMCONSENTCOMMENT = 15;

  private static final int LAYOUT_ITEMCONSENTDIVIDER = 16;

  private static final int LAYOUT_ITEMCONSENTEMPTYSTATE = 17;

  private static final int LAYOUT_ITEMCONSENTEMPTYSTATEALTERNATIVE = 18;

  private static final int LAYOUT_ITEMCONSENTGROUPTITLE = 19;

  private static final int LAYOUT_ITEMCONSENTPENDINGVERIFICATION = 20;

  private static final int LAYOUT_ITEMCONSENTVERTICALKEYLABEL = 21;

  /**
   * The highest constant is 22, equal to the number of layouts. A new layout needs a new constant,
   * a lookup entry, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMINFORMATIONEVENT = 22;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the initial capacity
   * of 22 matches the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one layout resource with its constant, so R.layout.activity_consent resolves
    // to 1 and R.layout.item_information_event to 22. A resource id missing here makes
    // getDataBinder return null even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consent, LAYOUT_ACTIVITYCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_detail, LAYOUT_FRAGMENTCONSENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_dynamic_data, LAYOUT_FRAGMENTCONSENTDYNAMICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_html_data, LAYOUT_FRAGMENTCONSENTHTMLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_list, LAYOUT_FRAGMENTCONSENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_overview, LAYOUT_FRAGMENTCONSENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_pdf_detail, LAYOUT_FRAGMENTCONSENTPDFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_qes_eid_landing, LAYOUT_FRAGMENTCONSENTQESEIDLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_qes_event_approval_landing, LAYOUT_FRAGMENTCONSENTQESEVENTAPPROVALLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_qes_waiting_signing, LAYOUT_FRAGMENTCONSENTQESWAITINGSIGNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent, LAYOUT_ITEMCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_action_not_required_group, LAYOUT_ITEMCONSENTACTIONNOTREQUIREDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_action_required_group, LAYOUT_ITEMCONSENTACTIONREQUIREDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_comment, LAYOUT_ITEMCONSENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_divider, LAYOUT_ITEMCONSENTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_empty_state, LAYOUT_ITEMCONSENTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_empty_state_alternative, LAYOUT_ITEMCONSENTEMPTYSTATEALTERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_group_title, LAYOUT_ITEMCONSENTGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_pending_verification, LAYOUT_ITEMCONSENTPENDINGVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_vertical_key_label, LAYOUT_ITEMCONSENTVERTICALKEYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_event, LAYOUT_ITEMINFORMATIONEVENT);
  }

  /**
   * Each call builds a fresh list, so the caller may keep or change it without touching any other
   * call's result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added. The list lets the runtime resolve
    // layouts and ids that belong to those other modules and libraries rather than to this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.bkteid.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.uicomponents.DataBinderMapperImpl());
    return result;
  }

  /**
   * Result depends on the layout id. An unknown id gives null, a known id with a wrong or missing
   * tag throws, and a known id with the right tag gives a new binding for that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup yields 0, the test below fails, and control
    // drops to the final null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. A null tag ends the call
      // with a RuntimeException instead of a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: only the exact tag string "layout/<name>_0" is accepted,
      // and anything else throws IllegalArgumentException naming the layout and the tag received.
      // The literal is written first in equals, so a tag that is not a String simply fails the
      // comparison and does not cause a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONSENT: {
          // Example: layout id R.layout.activity_consent gives constant 1, and a root tagged
          // "layout/activity_consent_0" yields an ActivityConsentBindingImpl.
          if ("layout/activity_consent_0".equals(tag)) {
            return new ActivityConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENTDETAIL: {
          if ("layout/fragment_consent_detail_0".equals(tag)) {
            return new FragmentConsentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENTDYNAMICDATA: {
          if ("layout/fragment_consent_dynamic_data_0".equals(tag)) {
            return new FragmentConsentDynamicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_dynamic_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENTHTMLDATA: {
          if ("layout/fragment_consent_html_data_0".equals(tag)) {
            return new FragmentConsentHtmlDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_html_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENTLIST: {
          if ("layout/fragment_consent_list_0".equals(tag)) {
            return new FragmentConsentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENTOVERVIEW: {
          if ("layout/fragment_consent_overview_0".equals(tag)) {
            return new FragmentConsentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENTPDFDETAIL: {
          if ("layout/fragment_consent_pdf_detail_0".equals(tag)) {
            return new FragmentConsentPdfDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_pdf_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENTQESEIDLANDING: {
          if ("layout/fragment_consent_qes_eid_landing_0".equals(tag)) {
            return new FragmentConsentQesEidLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_qes_eid_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENTQESEVENTAPPROVALLANDING: {
          if ("layout/fragment_consent_qes_event_approval_landing_0".equals(tag)) {
            return new FragmentConsentQesEventApprovalLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_qes_event_approval_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENTQESWAITINGSIGNING: {
          if ("layout/fragment_consent_qes_waiting_signing_0".equals(tag)) {
            return new FragmentConsentQesWaitingSigningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_qes_waiting_signing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        // Example: R.layout.item_consent gives constant 12. A view tagged "layout/item_consent_1"
        // fails the equals test and throws with that tag in the message.
        case  LAYOUT_ITEMCONSENT: {
          if ("layout/item_consent_0".equals(tag)) {
            return new ItemConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSENTACTIONNOTREQUIREDGROUP: {
          if ("layout/item_consent_action_not_required_group_0".equals(tag)) {
            return new ItemConsentActionNotRequiredGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consent_action_not_required_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSENTACTIONREQUIREDGROUP: {
          if ("layout/item_consent_action_required_group_0".equals(tag)) {
            return new ItemConsentActionRequiredGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consent_action_required_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSENTCOMMENT: {
          if ("layout/item_consent_comment_0".equals(tag)) {
            return new ItemConsentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consent_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSENTDIVIDER: {
          if ("layout/item_consent_divider_0".equals(tag)) {
            return new ItemConsentDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consent_divider is invalid. Received: " + tag);
        }
        // The two empty-state layouts are separate entries with separate tags, constants 17 and
        // 18, so each must carry its own tag string.
        case  LAYOUT_ITEMCONSENTEMPTYSTATE: {
          if ("layout/item_consent_empty_state_0".equals(tag)) {
            return new ItemConsentEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consent_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSENTEMPTYSTATEALTERNATIVE: {
          if ("layout/item_consent_empty_state_alternative_0".equals(tag)) {
            return new ItemConsentEmptyStateAlternativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consent_empty_state_alternative is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSENTGROUPTITLE: {
          if ("layout/item_consent_group_title_0".equals(tag)) {
            return new ItemConsentGroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consent_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSENTPENDINGVERIFICATION: {
          if ("layout/item_consent_pending_verification_0".equals(tag)) {
            return new ItemConsentPendingVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consent_pending_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSENTVERTICALKEYLABEL: {
          if ("layout/item_consent_vertical_key_label_0".equals(tag)) {
            return new ItemConsentVerticalKeyLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consent_vertical_key_label is invalid. Received: " + tag);
        }
        // The last case covers constant 22. Because all 22 constants have a case, a known layout
        // with a non-null tag either returns a binding or throws.
        case  LAYOUT_ITEMINFORMATIONEVENT: {
          if ("layout/item_information_event_0".equals(tag)) {
            return new ItemInformationEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_information_event is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; a known layout never
    // gets here.
    return null;
  }

  /**
   * The overload for several root views. A null or empty array gives null, and for a known layout
   * only the first view's tag is checked for null. No binding is built on any path: the method
   * returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the array length has already been shown to be at least 1.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: a tag string leads to a layout resource id, with 0
   * meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, because HashMap.get would only give a null result for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing: an unknown tag such as "layout/item_comment_1" gives
    // null from the map and so 0, not a NullPointerException. "layout/item_comment_0" gives
    // R.layout.item_comment.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads from InnerBrLookup, which is loaded on first use. SparseArray.get returns null for any
   * id outside 0 to 16, and that null is passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder whose static block runs only when the class is first used, here by
   * convertBrIdToString. It holds 17 entries with ids from 0 to 16.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 17 matches the number of put calls, so the array never has to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 maps to "_all"; ids 1 to 16 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "approvementType");
      sKeys.put(2, "buttonActive");
      sKeys.put(3, "buttonEnabled");
      sKeys.put(4, "consentsErrorState");
      sKeys.put(5, "currencyStyle");
      sKeys.put(6, "data");
      sKeys.put(7, "day");
      sKeys.put(8, "errorViewState");
      sKeys.put(9, "eventErrorState");
      sKeys.put(10, "item");
      sKeys.put(11, "loadingState");
      sKeys.put(12, "selection");
      sKeys.put(13, "showStepView");
      sKeys.put(14, "style");
      sKeys.put(15, "validationItem");
      // The highest id is 16. Adding a name means adding a put here, and the capacity above should
      // then follow.
      sKeys.put(16, "vm");
    }
  }

  /**
   * A nested holder loaded on the first getLayoutId call. Its keys are exactly the tag strings
   * that getDataBinder accepts, one per layout, so both must change together or a layout resolves
   * one way but not the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 22 matches the 22 tag entries below, one per layout constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Example: "layout/activity_consent_0" maps to R.layout.activity_consent. Passing that id to
      // getDataBinder with a view carrying the same tag yields an ActivityConsentBindingImpl,
      // which closes the round trip.
      sKeys.put("layout/activity_consent_0", R.layout.activity_consent);
      sKeys.put("layout/fragment_consent_detail_0", R.layout.fragment_consent_detail);
      sKeys.put("layout/fragment_consent_dynamic_data_0", R.layout.fragment_consent_dynamic_data);
      sKeys.put("layout/fragment_consent_html_data_0", R.layout.fragment_consent_html_data);
      sKeys.put("layout/fragment_consent_list_0", R.layout.fragment_consent_list);
      sKeys.put("layout/fragment_consent_overview_0", R.layout.fragment_consent_overview);
      sKeys.put("layout/fragment_consent_pdf_detail_0", R.layout.fragment_consent_pdf_detail);
      sKeys.put("layout/fragment_consent_qes_eid_landing_0", R.layout.fragment_consent_qes_eid_landing);
      sKeys.put("layout/fragment_consent_qes_event_approval_landing_0", R.layout.fragment_consent_qes_event_approval_landing);
      sKeys.put("layout/fragment_consent_qes_waiting_signing_0", R.layout.fragment_consent_qes_waiting_signing);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_consent_0", R.layout.item_consent);
      sKeys.put("layout/item_consent_action_not_required_group_0", R.layout.item_consent_action_not_required_group);
      sKeys.put("layout/item_consent_action_required_group_0", R.layout.item_consent_action_required_group);
      sKeys.put("layout/item_consent_comment_0", R.layout.item_consent_comment);
      sKeys.put("layout/item_consent_divider_0", R.layout.item_consent_divider);
      sKeys.put("layout/item_consent_empty_state_0", R.layout.item_consent_empty_state);
      sKeys.put("layout/item_consent_empty_state_alternative_0", R.layout.item_consent_empty_state_alternative);
      sKeys.put("layout/item_consent_group_title_0", R.layout.item_consent_group_title);
      sKeys.put("layout/item_consent_pending_verification_0", R.layout.item_consent_pending_verification);
      sKeys.put("layout/item_consent_vertical_key_label_0", R.layout.item_consent_vertical_key_label);
      // The last tag entry, for item_information_event, mirrors the last case in getDataBinder's
      // switch and the last lookup put above.
      sKeys.put("layout/item_information_event_0", R.layout.item_information_event);
    }
  }
}
