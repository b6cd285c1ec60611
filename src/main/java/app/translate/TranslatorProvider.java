package app.translate;

import app.sdk.AppInstance;
import app.translate.impl.Translator;
import app.translate.impl.TranslatorOptions;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.ml.naturallanguage.languageid.FirebaseLanguageIdentification;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides per-app access to {@link Translator} instances and the language identifier.
 */
public class TranslatorProvider {

  /**
   * One provider per value of the app's getPersistenceKey(). Every read and write of this map happens while
   * synchronized on the map itself.
   */
  private static final Map<String, TranslatorProvider> instances = new HashMap<>();

  private final AppInstance app;

  private TranslatorProvider(AppInstance app) {
    this.app = app;
  }

  /**
   * Returns an instance of {@link TranslatorProvider} associated with the default app.
   */
  public static TranslatorProvider getDefaultInstance() {
    return getInstance(AppInstance.getInstance());
  }

  /**
   * Returns an instance of {@link TranslatorProvider} associated with the given app.
   */
  public static TranslatorProvider getInstance(AppInstance firebaseApp) {
    Preconditions.checkNotNull(firebaseApp, "FirebaseApp can not be null");

    String name = firebaseApp.getPersistenceKey();
    // The lookup and the put share one lock, so concurrent callers with the same name always
    // receive the same provider.
    synchronized (instances) {
      TranslatorProvider provider = instances.get(name);
      if (provider == null) {
        provider = new TranslatorProvider(firebaseApp);
        instances.put(name, provider);
      }

      return provider;
    }
  }

  /**
   * Returns the {@link Translator} for the given options.
   */
  public Translator newTranslator(TranslatorOptions options) {
    // Delegates to Translator.getInstance, so equal options on the same app return the cached
    // translator.
    return Translator.getInstance(app, options);
  }

  /**
   * Returns the language identifier for this app.
   */
  public FirebaseLanguageIdentification getLanguageIdentifier() {
    return FirebaseLanguageIdentification.getInstance(app);
  }
}
