// Stand-in for MVPArt's IRepositoryManager (not served).
package me.jessyan.art.mvp;

public interface IRepositoryManager {
    /** The repository of that class, made once with this manager. */
    <T> T createRepository(Class<T> repository);
}
