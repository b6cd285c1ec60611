package com.example.kvk_app_transfer;

import android.view.View;
import android.widget.AdapterView;

class EventCategorySpinnerListener implements AdapterView.OnItemSelectedListener {


    final head_add_upcoming_event activity;
    EventCategorySpinnerListener(head_add_upcoming_event activity1) {
        activity=activity1;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // A Spinner calls onItemSelected once for its initial selection. firstSelection marks
        // that call, and the initial item is recorded like any later choice.
        if(activity.firstSelection)
        {

            System.out.println("inside if ");
            activity.firstSelection=false;
            onItemSelected(parent, view, position, id);
        }
        else
        {

            System.out.println("inside else ");
            activity.selectedCategory = (String) activity.categorySpinner.getItemAtPosition(position);
            System.out.println(" selected is:" + activity.selectedCategory);

            // selectedCategory and selectedCategoryId follow the item currently shown,
            // including the initial one.
            activity.selectedCategoryId = EventCategoryTask.eventIdsByName.get(activity.selectedCategory);
            System.out.println(" id  of selected event category is:" + activity.selectedCategoryId);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }
}
