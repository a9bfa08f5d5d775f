/*
 * Feeds a RecyclerView of SocialMediaModel rows and picks one of eight view types for each
 * position from the two constructor flags and the model's own fields. addServices supplies the
 * list. getItemViewType chooses a type, onCreateViewHolder inflates the matching binding and
 * holder, and onBindViewHolder casts the holder back and hands it the item and a listener. The
 * list and listeners are lateinit, so addServices and the setters for the listeners a row's type
 * reads must run before those rows bind. Drag reordering changes the list in place, and
 * getSocialMediaModels returns that same list, so callers read the new order from it.
 */
package com.si.reach.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.si.reach.Interfaces.OnStartDragListener
import com.si.reach.Models.SocialMediaModel
import com.si.reach.databinding.ItemAddSocialMediaBinding
import com.si.reach.databinding.ItemProfileAdBinding
import com.si.reach.databinding.ItemProfileSocialChannelBinding
import com.si.reach.databinding.ItemPromoteBinding
import com.si.reach.profile.viewHolders.AdHolder
import com.si.reach.profile.viewHolders.AddSocialMediaHolder
import com.si.reach.profile.viewHolders.EditableSocialMediaHolder
import com.si.reach.profile.viewHolders.EmptySocialMediaHolder
import com.si.reach.profile.viewHolders.GameHolder
import com.si.reach.profile.viewHolders.MyProfileSocialMediaHolder
import com.si.reach.profile.viewHolders.PromoteHolder
import com.si.reach.profile.viewHolders.SocialMediaHolder
import com.si.reach.utils.ItemMoveCallback

import java.util.Collections

class SocialMediaAdapter(
    val context: Context,
    val isEditableProfile: Boolean,
    val isEditState: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ItemMoveCallback.ItemTouchHelperContract {
    /**
     * Set through addDragListener and read when my-profile rows bind and in onRowClear, so it must
     * be set before either happens.
     */
    lateinit var dragListener: OnStartDragListener
    lateinit var editableRecyclerSocialMediaClickListener: EditableRecyclerSocialMediaClickListener
    /**
     * Holds the same ArrayList passed to addServices. The placeholder insert and drag swaps change
     * it in place, so the caller's list changes too.
     */
    private lateinit var list: ArrayList<SocialMediaModel>
    lateinit var viewableRecyclerSocialMediaClickListener: ViewableRecyclerSocialMediaClickListener

    /**
     * Only the values' distinctness matters: getItemViewType returns them and both
     * onCreateViewHolder and onBindViewHolder branch on the same constants.
     */
    private val VIEW_TYPE_SOCIAL                = 1
    private val VIEW_TYPE_MY_PROFILE_SOCIAL      = 2
    private val VIEW_TYPE_EDIT_SOCIAL            = 3
    private val VIEW_TYPE_EMPTY                  = 4
    private val VIEW_TYPE_ADD                    = 5
    private val VIEW_TYPE_GAME                   = 6
    private val VIEW_TYPE_AD                     = 7
    private val VIEW_TYPE_PROMOTE                = 8

    /**
     * The list reference is always replaced. For example, in edit mode [A, B] becomes [blank, A,
     * B], a count of 3, and row 0 then shows as the add entry.
     */
    fun addServices(services: ArrayList<SocialMediaModel>) {
        this.list = services
        if (isEditableProfile && isEditState) {
            // In edit mode the first row is the "add" entry, unless a nameless placeholder is already there
            if (list.isNotEmpty() && list[0].name.isNullOrBlank()) {
                // A refresh is still needed on this early return because the adapter now points at
                // a different list.
                notifyDataSetChanged()
                return
            }
            this.list.add(0, SocialMediaModel())
        }
        notifyDataSetChanged()
    }

    fun setPreviewMode(previewMode: Boolean) {
        // The flag lives in the companion object, so this changes it for every adapter instance.
        // The full refresh rebinds rows so my-profile and plain social holders receive the new
        // value.
        SocialMediaAdapter.isPreviewMode = previewMode
        notifyDataSetChanged()
    }

    fun addDragListener(dragListener: OnStartDragListener) {
        this.dragListener = dragListener
    }

    fun addViewableRecyclerSocialMediaClickListener(viewableRecyclerSocialMediaClickListener: ViewableRecyclerSocialMediaClickListener) {
        this.viewableRecyclerSocialMediaClickListener = viewableRecyclerSocialMediaClickListener
    }

    fun addEditableRecyclerSocialMediaClickListener(editableRecyclerSocialMediaClickListener: EditableRecyclerSocialMediaClickListener) {
        this.editableRecyclerSocialMediaClickListener = editableRecyclerSocialMediaClickListener
    }

    /**
     * Game, empty, my-profile, edit and default rows all inflate the same social channel layout
     * and differ only in holder class. Ad, promote and add rows use their own layouts.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_AD) {
            val binding =
                ItemProfileAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = AdHolder(binding)
        } else if (viewType == VIEW_TYPE_GAME) {
            val binding = ItemProfileSocialChannelBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            holder = GameHolder(binding)
        } else if (viewType == VIEW_TYPE_PROMOTE) {
            val binding = ItemPromoteBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            holder = PromoteHolder(binding)
        } else if (viewType == VIEW_TYPE_EMPTY) {
            val binding = ItemProfileSocialChannelBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            holder = EmptySocialMediaHolder(
                binding
            )
        } else if (viewType == VIEW_TYPE_ADD) {
            val binding = ItemAddSocialMediaBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            holder = AddSocialMediaHolder(binding)
        } else if (viewType == VIEW_TYPE_MY_PROFILE_SOCIAL) {
            val binding = ItemProfileSocialChannelBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            holder = MyProfileSocialMediaHolder(
                binding
            )
        } else if (viewType == VIEW_TYPE_EDIT_SOCIAL) {
            val binding = ItemProfileSocialChannelBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            holder = EditableSocialMediaHolder(
                binding
            )
        } else {
            val binding = ItemProfileSocialChannelBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            holder = SocialMediaHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Falls back to an empty model when position is not below list.size, so bind never reads
        // past the list.
        var item = SocialMediaModel()

        if (position < list.size) item = list[position]

        // Each cast relies on onCreateViewHolder having built the matching holder class for the
        // same type. Empty and edit holders also get the adapter position.
        if (holder.itemViewType == VIEW_TYPE_AD) {
            (holder as AdHolder).bind(
                context,
                item
            )
        } else if (holder.itemViewType == VIEW_TYPE_GAME) {
            (holder as GameHolder).bind(
                item,
                viewableRecyclerSocialMediaClickListener
            )
        } else if (holder.itemViewType == VIEW_TYPE_PROMOTE) {
            (holder as PromoteHolder).bind(
                context,
                item
            )
        } else if (holder.itemViewType == VIEW_TYPE_EMPTY) {
            (holder as EmptySocialMediaHolder).bind(
                item,
                editableRecyclerSocialMediaClickListener,
                position
            )
        } else if (holder.itemViewType == VIEW_TYPE_ADD) {
            (holder as AddSocialMediaHolder).bind(editableRecyclerSocialMediaClickListener)
        } else if (holder.itemViewType == VIEW_TYPE_MY_PROFILE_SOCIAL) {
            (holder as MyProfileSocialMediaHolder).bind(
                item,
                SocialMediaAdapter.isPreviewMode,
                editableRecyclerSocialMediaClickListener,
                dragListener
            )
        } else if (holder.itemViewType == VIEW_TYPE_EDIT_SOCIAL) {
            (holder as EditableSocialMediaHolder).bind(
                item,
                editableRecyclerSocialMediaClickListener,
                position
            )
        } else {
            (holder as SocialMediaHolder).bind(
                item,
                SocialMediaAdapter.isPreviewMode,
                viewableRecyclerSocialMediaClickListener
            )
        }
    }

    /**
     * When editing an editable profile, row 0 is the add entry, and rows whose
     * usersocialaccounts.data is an empty list are empty rows. If usersocialaccounts or data is
     * null, the check is not true, so the row is an edit row. When the profile is editable but not
     * in edit state, every row uses the my-profile type. Otherwise isAd is tested before the ids,
     * so a model that is both an ad and id -1 shows as an ad.
     */
    override fun getItemViewType(position: Int): Int {
        if (isEditState && isEditableProfile) {
            return when {
                position == 0 -> VIEW_TYPE_ADD
                list[position].usersocialaccounts?.data?.isEmpty() == true -> VIEW_TYPE_EMPTY
                else -> VIEW_TYPE_EDIT_SOCIAL
            }
        }
        if (!isEditState && isEditableProfile) return VIEW_TYPE_MY_PROFILE_SOCIAL
        // Special ids mark non-social rows: -1 is a game, -2 a promotion
        return if (list[position].isAd) VIEW_TYPE_AD
        else if (list[position].id == -1) VIEW_TYPE_GAME
        else if (list[position].id == -2) VIEW_TYPE_PROMOTE
        else VIEW_TYPE_SOCIAL
    }

    override fun getItemCount(): Int {
        // The check lets RecyclerView ask for the count before addServices has run, which reports
        // zero rows instead of touching an unset property.
        return if (::list.isInitialized) list.size else 0
    }

    fun getSocialMediaModels(): List<SocialMediaModel> {
        return list
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Each holder that reaches the window is flagged non-recyclable, so RecyclerView does not
        // return it to the pool for reuse at another position while the flag stays false.
        holder.setIsRecyclable(false)
    }

    /**
     * Acts only for my-profile rows (an editable profile not in edit state); in other modes the
     * call changes nothing and sends no notification. Adjacent swaps shift every item in between
     * by one. For example, moving 1 to 3 in [A, B, C, D] swaps (1,2) then (2,3), giving [A, C, D,
     * B], and the list order then matches what notifyItemMoved animates.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (isEditableProfile && !isEditState) {
            if (fromPosition < toPosition) {
                var i = fromPosition
                while (i < toPosition) {
                    Collections.swap(list, i, i + 1)
                    i++
                }
            } else {
                var i = fromPosition
                while (i > toPosition) {
                    Collections.swap(list, i, i - 1)
                    i--
                }
            }

            notifyItemMoved(fromPosition, toPosition)
        }
    }

    override fun onRowSelected(myViewHolder: MyProfileSocialMediaHolder) {
    }

    override fun onRowClear(myViewHolder: MyProfileSocialMediaHolder) {
        // Tells the drag listener the drag has ended. Reading the lateinit field throws if
        // addDragListener was never called.
        dragListener.onStopDrag()
    }

    companion object {
        /**
         * One value shared by all adapters. setPreviewMode writes it and onBindViewHolder reads
         * it.
         */
        var isPreviewMode = false
    }
}
