/*
 * Parses a list of playlists from a response object: it records success or the error, then turns
 * each element of "playlists" into a Playlist.
 */
package com.ixdetor.android.tardisboxnet.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaylistData extends BasicData {

    private ArrayList<Playlist> playlists = new ArrayList<>();

    public PlaylistData() {
    }

    public PlaylistData(String rowData) {
        super(rowData);
        this.rowData = rowData;
        try {
            parseObject(new JSONObject(rowData));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public PlaylistData(JSONObject rowData) {
        super(rowData.toString());
        this.rowData = rowData.toString();
        try {
            parseObject(rowData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseObject(JSONObject object) throws JSONException {
        // A missing or false "success" key copies "error" into the inherited error field and
        // throws with the whole object text. Both constructors catch that exception, so the result
        // is a PlaylistData with an empty playlist list.
        if(!object.optBoolean("success")){
            super.error = object.optString("error");
            throw new JSONException(object.toString());
        }else{
            super.success = true;
            JSONArray array = object.optJSONArray("playlists");
            // A missing "playlists" array adds nothing. A non-object element makes getJSONObject
            // throw, which leaves the playlists read before it in the list.
            for(int i = 0; array != null && i < array.length(); i++){
                getPlaylists().add(new Playlist(array.getJSONObject(i)));
            }
        }
    }

    /**
     * Creates a new empty list if setPlaylists stored null, so callers always get a list to add
     * to.
     */
    public ArrayList<Playlist> getPlaylists() {
        if(playlists == null){
            playlists = new ArrayList<>();
        }
        return playlists;
    }

    public void setPlaylists(ArrayList<Playlist> playlists) {
        this.playlists = playlists;
    }
}
