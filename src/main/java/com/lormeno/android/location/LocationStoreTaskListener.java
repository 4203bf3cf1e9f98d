/*
 * Names the ApiCallListener callbacks used by the location store and update tasks.
 */
package com.lormeno.android.location;

public interface LocationStoreTaskListener  extends ApiCallListener {
}
