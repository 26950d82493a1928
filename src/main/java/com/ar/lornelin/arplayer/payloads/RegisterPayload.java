package com.ar.lornelin.arplayer.payloads;

import com.ar.lornelin.arplayer.model.User;

/**
 * Body of a user registration.
 */
public class RegisterPayload {

    private final User user;

    public RegisterPayload(User user) {
        this.user = user;
    }
}
