// Stand-in for Fragmentation's helper.ExceptionHandler (minified i.c.a.j.a_2; not served).
package i.c.a.j;

public interface a_2 {
    void onException(Exception e);
}
