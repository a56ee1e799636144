/*
 * Holds the version string that Gson reads from the JSON key "ApplicationVersionNumber".
 */
package com.fensato.touch_table.model;

import com.google.gson.annotations.SerializedName;

public class VersionInfo {
    @SerializedName("ApplicationVersionNumber")
    public String applicationVersionNumber;

    public String getApplicationVersionNumber() {
        return applicationVersionNumber;
    }
}
