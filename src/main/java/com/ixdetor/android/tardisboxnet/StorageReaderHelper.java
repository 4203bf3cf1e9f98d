/*
 * Reads the device's audio library through MediaStore queries and turns each row into a JSON
 * string, keeping results in per-instance lists (songs, full paths, artists, albums, playlists,
 * folders) that the getters hand back as the same list objects. Callers run a loader such as
 * getAllSongs, getAllArtists or getAllFolders2 and then read the matching getter, so a getter
 * shows whatever the loaders called so far have left in its list. Playlist writes go through
 * ContentResolver insert and delete and only log their outcome. getAllFoldersFiles walks a real
 * directory instead and stores FileOption strings in dirs, while getAvailableSize reports free
 * bytes through StatFs.
 */
package com.ixdetor.android.tardisboxnet;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ixdetor.android.tardisboxnet.model.FileOption;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import net.galsatia.L;

public class StorageReaderHelper {
    private static final String TAG = "StorageReaderHelper";

    /**
     * Absolute file paths from the DATA column, appended for every media row that prepareSong or
     * the artist and album loaders read, including .wav and .amr rows that are left out of songs,
     * so its indexes need not line up with songs.
     */
    private ArrayList<String> fullsongpath = new ArrayList<>();

    /**
     * JSON strings for the playlist, song, artist and album views; every entry carries id, name
     * and type keys, and song entries also carry fullpath, artistName, track and title when those
     * values are non-null.
     */
    private ArrayList<String> playlists = new ArrayList<>();
    private ArrayList<String> songs = new ArrayList<>();
    private ArrayList<String> artists = new ArrayList<>();
    private ArrayList<String> albums = new ArrayList<>();

    /**
     * dirs holds FileOption strings from the last getAllFoldersFiles call, which replaces the list
     * object rather than clearing it; dirs2 holds one JSON entry per distinct folder found by
     * getAllFolders2.
     */
    private ArrayList<String> dirs = new ArrayList<>();
    private ArrayList<String> dirs2 = new ArrayList<>();

    /**
     * Rebuilds songs and fullsongpath from every MediaStore audio row flagged as music; rows that
     * prepareSong rejects (names ending in wav or amr, or a JSON failure) are dropped from songs
     * but keep their path in fullsongpath.
     */
    public void getAllSongs(Activity activity) {

        L.d(TAG, "getAllSongs");
        fullsongpath.clear();
        songs.clear();

        // The "*" projection asks for all columns, so the columns prepareSong reads are present in
        // the cursor.
        String[] projection = { "*" };
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = activity.getContentResolver().query(uri, projection, "is_music != 0", null, null);
        if (cursor != null)
        {
            // moveToFirst returns false on an empty result, which skips the do-while; the cursor
            // is still closed below, leaving both lists empty.
            if (cursor.moveToFirst())
            {
                do {
                    String song = prepareSong(cursor);
                    if (!TextUtils.isEmpty(song)) {
                        songs.add(song);
                    }

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        L.d(TAG, "getAllSongs DONE");
    }

    /**
     * Reads the row the cursor is on, records its path in fullsongpath before any filtering, and
     * returns the song JSON from toSong, or null for names ending in wav or amr. The cursor must
     * sit on a valid row.
     */
    private String prepareSong(Cursor cursor) {
        String fileName     = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
        int id              = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media._ID));
        String fullPath     = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
        fullsongpath.add(fullPath);

        String title               = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
        String track               = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TRACK));
        String albumName           = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
        int albumId                = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
        String artistName          = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
        int artistId               = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID));
        int isMusic                = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
        int isNotification         = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_NOTIFICATION));
        int isPodcast              = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_PODCAST));
        int isRingtone             = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_RINGTONE));

        // The test is case-insensitive and has no dot, so "Take.WAV" is skipped and so is any name
        // whose last three letters are wav or amr; the path was already added to fullsongpath
        // above.
        if (fileName.toLowerCase().endsWith("wav") || fileName.toLowerCase().endsWith("amr")) {
            return null;
        }

        // The isMusic slot prints four flags back to back in the order notification, podcast,
        // ringtone, music, so a plain music row logs as 0001.
        L.d(TAG, String.format("id: %d, isMusic: %d%d%d%d, fullPath: %s, albumName: %s, albumId: %d, artistName: %s, artistId: %d",
                id, isNotification, isPodcast, isRingtone, isMusic, fullPath, albumName, albumId, artistName, artistId));

        return StorageReaderHelper.toSong(id, fileName, fullPath, artistName, track, title);
    }

    /**
     * Looks up one audio row by its _ID and returns its song JSON, or null when no row matches or
     * the name ends in wav or amr. Through prepareSong it also appends the row's path to
     * fullsongpath, without clearing anything first.
     */
    public String getAllSongsByAudioId(Activity activity, int audioId) {
        L.d(TAG, "getAllSongsByAudioId audioId:" + audioId);

        String[] projection = { "*" };
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        // For audioId 42 the selection reads "_id == 42"; if several rows came back, the loop
        // below would keep the last one's result.
        String selected = MediaStore.Audio.Media._ID + " == " + audioId;
        String sortOrder = null;
        Cursor cursor = activity.getContentResolver().query(uri, projection, selected, null, sortOrder);

        String foundSong = null;
        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                do {
                    foundSong = prepareSong(cursor);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        L.d(TAG, "getAllSongsByAudioId DONE audioId:" + audioId);
        return foundSong;
    }

    /**
     * Adds the tracks whose ARTIST equals artistName exactly to songs and fullsongpath; it clears
     * neither list and applies no is_music filter, so calling it twice for the same artist lists
     * each track twice.
     */
    public void getAllSongsByArtist(Activity activity, String artistName) {

        String[] projection = { "*" };
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        // Binding artistName as a ? argument keeps quotes inside the name from altering the SQL
        // text.
        String selected = MediaStore.Audio.Media.ARTIST + " == ?";
        String[] selectionArgs = new String[] { artistName };
        String sortOrder = null;
        Cursor cursor = activity.getContentResolver().query(uri, projection, selected, selectionArgs, sortOrder);
        // A null cursor or an empty result skips the loop; the separate null check below still
        // closes a non-null empty cursor.
        if (cursor != null && cursor.moveToFirst())
        {
            do {
                int id              = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                String fileName     = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                String fullPath     = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                fullsongpath.add(fullPath);

                String title               = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                String track               = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TRACK));
                String albumName           = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                int albumId                = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                String songArtistName      = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                int artistId               = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID));
                int isMusic                = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
                int isNotification         = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_NOTIFICATION));
                int isPodcast              = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_PODCAST));
                int isRingtone             = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_RINGTONE));

                // The inverse of prepareSong's skip test: only names not ending in wav or amr
                // become songs, though the path was recorded either way.
                if (!fileName.toLowerCase().endsWith("wav") && !fileName.toLowerCase().endsWith("amr")) {
                    songs.add(StorageReaderHelper.toSong(id, fileName, fullPath, songArtistName, track, title));
                }

                L.d(TAG, String.format("id: %d, isMusic: %d%d%d%d, fullPath: %s, albumName: %s, albumId: %d, artistName: %s, artistId: %d",
                        id, isNotification, isPodcast, isRingtone, isMusic, fullPath, albumName, albumId, songArtistName, artistId));

            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }

        L.d(TAG, "getAllSongs DONE");

    }

    /**
     * Replaces songs and fullsongpath with the tracks whose ALBUM equals albumName exactly,
     * leaving .wav/.amr names out of songs only; no is_music filter is applied here.
     */
    public void getAllSongsByAlbum(Activity activity, String albumName) {

        String[] projection = { "*" };

        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        String selected = MediaStore.Audio.Media.ALBUM + " == ?";
        String[] selectionArgs = new String[] { albumName };

        String sortOrder = null;

        Cursor cursor = activity.getContentResolver().query(uri, projection, selected, selectionArgs, sortOrder);

        // Clearing after the query but before reading rows means a null cursor still leaves both
        // lists empty.
        songs.clear();
        fullsongpath.clear();

        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                do {
                    int id              = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    String fileName     = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    String fullPath     = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                    fullsongpath.add(fullPath);

                    String title               = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                    String track               = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TRACK));
                    String songAlbumName       = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                    int albumId                = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                    String artistName          = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                    int artistId               = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID));
                    int isMusic                = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
                    int isNotification         = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_NOTIFICATION));
                    int isPodcast              = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_PODCAST));
                    int isRingtone             = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_RINGTONE));

                    if (!fileName.toLowerCase().endsWith("wav") && !fileName.toLowerCase().endsWith("amr")) {
                        songs.add(StorageReaderHelper.toSong(id, fileName, fullPath, artistName, track, title));
                    }

                    L.d(TAG, String.format("id: %d, isMusic: %d%d%d%d, fullPath: %s, albumName: %s, albumId: %d, artistName: %s, artistId: %d",
                            id, isNotification, isPodcast, isRingtone, isMusic, fullPath, songAlbumName, albumId, artistName, artistId));

                } while (cursor.moveToNext());
            }

            cursor.close();
        }
    }

    /**
     * Replaces artists with one JSON entry per MediaStore artist row, using the artist _ID as id
     * and the artist name as name.
     */
    public void getAllArtists(Activity activity){
        L.d(TAG, "getAllArtists");
        artists.clear();
        String[] projection = { "*" };
        Uri uri = MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;
        String sortOrder = null;
        String selected = null;
        Cursor cursor = activity.getContentResolver().query(uri, projection, selected, null, sortOrder);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String artistName        = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Artists.ARTIST));
                    int artistId             = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Artists._ID));

                    // A JSONException only prints a stack trace and drops that artist, so the list
                    // can hold fewer entries than the cursor had rows.
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("id", artistId);
                        obj.put("name", artistName);
                        obj.put("type", "artists");
                        artists.add(obj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    L.d(TAG, String.format("%d %d %s", artistId, 0, artistName));

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        L.d(TAG, "getAllArtists DONE");
    }

    /**
     * Replaces albums with one JSON entry per MediaStore album row; besides id and name each entry
     * stores the album's artistName.
     */
    public void getAllAlbums(Activity activity){

        L.d(TAG, "getAllAlbums");
        albums.clear();
        String[] projection = { "*" };
        Uri uri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
        String sortOrder = null;
        String selected = null;
        Cursor cursor = activity.getContentResolver().query(uri, projection, selected, null, sortOrder);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    String albumName       = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM));
                    String artistName      = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums.ARTIST));
                    int id                 = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Albums._ID));

                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("id", id);
                        obj.put("name", albumName);
                        obj.put("artistName", artistName);
                        obj.put("type", "albums");
                        albums.add(obj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    L.d(TAG, String.format("%d %s %s %s", id, albumName, artistName, "albums"));

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        L.d(TAG, "getAllAlbums DONE");

    }

    /**
     * Replaces playlists with one JSON entry per MediaStore playlist, keyed by the playlist _ID,
     * the value addSongToPlaylist, removeSongFromPlaylist and getPlaylistMembers take as
     * playlistId.
     */
    public void getAllPlaylists(Activity activity){

        L.d(TAG, "getAllPlaylists");
        playlists.clear();
        String[] projection = { "*" };
        Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
        String sortOder = null;
        String selected = null;
        Cursor cursor = activity.getContentResolver().query(uri, projection, selected, null, sortOder);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Playlists._ID));
                    String playlistName   = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Playlists.NAME));

                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("id", id);
                        obj.put("name", playlistName);
                        obj.put("type", "playlists");
                        playlists.add(obj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    L.d(TAG, String.format("playlists id: %d %s", id, playlistName));

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        L.d(TAG, "getAllPlaylists DONE");

    }

    /**
     * Returns the JSON of the first playlist whose NAME matches playlistName, or null when none
     * does; nothing is stored in the instance lists.
     */
    public String getPlaylistByName(Activity activity, String playlistName) {

        L.d(TAG, "getPlaylistByName");

        Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;

        // LIKE treats % and _ in playlistName as wildcards and, under SQLite's default, compares
        // ASCII letters without regard to case, so "rock" also finds "Rock".
        String selected = MediaStore.Audio.Playlists.NAME + " LIKE ?";
        String[] selectionArgs = new String[] {playlistName};

        String[] projection = { "*" };

        Cursor cursor = activity.getContentResolver().query(uri, projection, selected, selectionArgs, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Playlists._ID));
                String playlistDbName   = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Playlists.NAME));

                JSONObject obj = null;
                try {
                    obj = new JSONObject();
                    obj.put("id", id);
                    obj.put("name", playlistDbName);
                    obj.put("type", "playlists");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                L.d(TAG, String.format("playlists id: %d %s", id, playlistDbName));

                // The cursor is closed on this early return as well as on the no-match path below.
                cursor.close();
                return obj.toString();
            }
            cursor.close();
        }

        L.d(TAG, "getPlaylistByName DONE");

        return null;

    }

    /**
     * Inserts a new playlist row named playlistName; the resulting content Uri is only logged, not
     * returned, so callers find the playlist again through getPlaylistByName or getAllPlaylists.
     */
    public void createPlaylist(Context context, String playlistName){

        L.d(TAG, "createPlaylist");

        ContentValues content = new ContentValues();
        content.put(MediaStore.Audio.Playlists.NAME, playlistName);

        Uri uri = context.getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, content);

        if (uri != null) {
            L.d(TAG, "createPlaylist DONE " + uri.toString());
        } else {
            L.d(TAG, "createPlaylist PROBLEM");
        }
    }

    /**
     * Deletes the playlist whose _ID matches playlistId and logs how many rows went; zero
     * deletions only log a PROBLEM line and nothing is thrown.
     */
    public void removePlaylist(Context context, String playlistId){

        L.d(TAG, "removePlaylist");

        // With a plain digit string such as "7", LIKE matches only the row whose _ID is 7.
        String selected = MediaStore.Audio.Playlists._ID + " LIKE ?";
        String[] selectionArgs = new String[] {playlistId};

        int deleted = context.getContentResolver().delete(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, selected, selectionArgs);

        if (deleted > 0) {
            L.d(TAG, "removePlaylist DONE " + deleted);
        } else {
            L.d(TAG, "removePlaylist PROBLEM");
        }
    }

    /**
     * Inserts songId into the members table of playlistId at position songOrder, stored as its
     * decimal text, so 3 becomes "3". A failed insert leaves only a log line.
     */
    public void addSongToPlaylist(Context context, String songId, long playlistId, int songOrder) {

        L.d(TAG, "addSongToPlaylist");

        ContentValues content = new ContentValues();

        content.put(MediaStore.Audio.Playlists.Members.AUDIO_ID, songId);
        content.put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, songOrder + "");

        Uri uri = context.getContentResolver().insert(
                MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                content);

        if (uri != null) {
            L.d(TAG, "addSongToPlaylist DONE " + uri.toString());
        } else {
            L.d(TAG, "addSongToPlaylist PROBLEM");
        }
    }

    /**
     * Removes every member row of playlistId whose AUDIO_ID matches songId, so a song added more
     * than once is removed from all its positions.
     */
    public void removeSongFromPlaylist(Context context, String songId, long playlistId){

        L.d(TAG, "removeSongFromPlaylist");

        String selected = MediaStore.Audio.Playlists.Members.AUDIO_ID + " LIKE ?";
        String[] selectionArgs = new String[] {songId};

        int deleted = context.getContentResolver().delete(
                MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                selected,
                selectionArgs);

        if (deleted > 0) {
            L.d(TAG, "removeSongFromPlaylist DONE " + deleted);
        } else {
            L.d(TAG, "removeSongFromPlaylist PROBLEM");
        }
    }

    /**
     * Returns the song JSON of each member of the playlist in the order the members query yields
     * them, leaving out members whose audio row is gone or whose name ends in wav or amr. Each
     * member costs one extra query through getAllSongsByAudioId, which also appends to
     * fullsongpath.
     */
    public ArrayList<String> getPlaylistMembers(Activity activity, long selectedPlaylistId){

        L.d(TAG, "getPlaylistMembers: selectedPlaylistId: " + selectedPlaylistId);

        ArrayList<String> tmpPlaylist = new ArrayList<>();

        String[] projection = { "*" };
        // Members of one playlist are read from that playlist's own members Uri on the external
        // volume.
        Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", selectedPlaylistId);

        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        if(cursor != null) {
            if (cursor.moveToFirst()) {
                do {

                    int id              = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Playlists.Members._ID));
                    String title        = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Playlists.Members.TITLE));
                    String artist       = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Playlists.Members.ARTIST));
                    int audioId         = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Playlists.Members.AUDIO_ID));

                    L.d(TAG, String.format("playlist member id: %d title: %s artist: %s audioId: %d", id, title, artist, audioId));

                    // Resolves the member's AUDIO_ID, not its member _ID, so the returned entries
                    // have the same format and ids as those in songs.
                    String song = getAllSongsByAudioId(activity, audioId);
                    if (song != null) {
                        tmpPlaylist.add(song);
                    }

                } while (cursor.moveToNext());
            } else {
                L.d(TAG, "playlist cursor has no items getPlaylistMembers: selectedPlaylistId: " + selectedPlaylistId);
            }
            cursor.close();
        } else {
            L.d(TAG, "playlist cursor is nullgetPlaylistMembers: selectedPlaylistId: " + selectedPlaylistId);
        }

        L.d(TAG, "getPlaylistMembers: selectedPlaylistId: " + selectedPlaylistId);

        return tmpPlaylist;
    }

    /**
     * Builds the song JSON shared by all song loaders, or returns null if a JSONException occurs.
     * With org.json a null value removes the key, so a null track leaves no "track" key in the
     * result.
     */
    public static String toSong(int id, String fileName, String fullPath, String artistName, String track, String title){
        String song = null;
        try {
            JSONObject obj = new JSONObject();
            obj.put("id", id);
            obj.put("name", fileName);
            obj.put("fullpath", fullPath);
            obj.put("artistName", artistName);
            obj.put("track", track);
            obj.put("title", title);
            obj.put("type", "songs");
            song = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return song;
    }

    /**
     * Getters return the field lists themselves, not copies; lists that loaders clear and refill
     * change under a caller that holds on to them.
     */
    public ArrayList<String> getFullsongpath() {
        return fullsongpath;
    }

    public ArrayList<String> getPlaylists() {
        return playlists;
    }

    public ArrayList<String> getAlbums() {
        return albums;
    }

    public ArrayList<String> getSongs() {
        return songs;
    }

    public ArrayList<String> getArtists() {
        return artists;
    }

    /**
     * Lists directory f, through filter when it is non-null, into dirs: visible subfolders first,
     * then visible .mp3 files, each group sorted by FileOption's own ordering, with a ".." entry
     * at the front when f has a parent.
     */
    public void getAllFoldersFiles(File f,FileFilter filter){

        File[] files;
        if(filter!=null) {
            // listFiles returns null when f is not a readable directory; the loop below then
            // throws, the empty catch swallows it, and only the parent entry, if any, is stored.
            files = f.listFiles(filter);
        }else{
            files = f.listFiles();
        }

        // This local dirs shadows the field of the same name, which is assigned only at the end.
        List<FileOption> dirs = new ArrayList<>();
        List<FileOption> fils = new ArrayList<>();

        try{

            for (File file : files) {
                if(file.isDirectory() && !file.isHidden()){
                    dirs.add(new FileOption(file.getName() , "folder" , file.getAbsolutePath() , true , false));
                }
                else if(!file.isHidden() && file.getAbsolutePath().toLowerCase().endsWith(".mp3")){
                    fils.add(new FileOption(file.getName() , "size: "+file.length() , file.getAbsolutePath() , false , false , file.length()));
                }
            }

        }catch(Exception e){}

        Collections.sort(dirs);
        Collections.sort(fils);
        dirs.addAll(fils);

        // Inserted after sorting so the ".." entry sits at index 0, and toArrayList then gives it
        // id 0.
        if(f.getParentFile() != null)
            dirs.add(0,new FileOption("..","ParentDirectory",f.getParent(),false,true));
        this.dirs = toArrayList(dirs);

    }

    /**
     * Returns the free bytes available to apps on the filesystem holding path. The cast to long
     * before multiplying keeps the product from overflowing int: 4096-byte blocks times 1,000,000
     * free blocks is 4,096,000,000, above the int maximum of 2,147,483,647.
     */
    public static long getAvailableSize(final String path) {
        final StatFs stats = new StatFs(path);
        final long availableSize = (long) stats.getBlockSize() * stats.getAvailableBlocks();
        return availableSize;
    }


    /**
     * Replaces dirs2 with one JSON entry per distinct parent folder of the music rows, using the
     * _ID of the first song seen in that folder as the entry id.
     */
    public void getAllFolders2(Activity activity) {

        dirs2.clear();

        String[] projection = { "*" };
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String sortOrder = null;
        String selected = MediaStore.Audio.Media.IS_MUSIC + " != 0";

        Cursor cursor = activity.getContentResolver().query(uri, projection, selected, null, sortOrder);

        HashSet<String> folders = new HashSet<>();

        if(cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    int id              = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    String fileName     = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    String fullPath     = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));

                    String title               = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                    String track               = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TRACK));
                    String albumName           = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                    int albumId                = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                    int artistId               = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID));
                    String artistName          = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                    int isMusic                = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
                    int isNotification         = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_NOTIFICATION));
                    int isPodcast              = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_PODCAST));
                    int isRingtone             = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_RINGTONE));

                    // Keeps everything before the last '/', so "/sdcard/Music/a.mp3" gives
                    // "/sdcard/Music"; getAllFolders2Songs derives the folder the same way, which
                    // lets its folderName match these names.
                    String folderPath = fullPath.substring(0, fullPath.lastIndexOf("/"));

                    // HashSet.add returns false for a folder already seen, so later songs in the
                    // same folder add nothing.
                    if (folders.add(folderPath)) {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject();
                            obj.put("id", id);
                            obj.put("name", folderPath);
                            obj.put("type", "folders2");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dirs2.add(obj.toString());
                    }

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
    }

    /**
     * Replaces songs with the music tracks whose parent folder equals folderName exactly, as
     * produced by getAllFolders2; tracks in subfolders are not included and fullsongpath is not
     * touched.
     */
    public void getAllFolders2Songs(Activity activity, String folderName) {

        songs.clear();

        String[] projection = { "*" };
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String sortOrder = null;
        String selected = MediaStore.Audio.Media.IS_MUSIC + " != 0";

        // The folder match happens in Java on the derived path, so the query reads every music
        // row.
        Cursor cursor = activity.getContentResolver().query(uri, projection, selected, null, sortOrder);

        if(cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    String fileName     = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    String fullPath     = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));

                    String title               = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                    String track               = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TRACK));
                    String albumName           = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                    int albumId                = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                    int artistId               = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID));
                    String artistName          = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                    int isMusic                = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
                    int isNotification         = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_NOTIFICATION));
                    int isPodcast              = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_PODCAST));
                    int isRingtone             = cursor.getInt(   cursor.getColumnIndex(MediaStore.Audio.Media.IS_RINGTONE));

                    String folderPath = fullPath.substring(0, fullPath.lastIndexOf("/"));

                    // For folderName "/sdcard/Music", "/sdcard/Music/a.mp3" matches but
                    // "/sdcard/Music/Live/b.mp3" does not, since its folder is
                    // "/sdcard/Music/Live".
                    if (folderName.equals(folderPath)) {
                        if (fileName.toLowerCase().endsWith("wav") || fileName.toLowerCase().endsWith("amr")) {
                            // In a do-while, continue jumps to the moveToNext condition, so the
                            // cursor still advances past the skipped row.
                            continue;
                        }
                        songs.add(StorageReaderHelper.toSong(id, fileName, fullPath, artistName, track, title));
                    }

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

    }

    public ArrayList<String> getDirs2() {
        return dirs2;
    }

    public ArrayList<String> getDirs() {
        return dirs;
    }

    /**
     * Numbers the options 0, 1, 2 and so on in list order through setId, changing the passed
     * FileOption objects, and returns their toString forms.
     */
    ArrayList<String> toArrayList(List<FileOption> options){
        int index = 0;
        ArrayList<String> list = new ArrayList<>();
        for(FileOption f:options){
            f.setId(index++);
            list.add(f.toString());
        }
        return list;
    }

}
