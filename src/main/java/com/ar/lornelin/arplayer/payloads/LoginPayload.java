/*
 * Immutable JSON body that Gson serializes as username and password keys from its two final
 * fields.
 */
package com.ar.lornelin.arplayer.payloads;

/**
 * Body of a user login.
 */
public class LoginPayload {

    private final String username;
    private final String password;

    public LoginPayload(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
