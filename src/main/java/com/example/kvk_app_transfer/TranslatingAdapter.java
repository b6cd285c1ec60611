/*
 * Backs a list of numbered text rows that are either shown as they are or machine-translated from
 * English. getView inflates a row and writes its 1-based number. For the language "english" it
 * sets the text directly; otherwise it greys the text, hides the number and calls translate.
 * translate builds translator options from the language name and starts an asynchronous task whose
 * success and failure callbacks receive the row's views. translator and itemNumber are overwritten
 * on each call, and the static inflater is replaced by every new adapter.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.translate.impl.LanguageCodes;
import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class TranslatingAdapter extends BaseAdapter
{
    Context context;
    ArrayList<String> items;
    app.translate.impl.TranslatorOptions translator;
    String defaultFlag = "1";
    String language = "";
    String itemNumber;
    /**
     * Being static, the inflater is shared by every instance, and each constructor overwrites it
     * with one from its own context.
     */
    public static LayoutInflater inflater = null;

    public TranslatingAdapter(Context context1, ArrayList<String> arraylist, String s)
    {
        context = context1;
        items = arraylist;
        language = s;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        inflater = (LayoutInflater)context1.getSystemService("layout_inflater");
    }

    // LANGUAGE SELECTOR IS IMPLEMENTED HERE....
    public void translate(String s, TextView textview, TextView textview1, String language)
    {
        // Each branch builds options from English to one target, and at most one matches. For any
        // other name the field keeps the options from an earlier call, or stays null if there was
        // none. The language parameter shadows the field.
        if(language.equals("Bengali"))
        {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.BN);
            translator = optionsBuilder.build();
        }
        if(language.equals("Tamil"))
        {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TA);
            translator = optionsBuilder.build();
        }
        //mr = 36
        //hi = 22
        if(language.equals("Marathi"))
        {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.MR);
            translator = optionsBuilder.build();
        }
        if(language.equals("Hindi"))
        {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.HI);
            translator = optionsBuilder.build();
        }
        if(language.equals("Gujarati"))
        {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.GU);
            translator = optionsBuilder.build();
        }
        // kn = 31
        if(language.equals("Kannada"))
        {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.KN);
            translator = optionsBuilder.build();
        }
        // te = 51
        if(language.equals("Telugu"))
        {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.TE);
            translator = optionsBuilder.build();
        }
        // ur = 56
        if(language.equals("Urdu"))
        {
            app.translate.impl.TranslatorOptions.OptionsBuilder optionsBuilder = new app.translate.impl.TranslatorOptions.OptionsBuilder();
            optionsBuilder.setSourceLanguage(LanguageCodes.EN);
            optionsBuilder.setTargetLanguage(LanguageCodes.UR);
            translator = optionsBuilder.build();
        }
        // The translation runs asynchronously: getView has already returned the row when the
        // success or failure callback receives these views.
        com.google.android.gms.tasks.Task<String> task = app.translate.TranslatorProvider.getDefaultInstance().newTranslator(translator).translate(s);
        task.addOnSuccessListener(new PhotoTextCallback(this,textview,textview1));
        task.addOnFailureListener(new TranslationFailureCallback(this,textview,s,textview1));

    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        // A new row is inflated on every call and the passed view is not reused, so every call for
        // a non-English language also starts a new translation.
        View view1 = inflater.inflate(R.layout.admin_layout_custom_adapter, null);
        TextView textview = (TextView)view1.findViewById(R.id.text_view_number);
        TextView textview1 = (TextView)view1.findViewById(R.id.textView22);
        // Positions start at 0, so position 0 shows "1" and position 4 shows "5".
        itemNumber = String.valueOf(i + 1);
        textview.setText(itemNumber);
        // 0xff000000 is opaque black in ARGB.
        textview.setTextColor(0xff000000);
        textview1.setTextColor(0xff000000);
        // Only the exact lower-case "english" skips translation. "English" goes to translate,
        // matches none of its branches there, and uses whatever options translator already holds.
        if(language.equals("english"))
        {
            textview1.setText(items.get(i));
        }
        else
        {
            textview1.setBackgroundResource(R.color.grey);
            textview.setVisibility(View.GONE);
            // The text view goes in as translate's first view and the number view as its second,
            // the order the callbacks receive them.
            translate(items.get(i), textview1, textview, language);
        }
        return view1;
    }
}
