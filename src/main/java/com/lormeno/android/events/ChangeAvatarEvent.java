/*
 * An immutable value pairing a file path with whether its upload succeeded; both are fixed in the
 * constructor and only read afterwards.
 */
package com.lormeno.android.events;

/**
 * The result of an avatar upload (ChangeAvatarService's broadcast).
 */
public class ChangeAvatarEvent {

    private final String filePath;
    private final boolean success;

    public ChangeAvatarEvent(String filePath, boolean success) {
        this.filePath = filePath;
        this.success = success;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isSuccess() {
        return success;
    }
}
