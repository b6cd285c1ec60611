/*
 * Receives a JSON array of admin profile records, copies them into fields and lists of the owning
 * Admin_profile screen, then binds the address list to that screen's spinner. Both callbacks first
 * dismiss the screen's progress dialog, so it closes whether the request succeeds or fails.
 * atariAddresses and userIds are cleared and given a placeholder at index 0, so record i lands at
 * index i + 1 in both.
 */
package com.example.kvk_app_transfer;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.icar.iasri.kvkapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdminProfileResponseHandler implements JSONArrayRequestListener {
	final Admin_profile adminProfile;

	AdminProfileResponseHandler(Admin_profile admin_profile) {

		this.adminProfile = admin_profile;
	}

	//getting error
	@Override
	public void onError(ANError error) {
		adminProfile.progressDialog.dismiss();
		Toast.makeText(adminProfile, "Server error", Toast.LENGTH_LONG).show();
	}

	//geting success from server
	@Override
	public void onResponse(JSONArray result) {
		adminProfile.progressDialog.dismiss();
		try {
			adminProfile.atariAddresses.clear();
			adminProfile.userIds.clear();

			// The "Select" entry with an empty user id keeps the addresses and user ids aligned by
			// index, and selection is reset to empty.
			adminProfile.atariAddresses.add("Select");
			adminProfile.userIds.add("");
			adminProfile.selection="";

			for (int i = 0; i < result.length(); i++) {

				// The same Admin_profile fields are overwritten for each record, so after the loop
				// they hold the last record's values.
				adminProfile.contact = new ContactInfo();

				try {

					JSONObject jsonObject = (JSONObject) result.get(i);

					// optString returns an empty string for a missing key, so a record lacking a
					// field is still added rather than skipped.
					adminProfile.recordId = jsonObject.optString("id");
					adminProfile.userId = jsonObject.optString("user_id");
					adminProfile.atariAddress = jsonObject.optString("atari_address");
					adminProfile.organisationId = jsonObject.optString("organisation_id");
					adminProfile.contactNumber = jsonObject.optString("contactNumber");

					adminProfile.contact.setContactNumber(adminProfile.contactNumber);

					adminProfile.atariAddresses.add(adminProfile.atariAddress);
					adminProfile.userIds.add(adminProfile.userId);
					adminProfile.organisationIds.add(adminProfile.organisationId);

					// Inserts at i + 1 to line up with the placeholder row in the other lists;
					// this needs contactNumbers to already hold at least i + 1 entries.
					adminProfile.contactNumbers.add(i + 1, adminProfile.contact.getContactNumber());

				} catch (JSONException e) {
					e.printStackTrace();
				} catch (ArrayIndexOutOfBoundsException ex) {
					ex.getMessage();
				}
			}

			if (adminProfile.atariAddresses.size() != 0) {

				adminProfile.addressAdapter = new ArrayAdapter<>(adminProfile, android.R.layout.simple_list_item_1, adminProfile.atariAddresses);
				adminProfile.addressSpinner.setAdapter(adminProfile.addressAdapter);
				// Spinner rows use the platform simple_list_item_1 layout, while drop-down rows
				// use spinner_item.
				adminProfile.addressAdapter.setDropDownViewResource(R.layout.spinner_item);
				adminProfile.addressSpinner.setAdapter(adminProfile.addressAdapter);
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}
}
