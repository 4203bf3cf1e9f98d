/*
 * An immutable record of a folder path with its id and active flag. toString prints all three
 * values separated by spaces, for example "3 /data/x 1".
 */
package rocks.itsme.cloudsync.model;

/**
 * An observed folder path; active is 1 while it is watched.
 */
public class ItemPath extends Item {

    private int id;
    private String path;
    private int active;

    public ItemPath(int id, String path, int active) {
        this.id = id;
        this.path = path;
        this.active = active;
    }

    public String getPath() {
        return path;
    }

    public int getActive() {
        return active;
    }

    @Override
    public String toString() {
        return id + " " + path + " " + active;
    }
}
