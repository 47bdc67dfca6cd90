/*
 * Subclasses androidx FileProvider for this module and builds its authority string as the package
 * name plus ".provider".
 */
package com.yh.app.update;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {

    /**
     * 获取FileProvide的 authorities
     */
    public static final String getFileProviderName(@NonNull Context context) {
        return context.getPackageName() + ".provider";
    }
}
