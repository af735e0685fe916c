/*
 * Callback that hands a single item of type T to its handler.
 */
package com.obrazo.obrazo.callback;

public interface ClickCallback<T> {

    void onItemClick(T item);

}
