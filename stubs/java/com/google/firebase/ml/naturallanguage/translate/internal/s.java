package com.google.firebase.ml.naturallanguage.translate.internal;

import app.sdk.AppInstance;

/**
 * Stand-in for the translation engine's start-up when a translator is made (loading its native
 * library). No native library exists here, so there is nothing to start.
 */
public final class s {
    public static void a(AppInstance app) {
    }
}
