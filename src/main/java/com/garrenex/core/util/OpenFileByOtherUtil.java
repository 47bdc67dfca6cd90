/*
 * Checks that the file exists, wraps it in a content URI, guesses its MIME type from the extension
 * and opens a chooser with a send intent.
 */
package com.garrenex.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a local file to another app (the system share sheet), through the app's FileProvider.
 */
public class OpenFileByOtherUtil {

    public static void shareFile(Context context, String path) {
        if (context == null || path == null) return;
        File file = new File(path);
        if (!file.exists()) {
            ToastUtil.showCustomToast("文件不存在");
            return;
        }
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type == null ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, file.getName()));
    }
}
