package com.mivanix;

/**
 * Reply of the bus search: the Data that holds the buses.
 */
public class RootObject {

    private Data data;

    public Data getData() {
        return data;
    }
}
