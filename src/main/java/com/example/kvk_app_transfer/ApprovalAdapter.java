/*
 * Shows one list row per entry from eight parallel string lists, all read at the same position,
 * and gives each row three buttons whose listeners receive this adapter and that row's position.
 * updateStatus posts a user id and a status as a JSON body and passes the reply to a
 * SpecialistStatusListener built with this adapter. The row count comes from the names list alone,
 * so every other list must be at least as long, or binding a row throws an index error.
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

public class ApprovalAdapter extends BaseAdapter {
    Context context;
    /**
     * Parallel lists: index i in all eight describes the same row. The constructor keeps the
     * caller's list objects rather than copies, so the caller's later edits show up when rows are
     * redrawn.
     */
    ArrayList<String> names,years,subjects,states,districts,ids,statuses,dates;
    /**
     * Static, so it is shared by all instances and replaced each time an adapter is constructed.
     */
    public static LayoutInflater inflater=null;
    public ApprovalAdapter(Context logs, ArrayList<String> name, ArrayList<String> year, ArrayList<String> story, ArrayList<String> state, ArrayList<String> district, ArrayList<String> id, ArrayList<String> sta, ArrayList<String> date) {
        context=logs;
        names=name;
        years=year;
        subjects=story;
        districts=district;
        states=state;
        ids=id;
        statuses=sta;
        dates=date;
        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the row's data; callers that need the entry must index
        // the lists themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi;
        // A new row is inflated on each call without reusing convertView, so the listeners set
        // below always belong to a view showing this position.
        vi = inflater.inflate(R.layout.custom_layout_sms, null);
        TextView year=(TextView)vi.findViewById(R.id.text2);
        TextView name=(TextView)vi.findViewById(R.id.text4);
        TextView subject=(TextView)vi.findViewById(R.id.subject_value);
        TextView district=(TextView)vi.findViewById(R.id.text6);
        TextView state=(TextView)vi.findViewById(R.id.text8);
        TextView status=(TextView)vi.findViewById(R.id.text10);
        TextView date=(TextView)vi.findViewById(R.id.text12);
        Button button1=(Button)vi.findViewById(R.id.button1);
        Button button2=(Button)vi.findViewById(R.id.button2);
        Button button3=(Button)vi.findViewById(R.id.button3);

        // Example: a year value of "2" is shown as "2 Year".
        year.setText(years.get(position)+" Year");
        name.setText(names.get(position));
        district.setText(districts.get(position));
        state.setText(states.get(position));
        status.setText(statuses.get(position));
        date.setText(dates.get(position));
        subject.setText(subjects.get(position));

        // Each listener keeps this adapter and the final position, so a click acts on the row it
        // was bound to.
        button1.setOnClickListener(new ApproveClickListener(this,position));
        button2.setOnClickListener(new DisapproveClickListener(this,position));
        button3.setOnClickListener(new LeftoverClickListener(this,position));

        return vi;
    }


    /**
     * The request runs asynchronously and this method returns at once; the reply is handled only
     * in SpecialistStatusListener.
     */
    public void updateStatus(String status, String id)
    {

        JSONObject post_dict=new JSONObject();
        // If a put fails, the exception is swallowed and the request is still sent with whatever
        // keys were already added.
        try {
            post_dict.put("userid", id);
            post_dict.put("status",status);
        } catch (JSONException e) {

        }
        ANRequest.PostRequestBuilder requestBuilder=AndroidNetworking.post("https://portal.example/android/Api/KMSN/UpdateUserDetails");
        requestBuilder.addJSONObjectBody(post_dict);
        requestBuilder.build().getAsJSONObject(new SpecialistStatusListener(this));
    }
}
