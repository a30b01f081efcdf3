package com.jalratro.vehiclemanager.rtoinfodetailsinfo.rtoquestion.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One class for the RTO questions response (data) and for one question with its answer.
 */
public class RtoQuestion {
    @SerializedName("id")
    public String id;
    @SerializedName("question")
    public String question;
    @SerializedName("answer")
    public String answer;
    @SerializedName("data")
    public ArrayList<RtoQuestion> data;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public ArrayList<RtoQuestion> getData() {
        return data;
    }
}
