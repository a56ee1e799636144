package com.fensato.touch_table.network;

import android.os.Handler;
import android.os.Looper;

import com.fensato.touch_table.Apps;
import com.fensato.touch_table.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The version server's client; its address is the string resource api_base_url. */
public final class ApiClient {
    private ApiClient() {
    }

    public static Retrofit getClient() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(Apps.getContext().getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks touch views: run them on the main thread, as Retrofit does by itself on a device.
                .callbackExecutor(mainThread::post)
                .build();
    }
}
