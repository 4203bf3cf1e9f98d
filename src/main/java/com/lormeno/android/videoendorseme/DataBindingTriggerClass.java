/*
 * Declares an empty public class with no fields or methods.
 */
package com.lormeno.android.videoendorseme;

public class DataBindingTriggerClass {
}
