/*
 * Shows a numbered RecyclerView list of ValueBean rows, with each row's second value in the name
 * view and its third value in the date view. For English the name is shown as it is; for any other
 * language the number is hidden and the name is sent to a translator. The asynchronous result is
 * written back by TranslationSuccessHandler or, on failure, by TranslationCallback2. A per-bind
 * token stored on the name view lets a late result land only on the row it was requested for.
 * Clicks go to ItemClickListener4 and filtering to ItemFilter2.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.translate.impl.LanguageCodes;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ItemViewHolder> implements Filterable {
    public LayoutInflater inflater = null;
    Context context;
    /**
     * items is the list that is counted and bound; filteredItems starts out as the same list
     * object.
     */
    ArrayList<ValueBean> items;
    ArrayList<ValueBean> filteredItems;
    String numberText;
    /**
     * Language name chosen by the user; onBindViewHolder compares it with "english" ignoring case,
     * while loadTranslation needs exact capitalised names such as "Hindi".
     */
    String language = "";
    /**
     * Holds the last translator options built, kept across calls.
     */
    app.translate.impl.TranslatorOptions translatorOptions;

    LanguageAdapter(Context context, ArrayList<ValueBean> items, String language) {
        this.context = context;
        this.items = items;
        this.language = language;
        this.filteredItems = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(LanguageAdapter.ItemViewHolder holder, final int position1)
    {
        int position = position1;
        // The shown number is 1-based, so position 0 shows "1".
        numberText = String.valueOf(position + 1);
        holder.numberView.setText(numberText);
        holder.numberView.setTextColor(Color.BLACK);
        holder.nameView.setTextColor(Color.BLACK);
        System.out.println("SavedLanguage" + language);
        if (language.toLowerCase().equals("english"))
        {
            holder.nameView.setText(items.get(position).getSecond());
            holder.dateView.setText(items.get(position).getThird());
        }
        else
        {
            // Non-English rows get a grey name background and no number, and the date is set
            // directly; the name view keeps whatever text it had until a translation handler
            // writes it.
            holder.nameView.setBackgroundResource(R.color.grey);
            holder.numberView.setVisibility(View.GONE);
            holder.dateView.setText(items.get(position).getThird());
            loadTranslation(items.get(position).getSecond(), holder.nameView, holder.numberView, language);
        }
        // A new listener is created on every bind and holds this row's position.
        holder.itemLayout.setOnClickListener(new ItemClickListener4(this,position));

    }

    /**
     * Sets English as the source and picks a target code from the language name, then starts one
     * translation of name; only the eight listed names build new options, and the matching is
     * case-sensitive.
     */
    public void loadTranslation(String name, final TextView textView, final TextView textView2, String language) {
        // Options are kept in a field, so an unmatched language reuses the previous ones
        if(language.equals("Bengali")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.BN);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Tamil")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TA);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Marathi")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.MR);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Hindi")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.HI);
            translatorOptions = optionsBuilder.build();

        }

        if(language.equals("Gujarati")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.GU);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Kannada")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.KN);
            translatorOptions = optionsBuilder.build();

        }
        if(language.equals("Telugu")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TE);
            translatorOptions = optionsBuilder.build();
        }
        if(language.equals("Urdu")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.UR);
            translatorOptions = optionsBuilder.build();
        }

        // A new translator is requested on every bind, so scrolling starts one translation for
        // each non-English row shown.
        com.google.android.gms.tasks.Task<String> result = app.translate.TranslatorProvider.getDefaultInstance().newTranslator(translatorOptions).translate(name);
        // Both handlers are attached to the same pending result, and each gets the row's views so
        // it can write into them when it runs, unless the row has been bound again since.
        final Object bindToken = new Object();
        // A fresh token for each bind replaces the previous one on the same view, so when a
        // recycled view is rebound, the earlier request's results fail the identity check below
        // and are dropped; R.id.textView22 serves as the tag key.
        textView.setTag(R.id.textView22, bindToken);
        final TranslationSuccessHandler successHandler = new TranslationSuccessHandler(this,textView,textView2);
        final TranslationCallback2 failureHandler = new TranslationCallback2(this,textView,name,textView2);
        result.addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<String>() {
            @Override
            public void onSuccess(String translated) {
                // The comparison uses ==, so only this exact token object passes.
                if (textView.getTag(R.id.textView22) == bindToken) {
                    successHandler.onSuccess(translated);
                }
            }
        });
        result.addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (textView.getTag(R.id.textView22) == bindToken) {
                    failureHandler.onFailure(e);
                }
            }
        });
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates layout_custom_adapter_past from the parent's context.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_custom_adapter_past, parent, false));
    }

    @Override
    public Filter getFilter() {
        // A new ItemFilter2 is created on each call and given this adapter.
        return new ItemFilter2(this);
    }

    /**
     * Holds the four views of one row, looked up once when the row is created, so binding only
     * sets text and listeners.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView numberView, nameView,dateView;
        LinearLayout itemLayout;

        ItemViewHolder(View itemView) {
            super(itemView);
            numberView = (TextView) itemView.findViewById(R.id.text_view_number);
            nameView =   (TextView) itemView.findViewById(R.id.textView22);
            dateView=    (TextView) itemView.findViewById(R.id.date);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.layout);


        }

    }

}
