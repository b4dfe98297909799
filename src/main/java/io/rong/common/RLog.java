/*
 * Logs each message twice: to Android logcat under a tag built from the caller's class and a
 * method name, and, once init has opened a file, as a line in a log file under the app's external
 * files directory. The static writer is the only shared state. Every logging method checks it for
 * null, so calls made before init, or after init failed to open the file, still reach logcat but
 * write nothing to the file. Each logging method returns whatever the matching Log call returns.
 */
package io.rong.common;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Date;

public class RLog {

    /**
     * Opens a new log file named from the current time and stores its writer in the static field;
     * calling it again sends later entries to a newly named file.
     */
    public static void init(Context context) {
        File dirs = context.getExternalFilesDir("log");
        if (!dirs.exists() && dirs.canWrite()) {
            dirs.mkdirs();
        }

        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based and no field is padded, so a file opened at 14:07 on day 5
        // of the third month is named com_2_5-14_7.log. No year is included, and the stream is not
        // opened in append mode, so a file that already has the same name is truncated.
        File file = new File(dirs, "com_" + cal.get(Calendar.MONTH) + "_" + cal.get(Calendar.DAY_OF_MONTH) + "-" + cal.get(Calendar.HOUR_OF_DAY)+"_" + cal.get(Calendar.MINUTE) + ".log");
        try {
            // Auto-flush is on, and each logging method also flushes after writing, so every entry
            // reaches the file at once.
            writer = new PrintWriter(new FileOutputStream(file), true);
        } catch (IOException e) {
            // On failure the writer keeps its previous value (null on the first call), and logging
            // continues to logcat only.
            e.printStackTrace();
        }
    }

    /**
     * Shared by all logging methods and null until init succeeds; it is package-private, so other
     * classes in io.rong.common can read or replace it.
     */
    static PrintWriter writer;

    /**
     * Each method writes one file line: a timestamp, a tab, the tag, eight # characters, the text
     * and a newline. It then passes the same tag and text to logcat. Example: a call from class
     * a.b.Foo with method send uses the tag ##COMMON_a.b.Foo:send.
     */
    public static int v(Object object, String methodName, String text) {
        if (writer != null) {
            // SystemClock.currentThreadTimeMillis returns how many milliseconds the calling thread
            // has been running, not wall-clock time, so the printed Date is that count read as an
            // offset from the epoch.
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            // getCanonicalName returns null for anonymous and local classes, which then appears as
            // the text null inside the tag; a null object throws NullPointerException here or in
            // the logcat call.
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + text);
            writer.print('\n');
            writer.flush();
        }
        return Log.v("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, text);
    }

    /**
     * Writes the same file line as the three-argument form; the throwable's stack trace goes only
     * to logcat and never to the file.
     */
    public static int v(Object object, String methodName, String text, Throwable tr) {
        if (writer != null) {
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + text);
            writer.print('\n');
            writer.flush();
        }
        return Log.v("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, text, tr);
    }

    public static int d(Object object, String methodName, String text) {
        if (writer != null) {
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + text);
            writer.print('\n');
            writer.flush();
        }
        return Log.d("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, text);
    }

    public static int d(Object object, String methodName, String text, Throwable tr) {
        if (writer != null) {
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + text);
            writer.print('\n');
            writer.flush();
        }
        return Log.d("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, text, tr);
    }

    public static int i(Object object, String methodName, String text) {
        if (writer != null) {
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + text);
            writer.print('\n');
            writer.flush();
        }
        return Log.i("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, text);
    }

    public static int i(Object object, String methodName, String text, Throwable tr) {
        if (writer != null) {
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + text);
            writer.print('\n');
            writer.flush();
        }
        return Log.i("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, text, tr);
    }

    public static int w(Object object, String methodName, String text) {
        if (writer != null) {
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + text);
            writer.print('\n');
            writer.flush();
        }
        return Log.w("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, text);
    }

    public static int w(Object object, String methodName, String text, Throwable tr) {
        if (writer != null) {
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + text);
            writer.print('\n');
            writer.flush();
        }
        return Log.w("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, text, tr);
    }

    public static int w(Object object, String methodName, Throwable tr) {
        if (writer != null) {
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            // With no text, the throwable's message takes its place in the file line and prints as
            // null when absent; tr itself must be non-null.
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + tr.getMessage());
            writer.print('\n');
            writer.flush();
        }
        // Log.w with only a throwable puts its stack trace under the tag.
        return Log.w("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, tr);
    }

    public static int e(Object object, String methodName, String text) {
        if (writer != null) {
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + text);
            writer.print('\n');
            writer.flush();
        }
        return Log.e("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, text);
    }

    public static int e(Object object, String methodName, String text, Throwable tr) {
        if (writer != null) {
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + text);
            writer.print('\n');
            writer.flush();
        }
        return Log.e("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, text, tr);
    }

    /**
     * The wtf forms log at the platform's assert level; depending on system settings Log.wtf can
     * end the process, and that happens only after the file line has been flushed.
     */
    public static int wtf(Object object, String methodName, String text) {
        if (writer != null) {
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + text);
            writer.print('\n');
            writer.flush();
        }
        return Log.wtf("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, text);
    }

    /**
     * Like the throwable-only warning form: the file gets the message and logcat gets the stack
     * trace.
     */
    public static int wtf(Object object, String methodName, Throwable tr) {
        if (writer != null) {
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + tr.getMessage());
            writer.print('\n');
            writer.flush();
        }
        return Log.wtf("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, tr);
    }

    public static int wtf(Object object, String methodName, String text, Throwable tr) {
        if (writer != null) {
            writer.print(new Date(SystemClock.currentThreadTimeMillis()).toString());
            writer.print('\t');
            writer.print("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName + "########" + text);
            writer.print('\n');
            writer.flush();
        }
        return Log.wtf("##COMMON_" + object.getClass().getCanonicalName() + ":" + methodName, text, tr);
    }
}
