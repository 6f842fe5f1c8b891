/*
 * Stand-in for the push SDK's logger and init (OneSignal-style log levels, initialize, app id).
 * Plain: it keeps what it is given and sends nothing.
 */
package unnamed;

import android.content.Context;

public class Logger {
    public enum LogLevel { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public static LogLevel logLevel = LogLevel.WARN;
    public static LogLevel visualLevel = LogLevel.NONE;
    public static Context context;
    public static String appId;

    public static void setLevels(LogLevel log, LogLevel visual) {
        logLevel = log;
        visualLevel = visual;
    }

    public static void initialize(Context appContext) {
        context = appContext;
    }

    public static void setApiKey(String id) {
        appId = id;
    }
}
