/*
 * Empty class in the dummy package that holds no data or behaviour.
 */
package com.lormeno.android.goditsmecategory.dummy;

public class CategoryContent {
}
