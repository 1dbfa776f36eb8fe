/*
 * Declares the public views of the currency selection layout and the static ways to obtain one:
 * inflate a new view tree, or bind a tree that is already inflated. Every inflate overload ends in
 * inflateInternal with the fragment_currency_selection_list layout. The overloads that take no
 * component pass DataBindingUtil's default component. The concrete subclass hands over the views
 * through the protected constructor, in a fixed argument order.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the currency selection screens: the title, the search bar and the most frequent and
 * all currencies lists.
 */
public abstract class FragmentCurrencySelectionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAllCurrencies;

  @NonNull
  public final RecyclerView rvFrequentCurrencies;

  @NonNull
  public final SearchBarWithButtons searchBarWithButtons;

  @NonNull
  public final MaterialTextView tvMostFrequent;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Each field is final and is assigned once here. _localFieldCount is the number of observer
   * slots the subclass tracks.
   */
  protected FragmentCurrencySelectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAllCurrencies, RecyclerView rvFrequentCurrencies,
      SearchBarWithButtons searchBarWithButtons, MaterialTextView tvMostFrequent,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllCurrencies = rvAllCurrencies;
    this.rvFrequentCurrencies = rvFrequentCurrencies;
    this.searchBarWithButtons = searchBarWithButtons;
    this.tvMostFrequent = tvMostFrequent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCurrencySelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, attachToRoot true adds the new tree to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencySelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrencySelectionListBinding>inflateInternal(inflater, R.layout.fragment_currency_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrencySelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrencySelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree is detached and gets no layout parameters from a container.
    return ViewDataBinding.<FragmentCurrencySelectionListBinding>inflateInternal(inflater, R.layout.fragment_currency_selection_list, null, false, component);
  }

  public static FragmentCurrencySelectionListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The same rule about the root view applies
    // as in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrencySelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_currency_selection_list, or the cast fails.
    return (FragmentCurrencySelectionListBinding)bind(component, view, R.layout.fragment_currency_selection_list);
  }
}
