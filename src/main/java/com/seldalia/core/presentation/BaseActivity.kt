/*
 * Base activity that sets its layout through data binding in onCreate, forces the lazily held view
 * model to be created, then hands the binding to the subclass through bindViewModel.
 */
package com.seldalia.core.presentation

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<V: BaseViewModel, B: ViewDataBinding>: AppCompatActivity() {

    abstract val viewModel: Lazy<V>

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bindViewModel(dataBinding: B)

    private lateinit var dataBinding: B

    /**
     * Reading this before onCreate throws, because the lateinit backing field is still unset.
     */
    val binding: B
        get() = dataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Creates the view model before the binding is handed over
        viewModel.value
        bindViewModel(dataBinding)
    }

    final fun vModel(): V {
        return viewModel.value
    }
}
