package com.jaltemex.mobile.androidane.networkStatus;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
