/*
 * Lists storage volumes as StorageInfo entries in two independent ways. getStorageListRaw starts
 * with the primary external storage when it is mounted, then scans /proc/mounts for further
 * vold-backed volumes, skipping mount points already seen by lowercase comparison. getStorageList
 * instead derives each volume root from the app's per-volume external files directories and uses
 * the array position as the id. getNumberFilesInStorageList counts the top-level entries across a
 * list of volumes.
 */
package com.ixdetor.android.tardisboxnet;

import android.content.Context;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.ixdetor.android.tardisboxnet.model.util.StorageInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class ExternalStorageReader {
 
    public static List<StorageInfo> getStorageListRaw() {
    		
        List<StorageInfo> storageSourceList = new ArrayList<StorageInfo>();
        String primaryExternalStorage = Environment.getExternalStorageDirectory().getPath();        
        
        boolean primaryRemovable = false;
        boolean primaryAvailable = false;
        
        //determine primary Storage type
        
        primaryRemovable = Environment.isExternalStorageRemovable();
        String state = Environment.getExternalStorageState();
        // A read-only mount also counts as available. For example, MEDIA_MOUNTED_READ_ONLY gives
        // available true and, two lines down, readonly true.
        if (state.equals(Environment.MEDIA_MOUNTED) ||
                state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
                primaryAvailable = true;
        }
        boolean primaryReadonly = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY);
        //build StorageSourceList
        int storageID = 1;
        int removableStorageId = -1;   
        Set<String> storageSourcesAdded = new HashSet<String>();
        // The primary path is recorded in lowercase before the mount scan so that the same volume
        // is not added again from the mount table.
        if (primaryAvailable) {
            storageSourcesAdded.add(primaryExternalStorage.toLowerCase());
            // A removable primary takes id 1 and moves the counter to 2. A non-removable primary
            // keeps id -1, so mount-table volumes still start at 1.
            if (primaryRemovable) {
            	removableStorageId = storageID;
                storageID = storageID + 1;
            } 
        	// The primary is inserted at index 0 so it always leads the list.
        	storageSourceList.add(0, new StorageInfo(primaryExternalStorage, primaryReadonly, primaryRemovable, removableStorageId));
        
        }
        
        
        
        // insert more removable sources from the mount table
    BufferedReader br = null;
    try {
        br = new BufferedReader(new FileReader("/proc/mounts"));

        String line;
        while ((line = br.readLine()) != null) {
        	// Only lines mentioning vfat or /mnt are tokenized. Fields follow the /proc/mounts
        	// order of device, mount point, file system type and options.
        	if (line.contains("vfat") || line.contains("/mnt")) {
        		StringTokenizer tokens = new StringTokenizer(line, " ");
                String unused = tokens.nextToken(); //device
                String mountPoint = tokens.nextToken(); //mount point
                // The duplicate check runs before the options are parsed, so a line for the
                // primary path, compared case-insensitively, is skipped early.
                if (storageSourcesAdded.contains(mountPoint.toLowerCase())) continue;
                unused = tokens.nextToken(); //file system
                // The options field is comma-separated, and "ro" among them marks the volume
                // read-only. For example, "ro,nosuid" gives true.
                List<String> flags = Arrays.asList(tokens.nextToken().split(",")); //flags
                boolean readonly = flags.contains("ro");
                
                // A line is accepted only if it mentions /dev/block/vold and none of the excluded
                // paths or tmpfs. Each accepted volume is marked removable and takes the next id.
                if (line.contains("/dev/block/vold") &&
                        !line.contains("/mnt/secure") &&
                        !line.contains("/mnt/asec") &&
                        !line.contains("/mnt/obb") &&
                        !line.contains("/dev/mapper") &&
                        !line.contains("tmpfs")) {
                    storageSourcesAdded.add(mountPoint.toLowerCase());
                    storageSourceList.add(new StorageInfo(mountPoint, readonly, true, storageID));
                    storageID = storageID + 1;
                    
                } 
        	}
        }

    } catch (FileNotFoundException e) {
        e.printStackTrace();
    } catch (IOException e) {
        e.printStackTrace();
    } finally {
        // The reader is closed in finally whether or not the scan failed, and errors from close
        // are ignored.
        if (br != null) {
            try { br.close(); } catch (IOException e) { }
        }
    }
 

    return storageSourceList;
        
    }
    
    public static List<StorageInfo> getStorageList(Context c) {
        
        List<StorageInfo> storageSourceList = new ArrayList<StorageInfo>();
        
        // Array entries can be null for volumes that are not available. The index still advances
        // past them, so each id equals the volume's array position.
        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(c, null);
        String AndroidDirFolder = "Android";
        int index = 0;
        for (File f : externalFilesDirs) {
        	if (f == null) {
        		index ++;
        		continue;
        	}
        	// The root is the path cut just before the first "Android". For example,
        	// /storage/emulated/0/Android/data/pkg/files gives /storage/emulated/0/.
        	File root = new File(f.getAbsolutePath().substring(0,f.getAbsolutePath().indexOf(AndroidDirFolder)));
         	// Every entry here is marked writable and removable, and setC attaches the context to
         	// it.
         	StorageInfo storage = new StorageInfo(root.getAbsolutePath(),false, true, index);
        	storage.setC(c);
        	storageSourceList.add(storage);
        	index ++;
        }
    	
        return storageSourceList;
    
    }
 
    /**
     * Counts only the direct children of each volume path. A volume whose listing fails or throws
     * is caught and adds nothing to the total.
     */
    private static int getNumberFilesInStorageList(List<StorageInfo> storageList) {
    	
    	int i = 0;
    	for (StorageInfo s : storageList) {
    		try {
			File f = new File(s.path);
			for (File f2 : f.listFiles()) {
				i++;				
			}
    		} catch (Exception e) {
    			
    		}
    		
    	}
    
    	
		return i;    	
    }
}
