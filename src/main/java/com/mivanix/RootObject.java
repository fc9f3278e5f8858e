package com.mivanix;

/**
 * Reply of the bus search: success and the Data that holds the buses.
 */
public class RootObject {

    private boolean success;
    private Data data;

    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }
}
