/*
 * RecyclerView adapter that shows one row per KVK: name, total, answered, a computed unanswered
 * count and a row number starting at 1. The four string lists are held by reference, so the owning
 * screen can refill them and then notify the adapter. The item count follows kvkIds alone, so the
 * other lists need at least as many entries.
 */
package com.example.kvk_app_transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class QueryReportAdapter extends RecyclerView.Adapter<QueryReportAdapter.QueryViewHolder>{
    ArrayList<String> kvkIds, totalQueries, answeredQueries, kvkNames;
    public class QueryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, totalView, answeredView, unansweredView, numberView;

        public QueryViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.kvk_name);
            numberView = (TextView) view.findViewById(R.id.kvk_number);
            totalView = (TextView) view.findViewById(R.id.total_query);
            answeredView = (TextView) view.findViewById(R.id.answered_query);
            unansweredView = (TextView) view.findViewById(R.id.unanswered_query);
        }
    }

    public QueryReportAdapter(ArrayList<String> kvkIds, ArrayList<String> kvkNames,ArrayList<String> totalQueries,ArrayList<String> answeredQueries){
        this.kvkIds =kvkIds;
        this.kvkNames = kvkNames;
        this.totalQueries=totalQueries;
        this.answeredQueries = answeredQueries;
    }
    @Override
    public QueryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.query_report_atari_layout, parent, false);

        return new QueryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(QueryViewHolder holder, int position) {
        // Every bind recomputes the unanswered counts for all rows and then uses only the one at
        // this position.
        ArrayList<Integer> unansweredQueries =new ArrayList<Integer>();
        holder.nameView .setText(this.kvkNames.get(position));
        holder.totalView.setText(this.totalQueries.get(position));

        holder.answeredView.setText(this.answeredQueries.get(position));
        try {
            for (int i = 0; i < this.totalQueries.size(); i++) {
                // Example: total 12 and answered 5 give 7. Both values must parse as integers, or
                // parseInt throws NumberFormatException, which is not caught here. A shorter
                // answeredQueries throws IndexOutOfBoundsException, which stops the loop but keeps
                // the counts already computed.
                unansweredQueries.add((Integer.parseInt(totalQueries.get(i)) - Integer.parseInt(answeredQueries.get(i))));

            }
        }catch (IndexOutOfBoundsException exe)
        {
            exe.getMessage();
        }
        // If the loop stopped before reaching this position, this get throws for the row.
        holder.unansweredView.setText(String.valueOf(unansweredQueries.get(position)));
        // Positions start at 0, so the first row shows 1.
        holder.numberView.setText(String.valueOf(position + 1));

    }

    @Override
    public int getItemCount() {
        return kvkIds.size();
    }
}
