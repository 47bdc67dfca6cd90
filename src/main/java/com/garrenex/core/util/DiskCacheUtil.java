/*
 * Stores and loads serialized Java objects in a size-bounded DiskLruCache kept in the app's data
 * cache directory. Each entry is keyed by the MD5 string of a request URL. A single shared
 * instance opens the cache once. putToDisk replaces an entry and writes it on a background thread
 * through EditRunable, while getFromDisk reads and deserializes it on the calling thread.
 * clearCache deletes everything and reopens the cache, so the same instance stays usable; if
 * opening fails, the cache field stays null and every public method does nothing or returns null.
 */
package com.garrenex.core.util;

import android.content.Context;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DiskCacheUtil {
    private static DiskCacheUtil mInstance;
    private DiskLruCache mDiskLruCache;

    /**
     * The first caller's Context builds the instance; later calls ignore their argument and return
     * the same object.
     */
    public static DiskCacheUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DiskCacheUtil(context);
        }
        return mInstance;
    }

    private DiskCacheUtil(Context mContext) {
        try {
            File cacheDir = new File(FileUtil.getDataCachePath(mContext));
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // Opens with version 18 and one value per entry, capped at 10 * 1024 * 1024 =
            // 10,485,760 bytes; clearCache reopens with the same version and the stored max size
            // so both opens agree.
            mDiskLruCache = DiskLruCache.open(cacheDir, 18, 1, 10 * 1024 * 1024);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将数据写入到缓存中，这里注意使用字节流去保存
     * @param url 请求路径作为缓存建
     * @param value 需要保存的数据
     */
    public void putToDisk(String url, Object value) {
        if (mDiskLruCache == null || url == null) {
            return;
        }
        // getFromDisk applies the same hashing, so an object written here under a URL is found
        // there under that URL.
        String key = MD5.getMD5Str(url);
        try {
            // The old entry is removed first, so until the background write commits, a read for
            // this URL returns null.
            if (mDiskLruCache.get(key) != null) {
                mDiskLruCache.remove(key);
            }
            DiskLruCache.Editor editor = mDiskLruCache.edit(key);

            // Each call creates a new single-thread executor, so writes return at once and are not
            // ordered with each other. The executor is shut down at once: the write still runs, then
            // its thread ends.
            ExecutorService mExecutors = Executors.newSingleThreadExecutor();
            mExecutors.submit(new EditRunable(editor, value));
            mExecutors.shutdown();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes value index 0 of the editor with Java serialization and then commits, so the stored
     * object must be Serializable; otherwise writeObject throws NotSerializableException, an
     * IOException that is logged, and the edit is not committed.
     */
    private class EditRunable implements Runnable {
        private DiskLruCache.Editor mEditor;
        private Object mTarget;

        public EditRunable(DiskLruCache.Editor mEditor, Object mTarget) {
            this.mEditor = mEditor;
            this.mTarget = mTarget;
        }

        private ObjectOutputStream objectOs;

        @Override
        public void run() {
            try {
                OutputStream outputStream = mEditor.newOutputStream(0);
                objectOs = new ObjectOutputStream(outputStream);
                objectOs.writeObject(mTarget);
                objectOs.flush();

                // Commit follows the flush so the serialized bytes reach the entry file before the
                // entry is published.
                mEditor.commit();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (objectOs != null) {
                    try {
                        objectOs.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * 从缓存中读取数据内容，这里使用字节流来读取，读完之后需要转回对象
     *
     * @param url 请求路径，使用md5的名称，得到Snapsh缓存对象，然后得到字节输入流转为对象
     * @return DiskLruCache.Snapshot的输入流转换的对象
     */
    public Object getFromDisk(String url) {
        if (mDiskLruCache == null || url == null) {
            return null;
        }
        String key = MD5.getMD5Str(url);
        try {
            DiskLruCache.Snapshot snapshot = mDiskLruCache.get(key);
            if (snapshot != null) {
                try {
                    // Reads value index 0, the single value putToDisk writes; the finally block
                    // closes the snapshot even after a successful return.
                    InputStream inputStream = snapshot.getInputStream(0);
                    ObjectInputStream objectInput = new ObjectInputStream(inputStream);
                    return objectInput.readObject();
                } finally {
                    snapshot.close();
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 删除缓存文件夹中的所有缓存
     */

    public void clearCache() {
        if (mDiskLruCache != null) {
            try {
                // delete removes the whole directory and closes the cache, which is then reopened
                // empty in the same directory.
                File directory = mDiskLruCache.getDirectory();
                long maxSize = mDiskLruCache.getMaxSize();
                mDiskLruCache.delete();
                mDiskLruCache = null;
                mDiskLruCache = DiskLruCache.open(directory, 18, 1, maxSize);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
