package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * Handles a pick in the village dialog: closes it, stores the village id and shows the chosen
 * name.
 */
class VillageItemClickListener implements AdapterView.OnItemClickListener { //CALLBACK FOR ON VILLAGE ITEM CLICK
     final Dialog dialog;//VILLAGE LIST DIALOG
    final VillageUpdateListener owner;

    VillageItemClickListener(VillageUpdateListener owner, Dialog dialog) {
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        dialog.dismiss();//DISMISS VILLAGE LIST DIALOG
        // villageNames and villageIds are parallel lists, so index i must give the name and the
        // id of the same village.
        String name=owner.activity.villageNames.get(i);//GET VILLAGE NAME AND ID
            owner.activity.villageId =owner.activity.villageIds.get(i);

            System.out.println(" village name :" + name);
            System.out.println(" village code:" + owner.activity.villageId);
            //UPDATE VILLAGE LABEL ACCORDINGLY
            owner.activity.villageNameLabel.setText(name);


    }
}
