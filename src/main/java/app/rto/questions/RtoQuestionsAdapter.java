/*
 * Binds the list of RTO questions to a RecyclerView, mixing question rows and native ad rows.
 * getItemViewType picks the row kind from the position and the global ads switch.
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills a question row from the
 * list or hands the shared loaded ads to an ad row.
 */
package app.rto.questions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalratro.vehiclemanager.myApp.MyApplication;
import com.jalratro.vehiclemanager.nativeAds.NativeAdsManager;
import com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoquestion.model.RtoQuestion;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * Shows the question list with, when ads are enabled, a small native ad row at every nonzero
 * position divisible by 4. The item count is the list size, so an ad row takes the place of the
 * question at that index.
 */
public class RtoQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the two view-type codes; getItemViewType returns one, and onCreateViewHolder and
     * onBindViewHolder branch on it.
     */
    private final int TYPE_NORMAL = 0;
    private final int TYPE_AD = 1;

    /**
     * Held by reference and indexed by adapter position on each bind; changes to it only show once
     * the adapter is notified.
     */
    public ArrayList<RtoQuestion> questions;

    public RtoQuestionsAdapter(Context context, ArrayList<RtoQuestion> questions) {
        this.questions = questions;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is excluded so the list never opens with an ad. With ads enabled, positions 4,
        // 8, 12 and so on return TYPE_AD.
        if (MyApplication.adsEnabled && position != 0 && (position % 4 == 0)) {
            return TYPE_AD;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any code other than TYPE_NORMAL gets the small native ad layout.
        if (viewType == TYPE_NORMAL) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rto_questions, parent, false);
            viewHolder = new QuestionViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_native_ads_small, parent, false);
            viewHolder = new QuestionsAdViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position with the same rule that chose the holder, so
        // the cast in each branch matches the holder created for that row.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case TYPE_NORMAL:
                QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
                viewHolder.questionText.setText(questions.get(position).getQuestion());
                viewHolder.answerText.setText(questions.get(position).getAnswer());
                // The labels use the question's own id, not the row position, e.g. id 7 gives "Q
                // 7:" and "A 7:".
                viewHolder.questionNumberText.setText(new StringBuilder("Q ").append(questions.get(position).getId()).append(":").toString());
                viewHolder.answerNumberText.setText(new StringBuilder("A ").append(questions.get(position).getId()).append(":").toString());
                break;
            case TYPE_AD:
                QuestionsAdViewHolder adViewHolder = (QuestionsAdViewHolder) holder;
                // Every loaded ad is passed in turn to this row's view; when no ad has loaded, the
                // loop does nothing and the row keeps its inflated layout.
                for (int i = 0; i < MyApplication.nativeAds.size(); ++i) {
                    NativeAd nativeAd = MyApplication.nativeAds.get(i);
                    NativeAdsManager.populateUnifiedNativeAdViewSmall(nativeAd, adViewHolder.adView);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With ads on and 9 questions, rows 4 and 8 are ads and the other seven rows are bound
        // from the list at the same index.
        return questions.size();
    }

    /**
     * Holds the four text views of a question row, looked up once when the row view is created.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {

        public TextView questionText, answerText, questionNumberText, answerNumberText;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.tv_question);
            answerText = itemView.findViewById(R.id.tv_answer);
            questionNumberText = itemView.findViewById(R.id.tv_questionNo);
            answerNumberText = itemView.findViewById(R.id.tv_answerNo);
        }
    }

    /**
     * Wraps the small native ad layout; the constructor tells the NativeAdView which child shows
     * each ad asset, so a populated ad lands in the right views.
     */
    public class QuestionsAdViewHolder extends RecyclerView.ViewHolder {

        public NativeAdView adView;

        public QuestionsAdViewHolder(@NonNull View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.ad_view);

            adView.setMediaView(adView.findViewById(R.id.ad_media));

            // Register the view used for each individual asset.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        }
    }
}
