/*
 * Single-method callback that receives the Tab object the user chose.
 */
package app.message;

/**
 * Hears the tab the user chose.
 */
public interface TabSelectedListener {
    void onTabSelected(Tab tab);
}
