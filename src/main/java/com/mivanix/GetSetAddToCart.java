package com.mivanix;

/**
 * The {"Response": ...} answer of the shop's addToCart and cartCount calls: the same one-string
 * answer InsertintorecentviewResult reads.
 */
class GetSetAddToCart extends InsertintorecentviewResult {
}
