/*
 * Abstract binding type for the contact selection layout. It exposes five views as final fields,
 * which a subclass fills through the protected constructor. The static inflate and bind methods
 * hand the layout id to the data binding library and return the resulting binding. The overloads
 * without a component use DataBindingUtil's default component, while the deprecated overloads take
 * one explicitly.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the contact selection bottom sheet of the money request settings: title, close,
 * search, the contact list and the select button.
 */
public abstract class FragmentMoneyRequestSelectContactBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContactSelection;

  @NonNull
  public final SearchBarWithButtons searchBarWithButtons;

  @NonNull
  public final MaterialTextView tvSelectContactTitle;

  /**
   * The subclass passes views it has already located; _localFieldCount is the number of observed
   * local fields, and the Impl in this package passes 0.
   */
  protected FragmentMoneyRequestSelectContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnSelect, ImageView ivClose, RecyclerView rvContactSelection,
      SearchBarWithButtons searchBarWithButtons, MaterialTextView tvSelectContactTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.ivClose = ivClose;
    this.rvContactSelection = rvContactSelection;
    this.searchBarWithButtons = searchBarWithButtons;
    this.tvSelectContactTitle = tvSelectContactTitle;
  }

  @NonNull
  public static FragmentMoneyRequestSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyRequestSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentMoneyRequestSelectContactBinding>inflateInternal(inflater, R.layout.fragment_money_request_select_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoneyRequestSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyRequestSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentMoneyRequestSelectContactBinding>inflateInternal(inflater, R.layout.fragment_money_request_select_contact, null, false, component);
  }

  public static FragmentMoneyRequestSelectContactBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyRequestSelectContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_money_request_select_contact, or the cast fails.
    return (FragmentMoneyRequestSelectContactBinding)bind(component, view, R.layout.fragment_money_request_select_contact);
  }
}
