/*
 * Routes taps on the profile screen's menu list to other screens by row position, 0 to 8, passing
 * ids held on the profile activity such as organizationId, userId and districtCode as extras. Each
 * position is tested by its own if and only one can match, so a tap starts at most one screen, and
 * positions outside 0 to 8 do nothing. Rows 7 and 8 both open the shared web view screen with an
 * "address" extra.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class ProfileMenuClickListener implements AdapterView.OnItemClickListener {
    final profile activity;
    ProfileMenuClickListener(profile activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //for change KVK
        if(position==0) {
            Intent i1 = new Intent(activity, show_select_kvk.class);
            activity.startActivity(i1);
        }

        //for facility
        if(position == 1){
            Intent i1=new Intent(activity,list_of_facility.class);
            // The organization id travels under the key "kvk_code" here and for the farmer
            // package, upcoming and past events rows, but as "organization_id" for the query list.
            i1.putExtra("kvk_code", activity.organizationId);
            activity.startActivity(i1);
        }

        //for farmer package
        if(position == 2){
            Intent intent = new Intent(activity, farmer_package_new.class);
            intent.putExtra("kvk_code", activity.organizationId);
            intent.putExtra("user_id",activity.userId);
            activity.startActivity(intent);
        }

        //for list of query for kvk
        if(position == 3){
            Intent i3=new Intent(activity,list_of_query.class);
            i3.putExtra("user_id", activity.userId);
            i3.putExtra("organization_id",activity.organizationId);
            activity.startActivity(i3);
        }

        //for upcoming_events
        if(position==4){
            Intent i7=new Intent(activity,upcoming_events.class);
            i7.putExtra("kvk_code", activity.organizationId);
            activity.startActivity(i7);
        }

        //for past_events
        if(position==5){
            Intent i8=new Intent(activity,past_events.class);
            i8.putExtra("kvk_code", activity.organizationId);
            i8.putExtra("user_id", activity.userId);
            i8.putExtra("district_code",activity.districtCode);
            activity.startActivity(i8);
        }

              /*
                Meteorological advisory
              */
        if(position==6){
            // Unlike most other rows, the advisory screen is started with no extras.
            Intent amsIntent = new Intent(activity,agro_meterological_advisory.class);
            activity.startActivity(amsIntent);
        }

              /*
                Market Price
              */
        if(position==7){
            // If either market id is empty no screen opens and only a toast appears, because the
            // price page address needs both ids as query parameters.
            if(activity.stateMarketId.equals("") || activity.districtMarketId.equals("")){
                Toast.makeText(activity,"Market Price is not available for this KVK", Toast.LENGTH_LONG).show();
            }
            else{
                Intent webViewIntent = new Intent(activity,Web_view.class);
                // The state id fills the state1 parameter and the district id fills district1.
                String url="http://agmarknet.gov.in/priceAndArrivals/MarketwiseSpecificCommodity4.aspx?state1="+activity.stateMarketId+"&district1="+activity.districtMarketId;
                webViewIntent.putExtra("address",url);
                activity.startActivity(webViewIntent);
            }

        }
              /*
                KVK website
              */
        if(position==8){
            Intent i2=new Intent(activity,Web_view.class);
            String url="https://kvk.icar.gov.in";
            i2.putExtra("address",url);
            activity.startActivity(i2);
        }

    }
}
