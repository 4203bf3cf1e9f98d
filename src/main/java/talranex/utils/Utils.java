/*
 * Counts media files per category for a folder through CakeHiveClient.getFiles.
 * updateFolderContent2 sends one request per category for a single file type. It records each
 * category's count, the sum of those counts under All, and the folder's own file count under
 * userFiles and under userFiles plus the type. getTotalCategoryCounters runs that for audio, video
 * and photo and merges the three maps by key. filterCategory separately counts matches in a
 * CakeHiveFiles list that has already been fetched.
 */
package talranex.utils;

import com.lormeno.android.videoendorseme.model.CategortyItem;

import talranex.CakeHiveClient;
import talranex.datastructures.CakeHiveFile;
import talranex.datastructures.CakeHiveFiles;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    public static final String KEY_ALL = "All";
    public static final String keyUserFiles = "userFiles";

    /**
     * The fetches run in the order audio, video, photo. If one fails, the exception is printed and
     * that map and the ones after it stay empty, so the totals are built from whatever succeeded
     * before instead of failing the call.
     */
    public HashMap<String, Integer> getTotalCategoryCounters(CakeHiveClient hiveClient, String sessionToken, String userFolder, String audioCAT, String photoCAT, String videoCAT, ArrayList<CategortyItem> categoryArr, String lang) throws IOException, JSONException {
        HashMap<String, Integer> hcAudios = new HashMap<String, Integer>(), hcPhotos = new HashMap<String, Integer>(), hcVideos = new HashMap<String, Integer>();
        System.out.println("categoryCounters getTotalCategoryCounters()"+sessionToken+" "+userFolder+" "+audioCAT+" "+photoCAT+" "+videoCAT);
        try {
            hcAudios = new Utils().updateFolderContent2(hiveClient, sessionToken, userFolder, audioCAT,categoryArr, lang);
            hcVideos = new Utils().updateFolderContent2(hiveClient, sessionToken, userFolder, videoCAT ,categoryArr, lang);
            hcPhotos = new Utils().updateFolderContent2(hiveClient, sessionToken, userFolder, photoCAT ,categoryArr, lang);

            System.out.println("categoryCounters hcAudios "+hcAudios);
            System.out.println("categoryCounters hcPhotos "+hcPhotos);
            System.out.println("categoryCounters hcVideos "+hcVideos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, Integer> hcTotal = new HashMap<String, Integer>();

        // Only keys in the audio map are totalled, and video and photo counts are added only to
        // keys that audio has. Example: audio {Music:2, All:2}, video {Music:1, All:1} and photo
        // {Pics:4, All:4} give Music 3 and All 7, while Pics is dropped.
        for (Map.Entry<String, Integer> mapHcAudios : hcAudios.entrySet()) {
            String keyAudios = mapHcAudios.getKey();
            Integer valueAudios = mapHcAudios.getValue();

            if (!hcTotal.containsKey(keyAudios))
                hcTotal.put(keyAudios, 0);

            int valueTotal = valueAudios + (hcVideos.get(keyAudios) == null ? 0 : hcVideos.get(keyAudios));
            valueTotal     = valueTotal   + (hcPhotos.get(keyAudios) == null ? 0 : hcPhotos.get(keyAudios));

            hcTotal.put(keyAudios, valueTotal);
        }
        // The per-type folder counts for video and photo are copied over without summing. The
        // audio one already came through the loop, where the other maps lack that key and add 0.
        // The plain userFiles key, by contrast, sums all three folder counts.
        hcTotal.put("userFiles"+videoCAT, (hcVideos.get("userFiles"+videoCAT) == null ? 0 : hcVideos.get("userFiles"+videoCAT)));
        hcTotal.put("userFiles"+photoCAT, (hcPhotos.get("userFiles"+photoCAT) == null ? 0 : hcPhotos.get("userFiles"+photoCAT)));
        return hcTotal;
    }

    /**
     * Returns 0 when categoryName is null or equals All ignoring case, when hcFiles is null, or
     * when the list is empty. Otherwise it counts every folder, plus each non-folder whose tags
     * contain the category as a case-insensitive substring. For example, category art matches the
     * tag party, so one folder plus files tagged party and music gives 2.
     */
    public int filterCategory(CakeHiveFiles hcFiles, String categoryName) {
        int countFiles = 0;
        if (categoryName != null && !categoryName.toLowerCase().equals(KEY_ALL.toLowerCase())  && hcFiles != null) {
            if (hcFiles.getFiles().size() > 0) {
                ArrayList<CakeHiveFile> filteredFiles = new ArrayList<CakeHiveFile>();
                for (int i = 0; i < hcFiles.getFiles().size(); i++) {
                    CakeHiveFile hcFileTmp = hcFiles.getFiles().get(i);
                    // filter files first
                    if (hcFileTmp.getGetTags() != null) {
                        // The isFolder check keeps a folder with matching tags from being counted
                        // twice, because the next test adds every folder.
                        if (!hcFileTmp.isFolder() && hcFileTmp.getGetTags().toLowerCase().contains(categoryName.toLowerCase())) {
                            filteredFiles.add(hcFileTmp);
                        }
                    }
                    // filter folder
                    if (hcFileTmp.isFolder()) {
                        filteredFiles.add(hcFileTmp);
                    }
                }
                countFiles = filteredFiles.size();
            }
        }
        return countFiles;
    }

    /**
     * Each category's content is sent as a one-element JSON array such as ["Music"], with
     * filterType passed through and the other filters blank. The count stored for a category is
     * the size of the returned file list; totalRecords only decides whether the category is kept.
     */
    public HashMap<String, Integer> updateFolderContent2(CakeHiveClient hiveClient, String sessionToken, String folderContentUUID, String filterType, ArrayList<CategortyItem> categoryArr, String lang) throws IOException, JSONException {
        HashMap<String, Integer> hcCategories     = new HashMap<String, Integer>();
        Integer totalCount = 0;

        for(CategortyItem category: categoryArr) {
            String filterName  = category.content;
            String hcResult    = hiveClient.getFiles(sessionToken, filterType, "[\""+filterName+"\"]", "", "", "", "", lang);
            // An empty reply skips the category completely: it gets no key and adds nothing to
            // All.
            if(!"".equals(hcResult.toString())) {
                JSONObject hcResultJSON = null;
                int totalRecrods = 0;
                try {
                    hcResultJSON     = new JSONObject(hcResult);
                    totalRecrods     = hcResultJSON.getJSONObject("result").getInt("totalRecords");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // If parsing fails, totalRecrods stays 0 and the else branch parses again, which
                // throws JSONException out of this method for text that is not JSON. A negative
                // totalRecords leaves the category out.
                if(totalRecrods < 0) {
                } else {
                    CakeHiveFiles hcFiles = new CakeHiveFiles(new JSONObject(hcResult));
                    int countFilteredSize = hcFiles.getFiles().size();
                    totalCount+=countFilteredSize;
                    hcCategories.put(filterName, countFilteredSize);
                }
            }
        }

        String contentKey = categoryArr.isEmpty() ? null : categoryArr.get(categoryArr.size()-1).content;
        Integer allValue = totalCount;
        // All is the sum of the per-category counts, so a file returned under two categories is
        // counted twice.
        hcCategories.put(KEY_ALL, allValue);

        // These zeros are placeholders. Both keys are overwritten with the folder count below, or
        // the method throws before it returns.
        hcCategories.put(keyUserFiles, 0);
        hcCategories.put(keyUserFiles+filterType, 0);
        // request all files in folder
        String hcResultFolderContent = hiveClient.getFiles(sessionToken, filterType, "[\"" + folderContentUUID + "\"]", "", "", "", "", lang);
        // The folder request puts the folder UUID where the category filter went. Its reply must
        // be JSON, since an empty string here throws JSONException.
        CakeHiveFiles hcFilesFolderContent = new CakeHiveFiles(new JSONObject(hcResultFolderContent));
        int pureCountFolderSize = hcFilesFolderContent.getFiles().size();
        hcCategories.put(keyUserFiles, pureCountFolderSize);
        hcCategories.put(keyUserFiles+filterType, pureCountFolderSize);
        return hcCategories;
    }
}
