/*
 * Lists the colours a bike comes in, each row with a name and one or two filled swatches.
 * onBindViewHolder reads the colour's background string as hex without a leading '#'. A string
 * without a slash fills a single swatch, and a string with a slash fills the main swatch plus a
 * smaller second one. Swatch size is changed through layout params on each bind, so every branch
 * has to set the size again for holders that are reused.
 */
package app.bike.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalratro.vehiclemanager.bike.model.BikeDetailsRoot;
import com.storymaker.rtovehicalinformation.R;

import java.util.ArrayList;

/**
 * The adapter has no type parameter, so the holder is cast. onCreateViewHolder only creates
 * ColorViewHolder, so the cast holds.
 */
public class BikeColorAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<BikeDetailsRoot.Details.Color> colors;


    public BikeColorAdapter(Context context, ArrayList<BikeDetailsRoot.Details.Color> colors) {
        this.context = context;
        this.colors = colors;
    }


    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;

        BikeDetailsRoot.Details.Color color = colors.get(position);

        colorViewHolder.colorName.setText(color.getColorName());

        // "AAAAAA/BBBBBB" holds two colours: the main one and a small second swatch
        if (color.getBackgroundName().contains("/")) {

            colorViewHolder.bgColor.setVisibility(View.VISIBLE);
            colorViewHolder.smallBgColor.setVisibility(View.VISIBLE);
            // A holder reused from a single-colour row gets back the layout's 30dp swatch size
            colorViewHolder.bgColor.getLayoutParams().height = colorViewHolder.smallBgColor.getLayoutParams().height;
            colorViewHolder.bgColor.getLayoutParams().width = colorViewHolder.smallBgColor.getLayoutParams().width;

            // Only the parts at index 0 and 1 are read. A value such as "FF0000/" splits into a
            // single part, and reading index 1 then throws.
            String[] backgroundColors = color.getBackgroundName().split("/");

            String bgColorCode1 = backgroundColors[0].trim();
            // Color.parseColor throws IllegalArgumentException for text that is not a valid colour
            // once '#' is added. For example, "FF0000" becomes "#FF0000", which parses to red.
            colorViewHolder.bgColor.setBackgroundColor(Color.parseColor("#" + bgColorCode1));

            String bgColorCode2 = backgroundColors[1].trim();
            colorViewHolder.smallBgColor.setBackgroundColor(Color.parseColor("#" + bgColorCode2));

        } else {

            colorViewHolder.bgColor.setVisibility(View.VISIBLE);
            colorViewHolder.smallBgColor.setVisibility(View.GONE);

            // Layout-param sizes are in pixels, so 60 here is 60 px on every screen density.
            colorViewHolder.bgColor.getLayoutParams().height = 60;
            colorViewHolder.bgColor.getLayoutParams().width = 60;

            colorViewHolder.bgColor.setBackgroundColor(Color.parseColor("#"+color.getBackgroundName()));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_color, parent, false);
        return new ColorViewHolder(v);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {

        public TextView colorName;
        public ImageView smallBgColor;
        public ImageView bgColor;

        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);

            colorName = itemView.findViewById(R.id.colorName);
            bgColor = itemView.findViewById(R.id.bgColor);
            smallBgColor = itemView.findViewById(R.id.iv_smallbgcolor);
        }
    }
}
