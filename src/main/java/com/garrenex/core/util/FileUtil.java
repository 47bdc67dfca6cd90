/*
 * Builds every folder from one of two roots: the external cache or the external files directory,
 * each with internal storage as fallback. Each lookup tries to create its folder, so callers get a
 * path they can write to. The save helpers only print failures. getFolderSize and deleteFolderFile
 * walk a tree recursively, and getFormatSize turns a byte total into a label.
 */
package com.garrenex.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;

/**
 * The app's folders (all inside its own storage) and saving, sizing and deleting files there.
 */
public class FileUtil {

    /** Share pictures drawn by the app; cleared with the cache. */
    public static String getImagePath(Context context) {
        return dir(cacheRoot(context), "image");
    }

    public static String getMusicCachePath(Context context) {
        return dir(cacheRoot(context), "music");
    }

    public static String getDataCachePath(Context context) {
        return dir(cacheRoot(context), "data");
    }

    /** Pictures downloaded from the photo viewer. */
    public static String getImageDownloadPath(Context context) {
        return dir(filesRoot(context, Environment.DIRECTORY_PICTURES), "download");
    }

    /** Photos taken inside the app (exam photos). */
    public static String getPrivateImagePath(Context context) {
        return dir(filesRoot(context, Environment.DIRECTORY_PICTURES), "private");
    }

    public static String getLessonDataPath(Context context) {
        return dir(filesRoot(context, Environment.DIRECTORY_DOWNLOADS), "lessonData");
    }

    public static String getPolicyPath(Context context) {
        return dir(filesRoot(context, Environment.DIRECTORY_DOWNLOADS), "policy");
    }

    /** Saves the bitmap as a PNG under getImagePath. */
    public static void saveBitmap(Context context, Bitmap bitmap, String fileName) {
        // getImagePath creates the folder first, and an existing file of the same name is
        // overwritten. A write failure is only printed, so the caller gets no sign of it.
        try (OutputStream out = new FileOutputStream(new File(getImagePath(context), fileName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Saves the bitmap into the shared Pictures collection (the gallery). */
    public static void saveBmp2Gallery(Context context, Bitmap bitmap, String fileName) {
        ScopedStorageHelper.INSTANCE.saveBitmapToPicture(context, fileName, bitmap);
    }

    public static void saveFile(byte[] data, String path, String fileName) {
        File dir = new File(path);
        // Missing parent folders are created; on failure the stack trace is printed and the method
        // returns normally.
        if (!dir.exists()) dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        // A plain file counts its own length; a missing path counts 0.
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for a folder that cannot be read, which then adds nothing.
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    /** A byte count as KB, MB, GB or TB with two decimals (under 1 KB: "0KB"). */
    public static String getFormatSize(long size) {
        // 1536 bytes is 1.5 KB, giving "1.50KB". 5,242,880 bytes is 5120 KB, divided once to
        // "5.00MB". Sizes past TB stay in TB.
        double kb = size / 1024.0;
        if (kb < 1) return "0KB";
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(Double.toString(kb)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }

    /** Deletes everything in the folder, and the folder too when deleteThisPath. */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null) return;
        File file = new File(filePath);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                // Children are always removed along with their contents; only the top path honours
                // deleteThisPath.
                for (File child : children) deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        // A plain file given as the path is deleted whatever deleteThisPath says; the result of
        // delete is not checked.
        if (deleteThisPath || !file.isDirectory()) file.delete();
    }

    private static File cacheRoot(Context context) {
        File dir = context.getExternalCacheDir();
        // The external cache directory is null when shared storage is unavailable, and the
        // internal cache is used then.
        return dir == null ? context.getCacheDir() : dir;
    }

    private static File filesRoot(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        // Falls back to a folder named after the type inside internal files storage.
        return dir == null ? new File(context.getFilesDir(), type) : dir;
    }

    private static String dir(File parent, String name) {
        File dir = new File(parent, name);
        // mkdirs also creates any missing parents.
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
