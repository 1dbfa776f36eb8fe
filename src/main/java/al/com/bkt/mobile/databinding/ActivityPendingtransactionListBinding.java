/*
 * Typed view holder and factory for the pending transaction list layout. It exposes a
 * RecyclerView, a search bar with buttons and a navigation bar. All three are handed in by a
 * concrete subclass through the protected constructor and stay fixed. The inflate overloads end in
 * inflateInternal with R.layout.activity_pendingtransaction_list, the short ones filling in the
 * default component and a null, unattached root. bind wraps an already inflated view of that
 * layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPendingtransactionListBinding extends ViewDataBinding {
  /**
   * List view for the transactions. The subclass finds it by id rather than by binding tag.
   */
  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * Search bar whose hint text the concrete binding sets.
   */
  @NonNull
  public final SearchBarWithButtons searchBarWithButtons;

  /**
   * Navigation bar whose title the concrete binding sets.
   */
  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * The order of the parameters must match the subclass's casts: the list, then the search bar,
   * then the toolbar.
   */
  protected ActivityPendingtransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTransactions,
      SearchBarWithButtons searchBarWithButtons, CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransactions = rvTransactions;
    this.searchBarWithButtons = searchBarWithButtons;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPendingtransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPendingtransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPendingtransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false supplies the layout parameters without adding the view to
    // that parent.
    return ViewDataBinding.<ActivityPendingtransactionListBinding>inflateInternal(inflater, R.layout.activity_pendingtransaction_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPendingtransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root.
    return ViewDataBinding.<ActivityPendingtransactionListBinding>inflateInternal(inflater, R.layout.activity_pendingtransaction_list, null, false, component);
  }

  public static ActivityPendingtransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingtransactionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast of the untyped base result. It is valid only for views from
    // activity_pendingtransaction_list.
    return (ActivityPendingtransactionListBinding)bind(component, view, R.layout.activity_pendingtransaction_list);
  }
}
