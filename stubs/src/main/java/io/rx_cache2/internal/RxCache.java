// Stand-in for RxCache (not served): the app configures its builder and uses no cache.
package g.a.a;

public class a_2 {
    public static class b_2 {
        public boolean useExpiredDataIfLoaderNotAvailable;

        public b_2 a(boolean useExpiredData) {
            useExpiredDataIfLoaderNotAvailable = useExpiredData;
            return this;
        }
    }
}
