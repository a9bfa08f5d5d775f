/*
 * Shows users on the favorites screen, choosing one of six row kinds for each user from the user's
 * outgoing relationship status, favorite flag and new-request flag. Every row inflates the same
 * item layout, and the holders differ only in which of the accept, ignore, requested and heart
 * controls they show and wire. A tap sends a relationship action through the shared web service
 * and changes the user in usersList in place. It then calls notifyDataSetChanged, so
 * getItemViewType picks the row's new kind on rebind. Accepting a request first opens a privacy
 * dialog, and addRecyclerItemClickListener must be called before any row is tapped.
 */
package com.si.reach.settings

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Activities.AddSocialAccountsActivity
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.RelationshipsListener
import com.si.reach.Interfaces.SearchCategoriesListener
import com.si.reach.Interfaces.UsersListener
import com.si.reach.Models.AdModel
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.RelationShipsWebService
import com.si.reach.R
import com.si.reach.databinding.ItemFavoriteBinding
import com.si.reach.utils.Constants
import com.si.reach.utils.Utils

class FavoritesAdapter(private val context: Activity, val usersList: ArrayList<UserModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), RelationshipsListener, UsersListener {

    /**
     * View-type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder, so each code must map to the same holder in all three places.
     */
    companion object {
        private const val VIEW_TYPE_Fav = 1
        private const val VIEW_TYPE_UNFAV = 2
        private const val VIEW_TYPE_NEW_REQUESTED = 3
        private const val VIEW_TYPE_REQUESTED = 4
        private const val VIEW_TYPE_New_FAV = 5
        private const val VIEW_TYPE_New_UNFAV = 6
    }

    /**
     * Set only through addRecyclerItemClickListener; a row tap before that throws because the
     * lateinit property is still uninitialized.
     */
    lateinit var recyclerItemClickListener: SearchCategoriesListener

    fun addRecyclerItemClickListener(recyclerItemClickListener: SearchCategoriesListener) {
        this.recyclerItemClickListener = recyclerItemClickListener
    }

    /**
     * Example: outgoing status equal to RELATIONSHIP_REQUEST with isNewRequest false gives
     * REQUESTED whatever isFav is. isFav 1 with isNewRequest false matches none of the listed
     * cases and reaches the else branch, giving VIEW_TYPE_Fav.
     */
    override fun getItemViewType(position: Int): Int {
        // A pending outgoing request takes precedence over the favorite state
        return when {
            usersList[position].relationOutgoingStatus == Constants.RELATIONSHIP_REQUEST && usersList[position].isNewRequest -> VIEW_TYPE_NEW_REQUESTED
            usersList[position].relationOutgoingStatus == Constants.RELATIONSHIP_REQUEST && !usersList[position].isNewRequest -> VIEW_TYPE_REQUESTED
            // From here on the outgoing status is not a pending request, so the favorite flag and
            // the new-request flag together decide the row kind.
            usersList[position].isFav ==0 &&  usersList[position].isNewRequest -> VIEW_TYPE_New_UNFAV
            usersList[position].isFav ==1 &&  usersList[position].isNewRequest -> VIEW_TYPE_New_FAV
            usersList[position].isFav ==0 &&  !usersList[position].isNewRequest -> VIEW_TYPE_UNFAV
            usersList[position].isFav ==1 &&  usersList[position].isNewRequest -> VIEW_TYPE_Fav
            else -> VIEW_TYPE_Fav
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All holders share item_favorite, so the binding is cast to ItemFavoriteBinding before
        // the view type picks which holder wraps it.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_favorite, parent,
            false
        ) as ItemFavoriteBinding
        return when (viewType) {
            VIEW_TYPE_NEW_REQUESTED -> {
                NewRequestedViewHolder(binding)
            }
            VIEW_TYPE_REQUESTED -> {
                RequestedViewHolder(binding)
            }
            VIEW_TYPE_UNFAV -> {
                UnFavViewHolder(binding)
            }
            VIEW_TYPE_Fav -> {
                FavViewHolder(binding)
            }
            VIEW_TYPE_New_UNFAV -> {
                NewUnFavViewHolder(binding)
            }
            VIEW_TYPE_New_FAV -> {
                NewFavViewHolder(binding)
            }
            else -> {
                FavViewHolder(binding)
            }
        }
    }


    /**
     * The whole-row click listener is replaced on every bind, so it always reports the model bound
     * at this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = usersList[position]
        holder.itemView.setOnClickListener {

            // Analytics is sent with "Favorites" as the source only when userName is non-null,
            // while the click is forwarded to the listener either way.
            usersList[position].userName?.let {
                AnalyticsManager.trackUserProfileClicks(
                    it,
                    "Favorites"
                )
            }
            recyclerItemClickListener.onUserClicked(
                model,
                holder.itemView
            )
        }
        // No else branch is needed, since every code onCreateViewHolder can produce is listed and
        // each holder's bind sets its own visibility.
        when (holder.itemViewType) {
            VIEW_TYPE_NEW_REQUESTED -> {
                (holder as NewRequestedViewHolder).bind(model, position)
            }
            VIEW_TYPE_REQUESTED -> {
                (holder as RequestedViewHolder).bind(model, position)
            }
            VIEW_TYPE_UNFAV -> {
                (holder as UnFavViewHolder).bind(model, position)
            }
            VIEW_TYPE_Fav -> {
                (holder as FavViewHolder).bind(model, position)
            }
            VIEW_TYPE_New_UNFAV -> {
                (holder as NewUnFavViewHolder).bind(model, position)
            }
            VIEW_TYPE_New_FAV -> {
                (holder as NewFavViewHolder).bind(model, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return usersList.size
    }

    /**
     * The web service reports to this adapter through these listener methods, and all of them are
     * empty here, so only the callbacks given to userAction act on results.
     */
    override fun onAdsListRetrieved(adsList: java.util.ArrayList<AdModel>?) {}
    override fun onMoreUsersRetrieved(newUsersList: java.util.ArrayList<UserModel>?) {}

    override fun relationshipsCount(followers: Int, following: Int, followRequests: Int) {
    }

    override fun onRelationActionPerformed(
        outgoingStatus: String?,
        incomingStatus: String?,
    ) {
    }

    override fun onUserListRetrieved(usersList: java.util.ArrayList<UserModel>?) {
    }

    /**
     * Clears and refills the list object that was passed to the constructor, so the caller's list
     * changes too. If users is that same list, clear empties it before addAll and the adapter ends
     * up empty.
     */
    fun addRecyclerList(users: java.util.ArrayList<UserModel>) {
        usersList.clear()
        usersList.addAll(users)
        notifyDataSetChanged()
    }

    /**
     * Row for a user whose outgoing status is not a pending request and whose isFav is not 0,
     * outside the new-request cases, shown with a filled heart and no request controls.
     */
    inner class FavViewHolder(private val binding: ItemFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userModel: UserModel, position: Int) {
            Utils.loadImageWithoutCache(
                context,
                userModel.profilePicture,
                binding.profileImageView,
                userModel.userName
            )

            binding.usernameTextView.text = "@" + userModel.userName
            binding.tvFullName.text = userModel.name
            binding.acceptFollowImageView.visibility = View.GONE
            binding.ignoreFollowImageView.visibility = View.GONE
            binding.requestedButton.visibility = View.GONE
            binding.favoriteImageView.visibility = View.VISIBLE
            binding.favoriteImageView.setImageDrawable(context.resources.getDrawable(R.drawable.ic_heart))

            // The heart unfollows at once without waiting for the server, and the row rebinds as
            // UNFAV when isNewRequest is false.
            binding.favoriteImageView.setOnClickListener {
                relationShipsWebService.userAction(
                    userModel.id.toString(),
                    Constants.relationActionUnfollow
                )
                usersList[position].isFav = 0
                notifyDataSetChanged()
            }

        }
    }
    /**
     * Row for a new request from a user already marked favorite; it shows accept and ignore and
     * hides the heart.
     */
    inner class NewFavViewHolder(private val binding: ItemFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userModel: UserModel, position: Int) {
            Utils.loadImageWithoutCache(
                context,
                userModel.profilePicture,
                binding.profileImageView,
                userModel.userName
            )

            binding.usernameTextView.text = "@" + userModel.userName
            binding.tvFullName.text = userModel.name
            binding.acceptFollowImageView.visibility = View.VISIBLE
            binding.ignoreFollowImageView.visibility = View.VISIBLE
            binding.requestedButton.visibility = View.GONE
            binding.favoriteImageView.visibility = View.GONE


            // Accept goes through the privacy dialog, which marks the request no longer new only
            // when the user approves for all.
            binding.acceptFollowImageView.setOnClickListener {
                showPrivacyDialog(userModel, position)
            }
            // Ignoring removes the user from the list. The full notifyDataSetChanged rebinds every
            // row, so listeners that captured old positions are replaced with current ones.
            binding.ignoreFollowImageView.setOnClickListener {
                relationShipsWebService.userAction(
                    userModel.id.toString(),
                    Constants.relationActionIgnore
                )
                usersList.removeAt(position)
                notifyDataSetChanged()
            }
            binding.favoriteImageView.setOnClickListener {
                relationShipsWebService.userAction(
                    userModel.id.toString(),
                    Constants.relationActionUnfollow
                )
                usersList[position].isFav=0
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Row for an unfavorited user with no pending request, shown with an outlined heart.
     */
    inner class UnFavViewHolder(private val binding: ItemFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userModel: UserModel, position: Int) {
            Utils.loadImageWithoutCache(
                context,
                userModel.profilePicture,
                binding.profileImageView,
                userModel.userName
            )

            binding.usernameTextView.text = "@" + userModel.userName
            binding.tvFullName.text = userModel.name
            binding.acceptFollowImageView.visibility = View.GONE
            binding.ignoreFollowImageView.visibility = View.GONE
            binding.requestedButton.visibility = View.GONE
            binding.favoriteImageView.visibility = View.VISIBLE
            binding.favoriteImageView.setImageDrawable(context.resources.getDrawable(R.drawable.ic_heart_outline))



            // Follows through performClick, which sets the new state only once the server replies,
            // so the row keeps its outlined heart until then.
            binding.favoriteImageView.setOnClickListener {
                performClick(position, Constants.relationActionFollow)
            }

        }
    }
    /**
     * Row for a new request from a user not marked favorite, with the same accept and ignore
     * handling as the new-favorite row.
     */
    inner class NewUnFavViewHolder(private val binding: ItemFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userModel: UserModel, position: Int) {
            Utils.loadImageWithoutCache(
                context,
                userModel.profilePicture,
                binding.profileImageView,
                userModel.userName
            )

            binding.usernameTextView.text = "@" + userModel.userName
            binding.tvFullName.text = userModel.name
            binding.acceptFollowImageView.visibility = View.VISIBLE
            binding.ignoreFollowImageView.visibility = View.VISIBLE
            binding.requestedButton.visibility = View.GONE
            binding.favoriteImageView.visibility = View.GONE


            binding.acceptFollowImageView.setOnClickListener {
                showPrivacyDialog(userModel, position)
            }
            binding.ignoreFollowImageView.setOnClickListener {
                relationShipsWebService.userAction(
                    userModel.id.toString(),
                    Constants.relationActionIgnore
                )
                usersList.removeAt(position)
                notifyDataSetChanged()
            }
            binding.favoriteImageView.setOnClickListener {
                relationShipsWebService.userAction(
                    userModel.id.toString(),
                    Constants.relationActionFollow
                )
                performClick(position, Constants.relationActionFollow)
                // Sets isFav to 1 right away, without waiting for the follow reply handled by
                // performClick.
                usersList[position].isFav=1
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Row for a user with a pending outgoing request who is also a new incoming request; accept
     * and ignore are shown.
     */
    inner class NewRequestedViewHolder(private val binding: ItemFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userModel: UserModel, position: Int) {
            Utils.loadImageWithoutCache(
                context,
                userModel.profilePicture,
                binding.profileImageView,
                userModel.userName
            )

            binding.usernameTextView.text = "@" + userModel.userName
            binding.tvFullName.text = userModel.name
            binding.acceptFollowImageView.visibility = View.VISIBLE
            binding.ignoreFollowImageView.visibility = View.VISIBLE
            binding.requestedButton.visibility = View.GONE
            binding.favoriteImageView.visibility = View.GONE

            binding.requestedButton.setOnClickListener {
                relationShipsWebService.userAction(
                    userModel.id.toString(),
                    Constants.relationActionUnfollow
                )
                // The status is set to the unfollow action constant, which is not
                // RELATIONSHIP_REQUEST, so the row falls to the favorite checks. With isFav 0 it
                // rebinds as UNFAV or New_UNFAV depending on isNewRequest.
                usersList[position].relationOutgoingStatus = Constants.relationActionUnfollow
                usersList[position].isFav=0
                notifyDataSetChanged()
            }
            binding.acceptFollowImageView.setOnClickListener {
                showPrivacyDialog(userModel, position)
            }
            binding.ignoreFollowImageView.setOnClickListener {
                relationShipsWebService.userAction(
                    userModel.id.toString(),
                    Constants.relationActionIgnore
                )
                usersList.removeAt(position)
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Row for a pending outgoing request that is not a new incoming one; only the requested button
     * shows.
     */
    inner class RequestedViewHolder(private val binding: ItemFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userModel: UserModel, position: Int) {
            Utils.loadImageWithoutCache(
                context,
                userModel.profilePicture,
                binding.profileImageView,
                userModel.userName
            )

            binding.usernameTextView.text = "@" + userModel.userName
            binding.tvFullName.text = userModel.name
            binding.acceptFollowImageView.visibility = View.GONE
            binding.ignoreFollowImageView.visibility = View.GONE
            binding.requestedButton.visibility = View.VISIBLE
            binding.favoriteImageView.visibility = View.GONE

            // Cancelling the request clears both the pending status and the favorite flag locally,
            // so the row rebinds as UNFAV.
            binding.requestedButton.setOnClickListener {
                relationShipsWebService.userAction(
                    userModel.id.toString(),
                    Constants.relationActionUnfollow
                )
                usersList[position].relationOutgoingStatus = Constants.relationActionUnfollow
                usersList[position].isFav=0
                notifyDataSetChanged()
            }



        }
    }

    /**
     * Dialog that offers two ways to accept a request: approve for all, or choose socials in
     * another activity.
     */
    private fun showPrivacyDialog(user: UserModel, position: Int) {
        val d = Dialog(context)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setCancelable(true)
        d.setCanceledOnTouchOutside(true)
        d.setContentView(R.layout.dialog_privacy)

        val window = d.window
        val wlp = window?.attributes

        // Gives the dialog window the AnimationOutIn style for its enter and exit animations.
        wlp?.windowAnimations = R.style.AnimationOutIn

        val btnAll = d.findViewById(R.id.btn_all) as Button
        val btnCustom = d.findViewById(R.id.btn_custom) as Button
        // Approves with an empty callback and clears isNewRequest locally. Example: a New_FAV row
        // becomes a FAV row on the next rebind.
        btnAll.setOnClickListener {
            relationShipsWebService.userAction(
                user.id.toString(),
                Constants.relationActionApprove
            ) { _, _ -> }
            usersList[position].isNewRequest=false
            notifyDataSetChanged()
            d.dismiss()
        }
        // Starts AddSocialAccountsActivity for a result, with the user's id under
        // "selectedUserID". The list is not changed here, so the row keeps its new-request
        // controls after the dialog closes.
        btnCustom.setOnClickListener {
            context.startActivityForResult(
                Intent(context, AddSocialAccountsActivity::class.java).putExtra(
                    "selectedUserID",
                    user.id
                ),
                SELECT_SOCIALS_REQUEST_CODE
            )

            d.dismiss()
        }
        d.show()
        // The transparent background is set after show, letting the dialog layout's own shape be
        // the visible edge.
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    /**
     * Request code passed to startActivityForResult, so the hosting Activity's result handler must
     * match it to recognise the socials screen's reply.
     */
    private val SELECT_SOCIALS_REQUEST_CODE = 8

    /**
     * Created with the adapter as both listeners, and shared by every holder and by the dialog.
     */
    val relationShipsWebService = RelationShipsWebService(context, this, this)

    /**
     * The user is read once before the call, so the callback updates that same object even if the
     * list changes before the reply.
     */
    private fun performClick(position: Int, clickAction: String) {
        val user = usersList[position]
        relationShipsWebService.userAction(
            user.id.toString(),
            clickAction
        ) { outgoingReponse, incomingResponse ->
            if (outgoingReponse == Constants.RELATIONSHIP_REQUEST) {
                user.relationOutgoingStatus = Constants.RELATIONSHIP_REQUEST
                notifyDataSetChanged()
            } else {
                user.isFav = 1
                user.relationOutgoingStatus = Constants.RELATIONSHIP_FOLLOW
                notifyDataSetChanged()

            }

        }
    }

    /**
     * Each holder is marked non-recyclable when attached, so RecyclerView does not return it to
     * the view pool for reuse with another view type.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.setIsRecyclable(false)
    }
}
