/*
 * RecyclerView adapter that shows a numbered list of English strings, either as they are or
 * machine-translated into the chosen language. Binding sets the row number and text. For any
 * language other than English it greys the row, hides the number and calls translateText, which
 * builds translator options for the target language and starts an asynchronous translation. The
 * result or failure reaches separate callback objects only if the row still carries the token of
 * that request, so recycled rows never show text meant for an earlier position.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.translate.impl.LanguageCodes;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class TranslationScreen extends RecyclerView.Adapter<TranslationScreen.ItemViewHolder> implements Filterable {


    public LayoutInflater inflater = null;

    Context context;
    String positionText;
    /**
     * Compared case-insensitively with "english" when binding, but translateText matches the other
     * names exactly, such as "Hindi".
     */
    String language = "";
    /**
     * Shared by all rows and replaced on each translateText call that names a known language; a
     * name with no match leaves the options from the previous call in place.
     */
    app.translate.impl.TranslatorOptions translator;
    ArrayList<String> items;
    ArrayList<String> filteredItems;

    TranslationScreen(Context context, ArrayList<String> items, String language) {
        this.context = context;
        this.items = items;
        this.language = language;

        // Starts as the same list object as items, not a copy; the row count still comes from
        // items.
        this.filteredItems = items;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // Rows are numbered from one, so position 0 shows "1".
        positionText = String.valueOf((position + 1));

        holder.numberView.setText(positionText);
        holder.numberView.setTextColor(Color.BLACK);
        holder.textView.setTextColor(Color.BLACK);

        // Any casing of "english" shows the text directly and leaves the row number visible.
        if (language.toLowerCase().equals("english")) {
            holder.textView.setText(items.get(position));
        } else {
            holder.textView.setBackgroundResource(R.color.grey);
            holder.numberView.setVisibility(View.GONE);
            translateText(items.get(position), holder.textView, holder.numberView, language);
        }
    }

    /**
     * revealView is the row's hidden number view; it is handed to both result callbacks together
     * with the text view.
     */
    public void translateText(String englishText, final TextView textView, final TextView revealView, String language) {
        // At most one of these blocks can match, each pairing English as the source with the named
        // target, so the order of the checks has no effect.
        if (language.equals("Bengali")) {
            translator = new app.translate.impl.TranslatorOptions.OptionsBuilder()
                    .setSourceLanguage(LanguageCodes.EN)
                    .setTargetLanguage(LanguageCodes.BN)
                    .build();
        }
        if (language.equals("Tamil")) {
            translator = new app.translate.impl.TranslatorOptions.OptionsBuilder()
                    .setSourceLanguage(LanguageCodes.EN)
                    .setTargetLanguage(LanguageCodes.TA)
                    .build();
        }
        if (language.equals("Marathi")) {
            translator = new app.translate.impl.TranslatorOptions.OptionsBuilder()
                    .setSourceLanguage(LanguageCodes.EN)
                    .setTargetLanguage(LanguageCodes.MR)
                    .build();
        }
        if (language.equals("Hindi")) {
            translator = new app.translate.impl.TranslatorOptions.OptionsBuilder()
                    .setSourceLanguage(LanguageCodes.EN)
                    .setTargetLanguage(LanguageCodes.HI)
                    .build();
        }
        if (language.equals("Gujarati")) {
            translator = new app.translate.impl.TranslatorOptions.OptionsBuilder()
                    .setSourceLanguage(LanguageCodes.EN)
                    .setTargetLanguage(LanguageCodes.GU)
                    .build();
        }
        if (language.equals("Kannada")) {
            translator = new app.translate.impl.TranslatorOptions.OptionsBuilder()
                    .setSourceLanguage(LanguageCodes.EN)
                    .setTargetLanguage(LanguageCodes.KN)
                    .build();
        }
        if (language.equals("Telugu")) {
            translator = new app.translate.impl.TranslatorOptions.OptionsBuilder()
                    .setSourceLanguage(LanguageCodes.EN)
                    .setTargetLanguage(LanguageCodes.TE)
                    .build();
        }
        if (language.equals("Urdu")) {
            translator = new app.translate.impl.TranslatorOptions.OptionsBuilder()
                    .setSourceLanguage(LanguageCodes.EN)
                    .setTargetLanguage(LanguageCodes.UR)
                    .build();
        }

        // The request starts when translate is called, before the listeners below are attached;
        // Task listeners added later still fire once the task completes.
        com.google.android.gms.tasks.Task<String> result =
                app.translate.TranslatorProvider.getDefaultInstance().newTranslator(translator).
                        translate(englishText);

        // Only the latest request for this row may deliver its result; the tag marks it.
        final Object token = new Object();
        textView.setTag(token);
        final com.google.android.gms.tasks.OnSuccessListener<? super String> successCallback =
                new TextResultCallback2(this, textView, revealView);
        final com.google.android.gms.tasks.OnFailureListener failureCallback =
                new TranslationCallback(this, textView, englishText, revealView);

        result.addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<String>() {
            @Override
            public void onSuccess(String translated) {
                // Identity comparison with the tag set above: if the view was bound again
                // meanwhile, its tag is a newer token and this result is dropped.
                if (textView.getTag() == token) {
                    successCallback.onSuccess(translated);
                }
            }
        });
        result.addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (textView.getTag() == token) {
                    failureCallback.onFailure(e);
                }
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_custom_adapter, parent, false);

        return new ItemViewHolder(view);
    }

    /**
     * Holds the two text views of one row, found once per inflated layout so binding does not
     * search the view tree again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView numberView;
        TextView textView;

        ItemViewHolder(View itemView) {
            super(itemView);
            numberView = (TextView) itemView.findViewById(R.id.text_view_number);
            textView = (TextView) itemView.findViewById(R.id.textView22);
        }
    }



    @Override
    public Filter getFilter() {
        // Each call returns a new ItemFilter3 bound to this adapter.
        return new ItemFilter3(this);
    }
}
