/*
 * Builds the settings that ConnectLog reads: a tag capped at 32 characters, a level starting at
 * Log.ERROR, and optional file logging with a directory and a file name.
 */
package com.valranix.appconnect.sdk.util;

import android.util.Log;

import java.io.File;

/**
 * Holds configuration values for AppConnect library logs.
 */
public class AppConnectLogConfig {

    private File logDirectory;
    private boolean fileLoggingEnabled;
    private String logFileNameWithExtension;
    private int logLevel;
    private String tag;

    public AppConnectLogConfig(String tag) {
        this.logLevel = Log.ERROR;
        this.tag = tag;
        // Example: a 40-character tag keeps its first 32 characters, and getTag then returns the
        // 11-character prefix plus those 32, for 43 characters in all.
        if (tag.length() > 32) {
            this.tag = tag.substring(0, 32);
        }
        this.logFileNameWithExtension = "appconnect-log.txt";
    }

    public String getTag() {
        return new StringBuilder(getAppconnectTagPrefix()).append(tag).toString();
    }

    public AppConnectLogConfig withFileLogging(File directory, String logFileName) {
        // The directory is not checked here; ConnectLog turns file logging off if it is null or
        // not a directory. The suffix is appended, so a name of "sdk" becomes "sdk.txt".
        fileLoggingEnabled = true;
        this.logDirectory = directory;
        this.logFileNameWithExtension = logFileName + ".txt";
        return this;
    }

    public static String getAppconnectTagPrefix() {
        return "APPCONNECT-";
    }

    public File getLogDirectory() {
        return logDirectory;
    }

    public String getLogFileNameWithExtension() {
        return logFileNameWithExtension;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public boolean isFileLoggingEnabled() {
        return fileLoggingEnabled;
    }

    public void setTag(String logTag) {
        tag = logTag.length() > 32 ? logTag.substring(0, 32) : logTag;
    }

    public AppConnectLogConfig withLogLevel(int level) {
        logLevel = level;
        return this;
    }
}
