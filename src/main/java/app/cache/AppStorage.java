/*
 * Resolves the app's storage locations and keeps them in static fields. init stores the context,
 * lets initDirs build the external and hidden directory paths, then creates the log and gpx
 * folders under internal files storage. init must run before getLogPath, getGpxDir or getLabFile,
 * since they read appContext, hiddenDir and labDir. copyFile streams one file into another in
 * fixed-size chunks.
 */
package app.cache;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AppStorage {
    public static Context appContext;
    public static File externalDir;
    public static File hiddenDir;
    public static File labDir;
    public static File mibandDir;
    public static File thumbDir;

    /**
     * API 29 and later use the app-specific external files area, and earlier versions use the
     * shared external storage root.
     */
    public static File getExternalDir(Context context) {
        return VersionUtil.isAndroidQOrLater() ? context.getExternalFilesDir("") : Environment.getExternalStorageDirectory();
    }

    public static void copyFile(File source, File target) throws IOException {
        try (FileInputStream fileInputStream = new FileInputStream(source);
             FileOutputStream fileOutputStream = new FileOutputStream(target)) {
            // 2 MiB chunks; read returns -1 at end of stream, and try-with-resources closes both
            // streams even if a write throws.
            byte[] buffer = new byte[2097152];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Returns null for a null or empty name. hiddenDir is created first because mkdir makes only
     * one level.
     */
    public static File getLabFile(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (!hiddenDir.exists()) {
            hiddenDir.mkdir();
        }
        if (!labDir.exists()) {
            labDir.mkdir();
        }
        return new File(labDir, name);
    }

    /**
     * Only builds paths; nothing here creates directories on disk.
     */
    public static void initDirs(Context context) {
        externalDir = getExternalDir(context);
        File file = new File(externalDir, "miband");
        mibandDir = file;
        new File(file, "miband");
        hiddenDir = new File(externalDir, ".miband");
        new File(hiddenDir, "cache");
        new File(hiddenDir, "file");
        labDir = new File(hiddenDir, "lab");
        File thumbFile = new File(hiddenDir, "thumb");
        thumbDir = thumbFile;
        new File(thumbFile, ".nomedia");
    }

    public static String getLogPath() {
        return appContext.getFilesDir().getAbsolutePath() + "/log";
    }

    public static String getGpxDir() {
        return getLogPath() + "/gpx";
    }

    /**
     * Same path as getLogPath, but taken from the given context, so it works before init.
     */
    public static String getLogDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "log";
    }

    public static void init(Context context) {
        appContext = context;
        initDirs(context);
        File file = new File(getLogPath());
        if (!file.exists()) {
            file.mkdirs();
        }
        File gpxDir = new File(getGpxDir());
        if (!gpxDir.exists()) {
            gpxDir.mkdirs();
        }
    }
}
