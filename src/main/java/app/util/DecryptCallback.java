/*
 * Receives the decrypted text from DecryptTask, or null when decryption fails.
 */
package app.util;

public interface DecryptCallback {
    void onDecrypted(String string);
}
