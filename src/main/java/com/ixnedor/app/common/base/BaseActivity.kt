package com.ixnedor.app.common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.ixnedor.app.R

/**
 * Base of every activity: sets the data-bound layout, binds the view model to its variable and
 * navigates inside the activity's navHostFragment.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The view model is fetched twice in onCreate, so this must return the same instance every
     * time. Otherwise init runs on a model other than the bound one.
     */
    abstract fun getVm(): BaseViewModel

    abstract fun getLayoutId(): Int

    /**
     * Binding variable id the view model is set to (the layout's variable).
     */
    abstract fun getBindingVariable(): Int

    /**
     * Loading indicator shown while a fragment's request runs; none by default.
     */
    open fun getLoadingView(): View? = null

    abstract fun showHideLeftMenu()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding object is not kept, so the view model variable is set only this once.
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()).apply {
            setVariable(getBindingVariable(), getVm())
            // Without a lifecycle owner, LiveData read by the layout would never update the views.
            lifecycleOwner = this@BaseActivity
        }
        // This runs only after the layout is set and the model is bound to it.
        getVm().init()
    }

    open fun navigate(idRes: Int, args: Bundle? = null, builder: NavOptions.Builder? = null) {
        // The activity's layout must contain R.id.navHostFragment; findNavController throws when
        // no controller is found there.
        findNavController(R.id.navHostFragment).navigate(idRes, args, builder?.build())
    }
}
