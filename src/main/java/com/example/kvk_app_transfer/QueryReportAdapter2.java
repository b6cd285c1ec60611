/*
 * RecyclerView adapter for a query report table. Each row shows a name with total, answered and
 * unanswered query counts, and row i reads index i of parallel string lists. The unanswered value
 * is worked out during binding from the total and answered strings.
 */
package com.example.kvk_app_transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class QueryReportAdapter2 extends RecyclerView.Adapter<QueryReportAdapter2.QueryReportViewHolder> {

    ArrayList<String> ids;
    ArrayList<String> names;
    ArrayList<String> categories;
    ArrayList<String> totalQueries;
    ArrayList<String> answeredQueries;
    ArrayList<Integer> unansweredCounts;


    public QueryReportAdapter2(ArrayList<String> ids, ArrayList<String> names, ArrayList<String> categories, ArrayList<String> totalQueries, ArrayList<String> answeredQueries) {
        this.ids = ids;
        this.names = names;
        this.categories = categories;
        this.totalQueries = totalQueries;
        this.answeredQueries = answeredQueries;
        unansweredCounts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The row count comes from totalQueries, so names and answeredQueries must be at least as
        // long.
        return totalQueries.size();
    }

    @Override
    public void onBindViewHolder(QueryReportViewHolder holder, int position) {

        holder.atariName.setText(names.get(position));

        holder.totalQuery.setText(totalQueries.get(position));
        holder.answeredQuery.setText(answeredQueries.get(position));

        // unanswered = total - answered, computed for every row
        try {
            // The whole list is rebuilt on every bind, so binding one row costs work in proportion
            // to the number of rows.
            unansweredCounts.clear();
            for(int j=0; j<totalQueries.size();j++) {

                // Parsing every row means one non-numeric entry anywhere blanks the unanswered
                // cell of every row bound, not just its own.
                unansweredCounts.add(Integer.parseInt(totalQueries.get(j)) - Integer.parseInt(answeredQueries.get(j)));

            }
            // Each count is total minus answered, e.g. "12" and "5" give 7; a count that is not an
            // integer leaves the unanswered count blank.
            holder.unansweredQuery.setText(String.valueOf(unansweredCounts.get(position)));
        } catch (NumberFormatException e) {
            holder.unansweredQuery.setText("");
        }
    }

    @Override
    public QueryReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.query_report_ddg_layout, parent, false);
        return new QueryReportViewHolder(view);
    }

    public class QueryReportViewHolder extends RecyclerView.ViewHolder {

        public TextView atariName, totalQuery, answeredQuery, unansweredQuery;

        public QueryReportViewHolder(View view) {
            super(view);

            atariName = (TextView) view.findViewById(R.id.atari_name);
            totalQuery = (TextView) view.findViewById(R.id.total_query);
            answeredQuery = (TextView) view.findViewById(R.id.answered_query);
            unansweredQuery = (TextView) view.findViewById(R.id.unanswered_query);
        }
    }
}
