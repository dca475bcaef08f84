package com.renralia.stupidStickman22;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean(null);
}
