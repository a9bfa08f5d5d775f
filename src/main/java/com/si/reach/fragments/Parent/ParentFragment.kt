/*
 * Inflates a data-bound layout chosen by the subclass and prepares helpers shared by every screen:
 * the host activity, its language setting, user preferences, the child fragment manager and a
 * progress dialog. The subclass supplies getLayoutId, which onCreateView reads first. It then
 * receives the finished binding through init, which runs last. replaceFragment swaps child screens
 * inside this fragment.
 */
package com.si.reach.fragments.Parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.si.reach.Dialogs.ProgressDialog
import com.si.reach.R
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils

/**
 * Base for data-bound fragments
 */
abstract class ParentFragment<T : ViewDataBinding> : Fragment() {

    lateinit var context: AppCompatActivity
    lateinit var fmanager: FragmentManager
    private lateinit var fragmentTransaction: FragmentTransaction
    var mRootView: View? = null
    /**
     * The getter gets a different JVM name so it does not clash with the explicit
     * getViewDataBinding function, which has the same JVM signature.
     */
    @get:JvmName("viewDataBindingField")
    lateinit var viewDataBinding: T
        private set

    fun getViewDataBinding(): T = viewDataBinding

    fun hostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity
    lateinit var progressDialog: ProgressDialog
    protected lateinit var userPref: SharedPrefManager

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mRootView = viewDataBinding.root
        context = activity as AppCompatActivity
        Utils.setUpAppLanguage(context)
        userPref = SharedPrefManager.getInstance(context)
        fmanager = childFragmentManager
        progressDialog = ProgressDialog(context)
        // Runs after every lateinit field is set, so overrides can use context, userPref, fmanager
        // and progressDialog. Reading them before onCreateView throws
        // UninitializedPropertyAccessException.
        init(viewDataBinding)
        return mRootView

    }

    open fun init(mViewDataBinding: T) {}

    /**
     * Uses the child fragment manager, so R.id.main_container must be inside this fragment's own
     * layout. A null back-stack entry lets Back undo the replacement.
     */
    fun replaceFragment(fragment: Fragment) {
        fragmentTransaction = fmanager.beginTransaction()
        fragmentTransaction.replace(R.id.main_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }
}
