/*
 * Adds to the data-binding base activity by installing the subclass's toolbar as the action bar
 * once the layout is set. It also inflates the subclass's menu resource into the options menu,
 * returning true so the menu is shown.
 */
package com.seldalia.core.presentation

import android.os.Bundle
import android.view.Menu
import androidx.annotation.MenuRes
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.MaterialToolbar

abstract class ToolbarActivity<V : BaseViewModel, B : ViewDataBinding> : BaseActivity<V, B>() {

    abstract val materialToolbar: MaterialToolbar

    @MenuRes
    abstract fun getMenuResource(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(materialToolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(getMenuResource(), menu)
        return true
    }
}
