// Stand-in for citypicker CityConfig: the picker settings (its title), made by Builder.a().
package com.lljjcoder.citywheel;

public class CityConfig {
    public final String title = "选择城市";

    public static class Builder {
        /** Builds the config (build() in the library; the app calls it a()). */
        public CityConfig a() {
            return new CityConfig();
        }
    }
}
