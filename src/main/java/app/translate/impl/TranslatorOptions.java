package app.translate.impl;

import app.model.proto.W;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Options to select the languages relating to a Translator
 */
public class TranslatorOptions {

  /**
   * Codes are not validated here. An invalid code fails only when a tag is requested through
   * LanguageCodes.toLanguage, for example in toProto.
   */
  private final int sourceLanguage;
  private final int targetLanguage;

  /**
   * Creates options for the given source and target languages.
   */
  private TranslatorOptions(int sourceLanguageId, int targetLanguageId) {
      this.sourceLanguage = sourceLanguageId;
      this.targetLanguage = targetLanguageId;
  }

  /**
   * Get a language code of the source language.
   */
  public int getSourceLanguage() {
    return sourceLanguage;
  }

  /**
   * Get a language tag for the source language.
   */
  public String getSourceLanguageTag() {
    return LanguageCodes.toLanguage(sourceLanguage);
  }

  /**
   * Get a language code of the target language.
   */
  public int getTargetLanguage() {
    return targetLanguage;
  }

  /**
   * Get a language tag for the target language.
   */
  public String getTargetLanguageTag() {
    return LanguageCodes.toLanguage(targetLanguage);
  }

  /**
   * Returns a proto representation of these options.
   */
  final W toProto() {
    // Uses canonical tags, so Hebrew is logged as "he" even though the legacy tag is "iw".
    W.a_2 shared = W.j();
    shared.a(getSourceLanguageTag());
    shared.b(getTargetLanguageTag());
    return shared.p();
  }

  /**
   * Compares two options by their source and target languages.
   */
  @Override
  public boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      if (!(o instanceof TranslatorOptions)) {
          return false;
      }
      TranslatorOptions other = (TranslatorOptions) o;
      // Only the two codes take part, matching hashCode. Translator relies on this because it uses
      // options as a cache key.
      return Objects.equal(other.sourceLanguage, this.sourceLanguage)
          && Objects.equal(other.targetLanguage, this.targetLanguage);
  }

  /**
   * Get the language tag of the source language used for the on-device model folder name.
   */
  final String getSourceLegacyTag() {
      // Passed to TranslateJni when a translator is created.
      return LanguageCodes.toLanguageTag(sourceLanguage);
  }

  /**
   * Get the language tag of the target language used for the on-device model folder name.
   */
  final String getTargetLegacyTag() {
      return LanguageCodes.toLanguageTag(targetLanguage);
  }

  @Override
  public int hashCode() {
      return Objects.hashCode(new Object[]{sourceLanguage, targetLanguage});
  }

  /**
   * Builder for {@link TranslatorOptions}. Both languages must be set before building.
   */
  public static class OptionsBuilder {
    /**
     * Integer rather than int, so an unset language stays null and is distinct from code 0.
     */
    private Integer sourceLanguage;
    private Integer targetLanguage;

    /**
     * Set a source language.
     */
    public OptionsBuilder setSourceLanguage(int language) {
        this.sourceLanguage = language;
        return this;
    }

    /**
     * Set a target language.
     */
    public OptionsBuilder setTargetLanguage(int language) {
      this.targetLanguage = language;
      return this;
    }

    /** Create a {@link TranslatorOptions} object. */
    public TranslatorOptions build() {
      Preconditions.checkNotNull(sourceLanguage);
      Preconditions.checkNotNull(targetLanguage);
      // Unboxing a null Integer here throws NullPointerException, so both setters must be called
      // before build.
      return new TranslatorOptions(sourceLanguage, targetLanguage);
    }
  }

}
