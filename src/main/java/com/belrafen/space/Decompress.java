/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package com.belrafen.space;

public interface Decompress {
}
