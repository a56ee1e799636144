package com.fensato.touch_table.network;

import com.fensato.touch_table.model.VersionInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface. getVersion sends a GET with both names as query parameters.
 */
public interface ApiService {
    /** The newest version of an application in a market. */
    @GET("api/version")
    Call<VersionInfo> getVersion(@Query("ApplicationName") String applicationName, @Query("MarketName") String marketName);
}
