/*
 * Abstract LinearLayout that, while it is being constructed, inflates the subclass's layout into
 * itself through data binding. It then creates a ProgressDialog and passes the binding to config
 * so the subclass can set up its views.
 */
package com.si.reach.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.si.reach.Dialogs.ProgressDialog
import com.si.reach.utils.SharedPrefManager

abstract class BaseComponent<T : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: T
    var progressDialog: ProgressDialog

    val sharedPrefManager: SharedPrefManager = SharedPrefManager.getInstance(context)

    init {
        // Calls the subclass's getLayoutId during superclass construction, and !! throws if the
        // inflate returns null.
        binding = (DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true) as T?)!!

        binding.executePendingBindings()
        progressDialog = ProgressDialog(context)

        // Runs before any subclass property initializers, so config must not rely on the
        // subclass's own fields.
        config(binding)
    }



    open fun config(binding: T) {

    }

    abstract fun getLayoutId(): Int

}
