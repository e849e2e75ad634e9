// Stand-in for MVPArt's RepositoryManager (not served): makes and caches the Retrofit services and the repositories.
package i.b.a.e;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public class g_2 implements d_2 {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Map<Class<?>, Object> repositories = new HashMap<>();

    public g_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** The Retrofit service of that interface. */
    public synchronized <T> T b(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) services.put(service, instance = retrofit.create(service));
        return (T) instance;
    }

    @Override
    public synchronized <T> T obtainRepository(Class<T> repository) {
        Object instance = repositories.get(repository);
        if (instance == null) {
            try {
                instance = repository.getConstructor(d_2.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Unable to create " + repository, e);
            }
            repositories.put(repository, instance);
        }
        return (T) instance;
    }
}
