/*
 * Writes SDK log messages to Android logcat under one tag and, when configured, appends them to a
 * text file. Every overload builds a message string and hands it to writeLog with a priority.
 * writeLog drops anything below logLevel, writes to logcat, then appends a timestamped line if
 * file logging passed the constructor's directory checks. Object arguments are rendered through
 * the moshi field, with toString as the fallback.
 */
package com.valranix.appconnect.sdk.util;

import android.util.Log;

import com.valranix.appconnect.sdk.network.MoshiProvider;
import com.valranix.appconnect.sdk.network.error.AppConnectError;
import com.valranix.appconnect.sdk.network.error.AppConnectRetrofitError;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import n6.h_2;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ConnectLog implements HttpLoggingInterceptor.Logger, Logger {

    /**
     * Set once in the constructor. It is true only when the config asked for file logging and its
     * directory exists as a directory.
     */
    private final boolean fileLoggingEnabled;

    private final h_2 moshi;
    private final String tag;
    /**
     * Android Log priorities are VERBOSE 2, DEBUG 3, INFO 4, WARN 5 and ERROR 6. Messages with a
     * lower priority are dropped, so the default of ERROR hides debug, verbose and warn output.
     */
    private int logLevel;
    private File logDirectory = null;
    private final String logFileName;

    public ConnectLog(String logTag) {
        this.moshi = MoshiProvider.getMoshi();
        this.logLevel = Log.ERROR;
        // This constructor never logs to a file, and unlike AppConnectLogConfig it does not cap
        // the tag length.
        this.tag = AppConnectLogConfig.getAppconnectTagPrefix() + logTag;
        this.fileLoggingEnabled = false;
        this.logFileName = "";
    }

    public ConnectLog(AppConnectLogConfig appConnectLogConfig) {
        this.moshi = MoshiProvider.getMoshi();
        this.logLevel = appConnectLogConfig.getLogLevel();
        // tag and logLevel are set before the checks below because the error calls there already
        // run through writeLog.
        this.tag = appConnectLogConfig.getTag();
        this.logFileName = appConnectLogConfig.getLogFileNameWithExtension();

        final File appConnectLogDir = appConnectLogConfig.getLogDirectory();
        if (appConnectLogConfig.isFileLoggingEnabled()) {
            if (appConnectLogDir == null) {
                fileLoggingEnabled = false;
                // This error reaches logcat only, since fileLoggingEnabled is already false at
                // this point.
                error("External files directory is null, cannot enable file logging.");
            } else if (!appConnectLogDir.isDirectory()) {
                fileLoggingEnabled = false;
                error("Provided external files directory for file logging is invalid. It is not a directory.");
            } else {
                fileLoggingEnabled = true;
                logDirectory = appConnectLogDir;
            }

        } else {
            fileLoggingEnabled = false;
        }
    }

    @Override
    public void log(final String message) {
        // Lines from OkHttp's HttpLoggingInterceptor arrive here at debug priority, so they appear
        // only when logLevel is DEBUG or lower.
        debug(message);
    }

    @Override
    public void warn(final String message) {
        writeLog(Log.WARN, message, null);
    }

    @Override
    public void warn(final String message, final Object value) {
        writeLog(Log.WARN, new StringBuilder(message).append(formatArgument(value)).toString(), null);
    }

    @Override
    public void warn(final String message, final Throwable throwable) {
        writeLog(Log.WARN, message, throwable);
    }

    @Override
    public void error(String message) {
        error(message, (Throwable) null);
    }

    @Override
    public void error(String message, AppConnectError appConnectError) {
        // Example: the message "Sync failed" with an error of id 7 and message "timeout" becomes:
        // Sync failed error=ErrorId = 7. Error message=[timeout]. A null error leaves "Sync failed
        // error=".
        writeLog(Log.ERROR, new StringBuilder(message).append(" ")
                .append(new StringBuilder("error=")
                        .append(appConnectError == null ? "" :
                                String.format("ErrorId = %d. Error message=[%s]", appConnectError.getErrorId(),
                                        appConnectError.getErrorMessage())
                        ).toString()).toString(), null);
    }

    @Override
    public void error(final String message, final Object value) {
        writeLog(Log.ERROR, new StringBuilder(message).append(formatArgument(value)).toString(),
                null);
    }


    @Override
    public void error(final String message, final Throwable throwable) {
        writeLog(Log.ERROR, message, throwable);
    }

    @Override
    public void debug(String message) {
        writeLog(Log.DEBUG, message, null);
    }

    @Override
    public void debug(String message, Object value) {
        writeLog(Log.DEBUG, new StringBuilder(message).append(formatArgument(value)).toString(),
                null);
    }

    @Override
    public void verbose(String message) {
        writeLog(Log.VERBOSE, message, null);
    }

    @Override
    public void verbose(String message, Object value) {
        writeLog(Log.VERBOSE, new StringBuilder(message).append(formatArgument(value)).toString(),
                null);
    }

    @Override
    public void error(final String message,
                      final AppConnectRetrofitError appConnectRetrofitError) {
        // A null error adds only a trailing space. Otherwise, the error type description and the
        // throwable message fall back to empty strings when those parts are null.
        writeLog(Log.ERROR, new StringBuilder(message).append(" ")
                .append(appConnectRetrofitError == null
                        ? "" : String.format("%s. Status code=[%d], ErrorType=[%s]," +
                                " ErrorTypeDescription=[%s], Throwable Message=[%s]",
                        appConnectRetrofitError.getErrorBody(),
                        appConnectRetrofitError.getStatusCode(),
                        appConnectRetrofitError.getErrorType(),
                        appConnectRetrofitError.getErrorType() == null ?
                                "" : appConnectRetrofitError.getErrorType().getDescription(),
                        appConnectRetrofitError.getThrowable() == null ? "" :
                                appConnectRetrofitError.getThrowable().getMessage())).toString(), null);
    }

    private String formatArgument(final Object value) {
        // The result is a leading space, the value's simple class name, a colon, and the rendered
        // text, ready to append straight after the message. %2s pads rendered text shorter than
        // two characters with a space.
        if (value == null) {
            return "null";
        }

        String prettyObjectAsString;
        try {
            prettyObjectAsString = moshi.a(Object.class)
                    .indent("")
                    .toJson(value);
        } catch (Throwable exception) {
            prettyObjectAsString = value.toString();
        }

        final String className = value.getClass().getSimpleName();
        return String.format(" %1s: %2s", className, prettyObjectAsString);
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    private void writeLog(int type, String msg, Throwable exception) {

        // Example: with logLevel WARN (5), debug (3) returns here while error (6) is written.
        if (type < logLevel) {
            return;
        }

        String logTypeString = "D";

        switch (type) {
            case Log.VERBOSE:
                Log.v(tag, msg, exception);
                logTypeString = "V";
                break;
            case Log.WARN:
                Log.w(tag, msg, exception);
                logTypeString = "W";
                break;
            case Log.ERROR:
                Log.e(tag, msg, exception);
                logTypeString = "E";
                break;
            // INFO and any other priority end up here and are written with Log.d and the D marker.
            default:
                Log.d(tag, msg, exception);
                break;
        }

        if (!fileLoggingEnabled) {
            return;
        }

        // the log directory is created again if it was removed in the meantime
        if (logDirectory == null || (!logDirectory.exists() && !logDirectory.mkdir())) {
            // mkdir creates only the last directory, so if a parent was removed too, the file
            // write is skipped without any message.
            return;
        }

        FileOutputStream fileOutputStream = null;
        try {
            // The file is opened in append mode and closed again on every call, so nothing stays
            // open between calls.
            File logFile = new File(logDirectory.getPath() + "/" + logFileName);
            if (!logFile.exists()) {
                final boolean isDone = logFile.createNewFile();
                if (!isDone) {
                    return;
                }
            }

            fileOutputStream = new FileOutputStream(logFile.getPath(), true);

            // Each line holds a dash, the formatted current time, the level letter and the
            // message. An exception adds its toString on the next line, not its stack trace.
            String message = "-" + DateTimeUtil.convertEpochToDate(System.currentTimeMillis()) + " | " + logTypeString + " : " + msg;
            if (exception != null) {
                message += "\n" + exception;
            }

            message += "\n";

            fileOutputStream.write(message.getBytes());
        } catch (FileNotFoundException fileNotFoundException) {
            Log.e(tag, "Failed to write log to file", fileNotFoundException);
        } catch (IOException ioException) {
            Log.d(tag, "Failed to write log to file", ioException);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    Log.d(tag, "Failed to close file output stream", e);
                }
            }
        }
    }
}
