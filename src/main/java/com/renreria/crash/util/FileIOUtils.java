/*
 * Reads and writes whole UTF-8 text files in the app's files directory, with the file named by a
 * FileIODriver. Failures are logged under Logger.TAG rather than thrown. One shared instance is
 * returned by getInstance.
 */
package com.renreria.crash.util;

import android.content.Context;
import android.util.Log;

import com.renreria.crash.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileIOUtils {

    private static final FileIOUtils instance = new FileIOUtils();

    public static FileIOUtils getInstance() {
        return instance;
    }

    /**
     * Reads the file from the app's files dir; null when it is absent or unreadable.
     */
    public String read(Context context, FileIODriver fileIODriver) {
        File file = new File(context.getFilesDir(), fileIODriver.getFileName());
        // A directory at that path also returns null, not only a missing file.
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding happens only after every byte is collected, so a multi-byte character split
            // across two 4096-byte reads still decodes correctly.
            return out.toString("utf-8");
        } catch (Exception e) {
            Log.e(Logger.TAG, "read " + file, e);
            return null;
        }
    }

    public void write(Context context, FileIODriver fileIODriver, String content) {
        File file = new File(context.getFilesDir(), fileIODriver.getFileName());
        // FileOutputStream truncates an existing file, so each write replaces the whole content.
        // On failure, including a null content, the error is only logged.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("utf-8"));
        } catch (Exception e) {
            Log.e(Logger.TAG, "write " + file, e);
        }
    }
}
