package com.google.firebase.ml.naturallanguage.languageid;

import app.sdk.AppInstance;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase ML's on-device language identification (scrambled
 * com.google.firebase.ml.naturallanguage.languageid.a_2). No model exists here: the language is
 * told by the script most of the text's letters are written in, for the app's languages
 * (Marathi shares Hindi's script and reads as "hi"); "und" when no letter is in one of them.
 */
public class FirebaseLanguageIdentification {
    /** The identifier for an app; it keeps no state of its own. */
    public static FirebaseLanguageIdentification getInstance(AppInstance app) {
        return new FirebaseLanguageIdentification();
    }

    public Task<String> identifyLanguage(String text) {
        Character.UnicodeScript[] scripts = {Character.UnicodeScript.LATIN, Character.UnicodeScript.DEVANAGARI,
                Character.UnicodeScript.BENGALI, Character.UnicodeScript.TAMIL, Character.UnicodeScript.GUJARATI,
                Character.UnicodeScript.KANNADA, Character.UnicodeScript.TELUGU, Character.UnicodeScript.ARABIC};
        String[] tags = {"en", "hi", "bn", "ta", "gu", "kn", "te", "ur"};
        int[] counts = new int[scripts.length];
        text.codePoints().filter(Character::isLetter).forEach(c -> {
            for (int i = 0; i < scripts.length; i++) {
                if (Character.UnicodeScript.of(c) == scripts[i]) {
                    counts[i]++;
                }
            }
        });
        int best = 0;
        for (int i = 1; i < counts.length; i++) {
            if (counts[i] > counts[best]) {
                best = i;
            }
        }
        // The task is already complete when returned, whereas Firebase ML finishes its task later.
        // A tie goes to the earlier script in the list, so three Latin and three Devanagari
        // letters give "en".
        return Tasks.forResult(counts[best] == 0 ? "und" : tags[best]);
    }
}
