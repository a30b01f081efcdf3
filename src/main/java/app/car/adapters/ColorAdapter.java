/*
 * Shows a car's paint options in a horizontal list, each with a name and one or two colour
 * swatches. The background name is read either as one hex colour without the leading '#' or as two
 * hex colours joined by '/'. Because holders are reused across both kinds, the bind step resizes
 * the swatches and shows or hides them to fit each case.
 */
package app.car.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalratro.vehiclemanager.car.model.CarDetailsRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<CarDetailsRoot.Details.Color> colors;

    public ColorAdapter(Context context, ArrayList<CarDetailsRoot.Details.Color> colorList) {
        this.context=context;
        this.colors=colorList;
    }


    public class ColorViewHolder extends RecyclerView.ViewHolder {

        public TextView colorName;
        public ImageView colorSwatch;
        public ImageView smallColorSwatch;

        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);

            colorName=itemView.findViewById(R.id.colorName);
            colorSwatch=itemView.findViewById(R.id.bgColor);
            smallColorSwatch=itemView.findViewById(R.id.iv_smallbgcolor);
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only builds ColorViewHolder.
        ColorViewHolder viewHolder= (ColorViewHolder) holder;

        CarDetailsRoot.Details.Color color= colors.get(position);
        viewHolder.colorName.setText(color.getColorName());


        // Two-tone case. For example, "FFFFFF/000000" gives a white large swatch and a black small
        // swatch. Color.parseColor throws IllegalArgumentException on text that is not a valid
        // colour.
        if (color.getBackgroundName().contains("/")){


            viewHolder.colorSwatch.setVisibility(View.VISIBLE);
            viewHolder.smallColorSwatch.setVisibility(View.VISIBLE);
            // A holder last bound to a single colour gets back the size of the small swatch.
            viewHolder.colorSwatch.getLayoutParams().height=viewHolder.smallColorSwatch.getLayoutParams().height;
            viewHolder.colorSwatch.getLayoutParams().width=viewHolder.smallColorSwatch.getLayoutParams().width;

            final  String[] colorExp = color.getBackgroundName().split("/");

            String color1 = colorExp[0].trim();
            viewHolder.colorSwatch.setBackgroundColor(Color.parseColor("#" + color1));

            String color2 = colorExp[1].trim();
            viewHolder.smallColorSwatch.setBackgroundColor(Color.parseColor("#" + color2));

        }else {
            // Single-colour case. The small swatch is hidden, so a holder last used for a two-tone
            // colour loses it. The large swatch is set to 60 by 60, in pixels, since layout params
            // are in pixels.
            viewHolder.colorSwatch.setVisibility(View.VISIBLE);
            viewHolder.smallColorSwatch.setVisibility(View.GONE);

            viewHolder.colorSwatch.getLayoutParams().height=60;
            viewHolder.colorSwatch.getLayoutParams().width=60;

            // For example, "FF0000" becomes "#FF0000", which is pure red.
            viewHolder.colorSwatch.setBackgroundColor(Color.parseColor("#" + color.getBackgroundName()) );

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_color,parent,false);

        return new ColorViewHolder(itemView);
    }
}
