/*
 * Holds one listing entry and gives it two orders: compareTo sorts entries by name, and toString
 * writes all seven fields as one JSON object text. The six-argument constructor runs the
 * five-argument one first and then sets the size. An entry built without a size keeps 0, and id
 * stays 0 until setId is called.
 */
package com.ixdetor.android.tardisboxnet.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a local folder listing: a subfolder, a file, or the ".." parent entry.
 */
public class FileOption implements Comparable<FileOption> {

    private int id;
    private String name;
    private String data;
    private String path;
    private boolean folder;
    private boolean parent;
    private long size;

    public FileOption(String name, String data, String path, boolean folder, boolean parent) {
        this.name = name;
        this.data = data;
        this.path = path;
        this.folder = folder;
        this.parent = parent;
    }

    public FileOption(String name, String data, String path, boolean folder, boolean parent, long size) {
        this(name, data, path, folder, parent);
        this.size = size;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Case-insensitive by name.
     */
    @Override
    public int compareTo(FileOption o) {
        // Both names are lowered before comparing, so "b" and "Apple" sort as "Apple", then "b".
        return name.toLowerCase().compareTo(o.name.toLowerCase());
    }

    /**
     * The entry as a JSON object text, e.g. {"id":0,"name":"..","data":"ParentDirectory",...}.
     */
    @Override
    public String toString() {
        try {
            return new JSONObject()
                    .put("id", id)
                    .put("name", name)
                    .put("data", data)
                    .put("path", path)
                    .put("folder", folder)
                    .put("parent", parent)
                    .put("size", size)
                    .toString();
        } catch (JSONException e) {
            // If building the JSON text throws, the plain name is returned instead.
            return name;
        }
    }
}
