/*
 * Declares the views of the FAQ category layout as public fields and provides static ways to
 * create the binding. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads inflate or
 * bind R.layout.fragment_faqs_category through ViewDataBinding. A subclass supplies the views
 * found in the layout through the protected constructor.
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

public abstract class FragmentFaqsCategoryBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddQuestion;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMostFrequentQuestions;
    @NonNull
    public final SearchBarWithButtons searchBar;

    /**
     * Only stores the view references; _localFieldCount goes to ViewDataBinding, which sizes its
     * observed-field slots from it.
     */
    protected FragmentFaqsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnAddQuestion
            , androidx.recyclerview.widget.RecyclerView rvMostFrequentQuestions
            , SearchBarWithButtons searchBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddQuestion = btnAddQuestion;
        this.rvMostFrequentQuestions = rvMostFrequentQuestions;
        this.searchBar = searchBar;
    }

    /**
     * root serves only as the parent for layout parameters unless attachToRoot is true, in which
     * case the inflated view is also added to it.
     */
    @NonNull
    public static FragmentFaqsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the overload that passes null and
     * false.
     */
    @NonNull
    public static FragmentFaqsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static FragmentFaqsCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFaqsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFaqsCategoryBinding>inflateInternal(inflater, R.layout.fragment_faqs_category, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFaqsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFaqsCategoryBinding>inflateInternal(inflater, R.layout.fragment_faqs_category, null, false, component);
    }

    @Deprecated
    public static FragmentFaqsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind helper resolves the binding for this layout id. The cast holds
        // only for a view inflated from fragment_faqs_category.
        return (FragmentFaqsCategoryBinding) bind(component, view, R.layout.fragment_faqs_category);
    }
}
