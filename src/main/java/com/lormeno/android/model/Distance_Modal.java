/*
 * Holds one distance value in a single public, mutable text field.
 */
package com.lormeno.android.model;

public class Distance_Modal {

    public String distance;

    public Distance_Modal(String distance) {
        this.distance = distance;
    }
}
