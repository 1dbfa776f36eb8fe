/*
 * Concrete binding for the base transactions layout. It maps the inflated views into the parent's
 * fields, records which bindable values changed in a bitmask, and applies them on rebind. Setters
 * and nested-layout change callbacks OR bits into mDirtyFlags under the object lock. requestRebind
 * schedules executeBindings, which swaps the mask to zero and uses it to choose what to push into
 * the two included error layouts and when to set the localized texts. Invalidation,
 * pending-binding checks and lifecycle-owner calls are forwarded to both included bindings so they
 * stay in step with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutBaseTransactionsBindingImpl extends LayoutBaseTransactionsBinding {
  /**
   * Records that the view at index 1 includes two layouts, whose bindings land at indices 6 and 7
   * of the bindings array. Their layout ids come from the framework module's R imported above.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 8 through 22 of the bindings array; slots 0 to 5 are filled through the
   * views' binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, 
        new String[] {"layout_error_small", "layout_error_medium"},
        new int[] {6, 7},
        new int[] {R.layout.layout_error_small,R.layout.layout_error_medium});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_filters, 8);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.container_sort_item, 9);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_sort_name, 10);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.gr_filter, 11);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_filter_sort, 12);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_loading, 13);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.expandable_pending_transactions, 14);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.cv_extra_filter, 15);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_extra_filter_title, 16);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_extra_filter_value, 17);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.non_blocking_pending_transaction_progress, 18);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_pending_transactions, 19);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.rv_transactions, 20);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_empty_state_info, 21);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.non_blocking_progress, 22);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  // state
  private long mDirtyFlags = -1L;

  /**
   * Walks the root once with mapBindings, filling a 23-slot array whose positions match the
   * indices in the static tables, then hands it to the private constructor.
   */
  public LayoutBaseTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private LayoutBaseTransactionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observable local fields, matching the two ids handled in
    // onFieldChange. Each cast takes a slot set by sIncludes, by sViewsWithIds or by a binding
    // tag.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.Barrier) bindings[12]
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (androidx.constraintlayout.widget.Barrier) bindings[19]
        , (android.widget.LinearLayout) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[15]
        , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[14]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[6]
        , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[18]
        , (com.airbnb.lottie.LottieAnimationView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[21]
        , (com.google.android.material.textview.MaterialTextView) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[17]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // The tags were only needed to locate these views during mapBindings, so they are cleared once
    // the references are held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links each included binding to this one as its containing binding.
    setContainedBinding(this.layoutErrorPendingTransactions);
    setContainedBinding(this.layoutErrorTransactions);
    this.searchBar.setTag(null);
    this.tvNoTransaction.setTag(null);
    this.tvShowMoreTransactions.setTag(null);
    this.tvSortByTitle.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets every value and text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x20 alone selects every branch in executeBindings: it
        // lies inside both masks 0x24 and 0x30 and is the bit tested for the localized texts.
        mDirtyFlags = 0x20L;
    }
    layoutErrorPendingTransactions.invalidateAll();
    layoutErrorTransactions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the 0x1 and 0x2 bits from the included layouts.
        // Otherwise each included binding is asked in turn.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutErrorPendingTransactions.hasPendingBindings()) {
        return true;
    }
    if (layoutErrorTransactions.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (179 == variableId) {
      setPendingTransactionsErrorViewState((ErrorViewState) variable);
    }
    else if (263 == variableId) {
      setVm((AccountDetailsViewModel) variable);
    }
    else if (245 == variableId) {
      setTransactionsErrorViewState((ErrorViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPendingTransactionsErrorViewState(
      @Nullable ErrorViewState pendingTransactionsErrorViewState) {
    this.mPendingTransactionsErrorViewState = pendingTransactionsErrorViewState;
    synchronized(this) {
      // Bit 0x4 lies only in the 0x24 mask, so the next executeBindings updates just the
      // pending-transactions error layout. For example, flags of 0x4 give 0x4 & 0x24 = 0x4 but 0x4
      // & 0x30 = 0.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(179);
    super.requestRebind();
  }
  @Override
  public void setTransactionsErrorViewState(
      @Nullable ErrorViewState transactionsErrorViewState) {
    this.mTransactionsErrorViewState = transactionsErrorViewState;
    synchronized(this) {
      // Bit 0x10 lies only in the 0x30 mask, so only the transactions error layout is updated on
      // the next pass.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(245);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable AccountDetailsViewModel vm) {
    // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings does
    // not read mVm.
    this.mVm = vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner to both included bindings as well, so their observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutErrorPendingTransactions.setLifecycleOwner(lifecycleOwner);
    layoutErrorTransactions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the medium error binding and 1 is the small one. Returning false for any
    // other id means no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onErrorMediumChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
      case 1 :
        return onErrorSmallChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
    }
    return false;
  }
  private boolean onErrorMediumChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding ViewModel, int fieldId) {
    // Only fieldId 0 counts. Bit 0x1 is in none of 0x24, 0x30 or 0x20, so it causes a rebind pass
    // without re-setting any value here; the included bindings still run through
    // executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onErrorSmallChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding ViewModel, int fieldId) {
    // Same as the medium case, but for the small error binding, using bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is read and cleared under the lock, so a setter running meanwhile leaves its bit
    // for the next pass instead of having it lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ErrorViewState pendingTransactionsErrorViewState = mPendingTransactionsErrorViewState;
    ErrorViewState transactionsErrorViewState = mTransactionsErrorViewState;
    // 0x24 combines the pending error state bit 0x4 with the full-invalidate bit 0x20; 0x30 does
    // the same for bit 0x10.
    long dirtyFlagsOrLayoutErrorPendingTransactions = dirtyFlags & 0x24L;
    long dirtyFlagsOrLayoutErrorTransactions = dirtyFlags & 0x30L;

    if (dirtyFlagsOrLayoutErrorPendingTransactions != 0) {
      this.layoutErrorPendingTransactions.setErrorViewState(pendingTransactionsErrorViewState);
    }
    if (dirtyFlagsOrLayoutErrorTransactions != 0) {
      this.layoutErrorTransactions.setErrorViewState(transactionsErrorViewState);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // The texts come from fixed localization keys and are set only on a full invalidate, since
      // nothing else in this binding changes them.
      al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvNoTransaction, "transaction_not_found");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvShowMoreTransactions, "show_more_transaction");
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSortByTitle, "title_transaction_sort_type");
    }
    // Runs the included bindings after their error states have been set, so they apply the new
    // values in this same pass.
    executeBindingsOn(layoutErrorPendingTransactions);
    executeBindingsOn(layoutErrorTransactions);
  }
}
