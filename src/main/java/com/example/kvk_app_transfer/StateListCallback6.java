/*
 * Refills the state picker of the change screen when the state list arrives. On success it
 * rebuilds the parallel name and code lists and refreshes the adapter; on error it shows the
 * localized message at index 7.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*listener to be activated
* when the state list is downloaded*/
class StateListCallback6 implements JSONArrayRequestListener {
    final change_kvk_improved changeKvk;

    StateListCallback6(change_kvk_improved changeKvk1) {
        changeKvk = changeKvk1;
    }

    @Override
    public void onError(ANError error) {

        Toast.makeText(changeKvk, changeKvk.localizedStrings[7], Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(JSONArray response) {
        //get the new state list
        System.out.println("response state :" + response);
        try {

            changeKvk.stateNames.clear();
            changeKvk.stateCodes.clear();


            // The placeholder takes position 0 with an empty code, so server rows are shifted by
            // one. For a response of two states, both lists end with three entries and spinner
            // position 2 maps to the second state's code.
            changeKvk.stateNames.add(0, "select state");
            changeKvk.stateCodes.add(0, "");


            System.out.println("point 26:");
            int length = response.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonobject = (JSONObject) response.get(i);


                changeKvk.stateNames.add((i + 1), jsonobject.optString("EnglishName"));
                changeKvk.stateCodes.add((i + 1), jsonobject.optString("Code"));


            }


            changeKvk.stateAdapter.notifyDataSetChanged();//notify of the addition to the adapter

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
