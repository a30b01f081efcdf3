package com.jalratro.vehiclemanager.activity;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Headers of the owner and licence look-ups: the app's package name, version name and the
 * reversed device id.
 */
public class RequestHelper {

    public static Map<String, String> getRequestHeaders(Context context, String reversedAndroidId) throws PackageManager.NameNotFoundException {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-App-Package", context.getPackageName());
        headers.put("X-App-Version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        headers.put("X-Device-Id", reversedAndroidId);
        return headers;
    }
}
