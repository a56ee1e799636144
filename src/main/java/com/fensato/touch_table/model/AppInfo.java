package com.fensato.touch_table.model;

import d.b.d.v.c_2;

public class AppInfo {

    @c_2("ApplicationName")
    public String applicationName;

    @c_2("MarketName")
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
