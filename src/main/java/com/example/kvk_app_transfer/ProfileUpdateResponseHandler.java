/*
 * Fills the change_kvk_improved screen's current state, district and kvk name views from a JSON
 * object reply, or shows an "Error" toast when the request fails.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONException;
import org.json.JSONObject;

class ProfileUpdateResponseHandler implements JSONObjectRequestListener {
	final change_kvk_improved changeKvk;

	ProfileUpdateResponseHandler(change_kvk_improved change_kvk_improved) {
		this.changeKvk = change_kvk_improved;
	}

	//errors while connecting to the server
	@Override
	public void onError(ANError error) {
		Toast.makeText(changeKvk, "Error",Toast.LENGTH_LONG).show();
	}

	//if response is there
	@Override
	public void onResponse(JSONObject result) {
		try {
			// getString throws JSONException for a missing key, and all three keys are read before
			// any view is set, so a missing key leaves all three views unchanged.
			String state = result.getString("state");
			String district = result.getString("district");
			String kvk_name = result.getString("kvk_name");
			changeKvk.existStateValue.setText(state);
			changeKvk.existDistrictValue.setText(district);
			changeKvk.existKvkValue.setText(kvk_name);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
