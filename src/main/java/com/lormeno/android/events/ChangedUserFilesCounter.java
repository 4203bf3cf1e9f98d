package com.lormeno.android.events;

/**
 * The number of files now in a user's cloud folder (parentDirectory).
 */
public class ChangedUserFilesCounter {

    private final String parentDirectory;
    private final int counter;

    public ChangedUserFilesCounter(String parentDirectory, int counter) {
        this.parentDirectory = parentDirectory;
        this.counter = counter;
    }

    @Override
    public String toString() {
        return parentDirectory + " " + counter;
    }
}
