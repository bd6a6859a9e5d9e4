/*
 * Creates empty, mutable HashMaps with String keys and either Object or String values.
 */
package com.tordato.sixsixpunchcard.common;

import java.util.HashMap;

public class MapFactory {

    public static HashMap<String, Object> ofObjectMap() {

        return new HashMap<String, Object>();
    }

    public static HashMap<String, String> ofStringMap() {

        return new HashMap<String, String>();
    }
}
