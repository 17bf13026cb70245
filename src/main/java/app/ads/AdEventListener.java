/*
 * The two outcomes an interstitial display reports to its caller: onDone after the ad closes,
 * onFailed when it cannot be shown.
 */
package app.ads;

public interface AdEventListener {
    void onDone();

    void onFailed();
}
