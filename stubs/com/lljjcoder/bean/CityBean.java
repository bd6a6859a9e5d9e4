// Stand-in for citypicker CityBean: a named city.
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    /** The name (getName() in the library; the app calls it b()). */
    public String b() {
        return name;
    }
}
