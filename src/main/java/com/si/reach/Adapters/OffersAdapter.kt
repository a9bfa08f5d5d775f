/*
 * Shows a list of offers, each row with a banner image, a due-date label, a colored call-to-action
 * button and an optional user header. Callers pass in the list with addRecyclerList, and every
 * bind fills one row from its OfferModel. The button records a click event and then opens the
 * offer's ctaUrl. When hideUser is false, tapping the avatar or name reports the user to
 * recyclerItemClickListener, so addRecyclerItemClickListener must be called before such a tap.
 * Each bind also records a view event when the model has both a user name and a ctaUrl.
 */
package com.si.reach.Adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.SearchCategoriesListener
import com.si.reach.Models.OfferModel
import com.si.reach.R
import com.si.reach.databinding.ListItemOfferBinding
import com.si.reach.utils.TimeUtils
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class OffersAdapter(var context: Context,var hideUser: Boolean) : RecyclerView.Adapter<OffersAdapter.ViewHolder>() {
    /**
     * Being lateinit, reading this before addRecyclerItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerItemClickListener: SearchCategoriesListener
    var recyclerList: ArrayList<OfferModel> = ArrayList()

    fun addRecyclerItemClickListener(recyclerItemClickListener: SearchCategoriesListener) {
        this.recyclerItemClickListener = recyclerItemClickListener
    }

    constructor(context: Activity) : this(context, false)

    inner class ViewHolder(var binding: ListItemOfferBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ListItemOfferBinding>(LayoutInflater.from(parent.context), R.layout.list_item_offer, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = recyclerList[position]
        ViewsUtils.loadImage(context,model.bannerImage,holder.binding.ivOfferCover)
        // Rows are recycled, so the label is cleared first. Otherwise a model with no dueDate
        // would show the previous row's time.
        holder.binding.tvOfferTime.text = ""
        model.dueDate?.let {
                TimeUtils.getOfferTime(it) { holder.binding.tvOfferTime.text = it }
        }

        holder.binding.btnAction.setOnClickListener {
            model.user?.userName?.let { it1 ->
                model.ctaUrl?.let { ctaUrl ->
                    AnalyticsManager.trackOfferClick(
                        it1,
                        model.id.toString(),
                        ctaUrl
                    )
                }
            }
            // This runs even when no click event was tracked, and the null check on ctaUrl is left
            // to Utils.openOffer.
            Utils.openOffer(context, model.ctaUrl)
        }
        holder.binding.btnAction.text = model.cta
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The next
        // line casts the button background to GradientDrawable, so the layout must give the button
        // that kind of background.
        holder.binding.btnAction.setTextColor(Color.parseColor(model.ctaTextColor))
        (holder.binding.btnAction.background as GradientDrawable).setColor(Color.parseColor(model.ctaBackgroundColor))

        if (hideUser) {
            holder.binding.rlUser.visibility = View.GONE
        } else {
            val listener = View.OnClickListener {
                model.user?.let {
                    holder.binding.ivUser.let { ivUser ->
                        recyclerItemClickListener.onUserClicked(it, ivUser)
                    }
                }
                model.user?.userName?.let { username ->
                    AnalyticsManager.trackOfferVisit(
                        username,
                        model.id.toString(),
                        model.ctaUrl ?: return@OnClickListener
                    )
                }

            }
            holder.binding.ivUser.apply {
                setOnClickListener(listener)
            }
            holder.binding.tvUserName.apply {
                setOnClickListener(listener)
            }
            ViewsUtils.loadImage(context, model.user?.profilePicture, holder.binding.ivUser)
            holder.binding.tvUserName.text = model.user?.name
        }

        // This runs on every bind, so scrolling a row back into view records its view again. The
        // bare return leaves onBindViewHolder when ctaUrl is null.
        model.user?.userName?.let { it1 ->
            AnalyticsManager.trackOfferView(
                it1,
                model.id.toString(),
                model.ctaUrl ?: return
            )
        }
    }

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    /**
     * The adapter keeps the caller's list itself rather than a copy, and redraws every row.
     */
    fun addRecyclerList(recyclerList: ArrayList<OfferModel>) {
        this.recyclerList = recyclerList
        notifyDataSetChanged()
    }

    /**
     * Takes the first unit whose count falls below its limit, using whole units rounded toward
     * zero. For a due date 90 minutes ahead, seconds (5400) and minutes (90) are too large, so
     * hours gives "1". At 45 days it gives 45/30 = 1 month. A date that doesn't match the pattern
     * falls into the catch and returns an empty string.
     */
    private fun getTime(dueDate: String, context: Context): String {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dueDate = dateFormat.parse(dueDate)
            val newDate = Date()
            val diffInSec: Long = TimeUnit.MILLISECONDS.toSeconds(dueDate.time - newDate.time)
            val diffInMin: Long = TimeUnit.MILLISECONDS.toMinutes(dueDate.time - newDate.time)
            val diffInHour: Long = TimeUnit.MILLISECONDS.toHours(dueDate.time - newDate.time)
            val diffInDay: Long = TimeUnit.MILLISECONDS.toDays(dueDate.time - newDate.time)
            return if (diffInSec < 60)
                "$diffInSec ${context.getString(R.string.seconds)}"
            else if (diffInMin < 60)
                "$diffInMin ${context.getString(R.string.minutes)}"

            else if (diffInHour < 24)
                "$diffInHour ${context.getString(R.string.hours)}"

            else if (diffInDay < 7)
                "$diffInDay ${context.getString(R.string.days)}"

            else if (diffInDay < 30)
                "${diffInDay / 7} ${context.getString(R.string.weeks)}"

            else if (diffInDay < 365)
                "${diffInDay / 30} ${context.getString(R.string.months)}"
            else "${diffInDay / 365} ${context.getString(R.string.years)}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
