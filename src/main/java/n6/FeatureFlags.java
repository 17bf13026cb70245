/*
 * Holds two read-only switches fixed at construction; both fields are final, so a FeatureFlags
 * value never changes once built.
 */
package n6;

/**
 * The crash-report feature switches of the settings: whether reports and ANRs are collected.
 */
public final class FeatureFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;

    public FeatureFlags(boolean collectReports, boolean collectAnrs) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
