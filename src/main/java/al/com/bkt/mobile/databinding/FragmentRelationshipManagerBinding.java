/*
 * Declares the typed holder for the relationship manager profile layout. It exposes twelve
 * non-null views and a bindable RelationshipManager whose values the subclass writes into them.
 * The inflate and bind factories resolve R.layout.fragment_relationship_manager and fall back to
 * DataBindingUtil's default component. setRm is abstract, and getRm reads back the protected field
 * that the setter writes.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRelationshipManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ProfileImageViewWithDropShadow ivProfileImage;

  @NonNull
  public final MaterialTextView tvCustomerBranchKey;

  @NonNull
  public final MaterialTextView tvCustomerBranchValue;

  @NonNull
  public final MaterialTextView tvEmailKey;

  @NonNull
  public final MaterialTextView tvEmailValue;

  @NonNull
  public final MaterialTextView tvInitials;

  @NonNull
  public final MaterialTextView tvPhoneKey;

  @NonNull
  public final MaterialTextView tvPhoneValue;

  @NonNull
  public final MaterialTextView tvRelationshipManagementDescription;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Null until setRm is called; a null value leaves the subclass with nothing to read, so its text
   * fields receive null strings.
   */
  @Bindable
  protected RelationshipManager mRm;

  /**
   * Views are stored exactly as the subclass cast them from its slot array; the two
   * ConstraintLayouts are the containers that the subclass styles with shadow and corner radius.
   */
  protected FragmentRelationshipManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmail, ConstraintLayout clPhone,
      ProfileImageViewWithDropShadow ivProfileImage, MaterialTextView tvCustomerBranchKey,
      MaterialTextView tvCustomerBranchValue, MaterialTextView tvEmailKey,
      MaterialTextView tvEmailValue, MaterialTextView tvInitials, MaterialTextView tvPhoneKey,
      MaterialTextView tvPhoneValue, MaterialTextView tvRelationshipManagementDescription,
      MaterialTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmail = clEmail;
    this.clPhone = clPhone;
    this.ivProfileImage = ivProfileImage;
    this.tvCustomerBranchKey = tvCustomerBranchKey;
    this.tvCustomerBranchValue = tvCustomerBranchValue;
    this.tvEmailKey = tvEmailKey;
    this.tvEmailValue = tvEmailValue;
    this.tvInitials = tvInitials;
    this.tvPhoneKey = tvPhoneKey;
    this.tvPhoneValue = tvPhoneValue;
    this.tvRelationshipManagementDescription = tvRelationshipManagementDescription;
    this.tvUserName = tvUserName;
  }

  /**
   * The implementation stores the reference and schedules a rebind but does not observe the
   * object, so later changes inside it appear only after another set or refresh.
   */
  public abstract void setRm(@Nullable RelationshipManager rm);

  @Nullable
  public RelationshipManager getRm() {
    return mRm;
  }

  /**
   * Keeps the caller's parent and attach choice and adds the default component.
   */
  @NonNull
  public static FragmentRelationshipManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the root view.
   */
  @NonNull
  public static FragmentRelationshipManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null parent and attachToRoot false, passing along whatever component the
   * caller supplied.
   */
  @Deprecated
  @NonNull
  public static FragmentRelationshipManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationshipManagerBinding>inflateInternal(inflater, R.layout.fragment_relationship_manager, null, false, component);
  }

  /**
   * Every inflate overload ends here or at the overload above, both calling inflateInternal with
   * the same layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentRelationshipManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationshipManagerBinding>inflateInternal(inflater, R.layout.fragment_relationship_manager, root, attachToRoot, component);
  }

  /**
   * Uses the default component to wrap a view that is already inflated.
   */
  public static FragmentRelationshipManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationshipManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is fragment_relationship_manager.
    return (FragmentRelationshipManagerBinding)bind(component, view, R.layout.fragment_relationship_manager);
  }
}
