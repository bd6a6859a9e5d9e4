// Stand-in for citypicker ProvinceBean: a named province.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    /** The name (getName() in the library; the app calls it b()). */
    public String b() {
        return name;
    }
}
