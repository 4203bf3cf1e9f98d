package talranex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Cache rules for the cached client: online answers are kept a minute, offline requests are
 * answered from the cache for up to a week.
 */
public class FeedInterceptor {

    private static final int MAX_AGE = 60;
    private static final int MAX_STALE = 60 * 60 * 24 * 7;

    public static Interceptor getOnlineInterceptor(final Context context) {
        return chain -> chain.proceed(chain.request()).newBuilder()
                .header("Cache-Control", "public, max-age=" + MAX_AGE)
                .removeHeader("Pragma")
                .build();
    }

    public static Interceptor getOfflineInterceptor(final Context context) {
        return chain -> {
            Request request = chain.request();
            if (!isOnline(context)) {
                request = request.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + MAX_STALE)
                        .removeHeader("Pragma")
                        .build();
            }
            return chain.proceed(request);
        };
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }
}
