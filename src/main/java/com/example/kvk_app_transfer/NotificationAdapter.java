/*
 * Shows notifications in a RecyclerView, optionally with a selection checkbox on each row. Binding
 * sets the message text and shows the sent time reduced to its dd/MM/yyyy date part. It also wires
 * click listeners on the message and on the row layout. markAllAsRead sets every item's selected
 * flag in memory. markShown then sets show to "not_show" on each selected item and writes it
 * through DatabaseClient's notificationDao.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    Context context;
    List<NotificationData> items;
    /**
     * When this is false, checkboxes are hidden and no checked-change listener is attached.
     */
    boolean showCheckboxes;

    public NotificationAdapter(Context context, List<NotificationData> list, boolean showCheckboxes) {
        this.context = context;
        this.items = list;
        this.showCheckboxes = showCheckboxes;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder notificationViewHolder, int i) {
        // Holders are not recycled, so a check state or listener set on one row cannot carry over
        // to a row at another position.
        notificationViewHolder.setIsRecyclable(false);
        NotificationData notificationData = this.items.get(i);
        if (this.showCheckboxes) {
            notificationViewHolder.checkBox.setVisibility(View.VISIBLE);
            notificationViewHolder.checkBox.setChecked(this.items.get(i).isSelected());
            // The listener gets this adapter and the row's index i, fixed at bind time.
            notificationViewHolder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, i));
        } else {
            notificationViewHolder.checkBox.setVisibility(View.GONE);
        }
        notificationViewHolder.messageView.setText(notificationData.getMessage());
        // A sent time in this pattern keeps only its date part on screen. Any other text fails to
        // parse, date stays null, and the raw sent time is shown unchanged.
        DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(notificationData.getSentTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("MM/dd/yyyy formatted date : ");
        // The log line uses a month-first format, while the view below uses a day-first one.
        sb.append(date != null ? new SimpleDateFormat("MM/dd/yyyy").format(date) : notificationData.getSentTime());
        System.out.println(sb.toString());
        notificationViewHolder.dateView.setText(date != null ? new SimpleDateFormat("dd/MM/yyyy").format(date) : notificationData.getSentTime());
        notificationViewHolder.messageView.setOnClickListener(new NotificationDetailsClickListener(this, notificationData));
        // The row layout's listener opens Notification_details with this item's message and media
        // fields.
        notificationViewHolder.layoutView.setOnClickListener(new NotificationDetailsClickListener2(this, notificationData));
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NotificationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_item_layout, viewGroup, false));
    }

    /**
     * Sets the selected flag on every item and redraws, so visible checkboxes all show checked.
     * Nothing is saved to the database here.
     */
    public void markAllAsRead() {
        for (int i = 0; i < this.items.size(); i++) {
            NotificationData notificationData = this.items.get(i);
            if (!notificationData.isSelected()) {
                notificationData.setSelected(true);
                this.items.set(i, notificationData);
            }
        }
        notifyDataSetChanged();
    }

    // Hides every checked notification and saves the change to the database.
    public void markShown() {
        for (NotificationData notificationData : this.items) {
            if (notificationData.isSelected()) {
                notificationData.setShow("not_show");
                // Items are written one at a time with insert-or-replace, on the calling thread.
                // Selected items stay in items with only their show value changed, and the view is
                // not notified.
                DatabaseClient.getInstance(this.context).getDatabase().notificationDao().insertOrReplace(notificationData);
            }
        }
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        public TextView dateView;
        public TextView messageView;
        LinearLayout layoutView;

        public NotificationViewHolder(View view) {
            super(view);
            this.messageView = (TextView) view.findViewById(R.id.message);
            this.dateView = (TextView) view.findViewById(R.id.date);
            this.layoutView = (LinearLayout) view.findViewById(R.id.layout1);
            this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        }
    }
}
