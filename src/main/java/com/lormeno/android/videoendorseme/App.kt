/*
 * Holds process-wide state: the shared Model, an Otto Bus, the lazily built CakeHiveClient
 * instances and an image loader. onCreate sets instance and appContext, creates two notification
 * channels on Android O and later, and registers the job creator. It then restores the model
 * through readData and builds the first client on a separate thread. readData, writeData and
 * signOut all work on the same default SharedPreferences: writeData saves model state, readData
 * restores it and signOut clears it. The notification helpers share one builder, so every
 * notification opens ActivityInitScreen. The export helpers write the database or recent locations
 * to the external files folder.
 */
package com.lormeno.android.videoendorseme

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import android.util.LruCache
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Configuration
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.Volley
import com.evernote.android.job.JobManager
import com.google.gson.Gson
import com.ixdetor.android.ixdetor.Constants
import com.ixdetor.android.ixdetor.model.Model
import com.lormeno.android.goditsmeprofile.dummy.GoditsmeProfile
import com.lormeno.android.maps.Checkin
import com.lormeno.android.services.IntentServiceCheckinConfirm
import com.lormeno.android.tests.evernotejobs.ApplicationJobCreator
import com.lormeno.android.util.RoomDB
import com.squareup.otto.Bus
import org.json.JSONArray
import org.json.JSONObject
import talranex.CakeHiveClient
import talranex.datastructures.CakeHiveUser
import talranex.datastructures.CakeHiveUserData
import java.io.File

/**
 * As a Configuration.Provider, the class hands WorkManager the configuration built in
 * workManagerConfiguration.
 */
class App : Application(), Configuration.Provider {

    /**
     * Each client is built at most once by its synchronized getter and kept for the life of the
     * process.
     */
    private var hiveClient: CakeHiveClient? = null
    private var hiveClient2: CakeHiveClient? = null
    /**
     * Built by getImageLoader on first use and reused after that.
     */
    private var imageLoader: ImageLoader? = null

    /**
     * The part of the model that writeData keeps across restarts: check-ins and folder ids.
     * The logged in user comes back from the login result instead.
     */
    private class SavedData(
        val lastestCheckin: Checkin?,
        val lastestCheckinConfirmed: Checkin?,
        val lastServiceAreaCheckin: CakeHiveUser?,
        val vemFolders: HashMap<String, String>?,
        val patientsVemFolders: HashMap<String, HashMap<String, String>>?,
        val goditsmeProfiles: ArrayList<GoditsmeProfile>?
    )

    companion object {
        const val TAG = "App"
        /**
         * Holds the Gson JSON of SavedData. writeData sets it, readData reads it and signOut
         * removes it.
         */
        private const val KEY_APP_DATA = "com.lormeno.android.videoendorsemevem801.APPDATA"

        /**
         * Every screen shares this one Model; readData fills it at startup and signOut clears its
         * user.
         */
        @JvmStatic
        val model: Model = Model()

        /**
         * Assigned in onCreate. Reading it before Application.onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance: App
            private set

        @JvmStatic
        lateinit var appContext: Context
            private set

        @JvmStatic
        val bus: Bus = Bus()

        /**
         * These values live only in memory and are lost when the process ends.
         */
        var companyUUID: String? = null
        var metadata: String? = null
        var registerResult: String? = null

        /**
         * The two ids differ, so posting one notification does not replace the other.
         */
        val NOTIFICATION_ID_AUTOCHECKIN_CHECKIN_CONFIRMATION = 4001
        val NOTIFICATION_ID_AUTOCHECKIN_ALL_ARRIVED_AND_GETTINGOUT_FROM_SERVICE_AREA = 4002
        val CHANNEL_ID = "channel_ujat_evv"
        /**
         * Created in onCreate at low importance. notificationBuilder posts only to CHANNEL_ID.
         */
        val CHANNEL_ID_LOCATION_REPORTING = "channel_ujat_location_reporting"
        val DEBUG = BuildConfig.DEBUG

        fun getDatabase(context: Context): RoomDB = RoomDB.getInstance(context)

        /**
         * Restores the logged in user from the stored login result, then the state writeData saved.
         */
        fun readData(context: Context) {
            // The login result JSON is parsed twice, once for the user data and once for the user.
            // Any exception skips everything after it: a corrupt login result leaves the user
            // unset and the saved state unread.
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            try {
                val loginResult = sp.getString(Constants.KEY_LOGIN_RESULT, null)
                if (loginResult != null) {
                    model.setUserData(CakeHiveUserData(JSONObject(loginResult)))
                    model.setUser(CakeHiveUser(JSONObject(loginResult)))
                }
                // With no saved state, readData returns after restoring only the user.
                val saved = sp.getString(KEY_APP_DATA, null) ?: return
                val data = Gson().fromJson(saved, SavedData::class.java)
                // Check-ins are set even when null, which clears them in the model. Null folders
                // and profiles leave the model's current values in place.
                model.setLastestCheckin(data.lastestCheckin)
                model.setLastestCheckinConfirmed(data.lastestCheckinConfirmed)
                model.setLastServiceAreaCheckin(data.lastServiceAreaCheckin)
                if (data.vemFolders != null) model.setVemFolders(data.vemFolders)
                if (data.patientsVemFolders != null) model.setPatientsVemFolders(data.patientsVemFolders)
                if (data.goditsmeProfiles != null) model.setGoditsmeProfiles(data.goditsmeProfiles)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun showNotification(context: Context, id: Int, title: String, text: String) {
            // Posting again with the same id replaces the earlier notification.
            NotificationManagerCompat.from(context).notify(id, notificationBuilder(context, title, text).build())
        }

        /**
         * A notification about a patient's service area, with actions to call, mail and navigate.
         */
        fun showNotification(context: Context, id: Int, title: String, text: String,
                             name: String, phone: String, email: String, address: String) {
            // The big text lists the text, then name, phone, email and address, one per line.
            // Request codes 1 to 3 keep the three action PendingIntents distinct. The address is
            // URL-encoded into a geo:0,0 query so the maps app searches by that text.
            val builder = notificationBuilder(context, title, text)
                .setStyle(NotificationCompat.BigTextStyle().bigText("$text\n$name\n$phone\n$email\n$address"))
                .addAction(0, "Call", PendingIntent.getActivity(context, 1,
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")), PendingIntent.FLAG_IMMUTABLE))
                .addAction(0, "Email", PendingIntent.getActivity(context, 2,
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")), PendingIntent.FLAG_IMMUTABLE))
                .addAction(0, "Navigate", PendingIntent.getActivity(context, 3,
                    Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))), PendingIntent.FLAG_IMMUTABLE))
            NotificationManagerCompat.from(context).notify(id, builder.build())
        }

        /**
         * Asks the caregiver to confirm the check-in at the patient's place: confirm sends it
         * through IntentServiceCheckinConfirm, skip only dismisses the notification.
         */
        fun showNotificationCheckinConfirmation(context: Context, id: Int, title: String, text: String, patient: CakeHiveUser) {
            // Reads model.userData.user, so a null userData throws NullPointerException here. The
            // notification id travels to the service under "notification_id".
            val confirm = Intent(context, IntentServiceCheckinConfirm::class.java)
                .putExtra(IntentServiceCheckinConfirm.EXTRA_USERUUID, model.userData.user.userUUID)
                .putExtra(IntentServiceCheckinConfirm.EXTRA_LATITUDE, patient.latitude)
                .putExtra(IntentServiceCheckinConfirm.EXTRA_LONGITUDE, patient.longitude)
                .putExtra(IntentServiceCheckinConfirm.EXTRA_TAGS, "autocheking3-arriveatpatient-confirmed")
                .putExtra(IntentServiceCheckinConfirm.EXTRA_PATIENTUUD, patient.userUUID)
                .putExtra("notification_id", id)
            val skip = Intent(context, IntentServiceCheckinConfirm::class.java)
                .setAction(IntentServiceCheckinConfirm.ACTION_SKIP)
            // setAutoCancel(false) overrides the builder's true, so tapping the notification body
            // leaves the prompt in place. FLAG_UPDATE_CURRENT with fixed request codes 11 and 12
            // means a newer prompt replaces the extras of an older one, such as the patient.
            val builder = notificationBuilder(context, title, text)
                .setAutoCancel(false)
                .addAction(0, context.getString(R.string.lbl_action_yes),
                    PendingIntent.getService(context, 11, confirm, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                .addAction(0, context.getString(R.string.lbl_skip),
                    PendingIntent.getService(context, 12, skip, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            NotificationManagerCompat.from(context).notify(id, builder.build())
        }

        fun cancelNotification(context: Context, id: Int) {
            NotificationManagerCompat.from(context).cancel(id)
        }

        /**
         * Every notification opens ActivityInitScreen through request code 0 and is dismissed when
         * tapped.
         */
        private fun notificationBuilder(context: Context, title: String, text: String): NotificationCompat.Builder {
            val open = PendingIntent.getActivity(context, 0, Intent(context, ActivityInitScreen::class.java), PendingIntent.FLAG_IMMUTABLE)
            return NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(open)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any other setup, so code run later in onCreate can already reach instance and
        // appContext.
        instance = this
        appContext = applicationContext

        // Notification channels exist only from Android O on; older versions post without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID_LOCATION_REPORTING,
                getString(R.string.app_name) + " location reporting", NotificationManager.IMPORTANCE_LOW))
        }

        JobManager.create(this).addJobCreator(ApplicationJobCreator())

        // the screens pick their layouts from the stored user
        readData(this)

        // the client's constructor fetches a token over the network
        Thread { getHiveClient() }.start()
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()

    @Synchronized
    fun getHiveClient(): CakeHiveClient {
        return hiveClient ?: CakeHiveClient(this).also { hiveClient = it }
    }

    @Synchronized
    fun getHiveClient2(): CakeHiveClient {
        // The second client is built separately on the first caller's thread, so that call waits
        // while its constructor fetches the token.
        return hiveClient2 ?: CakeHiveClient(this).also { hiveClient2 = it }
    }

    fun getImageLoader(): ImageLoader {
        // LruCache counts entries by default, so the cache keeps the 20 most recently used
        // bitmaps. Each loader also gets its own request queue.
        return imageLoader ?: ImageLoader(Volley.newRequestQueue(this), object : ImageLoader.ImageCache {
            private val cache = LruCache<String, Bitmap>(20)
            override fun getBitmap(url: String): Bitmap? = cache.get(url)
            override fun putBitmap(url: String, bitmap: Bitmap) {
                cache.put(url, bitmap)
            }
        }).also { imageLoader = it }
    }

    /**
     * Saves the check-ins and folder ids of the model; readData restores them.
     */
    fun writeData(context: Context) {
        // Gson leaves out null fields by default, and readData reads them back as null. apply()
        // writes the preferences asynchronously.
        val data = SavedData(model.lastestCheckin, model.lastestCheckinConfirmed, model.lastServiceAreaCheckin,
            model.vemFolders, model.patientsVemFolders, model.goditsmeProfiles)
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(KEY_APP_DATA, Gson().toJson(data))
            .apply()
    }

    /**
     * Forgets the stored credentials and login result, so the next start asks for a login.
     */
    fun signOut() {
        // Removes both the Constants keys and the literal "username" and "password" keys. It also
        // removes KEY_APP_DATA, so the next readData returns after the user step. Check-ins in the
        // model stay in memory until the process ends.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .remove(Constants.KEY_USERNAME)
            .remove(Constants.KEY_PASSWORD)
            .remove("username")
            .remove("password")
            .remove(Constants.KEY_LOGIN_RESULT)
            .remove(KEY_APP_DATA)
            .apply()
        model.setUserData(null)
        model.setUser(null)
    }

    /**
     * Copies the database file to the app's external files folder.
     */
    fun exportDatabaseInFile(activity: Activity) {
        try {
            // The timestamp gives every export a new file name. The -wal and -shm files are copied
            // only when present, so changes held in the write-ahead log go along with the export.
            val db = activity.getDatabasePath(RoomDB.DATABASE_NAME)
            val out = File(activity.getExternalFilesDir(null), RoomDB.DATABASE_NAME + "-" + System.currentTimeMillis() + ".db")
            db.copyTo(out, true)
            for (suffix in listOf("-wal", "-shm")) {
                val part = File(db.path + suffix)
                if (part.exists()) part.copyTo(File(out.path + suffix), true)
            }
            Toast.makeText(activity, out.absolutePath, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the exception message is shown instead of the path.
            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Writes the latest 400 stored locations as JSON to the app's external files folder.
     */
    fun writeMyLocationsToSdCard(activity: Activity) {
        // The database read and the file write run on a new thread. Only the toast goes back to
        // the UI thread, through runOnUiThread.
        Thread {
            try {
                // When no user is logged in this is null, and it is passed to toJson as is.
                val userUUID = model.userData?.user?.userUUID
                val rows = JSONArray()
                for (location in getDatabase(activity).endorsemeLocationDao().getLatestAll400()) {
                    rows.put(location.toJson(userUUID))
                }
                val out = File(activity.getExternalFilesDir(null), "locations-" + System.currentTimeMillis() + ".json")
                out.writeText(rows.toString(2))
                activity.runOnUiThread { Toast.makeText(activity, out.absolutePath, Toast.LENGTH_LONG).show() }
            } catch (e: Exception) {
                // Failures here are only printed, with no toast.
                e.printStackTrace()
            }
        }.start()
    }
}
