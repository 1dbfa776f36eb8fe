/*
 * Holds a typed, final reference to the single expandable view of the comment row, set by the
 * concrete binding's constructor. Every inflate overload ends in inflateInternal with the
 * item_consent_comment resource. The bind overloads wrap a view already inflated from it.
 * Overloads without a component fall back to the library's default one.
 */
package al.com.bkt.mobile.consent.databinding;

import al.com.bkt.mobile.consent.R;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the comment row of the consent overview and its expandable comment view.
 */
public abstract class ItemConsentCommentBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableDropDownView expandableComment;

  protected ItemConsentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableDropDownView expandableComment) {
    // The base constructor stores the component and root before the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableComment = expandableComment;
  }

  @NonNull
  public static ItemConsentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false resolves the layout parameters against it without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsentCommentBinding>inflateInternal(inflater, R.layout.item_consent_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not applied until the view is added
    // to a container.
    return ViewDataBinding.<ItemConsentCommentBinding>inflateInternal(inflater, R.layout.item_consent_comment, null, false, component);
  }

  public static ItemConsentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_consent_comment, or the cast fails.
    return (ItemConsentCommentBinding)bind(component, view, R.layout.item_consent_comment);
  }
}
