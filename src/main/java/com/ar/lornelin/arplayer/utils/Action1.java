/*
 * Single-argument callback that takes one value of type T and returns nothing.
 */
package com.ar.lornelin.arplayer.utils;

public interface Action1<T> {
    void call(T param);
}
