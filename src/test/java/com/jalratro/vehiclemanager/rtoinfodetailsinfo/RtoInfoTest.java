/*
 * Robolectric tests for the traffic-signal, RTO question and RTO office screens, each of which
 * hides a progress layout when its load finishes. With ads on, the signal and question lists add
 * an ad row at position 4, so five items show as six rows. With ads off, row 4 is the fifth item.
 * The office screen groups offices by state in an expandable list that keeps only one state open.
 * Failing replies must hide the progress layout of each screen, with one toast per screen.
 */
package com.jalratro.vehiclemanager.rtoinfodetailsinfo;

import static com.jalratro.vehiclemanager.TestSupport.row;
import static com.jalratro.vehiclemanager.TestSupport.start;
import static com.jalratro.vehiclemanager.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.jalratro.vehiclemanager.TestSupport;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoofficeinfo.activity.RtoOfficeInfoActivity;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoquestion.activity.RtoQuestionActivity;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtotrafficsignals.activity.RtoTrafficSignalsActivity;
import com.storymaker.rtovehicalinformation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Traffic signals, RTO questions and RTO offices against the stand-in API.
 */
@RunWith(RobolectricTestRunner.class)
public class RtoInfoTest {

    @Before
    public void setUp() {
        TestSupport.startApi();
        // Drains the main looper so each test starts from an empty queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void errorStatusesCloseTheDialogWithAMessage() {
        TestSupport.startFailingApi();
        RtoTrafficSignalsActivity signals = start(RtoTrafficSignalsActivity.class);
        TestSupport.idleUntil(() -> signals.progressLayout.getVisibility() == View.GONE);
        assertEquals("Response Fail !", ShadowToast.getTextOfLatestToast());
        RtoQuestionActivity questions = start(RtoQuestionActivity.class);
        TestSupport.idleUntil(() -> questions.progressLayout.getVisibility() == View.GONE);
        RtoOfficeInfoActivity offices = start(RtoOfficeInfoActivity.class);
        TestSupport.idleUntil(() -> offices.progressLayout.getVisibility() == View.GONE);
        // Three screens, one toast each; a higher count would mean a screen toasted more than
        // once.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void withAdsOffEverySignalAndQuestionIsShown() {
        // The flag is static, so its earlier value is saved here and restored in the finally
        // block.
        boolean ads = MyApplication.adsEnabled;
        MyApplication.adsEnabled = false;
        try {
            RtoTrafficSignalsActivity signals = start(RtoTrafficSignalsActivity.class);
            TestSupport.idleUntil(() -> signals.contentLayout.getVisibility() == View.VISIBLE);
            // With ads off, School Ahead is at row 4; with ads on it moves to row 5.
            assertEquals("School Ahead", text(row(signals.recyclerView, 4), R.id.symbolName));
            RtoQuestionActivity questions = start(RtoQuestionActivity.class);
            TestSupport.idleUntil(() -> questions.contentLayout.getVisibility() == View.VISIBLE);
            assertEquals("Q 5:", text(row(questions.recyclerView, 4), R.id.tv_questionNo));
        } finally {
            MyApplication.adsEnabled = ads;
        }
    }

    @Test
    public void trafficSignalsListWithAdRow() {
        // Built directly with Robolectric and run through setup instead of TestSupport.start.
        RtoTrafficSignalsActivity activity = Robolectric.buildActivity(RtoTrafficSignalsActivity.class).setup().get();
        TestSupport.idleUntil(() -> activity.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.progressLayout.getVisibility());
        // Five signals plus the ad row at position 4: 5 + 1 = 6.
        assertEquals(6, activity.signalsAdapter.getItemCount());
        View third = row(activity.recyclerView, 2);
        assertEquals("Speed Limit 50", text(third, R.id.symbolName));
        assertEquals("Do not exceed 50 km/h.", text(third, R.id.symbolDescription));
        // The ad row is recognised by its ad_view child.
        assertNotNull(row(activity.recyclerView, 4).findViewById(R.id.ad_view));
        assertEquals("School Ahead", text(row(activity.recyclerView, 5), R.id.symbolName));
    }

    @Test
    public void rtoQuestionsListWithAdRow() {
        RtoQuestionActivity activity = Robolectric.buildActivity(RtoQuestionActivity.class).setup().get();
        TestSupport.idleUntil(() -> activity.contentLayout.getVisibility() == View.VISIBLE);
        View first = row(activity.recyclerView, 0);
        assertEquals("Q 1:", text(first, R.id.tv_questionNo));
        assertEquals("What does a red traffic light mean?", text(first, R.id.tv_question));
        // For the first item, the question label and the answer label both carry the number 1.
        assertEquals("A 1:", text(first, R.id.tv_answerNo));
        assertEquals("Stop behind the line.", text(first, R.id.tv_answer));
        assertEquals(6, activity.questionAdapter.getItemCount());
        assertNotNull(row(activity.recyclerView, 4).findViewById(R.id.ad_view));
        // Q 5 is at row 5 because the ad row takes row 4.
        assertEquals("Q 5:", text(row(activity.recyclerView, 5), R.id.tv_questionNo));
    }

    @Test
    public void rtoOfficesOneStateOpenAtATime() {
        RtoOfficeInfoActivity activity = Robolectric.buildActivity(RtoOfficeInfoActivity.class).setup().get();
        TestSupport.idleUntil(() -> activity.officeInfoLayout.getVisibility() == View.VISIBLE);
        ExpandableListAdapter adapter = activity.expandableListView.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        // Group and child views are taken from the adapter directly with no view to reuse, so they
        // are checked without expanding or scrolling the list.
        TextView state = (TextView) adapter.getGroupView(0, false, null, activity.expandableListView);
        assertEquals("Northland", state.getText().toString());
        TextView office = (TextView) adapter.getChildView(0, 1, false, null, activity.expandableListView);
        // A child row shows one office as a single comma-separated string.
        assertEquals("XX02 RTO Hillview, 2 Hill Road, Hillview, 0100000102", office.getText().toString());

        activity.expandableListView.expandGroup(0);
        activity.expandableListView.expandGroup(1);
        // Expanding group 1 collapsed group 0, so only the most recently expanded state stays
        // open.
        assertFalse(activity.expandableListView.isGroupExpanded(0));
        assertTrue(activity.expandableListView.isGroupExpanded(1));
    }
}
