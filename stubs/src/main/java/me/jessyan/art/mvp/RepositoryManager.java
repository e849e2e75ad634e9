// Stand-in for MVPArt's RepositoryManager (not served): makes and caches the Retrofit services and the repositories.
package me.jessyan.art.mvp;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    /**
     * These are plain maps that never evict, whereas MVPArt keeps services and repositories in
     * caches built by its Cache.Factory.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Map<Class<?>, Object> repositories = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public synchronized <T> T createRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) services.put(service, instance = retrofit.create(service));
        return (T) instance;
    }

    @Override
    public synchronized <T> T createRepository(Class<T> repository) {
        Object instance = repositories.get(repository);
        if (instance == null) {
            try {
                instance = repository.getConstructor(IRepositoryManager.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Unable to create " + repository, e);
            }
            repositories.put(repository, instance);
        }
        return (T) instance;
    }
}
