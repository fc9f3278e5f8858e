package com.mivanix;

/**
 * The grid adapters make one for each cell and use it no further.
 */
public class GridItem {
}
