/*
 * Binds the order-payments screen to its view model, which exposes an order list, a payment
 * history, loading, empty and error states, an order count text and a total amount, each as
 * LiveData. Each LiveData and each of the two included error layouts has a local field id from 0
 * to 9, and its change handler sets a matching bit in mDirtyFlags. executeBindings then snapshots
 * and clears those bits, reads only the values the bits touch, and updates text, visibility and
 * error states. setVm and invalidateAll set the higher bits 0x400 and 0x800, which force every
 * value to be read again, and then ask for a rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.data.model.base.Amount;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list.EAlbaniaOrderPaymentsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class FragmentEalbaniaOrderPaymentsBindingImpl extends FragmentEalbaniaOrderPaymentsBinding  {

    /**
     * Describes the two included error layouts under the view at binding index 1, placed in slots
     * 16 and 17 of the 21-slot bindings array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slots so the constructor
     * can pass them to the superclass: the divider at 15, the empty text at 18 and the two empty
     * images at 19 and 20.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium", "layout_error_medium"},
            new int[] {16, 17},
            new int[] {R.layout.layout_error_medium,R.layout.layout_error_medium});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.txt_empty, 18);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_empty, 19);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.img_history_empty, 20);
    }
    // views
    private final ConstraintLayout rootConstraintLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Finds all 21 views under root once and passes the filled array to the private constructor,
     * which casts each slot to its view type.
     */
    public FragmentEalbaniaOrderPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x10 only affects the order count text. fieldId 0 means the observed LiveData itself
     * emitted a value, and returning true tells the base class a rebind is needed. Any other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeOrderCountTextLiveData(LiveData orderCountTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 drives the visibility of the count group and the formatted total amount.
     */
    private boolean onChangeTotalOrderAmountLiveData(LiveData totalOrderAmountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 is outside the 0xdfe mask in executeBindings, so a change inside the included error
     * layout recomputes none of this binding's values. It only marks work that
     * executeBindingsOn(errorOrders) performs at the end of each pass.
     */
    private boolean onChangeErrorOrders(LayoutErrorMediumBinding errorOrdersBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 plays the same role as bit 1, for the history error layout.
     */
    private boolean onChangeErrorOrderHistory(LayoutErrorMediumBinding errorOrderHistoryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 is part of mask 0xc26 and of mask 0xc04. It updates the empty-history group, the
     * search bar and the payment history list.
     */
    private boolean onChangeEmptyOrderHistoryList(LiveData emptyOrderHistoryListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 is part of mask 0xd88 and of mask 0xc80. It updates the empty-orders group and the
     * order list.
     */
    private boolean onChangeEmptyOrderList(LiveData emptyOrderListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 updates the history error layout's state and, through mask 0xc26, the payment
     * history list.
     */
    private boolean onChangeErrorOrderHistoryList(LiveData errorOrderHistoryListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 updates the order error layout's state and, through mask 0xd88, the order list.
     */
    private boolean onChangeErrorOrderList(LiveData errorOrderListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 updates the history loading animation and, through mask 0xc26, the payment history
     * list.
     */
    private boolean onChangeLoadingOrderHistoryList(LiveData loadingOrderHistoryListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 updates the orders loading animation (mask 0xd00) and, through mask 0xd88, the
     * order list.
     */
    private boolean onChangeLoadingOrderList(LiveData loadingOrderListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the same lock the change handlers use. A change that
        // arrives while the views are being updated sets a fresh bit, so it is picked up by the
        // next pass and not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EAlbaniaOrderPaymentsViewModel vm = this.mVm;
        double totalAmountValue = 0.0;
        // Stays null, so safeUnbox turns a missing loading LiveData into false.
        Boolean defaultLoadingValue = null;
        LiveData<ErrorViewState> errorOrderListLiveData = null;
        // The order list visibility falls back to this false value whenever an order error is
        // present or the orders are loading.
        boolean defaultOrdersVisible = false;
        boolean loadingOrderHistory;
        boolean notLoadingOrderHistory;
        Boolean emptyOrderHistoryValue;
        boolean notEmptyOrderHistory;
        String currency;
        boolean hasTotalAmount;
        Boolean emptyOrderListValue;
        boolean loadingOrders;
        boolean notLoadingOrders;
        boolean searchBarVisible;
        ErrorViewState errorOrderListValue;
        String orderCountText;
        LiveData<ErrorViewState> errorOrderHistoryListLiveData;
        ErrorViewState errorOrderHistoryValue;
        LiveData<Boolean> emptyOrderHistoryListLiveData;
        boolean emptyOrderHistory;
        LiveData<Boolean> emptyOrderListLiveData;
        boolean emptyOrders;
        // 0xdfe covers bits 1 through 8 plus 0x400 and 0x800, which is every LiveData bit and the
        // two full-refresh bits. It leaves out bits 1 and 0x200, the included error layouts,
        // because no value read here depends on them.
        if ((0xdfeL & dirtyFlags) != 0L) {
            // 0xc26 gathers everything the payment history list's visibility depends on: history
            // loading (2), history empty (4), history error (0x20), a new view model (0x400) and a
            // full refresh (0x800).
            long historyLoadingFlags = dirtyFlags & 0xc26L;
            if (historyLoadingFlags != 0L) {
                LiveData<Boolean> loadingOrderHistoryListLiveData;
                if (vm != null) {
                    loadingOrderHistoryListLiveData = vm.getLoadingOrderHistoryListLiveData();
                } else {
                    loadingOrderHistoryListLiveData = null;
                }
                // Observes this LiveData under local id 1 and drops the previously observed one. A
                // null vm passes null, which leaves nothing observed.
                updateLiveDataRegistration(1, loadingOrderHistoryListLiveData);
                loadingOrderHistory = ViewDataBinding.safeUnbox(loadingOrderHistoryListLiveData != null
                        ? loadingOrderHistoryListLiveData.getValue() : null);
                notLoadingOrderHistory = !loadingOrderHistory;
                if (historyLoadingFlags != 0L) {
                    // These are internal branch bits above 0x800. 0x8000 means the history is
                    // idle, so its error state must be read next. 0x4000 means it is loading, so
                    // the error state is skipped.
                    if (!loadingOrderHistory) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                loadingOrderHistory = false;
                notLoadingOrderHistory = false;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                if (vm != null) {
                    emptyOrderHistoryListLiveData = vm.getEmptyOrderHistoryListLiveData();
                } else {
                    emptyOrderHistoryListLiveData = null;
                }
                updateLiveDataRegistration(2, emptyOrderHistoryListLiveData);
                if (emptyOrderHistoryListLiveData != null) {
                    emptyOrderHistoryValue = emptyOrderHistoryListLiveData.getValue();
                } else {
                    emptyOrderHistoryValue = null;
                }
                // A null value unboxes to false, so a history whose emptiness is still unknown
                // counts as not empty.
                emptyOrderHistory = ViewDataBinding.safeUnbox(emptyOrderHistoryValue);
                notEmptyOrderHistory = !emptyOrderHistory;
                // The search bar is shown only while the history is not known to be empty. For
                // example, a value of true hides it, while false or null shows it.
                searchBarVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notEmptyOrderHistory));
            } else {
                emptyOrderHistoryListLiveData = null;
                emptyOrderHistoryValue = null;
                emptyOrderHistory = false;
                notEmptyOrderHistory = false;
                searchBarVisible = false;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                if (vm != null) {
                    errorOrderListLiveData = vm.getErrorOrderListLiveData();
                } else {
                    errorOrderListLiveData = null;
                }
                // The order error state is observed under local id 3. The same id is registered
                // again below when the order list is idle.
                updateLiveDataRegistration(3, errorOrderListLiveData);
                if (errorOrderListLiveData != null) {
                    errorOrderListValue = errorOrderListLiveData.getValue();
                } else {
                    errorOrderListValue = null;
                }
            } else {
                errorOrderListLiveData = null;
                errorOrderListValue = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData<String> orderCountTextLiveData;
                if (vm != null) {
                    orderCountTextLiveData = vm.getOrderCountTextLiveData();
                } else {
                    orderCountTextLiveData = null;
                }
                updateLiveDataRegistration(4, orderCountTextLiveData);
                if (orderCountTextLiveData != null) {
                    orderCountText = orderCountTextLiveData.getValue();
                } else {
                    orderCountText = null;
                }
            } else {
                orderCountText = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                if (vm != null) {
                    errorOrderHistoryListLiveData = vm.getErrorOrderHistoryListLiveData();
                } else {
                    errorOrderHistoryListLiveData = null;
                }
                updateLiveDataRegistration(5, errorOrderHistoryListLiveData);
                if (errorOrderHistoryListLiveData != null) {
                    errorOrderHistoryValue = errorOrderHistoryListLiveData.getValue();
                } else {
                    errorOrderHistoryValue = null;
                }
            } else {
                errorOrderHistoryListLiveData = null;
                errorOrderHistoryValue = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData<Amount> totalOrderAmountLiveData;
                if (vm != null) {
                    totalOrderAmountLiveData = vm.getTotalOrderAmountLiveData();
                } else {
                    totalOrderAmountLiveData = null;
                }
                updateLiveDataRegistration(6, totalOrderAmountLiveData);
                Amount totalOrderAmount;
                if (totalOrderAmountLiveData != null) {
                    totalOrderAmount = totalOrderAmountLiveData.getValue();
                } else {
                    totalOrderAmount = null;
                }
                // A missing Amount becomes 0.0 with a null currency, so the total is still
                // formatted and the count group is hidden.
                if (totalOrderAmount != null) {
                    totalAmountValue = totalOrderAmount.getValue();
                    currency = totalOrderAmount.getCurrency();
                } else {
                    totalAmountValue = 0.0;
                    currency = null;
                }
                // Only a strictly positive total shows the count group. For example, 12.5 shows
                // it, while 0.0 or a negative value hides it.
                hasTotalAmount = totalAmountValue > 0.0;
            } else {
                currency = null;
                hasTotalAmount = false;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                if (vm != null) {
                    emptyOrderListLiveData = vm.getEmptyOrderListLiveData();
                } else {
                    emptyOrderListLiveData = null;
                }
                updateLiveDataRegistration(7, emptyOrderListLiveData);
                if (emptyOrderListLiveData != null) {
                    emptyOrderListValue = emptyOrderListLiveData.getValue();
                } else {
                    emptyOrderListValue = null;
                }
                // A null value counts as not empty, which keeps the empty-orders group hidden.
                emptyOrders = ViewDataBinding.safeUnbox(emptyOrderListValue);
            } else {
                emptyOrderListValue = null;
                emptyOrderListLiveData = null;
                emptyOrders = false;
            }
            // 0xd88 gathers the inputs of the order list's visibility: loading orders (0x100),
            // empty orders (0x80), order error (8), and the two refresh bits.
            long ordersLoadingFlags = dirtyFlags & 0xd88L;
            if (ordersLoadingFlags != 0L) {
                LiveData<Boolean> loadingOrderListLiveData;
                if (vm != null) {
                    loadingOrderListLiveData = vm.getLoadingOrderListLiveData();
                } else {
                    loadingOrderListLiveData = null;
                }
                updateLiveDataRegistration(8, loadingOrderListLiveData);
                loadingOrders = ViewDataBinding.safeUnbox(loadingOrderListLiveData != null
                        ? loadingOrderListLiveData.getValue() : defaultLoadingValue);
                notLoadingOrders = !loadingOrders;
                if (ordersLoadingFlags != 0L) {
                    // 0x20000 marks the orders as idle, so their error state must be read next.
                    // 0x10000 marks them as loading.
                    if (!loadingOrders) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                loadingOrders = false;
                notLoadingOrders = false;
            }
        } else {
            // No LiveData bit or refresh bit is set, so every derived value is left at a neutral
            // default that the guarded updates below never use.
            totalAmountValue = 0.0;
            orderCountText = null;
            errorOrderHistoryValue = null;
            currency = null;
            emptyOrderListLiveData = null;
            emptyOrderHistoryListLiveData = null;
            errorOrderHistoryListLiveData = null;
            emptyOrderHistoryValue = null;
            errorOrderListValue = null;
            emptyOrderListValue = null;
            loadingOrders = false;
            notLoadingOrders = false;
            loadingOrderHistory = false;
            notLoadingOrderHistory = false;
            searchBarVisible = false;
            hasTotalAmount = false;
            emptyOrderHistory = false;
            notEmptyOrderHistory = false;
            emptyOrders = false;
        }
        // the error state is only read while the order list is not loading
        boolean noOrderListError;
        if ((dirtyFlags & 0x20000L) != 0L) {
            // The LiveData is fetched again from vm when one is set. Otherwise the value kept from
            // the first block is used, which is null when vm is null.
            LiveData<ErrorViewState> errorOrderList = vm != null ? vm.getErrorOrderListLiveData() : errorOrderListLiveData;
            updateLiveDataRegistration(3, errorOrderList);
            if (errorOrderList != null) {
                errorOrderListValue = errorOrderList.getValue();
            }
            // A null error state counts as no error.
            noOrderListError = !(errorOrderListValue != null ? errorOrderListValue.isError() : false);
        } else {
            noOrderListError = false;
        }
        // the error state is only read while the order history is not loading
        boolean noOrderHistoryError;
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (vm != null) {
                errorOrderHistoryListLiveData = vm.getErrorOrderHistoryListLiveData();
            }
            updateLiveDataRegistration(5, errorOrderHistoryListLiveData);
            if (errorOrderHistoryListLiveData != null) {
                errorOrderHistoryValue = errorOrderHistoryListLiveData.getValue();
            }
            // The history is free of errors only when its state exists and isError returns false,
            // or when no state exists at all.
            noOrderHistoryError = !(errorOrderHistoryValue != null ? errorOrderHistoryValue.isError() : false);
        } else {
            noOrderHistoryError = false;
        }
        long historyFlags = dirtyFlags & 0xc26L;
        if (historyFlags != 0L) {
            // A loading history forces the error check to false, so the list stays hidden while
            // loading. 0x2000 then marks the idle, error-free case, in which the empty flag must
            // be read. 0x1000 marks every other case.
            if (!notLoadingOrderHistory) {
                noOrderHistoryError = false;
            }
            if (historyFlags != 0L) {
                if (noOrderHistoryError) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            noOrderHistoryError = false;
        }
        long ordersFlags = dirtyFlags & 0xd88L;
        if (ordersFlags != 0L) {
            // The same gating as for the history: loading orders clear noOrderListError, and
            // 0x80000 marks the only case where emptiness decides visibility.
            if (!notLoadingOrders) {
                noOrderListError = false;
            }
            if (ordersFlags != 0L) {
                if (noOrderListError) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            noOrderListError = false;
        }
        // The empty flag is read again here only on the idle, error-free path. It falls back to
        // the value read above when there is no vm.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (vm != null) {
                emptyOrderHistoryListLiveData = vm.getEmptyOrderHistoryListLiveData();
            }
            updateLiveDataRegistration(2, emptyOrderHistoryListLiveData);
            emptyOrderHistory = ViewDataBinding.safeUnbox(emptyOrderHistoryListLiveData != null
                    ? emptyOrderHistoryListLiveData.getValue() : emptyOrderHistoryValue);
            notEmptyOrderHistory = !emptyOrderHistory;
        }
        boolean notEmptyOrders;
        // notEmptyOrders stays false unless the orders are idle and error-free, so in every other
        // case the order list is hidden.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (vm != null) {
                emptyOrderListLiveData = vm.getEmptyOrderListLiveData();
            }
            updateLiveDataRegistration(7, emptyOrderListLiveData);
            emptyOrders = ViewDataBinding.safeUnbox(emptyOrderListLiveData != null ? emptyOrderListLiveData.getValue()
                    : emptyOrderListValue);
            notEmptyOrders = !emptyOrders;
        } else {
            notEmptyOrders = false;
        }
        long paymentHistoryFlags = dirtyFlags & 0xc26L;
        boolean paymentHistoryVisible;
        if (paymentHistoryFlags != 0L) {
            // The history list is shown only when the history is not loading, has no error and is
            // not empty. For example, an idle history with no error and empty set to false gives
            // true, while a loading history gives false whatever the other values are.
            paymentHistoryVisible = !noOrderHistoryError ? false : notEmptyOrderHistory;
        } else {
            paymentHistoryVisible = false;
        }
        long orderListFlags = dirtyFlags & 0xd88L;
        boolean ordersVisible;
        if (orderListFlags != 0L) {
            // The order list is visible only for idle, error-free, non-empty orders. For example,
            // idle orders with isError true fall back to defaultOrdersVisible, which is false.
            ordersVisible = noOrderListError ? notEmptyOrders : defaultOrdersVisible;
        } else {
            ordersVisible = false;
        }
        // 0x800 is set only by invalidateAll, so these localized labels are applied on the first
        // full bind and on later full refreshes, but not on ordinary LiveData changes.
        if ((dirtyFlags & 0x800L) != 0L) {
            ExtensionKt.setLocalizedText(btnNewPayment, "new_payment");
            SearchBarWithButtonsKt.setLocalizedHintText(searchBar, "search");
            ExtensionKt.setLocalizedText(tvHistoryListTitle, "payments");
            ExtensionKt.setLocalizedText(txtHistoryEmpty, "empty_payment_order_history_message");
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // Passes the state to the included layout, which renders it when it is executed at the
            // end of this method.
            errorOrderHistory.setErrorViewState(errorOrderHistoryValue);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            errorOrders.setErrorViewState(errorOrderListValue);
        }
        if ((0xc80L & dirtyFlags) != 0L) {
            ViewKt.isVisible(groupEmpty, emptyOrders);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // Both depend on the history emptiness bits (mask 0xc04). The search bar is the
            // inverse of the empty-history group, so exactly one of the two is shown.
            ViewKt.isVisible(groupHistoryEmpty, emptyOrderHistory);
            ViewKt.isVisible(searchBar, searchBarVisible);
        }
        if ((0xc02L & dirtyFlags) != 0L) {
            // The field named loadingOrderHistory shares its name with the local boolean, and
            // this.loadingOrderHistory selects the animation view.
            ViewKt.isVisible(this.loadingOrderHistory, loadingOrderHistory);
        }
        if ((0xd00L & dirtyFlags) != 0L) {
            ViewKt.isVisible(this.loadingOrders, loadingOrders);
        }
        if ((0xc40L & dirtyFlags) != 0L) {
            ViewKt.isVisible(orderCountGroup, hasTotalAmount);
            // Runs even when there is no Amount, so the text is reset with 0.0 and a null
            // currency.
            TextViewKt.setAmount(tvTotalOrderAmount, totalAmountValue, currency);
        }
        if (orderListFlags != 0L) {
            ViewKt.isVisible(rvOrders, ordersVisible);
        }
        if (paymentHistoryFlags != 0L) {
            ViewKt.isVisible(rvPaymentHistory, paymentHistoryVisible);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(tvOrderCount, orderCountText);
        }
        // The included error layouts are executed after this binding's own updates, so the error
        // view states set above are rendered in the same pass.
        ViewDataBinding.executeBindingsOn(errorOrders);
        ViewDataBinding.executeBindingsOn(errorOrderHistory);
    }

    @Override
    public boolean hasPendingBindings() {
        // There are pending bindings when this binding's own bits are set or when either included
        // layout has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (errorOrders.hasPendingBindings()) {
            return true;
        }
        if (errorOrderHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x800 alone. That bit is inside every mask used in
            // executeBindings, so the next pass reads every value and sets the localized texts
            // again.
            mDirtyFlags = 2048L;
        }
        // The included layouts are invalidated as well, because their own dirty state is separate
        // from these flags.
        errorOrders.invalidateAll();
        errorOrderHistory.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each change to its handler by local field id. The ids match the ones used in
        // updateLiveDataRegistration and the two contained error layouts. An unknown id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeErrorOrders((LayoutErrorMediumBinding) object, fieldId);
            case 1:
                return onChangeLoadingOrderHistoryList((LiveData) object, fieldId);
            case 2:
                return onChangeEmptyOrderHistoryList((LiveData) object, fieldId);
            case 3:
                return onChangeErrorOrderList((LiveData) object, fieldId);
            case 4:
                return onChangeOrderCountTextLiveData((LiveData) object, fieldId);
            case 5:
                return onChangeErrorOrderHistoryList((LiveData) object, fieldId);
            case 6:
                return onChangeTotalOrderAmountLiveData((LiveData) object, fieldId);
            case 7:
                return onChangeEmptyOrderList((LiveData) object, fieldId);
            case 8:
                return onChangeLoadingOrderList((LiveData) object, fieldId);
            case 9:
                return onChangeErrorOrderHistory((LayoutErrorMediumBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to the included layouts as well, so their LiveData
        // observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorOrders.setLifecycleOwner(lifecycleOwner);
        this.errorOrderHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 263 is the variable id for vm. Any other id is rejected with false and nothing changes.
        if (263 == variableId) {
            setVm((EAlbaniaOrderPaymentsViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable EAlbaniaOrderPaymentsViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x400 is inside every LiveData mask, so the next pass fetches and registers
            // every LiveData from the new view model, or unregisters them all when vm is null.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    private FragmentEalbaniaOrderPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field ids this binding observes, ids 0 through 9. Each slot in
        // the array is cast to the view type the superclass expects.
        super(bindingComponent, root, 10, (AppButton) bindings[8], (View) bindings[15], (LayoutErrorMediumBinding) bindings[17],
                (LayoutErrorMediumBinding) bindings[16], (Group) bindings[2], (Group) bindings[13], (LottieAnimationView) bindings[19],
                (LottieAnimationView) bindings[20], (LottieAnimationView) bindings[11], (LottieAnimationView) bindings[7],
                (NestedScrollView) bindings[0], (Group) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[14],
                (SearchBarWithButtons) bindings[9], (MaterialTextView) bindings[10], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[18], (MaterialTextView) bindings[12]);
        // Clears the tags that mapBindings used to find each bound view.
        btnNewPayment.setTag(null);
        // Registers the included layouts as children, so their changes reach onFieldChange as ids
        // 9 and 0.
        setContainedBinding(errorOrderHistory);
        setContainedBinding(errorOrders);
        groupEmpty.setTag(null);
        groupHistoryEmpty.setTag(null);
        loadingOrderHistory.setTag(null);
        loadingOrders.setTag(null);
        // The inner layout at slot 1 hosts both included error layouts, and the superclass has no
        // field for it.
        rootConstraintLayout = (ConstraintLayout) bindings[1];
        rootConstraintLayout.setTag(null);
        nestedScrollView.setTag(null);
        orderCountGroup.setTag(null);
        rvOrders.setTag(null);
        rvPaymentHistory.setTag(null);
        searchBar.setTag(null);
        tvHistoryListTitle.setTag(null);
        tvOrderCount.setTag(null);
        tvTotalOrderAmount.setTag(null);
        txtHistoryEmpty.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view.
        invalidateAll();
    }
}
