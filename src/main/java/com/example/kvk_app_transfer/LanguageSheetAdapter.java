/*
 * Lists language names in a RecyclerView and reports a tapped row to a SelectionListener together
 * with that row's tick image. The eight language strings passed to the constructor decide which
 * rows show a tick at bind time. The caller marks a language as chosen by passing its name, and
 * any other value leaves that row without a tick.
 */
package com.example.kvk_app_transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.icar.iasri.kvkapp.R;

import java.util.List;

/**
 * Adapter for the language list, marking the languages already chosen.
 */
class LanguageSheetAdapter extends RecyclerView.Adapter<LanguageSheetAdapter.LanguageItemHolder> {
    /**
     * Row labels; ticks are matched by position, so the labels must be in the order Bengali,
     * Tamil, Marathi, Hindi, Gujarati, Kannada, Telugu, Urdu.
     */
    private List<String> items;

   /**
    * Each field holds its language name when that language is chosen; any other value, such as an
    * empty string, means no tick for that row.
    */
   public String  bengali="",tamil="",marathi="",hindi="",gujarati="",kannada="", telugu ="", urdu="";
   private SelectionListener listener;
    LanguageSheetAdapter(List<String> data, SelectionListener listener,String bengali,String tamil,String marathi,String hindi,String gujarati,String kannada, String telugu , String urdu) {
        this.items = data;
        this.listener = listener;
        this.bengali = bengali;
        this.tamil = tamil;
        this.marathi = marathi;
        this.hindi = hindi;
        this.gujarati = gujarati;
        this.kannada = kannada;
        this.telugu = telugu;
        this.urdu = urdu;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(LanguageItemHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public LanguageItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new LanguageItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_item, parent, false));
    }

    // Listener interface that can be accessed from the recyclerView item views
    interface SelectionListener{
        /**
         * The handler receives the row text and the tick view, so it can show or hide the tick
         * itself.
         */
        void onLanguageSelected(String item, ImageView imageView);
    }

    // ViewHolder class for the recyclerView item views
    class LanguageItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;
        ImageView tickView;

        LanguageItemHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            textView = itemView.findViewById(R.id.textView);
            tickView = itemView.findViewById(R.id.tick_Yes);
        }
        /**
         * Set by bind, so onClick reports the label of the item currently bound to this holder.
         */
        String itemText;
        void bind(String item, int position) {
            itemText = item;
            textView.setText(item);

                // A row gets a tick only when its index and the matching field agree, with case
                // ignored; for example, position 3 with hindi set to "HINDI" shows a tick. bind
                // only sets the tick to visible and does not hide it.
                if(bengali.equalsIgnoreCase("Bengali") && position==0)
                {
                    tickView.setVisibility(View.VISIBLE);
                }
            if(tamil.equalsIgnoreCase("Tamil") && position==1)
            {
                tickView.setVisibility(View.VISIBLE);
            }
            if(marathi.equalsIgnoreCase("Marathi") && position==2)
            {
                tickView.setVisibility(View.VISIBLE);
            }
            if(hindi.equalsIgnoreCase("Hindi") && position==3)
            {
                tickView.setVisibility(View.VISIBLE);
            }

            if(gujarati.equalsIgnoreCase("Gujarati") && position==4)
            {
                tickView.setVisibility(View.VISIBLE);
            }

            if(kannada.equalsIgnoreCase("Kannada") && position==5)
            {
                tickView.setVisibility(View.VISIBLE);
            }
            if(telugu.equalsIgnoreCase("Telugu")&& position==6)
            {
                tickView.setVisibility(View.VISIBLE);
            }
            if(urdu.equalsIgnoreCase("Urdu")&& position==7)
            {
                tickView.setVisibility(View.VISIBLE);
            }


        }



        @Override
        public void onClick(View v) {

            // With no listener set, taps are ignored.
            if (listener != null) {

                listener.onLanguageSelected(itemText, tickView);
            }
        }


    }

}
