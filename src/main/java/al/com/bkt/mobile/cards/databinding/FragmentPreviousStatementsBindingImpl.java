/*
 * Keeps the previous-statements screen in step with its ErrorViewState. The error state goes to
 * the included large error layout, the statements list is shown only when no error is shown, and
 * the search bar hint is set on a full refresh. Setters and invalidation record what changed as
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits,
 * applies only the parts they cover, and then runs the included binding. The included binding is
 * invalidated, checked for pending work and given the lifecycle owner together with this one.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentPreviousStatementsBindingImpl extends FragmentPreviousStatementsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, holds one include: layout_error_large goes into binding slot 3, which
    // gives a four-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_error_large"},
        new int[] {3},
        new int[] {R.layout.layout_error_large});
    // No views are looked up by id, so slots 1 and 2 are found through their view tags.
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 means the included error layout changed, 0x2 means errorViewState was set, and 0x4
   * means a full refresh. The -1 start value is replaced by the invalidateAll call in the
   * constructor.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentPreviousStatementsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPreviousStatementsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (LayoutErrorLargeBinding) bindings[3]
        , (RecyclerView) bindings[2]
        , (SearchBarWithButtons) bindings[1]
        );
    // Links the included binding to this one, so its rebind requests go through this binding.
    setContainedBinding(this.layoutErrorStatements);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views.
    this.rootLayout.setTag(null);
    this.rvStatements.setTag(null);
    this.searchBar.setTag(null);
    setRootTag(root);
    // Schedules the first full binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already selects every block in
        // executeBindings: 0x4 & 0x6 and 0x4 & 0x4 are both nonzero.
        mDirtyFlags = 4L;
    }
    layoutErrorStatements.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work waiting in the included error layout also counts as pending here, since executeBindings
    // runs it.
    if (layoutErrorStatements.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell the value was not applied.
    if (BR.errorViewState == variableId) {
      setErrorViewState((ErrorViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
    this.mErrorViewState = ErrorViewState;
    synchronized(this) {
      // Bit 0x2 re-applies the error state and the list visibility but not the hint, which only
      // 0x4 covers.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.errorViewState);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner as this one.
    this.layoutErrorStatements.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLayoutErrorStatementsChanged((LayoutErrorLargeBinding) object, fieldId);
    }
    return false;
  }

  private boolean onLayoutErrorStatementsChanged(LayoutErrorLargeBinding LayoutErrorStatements,
      int fieldId) {
    // Only a change of all the included binding's properties sets bit 0x1; any other field id is
    // ignored and reported as unhandled.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the bits in one locked step means a setter called during binding sets
    // fresh bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ErrorViewState errorViewState = mErrorViewState;
    boolean errorViewStateIsError = false;
    boolean showStatements = false;

    if ((dirtyFlags & 0x6L) != 0) {

        // With a null state isError is never read, so the flag stays false and the list is shown.
        if (errorViewState != null) {
            // read errorViewState.isError
            errorViewStateIsError = errorViewState.isError();
        }

        // the list is shown unless an error is shown
        showStatements = !errorViewStateIsError;
    }
    // Example: after setErrorViewState with an error state, the flags are 0x2, so the error layout
    // receives the state and the list is hidden while the hint is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
        this.layoutErrorStatements.setErrorViewState(errorViewState);
        ViewKt.isVisible(this.rvStatements, showStatements);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The hint value is constant, so it is applied only on a full refresh (bit 0x4).
        SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search");
    }
    // Runs the included binding after its state was set above, so it binds with the new value.
    executeBindingsOn(layoutErrorStatements);
  }
}
