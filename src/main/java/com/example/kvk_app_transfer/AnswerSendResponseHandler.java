/*
 * Handles the server reply to a submitted answer: a body equal to "true" in any letter case shows
 * a success toast and opens kvk_head_new, while any other body or a network error shows a retry
 * toast. The activity comes from the SubmitSolutionClickListener that created this handler.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.widget.Toast;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import okhttp3.Response;

class AnswerSendResponseHandler implements OkHttpResponseAndStringRequestListener {
	final SubmitSolutionClickListener owner;

	AnswerSendResponseHandler(SubmitSolutionClickListener owner) {
		this.owner = owner;
	}

	//getting errors when connecting to the server
	@Override
	public void onError(ANError error) {
		Toast.makeText(owner.activity, "answer is not sended, please try again ",Toast.LENGTH_LONG).show();
	}

	//response from the server
	@Override
	public void onResponse(Response rsp, String res) {
		if (res.toLowerCase().equals("true")) {
			Toast.makeText(owner.activity, "answer is sended.", Toast.LENGTH_LONG).show();
			Intent i= new Intent(owner.activity,kvk_head_new.class);
			owner.activity.startActivity(i);
		} else {
			Toast.makeText(owner.activity,"answer is not sended, please try again ",Toast.LENGTH_LONG).show();
		}
	}
}
