/*
 * Handles the village list request for kka_activity10, dismissing the progress dialog first in
 * both outcomes. An error shows a toast. A response is split into five string lists, one per JSON
 * field, which a VillageListAdapter on the activity's list view receives together.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ListLoadCallback implements JSONArrayRequestListener
{
    final kka_activity10 activity;

    ListLoadCallback(kka_activity10 kka_activity)
    {
        activity = kka_activity;
    }

    @Override
    public void onError(ANError apierror)
    {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray jsonarray)
    {
        System.out.println((new StringBuilder()).append("response").append(jsonarray).toString());
        activity.progressDialog.dismiss();
        ArrayList<String> arraylist;
        ArrayList<String> arraylist1;
        ArrayList<String> arraylist2;
        ArrayList<String> arraylist3;
        ArrayList<String> arraylist4;
        try
        {
            // The lists stay index-aligned, so entry i in each comes from row i and one village
            // can be read across all five.
            arraylist = new ArrayList<String>();
            arraylist1 = new ArrayList<String>();
            arraylist2 = new ArrayList<String>();
            arraylist3 = new ArrayList<String>();
            arraylist4 = new ArrayList<String>();
            for(int i = 0; i < jsonarray.length(); i++)
            {
                JSONObject jsonobject = (JSONObject)jsonarray.get(i);
                // getString throws when a field is missing, unlike optString, so one incomplete
                // row stops the parse for the whole array.
                arraylist.add(jsonobject.getString("FMDBovineVaccination"));
                arraylist1.add(jsonobject.getString("VaccinationofsheepAndgoatforEradicationofPPR"));
                arraylist2.add(jsonobject.getString("ArtificialInsemination"));
                arraylist3.add(jsonobject.getString("villageid"));
                arraylist4.add(jsonobject.getString("villagename"));
            }

        }
        catch(JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            // Returning here leaves the list view's current adapter in place, so a malformed
            // response changes nothing on screen apart from the dismissed dialog.
            return;
        }
        activity.listView.setAdapter(new VillageListAdapter(activity, arraylist, arraylist1, arraylist2, arraylist3, arraylist4));

    }

}
