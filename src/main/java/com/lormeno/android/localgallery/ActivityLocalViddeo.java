/*
 * Plays one media file, given as a file path in the launching intent, through a MediaPlayer drawn
 * onto a SurfaceView, and logs the device's external video library when created. One button builds
 * a fresh player, starts it once asynchronous preparation finishes and attaches the surface unless
 * the type extra is "audio"; the other button stops and frees it. The single mediaPlayer field is
 * shared by both buttons and the pause and stop callbacks, and each of them checks it for null
 * because releasePlayer sets it back to null. getVideo resolves a content URI to the path stored
 * in its DATA column.
 */
package com.lormeno.android.localgallery;

import android.database.Cursor;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.videoendorseme.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public class ActivityLocalViddeo extends AppCompatActivity {

    VideoView myVideoView;
    String TAG = "ActivityLocalViddeo";
    SurfaceView surfaceView;
    MediaSessionCompat mMediaSession;
    PlaybackStateCompat.Builder mStateBuilder;
    int position;

    MediaPlayer mediaPlayer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_viddeo);

        // The path extra is what the play button later hands to setDataSource; the type extra only
        // decides whether a display surface is attached.
        String path  = getIntent().getStringExtra("path");
        getIntent().getStringExtra("uri");
        String type  = getIntent().getStringExtra("type");
        // Queries every external video and writes one log line per row; see getAllMedia.
        getAllMedia();

        surfaceView = findViewById(R.id.surfaceView);

        ((Button) findViewById(R.id.button18)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // A second press must not leave the earlier player holding its decoder and
                    // surface, so it is reset and released before a new player replaces the field.
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                    }

                    getWindow().setFormat(PixelFormat.UNKNOWN);
                    mediaPlayer = new MediaPlayer();

                    Log.d(TAG, "file path from content uri " + path);

                    // The listener is registered before prepareAsync so start runs only after
                    // preparation has finished; calling start earlier would throw
                    // IllegalStateException.
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mediaPlayer.start();
                        }
                    });
                    // A null or unreadable path makes setDataSource throw, which skips the rest of
                    // the block and shows the exception message in the toast below.
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepareAsync();

                    // Only logs the size; File.length gives 0 for a path that does not exist
                    // rather than throwing.
                    File f = new File(path);
                    Log.d(TAG, "file len " + f.length());

                    // audio needs no display surface
                    if (!"audio".equals(type)) {
                        SurfaceHolder holder = surfaceView.getHolder();
                        // Fixes the surface buffer size at 176 by 144 pixels instead of letting it
                        // follow the size of the view.
                        holder.setFixedSize(176, 144);
                        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                        mediaPlayer.setDisplay(holder);
                    }

                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });

        ((Button) findViewById(R.id.button19)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // There is nothing to stop when no player has been built yet or onStop has
                    // already released it.
                    if (mediaPlayer != null) {
                        releasePlayer();
                    }

                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    public ArrayList<String> getAllMedia() {
        HashSet<String> videoItemHashSet = new HashSet<>();
        String[] projection = { MediaStore.Video.VideoColumns._ID, MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.DISPLAY_NAME, MediaStore.Video.VideoColumns.DESCRIPTION, MediaStore.Video.VideoColumns.IS_PRIVATE, MediaStore.Video.VideoColumns.DURATION };
        // Null selection and sort order return every video row in the provider's default order.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        try {
            // With an empty result moveToFirst is false and the first getInt throws, so the catch
            // logs it and an empty list is returned; a null cursor likewise ends in the catch
            // through a NullPointerException.
            cursor.moveToFirst();
            do{
                int videoID     = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID));
                String path     = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
                String description = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DESCRIPTION));
                int private_mark = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.IS_PRIVATE));
                long duration   = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));

                Log.d(TAG, "video id " + videoID + " " + path + " duration " + duration + " isPrivate " + private_mark + " description " + description);


                // Collecting into a HashSet drops repeated paths, so the returned list holds each
                // path once, in no particular order.
                videoItemHashSet.add(path);
            }while(cursor.moveToNext());

        }catch (Exception e){
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new ArrayList<>(videoItemHashSet);
    }

    public String getVideo(String uri) {
        HashSet<String> videoItemHashSet = new HashSet<>();
        String path = "";
        String[] projection = { MediaStore.Video.VideoColumns._ID, MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.DISPLAY_NAME, MediaStore.Video.VideoColumns.DESCRIPTION, MediaStore.Video.VideoColumns.IS_PRIVATE, MediaStore.Video.VideoColumns.DURATION };
        // Queries the given content URI with the same projection as getAllMedia; a URI the
        // resolver cannot serve ends in the catch and the empty string is returned.
        Cursor cursor = getContentResolver().query(Uri.parse(uri), projection, null, null, null);
        try {
            // With rows A then B the result is B's DATA value; an empty cursor throws on the first
            // read and leaves the initial empty string.
            cursor.moveToFirst();
            do {
                int videoID     = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID));
                String current  = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
                String description = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DESCRIPTION));
                int private_mark = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.IS_PRIVATE));
                long duration   = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));

                Log.d(TAG, "video id " + videoID + " " + current + " duration " + duration + " isPrivate " + private_mark + " description " + description);


                videoItemHashSet.add(current);
                // only a fully read row replaces the returned path
                path = current;
            }while(cursor.moveToNext());

        }catch (Exception e){
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (mediaPlayer != null) {
                // Only pauses; the player stays allocated until onStop, and an
                // IllegalStateException, for example while it is still preparing, is ignored.
                mediaPlayer.pause();
            }

        } catch (Exception e) {

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (mediaPlayer != null) {
                // Frees the player whenever the activity leaves the screen; a later press of the
                // play button builds a new one that starts from the beginning.
                releasePlayer();
            }

        } catch (Exception e) {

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
            // The null marks the player as gone, so the null checks in both buttons, onPause and
            // onStop skip it.
            mediaPlayer = null;
        }
    }

    class MySessionCallback extends MediaSessionCompat.Callback {

    }
}
