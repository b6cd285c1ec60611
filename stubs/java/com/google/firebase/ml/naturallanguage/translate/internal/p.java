package com.google.firebase.ml.naturallanguage.translate.internal;

import app.model.proto.Uf;
import app.model.proto.Xf;
import app.model.proto.l;
import app.translate.impl.LanguageCodes;

/**
 * Stand-in for the translation engine's model table: which models a language pair needs and
 * what each is called. English is built into the engine; every other language has one model,
 * named by its language tag.
 */
public final class p {
    private static final int ENGLISH = 11;

    /** The model types (language codes) to download for translating source into target. */
    public static l<Integer> a(int source, int target) {
        Xf<Integer> models = Uf.h();
        if (source != ENGLISH) {
            models.a(source);
        }
        if (target != ENGLISH && target != source) {
            models.a(target);
        }
        return models.a();
    }

    /** The name of the model of one type. */
    public static String a(int modelType) {
        return LanguageCodes.toLanguageTag(modelType);
    }
}
