/*
 * Holds crash-report settings as an immutable value: every field is set once in the constructor
 * and nothing is computed.
 */
package n6;

import g0.SessionLimits;

/**
 * The crash-report settings: when they expire, the session limits, the feature switches and the
 * on-demand upload rate and back-off.
 */
public final class CrashReportSettings {
    public final long expiresAtMillis;
    public final SessionLimits session;
    public final FeatureFlags features;
    /**
     * The rate, the back-off base and the step duration are stored as given; this class checks no
     * range or sign.
     */
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public CrashReportSettings(long expiresAtMillis, SessionLimits session, FeatureFlags features, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.session = session;
        this.features = features;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
