/*
 * Shows a horizontal timeline list built from a TimelineResponse. config must run first: it stores
 * the binding and sets up the layout manager, the adapter and a shimmering skeleton placeholder.
 * initTimeLine later fills the list, shows or hides the header labels and swaps the skeleton for
 * the real rows.
 */
package com.si.reach.explore

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Adapters.TimelineAdapter
import com.si.reach.Models.TimelineModel
import com.si.reach.Network.ResponseModels.TimelineResponse
import com.si.reach.R
import com.si.reach.databinding.ComponentTimelineBinding
import com.si.reach.profile.BaseComponent

class TimelineComponent constructor(context: Context, attributeSet: AttributeSet) :
    BaseComponent<ComponentTimelineBinding>(context, attributeSet) {


    lateinit var binding: ComponentTimelineBinding
    private lateinit var skeleton: Skeleton
    private lateinit var timelineAdapter: TimelineAdapter
    /**
     * This same list is reused on every call: initTimeLine clears and refills it before handing it
     * to the adapter.
     */
    private val timelineModelList = ArrayList<TimelineModel>()

    override fun config(binding: ComponentTimelineBinding) {
        super.config(binding)
        this.binding = binding

        binding.rvTimeline.layoutManager =
            object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

                // Each item takes 80% of the list width
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // Width is the RecyclerView's own width, and multiplying first keeps the
                    // integer math from collapsing: 1080 px gives 864 px, where 80 / 100 alone
                    // would give 0. Returning true accepts every params object after it has been
                    // resized.
                    lp.width = width * 80 / 100
                    return true
                }
            }
        timelineAdapter = TimelineAdapter(context as Activity)
        binding.rvTimeline.adapter = timelineAdapter
        // Three placeholder rows of the offer item layout stand in until initTimeLine calls
        // showOriginal.
        skeleton = binding.rvTimeline.applySkeleton(R.layout.item_timeline_offer, 3)
        skeleton.shimmerDurationInMillis = 1000L
        skeleton.showShimmer = true
        skeleton.showSkeleton()

        // Selects the second tab of the host's tab layout, and throws ClassCastException if the
        // context is not a HomeActivity.
        binding.tvAllOffers.setOnClickListener {
            (context as HomeActivity).viewDataBinding.tablayout.getTabAt(1)?.select()
        }
    }


    /**
     * config must have run first, because binding, adapter and skeleton are lateinit. Games are
     * added first with type 1, then offers with type 2, and a null games or offers list counts as
     * empty.
     */
    fun initTimeLine(timelineData: TimelineResponse.TimelineData) {
        timelineModelList.clear()
        for (gameModel in timelineData.games?.data ?: ArrayList()) {
            timelineModelList.add(TimelineModel(1, gameModel, null))
        }
        for (announcementModel in timelineData.offers?.data ?: ArrayList()) {
            timelineModelList.add(TimelineModel(2, null, announcementModel))
        }
        // One extra type 3 entry with no data closes a non-empty list, so 2 games and 3 offers
        // give 6 entries, while an empty response adds none.
        if(timelineModelList.size!=0)
            timelineModelList.add(TimelineModel(3, null,null))
        timelineAdapter.addRecyclerList(timelineModelList)

        // The labels are shown again in the else branch because an earlier call may have hidden
        // them.
        if(timelineModelList.size==0){
            binding.tvAllOffers.visibility = GONE
            binding.tvOffersLbl.visibility = GONE
        }else{
            binding.tvAllOffers.visibility = VISIBLE
            binding.tvOffersLbl.visibility = VISIBLE
        }
        // The skeleton is replaced even when the list is empty.
        skeleton.showOriginal()
    }

    override fun getLayoutId(): Int {
        return R.layout.component_timeline
    }


}
