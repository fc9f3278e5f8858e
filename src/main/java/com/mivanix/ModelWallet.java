package com.mivanix;

/**
 * The "getinfoResult" object that ResponseWallet wraps. No caller reads a field of it, so it has none.
 */
public class ModelWallet {
}
