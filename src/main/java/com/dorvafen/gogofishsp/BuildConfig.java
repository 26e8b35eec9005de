package com.dorvafen.gogofishsp;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
