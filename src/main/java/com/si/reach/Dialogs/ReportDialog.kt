package com.si.reach.Dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.si.reach.Interfaces.RelationshipsListener
import com.si.reach.Network.WebServices.RelationShipsWebService
import com.si.reach.R
import com.si.reach.databinding.DialogReportUserBinding
import com.si.reach.utils.Constants

/**
 * Reports a user with a reason. The report blocks the user (POST users/{id}/relationship with
 * action block and the reason as message); when the answer comes, completion receives the new
 * outgoing and incoming statuses, in that order. An empty reason is refused on the field.
 */
class ReportDialog(
    private val activity: AppCompatActivity,
    private val userId: Int,
    private val completion: (String, String) -> Unit
) : Dialog(activity) {

    lateinit var mViewDataBinding: DialogReportUserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_report_user, null, false)
        setContentView(mViewDataBinding.root)

        mViewDataBinding.tvCancel.setOnClickListener { dismiss() }
        mViewDataBinding.tvReport.setOnClickListener {
            val reason = mViewDataBinding.etReason.text.toString().trim()
            if (reason.isEmpty()) {
                mViewDataBinding.etReason.error = context.getString(R.string.please_fill_all_fields)
                return@setOnClickListener
            }
            RelationShipsWebService(activity).reportUserAction(
                userId.toString(), Constants.relationActionBlock, reason,
                object : RelationshipsListener {
                    override fun onRelationActionPerformed(outgoingStatus: String?, incomingStatus: String?) {
                        completion(outgoingStatus.orEmpty(), incomingStatus.orEmpty())
                    }

                    override fun relationshipsCount(followers: Int, following: Int, followRequests: Int) {}
                })
            dismiss()
        }
    }
}
