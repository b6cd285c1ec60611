/*
 * List adapter that renders one row per query from parallel string lists and lets each row forward
 * its query to the server. getView binds the name, date, status and remarks at the row's position
 * and gives the send button an ItemClickListener2 for that position. forwardQuery builds a JSON
 * body from a user id and a query id, posts it asynchronously and hands the reply to
 * QueryForwardCallback. The row count comes from queryIds, so every other list must be at least as
 * long.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ForwardQueryAdapter extends BaseAdapter {
    Context context;
    String header;
    ArrayList<String> queryIds;
    ArrayList<String> names;
    ArrayList<String> dates;
    ArrayList<String> statuses;
    ArrayList<String> remarks;
    /**
     * Static, so it is shared by every instance and replaced by each constructor call; getView
     * uses whichever inflater was set last.
     */
    public static LayoutInflater inflater;

    public ForwardQueryAdapter(final Context context, final String header, final ArrayList<String> queryIds, final ArrayList<String> names, final ArrayList<String> dates, final ArrayList<String> statuses, final ArrayList<String> remarks) {
        this.context = context;
        this.header = header;
        this.queryIds = queryIds;
        this.names = names;
        this.dates = dates;
        this.statuses = statuses;
        this.remarks = remarks;
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    /**
     * s becomes user_id and s2 becomes query_id; for example forwardQuery("12", "345") posts a
     * body with user_id "12" and query_id "345".
     */
    public void forwardQuery(final String s, final String s2) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", s);
            jsonObject.put("query_id", s2);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        final ANRequest.PostRequestBuilder b = AndroidNetworking.post("https://portal.example/android/Api/KMSN/forward_query");
        b.addJSONObjectBody(jsonObject);
        // getAsJSONObject queues the request and returns at once; the outcome arrives later in
        // QueryForwardCallback, which receives this adapter.
        b.build().getAsJSONObject(new QueryForwardCallback(this));
    }

    @Override
    public int getCount() {
        // For a position n below this count, names, dates, statuses and remarks must each hold an
        // element n, or getView throws IndexOutOfBoundsException.
        return this.queryIds.size();
    }

    @Override
    public Object getItem(final int n) {
        return this.queryIds.get(n);
    }

    @Override
    public long getItemId(final int n) {
        return n;
    }

    @Override
    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the recycled view argument is ignored, so no
        // state carries over between positions.
        final View inflate = ForwardQueryAdapter.inflater.inflate(R.layout.custom_layout_forward, null);
        final TextView textView = (TextView) inflate.findViewById(R.id.text2);
        final TextView textView2 = (TextView) inflate.findViewById(R.id.text4);
        final TextView textView3 = (TextView) inflate.findViewById(R.id.text6);
        final TextView textView4 = (TextView) inflate.findViewById(R.id.text8);
        final Button button = (Button) inflate.findViewById(R.id.send);
        textView.setText(this.names.get(n));
        textView2.setText(this.dates.get(n));
        textView3.setText(this.statuses.get(n));
        textView4.setText(this.remarks.get(n));
        // Each row gets its own listener bound to n, which is how a button press knows which query
        // it belongs to.
        button.setOnClickListener(new ItemClickListener2(this, n));
        return inflate;
    }
}
