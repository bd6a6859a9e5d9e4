// Stand-in for citypicker DistrictBean: a named district.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    /** The name (getName() in the library; the app calls it b()). */
    public String b() {
        return name;
    }
}
