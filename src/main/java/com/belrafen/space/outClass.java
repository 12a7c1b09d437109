/*
 * Holds a list of file path strings, which starts empty.
 */
package com.belrafen.space;

import java.util.ArrayList;

public class outClass {
    ArrayList<String> filepath = new ArrayList<>();
}
