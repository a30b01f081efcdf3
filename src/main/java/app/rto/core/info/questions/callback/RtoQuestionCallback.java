/*
 * Handles the RTO question reply. On success it swaps the progress layout for the content layout
 * and pads the question list when ads are on. It then shows the list through a new
 * RtoQuestionsAdapter in a vertical list. A failure or non-success reply hides the progress
 * layout, logs the message and shows a toast.
 */
package app.rto.core.info.questions.callback;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoquestion.activity.RtoQuestionActivity;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoquestion.model.RtoQuestion;

import java.util.ArrayList;

import app.rto.questions.RtoQuestionsAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Fills the RTO question screen from the Retrofit response, as TrafficSignalsCallback does for the
 * signals.
 */
public class RtoQuestionCallback implements Callback<RtoQuestion> {

    public final RtoQuestionActivity activity;

    public RtoQuestionCallback(RtoQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RtoQuestion> call, Response<RtoQuestion> response) {
        if (response.isSuccessful()) {
            activity.progressLayout.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.VISIBLE);

            ArrayList<RtoQuestion> questions = response.body().getData();

            // The adapter shows an ad row at each nonzero multiple of 4, so a copy of the question
            // at that index sits under it.
            if (MyApplication.adsEnabled) {
                // The size is read on each pass and grows at every insert. With questions 0..9,
                // i=4 copies question 4, giving 0,1,2,3,4,4,5 and so on. At i=8 question 7 now
                // sits there and is copied, and once the size reaches 12 the loop stops at i=12.
                // The ad rows at 4 and 8 each cover one copy, so every question shows once.
                for (int i = 0; i < questions.size(); ++i) {
                    if (i != 0 && i % 4 == 0) {
                        questions.add(i, questions.get(i));
                    }
                }
            }
            activity.questionAdapter = new RtoQuestionsAdapter(activity, questions);
            activity.recyclerView.setAdapter(activity.questionAdapter);
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        } else {
            // Non-success replies reuse the failure path, so the progress layout is hidden either
            // way.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<RtoQuestion> call, Throwable t) {
        Log.e("TAG", "Rto Question onFailure" + t.getMessage());
        activity.progressLayout.setVisibility(View.GONE);
        // Only the progress layout is hidden; contentLayout is not made visible here.
        Toast.makeText(activity, "Response Fail !", Toast.LENGTH_SHORT).show();
    }
}
