package com.ar.lornelin.arplayer.services.v3;

/**
 * Product services of the v3 web API. The app creates and provides it but calls none of them.
 */
public interface ProductServices {
}
