/*
 * Binds the application error row by forwarding the item's ErrorViewState into an included
 * large-error layout. Bit 0x1 marks a change reported by the included binding, 0x2 marks a new
 * item from setData, and 0x4 marks a full invalidate. executeBindings reads the state only for 0x2
 * or 0x4, then always runs the included binding's pending work. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also act on the included binding, so parent and child stay in step.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.applications.MyApplicationErrorItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemMyApplicationErrorBindingImpl extends ItemMyApplicationErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two binding slots: slot 0, the root, includes layout_error_large, whose binding goes in slot
    // 1 and is inflated from the framework module's layout resource.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"layout_error_large"},
        new int[] {1},
        new int[] {R.layout.layout_error_large});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public ItemMyApplicationErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemMyApplicationErrorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field: the included binding is observed as field 0, which onFieldChange routes to
    // onLayoutErrorChanged.
    super(bindingComponent, root, 1
        , (LayoutErrorLargeBinding) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the included binding as a child, so it binds with this one and the lifecycle owner
    // can be passed down.
    setContainedBinding(this.layoutOverviewError);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full refresh also redraws the error layout's own
    // bindings.
    layoutOverviewError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (layoutOverviewError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (71 == variableId) {
      setData((MyApplicationErrorItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable MyApplicationErrorItem Data) {
    this.mData = Data;
    synchronized(this) {
        // OR keeps any bits already pending; 0x2 makes the next pass re-read the error state.
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of property 71, the id setVariable routes here, before scheduling a
    // rebind.
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutOverviewError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the included error layout; any other field id is ignored and returns false.
        return onLayoutErrorChanged((LayoutErrorLargeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLayoutErrorChanged(LayoutErrorLargeBinding LayoutError, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the child raises bit 0x1; any other id is reported as not handled.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // Stays null when no item is set, so the included layout then receives a null state.
      ErrorViewState dataError = null;
      MyApplicationErrorItem data = mData;

      // Mask 0x6 covers setData (0x2) and invalidateAll (0x4). Example: flags 0x1 give 0x1 & 0x6 =
      // 0, so the state is not re-read; flags 0x3 give 0x2, so it is.
      if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.error
                    dataError = data.getError();
                }
      }
    if ((dirtyFlags & 0x6L) != 0) {
        this.layoutOverviewError.setErrorViewState(dataError);
    }
    // Runs on every pass whatever the flags, so child changes such as those flagged by 0x1 are
    // applied here.
    executeBindingsOn(layoutOverviewError);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
