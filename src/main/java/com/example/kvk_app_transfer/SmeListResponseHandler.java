/*
 * Turns a JSON array of specialist records into eight parallel string lists and passes them to a
 * new ApprovalAdapter on the List_sms screen's smsList. Index i in every list comes from record i,
 * so the lists stay aligned. An empty array instead replaces the container's contents with a
 * centred "NO REQUEST FOUND" message, and a network error shows a toast.
 */
package com.example.kvk_app_transfer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SmeListResponseHandler  implements JSONArrayRequestListener
{
	final List_sms listSms;

	SmeListResponseHandler(List_sms list_sms) {
		this.listSms=list_sms;
	}

	//errors when connet to server
	@Override
	public void onError(ANError error) {
		Toast.makeText(listSms, "Error in  getting  data ,list of subject matter specialist.", Toast.LENGTH_LONG).show();

	}

	//if there is not error
	@Override
	public void onResponse(JSONArray result) {
		// Each list is filled from one key: questions from qualification, answers from experience,
		// image from sms, and tv1 to tv5 from status, discipline, userid, username and firstname,
		// in the order they are passed to ApprovalAdapter.
		ArrayList<String> questions = new ArrayList<>();
		ArrayList<String> answers = new ArrayList<>();
		ArrayList<String> image = new ArrayList<>();
		ArrayList<String> tv1 = new ArrayList<>();
		ArrayList<String> tv2 = new ArrayList<>();
		ArrayList<String> tv3 = new ArrayList<>();
		ArrayList<String> tv4 = new ArrayList<>();
		ArrayList<String> tv5 = new ArrayList<>();
		try {
			for (int i = 0; i < result.length(); i++) {
				JSONObject obj = result.getJSONObject(i);
				// getString throws on a missing key and jumps to the catch below, so one
				// incomplete record means no adapter is set and no message is shown.
				String qualification = obj.getString("qualification");
				String experience = obj.getString("experience");
				String sms = obj.getString("sms");
				String status = obj.getString("status");
				String discipline = obj.getString("discipline");
				String userId = obj.getString("userid");
				String username = obj.getString("username");
				String firstName = obj.getString("firstname");

				questions.add(qualification);
				answers.add(experience);
				image.add(sms);
				tv1.add(status);
				tv2.add(discipline);
				tv3.add(userId);
				tv4.add(username);
				tv5.add(firstName);
			}

			// With zero records the loop above did nothing, and this branch shows the message
			// instead of setting an adapter.
			if (result.length() == 0) {
				LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				TextView tv = new TextView(listSms);
				tv.setText("NO REQUEST FOUND");
				tv.setTextSize(20);
				tv.setLayoutParams(p);
				tv.setGravity(Gravity.CENTER);
				// Clearing the container first leaves the message as its only child.
				listSms.container.removeAllViews();
				listSms.container.addView(tv);
			} else {
				listSms.smsList.setAdapter(new ApprovalAdapter(listSms, questions, answers, image, tv1, tv2, tv3, tv4, tv5));
			}
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
