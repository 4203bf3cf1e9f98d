/*
 * Holds a listing of file entries parsed from a JSON response, with in-place sorts and an image
 * filter. The constructor passes its object to parseObject, which stores result.totalRecords and
 * appends one CakeHiveFile per element of result.files to the files list. Both static sorts
 * reorder that same list in place, so callers holding getFiles see the change. getImagesOnly
 * instead copies the matching entries into a new list.
 */
package talranex.datastructures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveFiles {

    /**
     * Live list handed out by getFiles; parseObject appends to it, so parsing twice duplicates
     * entries.
     */
    ArrayList<CakeHiveFile> files = new ArrayList<CakeHiveFile>();
    /**
     * Not filled by parseObject; only setDirectoryId sets it, so it stays null after parsing.
     */
    String directoryId;
    int totalRecords;

    public CakeHiveFiles(){

    }

    public CakeHiveFiles(JSONObject j) throws JSONException {
        parseObject(j);

    }

    /**
     * A null j only logs and returns. A missing 'result' or 'files' array just yields no entries,
     * and a missing totalRecords reads as 0.
     */
    public void parseObject(JSONObject j) throws JSONException{
        if(j==null){
            System.out.println("j == null file");
            return;
        }

        JSONObject result = j.optJSONObject("result");
        if (result == null) {
            return;
        }
        totalRecords = result.optInt("totalRecords");
        JSONArray folders = result.optJSONArray("files");
        for(int i = 0; folders!=null && i < folders.length(); i++){
            files.add(new CakeHiveFile(folders.getJSONObject(i)));
        }
    }

    public String getDirectoryId() {
        return directoryId;
    }

    public void setDirectoryId(String directoryId) {
        this.directoryId = directoryId;
    }

    public ArrayList<CakeHiveFile> getFiles() {
        return files;
    }

    public void setFiles(
            ArrayList<CakeHiveFile> files) {
        this.files = files;
    }

    /**
     * Folders come before non-folders, and each group is ordered by String.compareTo on getName,
     * which is case-sensitive. For example, folder "m", file "a" and folder "b" sort to b, m, a.
     */
    public static void sortFoldersUp(CakeHiveFiles files){
        Collections.sort( files.getFiles(), new Comparator<CakeHiveFile>()
        {
            public  int compare( CakeHiveFile o1,  CakeHiveFile o2 )
            {
                if(!o1.isFolder() && !o2.isFolder()){
                    return o1.getName().compareTo(o2.getName());
                }
                if(o1.isFolder() && o2.isFolder()){
                    return o1.getName().compareTo(o2.getName());
                }
                if(o1.isFolder() && !o2.isFolder()){
                    return -1;
                }
                return 1;
            }
        });
    }

    /**
     * Sorts ascending by getEntityID; Integer.compare avoids the overflow that subtracting two ids
     * could give.
     */
    public static void sortById(CakeHiveFiles files){
        Collections.sort( files.getFiles(), new Comparator<CakeHiveFile>()
        {
            public  int compare( CakeHiveFile o1,  CakeHiveFile o2 )
            {

                return Integer.compare(o1.getEntityID(), o2.getEntityID());
            }
        });
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public ArrayList<CakeHiveFile> getImagesOnly() {
        return getImagesOnly(getFiles());
    }

    public ArrayList<CakeHiveFile> getImagesOnly(ArrayList<CakeHiveFile> array) {
        ArrayList<CakeHiveFile> files = new ArrayList<CakeHiveFile>();

        for(int i =0;i<array.size();i++){
            // The try is per element: an entry whose isImageFile throws is printed and skipped,
            // and the loop goes on with the next one.
            try {
                CakeHiveFile temp = array.get(i);
                if(temp!=null && temp.isImageFile()){
                    files.add(temp);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        return files;

    }
}
