/*
 * Holds an application's name and its market name, which Gson reads from the JSON keys
 * "ApplicationName" and "MarketName".
 */
package com.fensato.touch_table.model;

import com.google.gson.annotations.SerializedName;

public class AppInfo {

    @SerializedName("ApplicationName")
    public String applicationName;

    @SerializedName("MarketName")
    public String marketName;

    public String getApplicationName() {
        return applicationName;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }
}
