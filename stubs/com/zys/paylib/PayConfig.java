// Stand-in for the zys pay library settings (billing: nothing is paid, test mode or not).
package com.zys.paylib;

public class PayConfig {
    public static void setTestMode(boolean test) {
    }
}
