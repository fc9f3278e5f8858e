package com.mivanix;

import okhttp3.Credentials;

/**
 * Adds a Basic Authorization header, built from the user and password, to every request.
 */
public class BasicAuthInterceptor extends AuthenticationInterceptor {

    public BasicAuthInterceptor(String user, String password) {
        super(Credentials.basic(user, password));
    }
}
