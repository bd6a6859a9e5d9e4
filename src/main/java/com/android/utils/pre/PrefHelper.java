/*
 * Stores and reads three string values in one private SharedPreferences file. Getters return an
 * empty string when a key was never written, and setters write a single key and commit it at once.
 */
package com.android.utils.pre;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefHelper {

    /**
     * Every method opens the same file by name, so all of them share one store.
     */
    public static SharedPreferences getPreference(Context context) {
        return context.getSharedPreferences("sixsix", Context.MODE_PRIVATE);
    }

    public static String getVehicleVin(Context context) {
        // Returns "" until setVehicleVin has stored a value under this key.
        return getPreference(context).getString("large", "");
    }

    public static void setVehicleVin(Context context, String vin) {
        SharedPreferences.Editor preferences = getPreference(context).edit();
        preferences.putString("large", vin);
        // commit writes synchronously on the calling thread; its boolean success result is
        // ignored.
        preferences.commit();
    }

    public static String getVehicleVinTwo(Context context) {
        return getPreference(context).getString("largetwo", "");
    }

    public static void setVehicleVinTwo(Context context, String vinTwo) {
        SharedPreferences.Editor preferences = getPreference(context).edit();
        preferences.putString("largetwo", vinTwo);
        preferences.commit();
    }

    public static String getMyPlan(Context context) {
        return getPreference(context).getString("myplan", "");
    }

    public static void setMyPlan(Context context, String plan) {
        SharedPreferences.Editor preferences = getPreference(context).edit();
        preferences.putString("myplan", plan);
        preferences.commit();
    }

}
