/*
 * Handles the category list response for BikeCategoryActivity. On success it closes the dialog and
 * adds extra entries when ads are enabled. It then shows the list vertically. Error statuses and
 * failures close the dialog and show a toast.
 */
package app.bike.list;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.bike.adapter.BikeCategoryAdapter;
import com.jalratro.vehiclemanager.bike.activity.BikeCategoryActivity;
import com.jalratro.vehiclemanager.bike.model.BikeBrandCategory;
import com.jalratro.vehiclemanager.myApp.MyApplication;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BikeCategoryCallback implements Callback<BikeBrandCategory>
{

    public final BikeCategoryActivity activity;

    public BikeCategoryCallback(BikeCategoryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BikeBrandCategory> call, Response<BikeBrandCategory> response) {
        if (response.isSuccessful())
        {
            activity.progressDialog.dismiss();
            ArrayList<BikeBrandCategory> items = response.body().getData();

            if (MyApplication.adsEnabled)
            {
                // size() is read again on every pass, so each insertion at index i shifts later
                // items right and lengthens the loop. Example with 10 items: at i=4 the list grows
                // to 11, at i=8 it grows to 12, and at i=12 the loop ends, giving two added
                // entries. Each added entry is the element that getData() returns at that index.
                for (int i = 0; i < items.size(); i++)
                {
                    if (i != 0 && i % 4 == 0)
                    {
                        items.add(i, response.body().getData().get(i));
                        Log.e("TAG", "Ad Position" + i);
                    }
                }
            }

            activity.adapter = new BikeCategoryAdapter(activity.activity, items);
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity.activity));
            activity.recyclerView.setAdapter(activity.adapter);
        }
        else
        {
            // Error statuses share the failure path, so the dialog never stays open after a server
            // error.
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<BikeBrandCategory> call, Throwable t)
    {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Response Fail!", Toast.LENGTH_SHORT).show();
    }
}
