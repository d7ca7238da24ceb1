package com.weltatec.on;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
