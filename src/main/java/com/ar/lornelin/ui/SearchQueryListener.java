/*
 * Callback interface that hands a listener a search string, or tells it to clear.
 */
package com.ar.lornelin.ui;

public interface SearchQueryListener {
    void search(String value);
    void clear();
}
