/*
 * Contract for content entries: each one supplies an identifier, which may be null.
 */
package com.ar.lornelin.deeplink;

public interface ContentEntry {

    String getIdentifier();
}
