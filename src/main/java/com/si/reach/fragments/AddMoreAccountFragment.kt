/*
 * Lets the user switch between stored accounts or add a new one from inside SettingsActivity. init
 * lists the saved accounts in a vertical RecyclerView whose taps come back through the
 * RecyclerItemClickListener callbacks. Picking a different account saves it as the current user,
 * restarts the API client and relaunches HomeActivity in a fresh task. The add button restarts the
 * client, opens registration and closes the host with a result.
 */
package com.si.reach.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Activities.RegistrationActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Adapters.UserAccountsAdapter
import com.si.reach.Interfaces.RecyclerItemClickListener
import com.si.reach.Network.ApiClient
import com.si.reach.R
import com.si.reach.databinding.FragmentAddMoreAccountBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.settings.SettingsActivity
import com.si.reach.utils.SharedPrefManager

class AddMoreAccountFragment : ParentFragment<FragmentAddMoreAccountBinding>(),
    RecyclerItemClickListener {
    lateinit var binding: FragmentAddMoreAccountBinding
    override fun init(mViewDataBinding: FragmentAddMoreAccountBinding) {
        super.init(mViewDataBinding)
        binding = mViewDataBinding

        (requireActivity() as SettingsActivity).binding.tvTitle.text =
            hostActivity().getString(R.string.switch_account)

        val layoutManager = LinearLayoutManager(hostActivity(), RecyclerView.VERTICAL, false);
        // The adapter receives the stored accounts and reports taps back to this fragment.
        val accountsAdapter =
            UserAccountsAdapter(
                hostActivity(),
                userPref.userAccountsList,
                this@AddMoreAccountFragment
            )

        binding.rvAccounts.layoutManager = layoutManager
        binding.rvAccounts.adapter = accountsAdapter

        binding.tvAddAccount.setOnClickListener { onAddClicked() }
    }

    /**
     * Registration is launched before the host finishes, and the result carries page = account so
     * the caller can tell why it closed.
     */
    fun onAddClicked() {
        userPref.setUserStatus(0)
        ApiClient.restartRetrofitClient()
        hostActivity().startActivity(Intent(hostActivity(), RegistrationActivity::class.java))
        val intent = Intent()
        intent.putExtra("page", "account")
        hostActivity().setResult(Activity.RESULT_OK, intent)
        hostActivity().finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_more_account
    }

    /**
     * Required by RecyclerItemClickListener; this screen reacts only to
     * onUserItemClicked(position), so this callback and the other overloads do nothing.
     */
    override fun onAdItemClicked(position: Int) {

    }

    override fun onUserItemClicked(position: Int) {

        // Switching happens only when the tapped account's id differs from the current user's;
        // tapping the active account just goes back.
        if (userPref.getUserData().id != userPref.userAccountsList[position].id) {

            userPref.setUserData(
                SharedPrefManager.getInstance(hostActivity()).userAccountsList[position]
            )
            ApiClient.restartRetrofitClient()

            // NEW_TASK together with CLEAR_TASK drops the existing activity stack, so HomeActivity
            // starts fresh for the chosen account, with intentSelectProfile set to true.
            hostActivity().startActivity(
                Intent(
                    hostActivity(),
                    HomeActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("intentSelectProfile", true)
            )
            requireActivity().finish()

        } else {
            hostActivity().onBackPressed()
        }
    }

    override fun onUserItemClicked(position: Int, view: View) {

    }

    override fun onAdItemClicked(subListPosition: Int, itemSubListPosition: Int) {

    }
}
