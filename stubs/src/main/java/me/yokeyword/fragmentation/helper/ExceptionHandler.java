// Stand-in for Fragmentation's helper.ExceptionHandler (not served).
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
