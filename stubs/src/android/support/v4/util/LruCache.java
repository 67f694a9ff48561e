// Stand-in for the support library's LruCache (com.android.support:support-v4, not served here), which the
// job queue library (com.birbit android-priority-jobqueue) caches its queries in: the platform's LruCache.
package android.support.v4.util;

/**
 * Subclasses the platform LruCache. The support library's LruCache is its own class, not a
 * subclass.
 */
public class LruCache<K, V> extends android.util.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
