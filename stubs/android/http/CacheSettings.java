// Stand-in for Fast Android Networking (com.androidnetworking), which no registry serves here:
// the cache settings given to a download, under the name the splash screen uses.
package http;

/** Cache settings for a request: {@code noStore} forbids storing the response. */
public class CacheSettings {
    public boolean noStore;
}
