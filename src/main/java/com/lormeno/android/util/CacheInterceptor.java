package com.lormeno.android.util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor that lets responses be cached for the given number of minutes.
 */
public class CacheInterceptor implements Interceptor {

    private final int maxAgeMinutes;

    public CacheInterceptor(int maxAgeMinutes) {
        this.maxAgeMinutes = maxAgeMinutes;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request()).newBuilder()
                .header("Cache-Control", "public, max-age=" + maxAgeMinutes * 60)
                .removeHeader("Pragma")
                .build();
    }
}
