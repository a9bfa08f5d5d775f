package com.si.reach.profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.si.reach.R
import com.si.reach.databinding.DialogInfoBinding

/**
 * Bottom sheet that shows the title and description given to its constructor. They are kept in
 * the arguments, and the empty constructor recreates the sheet from them, as on rotation.
 */
class InfoDialog(hostActivity: Activity?, theme: Int, val title: String, val desc: String) :
    BottomSheetDialogFragment() {
    constructor() : this(null, 0, "", "")

    // Named apart from Fragment.getActivity(), which is final
    @get:JvmName("getActivity_2")
    val hostActivity: Activity?
    private lateinit var mViewDataBinding: DialogInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, so it goes in onCreate rather than
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Not attached to container; the fragment manager adds the returned root itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_info, container, false)
        mViewDataBinding.tvTitle.text = requireArguments().getString("title")
        mViewDataBinding.tvDesc.text = requireArguments().getString("desc")
        return mViewDataBinding.root
    }

    init {
        this.hostActivity = hostActivity
        arguments = Bundle().apply { putString("title", title); putString("desc", desc) }
    }
}
