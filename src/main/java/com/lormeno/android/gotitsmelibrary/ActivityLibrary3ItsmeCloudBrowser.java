/*
 * Lists the published files of one company cloud folder (videos, audios or photos) through the
 * CakeHive client, a page at a time, and opens what the user taps. Opening the screen, a tab tap
 * or a folder tap starts a MakeRequestTask; its background step fetches one page and its
 * main-thread step either builds the adapter and an endless-scroll listener or appends to the
 * existing adapter. The scroll listener calls loadNextDataFromApi, which starts the next task.
 * Static fields hold the state these steps share: the adapter, page, dirName, totalItems and the
 * folder stack and maps. Taps open the gallery, fetch a video stream URL in MyTask, or start the
 * audio player directly.
 */
package com.lormeno.android.gotitsmelibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixdetor.android.ixdetor.imagegallery.ActivityImageViewPager;
import com.lormeno.android.services.LoadMoreData;
import com.lormeno.android.ui.FilesAdapter;
import com.lormeno.android.util.TextViewHolder;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.ActivityRecordConfirmation;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveFile;
import talranex.datastructures.CakeHiveFiles;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

import us.zaped.media.player.ZapAppPlayActivity;

public class ActivityLibrary3ItsmeCloudBrowser extends AppCompatActivity implements LoadMoreData {
    private static final String TAG = "ActivityLibr3CldBrwsr";
    /**
     * Static and shared with MakeRequestTask: while it is null, the next accepted result builds a
     * new adapter and scroll listener; otherwise results are appended to it. It is reset in
     * onDestroy and cleanRecyclerView.
     */
    private static FilesAdapter adapter;
    public static final String EXTRA_CATEGORY = "category";
    public static final String CATEGORY_HEADER = "cat";
    private TextView mOutputText;
    /**
     * Stack of folder ids. A folder tap pushes one and the back button pops one; the top entry is
     * looked up in folderDetails to label the back button.
     */
    private static ArrayList<String> folders = new ArrayList<>();
    /**
     * Maps a folder id to the page most recently fetched for it; each new page for that folder
     * replaces the previous one.
     */
    private static HashMap<String, CakeHiveFiles> foldersItems = new HashMap<>();
    /**
     * Maps a pushed folder id to the entry that was tapped, so getFoldersAsString can show its
     * directory name.
     */
    private static HashMap<String, CakeHiveFile> folderDetails = new HashMap<>();
    /**
     * Id of the folder currently shown, set by the filter methods. MakeRequestTask drops any
     * result whose requested folder no longer matches it, so a reply that arrives after a tab
     * switch is ignored.
     */
    public static String dirName="";

    /**
     * Page size. getDataFromApi sends offset limit*page and count limit: page 2 asks for offset
     * "20" and count "10".
     */
    static final int limit = 10;
    private static String category;

    /**
     * This is the total records that server knows. If "page*limit" > totalItems then we do not need
     * to request more items
     */
    static int totalItems = 0;
    /**
     * Page index read by MakeRequestTask when its background step runs, not when the task is
     * created. Filters reset it to 0, and loadNextDataFromApi sets it.
     */
    private static int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_library_goditsme_cloud);

        ButterKnife.bind(this);

        // May be null when the caller sent no category; the button text changes only for a
        // non-empty value.
        category = getIntent().getStringExtra(EXTRA_CATEGORY);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        App app = (App) getApplication();

        app.getBus().register(this);

        // set category in Button "Filter by categories"
        if (!TextUtils.isEmpty(category)) {
            Button button = findViewById(R.id.filterCategories);
            button.setText(category);
        }

        mOutputText = findViewById(R.id.textView10);

        Button bp = findViewById(R.id.backButton);
        // Hidden at start; each task shows it in onPreExecute and hides it when a result is
        // accepted or the task is cancelled.
        findViewById(R.id.progressBar3).setVisibility(View.GONE);
        // Pops the current folder id and reloads. With an empty stack, remove(-1) throws
        // IndexOutOfBoundsException, and the catch hides the button instead.
        bp.setOnClickListener(view -> {
            try {
                folders.remove(folders.size() - 1);
                refreshResults();
            } catch (Exception e) {
                findViewById(R.id.backButton).setVisibility(View.GONE);
            }
        });

        // Initial load; through refreshResults this opens the videos tab.
        refreshResults();
    }



    @Override
    protected void onDestroy() {
        // Clears the static adapter so that a later instance builds a fresh one for its own
        // RecyclerView instead of appending to this one's list.
        adapter = null;
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void back(View view) {
        // Closes the screen without setting a result, unlike filterCategories.
        finish();
    }

    @Override
    public void refreshResults() {
        // Called at start-up, by a folder tap through the LoadMoreData listener and by the back
        // button. Offline, it only shows a message. Online, it goes through filterVideos, which
        // resets the page, the adapter and dirName to the videos folder.
        Log.d(TAG, "refreshResults()");
        if (!Utilities.isDeviceOnline(this)) {
            mOutputText.setText("No network connection.");
        } else {
            filterVideos(findViewById(R.id.videos));
        }
    }

    @Override
    public void loadNextDataFromApi(int page) {
        // Called by the endless-scroll listener. With totalItems 25, page 3 passes the check
        // because (3-1)*10 = 20 <= 25, and the task asks for offset 30; page 4 fails because 30 >
        // 25, so nothing is requested.
        Log.v(TAG, "loadNextDataFromApi " + page + " " + totalItems);
        // Triggered only when new data needs to be appended to the list
        // Add whatever code is needed to append new items to the bottom of the list

        if ((page - 1) * limit <= totalItems) {
            // Stored before the task starts because doInBackground reads the static field rather
            // than an argument.
            ActivityLibrary3ItsmeCloudBrowser.page = page;

            MakeRequestTask mr = new MakeRequestTask(ActivityLibrary3ItsmeCloudBrowser.this, ActivityLibrary3ItsmeCloudBrowser.this);
            mr.execute(dirName);

        }
    }

    /**
     * Stores the list in the shared model before any check, so the viewer reads the images from
     * there. A null or empty list shows a toast instead.
     */
    public static void showGallery(Activity activity, int position, String directoryName, ArrayList<CakeHiveFile> images) {
        if (activity == null) {
            return;
        }

        App.Companion.getModel().setImages(images);

        if (images != null) {
            Log.d(TAG, "images " + images.size());
            if (images.size() > 0) {
                Intent activityIntent = new Intent(activity, ActivityImageViewPager.class);
                activityIntent.putExtra(ActivityImageViewPager.EXTRA_DIRECTORY_NAME,
                        directoryName);

                // Position is the index within the images-only list, not within the adapter,
                // because the caller uses pictures.indexOf.
                activityIntent.putExtra(ActivityImageViewPager.EXTRA_POSITION, position);
                activity.startActivity(activityIntent);
            } else {
                Toast.makeText(activity, R.string.msg_no_photos_in_the_dir, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, R.string.msg_no_photos_in_the_dir, Toast.LENGTH_LONG).show();
        }
    }

    public static void playStreamingMedia(Activity activity, CakeHiveFile file) {
        // Resolving the streaming URL runs in MyTask's background step; the player starts from its
        // onPostExecute.
        Log.d(TAG, "playStreamingMedia() file: " + file.getRaw());
        MyTask mt = new MyTask(activity);
        mt.execute(file);
    }

    public static void playStreamingAudioMedia(Activity activity, CakeHiveFile file) {
        // Audio needs no background step: the file's open path goes straight to the player.
        String path = file.getOpenFilePath();

        Log.d(TAG, "playStreamingAudioMedia() file: " + path);

        /*
        now transfer all the information to the ZapAppPlayActivity activity
        */

        Intent myIntent = new Intent(activity, ZapAppPlayActivity.class);
        myIntent.putExtra("path", path);
        myIntent.putExtra("turn on overlay", "on");
        myIntent.putExtra("tresourseId", R.drawable.ic_ujat_128);
        myIntent.putExtra("new overlay text", getOverlayText(activity, file));
        // If the avatar URL cannot be read, the JSONException is caught, the extra is left out and
        // the player still starts.
        try {
            myIntent.putExtra("http image icon url",
                    file.getAudioAvatarUrl());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.startActivity(myIntent);
    }

    public static String getOverlayText(Activity activity, CakeHiveFile file) {
        Log.d(TAG, "" + file.getRaw());
        String subject = "";

        String contirbutor = "";
        String creationDate = "";

        try {
            subject = file.getOriginalName().substring(file.getOriginalName().indexOf('_') + 1, file.getOriginalName().lastIndexOf('_'));

            subject = subject.substring(0, subject.lastIndexOf('_'));
            contirbutor = file.getOriginalName().substring(file.getOriginalName().lastIndexOf('_') + 1, file.getOriginalName().lastIndexOf('.'));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = "";
        // The literal text "null" counts as no description. JSON parse errors are ignored, leaving
        // the fallback empty.
        if (!TextUtils.isEmpty(file.getDescription()) && !"null".equals(file.getDescription())) {
            try {
                JSONObject values = new JSONObject(file.getDescription());
                // The "details" value is returned only if building the main text below throws.
                json = "\n\n" + values.optString("details");
            } catch (Exception e) {
            }
        }

        try {

            // Empty parts get defaults: a fixed contributor label and the file's plain name as
            // subject.
            if (TextUtils.isEmpty(contirbutor)) {
                contirbutor = "GOD!ItsME";
            }
            if (TextUtils.isEmpty(subject)) {
                subject = file.getName();
            }
            // Keeps the date part before "T" and reformats it from yyyy-MM-dd to dd MMM yyyy. A
            // null or unparsable date throws, and the method returns the JSON fallback instead.
            creationDate = file.getCreationDate().split("T")[0];
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
            String formattedDate = targetFormat.format(originalFormat.parse(creationDate));

            String ts = subject + "\n" + "Contributor : " + contirbutor + "\n" + formattedDate;

            // The raw description is appended, not only its "details" field.
            if (!TextUtils.isEmpty(file.getDescription()) && !"null".equals(file.getDescription())) {
                ts = ts + "\n\n" + file.getDescription();
            }

            // Once the text starts with the marker line, replaceAll removes every occurrence of
            // that line, not only the first.
            if (ts.startsWith("profilenotselected\n")) {
                ts = ts.replaceAll("profilenotselected\n", "");
            }

            return ts;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    public void filterAudios(View view) {
        Log.d(TAG, "filterAudios()");
        // The three filter methods differ only in the stored state value (2 videos, 3 audios, 4
        // photos) and the folder id. Each clears the selection of all three tabs, selects the
        // tapped one, and restarts paging at page 0.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("state", 3).apply();
        findViewById(R.id.audios).setSelected(false);
        findViewById(R.id.videos).setSelected(false);
        findViewById(R.id.photos).setSelected(false);
        view.setSelected(true);
        // Clearing the adapter first makes the next result build a new list rather than append to
        // the previous folder's items.
        cleanRecyclerView();
        page = 0;
        dirName = App.Companion.getModel().getCompanyAudiosFolderId();
        // The task records dirName as its requested folder and compares it again in onPostExecute.
        new MakeRequestTask(this, this).execute(dirName);
    }

    public void filterPhotos(View view) {
        Log.d(TAG, "filterPhotos()");
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("state", 4).apply();
        findViewById(R.id.audios).setSelected(false);
        findViewById(R.id.videos).setSelected(false);
        findViewById(R.id.photos).setSelected(false);
        view.setSelected(true);
        cleanRecyclerView();
        page = 0;
        dirName = App.Companion.getModel().getCompanyPhotosFolderId();
        new MakeRequestTask(this, this).execute(dirName);
    }

    public void filterVideos(View view) {
        Log.d(TAG, "filterVideos()");
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("state", 2).apply();
        findViewById(R.id.audios).setSelected(false);
        findViewById(R.id.videos).setSelected(false);
        findViewById(R.id.photos).setSelected(false);
        view.setSelected(true);
        cleanRecyclerView();
        page = 0;
        dirName = App.Companion.getModel().getCompanyVideosFolderId();
        new MakeRequestTask(this, this).execute(dirName);
    }

    public void filterCategories(View view) {
        // Returns to the caller with a flag and closes; what happens next depends on the caller
        // handling the result.
        Intent intent = new Intent();
        intent.putExtra("change-categories-filter", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void cleanRecyclerView() {
        // Setting the adapter to null and detaching it from the view together keep the static
        // adapter and the shown list consistent.
        adapter = null;
        ((RecyclerView) findViewById(R.id.recycler)).setAdapter(null);
    }

    public void addButtonClicked(View view) {
        Intent intent = new Intent(this, ActivityRecordConfirmation.class);
        // If the confirmation screen is already in the back stack, CLEAR_TOP removes the
        // activities above it; this screen then finishes itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("add content", true);
        startActivity(intent);
        finish();
    }

    static class MyTask extends AsyncTask<CakeHiveFile, Void, String> {
        private WeakReference<Activity> activityReference;
        /**
         * Set on the background thread and read in onPostExecute for the overlay text.
         */
        CakeHiveFile file;

        // only retain a weak reference to the activity
        public MyTask(Activity activity) {
            activityReference = new WeakReference<>(activity);
        }

        @Override
        protected String doInBackground(CakeHiveFile... params) {
            // Any exception yields null, which onPostExecute reports as an empty stream.
            try {
                CakeHiveFile file = params[0];
                String url = file.getStreamingURL();
                this.file = file;
                return url;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        // can use UI thread here
        protected void onPostExecute(String streamingUrl) {
            Log.d(TAG, "" + streamingUrl);
            try {
                // If the activity has been collected, get() returns null and the resulting
                // exception is caught below, so nothing is shown.
                if (activityReference.get().findViewById(R.id.progressBar3) != null) {
                    activityReference.get().findViewById(R.id.progressBar3).setVisibility(View.GONE);
                }
                if (!(streamingUrl == null)) {
                    Log.d(TAG, "playStreamingMedia() streamin url: " + streamingUrl);

                    Intent myIntent = new Intent(activityReference.get(), ZapAppPlayActivity.class);
                    myIntent.putExtra("path", streamingUrl);
                    myIntent.putExtra("turn on infor overlay off", "yes");
                    myIntent.putExtra("new overlay text", getOverlayText(activityReference.get(), file));
                    activityReference.get().startActivity(myIntent);
                } else {
                    Toast.makeText(activityReference.get(), "Problem - the stream is empty", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        protected void onPreExecute() {
            try {
                // Failures such as a collected activity are swallowed; the request still runs.
                activityReference.get().findViewById(R.id.progressBar3).setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }
        }

    }

    /**
     * An asynchronous task that loads a page of files from the CakeHive API. Placing the API calls in their
     * own task ensures the UI stays responsive.
     */
    private static class MakeRequestTask extends AsyncTask<String, Void, CakeHiveFiles> {
        /**
         * Set when the fetch throws; onCancelled shows its message.
         */
        private Exception mLastError = null;

        /*
          If true will prevent us from clicking FOLDERS and see items only in 1 folder, usually the last one click
         */
        boolean disableInternalFolderBrowser = true;

        /*
          workaround, this is member of this activity
         */
        private WeakReference<AppCompatActivity> ref;

        /**
         * The activity through its LoadMoreData interface; folder taps and the scroll listener
         * call back through it.
         */
        private LoadMoreData listener;

        /** Folder id this task was asked to load. */
        private String requestedDir;

        public MakeRequestTask(AppCompatActivity activity, LoadMoreData l) {
            ref = new WeakReference<AppCompatActivity>(activity);
            listener = l;
        }

        /**
         * Background task to call the CakeHive API.
         *
         * @param params the folder id to load.
         */
        @Override
        protected CakeHiveFiles doInBackground(String... params) {

            // Recorded first so onPostExecute can compare it with the current dirName.
            requestedDir = params[0];
            try {
                return getDataFromApi(params[0], page);
            } catch (Exception e) {
                mLastError = e;
                // cancel(true) makes the task run onCancelled on the main thread instead of
                // onPostExecute.
                cancel(true);
                return null;
            }
        }

        /**
         * Fetch one page of up to 10 published files of the given folder.
         *
         * @return the files of the requested page.
         * @throws IOException IOException
         */
        private CakeHiveFiles getDataFromApi(String optionalFolderID, int page) throws JSONException, ClientProtocolException, IOException {
            Log.d(TAG, "getDataFromApi() " + optionalFolderID + " page: " + page);

            CakeHiveClient client = App.Companion.getInstance().getHiveClient();
            // A null or empty id falls back to folder "0".
            String folderId = "0";

            if (!TextUtils.isEmpty(optionalFolderID)) {
                folderId = optionalFolderID;
            }
            Log.d(TAG, "refreshResults() getDataFromApi() folderId: " + folderId + " optionalFolderID " + optionalFolderID + " folders " + folders.toString());
            // Asks for published files only, at offset limit*page and count limit, as strings, for
            // the current company and user.
            String resultString = client.getFiles(App.Companion.getCompanyUUID(), folderId, null, "", "" + limit * page, "" + limit,
                    "{\"is_publish\":1}", App.Companion.getModel().getUserData().getUser().getUserUUID());

            client.printFilesCakeHive(resultString,folderId);

            Log.d(TAG, "refreshResults() getDataFromApi() result: " + resultString);
            // A malformed response makes the JSONObject constructor throw JSONException, which
            // cancels the task.
            CakeHiveFiles results = new CakeHiveFiles(new JSONObject(resultString));
            results.setDirectoryId(folderId);

            Log.d(TAG, "refreshResults() getDataFromApi() result size: " + results.getFiles().size());
            // Static total reported by the server; loadNextDataFromApi checks it before requesting
            // further pages.
            totalItems = results.getTotalRecords();
            foldersItems.put(folderId, results);
            // The page is also cached in the model under the key "last", then reordered by
            // sortFoldersUp before it is returned.
            App.Companion.getModel().getCacheFiles().getCache().put("last",results);
            CakeHiveFiles.sortFoldersUp(results);

            return results;
        }

        @Override
        protected void onPreExecute() {
            AppCompatActivity activity = ref.get();
            // If the activity is gone, the UI reset is skipped; the request still runs.
            if (activity == null) {
                return;
            }
            ((TextView) activity.findViewById(R.id.textView10)).setText("");
            activity.findViewById(R.id.progressBar3).setVisibility(View.VISIBLE);
        }

        /**
         * Builds the back-button label. Name lookup for the top folder id.
         */
        String getFoldersAsString() {
            AppCompatActivity activity = ref.get();
            if (activity == null) {
                return "unknown folder name";
            }

            // An empty stack or a missing details entry throws; at the top level the button is
            // then hidden and a generic label is returned.
            try {
                String lastFolderId = folders.get(folders.size() - 1);
                String name = folderDetails.get(lastFolderId).getDirectoryName();

                return name;
            } catch (Exception e) {
                activity.findViewById(R.id.backButton).setVisibility(View.GONE);
                return "UPPER LEVEL";
            }
        }

        /**
         * @param files files returned from the CakeHive API.
         */
        @Override
        protected void onPostExecute(CakeHiveFiles files) {
            super.onPostExecute(files);
            AppCompatActivity activity = ref.get();
            if (activity == null) {
                return;
            }
            // A stale reply returns before hiding the progress bar; the newer task hides it
            // instead.
            if (!TextUtils.equals(requestedDir, dirName)) {
                return;
            }
            activity.findViewById(R.id.progressBar3).setVisibility(View.GONE);

            // hide the internal ".AudiosPhotos" entry from the audios folder
            if (dirName.equals(App.Companion.getModel().getCompanyAudiosFolderId()) && files!=null && files.getFiles()!=null) {
            	CakeHiveFile toTake= null;
                for (CakeHiveFile each : files.getFiles()) {
                    if (each.getRaw().contains(".AudiosPhotos")) {
                    	toTake = each;
                    }
                }
                if (toTake!=null) {
                	files.getFiles().remove(toTake);
                }
            }
            
            for (CakeHiveFile file : files.getFiles()) {
                Log.v(TAG, "url CakeHiveFile" + file.getName() + " fileType " + file.getFileType());
            }

            TextView mOutputText = activity.findViewById(R.id.textView10);

            Button b = activity.findViewById(R.id.add);

            // An empty page after page 0 means scrolling went past the end, so the current list is
            // kept silently. An empty first page shows the message and the add button.
            if (files == null || files.getFiles() == null || files.getFiles().size() == 0) {
                if (page >= 1) {
                    return;
                }
                if (!disableInternalFolderBrowser) {
                    folders.remove(folders.size() - 1);
                }

                if (mLastError != null) {
                    Log.d(TAG, "No results returned. " + mLastError.getMessage());
                    mOutputText.setText("There are no recordings. " + mLastError.getMessage());
                    b.setVisibility(View.VISIBLE);
                } else {
                    Log.d(TAG, "No results returned. ");
                    mOutputText.setText("There are no recordings. ");
                    b.setVisibility(View.VISIBLE);
                }

                if (files != null) {
                    int co = files.getFiles().size();
                }
                return;
            } else {
                b.setVisibility(View.GONE);

                // The back button is shown here; getFoldersAsString may hide it again at the top
                // level.
                activity.findViewById(R.id.recycler).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.backButton).setVisibility(View.VISIBLE);

                if (!disableInternalFolderBrowser) {
                    if (folders.size() <= 1) {
                        activity.findViewById(R.id.backButton).setVisibility(View.GONE);
                    }
                }

                Button backButton = activity.findViewById(R.id.backButton);
                backButton.setText("UP to " + getFoldersAsString());

                if (adapter == null) {
                    adapter = new FilesAdapter(files.getFiles(), "edit");
                    // The item view's tag holds its adapter position. A folder tap pushes its id,
                    // records its details and name, and reloads. Other items are dispatched by
                    // substring of their file type; a null or unmatched type does nothing.
                    adapter.setListener(v -> {
                        final int position = (int) v.getTag();
                        CakeHiveFile cffile = adapter.getItems().get(position);

                        if (cffile.isFolder()) {
                            String lastfolderNameID = cffile.getEntityID() + "";

                            App.Companion.getModel().setLastSelectedFolderName(cffile.getDirectoryName()+"");

                            Log.d(TAG, "ObjectitemClicked ... refreshResults() isFolder: " + lastfolderNameID + " position: " + position);
                            folders.add(lastfolderNameID);
                            folderDetails.put(lastfolderNameID, cffile);
                            listener.refreshResults();
                        } else {
                            Log.d(TAG, "fileType " + cffile.getFileType());
                            if ((cffile.getFileType()!=null)&&cffile.getFileType().indexOf("image") > -1) {
                                CakeHiveFiles filesHelper = new CakeHiveFiles();
                                String directoryName = App.Companion.getModel().getLastSelectedFolderName();
                                ArrayList<CakeHiveFile> pictures = filesHelper.getImagesOnly(adapter.getItems());
                                Log.d(TAG, "clicking  " + pictures.size() + "  pdn " + directoryName);
                                showGallery(activity, pictures.indexOf(cffile), directoryName, pictures);
                            } else if ((cffile.getFileType()!=null)&&cffile.getFileType().indexOf("video") > -1) {
                                playStreamingMedia(activity, cffile);
                            } else if ((cffile.getFileType()!=null)&&cffile.getFileType().indexOf("audio") > -1) {
                                playStreamingAudioMedia(activity, cffile);
                            }
                        }

                    });

                    RecyclerView recyclerView = activity.findViewById(R.id.recycler);
                    recyclerView.setHasFixedSize(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                    // Old listeners are removed so that only one endless-scroll listener drives
                    // paging for the new adapter.
                    recyclerView.clearOnScrollListeners();

                    recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            Log.d(TAG, "onLoadMore() page" + page + " totalItemsCount " + totalItemsCount);
                            // Forwards the listener's page number to the activity, which checks it
                            // against totalItems and starts the next task.
                            MakeRequestTask.this.listener.loadNextDataFromApi(page);
                        }
                    });

                } else {
                    Log.d(TAG, "adapter is not null " + page + " " + files.getFiles().size());
                    for (CakeHiveFile f : files.getFiles()) {
                        Log.d(TAG, "adapter is not null CakeHiveFile" + f.getName());
                    }
                    // Later pages are appended to the existing adapter instead of replacing it.
                    adapter.addMore(files);
                    adapter.notifyDataSetChanged();
                }

                activity.findViewById(R.id.fab).setVisibility(View.GONE);

            }

        }

        @Override
        protected void onCancelled() {
            AppCompatActivity activity = ref.get();
            if (activity == null) {
                return;
            }

            // Hides the progress bar and shows either the stored exception's message or a plain
            // cancellation notice.
            activity.findViewById(R.id.progressBar3).setVisibility(View.GONE);
            TextView mOutputText = activity.findViewById(R.id.textView10);

            if (mLastError != null) {
                mOutputText.setText("The following error occurred:\n" + mLastError.getMessage());
            } else {
                mOutputText.setText("Request cancelled.");
            }
        }
    }

}
