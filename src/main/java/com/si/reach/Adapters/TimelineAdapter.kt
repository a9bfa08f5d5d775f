/*
 * Feeds a RecyclerView with timeline entries of three kinds (game, offer and a "see more" tile),
 * chosen by each TimelineModel's type. getItemViewType maps the type to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item's model
 * to the holder's bind. The whole list is replaced through addRecyclerList. Holders use the
 * adapter's Activity for Glide loads, analytics, opening offers and fragment navigation.
 */
package com.si.reach.Adapters

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.AnalyticsManager
import com.si.reach.Models.AnnouncementModel
import com.si.reach.Models.GameModel
import com.si.reach.Models.TimelineModel
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.ActivityHomeBinding
import com.si.reach.databinding.ItemTimelineGameBinding
import com.si.reach.databinding.ItemTimelineOfferBinding
import com.si.reach.profile.ProfileFragment
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils

class TimelineAdapter(private val context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Contents are copied in by addRecyclerList, so later changes to the caller's list do not
     * reach the adapter until it is called again.
     */
    private val timelineList = mutableListOf<TimelineModel>()


    /**
     * The model's type is compared with the companion constants; any other value, such as 0 or 7,
     * is shown as an offer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            timelineList[position].type == VIEW_TYPE_GAME -> VIEW_TYPE_GAME
            timelineList[position].type == VIEW_TYPE_OFFER -> VIEW_TYPE_OFFER
            timelineList[position].type == VIEW_TYPE_MORE -> VIEW_TYPE_MORE
            else -> VIEW_TYPE_OFFER
        }
    }

    /**
     * The "see more" tile reuses the offer layout but is wrapped in MoreViewHolder, which fills it
     * differently.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_GAME -> {
                val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_timeline_game, parent, false
                )
                val binding = viewBinding as ItemTimelineGameBinding
                GameViewHolder(binding)
            }
            VIEW_TYPE_OFFER -> {
                val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_timeline_offer, parent, false
                )
                val binding = viewBinding as ItemTimelineOfferBinding
                OfferViewHolder(binding)
            }
            else -> {
                val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_timeline_offer, parent, false
                )
                val binding = viewBinding as ItemTimelineOfferBinding
                MoreViewHolder(binding)
            }
        }
    }

    /**
     * A game or offer item whose gameModel or announcementModel is null skips bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val timelineItem = timelineList[position]
        when (holder.itemViewType) {
            VIEW_TYPE_GAME -> {
                timelineItem.gameModel?.let { (holder as GameViewHolder).bind(it) }
            }
            VIEW_TYPE_OFFER -> {
                timelineItem.announcementModel?.let { (holder as OfferViewHolder).bind(it) }
            }
            VIEW_TYPE_MORE -> {
                (holder as MoreViewHolder).bind()
            }
        }
    }

    override fun getItemCount(): Int {
        return timelineList.size
    }


    /**
     * Clears and refills the list, then notifyDataSetChanged rebinds every visible row.
     */
    fun addRecyclerList(timelineList: ArrayList<TimelineModel>) {
        this.timelineList.clear()
        this.timelineList.addAll(timelineList)
        notifyDataSetChanged()
    }

    inner class OfferViewHolder(var binding: ItemTimelineOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(announcement: AnnouncementModel) {
            // Only an empty string takes the clear branch, which removes an image left in a
            // recycled view; a null cover goes to the load branch.
            if (announcement.coverImage != "") {
                Glide.with(context).load(announcement.coverImage).into(binding.imgOffer)
            } else {
                Glide.with(context).clear(binding.imgOffer)
            }
            // A view event is recorded each time the row is bound, so scrolling the same offer
            // back into view records it again.
            AnalyticsManager.trackOfferView(
                announcement.title ?: "",
                announcement.id.toString(),
                announcement.ctaUrl ?: ""
            )

            // The click is tracked with the same title, id and URL as the view event before the
            // offer is opened.
            itemView.setOnClickListener {
                // Track offer click
                AnalyticsManager.trackOfferClick(
                    announcement.title ?: "",
                    announcement.id.toString(),
                    announcement.ctaUrl ?: ""
                )
                Utils.openOffer(context, announcement.ctaUrl)
            }
        }
    }

    inner class MoreViewHolder(var binding: ItemTimelineOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The title text, its visibility and the icon above it are set on each bind.
            binding.tvTitle.text = context.getString(R.string.see_more)
            binding.tvTitle.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                // The icon goes in the top slot of the relative compound drawables, so it sits
                // above the "see more" text; below API 17 no icon is set.
                binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, context.resources.getDrawable(
                        R.drawable.ic_more_offers
                    ), null, null
                )

            binding.imgOffer.setBackgroundColor(context.resources.getColor(R.color.colorPrimary))
            // The click selects the tab at index 1 of the home tab layout, so the context must be
            // a HomeActivity whose binding is ActivityHomeBinding.
            itemView.setOnClickListener {
                ((context as HomeActivity).viewDataBinding as ActivityHomeBinding).tablayout.getTabAt(1)?.select()
            }
        }
    }


    inner class GameViewHolder(private val binding: ItemTimelineGameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(gameModel: GameModel) {

            // With a null cover no load is started and the image view is not cleared.
            if (gameModel.coverImage != null) {
                Glide.with(context).load(gameModel.coverImage)
                    .into(binding.imgOffer)
            }
            itemView.setOnClickListener {
                // Navigation needs a non-empty access token in the stored user data; otherwise a
                // login dialog is shown.
                if (!TextUtils.isEmpty(
                        SharedPrefManager.getInstance(context)
                            .userData
                            .accessToken
                    )
                ) {
                    // The profile target is a UserModel built from the game: its owner's user
                    // name, the game id and isGame set to true.
                    val adUser = UserModel()
                    adUser.userName = gameModel.user?.userName

                    adUser.isGame = true
                    val fragment: Fragment = ProfileFragment.configure(
                        SharedPrefManager.getInstance(
                            context
                        ).userData, 1
                    )
                    // The bundle carries the target as "selectedUser" and isAd as false, and is
                    // set as the fragment's arguments before the transaction.
                    val bundle = Bundle()
                    adUser.gameId = gameModel.id
                    adUser.isGameNotification = false
                    bundle.putSerializable("selectedUser", adUser)
                    bundle.putBoolean("isAd", false)
                    fragment.arguments = bundle
                    val manager: FragmentManager =
                        (context as AppCompatActivity).supportFragmentManager
                    val transaction: FragmentTransaction = manager.beginTransaction()
                    // The fragment replaces the content of main_container, tagged with the owner's
                    // user name, and is added to the back stack so Back pops this transaction.
                    transaction.replace(R.id.main_container, fragment, adUser.userName)
                    transaction.addToBackStack(null)
                    transaction.commit()
                } else {
                    Utils.showNoLoginDialog(context as AppCompatActivity)
                }
            }


        }
    }

    /**
     * Shared by getItemViewType, onCreateViewHolder and onBindViewHolder, and matched against
     * TimelineModel.type.
     */
    companion object {
        private const val VIEW_TYPE_GAME = 1
        private const val VIEW_TYPE_OFFER = 2
        private const val VIEW_TYPE_MORE = 3
    }
}
