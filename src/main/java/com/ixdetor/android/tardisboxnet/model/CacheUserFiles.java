package com.ixdetor.android.tardisboxnet.model;

import java.util.HashMap;

/**
 * Folder listings already fetched, keyed by directory id.
 */
public class CacheUserFiles {

    private HashMap<String, UserFiles> cache = new HashMap<>();

    public HashMap<String, UserFiles> getCache() {
        return cache;
    }

    public void setCache(HashMap<String, UserFiles> cache) {
        this.cache = cache;
    }
}
