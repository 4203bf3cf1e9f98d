/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.lormeno.android.location;

public class LocationSyncEngineNew {
}
