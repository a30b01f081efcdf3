/*
 * Shows rows built from two parallel string arrays, names and numbers, matched by index. Each
 * holder forwards a tap on its row to the caller's CelebrityItemClickListener. It passes the
 * tapped view and the row's current position, and the listener maps that position back to data.
 */
package celebrity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.storymaker.rtovehicalinformation.R;

public class CelebrityAdapter extends RecyclerView.Adapter {
    /**
     * Its length sets the row count, so names must be at least as long or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    public String[] numbers;
    public String [] names;
    public LayoutInflater inflater;
    public CelebrityItemClickListener listener;

    public CelebrityAdapter(Context context, String[] numbers, String[] names, CelebrityItemClickListener listener) {
        this.numbers = numbers;
        this.names = names;
        this.listener = listener;
        // The inflater is taken once from the constructor's context rather than from each parent.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CelebrityViewHolder(inflater.inflate(R.layout.layout_celebrity, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CelebrityViewHolder viewHolder = (CelebrityViewHolder) holder;
        viewHolder.nameView.setText(names[position]);
        viewHolder.numberView.setText(numbers[position]);
    }

    @Override
    public int getItemCount() {
        return numbers.length;
    }

    /**
     * Receives the adapter position, which each listener in the listener package uses as an index
     * into its own Utils array.
     */
    public interface CelebrityItemClickListener{
        void onCelebrityClick(View v, int position);
    }

    public class CelebrityViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemClickListener {
        public TextView nameView, numberView;

        public CelebrityViewHolder(View itemView) {
            super(itemView);
            ImageView iconImage = itemView.findViewById(R.id.celeb_icon);
            nameView = itemView.findViewById(R.id.celebName);
            numberView = itemView.findViewById(R.id.celebNumber);
            LinearLayout itemLayout = itemView.findViewById(R.id.trendingi_item_layout);

            // One handler per holder, set at creation; what getAdapterPosition() returns is passed as the position
            // when the tap happens, not when the holder is built.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() returns RecyclerView.NO_POSITION, which is -1, when the
                    // holder has no current position, and that value is passed on unchanged.
                    listener.onCelebrityClick(view, getAdapterPosition());

                }
            });

        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    }
}
