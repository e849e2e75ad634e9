// Stand-in for MVPArt's IRepositoryManager (not served).
package i.b.a.e;

public interface d_2 {
    /** The repository of that class, made once with this manager. */
    <T> T obtainRepository(Class<T> repository);
}
