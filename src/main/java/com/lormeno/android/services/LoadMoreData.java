package com.lormeno.android.services;

public interface LoadMoreData {

    /**
     * Loads the given page of data.
     *
     * @param page page to load
     */
    public void loadNextDataFromApi(int page);
    
    public void refreshResults();
}
