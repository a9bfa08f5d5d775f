/*
 * Shows one game's leaderboard, prizes, lives, score and a countdown to its end, and controls when
 * the ball game may be launched. onCreate wires the click handlers and observes the view model's
 * game LiveData, and onResume asks for the game details by id; each response refills the views,
 * starts the countdown or disables the buttons, rebuilds the game Intent and restarts the resource
 * downloads. The downloads form one chain: a storage permission check, Glide loading the ball
 * image as a bitmap, saving it as a PNG, a media-scanner broadcast, then the DownloadFile task
 * fetching the score sound and setting isResDownloaded. launchTheGame starts the game only once
 * both storage permissions are granted and that flag is true; otherwise it requests the
 * permissions or reruns the download chain.
 */
package com.si.reach.Game

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.onesignal.OneSignal
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Adapters.GameScoreAdapter
import com.si.reach.Adapters.PrizesAdapter
import com.si.reach.AnalyticsManager
import com.si.reach.Dialogs.RulesDialog
import com.si.reach.FlappyBallGame.BallGameActivity
import com.si.reach.Models.AnnouncementModel
import com.si.reach.Models.GameModel
import com.si.reach.PushNotificationsManager
import com.si.reach.R
import com.si.reach.databinding.ActivityLeadershipBoardBinding
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URL
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class LeadershipBoardActivity : ParentActivity<ActivityLeadershipBoardBinding>() {

    /**
     * Starts as the GameModel intent extra and is replaced by each non-null response; its id
     * drives the fetch in onResume, and its scoreSound and ball image drive the downloads.
     */
    private var gameModel: GameModel? = null
    /**
     * Null until the first response, so Play and Practice do nothing before then; Play adds
     * intentPlayMode=true to this same Intent, and Practice adds nothing.
     */
    private var gameIntent: Intent? = null
    private var gameScoreAdapter: GameScoreAdapter? = null
    /**
     * Written only by DownloadFile's background work: true once the whole sound stream has been
     * copied, false after any exception; launchTheGame requires it to be true.
     */
    private var isResDownloaded: Boolean = false
    private var announcementModel: AnnouncementModel? = null
    private lateinit var viewModel: LeadrshipBoardViewModel
    /**
     * Read from the push tags at start-up and flipped by each tap on the subscribe button.
     */
    private var isSubscribed: Boolean = false
    /**
     * Re-read from the "username" extra in onResume and on every response; it may be null, so
     * analytics calls are skipped or fall back when it is.
     */
    private var userName: String? = null
    /**
     * Holds the one running countdown so that a new response can cancel the old one and onDestroy
     * can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {

        // Shifts the instant by the offset difference between the two time zones
        fun changeTimezoneOfDate(date: Date?, fromTZ: TimeZone, toTZ: TimeZone): Calendar {
            val cal = Calendar.getInstance()
            cal.time = date
            val timeInMillis = cal.timeInMillis
            // A fresh Calendar in the default zone gets the shifted millis; the input date itself
            // is left as it is.
            val c2 = Calendar.getInstance()
            // Example: with a device zone of UTC+0 and a target of UTC+3, the result is millis +
            // (0 - 3h), so the instant moves 3 hours earlier. Both offsets are taken at the original
            // instant, so a daylight-saving change between the two readings is not considered.
            c2.timeInMillis = timeInMillis + (fromTZ.getOffset(timeInMillis) - toTZ.getOffset(timeInMillis))
            return c2
        }

        /**
         * Millisecond units kept as Int; WEEK is 604,800,000, which still fits, and the countdown
         * divides Long millis by these, so they are widened to Long there.
         */
        const val SECOND = 1000
        const val MINUTE = 60 * SECOND
        const val HOUR = 60 * MINUTE
        const val DAY = 24 * HOUR
        const val WEEK = 7 * DAY

        /**
         * Code 3 is used when launching the game and code 4 when downloading resources;
         * onRequestPermissionsResult routes on them.
         */
        private const val PERMISSIONS_REQUEST_STORAGE = 3
        private const val PERMISSIONS_REQUEST_STORAGE_2 = 4

    }

    /**
     * Downloads the URL in params[0] into a fixed file under the public Notifications/ReachGame
     * folder; the result is reported through isResDownloaded, because doInBackground always
     * returns null.
     */
    private inner class DownloadFile : AsyncTask<String?, Int?, String?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // Shown on the main thread before the background work starts, and hidden again in
            // onPostExecute whatever the outcome.
            viewDataBinding.loader.visibility = View.VISIBLE
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            viewDataBinding.loader.visibility = View.GONE
            // The flag was set by doInBackground just before this runs, so false here means the
            // download threw.
            if (!isResDownloaded)
                Toast.makeText(context, getString(R.string.error), Toast.LENGTH_LONG).show()
        }

        /**
         * Any exception, whether from the URL, the network, the folder or the file write, is
         * caught below and only clears the flag.
         */
        override fun doInBackground(vararg params: String?): String? {
            var file:File
            try {
                val url = URL(params[0])
                // This connection is used only to read the content length; the bytes are read from
                // a second stream opened with url.openStream().
                val connection = url.openConnection()
                connection.connect()
                // this will be useful so that you can show a typical 0-100% progress bar
                val fileLength = connection.contentLength

                // download the file
                val extension = params[0]?.substring(
                    params[0]!!.lastIndexOf(".") + 1
                )
                // Example: a URL ending in "jump.mp3" gives the extension "mp3" and the file name
                // "wav_jumpsound.mp3"; the name is fixed, so each download overwrites the last
                // one.
                val fileName = "wav_jumpsound.$extension"
                // downloading the file
                file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).toString() + "/ReachGame"
                )
                // The mkdirs result is not checked, so a folder that cannot be created surfaces
                // later as an exception from FileOutputStream, which the catch handles.
                if (!file.exists()) {
                    file.mkdirs()
                }
                val input = BufferedInputStream(url.openStream())
                input.use {
                    val output: OutputStream = FileOutputStream(File(file, fileName))
                    output.use {
                        val data = ByteArray(1024)
                        var total: Long = 0
                        var count: Int
                        // Each read copies up to 1024 bytes, and -1 marks the end of the stream.
                        while (input.read(data).also { count = it } != -1) {
                            total += count
                            // Example: after 51,200 bytes of a 102,400-byte content length,
                            // progress is 51,200 × 100 / 102,400 = 50.
                            val progress = (total * 100 / fileLength).toInt()
                            publishProgress(progress)
                            output.write(data, 0, count)
                        }
                        output.flush()
                        output.close()
                        input.close()
                    }
                }
                // Reached only when the copy loop finished without throwing.
                isResDownloaded = true
            } catch (e: java.lang.Exception) {
                isResDownloaded = false
            }
            return null
        }

    }

    /**
     * context and userPref must be set before any handler or the observer uses them; the first
     * fetch runs in onResume, which follows onCreate, so the observer is already registered when
     * data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        context = this@LeadershipBoardActivity
        userPref = SharedPrefManager.getInstance(context)
        viewModel = ViewModelProviders.of(this).get(LeadrshipBoardViewModel::class.java)
        checkGameSubscription()
        // Until a response replaces it, this extra supplies the id for the first fetch and the
        // fields used by the share text.
        gameModel = intent.getSerializableExtra("intentSelectedObject") as GameModel?
        if (intent.hasExtra("intentAnnouncementModel")) {
            announcementModel =
                intent.getSerializableExtra("intentAnnouncementModel") as AnnouncementModel?
        }
        userName = intent.getStringExtra("username")
        AnalyticsManager.trackScreenView("username_game_leaderboard")
        // Stays visible until a step of the download chain hides it: image failure, a save error,
        // the scan step, or DownloadFile finishing.
        viewDataBinding.loader.visibility = View.VISIBLE
        viewDataBinding.tvPlayerName.text = userPref.userData.userName
        viewDataBinding.rvLeaderboard.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewDataBinding.rvPrizes.layoutManager = LinearLayoutManager(context)
        viewDataBinding.tvRules.setOnClickListener { onRulesClick() }
        viewDataBinding.ivClose.setOnClickListener { onIvCloseClicked() }
        viewDataBinding.ivShare.setOnClickListener { onIvShareClicked() }
        viewDataBinding.tvPlay.setOnClickListener { onTvPlayClicked() }
        viewDataBinding.tvPractice.setOnClickListener { onTvPracticeClicked() }
        viewDataBinding.tvLives.setOnClickListener { onTvLivesClicked() }
        viewDataBinding.lblLives.setOnClickListener { onTvLivesClicked() }
        viewDataBinding.ivSubscribe.setOnClickListener { onSubScribedClicked() }
        // Bound to this activity's lifecycle, so responses are delivered only while it is started.
        viewModel.gameLiveData.observe(this, Observer {
            onGameResponseEvent(it)
        })
    }

    fun onRulesClick() {
        val dialog = RulesDialog(this, R.style.ThemeDialog)
        dialog.show()
    }

    fun onIvCloseClicked() {
        finish()
    }

    /**
     * Example: a prize of "500, 200, 100" shares as "500", the text before the first comma; a
     * prize with no comma is used whole.
     */
    fun onIvShareClicked() {
        val prize = if (gameModel?.prize?.contains(",") == true)
            gameModel?.prize?.substring(0, gameModel?.prize!!.indexOf(","))
        else
            gameModel?.prize
        var shareBody =
            "Reach | ${gameModel?.name} offers $prize cash play & win!\n" +
                "Press the link and press play:  \n" +
                "https://share.example/$userName/games/${gameModel?.id}"
        Utils.shareUrl(context, shareBody)
    }

    /**
     * Does nothing until a response has built gameIntent; Play differs from Practice only in the
     * intentPlayMode extra.
     */
    fun onTvPlayClicked() {
        if (gameIntent != null) {
            gameIntent?.putExtra("intentPlayMode", true)
            userName?.let { AnalyticsManager.didLaunchGame(it) }
            launchTheGame()
        }
    }

    fun onTvPracticeClicked() {
        if (gameIntent != null) {
            userName?.let { AnalyticsManager.didLaunchGame(it) }
            launchTheGame()
        }
    }

    /**
     * The lives count and its label both open the same dialog.
     */
    fun onTvLivesClicked() {
        val extraLifeNoteDialog = ExtraLifeNoteDialog(context as Activity, false,null)
        extraLifeNoteDialog.show()
    }

    /**
     * Runs on every resume, so coming back from the game refetches lives, score and leaderboard;
     * id 0 is sent when there is no model.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getGameDetails(gameModel?.id ?: 0)
        userName = intent.getStringExtra("username")
        // When the intent has no username, the game model's user name is used for analytics, and
        // nothing is tracked if that is null too.
        if (userName == null) {
            gameModel?.user?.userName?.let { AnalyticsManager.didOpenLeaderboard(it) }
        }else{
            AnalyticsManager.didOpenLeaderboard(userName ?: "")
        }
    }

    private fun checkGameSubscription() {
        // The tags arrive in a callback, so view changes are posted with runOnUiThread; a null
        // tags object makes the !! throw, and the catch turns that into not subscribed.
        OneSignal.getTags(object : OneSignal.GetTagsHandler {
            override fun tagsAvailable(tags: JSONObject?) {
                try {
                    isSubscribed = tags?.optBoolean("is_game_subscriber",false)!!
                    // Only the subscribed state restyles the button; otherwise the layout's
                    // default look stays.
                    if (isSubscribed) {
                        runOnUiThread {
                            viewDataBinding.ivSubscribe
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    resources.getDrawable(R.drawable.ic_6_copy),
                                    null,
                                    null,
                                    null
                                )
                            viewDataBinding.ivSubscribe.text = ""
                            viewDataBinding.ivSubscribe.background = null
                        }
                    }
                } catch (e: Exception) {
                    isSubscribed = false
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * Null responses are ignored. Each response refills the views, decides between the ended state
     * and the countdown, restarts the downloads and builds a new gameIntent.
     */
    fun onGameResponseEvent(event: GameModel?) {
        if (event == null) return
        gameModel = event
        userName = intent.getStringExtra("username")
        viewDataBinding.tvPlayersCount.text = event.playersCount
        if (event.userscore != null) {
            var lives = event.userscore?.data?.lives
            viewDataBinding.tvLives.text = "" + lives
            // Example: lives of 0, or no lives value at all, disables Play and dims its text;
            // Practice stays enabled.
            if ((lives ?: 0) < 1) {
                viewDataBinding.tvPlay.isEnabled = false
                viewDataBinding.tvPlay.setTextColor(context.resources.getColor(R.color.color_white_transparent))
            }
            viewDataBinding.tvScore.text = "" + event.userscore?.data?.score
        }
        Glide.with(context).load(event.bannerAd).into(viewDataBinding.ivAdBanner)
        userName?. let { AnalyticsManager.didViewGameBanner(it) }

        // The banner opens its URL only when both the username and the banner URL are present.
        viewDataBinding.ivAdBanner?.setOnClickListener {
            if(userName != null && event.bannerAdUrl != null) {
                AnalyticsManager.didClickGameBanner(userName ?: "", event.bannerAdUrl ?: "")
                Utils.openUrl(context, event.bannerAdUrl)
            }
        }
        // Example: "500 , 200,100" splits into "500", "200" and "100", one prize row each.
        val elements: List<String>? = event.prize?.split(Regex("\\s*,\\s*"))
        if (elements != null) {
            viewDataBinding.rvPrizes.adapter = PrizesAdapter(this, elements)
        }
        // endAt must be non-null here; isGameEnded compares the parsed time with now without the
        // zone shift that setupTimer applies, and an unparsable date counts as not ended.
        if (isGameEnded(event.endAt!!)) {
            viewDataBinding.tvLblTillStart.visibility = View.GONE
            viewDataBinding.lblTimerDays.visibility = View.GONE
            viewDataBinding.lblTimerHours.visibility = View.GONE
            viewDataBinding.lblTimerMinutes.visibility = View.GONE
            viewDataBinding.lblTimerSeconds.visibility = View.GONE
            viewDataBinding.tvTimerDays.visibility = View.GONE
            viewDataBinding.tvTimerHours.visibility = View.GONE
            viewDataBinding.tvTimerMinutes.visibility = View.GONE
            viewDataBinding.tvTimerSeconds.visibility = View.GONE
            viewDataBinding.tvPlay.isEnabled = false
            viewDataBinding.tvPractice.isEnabled = false
            viewDataBinding.tvPlay.setTextColor(context.resources.getColor(R.color.color_white_transparent))
            viewDataBinding.tvPractice.setTextColor(context.resources.getColor(R.color.color_white_transparent))
        } else {
            event.endAt?.let { setupTimer(it) }

        }
        // The adapter is null when there is no leaderboard or no data, which leaves the list
        // empty.
        gameScoreAdapter = event.leaderboard?.let {
            it.data?.let { data -> GameScoreAdapter(context as Activity, data) }
        }
        viewDataBinding.rvLeaderboard.adapter = gameScoreAdapter
        // A new Intent replaces the old one on each response, so the Play extra set on an earlier
        // Intent is not carried over.
        downloadRes(event)
        gameIntent = Intent(context, BallGameActivity::class.java)
        gameIntent?.putExtra("intentAnnouncementModel", announcementModel)
        gameIntent?.putExtra("intentSelectedObject", event)
    }

    /**
     * Needs both storage permissions; without them it requests both under code 4, and granting
     * them re-enters this method from onRequestPermissionsResult.
     */
    private fun downloadRes(event: GameModel?) {

        if( ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            // Starts the chain image → saveImage → galleryAddPic → DownloadFile, which ends by
            // setting isResDownloaded.
            saveImageFromApi(context, event?.ball3xImage)

        } else {
            ActivityCompat.requestPermissions(
                context as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                PERMISSIONS_REQUEST_STORAGE_2
            )
        }
    }

    /**
     * The end time is parsed in the device zone, shifted from the device zone to Asia/Kuwait, and
     * then now is subtracted. Example: 18:00 parsed on a UTC+0 device shifts by 0 − 3h to 15:00
     * UTC; at 14:00 UTC milis is 3,600,000, so the timer counts down one hour.
     */
    private fun setupTimer(endAtDate: String) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date: Date
        var milis: Long
        val cal = Calendar.getInstance()
        val f = DecimalFormat("00")
        try {
            date = format.parse(endAtDate)
            val t1: TimeZone = TimeZone.getDefault()
            val t2: TimeZone = TimeZone.getTimeZone("Asia/Kuwait")
            val c2 = LeadershipBoardActivity.changeTimezoneOfDate(date, t1, t2)
            milis = (c2.timeInMillis - cal.timeInMillis)
            // A zero or negative milis makes CountDownTimer finish at once through the empty
            // onFinish, so the labels keep their previous text.
            val counter = object : CountDownTimer(milis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    Calendar.getInstance().timeInMillis = millisUntilFinished
                    // Example: 90,061,000 ms left gives days 90,061,000 / 86,400,000 = 01, hours
                    // 25 % 24 = 01, minutes 1501 % 60 = 01 and seconds 90,061 % 60 = 01.
                    val days = f.format(millisUntilFinished / DAY)
                    val hour = f.format((millisUntilFinished / HOUR % 24))
                    val min = f.format((millisUntilFinished / MINUTE % 60))
                    val sec = f.format(((millisUntilFinished / 1000).toInt() % 60).toLong())
                    viewDataBinding.tvTimerDays.text = "" + days
                    viewDataBinding.tvTimerHours.text = "" + hour
                    viewDataBinding.tvTimerMinutes.text = "" + min
                    viewDataBinding.tvTimerSeconds.text = "" + sec
                }

                override fun onFinish() {}
            }
            // Cancelling first keeps repeated responses from leaving several timers writing to the
            // same labels.
            countDownTimer?.cancel()
            countDownTimer = counter
            counter.start()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * True only when the date parses and lies strictly before now; a parse failure returns false.
     */
    private fun isGameEnded(endDate: String): Boolean {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date: Date = format.parse(endDate)
            if (date.before(Date()))
                return true
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Three paths: request permissions under code 3, start the game when the resources are ready,
     * or rerun the download; after a download the user must tap again, because nothing here starts
     * the game automatically.
     */
    public fun launchTheGame() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(
                context as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                PERMISSIONS_REQUEST_STORAGE
            )
        } else{
            if (isResDownloaded) {
                startActivity(gameIntent)
            } else {
                downloadRes(gameModel)
            }
        }
    }

    /**
     * Only the first result is checked, which is the write permission in the order it was
     * requested.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults:
        IntArray
    ) {
        when (requestCode) {
            PERMISSIONS_REQUEST_STORAGE -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchTheGame()
                } else {

                    // A denial leaves everything unchanged, and the user has to tap Play or
                    // Practice again to be asked once more.
                    return
                }
            }
            PERMISSIONS_REQUEST_STORAGE_2 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadRes(gameModel)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Flips the local flag first and then sends the new state to PushNotificationsManager, so the
     * button always shows the flipped value.
     */
    fun onSubScribedClicked(){
        isSubscribed = !isSubscribed
        PushNotificationsManager.subscribeGame(userPref.userData , isSubscribed)
        if(isSubscribed){
            viewDataBinding.ivSubscribe
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(R.drawable.ic_6_copy),
                    null,
                    null,
                    null
                )
            viewDataBinding.ivSubscribe.text = ""
            viewDataBinding.ivSubscribe.background = null
        } else {

            viewDataBinding.ivSubscribe
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(R.drawable.ic_ring),
                    null,
                    null,
                    null
                )
            viewDataBinding.ivSubscribe.text = getString(R.string.turn_notification_on)
            viewDataBinding.ivSubscribe.background = resources.getDrawable(R.drawable.bg_border_white_rectangle)

        }
    }

    /**
     * SimpleTarget(100, 100) asks Glide for a 100×100 bitmap, and the callbacks run on the main
     * thread.
     */
    fun saveImageFromApi(context: Context, url: String?)
    {
        viewDataBinding.loader.visibility = View.VISIBLE
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap?>(100, 100) {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    saveImage(context, bitmap)
                }

                // A failed image load ends the chain, so the sound download does not start and
                // isResDownloaded keeps its old value.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    viewDataBinding.loader.visibility = View.GONE
                    Toast.makeText(context, getString(R.string.error), Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Writes to a fixed name in the public Pictures/ReachGame folder, so each save overwrites the
     * last one; returns the path, or null when the folder could not be created.
     */
    private fun saveImage(context: Context, image: Bitmap): String? {
        var savedImagePath: String? = null
        val imageFileName = "JPEG_GAME_CHARACTER.png"
        val storageDir =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/ReachGame")
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            println("saved image path : $savedImagePath")
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // PNG is lossless, so Android ignores the quality value of 100.
                image.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                // The catch does not return, so the scan broadcast and the sound download still
                // follow a failed write.
                e.printStackTrace()
                viewDataBinding.loader.visibility = View.GONE
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
            }

            // Add the image to the system gallery
            galleryAddPic(context, savedImagePath)
        } else {
            // When the folder cannot be created the chain stops here, and the sound is not
            // downloaded.
            viewDataBinding.loader.visibility = View.GONE
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
        }
        return savedImagePath
    }

    /**
     * Asks the media scanner to index the saved PNG through a file URI broadcast, then hands over
     * to DownloadFile, whose onPreExecute shows the loader again.
     */
    private fun galleryAddPic(context: Context?, imagePath: String?) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val file = File(imagePath)
        val contentUri = Uri.fromFile(file)
        mediaScanIntent.data = contentUri
        context?.sendBroadcast(mediaScanIntent)
        viewDataBinding.loader.visibility = View.GONE
        DownloadFile().execute(gameModel?.scoreSound)
    }

    /**
     * Cancelling here stops ticks from writing to the views after the activity is destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_leadership_board
    }
}
