/*
 * A callable that, when invoked, sets the activity's content view from its layout id and returns
 * the new binding.
 */
package com.elrino.weatherapero.core

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@Suppress("UNCHECKED_CAST")
class BaseActivityBinding2<B : ViewDataBinding>(private val activity: BaseActivity<B, *>) : () -> B {
    override fun invoke(): B {
        return DataBindingUtil.setContentView(activity, activity.getLayoutId())
    }

}
