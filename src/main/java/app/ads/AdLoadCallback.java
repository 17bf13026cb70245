/*
 * The result of an ad load: onSuccess when an ad is ready, and onFailed otherwise, including when
 * no id is set.
 */
package app.ads;

public interface AdLoadCallback {
    void onSuccess();

    void onFailed();
}
