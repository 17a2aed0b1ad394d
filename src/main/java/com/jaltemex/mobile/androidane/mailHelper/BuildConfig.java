package com.jaltemex.mobile.androidane.mailHelper;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
