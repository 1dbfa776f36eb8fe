/*
 * Declares the views of the initial FAQ screen as public fields: a question button, a category
 * list, a most-frequent-questions list, a search bar and a categories heading. Static inflate and
 * bind overloads create the binding for R.layout.fragment_faqs_initial. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those call ViewDataBinding's inflateInternal or its bind helper.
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

public abstract class FragmentFaqsInitialBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddQuestion;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategories;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMostFrequentQuestions;
    @NonNull
    public final SearchBarWithButtons searchBar;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCategories;

    /**
     * Only stores the view references in the order the subclass passes them; _localFieldCount is
     * handed to ViewDataBinding to size its observed-field slots.
     */
    protected FragmentFaqsInitialBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnAddQuestion
            , androidx.recyclerview.widget.RecyclerView rvCategories
            , androidx.recyclerview.widget.RecyclerView rvMostFrequentQuestions
            , SearchBarWithButtons searchBar
            , com.google.android.material.textview.MaterialTextView tvCategories
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddQuestion = btnAddQuestion;
        this.rvCategories = rvCategories;
        this.rvMostFrequentQuestions = rvMostFrequentQuestions;
        this.searchBar = searchBar;
        this.tvCategories = tvCategories;
    }

    /**
     * With attachToRoot false, root only provides layout parameters; with true, the inflated view
     * is also added to it.
     */
    @NonNull
    public static FragmentFaqsInitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the overload that passes null and
     * false.
     */
    @NonNull
    public static FragmentFaqsInitialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static FragmentFaqsInitialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFaqsInitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFaqsInitialBinding>inflateInternal(inflater, R.layout.fragment_faqs_initial, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFaqsInitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFaqsInitialBinding>inflateInternal(inflater, R.layout.fragment_faqs_initial, null, false, component);
    }

    @Deprecated
    public static FragmentFaqsInitialBinding bind(@NonNull View view, @Nullable Object component) {
        // The bind helper resolves the binding for this layout id. The cast holds only for a view
        // inflated from fragment_faqs_initial.
        return (FragmentFaqsInitialBinding) bind(component, view, R.layout.fragment_faqs_initial);
    }
}
