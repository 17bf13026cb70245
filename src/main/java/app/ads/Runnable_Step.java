/*
 * A single step in a chain of work that takes no arguments and returns no result. SdkInitTask and
 * DelegatingTask implement it.
 */
package app.ads;

public interface Runnable_Step {
    void run();
}
