package talranex.utils;

import android.content.Context;

import com.lormeno.android.util.CacheInterceptor;
import com.lormeno.android.util.Utilities;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Cache rules for the cached client: online answers are kept a minute, offline requests are
 * answered from the cache for up to a week.
 */
public class FeedInterceptor {

    private static final int MAX_STALE = 60 * 60 * 24 * 7;

    public static Interceptor getOnlineInterceptor(final Context context) {
        return new CacheInterceptor(1);
    }

    public static Interceptor getOfflineInterceptor(final Context context) {
        return chain -> {
            Request request = chain.request();
            if (!Utilities.isDeviceOnline(context)) {
                request = request.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + MAX_STALE)
                        .removeHeader("Pragma")
                        .build();
            }
            return chain.proceed(request);
        };
    }
}
