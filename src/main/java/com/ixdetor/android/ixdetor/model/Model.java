/*
 * Holds the app's in-memory state for one session: the signed-in user data, company, patient and
 * caregiver lists, cached file listings and folder ids, the recording library, and
 * location-sharing and check-in state. Most members are plain getters and setters over fields that
 * other code fills in. A few methods derive results from that shared state: folder-id lookups read
 * patientsVemFolders keyed by the user's company UUID, name lookups read companyUsersHashMap, role
 * checks read the user type, and the service-area and proximity checks scan the patient order
 * list. Many of these read userData, so setUserData must have run first; until then they fall back
 * to null, false, an empty string or the input they were given.
 */
package com.ixdetor.android.ixdetor.model;

import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.ixdetor.android.tardisboxnet.model.CacheUserFiles;
import com.lormeno.android.goditsmeprofile.dummy.GoditsmeProfile;
import com.lormeno.android.location.storage.EndorsemeLocation;
import com.lormeno.android.maps.Checkin;
import com.lormeno.android.model.RecordingLibraryItem;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.model.CurrentRecording;

import talranex.datastructures.CacheFiles;
import talranex.datastructures.CakeHiveCaregiverService;
import talranex.datastructures.CakeHiveCareplansLists;
import talranex.datastructures.CakeHiveCompanies;
import talranex.datastructures.CakeHiveCompany;
import talranex.datastructures.CakeHiveFile;
import talranex.datastructures.CakeHiveFiles;
import talranex.datastructures.CakeHiveJobPosition;
import talranex.datastructures.CakeHivePatientOrder;
import talranex.datastructures.CakeHivePatientOrderLists;
import talranex.datastructures.CakeHiveUser;
import talranex.datastructures.CakeHiveUserData;
import talranex.datastructures.CakeHiveUsers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

import net.galsatia.L;

public class Model {

    static final String TAG = "Model";

    // variables

    CurrentRecording currentRecording;

    /**
     * Every one of these strings starts as null except directoryPath, which starts as an empty
     * string.
     */
    private String rootDirContent, filepath, contacts, groups, moveFile, moveFileParentDirectory, groupSelected, directoryPath = "", verificationEmail, lastPhotoOfTheAudioRecordingResult;

    /**
     * favouriteSongs holds keys mapped to song paths; getFavoritesAsSongsObject returns only its
     * values.
     */
    private HashMap<String, String> data = new HashMap<>(), favouriteSongs = new HashMap<>();

    String companyMetadata, companyUserData;

    private ArrayList<String> keys = new ArrayList<>(), lastSelected = new ArrayList<>();

    private CacheUserFiles cacheUserFiles = new CacheUserFiles();

    private CacheFiles cacheFiles = new CacheFiles();

    /**
     * user is a separate field set through setUser and is not the user held inside userData; the
     * lastServiceArea fields hold the patient record of the most recent check-in or geofence
     * event.
     */
    private CakeHiveUser user, lastServiceAreaCheckin, lastServiceAreaGeofenceExit, lastServiceAreaGeofenceEnter, lastServiceAreaGeofenceDwell;

    /**
     * Each timestamp goes with the geofence field of the same name and stays 0 until its setter is
     * called.
     */
    private long lastServiceAreaGeofenceExitDate, lastServiceAreaGeofenceEnterDate, lastServiceAreaGeofenceDwellDate;

    /**
     * These counters are set from outside and are never recomputed from recordingLibraryItems
     * here.
     */
    private int recordingLibraryItemsVideos, recordingLibraryItemsAudios, recordingLibraryItemsPhotos;

    private CakeHiveUserData userData;

    /**
     * All of these flags start false.
     */
    private boolean sounds = false, isCopy, forceUpadate, isDropBoxConnected, isGoogleDriveConnected;

    private String lastSelectedFolderName;

    /**
     * Returns the id stored under the key "Audios" in the folder map of the user's company, or
     * null when there is no user data, the login did not succeed, or the company has no entry.
     */
    public String getCompanyAudiosFolderId() {

        try {
            // The checks short-circuit in order, so the user's company UUID is read only after
            // userData is known to be non-null and successful; any exception thrown along the way
            // is printed and the method returns null.
            if (getUserData() != null && getUserData().isSuccess() && getPatientsVemFolders().containsKey(getUserData().getUser().getCompanyUUID())) {
                HashMap<String, String> vemFolders = getPatientsVemFolders().get(getUserData().getUser().getCompanyUUID());

                return vemFolders.get("Audios");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Tries two sources in turn: first a directory named "Pictures" in the company file listing,
     * then the "Photos" entry in the company's folder map.
     */
    public String getCompanyPhotosFolderId() {

        if (getCompanyFiles() != null){

            ArrayList<CakeHiveFile> companyDirectoryFiles = getCompanyFiles().getFiles();

            // The first directory whose name exactly and case-sensitively equals "Pictures" wins.
            // Because companyFiles starts as an empty listing rather than null, this loop runs
            // even before setCompanyFiles and simply finds nothing.
            for (CakeHiveFile file : companyDirectoryFiles){
                if (file.getDirectoryName().equals("Pictures")){
                    return file.getId();
                }
            }
        }

        // Fallback used when no "Pictures" directory is found; the rules are the same as in the
        // audio lookup.
        try {
            if (getUserData() != null && getUserData().isSuccess() && getPatientsVemFolders().containsKey(getUserData().getUser().getCompanyUUID())) {
                HashMap<String, String> vemFolders = getPatientsVemFolders().get(getUserData().getUser().getCompanyUUID());

                System.out.println("getCompanyPhotosFolderId " + vemFolders.get("Photos")+ " "+vemFolders.toString());

                return vemFolders.get("Photos");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same lookup as the audio folder, using the key "Videos".
     */
    public String getCompanyVideosFolderId() {

        try {
            if (getUserData() != null && getUserData().isSuccess() && getPatientsVemFolders().containsKey(getUserData().getUser().getCompanyUUID())) {
                HashMap<String, String> vemFolders = getPatientsVemFolders().get(getUserData().getUser().getCompanyUUID());

                return vemFolders.get("Videos");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same lookup with the key ".AudiosPhotos". This one has no try block, so an exception raised
     * while reading the user or its company UUID reaches the caller instead of producing null.
     */
    public String getCompanyAudiosPhotosFolderId() {

        if (getUserData() != null && getUserData().isSuccess() && getPatientsVemFolders().containsKey(getUserData().getUser().getCompanyUUID())) {
            HashMap<String, String> vemFolders = getPatientsVemFolders().get(getUserData().getUser().getCompanyUUID());

            return vemFolders.get(".AudiosPhotos");
        }
        return null;
    }

    /**
     * Model only stores the chosen value through setSorting and getSorting; the constructor sets
     * SORTING_DEFAULT.
     */
    public enum Sorting {
        SORTING_DEFAULT,
        SORTING_A_Z,
        SORTING_Z_A,
        SORTING_BY_SIZE_ASC,
        SORTING_BY_SIZE_DESC,
        SORTING_BY_DATE_ASC,
        SORTING_BY_DATE_DESC,
    }


    /**
     * Values accepted for videoRecordingQuality; the field starts at HIGH (1), and its setter
     * accepts any int without checking it.
     */
    public static final int VIDEORECORGINDQUALITY_LOW = 0, VIDEORECORGINDQUALITY_HIGH = 1;
    private int videoRecordingQuality = VIDEORECORGINDQUALITY_HIGH;
    /**
     * Keys mapped to booleans; this class only stores and returns the map.
     */
    HashMap<String, Boolean> endorsmeSmartNottificationDailyCounter = new HashMap<String, Boolean>();

    ArrayList<CakeHiveCaregiverService> services = new ArrayList<>();
    /**
     * Sub-service lists keyed by a string; this class does not fill the map.
     */
    HashMap<String, ArrayList<CakeHiveCaregiverService>> subServices = new HashMap<>();

    ArrayList<CakeHiveUser> caregivers = new ArrayList<>(), patients = new ArrayList<>();

    CakeHivePatientOrderLists patientOrderList = new CakeHivePatientOrderLists();

    /**
     * Starts as null, unlike companyFiles, which starts as an empty listing.
     */
    CakeHiveFiles userFiles = null;


    ArrayList<RecordingLibraryItem> recordingLibraryItems = new ArrayList<>();

    private HashMap<String, String> vemFolders = new HashMap<>();


    /**
     * Outer key is the company UUID (as the folder-id getters use it), and the inner map goes from
     * a folder kind such as "Audios", "Photos", "Videos" or ".AudiosPhotos" to a folder id.
     */
    private HashMap<String, HashMap<String, String>> patientsVemFolders = new HashMap<>();

    /**
     * Set to SORTING_DEFAULT in the constructor.
     */
    Sorting sorting;

    /**
     * Companies.
     */
    CakeHiveCompanies companies = new CakeHiveCompanies();

    /**
     * Filtered list of companies.
     */
    ArrayList<CakeHiveCompany> companiesFiltered = new ArrayList<>();

    /**
     * List of any GoditsMe! profiles for the user.
     */
    ArrayList<GoditsmeProfile> goditsmeProfiles = new ArrayList<>();

    /**
     * Caching callback for uploading files
     */
    HashMap<String, Object> uploadCallbacks = new HashMap<>();

    /**
     * Static and not final, so setStorageFolderRootFolderName on any Model instance changes the
     * value that every reader of this field sees.
     */
    public  static String
            STORAGE_FOLDER_NAME_TARDIS = "/vem-box";



    /**
     * Fixed string identifiers exposed as public constants; nothing in this class reads them.
     */
    public final static String GOD_ITSME_APP_DIR_ID = "15917";



    public static final String GODITSME_PARENT_DIR_ID_VIDEOS = "15918";

    public static final String GODITSME_PARENT_DIR_ID_PHOTOS = "15919";

    public static final String GODITSME_PARENT_DIR_ID_AUDIOS = "15920";

    public static final String GODITSME_PARENT_DIR_ID_AUDIOS_PHOTOS = "15921";



    public final static String GODITSME_companyUUID = "b1108bb9-ba98-4ad5-b028-2e63d48f797f";


    /**
     * images and filesCategoryCounters are only stored and returned here.
     */
    ArrayList<CakeHiveFile> images = new ArrayList<>();
    HashMap<String, Integer> filesCategoryCounters = new HashMap<>();




    CakeHiveUsers companyClients = new CakeHiveUsers();

    /**
     * All users in the company.
     */
    CakeHiveUsers companyUsers = new CakeHiveUsers();

    /**
     * All users in the company in hash map with user uuid as index.
     */
    HashMap<String, CakeHiveUser> companyUsersHashMap = new HashMap<>();

    /**
     * Mapping of client user uuids and their service areas.
     */
    HashMap<String, CakeHiveUsers> clientsServiceAreas = new HashMap<>();

    private boolean isLocationSharingEnabled;

    private double lat, lon;

    /**
     * Index into the fixed interval table in getLocationShareIntervalInSeconds; the default of 0
     * means 15 minutes.
     */
    private int locationSharingIntervalIndex = 0;

    /**
     * Both check-ins start as empty Checkin objects rather than null, so callers can read them
     * before any check-in is set.
     */
    private Checkin lastestCheckin = new Checkin(), lastestCheckinConfirmed = new Checkin();

    /**
     * Stays null until setLastProcessedLocation is called.
     */
    EndorsemeLocation lastProcessedLocation = null;


    /**
     * Chat channels map.
     */
    private HashMap<String, String> chatChannelsMap = new HashMap<>();

    /**
     * Only sorting is given a starting value here; every other field uses its declaration
     * initializer.
     */
    public Model() {
        L.d(toString(), "App - new Model();");

        sorting = Sorting.SORTING_DEFAULT;
    }


    public void setRootDirContent(String rootDirContent) {
        this.rootDirContent = rootDirContent;
    }

    public String getRootDirContent() {
        return rootDirContent;
    }

    public HashMap<String, String> getData() {
        return data;
    }

    public void setData(HashMap<String, String> data) {
        this.data = data;
    }

    public void setKeys(ArrayList<String> keys) {
        this.keys = keys;
    }

    public ArrayList<String> getKeys() {
        return keys;
    }

    public void setLastSelected(ArrayList<String> lastSelected) {
        this.lastSelected = lastSelected;
    }

    public ArrayList<String> getLastSelected() {
        return lastSelected;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getMoveFile() {
        return moveFile;
    }

    public String getMoveFileParentDirectory() {
        return moveFileParentDirectory;
    }

    public boolean isCopy() {
        return isCopy;
    }

    public void setCopy(boolean copy) {
        // Logs each change so that switches between copy and move can be traced.
        L.d(toString(), String.format("App.setCopy(%b)", copy));

        isCopy = copy;
    }

    public void setMoveFile(String moveFile) {
        this.moveFile = moveFile;
    }

    public void setMoveFileParentDirectory(String moveFileParentDirectory) {
        this.moveFileParentDirectory = moveFileParentDirectory;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getGroupSelected() {
        return groupSelected;
    }

    public void setGroupSelected(String groupSelected) {
        this.groupSelected = groupSelected;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public String getGroups() {
        return groups;
    }

    public String getDirectoryPath() {
        return directoryPath;
    }

    public void setDirectoryPath(String directoryPath) {
        this.directoryPath = directoryPath;
    }

    public void setSounds(boolean sounds) {
        this.sounds = sounds;
    }

    public boolean isSounds() {
        return sounds;
    }

    /**
     * Stores the user data first and then pushes the user's company UUID to the App companion. If
     * userData or its user is null, the exception is printed and swallowed, and the field keeps
     * the new value anyway.
     */
    public void setUserData(CakeHiveUserData userData) {
        this.userData = userData;
        try{
            App.Companion.setCompanyUUID(  userData.getUser().getCompanyUUID());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public CakeHiveUserData getUserData() {
        return userData;
    }

    public CacheUserFiles getCacheUserFiles() {
        return cacheUserFiles;
    }

    public CacheFiles getCacheFiles() {
        return cacheFiles;
    }

    public void setCacheFiles(CacheFiles cacheFiles) {
        this.cacheFiles = cacheFiles;
    }

    public String getVerificationEmail() {
        return verificationEmail;
    }

    public void setVerificationEmail(String verificationEmail) {
        this.verificationEmail = verificationEmail;
    }

    public boolean isForceUpadate() {
        return forceUpadate;
    }

    public void setForceUpadate(boolean forceUpadate) {
        this.forceUpadate = forceUpadate;
    }

    public void setSorting(Sorting sorting) {
        this.sorting = sorting;
    }

    public Sorting getSorting() {
        return sorting;
    }


    public boolean isDropBoxConnected() {
        return isDropBoxConnected;
    }

    public boolean isGoogleDriveConnected() {
        return isGoogleDriveConnected;
    }

    public void setDropBoxConnected(boolean dropBoxConnected) {
        isDropBoxConnected = dropBoxConnected;
    }

    public void setGoogleDriveConnected(boolean googleDriveConnected) {
        isGoogleDriveConnected = googleDriveConnected;
    }

    public HashMap<String, String> getFavouriteSongs() {
        return favouriteSongs;
    }

    /**
     * Builds a new list from the values of favouriteSongs, in HashMap iteration order, so the
     * order is not guaranteed to match insertion. An empty map gives an empty list.
     */
    public ArrayList<String> getFavoritesAsSongsObject() {

        ArrayList<String> paths = new ArrayList<String>();

        HashMap<String, String> favs = getFavouriteSongs();

        Set<String> iterator = favs.keySet();
        iterator.iterator();

        for (String key : iterator) {
            paths.add(favs.get(key));
        }

        return paths;
    }

    public void setFavouriteSongs(HashMap<String, String> favouriteSongs) {
        // A null argument is ignored, so favouriteSongs is never null and
        // getFavoritesAsSongsObject can iterate it safely.
        if (favouriteSongs != null) {
            this.favouriteSongs = favouriteSongs;
        }
    }

    /**
     * Writes the static STORAGE_FOLDER_NAME_TARDIS, which affects every Model instance rather than
     * only this one.
     */
    public void setStorageFolderRootFolderName(String storageFolderRootFolderName) {
        STORAGE_FOLDER_NAME_TARDIS = storageFolderRootFolderName;
    }

    public void setRecordingLibraryItems(ArrayList<RecordingLibraryItem> library) {
        this.recordingLibraryItems = library;
    }

    public ArrayList<RecordingLibraryItem> getRecordingLibraryItems() {
        return recordingLibraryItems;
    }

    /**
     * Returns a new list holding the items whose int type equals the argument; the stored library
     * itself is not changed, and a type with no matches gives an empty list.
     */
    public ArrayList<RecordingLibraryItem> getRecordingLibraryItems(int type) {
        ArrayList<RecordingLibraryItem> recordingLibraryItems = new ArrayList<>();
        for (RecordingLibraryItem item : this.recordingLibraryItems) {
            if (item.getType() == type) {
                recordingLibraryItems.add(item);
            }
        }
        return recordingLibraryItems;
    }


    public RecordingLibraryItem getRecordingLibraryItem(String fileHash) {

        RecordingLibraryItem recordingLibraryItem = null;
        // A null or empty hash returns null at once, without scanning the library.
        if (TextUtils.isEmpty(fileHash)) {
            return recordingLibraryItem;
        }


        // Returns the first item whose hash equals the argument, or null when none matches.
        for (RecordingLibraryItem item : this.recordingLibraryItems) {
            if (fileHash.equals(item.getHash())) {
                return item;
            }
        }

        return recordingLibraryItem;
    }

    public void setCompanies(CakeHiveCompanies _hiveCareCompanies) {
        this.companies = _hiveCareCompanies;
    }

    public CakeHiveCompanies getCompanies() {
        return companies;
    }

    public void setCompaniesFiltered(ArrayList<CakeHiveCompany> hiveCareCompaniesFiltered) {
        this.companiesFiltered = hiveCareCompaniesFiltered;
    }

    public ArrayList<CakeHiveCompany> getCompaniesFiltered() {
        return companiesFiltered;
    }

    public void setGoditsmeProfiles(ArrayList<GoditsmeProfile> goditsmeProfiles) {
        this.goditsmeProfiles = goditsmeProfiles;
    }

    public ArrayList<GoditsmeProfile> getGoditsmeProfiles() {
        return goditsmeProfiles;
    }

    public void setCurrentRecording(CurrentRecording currentRecording) {
        this.currentRecording = currentRecording;
    }

    public CurrentRecording getCurrentRecording() {
        return currentRecording;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public HashMap<String, Object> getUploadCallbacks() {
        return uploadCallbacks;
    }

    public void setUploadCallbacks(HashMap<String, Object> uploadCallbacks) {
        this.uploadCallbacks = uploadCallbacks;
    }

    public void setImages(ArrayList<CakeHiveFile> images) {
        this.images = images;
    }

    public ArrayList<CakeHiveFile> getImages() {
        return images;
    }

    public void setLastSelectedFolderName(String lastSelectedFolderName) {
        this.lastSelectedFolderName = lastSelectedFolderName;
    }

    public String getLastSelectedFolderName() {
        return lastSelectedFolderName;
    }

    public int getRecordingLibraryItemsVideos() {
        return recordingLibraryItemsVideos;
    }

    public void setRecordingLibraryItemsVideos(int recordingLibraryItemsVideos) {
        this.recordingLibraryItemsVideos = recordingLibraryItemsVideos;
    }

    public int getRecordingLibraryItemsAudios() {
        return recordingLibraryItemsAudios;
    }

    public void setRecordingLibraryItemsAudios(int recordingLibraryItemsAudios) {
        this.recordingLibraryItemsAudios = recordingLibraryItemsAudios;
    }

    public int getRecordingLibraryItemsPhotos() {
        return recordingLibraryItemsPhotos;
    }

    public void setRecordingLibraryItemsPhotos(int recordingLibraryItemsPhotos) {
        this.recordingLibraryItemsPhotos = recordingLibraryItemsPhotos;
    }

    public HashMap<String, Integer> getFilesCategoryCounters() {
        return filesCategoryCounters;
    }

    public void setFilesCategoryCounters(HashMap<String, Integer> filesCategoryCounters) {
        this.filesCategoryCounters = filesCategoryCounters;
    }

    public String getLastPhotoOfTheAudioRecordingResult() {
        return lastPhotoOfTheAudioRecordingResult;
    }

    public void setLastPhotoOfTheAudioRecordingResult(String lastPhotoOfTheAudioRecordingResult) {
        this.lastPhotoOfTheAudioRecordingResult = lastPhotoOfTheAudioRecordingResult;
    }

    public void setVemFolders(HashMap<String, String> vemFolders) {

        // Logs the whole map each time it is replaced.
        Log.d(TAG, "setVemFolders "+vemFolders);

        this.vemFolders = vemFolders;
    }

    public HashMap<String, String> getVemFolders() {
        return vemFolders;
    }

    public void setLocationSharingIntervalIndex(int locationSharingIntervalIndex) {
        this.locationSharingIntervalIndex = locationSharingIntervalIndex;
    }

    public int getLocationSharingIntervalIndex() {
        return locationSharingIntervalIndex;
    }

    public int getLocationShareIntervalInSeconds() {

        // Maps the index to seconds: 0 gives 900, 1 gives 1800, 2 gives 3600 and 3 gives 7200. Any
        // other index, including negative ones, gives 900, the same as index 0.
        switch (locationSharingIntervalIndex) {
            case 0:
                return 15 * 60;
            case 1:
                return 30 * 60;
            case 2:
                return 60 * 60;
            case 3:
                return 60 * 60 * 2;
            default:
                return 15 * 60;

        }
    }


    public void setLocationSharingEnabled(boolean locationSharingEnabled) {
        isLocationSharingEnabled = locationSharingEnabled;
    }

    public boolean isLocationSharingEnabled() {
        return isLocationSharingEnabled;
    }


    public CakeHiveUsers getCompanyClients() {
        return companyClients;
    }

    public void setCompanyClients(CakeHiveUsers companyClients) {
        this.companyClients = companyClients;
    }


    public HashMap<String, CakeHiveUsers> getClientsServiceAreas() {
        return clientsServiceAreas;
    }

    public void setClientsServiceAreas(HashMap<String, CakeHiveUsers> clientsServiceAreas) {
        this.clientsServiceAreas = clientsServiceAreas;
    }


    public void setLastestCheckin(Checkin lastestCheckin) {
        this.lastestCheckin = lastestCheckin;
    }

    public Checkin getLastestCheckin() {
        return lastestCheckin;
    }


    public EndorsemeLocation getLastProcessedLocation() {
        return lastProcessedLocation;
    }

    public void setLastProcessedLocation(EndorsemeLocation lastProcessedLocation) {
        this.lastProcessedLocation = lastProcessedLocation;
    }

    public CakeHiveUser getLastServiceAreaCheckin() {
        return lastServiceAreaCheckin;
    }

    public void setLastServiceAreaCheckin(CakeHiveUser lastServiceAreaCheckin) {
        this.lastServiceAreaCheckin = lastServiceAreaCheckin;
    }


    public void setLastestCheckinConfirmed(Checkin lastestCheckinConfirmed) {
        this.lastestCheckinConfirmed = lastestCheckinConfirmed;
    }

    public Checkin getLastestCheckinConfirmed() {
        return lastestCheckinConfirmed;
    }

    /**
     * Check if the app user is a caregiver or employer
     */
    public boolean isCaregiverOrEmployer() {
        // True for the CAREGIVER and EMPLOYEE user types; CLIENT, COMPANY and a missing user all
        // give false.
        if (isCaregiver()) {
            return true;
        } else {
            if (isEmployee())
                return true;
        }

        return false;
    }

    public boolean isCaregiver() {

        try {

            // The constant comes first in equals, so a null user type gives false. A missing
            // userData or user throws, and the empty catch turns that into false.
            if ("CAREGIVER".equals(getUserData().getUser().getUserType())) {
                return true;
            }

        } catch (Exception ex) {

        }

        return false;
    }

    public boolean isClient() {

        try {

            // Same pattern as isCaregiver, matching the user type "CLIENT".
            if ("CLIENT".equals(getUserData().getUser().getUserType())) {
                return true;
            }

        } catch (Exception ex) {

        }

        return false;
    }

    public boolean isEmployee() {

        try {

            // Same pattern, matching the user type "EMPLOYEE".
            if ("EMPLOYEE".equals(getUserData().getUser().getUserType())) {
                return true;
            }

        } catch (Exception ex) {

        }

        return false;
    }


    public boolean isCompany() {

        try {

            // Same pattern, matching the user type "COMPANY".
            if ("COMPANY".equals(getUserData().getUser().getUserType())) {
                return true;
            }

        } catch (Exception ex) {

        }

        return false;
    }


    public void setCompanyUsers(CakeHiveUsers companyUsers) {
        this.companyUsers = companyUsers;
    }


    public CakeHiveUsers getCompanyUsers() {
        return companyUsers;
    }


    /**
     * Setting companyUsers does not rebuild this map; name lookups such as substractHiveName,
     * getHiveFirstName and getHiveLastName read only this map, so callers have to set both.
     */
    public void setCompanyUsersHashMap(HashMap<String, CakeHiveUser> companyUsersHashMap) {
        this.companyUsersHashMap = companyUsersHashMap;
    }


    public HashMap<String, CakeHiveUser> getCompanyUsersHashMap() {
        return companyUsersHashMap;
    }


    /**
     * Take a name and extract the user UUID from it, then find that user in the company list of users
     * and return the name of the user.
     */
    public String substractHiveName(String name) {

        try {


            // Names without the delimiter are returned unchanged. A delimited name is taken to
            // hold the current user's UUID and one other user's UUID.
            if (name.contains(":_hive_delimiter_:")) {
                // Removes the current user's UUID and the delimiter, leaving the other party's
                // UUID. For example, "A:_hive_delimiter_:B" with own UUID "A" leaves "B"; the same
                // works when the own UUID comes last.
                String userUUID = name.replace(userData.getUser().getUserUUID(), "").replace(":_hive_delimiter_:", "");

                // A UUID that is not in the company map gives the literal "Unknown User".
                if (!companyUsersHashMap.containsKey(userUUID)) {
                    return "Unknown User";
                }

                // Joins first and last name with one space. A null first or last name throws on
                // toString, and the catch then returns the original name. Empty names give " ",
                // which the next check replaces with the username.
                String userName = companyUsersHashMap.get(userUUID).getPersonalData().getFirstname().toString() + " " + companyUsersHashMap.get(userUUID).getPersonalData().getLastname().toString();
                Log.d(TAG, companyUsersHashMap.keySet().toString() + "");

                // Falls back to the username when the joined name is blank. For example, an empty
                // first name and an empty last name give " ", so the username is returned.
                if (userName == null || TextUtils.isEmpty(userUUID) || "null".equals(userName) || "nullnull".equals(userName) || " ".equals(userName)) {

                    userName = companyUsersHashMap.get(userUUID).getUsername().toString();
                }

                if (TextUtils.isEmpty(userName)) {
                    userName = companyUsersHashMap.get(userUUID).getUsername().toString();
                }

                return userName;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return name;
    }


    /**
     * Returns the first name, or the username when the first name is empty. If the UUID is not in
     * the map, the lookup throws and the UUID itself is returned.
     */
    public String getHiveFirstName(String userUUID) {

        try {
            String firstName = companyUsersHashMap.get(userUUID).getPersonalData().getFirstname();

            if (TextUtils.isEmpty(firstName)) {
                firstName = companyUsersHashMap.get(userUUID).getUsername();
            }


            return firstName;
        } catch (Exception e) {

        }

        return userUUID;

    }


    /**
     * Returns the last name, or "" when it is empty. If the UUID is not in the map, the UUID
     * itself is returned, as in getHiveFirstName.
     */
    public String getHiveLastName(String userUUID) {

        try {
            String lastname = companyUsersHashMap.get(userUUID).getPersonalData().getLastname();

            if (TextUtils.isEmpty(lastname)) {
                lastname = "";
            }


            return lastname;
        } catch (Exception e) {

        }

        return userUUID;

    }


    public HashMap<String, String> getChatChannelsMap() {
        return chatChannelsMap;
    }

    public void setChatChannelsMap(HashMap<String, String> chatChannelsMap) {
        this.chatChannelsMap = chatChannelsMap;
    }

    public void setCompanyMetadata(String companyMetadata) {
        this.companyMetadata = companyMetadata;
    }

    public String getCompanyMetadata() {
        return companyMetadata;
    }

    public void setCompanyUserData(String companyUserData) {
        this.companyUserData = companyUserData;
    }

    public String getCompanyUserData() {
        return companyUserData;
    }

    public String getCompanyOfficeAddress() {

        String addresss = "";
        try {
            // Expects companyMetadata to be JSON with a "result" object that contains a "metadata"
            // object. A null string or a missing level throws, and the method then returns "".
            JSONObject metadata = new JSONObject(getCompanyMetadata()).getJSONObject("result").getJSONObject("metadata");
            String company_office_state = "", company_office_city = "", company_office_country = "", company_office_zip_code = "", company_office_address1 = "", company_office_address2 = "", company_profile_organization_name = "", office_location_latitude = "", office_location_longitude = "", company_profile_email = "";

            // optString returns "" for a missing key, so absent fields show up as empty slots in
            // the result instead of failing.
            company_office_state = metadata.optString("company_office_state");
            company_office_city = metadata.optString("company_office_city");
            company_office_country = metadata.optString("company_office_country");
            company_office_zip_code = metadata.optString("company_office_zip_code");

            company_office_address1 = metadata.optString("company_office_address1");
            company_office_address2 = metadata.optString("company_office_address2");

            company_profile_organization_name = metadata.optString("company_profile_organization_name");
            office_location_latitude = metadata.optString("office_location_latitude");
            office_location_longitude = metadata.optString("office_location_longitude");

            company_profile_email = metadata.optString("company_profile_email");


            addresss = company_office_zip_code + ", " + company_office_address1 + ", " + company_office_address2 + ", " + company_office_city + ",  " + company_office_state + ", " + company_office_country;

        } catch (Exception ex) {

        }

        return addresss;
    }

    public CakeHiveUser getServiceArea(String patientUUID) {

        // Fall back to the order list stored in the shared preferences
        if (getPatientOrderList() == null || getPatientOrderList().getTotalNumber() == 0) {
            try {

                // Reads the saved order list from the default shared preferences. A missing key
                // gives null, so the JSONObject constructor throws, and the catch leaves
                // patientOrderList as it was.
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
                String orders = sharedPref.getString("com.lormeno.android.utilvem1004service order list", null);

               // A successful parse replaces the in-memory order list, so later calls reuse it
               // instead of reading preferences again.
               patientOrderList = new CakeHivePatientOrderLists(new JSONObject(orders));



            } catch (Exception ex) {

            }
        }

        // Returns the patient of the first active order whose patient UUID equals the argument. A
        // null or empty patientUUID never matches, so the method returns null.
        for (CakeHivePatientOrder order : getPatientOrderList().getOrders()) {

            CakeHiveUser patient = order.getPatient();
            if (order != null && order.isActive() && (!TextUtils.isEmpty(patientUUID) && patientUUID.equals(patient.getUserUUID()))) {
                return patient;
            }
        }

        return null;
    }

    public CakeHiveUser getLastServiceAreaGeofenceExit() {
        return lastServiceAreaGeofenceExit;
    }

    public void setLastServiceAreaGeofenceExit(CakeHiveUser lastServiceAreaGeofenceExit) {
        this.lastServiceAreaGeofenceExit = lastServiceAreaGeofenceExit;
    }

    public CakeHiveUser getLastServiceAreaGeofenceEnter() {
        return lastServiceAreaGeofenceEnter;
    }

    public void setLastServiceAreaGeofenceEnter(CakeHiveUser lastServiceAreaGeofenceEnter) {
        this.lastServiceAreaGeofenceEnter = lastServiceAreaGeofenceEnter;
    }

    public CakeHiveUser getLastServiceAreaGeofenceDwell() {
        return lastServiceAreaGeofenceDwell;
    }

    public void setLastServiceAreaGeofenceDwell(CakeHiveUser lastServiceAreaGeofenceDwell) {
        this.lastServiceAreaGeofenceDwell = lastServiceAreaGeofenceDwell;
    }

    public long getLastServiceAreaGeofenceExitDate() {
        return lastServiceAreaGeofenceExitDate;
    }

    public void setLastServiceAreaGeofenceExitDate(long lastServiceAreaGeofenceExitDate) {
        this.lastServiceAreaGeofenceExitDate = lastServiceAreaGeofenceExitDate;
    }

    public long getLastServiceAreaGeofenceEnterDate() {
        return lastServiceAreaGeofenceEnterDate;
    }

    public void setLastServiceAreaGeofenceEnterDate(long lastServiceAreaGeofenceEnterDate) {
        this.lastServiceAreaGeofenceEnterDate = lastServiceAreaGeofenceEnterDate;
    }

    public long getLastServiceAreaGeofenceDwellDate() {
        return lastServiceAreaGeofenceDwellDate;
    }

    public void setLastServiceAreaGeofenceDwellDate(long lastServiceAreaGeofenceDwellDate) {
        this.lastServiceAreaGeofenceDwellDate = lastServiceAreaGeofenceDwellDate;
    }


    public HashMap<String, HashMap<String, String>> getPatientsVemFolders() {
        // Replaces a null map with an empty one, so setPatientsVemFolders(null) does not break the
        // folder-id getters.
        if (patientsVemFolders == null) {
            patientsVemFolders = new HashMap<>();
        }
        return patientsVemFolders;
    }


    public void setPatientsVemFolders(HashMap<String, HashMap<String, String>> patientsVemFolders) {
        this.patientsVemFolders = patientsVemFolders;
    }


    public String getUserDataForSupport() {

        String userData = "";

        try {
            CakeHiveUserData data = getUserData();
            // Formats the user as "First Last (username)". Any missing piece throws and leaves the
            // result as "".
            userData = data.getUser().getPersonalData().getFirstname() + " " + data.getUser().getPersonalData().getLastname() + " (" + data.getUser().getUsername() + ")";
        } catch (Exception ex) {

        }

        return userData;
    }

    public void setUser(CakeHiveUser user) {
        this.user = user;
    }

    public CakeHiveUser getUser() {
        return user;
    }

    public int getVideoRecordingQuality() {
        return videoRecordingQuality;
    }

    public void setVideoRecordingQuality(int videoRecordingQuality) {
        this.videoRecordingQuality = videoRecordingQuality;
    }

    public void setEndorsmeSmartNottificationDailyCounter(HashMap<String, Boolean> endorsmeSmartNottificationDailyCounter) {
        this.endorsmeSmartNottificationDailyCounter = endorsmeSmartNottificationDailyCounter;
    }

    public HashMap<String, Boolean> getEndorsmeSmartNottificationDailyCounter() {
        return endorsmeSmartNottificationDailyCounter;
    }

    public ArrayList<CakeHiveCaregiverService> getServices() {
        return services;
    }

    public void setServices(ArrayList<CakeHiveCaregiverService> services) {
        this.services = services;
    }

    public HashMap<String, ArrayList<CakeHiveCaregiverService>> getSubServices() {
        return subServices;
    }

    public void setSubServices(HashMap<String, ArrayList<CakeHiveCaregiverService>> subServices) {
        this.subServices = subServices;
    }

    public void setPatients(ArrayList<CakeHiveUser> patients) {
        this.patients = patients;
    }

    public ArrayList<CakeHiveUser> getPatients() {
        return patients;
    }


    public ArrayList<CakeHiveUser> getCaregivers() {
        return caregivers;
    }

    public void setCaregivers(ArrayList<CakeHiveUser> caregivers) {
        this.caregivers = caregivers;
    }


    public CakeHiveUser getPatient(int patientID) {

        // Returns the first patient whose numeric user id matches, or null when none does.
        for (CakeHiveUser user : patients) {

            if (user.getUserID() == patientID)
                return user;
        }

        return null;
    }


    public CakeHiveUser getPatient(String name) {

        // Compares friendly names case-insensitively, so "Ann" matches "ANN"; returns the first
        // match or null.
        for (CakeHiveUser user : patients) {

            if (user.getFriendlyName().equalsIgnoreCase(name))
                return user;
        }

        return null;
    }

    public int getPatientIndex(String name) {

        // Returns the index of the first case-insensitive match, and 0 when no name matches.
        for (int i = 0; i < patients.size(); i++) {

            if (patients.get(i).getFriendlyName().equalsIgnoreCase(name))
                return i;
        }

        return 0;
    }


    public CakeHiveUser getCaregiver(int caregiverID) {

        // Returns the first caregiver whose numeric user id matches, or null when none does.
        for (CakeHiveUser user : caregivers) {

            if (user.getUserID() == caregiverID)
                return user;
        }

        return null;
    }


    public CakeHiveFiles getUserFiles() {
        return userFiles;
    }

    public void setUserFiles(CakeHiveFiles userFiles) {
        this.userFiles = userFiles;
    }


    public CakeHivePatientOrderLists getPatientOrderList() {
        return patientOrderList;
    }

    public void setPatientOrderList(CakeHivePatientOrderLists patientOrderList) {
        this.patientOrderList = patientOrderList;
    }


    public String getIcareLikeCompanyUUID() {
        // Returns the same literal on every call.
        return "24ed7438-32c8-436f-bd03-a69eccc42c1f";
    }


    public boolean isUserLoggedIn() {

        // Reads the UUID from the user field set by setUser, not from the user inside userData, so
        // the two are checked separately.
        return getUserData() != null && getUser().getUserUUID() != null;
    }


    CakeHiveJobPosition lastAppliedPosition = null;

    public void setLastAppliedPosition(CakeHiveJobPosition lastAppliedPosition) {
        this.lastAppliedPosition = lastAppliedPosition;
    }

    public CakeHiveJobPosition getLastAppliedPosition() {
        return lastAppliedPosition;
    }

    /**
     * Starts as an empty listing, so getCompanyPhotosFolderId finds no "Pictures" directory until
     * setCompanyFiles supplies real data.
     */
    private CakeHiveFiles companyFiles = new CakeHiveFiles();

    public void setCompanyFiles(CakeHiveFiles companyFiles) {
        this.companyFiles = companyFiles;
    }

    public CakeHiveFiles getCompanyFiles() {
        return companyFiles;
    }


    public void setCacheUserFiles(CacheUserFiles cacheUserFiles) {
        this.cacheUserFiles = cacheUserFiles;
    }


    private CakeHiveCareplansLists careplans = new CakeHiveCareplansLists();

    public CakeHiveCareplansLists getCareplans() {
        return careplans;
    }

    public void setCareplans(CakeHiveCareplansLists careplans) {
        this.careplans = careplans;
    }

    /**
     * Returns true as soon as one active order assigned to the current user has a patient within
     * 200 metres of the given location; otherwise it returns false.
     */
    public boolean isNearToActivePatientAndHave(Location location){
        for (CakeHivePatientOrder order : getPatientOrderList().getOrders()) {


            // Only active orders whose caregiver UUID equals the signed-in user's UUID are
            // checked, and that UUID is read through the App companion's model, not through this
            // instance.
            if (order.isActive() && order.getCaregiver().getUserUUID().equals(App.Companion.getModel().getUserData().getUser().getUserUUID())) {

                CakeHiveUser user = order.getPatient();

                // The patient's coordinates are stored as strings. Double.parseDouble throws on
                // null or non-numeric text, and nothing here catches it, so the exception ends the
                // scan.
                Location tmpLocation = new Location("");
                tmpLocation.setLatitude(Double.parseDouble(user.getPersonalData().getLatitude()));
                tmpLocation.setLongitude(Double.parseDouble(user.getPersonalData().getLongitude()));

                Log.d(TAG, "autocheckin() distance checking service areas " + user.toString());

                // distanceTo returns metres, so a patient 150 m away counts as near and one 250 m
                // away does not.
                double distance = location.distanceTo(tmpLocation);
                if(distance < 200.0) return true;
            }else{
                // Logs orders that are skipped, with the order number and both UUIDs, so auto
                // check-in mismatches can be traced.
                Log.d(TAG, "autocheckin() order is not active "+order.getOrder_no()+" or UUID do not match "+order.getCaregiver().getUserUUID()+" "+getUserData().getUser().getUserUUID());
            }
        }
        return false;
    }

}
