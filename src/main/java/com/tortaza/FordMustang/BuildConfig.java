package com.tortaza.FordMustang;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
