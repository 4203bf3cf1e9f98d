package com.lormeno.android.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lormeno.android.location.ActivityLocationReportingSettings;
import com.lormeno.android.videoendorseme.App;
import com.lormeno.android.videoendorseme.R;

import org.json.JSONObject;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * API and Room dates are UTC "yyyy-MM-dd HH:mm:ss".
 */
public class Utilities {

    private static final String TAG = "Utilities";

    public static final String API_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final int NOTIFICATION_ID_LOCATION_WARNING = 4101;
    private static final int NOTIFICATION_ID_LOCATION_REPORTING_WARNING = 4102;

    // API dates are UTC: shifts a local date so that its local fields read the UTC time
    public static Date dateToUTC(Date date) {
        return new Date(date.getTime() - TimeZone.getDefault().getOffset(date.getTime()));
    }

    // PHP-style string helpers (the classrooms login URL)

    /**
     * Replaces each character of from with the character at the same place in to.
     */
    public static String strtr(String s, String from, String to) {
        StringBuilder sb = new StringBuilder(s);
        for (int i = 0; i < sb.length(); i++) {
            int j = from.indexOf(sb.charAt(i));
            if (j >= 0) {
                sb.setCharAt(i, to.charAt(j));
            }
        }
        return sb.toString();
    }

    public static String base64_encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Strips any of the characters in chars from the end of s.
     */
    public static String rtrim(String s, String chars) {
        int end = s.length();
        while (end > 0 && chars.indexOf(s.charAt(end - 1)) >= 0) {
            end--;
        }
        return s.substring(0, end);
    }

    /**
     * Opens the mail app addressed to the company's support email (from its metadata), with the
     * user's name in the body.
     */
    public static void contactSupport(Context context, String userData) {
        String email = "";
        try {
            email = new JSONObject(App.Companion.getModel().getCompanyMetadata()).getJSONObject("result").getJSONObject("metadata")
                    .optString("company_profile_email", "");
        } catch (Exception e) {
            Log.d(TAG, "no company email in the metadata");
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " support");
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + userData);
        context.startActivity(Intent.createChooser(intent, "Contact support").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static boolean checkIfLocationIsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Location is off: the notification opens the system location settings.
     */
    public static void displayLocationWarningNotification(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        showWarning(context, NOTIFICATION_ID_LOCATION_WARNING, "Location is turned off. Please turn it on.",
                PendingIntent.getActivity(context, NOTIFICATION_ID_LOCATION_WARNING, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Location reporting is off: the notification opens the reporting settings.
     */
    public static void displayLocationReportingWarningNotification(Context context) {
        Intent intent = new Intent(context, ActivityLocationReportingSettings.class);
        showWarning(context, NOTIFICATION_ID_LOCATION_REPORTING_WARNING, context.getString(R.string.txt_location_reporting_service_turned_off),
                PendingIntent.getActivity(context, NOTIFICATION_ID_LOCATION_REPORTING_WARNING, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    private static void showWarning(Context context, int id, String text, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, App.Companion.getCHANNEL_ID())
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }

    public static boolean checkInternetConnection(Context context) {
        return isDeviceOnline(context);
    }

    public static boolean isDeviceOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // images

    /**
     * Logs the display name and size of a picked document.
     */
    public static void dumpImageMetaData(Activity activity, Uri uri) {
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                String size = cursor.isNull(sizeIndex) ? "Unknown" : cursor.getString(sizeIndex);
                Log.i(TAG, "Display Name: " + displayName + " Size: " + size);
            }
        }
    }

    public static Bitmap getBitmapFromUri(Context context, Uri uri) throws IOException {
        try (ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            return BitmapFactory.decodeFileDescriptor(fileDescriptor);
        }
    }

    /**
     * Scales the image down to fit maxWidth x maxHeight, keeping its aspect ratio.
     */
    public static Bitmap resize(Bitmap image, int maxWidth, int maxHeight) {
        if (maxHeight <= 0 || maxWidth <= 0) {
            return image;
        }
        float ratioBitmap = (float) image.getWidth() / (float) image.getHeight();
        float ratioMax = (float) maxWidth / (float) maxHeight;
        int finalWidth = maxWidth;
        int finalHeight = maxHeight;
        if (ratioMax > ratioBitmap) {
            finalWidth = (int) ((float) maxHeight * ratioBitmap);
        } else {
            finalHeight = (int) ((float) maxWidth / ratioBitmap);
        }
        return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true);
    }

    public static void writeBitmap(String path, Bitmap bitmap) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    // dates

    private static SimpleDateFormat utcFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * An API date as local date and time; the input itself when it does not parse.
     */
    public static String formatAPiDateToLocalString(String apiDate) {
        Date date = getApiDate(apiDate);
        return date == null ? apiDate : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
    }

    public static String formatAPiDateToLocalStringShort(String apiDate) {
        return formatAPiDateToLocalStringShort(apiDate, API_DATE_FORMAT);
    }

    /**
     * An API date written in inputPattern as a local date; the input itself when it does not parse.
     */
    public static String formatAPiDateToLocalStringShort(String apiDate, String inputPattern) {
        try {
            return DateFormat.getDateInstance(DateFormat.MEDIUM).format(utcFormat(inputPattern).parse(apiDate));
        } catch (ParseException | NullPointerException e) {
            return apiDate;
        }
    }

    /**
     * An API date in the device's time zone, written in outPattern; the input when it does not parse.
     */
    public static String getApiDateToLocal(String apiDate, String outPattern) {
        Date date = getApiDate(apiDate);
        return date == null ? apiDate : new SimpleDateFormat(outPattern, Locale.US).format(date);
    }

    public static String formatRoomDateToLocalString(String roomDate, String outPattern) {
        return getApiDateToLocal(roomDate, outPattern);
    }

    /**
     * "HH:mm" local; an input that does not parse (e.g. already formatted) comes back unchanged.
     */
    public static String formatDateToStringHHMM(String apiDate) {
        return getApiDateToLocal(apiDate, "HH:mm");
    }

    public static boolean isToday(String apiDate) {
        Date date = getApiDate(apiDate);
        return date != null && areOnTheSameDay(date, new Date());
    }

    public static boolean areOnTheSameDay(Date date1, Date date2) {
        return DateUtils.isSameDay(date1, date2);
    }

    /**
     * True if the first date is after the second.
     */
    public static boolean compareDatesByDateMethods(SimpleDateFormat formatter, Date date1, Date date2) {
        Log.d(TAG, "compare " + formatter.format(date1) + " " + formatter.format(date2));
        return date1.after(date2);
    }

    public static String getHours024(Date date) {
        return new SimpleDateFormat("HH", Locale.US).format(date);
    }

    /**
     * A UTC date from the database ("yyyy-MM-dd HH:mm:ss") or from the server rows rewritten as
     * "yyyy/MM/dd HH:mm:ss"; null when neither parses.
     */
    public static Date getDate(String date) {
        Date d = getApiDate(date);
        if (d == null) {
            try {
                d = utcFormat("yyyy/MM/dd HH:mm:ss").parse(date);
            } catch (ParseException | NullPointerException e) {
                return null;
            }
        }
        return d;
    }

    /**
     * An API date ("yyyy-MM-dd HH:mm:ss", UTC); null when it does not parse.
     */
    public static Date getApiDate(String apiDate) {
        try {
            return utcFormat(API_DATE_FORMAT).parse(apiDate);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * A local "yyyy-MM-dd HH:mm" date; null when it does not parse.
     */
    public static Date getDateYYYYMMDDHHMMSS(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getDateString(Date date) {
        return new SimpleDateFormat(API_DATE_FORMAT, Locale.US).format(date);
    }

    /**
     * Now, shifted by dateToUTC so that its local fields read the UTC time.
     */
    public static Date getUTCdatetime() {
        return dateToUTC(new Date());
    }

    public static String getUTCdatetimeAsString(Date date) {
        return getDateString(date);
    }

    public static String getUTCDateISO() {
        return utcFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date());
    }

    /**
     * Milliseconds (as text) as a local "yyyy-MM-dd HH:mm".
     */
    public static String getDateYYYYMMDDHHMM(String ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(Long.parseLong(ms)));
    }

    // month bounds of the check-in reports: local month start/end as UTC date-times

    private static LocalDateTime toUTC(LocalDateTime local) {
        return local.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime();
    }

    public static LocalDateTime getThisMonthStartUTC(LocalDateTime now) {
        return toUTC(now.with(TemporalAdjusters.firstDayOfMonth()).toLocalDate().atStartOfDay());
    }

    public static LocalDateTime getThisMonthEndUTC(LocalDateTime now) {
        return toUTC(now.with(TemporalAdjusters.lastDayOfMonth()).toLocalDate().atTime(23, 59, 59));
    }

    public static LocalDateTime getLastMonthStartUTC(LocalDateTime now) {
        return getThisMonthStartUTC(now.minusMonths(1));
    }

    public static LocalDateTime getLastMonthEndUTC(LocalDateTime now) {
        return getThisMonthEndUTC(now.minusMonths(1));
    }

    public static String format(LocalDateTime dateTime, String pattern) {
        return dateTime.format(DateTimeFormatter.ofPattern(pattern));
    }

    // media player helpers (ActivityLocalAudio)

    /**
     * The position in ms for a seek bar progress (0-100) of a track of totalDuration ms.
     */
    public int progressToTimer(int progress, int totalDuration) {
        return (int) ((((double) progress) / 100) * totalDuration);
    }

    /**
     * "[h:]m:ss".
     */
    public String milliSecondsToTimer(long milliseconds) {
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        return (hours > 0 ? hours + ":" : "") + minutes + ":" + (seconds < 10 ? "0" : "") + seconds;
    }

    public int getProgressPercentage(long currentDuration, long totalDuration) {
        if (totalDuration == 0) {
            return 0;
        }
        return (int) ((((double) currentDuration) / totalDuration) * 100);
    }
}
