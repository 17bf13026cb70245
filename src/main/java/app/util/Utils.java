/*
 * Hashes a file through FileHashing and turns any Exception from it into null.
 */
package app.util;

import java.io.File;

import util.FileHashing;

/**
 * File helpers for downloaded databases.
 */
public final class Utils {
    private Utils() {
    }

    /** The MD5 of the file as 32 lowercase hex digits, or null when it cannot be read. */
    public static String getFileMD5(File file) {
        // Only Exception is caught; Errors such as OutOfMemoryError still propagate.
        try {
            return FileHashing.checksum(file);
        } catch (Exception e) {
            return null;
        }
    }
}
