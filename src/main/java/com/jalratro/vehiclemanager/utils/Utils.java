package com.jalratro.vehiclemanager.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Shared helpers: network state and the device id.
 */
public class Utils {

    /**
     * True when the active network is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // Celebrity vehicle lists (CelebrityListActivity): registration numbers and made-up names,
    // entry i of a name array beside entry i of its number array
    public static String[] actorsnum = {"XX01CE0001", "XX01CE0002"};
    public static String[] actorsname = {"Actor One", "Actor Two"};
    public static String[] actressesnum = {"XX01CE0003", "XX01CE0004"};
    public static String[] actressesname = {"Actress One", "Actress Two"};
    public static String[] dancersnum = {"XX01CE0005", "XX01CE0006"};
    public static String[] dancersname = {"Dancer One", "Dancer Two"};
    public static String[] mrperfectsnum = {"XX01CE0007", "XX01CE0008"};
    public static String[] mrperfectsname = {"Mr Perfect One", "Mr Perfect Two"};
    public static String[] politiciansnum = {"XX01CE0009", "XX01CE0010"};
    public static String[] politiciansname = {"Politician One", "Politician Two"};
    public static String[] singersnum = {"XX01CE0011", "XX01CE0012"};
    public static String[] singersname = {"Singer One", "Singer Two"};
    public static String[] sportspersonsnum = {"XX01CE0013", "XX01CE0014"};
    public static String[] sportspersonsname = {"Sports Person One", "Sports Person Two"};
}
