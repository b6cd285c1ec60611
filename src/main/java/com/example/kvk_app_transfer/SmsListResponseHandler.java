/*
 * Refills the Details_sms screen's subject lists from a JSON array, keeping a "Select sms" entry
 * with an empty code at index 0 so record i sits at index i + 1. smsAdapter is notified once right
 * after the lists are cleared and again after the loop.
 */
package com.example.kvk_app_transfer;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads SMS subjects into two index-aligned lists, names and codes, that back smsAdapter.
 */
class SmsListResponseHandler implements JSONArrayRequestListener {
	final Details_sms detailsSms;

	SmsListResponseHandler(Details_sms details_sms) {
		this.detailsSms = details_sms;
	}

	//errors when connet to server
	@Override
	public void onError(ANError error) {

		Toast.makeText(detailsSms, "Error in getting list of sms .", Toast.LENGTH_LONG).show();
	}

	//if there is not error
	@Override
	public void onResponse(JSONArray result) {
		this.detailsSms.smsNames.clear();
		this.detailsSms.smsCodes.clear();
		// Notifying right after clearing stops the adapter from showing rows whose data is gone.
		detailsSms.smsAdapter.notifyDataSetChanged();
		detailsSms.smsNames.add(0, "Select sms");
		detailsSms.smsCodes.add(0, "");

		try {
			int outerLoopCounter = 0;
			while (outerLoopCounter < result.length()) {
				JSONObject jsonObj = (JSONObject) result.get(outerLoopCounter);
				// optString yields an empty string for a missing key, so a record lacking a field
				// still gets a row.
				String subjectCode = jsonObj.optString("subject_code");
				String subjectName = jsonObj.optString("subject_name");
				detailsSms.smsNames.add(outerLoopCounter + 1, subjectName);
				detailsSms.smsCodes.add(outerLoopCounter + 1, subjectCode);
				outerLoopCounter++;
			}
			detailsSms.smsAdapter.notifyDataSetChanged();
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

}
