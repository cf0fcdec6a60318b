package com.zenvoza.sanwan;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
