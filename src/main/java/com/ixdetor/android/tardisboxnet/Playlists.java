/*
 * Client for playlist server calls. Each method packs its arguments into named form fields in a
 * fixed order, posts them to a playlist endpoint under the base URL from the partners.api.url
 * system property, and returns the string from the inherited post. Playlists are created by name
 * and type and then addressed by playlistUUID for update, delete and file listing. Adding and
 * deleting a file both identify it by library id, list id, file name, third-party flag and cloud
 * API.
 */
package com.ixdetor.android.tardisboxnet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class Playlists extends TardisNetworkClient {
	
	/**
	 * These values go into the playlist_type field for playlistAdd and getPlaylist.
	 */
	public static final String playlist_type_music = "MUSIC";
	public static final String playlist_type_movies = "MOVIES";
	
	/**
	 * Creation sends a name and a type but no playlist UUID. The type uses the same playlist_type
	 * field name as getPlaylist.
	 */
	public String playlistAdd(String userUuid,String name,String playlist_type,String lang) throws IOException
	{
		
		List<NameValuePair> postEntity = new ArrayList<NameValuePair>(4);
		postEntity.add(new BasicNameValuePair("userUUID", userUuid));
		postEntity.add(new BasicNameValuePair("name", name));
		postEntity.add(new BasicNameValuePair("playlist_type", playlist_type));
		postEntity.add(new BasicNameValuePair("lang", lang));
		return post(System.getProperty("partners.api.url", "https://api.media-service.example") + "//playlist/add-playlist", postEntity);
	}

	/**
	 * The parameter playlist_uuid is sent under the field name playlistUUID, together with the new
	 * name.
	 */
	public String updatePlaylist(String userUuid,String name,String playlist_uuid,String lang) throws IOException
	{
		
		List<NameValuePair> postEntity = new ArrayList<NameValuePair>(4);
		postEntity.add(new BasicNameValuePair("userUUID", userUuid));
		postEntity.add(new BasicNameValuePair("name", name));
		postEntity.add(new BasicNameValuePair("playlistUUID", playlist_uuid));
		postEntity.add(new BasicNameValuePair("lang", lang));
		return post(System.getProperty("partners.api.url", "https://api.media-service.example") + "//playlist/update-playlist", postEntity);
	}
	
	/**
	 * 
	 * @param playlistType either 'MUSIC' or 'MOVIES'
	 * @throws IOException
	 */
	public String getPlaylist(String userUuid,String playlistType,String lang) throws IOException
	{
		List<NameValuePair> postEntity = new ArrayList<NameValuePair>(3);
		postEntity.add(new BasicNameValuePair("userUUID", userUuid));
		postEntity.add(new BasicNameValuePair("playlist_type", playlistType));
		postEntity.add(new BasicNameValuePair("lang", lang));
		return post(System.getProperty("partners.api.url", "https://api.media-service.example") + "//playlist/get-user-playlists", postEntity);
		
	}
	
	/**
	 * Identifies the playlist to remove only by playlistUUID, along with the user id and language.
	 */
	public String deletePlaylist(String userUuid,String playlistUuid,String lang) throws IOException
	{
		List<NameValuePair> postEntity = new ArrayList<NameValuePair>(3);
		postEntity.add(new BasicNameValuePair("userUUID", userUuid));
		postEntity.add(new BasicNameValuePair("playlistUUID", playlistUuid));
		postEntity.add(new BasicNameValuePair("lang", lang));
		return post(System.getProperty("partners.api.url", "https://api.media-service.example") + "//playlist/delete-playlist", postEntity);		
	}
	
	/**
	 * All seven values are sent as strings, including the third-party flag. Callers pass a text
	 * value rather than a boolean.
	 */
	public String addFile(String userUuid,String libraryId,String listId,String fileName,String isThirdPartyFile,String cloudApi,String lang) throws IOException
	{
		List<NameValuePair> postEntity = new ArrayList<NameValuePair>(7);
		postEntity.add(new BasicNameValuePair("userUUID", userUuid));
		postEntity.add(new BasicNameValuePair("libraryID", libraryId));
		postEntity.add(new BasicNameValuePair("listID", listId));
		postEntity.add(new BasicNameValuePair("fileName", fileName));
		postEntity.add(new BasicNameValuePair("isThirdPartyFile", isThirdPartyFile));
		postEntity.add(new BasicNameValuePair("cloudAPI", cloudApi));
		postEntity.add(new BasicNameValuePair("lang", lang));
		return post(System.getProperty("partners.api.url", "https://api.media-service.example") + "//playlist/add-file-to-playlist", postEntity);		
	}
	
	/**
	 * Sends the same seven fields as addFile, in the same order. Only the endpoint differs.
	 */
	public String deleteFile(String userUuid,String libraryId,String listId,String fileName,String isThirdPartyFile,String cloudApi,String lang) throws IOException
	{
		List<NameValuePair> postEntity = new ArrayList<NameValuePair>(3);
		postEntity.add(new BasicNameValuePair("userUUID", userUuid));
		postEntity.add(new BasicNameValuePair("libraryID", libraryId));
		postEntity.add(new BasicNameValuePair("listID", listId));
		postEntity.add(new BasicNameValuePair("fileName", fileName));
		postEntity.add(new BasicNameValuePair("isThirdPartyFile", isThirdPartyFile));
		postEntity.add(new BasicNameValuePair("cloudAPI", cloudApi));
		postEntity.add(new BasicNameValuePair("lang", lang));
		return post(System.getProperty("partners.api.url", "https://api.media-service.example") + "//playlist/delete-file-from-playlist", postEntity);		
	}
	

	/**
	 * Lists the files of a single playlist, identified by playlistUUID.
	 */
	public String getPlaylistFiles(String userUuid,String playlistUuid,String lang) throws IOException
	{
		List<NameValuePair> postEntity = new ArrayList<NameValuePair>(3);
		postEntity.add(new BasicNameValuePair("userUUID", userUuid));
		postEntity.add(new BasicNameValuePair("playlistUUID", playlistUuid));
		postEntity.add(new BasicNameValuePair("lang", lang));
		return post(System.getProperty("partners.api.url", "https://api.media-service.example") + "//playlist/get-playlist-files", postEntity);	
	}

}
