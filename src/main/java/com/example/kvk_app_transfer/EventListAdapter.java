/*
 * Adapter that renders each event as one inflated row of 27 text fields plus a disclaimer, reading
 * each column from its own parallel list at the row's position. The caller passes every list to
 * the constructor, and eventIdList sets both the row count and the item value. getView builds a
 * new row on each call, turns several columns into float text, hides one field, and shows the
 * disclaimer only on the first row.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

/**
 * The lists are parallel: index i in every list describes the same event, so all of them must be
 * at least as long as eventIdList.
 */
public class EventListAdapter extends BaseAdapter {
    /**
     * Static, so every adapter instance shares one inflater, and each constructor call replaces it
     * with one from the newest context.
     */
    public static LayoutInflater inflater;
    Context con;
    /**
     * This list alone decides the row count and the value returned by getItem.
     */
    ArrayList<String> eventIdList;
    ArrayList<String> names;
    ArrayList<String> des;
    ArrayList<String> ei_Type;
    ArrayList<String> topicArtsciCrop;
    ArrayList<String> contact;
    ArrayList<String> expectNumPart;
    ArrayList<String> expectNumPart_f;
    ArrayList<String> expectNumPart_m;
    ArrayList<String> beni_Farmer;
    ArrayList<String> addressConducted;
    ArrayList<String> budgetExApproved;
    ArrayList<String> budgetExReleased;
    ArrayList<String> startDate;
    ArrayList<String> endDate;
    ArrayList<String> status;
    ArrayList<String> currentStatus;
    ArrayList<String> statusLastUpdate;
    ArrayList<String> statusLastModifiedBy;
    ArrayList<String> statusLastModifiedIp;
    ArrayList<String> address1;
    ArrayList<String> address2;
    ArrayList<String> village_block;
    ArrayList<String> designation;
    ArrayList<String> email;
    ArrayList<String> mobile;
    /**
     * Keeps the caller's lists themselves, not copies, so later changes the caller makes to them
     * are seen by later getView calls.
     */
    public EventListAdapter(Context c, ArrayList<String> eventIdList, ArrayList<String> names, ArrayList<String> des, ArrayList<String> ei_Type, ArrayList<String> topicArtsciCrop, ArrayList<String> contact, ArrayList<String> expectNumPart, ArrayList<String> expectNumPart_f, ArrayList<String> expectNumPart_m, ArrayList<String> beni_Farmer, ArrayList<String> addressConducted, ArrayList<String> budgetExApproved, ArrayList<String> budgetExReleased, ArrayList<String> startDate, ArrayList<String> endDate, ArrayList<String> status, ArrayList<String> currentStatus, ArrayList<String> statusLastUpdate, ArrayList<String> statusLastModifiedBy, ArrayList<String> statusLastModifiedIp, ArrayList<String> address1, ArrayList<String> address2, ArrayList<String> village_block, ArrayList<String> designation, ArrayList<String> email, ArrayList<String> mobile) {
        this.con = c;
        this.eventIdList = eventIdList;
        this.names = names;
        this.des = des;
        this.ei_Type = ei_Type;
        this.topicArtsciCrop = topicArtsciCrop;
        this.contact = contact;
        this.expectNumPart = expectNumPart;
        this.expectNumPart_f = expectNumPart_f;
        this.expectNumPart_m = expectNumPart_m;
        this.beni_Farmer = beni_Farmer;
        this.addressConducted = addressConducted;
        this.budgetExApproved = budgetExApproved;
        this.budgetExReleased = budgetExReleased;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
        this.currentStatus = currentStatus;
        this.statusLastUpdate = statusLastUpdate;
        this.statusLastModifiedBy = statusLastModifiedBy;
        this.statusLastModifiedIp = statusLastModifiedIp;
        this.address1 = address1;
        this.address2 = address2;
        this.village_block = village_block;
        this.designation = designation;
        this.email = email;
        this.mobile = mobile;
        inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public int getCount() {
        // A shorter parallel list makes getView throw IndexOutOfBoundsException for the rows past
        // its end, because only this size is checked.
        return eventIdList.size();
    }
    public Object getItem(int i) {
        // Returns only the event id string, not the other columns of the row.
        return eventIdList.get(i);
    }
    public long getItemId(int i) {
        // The position doubles as the row id, so ids are not stable if the lists are reordered.
        return i;
    }
    /**
     * Ignores the recycled view and inflates a fresh row every time, then fills each text view
     * from the lists at index i.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        View rowView;
        rowView = inflater.inflate(R.layout.kka_custom_layout15, null);
        TextView tv1 = (TextView) rowView.findViewById(R.id.text1);
        TextView tv2 = (TextView) rowView.findViewById(R.id.text2);
        TextView tv3 = (TextView) rowView.findViewById(R.id.text3);
        TextView tv4 = (TextView) rowView.findViewById(R.id.text4);
        TextView tv5 = (TextView) rowView.findViewById(R.id.text5);
        TextView tv6 = (TextView) rowView.findViewById(R.id.text6);
        TextView tv7 = (TextView) rowView.findViewById(R.id.text7);
        TextView tv8 = (TextView) rowView.findViewById(R.id.text8);
        TextView tv9 = (TextView) rowView.findViewById(R.id.text9);
        TextView tv10 = (TextView) rowView.findViewById(R.id.text10);
        TextView tv11 = (TextView) rowView.findViewById(R.id.text11);
        TextView tv12 = (TextView) rowView.findViewById(R.id.text12);
        TextView tv13 = (TextView) rowView.findViewById(R.id.text13);
        TextView tv14 = (TextView) rowView.findViewById(R.id.text14);
        TextView tv15 = (TextView) rowView.findViewById(R.id.text15);
        TextView tv16 = (TextView) rowView.findViewById(R.id.text16);
        TextView tv17 = (TextView) rowView.findViewById(R.id.text17);
        TextView tv18 = (TextView) rowView.findViewById(R.id.text18);
        TextView tv19= (TextView) rowView.findViewById(R.id.text19);
        TextView tv20 = (TextView) rowView.findViewById(R.id.text20);
        TextView tv21 = (TextView) rowView.findViewById(R.id.text21);
        TextView tv22 = (TextView) rowView.findViewById(R.id.text22);
        TextView tv23 = (TextView) rowView.findViewById(R.id.text23);
        TextView tv24 = (TextView) rowView.findViewById(R.id.text24);
        TextView tv25 = (TextView) rowView.findViewById(R.id.text25);
        TextView tv26 = (TextView) rowView.findViewById(R.id.text26);
        TextView tv27 = (TextView) rowView.findViewById(R.id.text27);
        TextView tvdisc = (TextView) rowView.findViewById(R.id.disclaimer);
        // Hidden first and made visible only for position 0, so the disclaimer appears on the
        // first row alone.
        tvdisc.setVisibility(View.GONE);
        if(i==0){
            tvdisc.setVisibility(View.VISIBLE);

        }

        tv1.setText(names.get(i));
        tv2.setText(des.get(i));
        // Parsing and re-printing as a float changes the text: "5" shows as "5.0". A non-numeric
        // value throws NumberFormatException, and a null one throws NullPointerException.
        tv3.setText(String.valueOf(Float.valueOf(ei_Type.get(i))));
        tv4.setText(topicArtsciCrop.get(i));
        tv5.setText(contact.get(i));
        tv6.setText(String.valueOf(Float.valueOf(expectNumPart.get(i))));
        tv7.setText(expectNumPart_f.get(i));
        tv8.setText(expectNumPart_m.get(i));
        tv9.setText(String.valueOf(Float.valueOf(beni_Farmer.get(i))));
        tv10.setText(addressConducted.get(i));
        tv11.setText(budgetExApproved.get(i));
        tv12.setText(String.valueOf(Float.valueOf(budgetExReleased.get(i))));
        tv13.setText(startDate.get(i));
        tv14.setText(endDate.get(i));
        tv15.setText(String.valueOf(Float.valueOf(status.get(i))));
        tv16.setText(currentStatus.get(i));
        tv17.setText(statusLastUpdate.get(i));
        tv18.setText(String.valueOf(Float.valueOf(statusLastModifiedBy.get(i))));
        tv19.setText(statusLastModifiedIp.get(i));
        tv20.setText(address1.get(i));
        tv21.setText(String.valueOf(Float.valueOf(address2.get(i))));
        tv22.setText(village_block.get(i));
        tv23.setText(designation.get(i));
        tv24.setText(String.valueOf(Float.valueOf(email.get(i))));
        // tv25 gets no text and is removed from the row's layout.
        tv25.setVisibility(View.GONE);
        // The event id itself is shown in tv26.
        tv26.setText(eventIdList.get(i));
        tv27.setText(mobile.get(i));




        return rowView;
    }
}
