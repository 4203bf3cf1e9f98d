package com.lormeno.android.placescheckin.Response;

/**
 * Response of a places lookup. CustomA is one place in its results.
 */
public class PlacesResponse {

    public static class CustomA {
    }
}
