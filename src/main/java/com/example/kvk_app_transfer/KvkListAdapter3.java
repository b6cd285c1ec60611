/*
 * RecyclerView adapter that lists KVKs with a serial number, a name and total, answered and
 * unanswered query counts. Row i reads index i of four parallel string lists. Unanswered counts
 * are derived while binding rather than passed in.
 */
package com.example.kvk_app_transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class KvkListAdapter3 extends RecyclerView.Adapter<KvkListAdapter3.KvkViewHolder> {

    ArrayList<String> ids;
    ArrayList<String> names;
    ArrayList<String> totalQueries;
    ArrayList<String> answeredQueries;
    /**
     * Scratch list rebuilt on every bind from the total and answered lists.
     */
    ArrayList<Integer> unansweredCounts;

    public KvkListAdapter3(ArrayList<String> ids, ArrayList<String> names, ArrayList<String> totalQueries, ArrayList<String> answeredQueries) {

        this.ids = ids;
        this.names = names;
        this.totalQueries = totalQueries;
        this.answeredQueries = answeredQueries;
        unansweredCounts = new ArrayList<>();
    }



    @Override
    public int getItemCount() {
        // The row count comes from ids, so names, totalQueries and answeredQueries must each be at
        // least as long.
        return ids.size();
    }

    @Override
    public void onBindViewHolder(KvkViewHolder holder, int position) {

        holder.kvkName.setText(names.get(position));

        holder.totalQuery.setText(totalQueries.get(position));
        holder.answeredQuery.setText(answeredQueries.get(position));

        try {
            // Each bind recomputes the whole list, so the work per bound row grows with the list
            // size. For example, totals ["10","4"] and answered ["3","4"] give [7,0], so row 0
            // shows 7.
            unansweredCounts.clear();
            for(int j=0; j<totalQueries.size();j++) {

                unansweredCounts.add(Integer.parseInt(totalQueries.get(j)) - Integer.parseInt(answeredQueries.get(j)));
            }

            holder.unansweredQuery.setText(String.valueOf(unansweredCounts.get(position)));

        }catch (IndexOutOfBoundsException e){
            // An index error here leaves the unanswered cell showing whatever text the recycled
            // view held before.
            e.getMessage();
        }





        // Serial numbers are one-based: position 0 shows "1".
        holder.kvkNumber.setText(String.valueOf(position + 1));
    }

    @Override
    public KvkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ddgatarikvk, parent, false);
        return new KvkViewHolder(itemView);
    }

    public class KvkViewHolder extends RecyclerView.ViewHolder {

        public TextView kvkName, kvkNumber, totalQuery, answeredQuery, unansweredQuery;

        public KvkViewHolder(View view) {
            super(view);

            kvkName = (TextView) view.findViewById(R.id.kvk_name);
            kvkNumber = (TextView) view.findViewById(R.id.kvk_number);
            totalQuery = (TextView) view.findViewById(R.id.total_query);
            answeredQuery = (TextView) view.findViewById(R.id.answered_query);
            unansweredQuery = (TextView) view.findViewById(R.id.unanswered_query);
        }
    }
}
