/*
 * Shows a viewed profile's social media and game entries and its private-account icon, and handles
 * launching games. Initialisation filters the user's accounts into socialMediaList and hands them
 * to the adapter, with this class as the click listener. It may also launch a game at once and may
 * show the extra-life dialog. A game launch either starts LeadershipBoardActivity through an
 * Intent or asks the view model for a ReachQ game token, and both paths need a logged-in user.
 * viewModel and userModel are lateinit and set only in initSocialMediaComponent, so the click
 * handlers depend on it having run.
 */
package com.si.reach.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.si.reach.AppController
import com.si.reach.Game.ExtraLifeDialog
import com.si.reach.Game.LeadershipBoardActivity
import com.si.reach.Models.GameModel
import com.si.reach.Models.SocialMediaModel
import com.si.reach.Models.UserModel
import com.si.reach.utils.Constants
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils

import java.io.Serializable

import org.json.JSONObject

class ViewableProfileSocialMedia(context: Context, attributeSet: AttributeSet) : ProfileSocialMediaComponent(context, attributeSet), ViewableRecyclerSocialMediaClickListener {
        private val accountSocialMediaAdapter = SocialMediaAdapter(context, false, false)
        lateinit var userModel: UserModel
        private val socialMediaList: ArrayList<SocialMediaModel> = ArrayList()
        lateinit var viewModel: ProfileViewModel

        override fun initSocialMediaComponent(userModel:UserModel, viewModel:ProfileViewModel, fragment: Fragment) {
            super.initSocialMediaComponent(userModel, viewModel, fragment)
            visibility = View.VISIBLE
            this.viewModel = viewModel
            this.userModel = userModel
            // Cleared first so that a repeated init does not add duplicate entries.
            socialMediaList.clear()

            for (socialMedia in userModel.socialMediaAccounts ?: arrayListOf()) {
                // Keeps game entries (id -1) and accounts whose usersocialaccounts data has at
                // least one item. isEmpty() yielding null for missing data also skips the entry.
                // For example, id 5 with null data is dropped, while id -1 with empty data is
                // kept.
                if (socialMedia.id != -1 && socialMedia.usersocialaccounts?.data?.isEmpty() != false) {
                    continue
                } else {
                    socialMediaList.add(socialMedia)
                }
            }
            binding?.rvSocialMedia?.adapter = accountSocialMediaAdapter
            accountSocialMediaAdapter.addViewableRecyclerSocialMediaClickListener(this)
            accountSocialMediaAdapter.addServices(socialMediaList)
            // Runs after the list is built, since it scans only the filtered entries.
            handleGameAccount(context, userModel, socialMediaList)
            if (userModel.isGameNotification){
                ExtraLifeDialog(context as Activity).show()
            }

            handlePrivateAccount(userModel, binding?.ivPrivate)

        }

        private fun handlePrivateAccount(userModel: UserModel, ivPrivate: ImageView?) {
            // Public profiles and profiles with no relationship never show the icon.
            if (userModel.isPublic || userModel.relationship == null){
                ivPrivate?.visibility = View.GONE
            } else {
                // Hidden only when this user follows and is not blocked in return, so a pending
                // request or no relationship leaves the icon visible.
                if (userModel.relationship?.data?.outgoingStatus == Constants.RELATIONSHIP_FOLLOW && userModel.relationship?.data?.incomingStatus != Constants.RELATIONSHIP_BLOCK){
                    ivPrivate?.visibility = View.GONE

                } else {
                    ivPrivate?.visibility = View.VISIBLE

                }
            }
        }


        private fun handleGameAccount(context: Context, userModel: UserModel, socialMediaList: ArrayList<SocialMediaModel>) {

            if (userModel.isGame){
                for (user in socialMediaList){
                    // Only game entries whose game id matches the profile's gameId launch. If
                    // several entries match, each one launches.
                    if (user.id == -1 && user.gameModel?.id != null && user.gameModel?.id  == userModel.gameId){
                        if (SharedPrefManager.getInstance(context).loginStatus){
                            // Type 1 opens the leadership board, other types launch the ReachQ game

                            if (user.gameModel?.type != null && user.gameModel?.type  == 1){
                                launchLeadershipBoardActivity( user.gameModel)
                            }else{
                                // Unlike onGameClick, any type other than 1, including null, takes
                                // this path.
                                user.gameModel?.inGameLogo?.let { launchReachQGame(it) }

                            }
                        } else {
                            Utils.showNoLoginDialog(context as AppCompatActivity)
                        }
                    }
                }
            }

        }
    private fun launchLeadershipBoardActivity(gameModel: GameModel?) {
            val intent = Intent(context, LeadershipBoardActivity::class.java)
            // Mutates the passed game model so the activity receives the viewed user inside it.
            gameModel?.user = userModel
            intent.putExtra("intentSelectedObject", gameModel as Serializable?)

            intent.putExtra("username", userModel.userName)
            // The announcement extra is added only when an announcement exists.
            if (userModel.announcement != null) {
                intent.putExtra("intentAnnouncementModel", userModel.announcement?.data as Serializable?)
            }
            context.startActivity(intent)

        }


        override fun onSocialMediaClick(socialMedia: SocialMediaModel) {
            val socialAccounts = socialMedia.socialAccounts
            // The analytics event below is sent even when there are no accounts to open.
            if (socialAccounts != null)
                Utils.openUserAccount(context,socialMedia, socialAccounts, userModel.userName)

            val props = JSONObject()
            props.put("AdName", userModel.userName)
            props.put("SocialMediaName", socialMedia.name)
            AppController.mixPanel.track("OpenSocialMedia", props)
        }
        override fun onGameClick(gameModel: GameModel) {

            if (sharedPrefManager.loginStatus) {
                // Types other than 1 and 2 do nothing.
                if (gameModel.type == 1){
                    launchLeadershipBoardActivity(gameModel)
                }else if (gameModel.type == 2){
                    gameModel.inGameLogo?.let { launchReachQGame(it) }
                }
            } else {
                Utils.showNoLoginDialog(context as AppCompatActivity)
            }
        }
    private fun launchReachQGame(logo: String) {
        // Passes the current access token and the in-game logo; the view model handles the result.
        viewModel.getUserReachQGameToken(sharedPrefManager.userData.accessToken,logo)
    }





    }
