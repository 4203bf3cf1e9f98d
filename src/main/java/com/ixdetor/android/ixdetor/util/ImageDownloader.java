/*
 * Loads images from URLs into ImageViews and serves repeat requests from a two-level memory cache.
 * Decoded bitmaps go into a hard, access-ordered map of at most ten entries. Entries pushed out of
 * that map move into a static map of soft references that the garbage collector may clear, and
 * both levels are emptied ten seconds after the last download call. In the default CORRECT mode
 * each view shows a transparent DownloadedDrawable that weakly refers to its BitmapDownloaderTask.
 * A later request for a different URL can then cancel the earlier task, and a finishing task can
 * check that it still owns the view before setting its result.
 */
package com.ixdetor.android.ixdetor.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.AndroidHttpClient;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.ImageView;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;

import net.galsatia.L;

public class ImageDownloader
{
  /**
   * Static, so soft entries are shared by all instances. The garbage collector may clear a value
   * at any time, and a lookup that finds a cleared value drops the stale key.
   */
  private static final ConcurrentHashMap<String, SoftReference<Bitmap>> sSoftBitmapCache = new ConcurrentHashMap(5);
  private static final int HARD_CACHE_CAPACITY = 10;
  private static final int DELAY_BEFORE_PURGE = 10000;
  private Mode mode = Mode.CORRECT;
  /**
   * The constructor argument true makes iteration follow access order, so the eldest entry is the
   * least recently used one.
   */
  private final HashMap<String, Bitmap> sHardBitmapCache = new LinkedHashMap<String, Bitmap>(5, 0.75F, true)
  {

    // LinkedHashMap calls this after every put. Once an eleventh entry arrives, the least recently
    // used bitmap is demoted to the soft cache and removed here.
    protected boolean removeEldestEntry( Map.Entry<String, Bitmap> eldest)
    {
      if (size() > HARD_CACHE_CAPACITY)
      {
        ImageDownloader.sSoftBitmapCache.put(eldest.getKey(), new SoftReference(eldest.getValue()));
        return true;
      }
      return false;
    }
  };
  /**
   * Created on the thread that constructs the downloader, so that thread needs a Looper; the purge
   * runnable runs on that same thread.
   */
  private final Handler purgeHandler = new Handler();
  private final Runnable purger = new Runnable()
  {
    public void run()
    {
      ImageDownloader.this.clearCache();
    }
  };

  public void download(String url, ImageView imageView)
  {
    download(url, imageView, -1);
  }

  /**
   * A failOverId of -1 means no fallback image. Every call restarts the purge timer before the
   * cache lookup.
   */
  public void download( String url, ImageView imageView, int failOverId)
  {
    resetPurgeTimer();
    Bitmap bitmap = getBitmapFromCache(url);
    if (bitmap == null)
    {
      forceDownload(url, imageView, failOverId);
      return;
    }
    // On a cache hit, any task still loading a different URL for this view is cancelled, and the
    // cached bitmap replaces the placeholder drawable.
    cancelPotentialDownload(url, imageView);
    imageView.setImageBitmap(bitmap);
  }

  private void forceDownload( String url, ImageView imageView, int failOverResourceId )
  {
    if (url == null)
    {
      if (failOverResourceId != -1 )
        imageView.setImageResource(failOverResourceId);
      else
        imageView.setImageDrawable(null);

      return;
    }

    // No new download starts when the view's current task is already fetching this same URL.
    if (cancelPotentialDownload(url, imageView))
      switch (this.mode)
      {
      default:
        break;
      // No placeholder is set here, so the finished task writes to whatever view it still
      // references; onPostExecute skips its ownership check outside CORRECT mode.
      case NO_DOWNLOADED_DRAWABLE:
        imageView.setMinimumHeight(156);
        new BitmapDownloaderTask(imageView).execute(url);
        return;
      case NO_ASYNC_TASK:
        // Downloads and decodes on the calling thread, blocking it until the request ends.
        Bitmap bitmap = downloadBitmap(url);
        addBitmapToCache(url, bitmap);
        imageView.setImageBitmap(bitmap);
        return;
      case CORRECT:
        BitmapDownloaderTask task;
        if ( failOverResourceId != -1 )
          task = new BitmapDownloaderTask(imageView, failOverResourceId);
        else
          task = new BitmapDownloaderTask(imageView);

        // The placeholder must be set before execute so that getBitmapDownloaderTask can find the
        // task from the view while the task runs.
        DownloadedDrawable downloadedDrawable = new DownloadedDrawable(task);
        imageView.setImageDrawable(downloadedDrawable);
        imageView.setMinimumHeight(156);
        task.execute(url);
      }
  }

  /**
   * Returns false only when the view already has a task whose URL equals this one; otherwise it
   * cancels any existing task and returns true. A task records its URL only in doInBackground, so
   * a task that has not started yet has a null URL and is always cancelled.
   */
  public static boolean cancelPotentialDownload( String url, ImageView imageView)
  {
    BitmapDownloaderTask task = getBitmapDownloaderTask(imageView);
    if (task != null)
    {
      String taskUrl = task.url;
      if ((taskUrl == null) || (!taskUrl.equals(url)))
      {
        task.cancel(true);
        L.w("ImageDownloader", "cancel download task");
      }
      else
      {
        return false;
      }
    }
    return true;
  }

  private static BitmapDownloaderTask getBitmapDownloaderTask( ImageView imageView)
  {
    if (imageView != null)
    {
      Drawable drawable = imageView.getDrawable();
      if ((drawable instanceof DownloadedDrawable))
        return ((DownloadedDrawable)drawable).getBitmapDownloaderTask();
    }
    return null;
  }

  /**
   * Downloads and decodes the bitmap at the given url.
   * Returns null if the request fails.
   */
  Bitmap downloadBitmap( String url) {
    // A new client is created on each call and closed in the finally block. Any status other than
    // 200, a missing entity or any exception gives null, and an exception also aborts the request
    // and is logged.
    AndroidHttpClient client = AndroidHttpClient.newInstance("Android");
    HttpGet httpGet = new HttpGet(url);
    try
    {
      HttpResponse response = client.execute(httpGet);
      if (response.getStatusLine().getStatusCode() != 200)
      {
        return null;

      }
      else
      {
        HttpEntity entity = response.getEntity();
        if (entity != null)
          try
          {
            InputStream inputStream = entity.getContent();
            try
            {
              // The wrapper makes each skip requested while decoding advance by the full count
              // unless the stream ends.
              FlushedInputStream flushedInputStream = new FlushedInputStream(inputStream);
              Bitmap bitmap = BitmapFactory.decodeStream(flushedInputStream);
              return bitmap;
            }
            finally
            {
              if (inputStream != null)
                inputStream.close();
            }
          }
          finally
          {
            // Runs after the stream is closed, whether decoding succeeded or threw.
            entity.consumeContent();
          }
      }
    }
    catch (IOException e)
    {
      httpGet.abort();
      L.e("ImageDownloader", "I/O error while retrieving bitmap from " + url, e);
    }
    catch (IllegalStateException e)
    {
      httpGet.abort();
      L.w("ImageDownloader", "Incorrect URL: " + url);
    }
    catch ( Exception e)
    {
      httpGet.abort();
      L.e("ImageDownloader", "Error while retrieving bitmap from " + url, e);
    }
    finally
    {
      if ((client instanceof AndroidHttpClient))
        client.close();
    }
    return null;
  }

  /**
   * Switching mode also empties both caches.
   */
  public void setMode(Mode mode) {
    this.mode = mode;
    clearCache();
  }

  /**
   * Null results from failed or cancelled downloads are never cached.
   */
  private void addBitmapToCache( String url, Bitmap bitmap ) {
    if (bitmap != null)
      synchronized (sHardBitmapCache)
      {
        sHardBitmapCache.put(url, bitmap);
      }
  }

  private Bitmap getBitmapFromCache( String url )
  {
    synchronized (sHardBitmapCache)
    {
      Bitmap hardBitmap = sHardBitmapCache.get(url);
      if (hardBitmap != null)
      {
        // Move the entry to the front so it is evicted last
        sHardBitmapCache.remove(url);
        sHardBitmapCache.put(url, hardBitmap);
        return hardBitmap;
      }
    }
    SoftReference<Bitmap> softReference = sSoftBitmapCache.get(url);
    if (softReference != null)
    {
      Bitmap softBitmap = softReference.get();
      if (softBitmap != null)
        return softBitmap;
      sSoftBitmapCache.remove(url);
    }
    return null;
  }

  /**
   * Empties both levels. Because the soft map is static, this also clears entries cached by other
   * instances.
   */
  public void clearCache()
  {
    this.sHardBitmapCache.clear();
    sSoftBitmapCache.clear();
  }

  /**
   * Each call pushes the purge back to 10000 ms from now, so the caches empty only after ten
   * seconds with no download calls.
   */
  private void resetPurgeTimer()
  {
    this.purgeHandler.removeCallbacks(this.purger);
    this.purgeHandler.postDelayed(this.purger, DELAY_BEFORE_PURGE);
  }

  /**
   * Holds its view through a weak reference so that a pending download does not keep a discarded
   * view in memory.
   */
  class BitmapDownloaderTask extends AsyncTask<String, Void, Bitmap>
  {
    private String url;
    private final WeakReference<ImageView> imageViewReference;
    int failOverResourceId = -1;

    public BitmapDownloaderTask( ImageView imageView ) {
      this.imageViewReference = new WeakReference(imageView);
    }

    public BitmapDownloaderTask( ImageView imageView, int failOverResourceId ) {
      this.imageViewReference = new WeakReference(imageView);
      this.failOverResourceId = failOverResourceId;
    }

    protected Bitmap doInBackground( String[] params ) {
      // The URL is stored here on the background thread, so it stays null until the task starts
      // running.
      this.url = params[0];
      return ImageDownloader.this.downloadBitmap(this.url);
    }

    protected void onPostExecute( Bitmap bitmap ) {
      // A cancelled task's result is discarded, which also keeps it out of the cache.
      if (isCancelled())
        bitmap = null;

      ImageDownloader.this.addBitmapToCache(this.url, bitmap);
      if (this.imageViewReference != null)
      {
        ImageView imageView = this.imageViewReference.get();
        BitmapDownloaderTask bitmapDownloaderTask = ImageDownloader.getBitmapDownloaderTask(imageView);
        // Change bitmap only if this process is still associated with it
        // Or if we don't use any bitmap to task association
        // (NO_DOWNLOADED_DRAWABLE mode)
        if ((this == bitmapDownloaderTask) || (ImageDownloader.this.mode != Mode.CORRECT))
        {
          if (bitmap != null) {
            imageView.setImageBitmap(bitmap);

          } else {
            // A failed download shows the fallback resource when one was given, or clears the
            // image otherwise.
            if (failOverResourceId != -1)
              imageView.setImageResource(failOverResourceId);
            else
              imageView.setImageBitmap(null);
          }
        }
      }
    }
  }

  /**
   * Transparent placeholder that only carries a weak reference to the task loading the view's
   * image; getBitmapDownloaderTask returns null once that task has been collected.
   */
  static class DownloadedDrawable extends ColorDrawable
  {
    private final WeakReference<ImageDownloader.BitmapDownloaderTask> bitmapDownloaderTaskReference;

    public DownloadedDrawable( ImageDownloader.BitmapDownloaderTask bitmapDownloaderTask )
    {
      super(Color.TRANSPARENT);
      this.bitmapDownloaderTaskReference = new WeakReference(bitmapDownloaderTask);
    }

    public ImageDownloader.BitmapDownloaderTask getBitmapDownloaderTask()
    {
      return this.bitmapDownloaderTaskReference.get();
    }
  }

  static class FlushedInputStream extends FilterInputStream
  {
    public FlushedInputStream( InputStream inputStream )
    {
      super(inputStream);
    }

    /**
     * Loops until n bytes are skipped or the stream ends. When the wrapped stream skips nothing,
     * one byte is read to tell a stall from the end. For example, with n = 100, a skip of 60, then
     * a skip of 0 followed by a successful read gives 61, and a further skip of 39 reaches 100.
     */
    public long skip( long n ) throws IOException {
      long totalSkipped = 0L;
      while (totalSkipped < n)
      {
        long skipped = this.in.skip(n - totalSkipped);
        if (skipped == 0L)
        {
          // Nothing skipped: read one byte to detect end of stream
          if (read() < 0)
            break;
          skipped = 1L;
        }
        totalSkipped += skipped;
      }
      return totalSkipped;
    }
  }

  /**
   * CORRECT is the default set in the field initialiser, and setMode switches it.
   */
  public static enum Mode
  {
    NO_ASYNC_TASK, NO_DOWNLOADED_DRAWABLE, CORRECT;

    private Mode()
    {
    }
  }
}
