package com.lormeno.android.util;

/**
 * An empty class with no fields or methods, so it has no behaviour.
 */
public class NetworkCountersUpdateService
{
}
