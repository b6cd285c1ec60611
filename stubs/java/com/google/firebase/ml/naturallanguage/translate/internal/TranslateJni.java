package com.google.firebase.ml.naturallanguage.translate.internal;

import app.model.proto.vb;
import app.sdk.AppInstance;
import app.translate.impl.TranslateModel;
import com.google.firebase.ml.common.FirebaseMLException;

/**
 * Stand-in for the native on-device translation engine, which cannot be had. No language model
 * exists here, so translating returns the input text unchanged. Loading fails, as the engine's
 * does, while a language of the pair (other than English, which is built in) has no downloaded
 * model (see {@link j}).
 */
public class TranslateJni implements vb {
    private final AppInstance app;
    private final String sourceTag;
    private final String targetTag;
    private volatile boolean loaded;

    public TranslateJni(AppInstance app, String sourceTag, String targetTag) {
        this.app = app;
        this.sourceTag = sourceTag;
        this.targetTag = targetTag;
    }

    /** Releases the loaded models. */
    @Override
    public void a() {
        loaded = false;
    }

    /** Loads the models of the language pair. */
    @Override
    public void b() throws FirebaseMLException {
        for (String tag : new String[] {sourceTag, targetTag}) {
            if (!"en".equals(tag) && !j.isDownloaded(app, TranslateModel.prefixKey(tag))) {
                throw new FirebaseMLException("No downloaded translation model for " + tag, new b_2(5));
            }
        }
        loaded = true;
    }

    /** Translates text with the loaded models. */
    public String a(String text) throws FirebaseMLException {
        if (!loaded) {
            throw new FirebaseMLException("Translation models not loaded", new a_2(9));
        }
        return text;
    }

    /** The engine's error while loading models, with its code. */
    public static class b_2 extends Exception {
        private final int code;

        b_2(int code) {
            this.code = code;
        }

        public int a() {
            return code;
        }
    }

    /** The engine's error while translating, with its code. */
    public static class a_2 extends Exception {
        private final int code;

        a_2(int code) {
            this.code = code;
        }

        public int a() {
            return code;
        }
    }
}
