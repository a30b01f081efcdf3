package com.jalratro.vehiclemanager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalratro.vehiclemanager.standin.StandInApiServer;

import java.util.function.BooleanSupplier;

/**
 * Shared test set-up: the stand-in API server and waiting on the main looper.
 */
public class TestSupport {
    private static String apiHost;

    /**
     * Starts the stand-in server once per class loader, points api.host at it and makes Retrofit
     * deliver callbacks on the main looper.
     */
    public static synchronized void startApi() {
        if (apiHost == null) {
            useAndroidRetrofitPlatform();
            apiHost = StandInApiServer.start();
        }
        System.setProperty("api.host", apiHost);
    }

    /**
     * Retrofit picks its Platform once per class loader from java.vm.name; only "Dalvik" gives the
     * Android one, whose callback executor posts to the main looper. OkHttp's Platform is set up
     * first with the real value.
     */
    private static void useAndroidRetrofitPlatform() {
        okhttp3.internal.platform.Platform.get();
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }

    /**
     * Runs main-looper tasks until cond holds; fails after 10 s.
     */
    public static void idleUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
