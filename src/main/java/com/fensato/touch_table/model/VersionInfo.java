package com.fensato.touch_table.model;

import d.b.d.v.c_2;

public class VersionInfo {
    @c_2("ApplicationVersionNumber")
    public String applicationVersionNumber;

    public String getApplicationVersionNumber() {
        return applicationVersionNumber;
    }
}
