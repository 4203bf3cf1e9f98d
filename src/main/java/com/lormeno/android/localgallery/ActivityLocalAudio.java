/*
 * Plays one local media file chosen by the launching intent through a MediaPlayer, and shows
 * elapsed and total time on a seek bar. Video is drawn onto a SurfaceView unless the type is
 * audio. Tapping the start button builds a new player and prepares it asynchronously. onPrepared
 * then takes audio focus, starts playback and launches a MediaObserver thread that reports the
 * position every half second; those reports go through sendBroadcastToActivity to the main-thread
 * handler, which updates the labels and the bar. Phone call states and audio focus changes pause,
 * duck or resume the player through the static isPaused and pauseForced flags, and lifecycle
 * callbacks release the player, the Wi-Fi lock and the listeners.
 */
package com.lormeno.android.localgallery;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.lormeno.android.util.Utilities;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import net.galsatia.L;

/**
 * The activity is itself the listener for its player, its audio focus and the start button, so
 * every callback works on the shared mediaPlayer field, which is null before the first start tap
 * and after the player is released.
 */
public class ActivityLocalAudio extends AppCompatActivity
        implements MediaPlayer.OnPreparedListener,MediaPlayer.OnErrorListener,
        AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnInfoListener,MediaPlayer.OnBufferingUpdateListener,
        View.OnClickListener{
    String TAG = "ActivityLocalAudio";
    VideoView myVideoView;
    /**
     * File system path handed to setDataSource; it comes only from the intent's path extra.
     */
    String path;
    String uri;
    /**
     * Compared with "audio" in onClick; any other value, null included, attaches the player to the
     * surface view.
     */
    String type;
    /**
     * True while the user drags the seek bar thumb; progress updates are dropped during that time
     * so they do not move the thumb under the finger.
     */
    boolean locker;
    int position;
    MediaPlayer mediaPlayer = null;
    PlaybackStateCompat.Builder mStateBuilder;
    MediaSessionCompat mMediaSession;

    Utilities utils = new Utilities();

    // Handler to update UI timer, progress bar etc,.
    Handler mHandler = new Handler();

    private WifiManager.WifiLock wifiLock;

    SurfaceView surfaceView;
    /**
     * Milliseconds from the latest progress update; totalDuration stays 0 until the first update
     * arrives, and the seek bar uses it to turn a drag into a position.
     */
    long currentDuration = 0;
    long totalDuration = 0;

    /**
     * Static, so the value is shared by every instance of this activity and outlives one.
     * pause(false) flips it, and the call-idle branch of the phone listener clears it after
     * resuming.
     */
    public static boolean isPaused;

    /**
     * Body of the polling thread for the current playback; it is replaced on each prepare or
     * resume, and a stopped observer is never restarted.
     */
    private MediaObserver observer = null;

    /**
     * Ringing and off-hook both go through the toggling pause(false), so they pause a playing
     * player; idle resumes only when isPaused shows that a pause took effect.
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                L.d(TAG, "PhoneStateListener CALL_STATE_RINGING");
                pause(false);
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                L.d(TAG, "PhoneStateListener CALL_STATE_IDLE");
                try {
                    if (isPaused) {
                        tryToResume();
                        isPaused = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                L.d(TAG, "PhoneStateListener CALL_STATE_OFFHOOK");
                pause(false);
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    /**
     * Set only by a successful pause(true) on transient focus loss and cleared by pause(false) and
     * tryToResume; focus gain resumes playback only while it is set.
     */
    public static boolean pauseForced;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_audio);
        Toolbar toolbar = (Toolbar) findViewById(com.partnersincareathome.android.app.R.id.toolbar);
        setSupportActionBar(toolbar);
        // The listener is a field initialised when the activity is constructed, before onCreate
        // runs, so it is not null here.
        SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);

        FloatingActionButton fab = (FloatingActionButton) findViewById(com.partnersincareathome.android.app.R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        Intent intent = getIntent();
        // The extras are read once here; path and type drive playback.
        path = intent.getStringExtra("path");
        uri = intent.getStringExtra("uri");
        type = intent.getStringExtra("type");

        surfaceView = (SurfaceView)findViewById(R.id.surfaceView);

        // Calls pause and resume playback through phoneStateListener until the screen is destroyed.
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        // Each tap on this button goes to onClick, which rebuilds the player from the start.
        Button button = (Button) findViewById(R.id.button18);
        button.setOnClickListener(this);


        Button button2 = (Button) findViewById(R.id.button19);
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                try {
                    // The null check makes a tap before any start, or after a release, do nothing;
                    // when releasePlayer throws, its finally block has already run before the
                    // toast is shown.
                    if (mediaPlayer != null) {
                        releasePlayer();
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), e.getMessage(),
                        Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            locker = false;
            // Reads the outer field, not the local of the same name; before any progress update it
            // is 0, and the long is narrowed to int milliseconds.
            int totalDuration = (int) ActivityLocalAudio.this.totalDuration;
            // progressToTimer takes the thumb position and the total duration, and its result is
            // passed to seek as milliseconds.
            int currentPosition = utils.progressToTimer(seekBar.getProgress(), totalDuration);
            seek(currentPosition);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            locker = true;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }
    };

    @Override
    public void onClick(View v) {
        // Only the start button is routed here; the release button and the action button have
        // their own listeners.
        if (v.getId() == R.id.button18) {
            try {
                if(mediaPlayer!=null) {
                    // Any previous player is reset and released first, so a second tap does not
                    // leave two players at once; the old observer is stopped later by onPrepared.
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
                Window window = getWindow();
                window.setFormat(PixelFormat.UNKNOWN);
                mediaPlayer = new MediaPlayer();

                Log.d(TAG, "file path from content uri "+path);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setDataSource(path);
                // Preparation runs in the background and this call returns at once; playback
                // starts in onPrepared, whose listener was set just above.
                mediaPlayer.prepareAsync();
                // Only logged: File.length() returns 0 for a missing file, so a 0 here points at a
                // bad path.
                File file = new File(path);
                Log.d(TAG, "file len "+file.length());
                // Video output is wired only when type is not audio; setFixedSize pins the surface
                // buffer to 176 by 144 whatever the view size.
                if(!"audio".equals(type)) {
                    SurfaceHolder surfaceHolder = surfaceView.getHolder();
                    surfaceHolder.setFixedSize(176, 144);
                    surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                    mediaPlayer.setDisplay(surfaceHolder);
                }
                // Holds a partial wake lock while the player plays, so the CPU keeps running with
                // the screen off; this needs the WAKE_LOCK permission.
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                try {
                    // Failures here are ignored so playback still starts without the lock.
                    // The lock is not reference-counted, so one release frees it after any
                    // number of taps.
                    getWifiLock().acquire();
                } catch (Exception er) {

                }
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnPreparedListener(this);
            }catch (Exception e){
                Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Creates the lock lazily, once per activity, in full Wi-Fi mode. Only onClick calls this;
     * stop, pause and onDestroy use the field directly, so before the first start tap their
     * release throws on a null field and the exception is caught.
     */
    private WifiManager.WifiLock getWifiLock() {
        if (this.wifiLock == null) {
            WifiManager wm= (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            this.wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL,"mylock");
            this.wifiLock.setReferenceCounted(false);
        }
        return(this.wifiLock);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore UI state from the savedInstanceState.
        // This bundle has also been passed to onCreate.
    }

    /**
     * Queries the media provider at the given content uri and returns the DATA column of the last
     * row read, or the empty string when no row is found or any step throws, a null cursor
     * included. The other columns are read only for logging.
     */
    public String getVideo(String uri) {
        Set<String> fileHash = new HashSet<>();

        int id = 0;
        String picturePath = "";
        String description = "";
        int isPrivate = 0;
        long duration = 0;

        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DESCRIPTION,
                MediaStore.Video.Media.IS_PRIVATE,
                MediaStore.Video.VideoColumns.DURATION,
        };
        // Null selection and sort return every row the uri matches, in the provider's default
        // order.
        Cursor cursor = getContentResolver().query(
                Uri.parse(uri),
                projection, // columns to return for each row
                null, // selection criteria
                null, // selection criteria
                null); // sort criteria
        try {
            if (cursor.moveToFirst()) {
                do {
                    id = cursor.getInt(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID));
                    String rowPath = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
                    description = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DESCRIPTION));
                    isPrivate = cursor.getInt(cursor
                            .getColumnIndex(MediaStore.Video.VideoColumns.IS_PRIVATE));
                    duration = cursor.getLong(cursor
                            .getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
                    Log.d(TAG, "video id "+id+" "+rowPath+" duration "+duration+" isPrivate "+isPrivate+" description "+description);
                    fileHash.add(rowPath);
                    // only a fully read row counts as the result
                    picturePath = rowPath;
                } while (cursor.moveToNext());
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return picturePath;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses; the player stays prepared, and onStop, which follows once the screen is no
        // longer visible, releases it.
        try {
            if(mediaPlayer!=null) {
                mediaPlayer.pause();
            }
        }catch (Exception e){
        }
    }
    /**
     * Stops the player and always resets and releases it, also when stop throws because the
     * player was still preparing; the field is then null.
     */
    private void releasePlayer() {
        try {
            mediaPlayer.stop();
        } finally {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    @Override
    protected void onStop(){
        super.onStop();
        try {
            // Releasing here means that after returning to the screen the user must tap start
            // again; whatever releasePlayer rethrows is swallowed.
            if(mediaPlayer!=null) {
                releasePlayer();
            }
        }catch (Exception e){
        }
    }
    /**
     * Stops without releasing: the player keeps its field in the stopped state, so playing again
     * needs a new prepare, which only onClick does. Each step has its own try, so a failure in one
     * does not skip the next.
     */
    public void stop(){
        try {
            wifiLock.release();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            mediaPlayer.stop();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            if (observer != null) observer.stop();
        }catch (Exception e){

        }
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Stopping the observer first makes the polling loop exit at its next check rather than
        // run on after the activity is gone.
        if (observer != null) observer.stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer =  null;
        try {
            wifiLock.release();
        }catch (Exception e){
            e.printStackTrace();
        }
        // After focus is abandoned, the phone listener registered in onCreate is removed with
        // LISTEN_NONE, ending call-state callbacks.
        AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        if(am!=null) {
            am.abandonAudioFocus(this);
        }
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * The first code is matched against error kinds and the second against extra codes. The
     * message starts as a generic one naming both; a known kind replaces it and a known extra is
     * appended, so MEDIA_ERROR_UNKNOWN with MEDIA_ERROR_IO gives "Media error occurred. IO
     * Error.".
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        String message = "An error occurred("+i+", "+i1+")";
        switch (i) {
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                message = "Media error occurred. ";
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                message = "Server died. ";
                break;
        }
        switch (i1) {
            case MediaPlayer.MEDIA_ERROR_IO:
                message += "IO Error.";
                break;
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                message += "Malformed Error.";
                break;
            case MediaPlayer.MEDIA_ERROR_SYSTEM:
                message += "System Error.";
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                message += "Timed Error.";
                break;
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                message += "Unsupported Error.";
                break;
        }
        L.d(TAG, "error: " + message);

        sendBroadcastToActivity("error",message);
        // Returning false tells MediaPlayer the error was not handled, so it then calls
        // onCompletion, which stops the observer.
        return false;
    }

    @Override
    public void onAudioFocusChange(int i) {
        L.d(TAG, "onAudioFocusChange() " + i);
        switch (i) {
            case AudioManager.AUDIOFOCUS_GAIN:
                L.d(TAG, "AudioManager.AUDIOFOCUS_GAIN");
                try {
                    if (mediaPlayer == null) {
                        L.d(TAG, "AudioManager.AUDIOFOCUS_GAIN mMediaPlayer == null");
                    }
                    else if(mediaPlayer!=null && !mediaPlayer.isPlaying() && pauseForced){
                        L.d(TAG, "AudioManager.AUDIOFOCUS_GAIN mMediaPlayer != null");
                        tryToResume();
                    }else {
                        L.d(TAG, "AudioManager.AUDIOFOCUS_GAIN isPaused "+isPaused);
                    }
                    if (mediaPlayer != null) {
                        L.d(TAG, "AudioManager.AUDIOFOCUS_GAIN mMediaPlayer.setVolume(..)");
                        // Restores full volume after a duck to 0.1; it runs on every gain, whether
                        // or not playback resumed.
                        mediaPlayer.setVolume(1f, 1f);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                L.d(TAG, "AudioManager.AUDIOFOCUS_LOSS");
                if (mediaPlayer != null) {
                    // A permanent loss releases the player and nulls the field, so the observer
                    // loop keeps sleeping without polling and only a new start tap plays again.
                    stopPlayer();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                L.d(TAG, "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT");
                // Pauses without toggling isPaused and sets pauseForced, so the next gain resumes.
                pause(true);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                L.d(TAG, "AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                try {
                    if (mediaPlayer.isPlaying()) {
                        // Lowers both channels to a tenth instead of pausing; a null player throws
                        // and is caught.
                        mediaPlayer.setVolume(0.1f, 0.1f);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * If stop throws, the exception is logged and the field keeps the player.
     */
    private void stopPlayer() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        L.d(TAG, "onCompletion: ");
        // Stops the progress thread, so the bar keeps the last reported position; the player keeps
        // its field.
        if (observer != null) observer.stop();
    }
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // The percentage travels as a string, which the buffering branch of
        // sendBroadcastToActivity compares with "99" and "100".
        sendBroadcastToActivity("buffering",percent+"");

    }

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        // The earlier loop is told to stop before the new observer replaces the field, so it exits
        // at its next check.
        if (observer != null) observer.stop();
        observer = new MediaObserver();
        AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        if(am!=null) {
            // Focus is requested for the music stream with this activity as listener; playback
            // starts whatever the request returns.
            am.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        mediaPlayer.start();
        // The observer starts after start, so its first poll sees a playing player.
        new Thread(observer).start();
        int currentPosition = mediaPlayer.getCurrentPosition();
        int totalPosition = mediaPlayer.getDuration();
        Log.d(TAG, "currentPosition "+currentPosition+" "+totalPosition);
    }
    /**
     * Runs on its own thread and reads the activity's mediaPlayer field on each pass; the atomic
     * flag lets another thread end the loop, which exits at the next check after stop, within
     * about one 500 ms sleep.
     */
    private class MediaObserver implements Runnable {
        private AtomicBoolean stop = new AtomicBoolean(false);

        public void stop() {
            stop.set(true);
        }

        @Override
        public void run() {
            while (!stop.get()) {
                if(mediaPlayer!=null) {
                    // -1 marks a value that could not be read: a failed position read still sends
                    // -1 with the duration, while a failed duration read sends nothing.
                    int currentPosition = -1;
                    int totalPosition = -1;
                    try {
                        currentPosition = mediaPlayer.getCurrentPosition();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try {

                        totalPosition = mediaPlayer.getDuration();
                        // The format is "current total" in milliseconds, for example "15000
                        // 60000", which the handler splits on the space.
                        sendBroadcastToActivity("onProgress", currentPosition + " " + totalPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Polling period; an interrupt only cuts one sleep short, because the loop
                    // ends only through the flag.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }
            }
        }
    }
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Only buffering start and end are handled; returning false marks the info as not
        // consumed.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                sendBroadcastToActivity("buffering", "buffering started");
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                L.d(toString(),"buffering ended");
                // The empty message is neither "99" nor "100", so the status becomes "Buffering...
                // " with nothing after it.
                sendBroadcastToActivity("buffering","");
                break;
        }
        return false;
    }

    /**
     * With true, used for transient focus loss, it only pauses, never resumes, and leaves isPaused
     * alone. With false, used for calls, it toggles: a playing, unpaused player is paused,
     * otherwise playback resumes, and isPaused is flipped either way.
     */
    public void pause(boolean fromAudioManagerFocusLossTransient) {
        if(fromAudioManagerFocusLossTransient) {
            try {
                // A null player throws here and is caught, so nothing changes.
                if (!isPaused && mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    ((App)getApplication()).getBus().register(ActivityLocalAudio.this);
                    try {
                        wifiLock.release();
                        if(observer!=null) {
                            observer.stop();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Set only after a real pause, so a focus gain does not start a player that
                    // was not playing.
                    pauseForced =true;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else {
            pauseForced = false;
            try {
                // A null player throws before isPaused is flipped, so only pauseForced has
                // changed.
                if (!isPaused && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    ((App)getApplication()).getBus().register(ActivityLocalAudio.this);
                    try {
                        wifiLock.release();
                        if(observer!=null) {
                            observer.stop();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    tryToResume();
                }
                // Example: a playing player with isPaused false is paused and isPaused becomes
                // true; the next pause(false) resumes and sets it back to false.
                isPaused = !isPaused;
            } catch (Exception e) {
                    e.printStackTrace();
            }
        }

    }
    /**
     * pauseForced is cleared first, so focus gain does not retry even when this resume fails. A
     * fresh observer is needed because a stopped one cannot run again; if start throws, the thread
     * is not started and the exception is dropped.
     */
    public void tryToResume(){
        pauseForced = false;
        L.d(TAG, "tryToResume()");
        try {
            observer = new MediaObserver();
            mediaPlayer.start();
            ((App)getApplication()).getBus().register(ActivityLocalAudio.this);
            new Thread(observer).start();
        } catch (Exception e) {
            //ignore exception
        }
    }

    public void seek(int Position) {
        try {
            // The position is in milliseconds; a null player throws and the exception is only
            // logged.
            mediaPlayer.seekTo(Position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches within this activity rather than sending a system broadcast; the action selects
     * the branch. Progress is posted to the main-thread handler because the observer calls this
     * from its own thread, while the error and buffering branches run on the caller's thread.
     */
    private void sendBroadcastToActivity(final String action, final String message) {
        L.v(TAG, "Got message: " + action + " messagae: " + message);
        if("onProgress".equals(action)){

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked when the post runs, not when it was queued, so updates queued just
                    // before a drag began are dropped as well.
                    if(locker) return;
                    // Example: "15000 60000" gives 15000 ms elapsed and 60000 ms total, which are
                    // formatted for the labels and turned into the bar position by
                    // getProgressPercentage.
                    String[] time = message.split(" ");
                    currentDuration = Integer.parseInt(time[0]);
                    totalDuration = Integer.parseInt(time[1]);
                    // Updating progress bar
                    TextView totalDurationLabel = (TextView) findViewById(R.id.totalTime);
                    TextView currentDurationLabel = (TextView) findViewById(R.id.currentTime);
                    totalDurationLabel.setText("" + utils.milliSecondsToTimer(totalDuration));
                    currentDurationLabel.setText("" + utils.milliSecondsToTimer(currentDuration));
                    int progress = (utils.getProgressPercentage(currentDuration, totalDuration));
                    SeekBar progresBar = (SeekBar) findViewById(R.id.seekBar);
                    progresBar.setProgress(progress);
                }
            }, 0);
        }
        else if("error".equals(action)){
            Toast.makeText(this,message,Toast.LENGTH_LONG).show();
            setStatus("error... "+message);
        }
        else if("buffering".equals(action)){
            // 99 is treated like 100, so the status clears once buffering reaches 99 percent.
            if("99".equals(message) || "100".equals(message)){
                setStatus("");
            }else {
                setStatus("Buffering... " + message);
            }
        }
        else if("onCompletion".equals(action)){

        }
    }
    /**
     * Status text is only logged; nothing on screen shows it.
     */
    private void setStatus(String status){
        Log.d(TAG,"status "+status);
    }
}
