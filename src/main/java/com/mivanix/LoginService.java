package com.mivanix;

/**
 * The app's Retrofit calls. Paths are relative to the client's base URL; an @Url path that starts
 * with '/' is taken from the host's root.
 */
public interface LoginService {

    // Electricity bills

    // Bus tickets

    // Shop
}
