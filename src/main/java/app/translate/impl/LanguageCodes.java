package app.translate.impl;

import app.model.proto.Te;
import app.model.proto.Yf;
import app.model.proto.tf;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Language codes run from 0 to 58, each with one canonical tag. In legacyCodes, the older tags
 * resolve to the same codes as the canonical ones. For example, "iw" and "he" are both 21, and
 * "nb" and "no" are both 40.
 */
public class LanguageCodes {

  /** Codes of the languages the app's screens translate between. */
  public static final int BN = 4;
  public static final int EN = 11;
  public static final int GU = 20;
  public static final int HI = 22;
  public static final int KN = 31;
  public static final int MR = 36;
  public static final int TA = 50;
  public static final int TE = 51;
  public static final int UR = 56;

  /**
   * Legacy language tags mapped to their language codes.
   */
  private static final Yf<String, Integer> legacyCodes =
     Yf.a(
         "iw", 21,
         "in", 26,
         "nb", 40);

  /**
   * Maps language codes to their canonical language tags.
   */
  private static final tf<Integer, String> codeToLanguage =
      new Te<Integer, String>()
          .a(0, "af")
          .a(1, "ar")
          .a(2, "be")
          .a(3, "bg")
          .a(4, "bn")
          .a(5, "ca")
          .a(6, "cs")
          .a(7, "cy")
          .a(8, "da")
          .a(9, "de")
          .a(10, "el")
          .a(11, "en")
          .a(12, "eo")
          .a(13, "es")
          .a(14, "et")
          .a(15, "fa")
          .a(16, "fi")
          .a(17, "fr")
          .a(18, "ga")
          .a(19, "gl")
          .a(20, "gu")
          .a(21, "he")
          .a(22, "hi")
          .a(23, "hr")
          .a(24, "ht")
          .a(25, "hu")
          .a(26, "id")
          .a(27, "is")
          .a(28, "it")
          .a(29, "ja")
          .a(30, "ka")
          .a(31, "kn")
          .a(32, "ko")
          .a(33, "lt")
          .a(34, "lv")
          .a(35, "mk")
          .a(36, "mr")
          .a(37, "ms")
          .a(38, "mt")
          .a(39, "nl")
          .a(40, "no")
          .a(41, "pl")
          .a(42, "pt")
          .a(43, "ro")
          .a(44, "ru")
          .a(45, "sk")
          .a(46, "sl")
          .a(47, "sq")
          .a(48, "sv")
          .a(49, "sw")
          .a(50, "ta")
          .a(51, "te")
          .a(52, "th")
          .a(53, "tl")
          .a(54, "tr")
          .a(55, "uk")
          .a(56, "ur")
          .a(57, "vi")
          .a(58, "zh")
          .a();

  /**
   * Returns the canonical language tag for a given language code.
   *
   * @param code an int indicating a language
   * @return a {@code String} indicating the language tag of the language
   */
  public static String toLanguage(int code) {
    // A capacity of 28 fits "Invalid language " (17 chars) plus the longest int, "-2147483648" (11
    // chars).
    Preconditions.checkArgument(
        codeToLanguage.containsKey(code), new StringBuilder(28).append("Invalid language ").append(code).toString());
    return codeToLanguage.get(code);
  }

  /**
   * Returns the language tag used for the on-device model directory name. Hebrew uses the
   * legacy tag "iw".
   */
  public static String toLanguageTag(int code) {
    // Unlike toLanguage, this does not check the code. Only Hebrew differs: 21 yields "iw" here
    // but "he" from toLanguage.
    return code == 21 ? "iw" : codeToLanguage.get(code);
  }
}
