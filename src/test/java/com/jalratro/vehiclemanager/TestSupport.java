package com.jalratro.vehiclemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalratro.vehiclemanager.standin.StandInApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Shared test set-up: the stand-in API server, waiting on the main looper, starting screens and reading rows.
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

    /** Starts the stand-in and points api.host below it, where every request answers HTTP 404. */
    public static void startFailingApi() {
        startApi();
        System.setProperty("api.host", apiHost + "/missing");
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

    /** Starts the activity with String extras given as key, value pairs. */
    public static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity started next, which must be of the expected class. */
    public static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until the dialog closes, then checks and clears the toast it left. */
    public static void closesWith(ProgressDialog dialog, String message) {
        idleUntil(() -> !dialog.isShowing());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    /** The holder of the row at position, after a layout pass of the list. */
    public static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position);
    }

    public static View row(RecyclerView list, int position) {
        return holder(list, position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
