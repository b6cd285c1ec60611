/*
 * Handles the string reply to a query sent by SendQueryTask. An empty body or a network error
 * shows "query not submitted". Any other body except "0" confirms success and opens list_of_query
 * with the task's user and organization ids. A body of exactly "0" shows no message and does not
 * navigate.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.widget.Toast;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import okhttp3.Response;

class QuerySubmitCallback implements OkHttpResponseAndStringRequestListener
{
    final SendQueryTask owner;

    QuerySubmitCallback(SendQueryTask owner) {
        this.owner = owner;
    }

    @Override
    public void onError(ANError anError) {
        Toast.makeText(owner.context, "query not submitted", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onResponse(Response response, String body) {
        // Both the body and the raw OkHttp response are written to standard output.
        System.out.println("inside android networking , response in send query" + body);
        System.out.println("inside android networking , response in send query 1" + response);

        if (!body.isEmpty()) {
            if (!body.equals("0")) {
                Toast.makeText(owner.context, "Your Query has been submitted successfully!", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(owner.context, list_of_query.class);
                intent.putExtra("user_id", owner.userId);
                intent.putExtra("organization_id",owner.organizationId);
                owner.context.startActivity(intent);
            }
        } else {
            Toast.makeText(owner.context, "query not submitted", Toast.LENGTH_LONG).show();
        }


    }
}
