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

/**
 * Shows facility descriptions in a RecyclerView, one numbered row per FacilityRecord. When the
 * language is English the description is set directly. Otherwise each row asks for an
 * English-to-target translation and passes the outcome to StatusTextCallback or
 * TranslationFailureCallback2. The task for a row is stored as its text view's tag, so only the
 * latest request for a recycled view may update it. Filtering is handed to ItemFilter, and row
 * clicks go to FacilityDetailsClickListener along with the row position.
 */
public class FacilityAdapter extends RecyclerView.Adapter<FacilityAdapter.FacilityViewHolder> implements Filterable {
    Context context;
    ArrayList<FacilityRecord> items;
    /**
     * filteredItems starts as the same list object as items, not a copy. getItemCount and
     * onBindViewHolder both read items.
     */
    ArrayList<FacilityRecord> filteredItems;
    String language = "";
    /**
     * Holds the number of the row bound last and is overwritten on every bind: position 0 shows
     * "1", position 4 shows "5".
     */
    String numberText;

    /**
     * translate rebuilds this whenever the language matches one of its listed names. For any other
     * name it keeps the value from an earlier call, and it stays null if no name has matched yet.
     */
    app.translate.impl.TranslatorOptions translator;
    private ArrayList<String> pendingTexts = new ArrayList<>();

    FacilityAdapter(Context context, ArrayList<FacilityRecord> items,String language){
        this.context = context;
        this.items = items;
        this.filteredItems = this.items;
        this.language = language;
    }

    @Override
    public FacilityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FacilityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_custom_adapter_facility,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(FacilityViewHolder Holder, final int languageTextPosition) {
        numberText = String.valueOf(languageTextPosition + 1);
        Holder.numberView.setText(numberText);
        Holder.numberView.setTextColor(Color.BLACK);
        Holder.textView.setTextColor(Color.BLACK);

        // This English test lowercases first, while translate matches names such as "Hindi"
        // exactly as written.
        if(language.toLowerCase().equals("english")){
            Holder.textView.setText(items.get(languageTextPosition).getDescription());
        }else {
            // The language is fixed for the adapter, so every row takes the same branch.
            // Non-English rows get a grey background and a hidden number before any translation
            // arrives.
            Holder.textView.setBackgroundResource(R.color.grey);
            Holder.numberView.setVisibility(View.GONE);
            translate(items.get(languageTextPosition).getDescription(), Holder.textView, Holder.numberView, language);
        }

        Holder.rowLayout.setOnClickListener(new FacilityDetailsClickListener(this, languageTextPosition));
    }

    /**
     * Picks the target language code from the language name, starts an asynchronous translation,
     * and wires both outcomes to the callbacks behind a check on the view's tag.
     */
    public void translate(String texttotranslate, TextView tv,TextView numView,String language) {

        // Translator options: source language code first, then the target language code
        if (language.equals("Bengali")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder =
                    new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.BN);
            translator = optionsBuilder.build();
        }
        if (language.equals("Tamil")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder =
                    new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TA);
            translator = optionsBuilder.build();
        }
        if (language.equals("Marathi")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder =
                    new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.MR);
            translator = optionsBuilder.build();
        }
        if (language.equals("Hindi")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder =
                    new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.HI);
            translator = optionsBuilder.build();
        }
        if (language.equals("Gujarati")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder =
                    new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.GU);
            translator = optionsBuilder.build();
        }
        if (language.equals("Kannada")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder =
                    new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.KN);
            translator = optionsBuilder.build();
        }
        if (language.equals("Telugu")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder =
                    new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TE);
            translator = optionsBuilder.build();
        }
        if (language.equals("Urdu")) {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder =
                    new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.UR);
            translator = optionsBuilder.build();
        }
        // newTranslator receives the translator field as it stands after the name checks above.
        final com.google.android.gms.tasks.Task<String> downloadTask2 = app.translate.TranslatorProvider.getDefaultInstance().newTranslator(translator).translate(texttotranslate);
        final TextView targetView = tv;
        // The tag marks the most recent task for this view. When a holder is rebound, the new task
        // replaces the tag, and an older task's outcome no longer matches it.
        targetView.setTag(downloadTask2);
        final StatusTextCallback successCallback = new StatusTextCallback(this, tv, numView);
        final TranslationFailureCallback2 failureCallback = new TranslationFailureCallback2(this, tv, texttotranslate, numView);
        downloadTask2.addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<String>() {
            @Override
            public void onSuccess(String result) {
                // This is a reference comparison, so only the exact task object stored on the view
                // passes. Example: a holder bound for position 3 and then rebound for position 10
                // ignores the reply for 3.
                if (targetView.getTag() == downloadTask2) {
                    successCallback.onSuccess(result);
                }
            }
        });
        downloadTask2.addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (targetView.getTag() == downloadTask2) {
                    failureCallback.onFailure(e);
                }
            }
        });

    }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public Filter getFilter() {
        return new ItemFilter(this);
    }

    class  FacilityViewHolder extends RecyclerView.ViewHolder {
        TextView numberView;
        TextView textView;
        LinearLayout rowLayout;

        FacilityViewHolder(View view) {
            super(view);
            numberView = view.findViewById(R.id.text_view_number);
            textView =  view.findViewById(R.id.textView22);
            rowLayout = view.findViewById(R.id.layout);
        }


    }
}
