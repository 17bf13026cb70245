/*
 * Streams a file through MD5 in 8 KiB chunks, so memory use stays fixed for any file size, and
 * formats the 16-byte digest as hex.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File checksum used by the native-library integrity check: the MD5 of the file's bytes as 32
 * lowercase hex digits (leading zeros kept), the form the build writes into R.raw.check_sum.
 */
public final class FileHashing {

    private FileHashing() {
    }

    public static String checksum(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Rewrapped so that callers handle a single checked type, IOException, both for a
            // missing algorithm and for a read failure.
            throw new IOException(e);
        }
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder sb = new StringBuilder(32);
        for (byte b : digest.digest()) {
            // Masking turns the signed byte into a value from 0 to 255 before formatting: -1 gives
            // "ff", and 10 gives "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
