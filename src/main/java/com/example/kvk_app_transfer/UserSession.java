/*
 * Process-wide state as plain public static strings, with no synchronisation or copying, so a
 * write on one screen is seen at once by every other. Every field but language starts as an empty
 * string, not null, so callers can concatenate or call isEmpty without null checks. Admin screens
 * overwrite these fields too: AdminTest expects category "dir" and the ATARI's id after viewing as
 * an ATARI, and "pcc" with the KVK's id after viewing as a KVK head.
 */
package com.example.kvk_app_transfer;

/**
 * The signed-in user and the chosen language, held in static fields for every screen. The login
 * response fills the user fields; the login screen sets language from the saved preference.
 */
public class UserSession {
    public static String userId = "";
    public static String username = "";
    public static String title = "";
    public static String firstName = "";
    public static String middleName = "";
    public static String lastName = "";
    public static String mobileNumber = "";
    public static String emailAddress = "";
    public static String address = "";
    /**
     * Role code compared by screens; the values seen in AdminTest are "dir" and "pcc".
     */
    public static String category = "";
    public static String districtCode = "";
    // The user's organisation: the KVK of a KVK head, the chosen primary KVK of a farmer.
    public static String organizationId = "";
    public static String stateMktId = "";
    public static String districtMktId = "";
    public static String kvkStateDistrictCode = "";
    public static String languageType = "";
    // One of the language names the screens match exactly; English until the login screen sets it.
    public static String language = "English";
    public static String listenerState = "";
}
