/*
 * Lists background styles as tiles, with each Background's id choosing the view type: 0 is none, 1
 * is flat, 2 is grade up, 3 is grade down, 4 is stripe and 5 is image. Tiles 1 to 4 preview the
 * adapter's color and secondColor. Every tile except the selected one gets a monochrome filter,
 * apart from the stripe tile, which is redrawn with a fixed color pair instead. The selected
 * index, the click listener and the GradiantManager are stored in the companion object and shared
 * by all instances. Call setColors and then selectedItem to redraw the previews with new colors.
 */
package com.si.reach.profile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.si.reach.Models.Background
import com.si.reach.R
import com.si.reach.databinding.ItemBackgroundCellBinding
import com.si.reach.utils.GradiantManager
import com.si.reach.utils.ViewsUtils

/**
 * color is parsed by Color.parseColor for the flat tile, and it is joined with secondColor by "-"
 * for the gradient and stripe tiles.
 */
class BackgroundTypesAdapter(
    private val activity: Activity,
    private val mData: MutableList<Background>,
    var color: String, var secondColor: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the companion GradiantManager, so the most recently created adapter's manager is
     * used by every holder.
     */
    init {
        gradiantManager = GradiantManager(activity)
    }

    fun setsSelected(sSelected: Int) {
        Companion.sSelected = sSelected
    }

    /**
     * Only stores the new colors; the tiles change after selectedItem calls notifyDataSetChanged.
     */
    fun setColors(color: String, secondColor: String) {
        this.color = color
        this.secondColor = secondColor
    }

    fun selectedItem() {
        notifyDataSetChanged()
    }

    /**
     * sSelected must be a valid index into mData, and -1 gives null.
     */
    fun getSelected(): Background? {

        return if (sSelected != -1)
            mData[sSelected]
        else
            null
    }

    interface SingleClickListener {
        fun onItemClickListener(background: Background?, view: View)
        fun onDeleteClickListener(position: Int)
    }

    fun setOnItemClickListener(clickListener: SingleClickListener?) {
        sClickListener = clickListener
    }

    companion object {
        private var gradiantManager: GradiantManager? = null
        private var sClickListener: SingleClickListener? = null
        /**
         * Starts at 0, so the first item counts as selected until something else is chosen.
         */
        var sSelected = 0


    }
    class NoColorVH(val activity: Activity, val binding: ItemBackgroundCellBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.ivBackgroundType.background = activity.resources.getDrawable(R.drawable.no_background)
            binding.tvTitle.text = activity.getString(R.string.no_background)
            // The tile keeps its full color only when its adapter position equals the shared
            // selection.
            if (sSelected != adapterPosition) {
                ViewsUtils.applyMonochromeFilterBG(binding.ivBackgroundType)
            }
        }

    }

    class FlatColorVH(val activity: Activity, val binding: ItemBackgroundCellBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(color: String) {
            binding.ivBackgroundType.setBackgroundColor(Color.parseColor(color))
            binding.tvTitle.text = activity.getString(R.string.flat_color)
            if (sSelected != adapterPosition) {
                ViewsUtils.applyMonochromeFilterBG(binding.ivBackgroundType)
            }
        }
    }

    class GradeUpVH(val activity: Activity, val binding: ItemBackgroundCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The key passed to the gradient generator has the form "color-secondColor", for example
         * "#ff0000-#0000ff", and is passed along with the adapter position.
         */
        fun bind(color: String, secondColor: String) {
            binding.ivBackgroundType.background =
                gradiantManager?.gradientGenerator(color + "-" + secondColor, adapterPosition)
            binding.tvTitle.text = activity.getString(R.string.grade_up)
            if (sSelected != adapterPosition) {
                ViewsUtils.applyMonochromeFilterBG(binding.ivBackgroundType)
            }
        }

    }

    class GradeDownVH(val activity: Activity, val binding: ItemBackgroundCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(color: String, secondColor: String) {
            binding.ivBackgroundType.background =
                gradiantManager?.gradientGenerator(color + "-" + secondColor, adapterPosition)
            binding.tvTitle.text = activity.getString(R.string.grade_down)
            if (sSelected != adapterPosition) {
                ViewsUtils.applyMonochromeFilterBG(binding.ivBackgroundType)
            }
        }
    }

    class StripeVH(val activity: Activity, val binding: ItemBackgroundCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(color: String, secondColor: String) {
            // The pair's first value becomes the tile's background color and its second value
            // colors the dashed overlay.
            val dash = gradiantManager?.getStripeGradiant(color + "-" + secondColor)
            dash?.first?.let {
                binding.ivBackgroundType.setBackgroundColor(it)
            }

            dash?.second?.let {
                binding.dashedView.setDashColorGenerator(it)
            }
            binding.dashedView.visibility = View.VISIBLE
            binding.tvTitle.text = activity.getString(R.string.stripe)
            // An unselected stripe tile is repainted from a fixed color pair, and no monochrome
            // filter is applied to it.
            if (sSelected != adapterPosition) {
                val dash = gradiantManager?.getStripeGradiant("#6e767d-#a3a9ae")
                dash?.first?.let {
                    binding.ivBackgroundType.setBackgroundColor(it)
                }

                dash?.second?.let {
                    binding.dashedView.setDashColorGenerator(it)
                }
            }

        }

    }

    class ImageVH(val activity: Activity, val binding: ItemBackgroundCellBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * If both image and bitmap are present, the bitmap request is issued last and replaces the
         * image request on the same ImageView.
         */
        fun bind(image: String?, bitmap: Bitmap?, position: Int) {
            binding.ivAddImage.visibility = View.VISIBLE
            binding.tvTitle.text = activity.getString(R.string.image)
            image?.let {
                binding.ivDelete.visibility = View.VISIBLE
                Glide.with(activity).load(it).into(binding.ivBackgroundType)
            }
            bitmap?.let {
                binding.ivDelete.visibility = View.VISIBLE
                Glide.with(activity).load(it).into(binding.ivBackgroundType)
            }
            // The delete callback reports the position captured when this tile was bound.
            binding.ivDelete.setOnClickListener {
                sClickListener?.let { it1 -> it1.onDeleteClickListener(position) }
            }
            if (sSelected != adapterPosition) {
                ViewsUtils.applyMonochromeFilter(binding.ivBackgroundType)

            }

        }

    }

    /**
     * viewType is the Background id returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> NoColorVH(
                activity,
                ItemBackgroundCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            )
            1 -> {

                FlatColorVH(
                    activity,
                    ItemBackgroundCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                )
            }
            2 -> {

                GradeUpVH(
                    activity,
                    ItemBackgroundCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                )

            }
            3 -> {
                GradeDownVH(
                    activity,
                    ItemBackgroundCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                )
            }
            4 -> {
                StripeVH(
                    activity,
                    ItemBackgroundCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            5 -> {

                ImageVH(
                    activity,
                    ItemBackgroundCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                // An unknown id gets a flat-color holder, but onBindViewHolder has no branch for
                // that id, so the tile is never bound.
                return FlatColorVH(
                    activity,
                    ItemBackgroundCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                )
            }
        }

    }

    /**
     * Also sets each holder as not recyclable.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        val model = mData[position]
        // The click records the position and passes the model and the clicked view to the
        // listener, without redrawing.
        holder.itemView.setOnClickListener {
            sSelected = position
            sClickListener?.onItemClickListener(model, it)
        }
        when (holder.itemViewType) {
            0 -> {
                (holder as NoColorVH).bind()
            }
            1 -> (holder as FlatColorVH).bind(color)
            2 -> (holder as GradeUpVH).bind(color, secondColor)
            3 -> (holder as GradeDownVH).bind(color, secondColor)
            4 -> (holder as StripeVH).bind(color, secondColor)
            5 -> (holder as ImageVH).bind(model.image, model.bitmap, position)
        }
    }

    /**
     * Only ids 0 to 5 have both a holder type and a bind branch.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].id

    }
    override fun getItemCount(): Int {
        return mData.size
    }


}
