/*
 * Binds a list of CategoryItem rows into a RecyclerView, with a checkbox on each row, and tracks
 * which rows are checked. Taps on a row go to small listener classes that receive the adapter and
 * the row position. Checked state lives in a SparseBooleanArray keyed by position, so it follows
 * positions rather than items. Searching goes through a FarmerSearchFilter that is built fresh on
 * every getFilter call.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class KvkSmsAdapter extends RecyclerView.Adapter<KvkSmsAdapter.FarmerHolder> implements Filterable {

    ArrayList<CategoryItem> items = new ArrayList<>();
    /**
     * Starts as the very same list object as items, not a copy.
     */
    ArrayList<CategoryItem> filteredItems;
    Context context;
    /**
     * Holds only the checked positions; a position with no entry reads as false.
     */
    SparseBooleanArray checkedItems;

    public KvkSmsAdapter(KVKSend_Sms_Activity context, ArrayList<CategoryItem> items){
        this.context = context;
        this.items = items;
        filteredItems = items;
        checkedItems = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing.
        return items != null? items.size():0;
    }

    @Override
    public void onBindViewHolder(FarmerHolder holder, int position) {
        // The place goes into the name view and the type into the mobile view.
        holder.nameView.setText(items.get(position).getPlace());
        holder.mobileView.setText(items.get(position).getType());
        holder.checkBox.setChecked(checkedItems.get(position));
        // New listeners are made on every bind, so each one captures the position of the row it is
        // bound to now.
        holder.checkBox.setOnClickListener(new ToggleItemClickListener(this, position));
        holder.nameView.setOnClickListener(new ItemCheckClickListener(this, position));
        holder.mobileView.setOnClickListener(new ToggleItemClickListener2(this, position));
        holder.addressLayout.setOnClickListener(new AddressClickListener(this, position));
    }


    @Override
    public FarmerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FarmerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custommainadapterkvksendsms, parent, false));
    }


    class FarmerHolder extends RecyclerView.ViewHolder {

        TextView nameView, mobileView;
        CheckBox checkBox;
        LinearLayout addressLayout;


        FarmerHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.farmerName);
            mobileView = (TextView) view.findViewById(R.id.farmerMobileNumber);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            addressLayout = (LinearLayout) view.findViewById(R.id.ly_viewAddress);

        }
    }

    public void setChecked(int position, boolean checked){
        if (checked){
            checkedItems.put(position, true);
        }else{
            // Unchecking deletes the key instead of storing false, so the array only ever holds
            // checked positions and its size equals the number of checked rows.
            checkedItems.delete(position);
        }
        // Rebinds every row so each checkbox matches the array.
        notifyDataSetChanged();
    }


    public SparseBooleanArray getCheckedItems(){

        // Returns the live array. clearSelection later swaps in a new array, so a reference taken
        // earlier keeps the old selection.
        return checkedItems;
    }

    public void clearSelection(){
        checkedItems = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new FarmerSearchFilter(this);
    }
}
