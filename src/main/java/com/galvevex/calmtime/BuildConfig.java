package com.galvevex.calmtime;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
