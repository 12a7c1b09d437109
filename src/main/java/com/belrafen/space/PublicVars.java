/*
 * Declares an empty public class with no fields or methods.
 */
package com.belrafen.space;

public class PublicVars {
}
