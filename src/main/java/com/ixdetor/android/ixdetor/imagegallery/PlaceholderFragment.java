/*
 * Shows one gallery page per remote file: the page labels itself with the file's original name,
 * downloads the file into an app-local directory and shows it decoded at roughly screen size.
 * newInstance packs the page number and the parcelable file into the argument bundle, and
 * onCreateView inflates the layout and starts the inner task. The task checks free space, reuses a
 * local copy whose length matches the reported size, streams the body while publishing
 * percentages, then on the UI thread sets the bitmap or shows the returned text. onStop drops the
 * bitmap and onStart repeats the download step, which usually finds the cached copy.
 */
package com.ixdetor.android.ixdetor.imagegallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixdetor.android.ixdetor.model.ModelUtils;
import com.ixdetor.android.ixdetor.util.StorageHelper;
import com.ixdetor.android.tardisboxnet.model.File;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.galsatia.L;

public class PlaceholderFragment extends Fragment {
	/**
	 * The fragment argument representing the section number for a fragment.
	 */
	private static final String ARG_SECTION_NUMBER = "section_number";

	/**
	 * The fragment argument representing the section element for a fragment.
	 */
	private static final String ARG_SECTION_ELEMENT = "section_element";

	/**
	 * Set in onCreateView; the task's UI-thread callbacks look up the progress text, indicator and
	 * image view through it after onCreateView has returned.
	 */
	private View rootView;
	/**
	 * True only between an onStop that cleared the image and the next onStart, so the image is
	 * rebuilt just once per stop.
	 */
	private boolean imageCleared;

	/**
	 * Returns a new instance of this fragment for the given section number.
	 */
	public static PlaceholderFragment newInstance(final int sectionNumber, final File sectionItem) {
		// Fragments are recreated through their argument bundle, so the file must travel there
		// rather than in a field.
		final PlaceholderFragment fragment = new PlaceholderFragment();
		final Bundle args = new Bundle();
		args.putInt(ARG_SECTION_NUMBER, sectionNumber);
		args.putParcelable(ARG_SECTION_ELEMENT, sectionItem);
		fragment.setArguments(args);
		return fragment;
	}

	public PlaceholderFragment() {

	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_activity_image_view_pager, container, false);
		// Assumes the fragment came from newInstance; without that bundle getArguments returns
		// null and this line throws.
		final File sectionElement = getArguments().getParcelable(ARG_SECTION_ELEMENT);
		final TextView textView = (TextView) rootView.findViewById(R.id.section_label);
		textView.setText(sectionElement.getOriginalName());
		downloadImageAndUpdateView();
		return rootView;
	}

	private void downloadImageAndUpdateView() {
		final Bundle arguments = getArguments();
		final File file = arguments.getParcelable(ARG_SECTION_ELEMENT);

		final String urlFile = file.getFileURL();

		final String nameOfFile = file.getOriginalName();
		final String typeOfFile = file.getFileType();

		final String fileSize = file.getFileSize();

		L.d(getActivity().toString(), String.format("url: %s", urlFile));
		// The target directory is the model's local root joined with the app model's directory
		// path, and the file keeps its server-side original name.
		final String directoryPath = new ModelUtils().getLocalFilePath(getActivity()) + java.io.File.separator
				+ App.Companion.getModel().getDirectoryPath();
		final String localFilePath = directoryPath
				+ java.io.File.separator
				+ nameOfFile;
		// A name such as "../x" would resolve outside the directory, so the page skips the
		// download and leaves the progress indicator showing.
		if (!isInsideDirectory(directoryPath, localFilePath)) {
			L.d(getActivity().toString(), String.format("file name outside of directory: %s", nameOfFile));
			return;
		}
		// Parameter order is fixed by doInBackground: URL, local path, file type, size as a
		// decimal string.
		final DownloadImageTask downloadImageTask = new DownloadImageTask(getActivity());
		downloadImageTask.execute(
				urlFile,
				localFilePath,
				typeOfFile,
				fileSize
		);
	}

	private static boolean isInsideDirectory(final String directoryPath, final String filePath) {
		try {
			// Canonical paths collapse "..", "." and symbolic links before the comparison.
			final String base = new java.io.File(directoryPath).getCanonicalPath();
			final String target = new java.io.File(filePath).getCanonicalPath();
			// The trailing separator stops a sibling such as "/a/imgs2/f" passing a base of
			// "/a/imgs"; any IOException counts as outside.
			final String prefix = base.endsWith(java.io.File.separator) ? base : base + java.io.File.separator;
			return target.startsWith(prefix);
		} catch (final IOException e) {
			return false;
		}
	}

	/**
	 * Returns the sample size that brings the decoded bounds closest to the requested size.
	 */
	public static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// Example: bounds 4000x3000 with a 1000x1000 request give ratios 4 and 3, and the smaller,
		// 3, is returned; bounds within the request keep 1.
		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height / reqHeight);
			final int widthRatio = Math.round((float) width / reqWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reloads the image that was dropped when the page last stopped.
		if (imageCleared) {
			imageCleared = false;
			downloadImageAndUpdateView();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Releasing the drawable lets the large bitmap be freed while the page is not visible; any
		// failure here is swallowed so stopping never throws.
		try {
			((ImageView) rootView.findViewById(R.id.imageView)).setImageDrawable(null);
			imageCleared = true;
			L.d(getActivity().toString(), "im view set to null");
		} catch (final Exception ignored) {
		}
	}

	public class DownloadImageTask extends AsyncTask<String, Integer, String> {

		public DownloadImageTask(final Context mContext) {
		}

		/**
		 * Acquired in onPreExecute and released at the start of onPostExecute.
		 */
		private PowerManager.WakeLock mWakeLock;
		/**
		 * Kept so onPostExecute can decode the file at urls[1] after the download.
		 */
		private String[] urls;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// take CPU lock to prevent CPU from going off if the user
			// presses the power button during download
			final PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
			// A partial lock keeps the CPU running while the screen may be off; the tag is the
			// task's class name.
			mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
			mWakeLock.acquire();
		}


		@Override
		protected void onProgressUpdate(final Integer... progress) {
			// Shows the bare percentage number without a percent sign.
			super.onProgressUpdate(progress);
			((TextView) rootView.findViewById(R.id.textView)).setText(progress[0] + "");
		}


		@Override
		protected String doInBackground(final String... urls) {
			// Any text other than "success" or null is shown to the user as a toast.
			this.urls = urls;
			InputStream input = null;
			OutputStream output = null;
			HttpURLConnection connection = null;

			try {
				final StorageHelper storageHelper = new StorageHelper();

				final boolean isExternalStorageAvailable = storageHelper.isExternalStorageAvailableAndWriteable();
				if (!isExternalStorageAvailable) {
					final java.io.File path = Environment.getDataDirectory();
					final StatFs stat = new StatFs(path.getPath());

					final long blockSize = stat.getBlockSize();
					final long availableBlocks = stat.getAvailableBlocks();
					// Free bytes are blocks times block size; the storage checked follows whether
					// external storage is writeable, though the file is always written to urls[1].
					final long availableSpace = blockSize * availableBlocks;
					// A size that is not a decimal number throws here and the catch below returns
					// the exception text.
					final long fileSize = Long.parseLong(urls[3]);
					if (availableSpace < fileSize) {
						return "You haven't enough space on your device.";
					}
				} else {
					final java.io.File path = Environment.getExternalStorageDirectory();
					final StatFs stat = new StatFs(path.getPath());

					final long blockSize = stat.getBlockSize();
					final long availableBlocks = stat.getAvailableBlocks();
					final long availableSpace = blockSize * availableBlocks;
					final long fileSize = Long.parseLong(urls[3]);
					if (availableSpace < fileSize) {
						return "You haven't enough space on your sd card.";
					}
				}

				final java.io.File downloadedFile = new java.io.File(urls[1]);
				// Reuse requires an exact string match between the file length and the reported
				// size, so a partly written file is downloaded again.
				if (downloadedFile.exists() && String.valueOf(downloadedFile.length()).equals(urls[3])) {
					L.d(getActivity().toString(), "DownloadTask.doInbackground() " + urls[1] + " file downloaded returning");
					return "success";
				}

				if (!downloadedFile.exists()) {
					// The parent directory is everything before the last separator of the local
					// path, created with any missing ancestors.
					final java.io.File folderFile = new java.io.File(downloadedFile.toString().substring(0, downloadedFile.toString().lastIndexOf(java.io.File.separator)));
					folderFile.mkdirs();
				}

				L.d(getActivity().toString(), "DownloadTask.doInbackground() downloading url: " + urls[0] + " to file: " + urls[1]);
				final URL url = new URL(urls[0]);
				connection = (HttpURLConnection) url.openConnection();
				connection.connect();

				// expect HTTP 200 OK, so we don't mistakenly save error report
				// instead of the file
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return "Server returned HTTP " + connection.getResponseCode()
							+ " " + connection.getResponseMessage();
				}

				// this will be useful to display download percentage
				// might be -1: server did not report the length
				int fileLength = connection.getContentLength();

				// download the file
				input = connection.getInputStream();

				if (isExternalStorageAvailable) {
					output = new FileOutputStream(urls[1]);
				} else {
					output = new FileOutputStream(urls[1]);
				}

				final byte data[] = new byte[4096];
				long total = 0;
				int count;
				// Reads in 4 KB chunks until end of stream; cancellation is checked once per
				// chunk.
				while ((count = input.read(data)) != -1) {
					// allow canceling with back button
					if (isCancelled()) {
						input.close();
						return null;
					}
					// Example: 2048 of 8192 bytes gives 2048*100/8192 = 25; the long
					// multiplication avoids int overflow on large files.
					total += count;
					// publishing the progress....
					if (fileLength > 0) // only if total length is known
						publishProgress((int) (total * 100 / fileLength));
					output.write(data, 0, count);
				}
			} catch (final Exception e) {
				e.printStackTrace();
				return e.toString();
			} finally {
				// Runs on every exit, including the early returns, so streams are closed and the
				// connection released whatever the outcome.
				try {
					if (output != null) {
						output.close();
					}
					if (input != null) {
						input.close();
					}
				} catch (final IOException ignored) {
				}

				if (connection != null) {
					connection.disconnect();
				}

			}
			return "success";
		}


		@Override
		protected void onPostExecute(final String result) {
			// Released before the try block so the lock is freed even if updating the views
			// throws.
			mWakeLock.release();

			try {

				if (null == result) {
					Toast.makeText(getActivity(), "Something went wrong. Empty result -3!", Toast.LENGTH_LONG).show();
				} else if ("success".equals(result)) {
					L.d(getActivity().toString(), "DownloadImageTask.doInbackground() result: " + result);

					// The indicator is hidden for both success and error messages; the null branch
					// leaves it visible.
					rootView.findViewById(R.id.progressIndicator).setVisibility(View.GONE);

					final WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
					final Display display = wm.getDefaultDisplay();
					// Screen size sets the decode target so the bitmap is no larger than needed.
					final int screenWidth = display.getWidth();
					final int screenHeight = display.getHeight();
					((ImageView) rootView.findViewById(R.id.imageView)).setImageBitmap(decodeFile(new java.io.File(urls[1]), screenWidth, screenHeight));
				} else {
					rootView.findViewById(R.id.progressIndicator).setVisibility(View.GONE);
					Toast.makeText(getActivity(), result, Toast.LENGTH_LONG).show();
				}

			} catch (final Exception e) {
				e.printStackTrace();
			}
		}

		public Bitmap decodeFile(final java.io.File f, final int w, final int h) {
			try {
				//decode image size
				BitmapFactory.Options o = new BitmapFactory.Options();
				// Bounds-only decoding fills outWidth and outHeight without allocating pixels; the
				// stream is opened twice because the first read consumes it.
				o.inJustDecodeBounds = true;
				try (FileInputStream in = new FileInputStream(f)) {
					BitmapFactory.decodeStream(in, null, o);
				}

				L.d(getActivity().toString(), "cdecodeFile: " + w + " " + h);

				//find the correct scale value
				int scale = 1;
				// Doubles the scale while halving again would still reach either screen dimension.
				// Example: a 4000x3000 image on 1080x1920 gives scale 2 (2000 >= 1080), then stops
				// because 1000 < 1080 and 750 < 1920.
				while (o.outWidth / scale / 2 >= w || o.outHeight / scale / 2 >= h)
					scale *= 2;

				//decode with current scale values
				BitmapFactory.Options o2 = new BitmapFactory.Options();
				o2.inSampleSize = scale;

				L.d(getActivity().toString(), "calculated size: scale: " + scale + " " + o.outWidth / scale + " " + o.outHeight / scale);

				try (FileInputStream in = new FileInputStream(f)) {
					return BitmapFactory.decodeStream(in, null, o2);
				}
			} catch (IOException ignored) {
			}
			// An unreadable file yields null, which leaves the image view empty.
			return null;
		}
	}
}
