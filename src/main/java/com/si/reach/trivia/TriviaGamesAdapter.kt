/*
 * Binds each trivia game to a row showing its banner image, its prize followed by the currency
 * symbol, and its start time split into separate date and time views. The fragment replaces the
 * whole list through `addRecyclerList`. Tapping the first row starts play. With a stored access
 * token, the adapter shows the fragment's progress dialog and asks the shared view model for a
 * game token; the fragment's token observer then dismisses the dialog and opens the game. Without
 * a token, a login prompt is shown.
 */
package com.si.reach.trivia

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Dialogs.ProgressDialog
import com.si.reach.R
import com.si.reach.databinding.ListItemTriviaGameBinding
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils
import java.text.SimpleDateFormat
import java.util.Locale

class TriviaGamesAdapter(
    var context: AppCompatActivity,
    var viewModel: TriviaViewModel,
    var progressDialog: ProgressDialog
) :
    RecyclerView.Adapter<TriviaGamesAdapter.ViewHolder>() {

    var recyclerList: ArrayList<TriviaGameModel> = ArrayList()
    /**
     * User data and app language are read from these preferences on every click and every date
     * format.
     */
    var sharedPrefManager: SharedPrefManager = SharedPrefManager.getInstance(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ListItemTriviaGameBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.list_item_trivia_game, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: TriviaGameModel = recyclerList[position]
        ViewsUtils.loadImage(context, model.banner, holder.binding.ivLogo)
        holder.binding.tvPrize.text =
            model.prize + context.getString(R.string.app_currencySymbol)

        // The output pattern puts '&' between the date part and the time part. The result is split
        // there into the date and time views; an unparsable time shows whole in the date view.
        val dateTime: String? = getFormattedTime(model.startAt)
        holder.binding.tvDate.text = dateTime?.substringBefore("&")
        holder.binding.tvTime.text = dateTime?.substringAfter("&", "")

        holder.itemView.setOnClickListener {
            // The row index is captured at bind time; only row 0 starts a game, and taps on other
            // rows do nothing.
            when (position) {
                0 -> {
                    if (!TextUtils.isEmpty(sharedPrefManager.userData.accessToken)) {
                        progressDialog.show()
                        viewModel.getUserReachQGameToken(sharedPrefManager.userData.accessToken)
                    } else {
                        Utils.showNoLoginDialog(context)
                    }
                }
            }
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and reformats it in the app language. Any exception, including
     * a null input, leaves the input returned unchanged.
     */
    private fun getFormattedTime(time: String?): String? {
        var time = time
        try {
            val inputPattern = "yyyy-MM-dd HH:mm:ss"
            val outputPattern = "EEEE dd MMM&hh:mm a z"
            // Parsing uses the device's default locale and time zone.
            val inputFormat = SimpleDateFormat(inputPattern)
            val date = inputFormat.parse(time)
            val outputFormat: SimpleDateFormat
            // `Locale.forLanguageTag` exists only from API 21, so older devices fall back to US
            // English names.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                // The output reads as the weekday name, day and short month name, then '&', then
                // 12-hour time with AM/PM and the short zone name, all in the app language.
                outputFormat = SimpleDateFormat(
                    outputPattern, Locale.forLanguageTag(sharedPrefManager.appLanguage)
                )
            else
                outputFormat = SimpleDateFormat(outputPattern, Locale.US)

            time = outputFormat.format(date)
        } catch (e: Exception) {
        }
        return time
    }

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    /**
     * The given list is stored as-is, not copied, and the whole view is redrawn.
     */
    fun addRecyclerList(recyclerList: ArrayList<TriviaGameModel>) {
        this.recyclerList = recyclerList
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: ListItemTriviaGameBinding) :
        RecyclerView.ViewHolder(binding.root)
}
