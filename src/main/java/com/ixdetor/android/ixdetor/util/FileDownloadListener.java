/*
 * Callback through which a download reports its progress as an integer count.
 */
package com.ixdetor.android.ixdetor.util;

public abstract interface FileDownloadListener
{
  public abstract void publishTaskProgress(int count);
}
