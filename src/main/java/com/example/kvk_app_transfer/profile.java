/*
 * Drives the post-login home screen: onCreate picks one of eight parallel label arrays by
 * UserSession.language, copies it into strings, and builds two matching lists of grid titles and
 * icons that FacilityGridAdapter renders, with clicks sent to ProfileMenuClickListener. The same
 * strings array later supplies the welcome line and the back-press message, so it has to be set
 * before either is used. Server work goes through AndroidNetworking POST requests to the portal's
 * KMS endpoints, and each request hands its reply to a callback object built with this activity,
 * which is how replies can reach fields such as kvkListView, kvkDialog and notificationBadge. When
 * the session has no organization id, a non-cancelable dialog opens while the KVK list request
 * runs, and a tapped row goes to ProfileItemClickListener. A connectivity receiver is registered
 * only between onStart and onStop.
 */
package com.example.kvk_app_transfer;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.core.view.MenuItemCompat;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public class profile extends AppCompatActivity {


	/**
	 * Active label set for the session language, read only by position. It stays null until one of
	 * the language branches in onCreate matches; englishStrings shows the index layout.
	 */
	String[] strings;
	/**
	 * Created empty in onCreate before showKvkDialog can run, so it is already non-null whenever
	 * the dialog is open.
	 */
	ArrayList<String> kvkCodes;
	GridView gridView;
	/**
	 * Kept parallel to menuIcons: onCreate appends one title and one icon per grid cell in the
	 * same order, so position i of each list describes the same cell.
	 */
	ArrayList<String> menuTitles;
	ArrayList<Integer> menuIcons;
	TextView messageView;
	TextView marqueeText;
	DownloadManager downloadManager;

	AppDatabase database;
	/**
	 * Assigned in onCreateOptionsMenu, not onCreate, so it stays null until the options menu has
	 * been created.
	 */
	TextView notificationBadge;
	/**
	 * Read from the launching Intent's extras. The request URLs use the UserSession fields
	 * instead, so these values and the session values can differ.
	 */
	String userId, districtCode, organizationId;
	/**
	 * Both market ids start as empty strings and keep that value when the matching extra is
	 * absent.
	 */
	String stateMarketId = "";
	String districtMarketId = "";

	ListView kvkListView;
	/**
	 * Both are set by showKvkDialog, and kvkListView is the list inside that dialog, so neither is
	 * non-null before that method runs.
	 */
	Dialog kvkDialog;
	/**
	 * Created once with the activity and registered only while the activity is started; see
	 * onStart and onStop.
	 */
	ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();


	/**
	 * Index layout: 0 to 7 are grid labels, 8 is the back-press message, 14 is the portal grid
	 * label and 15 is the welcome prefix. Indices 9 to 13 are not read in this class and are
	 * reachable only through strings. For example, strings[7] becomes the third grid cell, because
	 * onCreate adds index 7 right after 0 and 1.
	 */
	String[] englishStrings = {"KVK", "Facilities",
			"Weather Advisory", "Send Query", "Market", "Upcoming Event", "Past Event",
			"Package of Practices", "No back allowed.Please logout",
			"Error", "There is no kvk found in your district.so,default kvk is your primary kvk.",
			"kvk list is selected.", "primary kvk updated",
			"primary kvk  not updated.", "KVK Portal", "Welcome, "};


	/**
	 * Each language array keeps the same 16-entry layout as englishStrings, because onCreate and
	 * onBackPressed read strings only by position. Inserting or dropping an entry in one array
	 * shifts every later label for that language alone.
	 */
	String[] hindiStrings = {"\u0915\u0947\u0935\u093f\u0915\u0947", "\u0938\u0941\u0935\u093f\u0927\u093e",
			"  \u0915\u0943\u0937\u093f \u092e\u094c\u0938\u092e ",
			" \u0938\u0935\u093e\u0932-\u0938\u0941\u091d\u093e\u0935", "\u092c\u093e\u091c\u093e\u0930",
			" \u0906\u0928\u0947 \u0935\u093e\u0932\u0947 \u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e",
			" \u0935\u093f\u0917\u0924 \u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e",
			" \u092b\u0938\u0932 \u0935 \u092a\u0936\u0941\u092a\u093e\u0932\u0928",
			"\u0935\u093e\u092a\u0938 \u0905\u0928\u0941\u092e\u0924\u093f \u0928\u0939\u0940\u0902 \u0939\u0948 \u0915\u0943\u092a\u092f\u093e \u0932\u0949\u0917\u0906\u0909\u091f \u0915\u0930\u0947\u0902",
			"Error",
			"\u0906\u092a\u0915\u0947 \u091c\u093f\u0932\u0947 \u092e\u0947\u0902 \u0915\u094b\u0908 \u092d\u0940 \u0915\u0947\u0935\u0940\u0915\u0947 \u0928\u0939\u0940\u0902 \u092e\u093f\u0932\u093e \u0939\u0948\u0964 \u0907\u0938\u0932\u093f\u090f, \u0921\u093f\u092b\u093c\u0949\u0932\u094d\u091f \u0915\u0947\u0935\u0940\u0915\u0947 \u0906\u092a\u0915\u0947 \u092a\u094d\u0930\u093e\u0925\u092e\u093f\u0915 \u0915\u0947\u0935\u0940\u0915\u0947 \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u0939\u0948\u0964",
			"\u0915\u0947\u0935\u0940\u0915\u0947 \u0938\u0942\u091a\u0940 \u0915\u093e \u091a\u092f\u0928 \u0915\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948\u0964",
			"\u092a\u094d\u0930\u093e\u0925\u092e\u093f\u0915 \u0915\u0947\u0935\u0940\u0915\u0947 \u092c\u0926\u0932 \u0917\u092f\u093e",
			"\u092a\u094d\u0930\u093e\u0925\u092e\u093f\u0915 \u0915\u0947\u0935\u0940\u0915\u0947 \u0928\u0939\u0940\u0902 \u092c\u0926\u0932\u093e ",
			"KVK Portal", " \u0938\u094d\u0935\u093e\u0917\u0924 \u0939\u0948 ,"};

	String[] bengaliStrings = {"KVK", "\u09b8\u09c1\u09cd\u09af\u09cb\u0997 - \u09b8\u09c1\u09ac\u09bf\u09a7\u09be",
			"\u0986\u09ac\u09b9\u09be\u0993\u09af\u09bc\u09be \u0989\u09aa\u09a6\u09c7\u09b7\u09cd\u099f\u09be \u09a1",
			"\u09aa\u09cd\u09b0\u09b6\u09cd\u09a8 \u09aa\u09be\u09a0\u09be\u09a8", "\u09ac\u09be\u099c\u09be\u09b0",
			"\u0986\u09b8\u09a8\u09cd\u09a8 \u0987\u09ad\u09c7\u09a8\u09cd\u099f",
			"\u0985\u09a4\u09c0\u09a4\u09c7\u09b0 \u0998\u099f\u09a8\u09be",
			"\u0985\u09ad\u09cd\u09af\u09be\u09b8 \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c",
			"\u0995\u09cb\u09a8 \u09ab\u09bf\u09b0\u09c7 \u0985\u09a8\u09c1\u09ae\u09cb\u09a6\u09bf\u09a4\u0964 \u0986\u09aa\u09b2\u09cb\u09a1 \u09b2\u0997\u0986\u0989\u099f",
			"\u098f\u09b0\u09b0",
			"\u0986\u09aa\u09a8\u09be\u09b0 \u099c\u09c7\u09b2\u09be\u09b0 \u0995\u09cb\u09a8\u0993 \u0995\u09c7 \u09ad\u09bf \u0995\u09c7 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09be\u0964 \u09b8\u09c1\u09a4\u09b0\u09be\u0982, \u09a1\u09bf\u09ab\u09b2\u09cd\u099f \u0995\u09c7\u09ad\u09bf\u0995\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09be\u09a5\u09ae\u09bf\u0995 \u0995\u09c7\u09ad\u09bf\u0995\u09c7 \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u0964",
			"KVK \u09a4\u09be\u09b2\u09bf\u0995\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u0964",
			"\u09aa\u09cd\u09b0\u09be\u09a5\u09ae\u09bf\u0995 KVK \u0986\u09aa\u09a1\u09c7\u099f ",
			"\u09aa\u09cd\u09b0\u09be\u09a5\u09ae\u09bf\u0995 KVK \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09af\u09bc \u09a8\u09be\u0964",
			"KVK \u09aa\u09cb\u09b0\u09cd\u099f\u09be\u09b2", "\u09b8\u09cd\u09ac\u09be\u0997\u09a4, "};


	String[] tamilStrings = {"KVK", "\u0bb5\u0b9a\u0ba4\u0bbf\u0b95\u0bb3\u0bcd",
			"\u0bb5\u0bbe\u0ba9\u0bbf\u0bb2\u0bc8 \u0b86\u0bb2\u0bcb\u0b9a\u0ba9\u0bc8",
			"\u0bb5\u0bbf\u0ba9\u0bb5\u0bb2\u0bc8 \u0b85\u0ba9\u0bc1\u0baa\u0bcd\u0baa\u0bc1",
			"\u0b9a\u0ba8\u0bcd\u0ba4\u0bc8",
			"\u0bb5\u0bb0\u0bb5\u0bbf\u0bb0\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0ba8\u0bbf\u0b95\u0bb4\u0bcd\u0bb5\u0bc1",
			"\u0b95\u0b9f\u0ba8\u0bcd\u0ba4 \u0ba8\u0bbf\u0b95\u0bb4\u0bcd\u0bb5\u0bc1",
			"\u0ba8\u0b9f\u0bc8\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0ba4\u0bca\u0b95\u0bc1\u0baa\u0bcd\u0baa\u0bc1",
			"\u0baa\u0bbf\u0ba9\u0bcd\u0ba9\u0bbe\u0bb2\u0bcd \u0b85\u0ba9\u0bc1\u0bae\u0ba4\u0bbf\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8. \u0bb5\u0bc6\u0bb3\u0bbf\u0baf\u0bc7\u0bb1\u0bc1 ",
			"\u0baa\u0bbf\u0bb4\u0bc8",
			"\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bae\u0bbe\u0bb5\u0b9f\u0bcd\u0b9f\u0ba4\u0bcd\u0ba4\u0bbf\u0bb2\u0bcd kvk \u0b8e\u0ba4\u0bc1\u0bb5\u0bc1\u0bae\u0bcd \u0b87\u0bb2\u0bcd\u0bb2\u0bc8. \u0b8e\u0ba9\u0bb5\u0bc7, \u0b87\u0baf\u0bb2\u0bcd\u0baa\u0bc1\u0ba8\u0bbf\u0bb2\u0bc8 kvk \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bae\u0bc1\u0ba4\u0ba9\u0bcd\u0bae\u0bc8 kvk \u0b86\u0b95\u0bc1\u0bae\u0bcd.",
			"kvk \u0baa\u0b9f\u0bcd\u0b9f\u0bbf\u0baf\u0bb2\u0bcd \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1.",
			"\u0bae\u0bc1\u0ba4\u0ba9\u0bcd\u0bae\u0bc8 kvk \u0baa\u0bc1\u0ba4\u0bc1\u0baa\u0bcd\u0baa\u0bbf\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1",
			"\u0bae\u0bc1\u0ba4\u0ba9\u0bcd\u0bae\u0bc8 kvk \u0baa\u0bc1\u0ba4\u0bc1\u0baa\u0bcd\u0baa\u0bbf\u0b95\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0b9f\u0bb5\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8.",
			"\u0b95\u0bc7.\u0bb5\u0bbf.\u0b95\u0bc7 \u0baa\u0bcb\u0bb0\u0bcd\u0b9f\u0bcd\u0b9f\u0bb2\u0bcd",
			"\u0bb5\u0bb0\u0bb5\u0bc7\u0bb1\u0bcd\u0baa\u0bc1, "};


	String[] gujaratiStrings = {"\u0a95\u0ac7\u0ab5\u0ac0\u0a95\u0ac7", "\u0ab8\u0ac1\u0ab5\u0abf\u0aa7\u0abe\u0a93",
			"\u0ab9\u0ab5\u0abe\u0aae\u0abe\u0aa8 \u0ab8\u0ab2\u0abe\u0ab9\u0a95\u0abe\u0ab0",
			"\u0a95\u0acd\u0ab5\u0ac7\u0ab0\u0ac0 \u0aae\u0acb\u0a95\u0ab2\u0acb", "\u0aac\u0a9c\u0abe\u0ab0",
			"\u0a86\u0ab5\u0aa8\u0abe\u0ab0\u0ac0 \u0a87\u0ab5\u0ac7\u0aa8\u0acd\u0a9f",
			"\u0aad\u0ac2\u0aa4\u0a95\u0abe\u0ab3\u0aa8\u0ac0 \u0a87\u0ab5\u0ac7\u0aa8\u0acd\u0a9f",
			"\u0ab5\u0acd\u0aaf\u0ab5\u0ab9\u0abe\u0ab0\u0aa8\u0abe \u0aaa\u0ac7\u0a95\u0ac7\u0a9c",
			"\u0a95\u0acb\u0a88 \u0aaa\u0abe\u0a9b\u0abe \u0aaa\u0ab0\u0ab5\u0abe\u0aa8\u0a97\u0ac0 \u0aa8\u0aa5\u0ac0. \u0ab2\u0ac9\u0a97\u0a86\u0a89\u0a9f \u0a95\u0ab0\u0acb",
			"\u0aad\u0ac2\u0ab2",
			"\u0aa4\u0aae\u0abe\u0ab0\u0abe \u0a9c\u0abf\u0ab2\u0acd\u0ab2\u0abe\u0aae\u0abe\u0a82 \u0a95\u0acb\u0a88 \u0a95\u0ac7.\u0ab5\u0ac0.\u0a95\u0ac7. \u0aae\u0ab3\u0acd\u0aaf\u0ac1\u0a82 \u0aa8\u0aa5\u0ac0. \u0aa4\u0ac7\u0aa5\u0ac0, \u0aa1\u0abf\u0aab\u0ac9\u0ab2\u0acd\u0a9f \u0a95\u0ac7.\u0ab5\u0ac0.\u0a95\u0ac7. \u0aa4\u0aae\u0abe\u0ab0\u0abe \u0aaa\u0acd\u0ab0\u0abe\u0aa5\u0aae\u0abf\u0a95 \u0a95\u0ac7.\u0ab5\u0ac0.\u0a95\u0ac7. \u0a9b\u0ac7.",
			"kvk \u0aaf\u0abe\u0aa6\u0ac0 \u0aaa\u0ab8\u0a82\u0aa6 \u0aa5\u0aaf\u0ac7\u0ab2 \u0a9b\u0ac7",
			"\u0aaa\u0acd\u0ab0\u0abe\u0aa5\u0aae\u0abf\u0a95 KVK \u0ab8\u0ac1\u0aa7\u0abe\u0ab0\u0abe\u0ab6\u0ac7",
			"\u0aaa\u0acd\u0ab0\u0abe\u0aa5\u0aae\u0abf\u0a95 \u0a95\u0ac7\u0ab5\u0ac0\u0a95\u0ac7 \u0a85\u0aaa\u0aa1\u0ac7\u0a9f \u0aa8\u0aa5\u0ac0",
			"\u0a95\u0ac7\u0ab5\u0ac0\u0a95\u0ac7 \u0aaa\u0acb\u0ab0\u0acd\u0a9f\u0ab2",
			"\u0ab8\u0acd\u0ab5\u0abe\u0a97\u0aa4 \u0a9b\u0ac7, "};


	String[] kannadaStrings = {"\u0c95\u0cc6\u0cb5\u0cbf\u0c95\u0cc6", "\u0cb8\u0ccc\u0cb2\u0cad\u0ccd\u0caf\u0c97\u0cb3\u0cc1",
			"\u0cb9\u0cb5\u0cbe\u0cae\u0cbe\u0ca8 \u0cb8\u0cb2\u0cb9\u0cbe",
			"\u0caa\u0ccd\u0cb0\u0cb6\u0ccd\u0ca8\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0c95\u0cb3\u0cc1\u0cb9\u0cbf\u0cb8\u0cbf",
			"\u0cae\u0cbe\u0cb0\u0cc1\u0c95\u0c9f\u0ccd\u0c9f\u0cc6",
			"\u0cae\u0cc1\u0c82\u0cac\u0cb0\u0cc1\u0cb5 \u0c88\u0cb5\u0cc6\u0c82\u0c9f\u0ccd",
			"\u0cb9\u0cbf\u0c82\u0ca6\u0cbf\u0ca8 \u0c88\u0cb5\u0cc6\u0c82\u0c9f\u0ccd",
			"\u0c85\u0cad\u0ccd\u0caf\u0cbe\u0cb8\u0c97\u0cb3 \u0caa\u0ccd\u0caf\u0cbe\u0c95\u0cc7\u0c9c\u0ccd",
			"\u0caf\u0cbe\u0cb5\u0cc1\u0ca6\u0cc7 \u0cac\u0ccd\u0caf\u0cbe\u0c95\u0ccd \u0c85\u0ca8\u0cc1\u0cae\u0ca4\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cc1\u0cb5\u0cc1\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2. \u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0ca8\u0cbf\u0cb0\u0ccd\u0c97\u0cae\u0cbf\u0cb8\u0cbf",
			"\u0ca6\u0ccb\u0cb7",
			"\u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0c9c\u0cbf\u0cb2\u0ccd\u0cb2\u0cc6\u0caf\u0cb2\u0ccd\u0cb2\u0cbf \u0caf\u0cbe\u0cb5\u0cc1\u0ca6\u0cc7 \u0c95\u0cc6\u0cb5\u0cbf\u0c95\u0cc6 \u0c95\u0c82\u0ca1\u0cc1\u0cac\u0c82\u0ca6\u0cbf\u0cb2\u0ccd\u0cb2. \u0c86\u0ca6\u0ccd\u0ca6\u0cb0\u0cbf\u0c82\u0ca6, \u0ca1\u0cc0\u0cab\u0cbe\u0cb2\u0ccd\u0c9f\u0ccd \u0c95\u0cc6\u0cb5\u0cbf\u0c95\u0cc6 \u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0caa\u0ccd\u0cb0\u0cbe\u0ca5\u0cae\u0cbf\u0c95 \u0c95\u0cc6\u0cb5\u0cbf\u0c95\u0cc6 \u0c86\u0c97\u0cbf\u0ca6\u0cc6",
			"kvk \u0caa\u0c9f\u0ccd\u0c9f\u0cbf\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0c86\u0caf\u0ccd\u0c95\u0cc6 \u0cae\u0cbe\u0ca1\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6",
			"\u0caa\u0ccd\u0cb0\u0cbe\u0ca5\u0cae\u0cbf\u0c95 \u0c95\u0cc6\u0cb5\u0cbf\u0c95\u0cc6 \u0ca8\u0cb5\u0cc0\u0c95\u0cb0\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0ca6\u0cc6",
			"\u0caa\u0ccd\u0cb0\u0cbe\u0ca5\u0cae\u0cbf\u0c95 \u0c95\u0cc6\u0cb5\u0cbf\u0c95\u0cc6 \u0ca8\u0cb5\u0cc0\u0c95\u0cb0\u0cbf\u0cb8\u0cb2\u0cbe\u0c97\u0cbf\u0cb2\u0ccd\u0cb2",
			"\u0c95\u0cc6\u0cb5\u0cbf\u0c95\u0cc6 \u0caa\u0ccb\u0cb0\u0ccd\u0c9f\u0cb2\u0ccd",
			"\u0cb8\u0ccd\u0cb5\u0cbe\u0c97\u0ca4, "};


	String[] marathiStrings = {"\u0915\u0947\u0935\u094d\u0939\u0940\u0915\u0947", "\u0938\u0941\u0935\u093f\u0927\u093e",
			"\u0939\u0935\u093e\u092e\u093e\u0928 \u0938\u0932\u094d\u0932\u093e\u0917\u093e\u0930",
			"\u0915\u094d\u0935\u0947\u0930\u0940 \u092a\u093e\u0920\u0935\u093e", "\u092c\u093e\u091c\u093e\u0930",
			"\u0906\u0917\u093e\u092e\u0940 \u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e",
			"\u092e\u093e\u0917\u0940\u0932 \u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e",
			"\u0935\u094d\u092f\u0935\u0939\u093e\u0930\u093e\u091a\u0947 \u092a\u0945\u0915\u0947\u091c",
			"\u092a\u0941\u0928\u094d\u0939\u093e \u092a\u0930\u0935\u093e\u0928\u0917\u0940 \u0928\u093e\u0939\u0940. \u0915\u0943\u092a\u092f\u093e \u0932\u0949\u0917\u0906\u0909\u091f \u0915\u0930\u093e",
			"\u0924\u094d\u0930\u0941\u091f\u0940",
			"\u0906\u092a\u0932\u094d\u092f\u093e \u091c\u093f\u0932\u094d\u0939\u094d\u092f\u093e\u0924 \u0915\u094b\u0923\u0924\u0947\u0939\u0940 \u0915\u0947\u0935\u094d\u0939\u0940\u0915\u0947 \u0938\u093e\u092a\u0921\u0932\u0947 \u0928\u093e\u0939\u0940. \u092e\u094d\u0939\u0923\u0942\u0928 \u0921\u0940\u092b\u0949\u0932\u094d\u091f \u0915\u0947\u0935\u094d\u0939\u0940\u0915\u0947 \u0939\u093e \u0924\u0941\u092e\u091a\u093e \u092a\u094d\u0930\u093e\u0925\u092e\u093f\u0915 \u0915\u0947\u0935\u094d\u0939\u0940\u0915\u0947 \u0906\u0939\u0947",
			"\u0915\u0947\u0935\u094d\u0939\u0940\u0915\u0947 \u092f\u093e\u0926\u0940 \u0928\u093f\u0935\u0921\u0932\u0940 \u0906\u0939\u0947",
			"\u092a\u094d\u0930\u093e\u0925\u092e\u093f\u0915 \u0915\u0947\u0935\u094d\u0939\u0940\u0915\u0947 \u0905\u0926\u094d\u092f\u092f\u093e\u0935\u0924",
			"\u092a\u094d\u0930\u093e\u0925\u092e\u093f\u0915 \u0915\u0947\u0935\u094d\u0939\u0940\u0915\u0947 \u0905\u0926\u094d\u092f\u092f\u093e\u0935\u0924 \u0928\u093e\u0939\u0940",
			"\u0915\u0947\u0935\u094d\u0939\u0940\u0915\u0947 \u092a\u094b\u0930\u094d\u091f\u0932",
			"\u0938\u094d\u0935\u093e\u0917\u0924 \u0906\u0939\u0947, "};


	String[] teluguStrings = {"\u0c17\u0c21\u0c1a\u0c3f\u0c28", "\u0c38\u0c4c\u0c15\u0c30\u0c4d\u0c2f\u0c3e\u0c32\u0c41",
			"\u0c35\u0c3e\u0c24\u0c3e\u0c35\u0c30\u0c23 \u0c38\u0c32\u0c39\u0c3e",
			"\u0c2a\u0c4d\u0c30\u0c36\u0c4d\u0c28 \u0c2a\u0c02\u0c2a\u0c02\u0c21\u0c3f",
			"\u0c2e\u0c3e\u0c30\u0c4d\u0c15\u0c46\u0c1f\u0c4d",
			"\u0c30\u0c3e\u0c2c\u0c4b\u0c2f\u0c47 \u0c08\u0c35\u0c46\u0c02\u0c1f\u0c4d",
			"\u0c17\u0c24 \u0c38\u0c02\u0c18\u0c1f\u0c28",
			"\u0c2a\u0c4d\u0c30\u0c3e\u0c15\u0c4d\u0c1f\u0c40\u0c38\u0c46\u0c38\u0c4d \u0c2a\u0c4d\u0c2f\u0c3e\u0c15\u0c47\u0c1c\u0c40",
			"\u0c35\u0c46\u0c28\u0c41\u0c15\u0c15\u0c41 \u0c05\u0c28\u0c41\u0c2e\u0c24\u0c3f \u0c32\u0c47\u0c26\u0c41. \u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c28\u0c3f\u0c37\u0c4d\u0c15\u0c4d\u0c30\u0c2e\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f",
			"\u0c32\u0c4b\u0c2a\u0c02",
			"\u0c2e\u0c40 \u0c1c\u0c3f\u0c32\u0c4d\u0c32\u0c3e\u0c32\u0c4b kvk \u0c15\u0c28\u0c41\u0c17\u0c4a\u0c28\u0c2c\u0c21\u0c32\u0c47\u0c26\u0c41. \u0c15\u0c3e\u0c2c\u0c1f\u0c4d\u0c1f\u0c3f, \u0c21\u0c3f\u0c2b\u0c3e\u0c32\u0c4d\u0c1f\u0c4d kvk \u0c2e\u0c40 \u0c2a\u0c4d\u0c30\u0c3e\u0c27\u0c2e\u0c3f\u0c15 kvk",
			"kvk \u0c1c\u0c3e\u0c2c\u0c3f\u0c24\u0c3e \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f",
			"\u0c2a\u0c4d\u0c30\u0c3e\u0c27\u0c2e\u0c3f\u0c15 kvk \u0c28\u0c35\u0c40\u0c15\u0c30\u0c3f\u0c02\u0c1a\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f",
			"\u0c2a\u0c4d\u0c30\u0c3e\u0c27\u0c2e\u0c3f\u0c15 kvk \u0c28\u0c35\u0c40\u0c15\u0c30\u0c3f\u0c02\u0c1a\u0c2c\u0c21\u0c32\u0c47\u0c26\u0c41",
			"\u0c15\u0c46\u0c35\u0c3f\u0c15\u0c46 \u0c2a\u0c4b\u0c30\u0c4d\u0c1f\u0c32\u0c4d",
			"\u0c38\u0c4d\u0c35\u0c3e\u0c17\u0c24\u0c02, "};

	int pendingIndex = 0;

	/**
	 * Sends the chosen KVK id as a query parameter together with UserSession.userId, not the
	 * userId field from the Intent. The POST carries no body, and ProfileResponseCallback receives
	 * this activity so it can handle the reply asynchronously.
	 */
	public void updatePreferredKvk(String kvkId) {

		String url = "https://portal.example/api/api/KMS/UpdatePreferredKvk?UserId=" + UserSession.userId + "&KvkId=" + kvkId;

		AndroidNetworking.post(url).build().getAsOkHttpResponseAndString(new ProfileResponseCallback(this));
	}

	public void loadKvkList() {
		// The district comes from UserSession.districtCode, and LanguageType is fixed to english
		// whatever the session language is.
		String url = "https://portal.example/api/api/KMS/KvkList?DistrictCode=" + UserSession.districtCode + "&LanguageType=english";

		ANRequest.PostRequestBuilder request = AndroidNetworking.post(url);
		// MEDIUM only sets where this request sits among others queued in AndroidNetworking; the
		// call still returns before any data arrives.
		request.setPriority(Priority.MEDIUM);
		// The JSON array reply is delivered later to KvkListCallback2, which is built with this
		// activity.
		request.build().getAsJSONArray(new KvkListCallback2(this));
	}


	// Back navigation is blocked; the user has to log out instead.
	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so the activity is not finished. strings[8] is the
		// localized message, so strings must already be set.
		Toast.makeText(profile.this, strings[8], Toast.LENGTH_LONG).show();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before the findViewById lookups below, or they return null.
		setContentView(R.layout.activity_profile);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// An empty title keeps the action bar from showing the activity label over the custom
		// toolbar.
		setTitle("");
		menuTitles = new ArrayList<>();
		menuIcons = new ArrayList<>();

		messageView = this.findViewById(R.id.message1);

		// Obtained before the marquee's click listener is attached, so it is already set by the
		// time that listener, which receives this activity, can run.
		downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		marqueeText = findViewById(R.id.marquee_text);
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.left);
		marqueeText.startAnimation(animation);
		marqueeText.setOnClickListener(new PdfDownloadClickListener3(this));

		// These icon ids are shared by all language branches; the weather, market and portal icons
		// are referenced directly inside each branch.
		Integer pastEventsIcon = R.drawable.past_events;
		Integer upcomingEventsIcon = R.drawable.upcoming_events;
		Integer sendQueryIcon = R.drawable.send_query;
		Integer praticeIcon = R.drawable.pratice;
		Integer facilitiesIcon = R.drawable.facilitiesicon;
		Integer kvkIcon = R.drawable.kvk;


		// The eight checks are independent if statements on exact, case-sensitive names, so at
		// most one matches a given value. When none matches, strings stays null and both lists
		// stay empty.
		if (UserSession.language.equals("English")) {

			// Arrays.copyOf gives strings its own array, so a change to one array does not reach
			// the other.
			strings = Arrays.copyOf(englishStrings, englishStrings.length);

			// Titles go in the order 0, 1, 7, 3, 5, 6, 2, 4, 14, so the English grid reads KVK,
			// Facilities, Package of Practices, Send Query, Upcoming Event, Past Event, Weather
			// Advisory, Market, KVK Portal.
			menuTitles.add(strings[0]);
			menuTitles.add(strings[1]);
			menuTitles.add(strings[7]);
			menuTitles.add(strings[3]);
			menuTitles.add(strings[5]);
			menuTitles.add(strings[6]);
			menuTitles.add(strings[2]);
			menuTitles.add(strings[4]);
			menuTitles.add(strings[14]);

			// Icons follow the same nine-cell order as the titles above; moving a title without
			// its icon puts the wrong icon on that cell.
			menuIcons.add(kvkIcon);
			menuIcons.add(facilitiesIcon);
			menuIcons.add(praticeIcon);
			menuIcons.add(sendQueryIcon);
			menuIcons.add(upcomingEventsIcon);
			menuIcons.add(pastEventsIcon);
			menuIcons.add(R.drawable.weather);
			menuIcons.add(R.drawable.market);
			// English is the only branch that uses portalkvk_new for the ninth cell; the other
			// seven branches use portalkvk.
			menuIcons.add(R.drawable.portalkvk_new);
		}

		if (UserSession.language.equals("Hindi")) {

			// Same cell order and icon order as the English branch, with labels read from the
			// Hindi array by the same indices.
			strings = Arrays.copyOf(hindiStrings, hindiStrings.length);

			menuTitles.add(strings[0]);
			menuTitles.add(strings[1]);
			menuTitles.add(strings[7]);
			menuTitles.add(strings[3]);
			menuTitles.add(strings[5]);
			menuTitles.add(strings[6]);
			menuTitles.add(strings[2]);
			menuTitles.add(strings[4]);
			menuTitles.add(strings[14]);

			menuIcons.add(kvkIcon);
			menuIcons.add(facilitiesIcon);
			menuIcons.add(praticeIcon);
			menuIcons.add(sendQueryIcon);
			menuIcons.add(upcomingEventsIcon);
			menuIcons.add(pastEventsIcon);
			menuIcons.add(R.drawable.weather);
			menuIcons.add(R.drawable.market);
			menuIcons.add(R.drawable.portalkvk);
		}

		if (UserSession.language.equals("Bengali")) {

			strings = Arrays.copyOf(bengaliStrings, bengaliStrings.length);

			menuTitles.add(strings[0]);
			menuTitles.add(strings[1]);
			menuTitles.add(strings[7]);
			menuTitles.add(strings[3]);
			menuTitles.add(strings[5]);
			menuTitles.add(strings[6]);
			menuTitles.add(strings[2]);
			menuTitles.add(strings[4]);
			menuTitles.add(strings[14]);

			menuIcons.add(kvkIcon);
			menuIcons.add(facilitiesIcon);
			menuIcons.add(praticeIcon);
			menuIcons.add(sendQueryIcon);
			menuIcons.add(upcomingEventsIcon);
			menuIcons.add(pastEventsIcon);
			menuIcons.add(R.drawable.weather);
			menuIcons.add(R.drawable.market);
			menuIcons.add(R.drawable.portalkvk);
		}

		if (UserSession.language.equals("Tamil")) {

			strings = Arrays.copyOf(tamilStrings, tamilStrings.length);

			menuTitles.add(strings[0]);
			menuTitles.add(strings[1]);
			menuTitles.add(strings[7]);
			menuTitles.add(strings[3]);
			menuTitles.add(strings[5]);
			menuTitles.add(strings[6]);
			menuTitles.add(strings[2]);
			menuTitles.add(strings[4]);
			menuTitles.add(strings[14]);

			menuIcons.add(kvkIcon);
			menuIcons.add(facilitiesIcon);
			menuIcons.add(praticeIcon);
			menuIcons.add(sendQueryIcon);
			menuIcons.add(upcomingEventsIcon);
			menuIcons.add(pastEventsIcon);
			menuIcons.add(R.drawable.weather);
			menuIcons.add(R.drawable.market);
			menuIcons.add(R.drawable.portalkvk);
		}

		if (UserSession.language.equals("Gujarati")) {

			strings = Arrays.copyOf(gujaratiStrings, gujaratiStrings.length);

			menuTitles.add(strings[0]);
			menuTitles.add(strings[1]);
			menuTitles.add(strings[7]);
			menuTitles.add(strings[3]);
			menuTitles.add(strings[5]);
			menuTitles.add(strings[6]);
			menuTitles.add(strings[2]);
			menuTitles.add(strings[4]);
			menuTitles.add(strings[14]);

			menuIcons.add(kvkIcon);
			menuIcons.add(facilitiesIcon);
			menuIcons.add(praticeIcon);
			menuIcons.add(sendQueryIcon);
			menuIcons.add(upcomingEventsIcon);
			menuIcons.add(pastEventsIcon);
			menuIcons.add(R.drawable.weather);
			menuIcons.add(R.drawable.market);
			menuIcons.add(R.drawable.portalkvk);
		}

		if (UserSession.language.equals("Kannada")) {

			strings = Arrays.copyOf(kannadaStrings, kannadaStrings.length);

			menuTitles.add(strings[0]);
			menuTitles.add(strings[1]);
			menuTitles.add(strings[7]);
			menuTitles.add(strings[3]);
			menuTitles.add(strings[5]);
			menuTitles.add(strings[6]);
			menuTitles.add(strings[2]);
			menuTitles.add(strings[4]);
			menuTitles.add(strings[14]);

			menuIcons.add(kvkIcon);
			menuIcons.add(facilitiesIcon);
			menuIcons.add(praticeIcon);
			menuIcons.add(sendQueryIcon);
			menuIcons.add(upcomingEventsIcon);
			menuIcons.add(pastEventsIcon);
			menuIcons.add(R.drawable.weather);
			menuIcons.add(R.drawable.market);
			menuIcons.add(R.drawable.portalkvk);
		}

		if (UserSession.language.equals("Marathi")) {

			strings = Arrays.copyOf(marathiStrings, marathiStrings.length);

			menuTitles.add(strings[0]);
			menuTitles.add(strings[1]);
			menuTitles.add(strings[7]);
			menuTitles.add(strings[3]);
			menuTitles.add(strings[5]);
			menuTitles.add(strings[6]);
			menuTitles.add(strings[2]);
			menuTitles.add(strings[4]);
			menuTitles.add(strings[14]);

			menuIcons.add(kvkIcon);
			menuIcons.add(facilitiesIcon);
			menuIcons.add(praticeIcon);
			menuIcons.add(sendQueryIcon);
			menuIcons.add(upcomingEventsIcon);
			menuIcons.add(pastEventsIcon);
			menuIcons.add(R.drawable.weather);
			menuIcons.add(R.drawable.market);
			menuIcons.add(R.drawable.portalkvk);
		}

		if (UserSession.language.equals("Telugu")) {

			strings = Arrays.copyOf(teluguStrings, teluguStrings.length);

			menuTitles.add(strings[0]);
			menuTitles.add(strings[1]);
			menuTitles.add(strings[7]);
			menuTitles.add(strings[3]);
			menuTitles.add(strings[5]);
			menuTitles.add(strings[6]);
			menuTitles.add(strings[2]);
			menuTitles.add(strings[4]);
			menuTitles.add(strings[14]);

			menuIcons.add(kvkIcon);
			menuIcons.add(facilitiesIcon);
			menuIcons.add(praticeIcon);
			menuIcons.add(sendQueryIcon);
			menuIcons.add(upcomingEventsIcon);
			menuIcons.add(pastEventsIcon);
			menuIcons.add(R.drawable.weather);
			menuIcons.add(R.drawable.market);
			menuIcons.add(R.drawable.portalkvk);
		}

		// Created before showKvkDialog may run at the end of this method.
		kvkCodes = new ArrayList<>();

		// Builds the greeting from strings[15], then the first name with its first letter
		// upper-cased, then the middle and last names with no separator. Example: firstName "ab",
		// middleName "" and lastName "cd" give "Welcome, Abcd" in English. firstName must be
		// non-empty, because substring(0, 1) throws on an empty string.
		messageView.setText(strings[15] + UserSession.firstName.substring(0, 1).toUpperCase()
				+ UserSession.firstName.substring(1) + UserSession.middleName + UserSession.lastName);

		// The extras are read here without a null check, so the Intent that starts this activity
		// is expected to carry id, district_code and organization_id.
		Bundle bundle = getIntent().getExtras();
		userId = bundle.getString("id");
		districtCode = bundle.getString("district_code");
		organizationId = bundle.getString("organization_id");

		// Each market id is taken only when its extra is present and is otherwise reset to an
		// empty string. The catch covers a null from getExtras inside this block only.
		try {
			if (getIntent().getExtras().getString("stateMktId") != null) {
				stateMarketId = getIntent().getExtras().getString("stateMktId");
				Log.d("stateMktIdppp", stateMarketId);
			} else stateMarketId = "";

			if (getIntent().getExtras().getString("districtMktId") != null) {
				districtMarketId = getIntent().getExtras().getString("districtMktId");
				Log.d("districtMktIdppp", districtMarketId);
			} else districtMarketId = "";
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		// No primary KVK yet: let the user pick one.
		if (UserSession.organizationId.isEmpty()) {
			// The check reads UserSession.organizationId, not the organizationId field read from
			// the extras above.
			showKvkDialog();
		}

		database = DatabaseClient.getInstance(this).getDatabase();

		// The adapter takes the ordered titles and icons plus the Intent values read above, so
		// both lists must be complete before this line.
		FacilityGridAdapter adapter = new FacilityGridAdapter(this, menuTitles, menuIcons, userId, districtCode, organizationId);
		gridView = (GridView) findViewById(R.id.grid);
		gridView.setAdapter(adapter);

		// The listener receives this activity. The position it gets is the adapter position, so it
		// follows the title order built above.
		gridView.setOnItemClickListener(new ProfileMenuClickListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Both menu resources are inflated into the same menu, so their items appear together and
		// action_notification may come from either one.
		getMenuInflater().inflate(R.menu.tool_bar23, menu);
		getMenuInflater().inflate(R.menu.profile, menu);
		MenuItem item = menu.findItem(R.id.action_notification);
		// Replaces the notification item's view with badge_layout. The badge text and image are
		// then looked up inside that layout, not in the activity content.
		MenuItemCompat.setActionView(item, R.layout.badge_layout);
		RelativeLayout relativeLayout = (RelativeLayout) MenuItemCompat.getActionView(item);
		notificationBadge = (TextView) relativeLayout.findViewById(R.id.actionbar_notifcation_textview);
		ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.image);
		// Taps on the badge image go to OpenNotificationClickListener. The action_notification
		// branch in onOptionsItemSelected starts the Notification screen on its own path.
		imageView.setOnClickListener(new OpenNotificationClickListener(this));
		// The badge starts hidden and is assigned before loadNotifications runs, so it is already
		// in place when the notification callback receives this activity.
		notificationBadge.setVisibility(View.GONE);
		// The notification request is sent here rather than in onCreate, so it runs again whenever
		// the options menu is recreated.
		loadNotifications();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each id is tested by its own if, and the method returns true for every item, including
		// ids that none of these checks match.
		int id = item.getItemId();
		if (id == R.id.change_password) {
			Intent change = new Intent(this, Change_password.class);
			startActivity(change);
		}
		if (id == R.id.action_logout) {
			Intent intent = new Intent(this, Login_Home_Mobile_Activity.class);
			// The login screen is started before the stored credentials are removed, and this
			// activity is not finished here.
			startActivity(intent);
			// Logout removes only the stored username and password from the PrefsHolder file.
			// apply() writes in the background, so the removal may not be on disk yet when the
			// login screen starts.
			PrefsHolder.preferences = getSharedPreferences(PrefsHolder.preferenceName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
			editor.remove("username");
			editor.remove("password");
			editor.apply();
		}
		if (id == R.id.change_kvk) {
			// Passes the userId from the launching Intent as user_id, not UserSession.userId.
			startActivity(new Intent(this, change_kvk_improved.class).putExtra("user_id", userId));
		}
		if (id == R.id.action_notification) {
			Intent notification = new Intent(this, Notification.class);
			startActivity(notification);
		}
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		// Registering here and unregistering in onStop pairs each registration with exactly one
		// removal. unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, so these two calls have to stay in matching lifecycle methods.
		registerReceiver(connectivityReceiver, intentFilter);
	}

	@Override
	public void onStop() {
		super.onStop();
		unregisterReceiver(connectivityReceiver);
	}

	public void loadNotifications() {
		// The POST has no query parameters and no body.
		String url = "https://portal.example/api/api/KMS/Get_notification";
		// The JSON object reply is delivered later to NotificationCountCallback, which is built
		// with this activity.
		AndroidNetworking.post(url).build().getAsJSONObject(new NotificationCountCallback(this));
	}

	public void showKvkDialog() {
		// A new Dialog is built on each call and overwrites kvkDialog and kvkListView, so code
		// that holds this activity always sees the latest dialog.
		kvkDialog = new Dialog(this);
		// Not cancelable, so the back key and outside taps do not dismiss it; it closes only when
		// code dismisses it.
		kvkDialog.setCancelable(false);
		kvkDialog.setContentView(R.layout.kvk_selection_dialog);
		kvkListView = (ListView) kvkDialog.findViewById(R.id.listView9);
		kvkListView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
		// The dialog is shown before loadKvkList sends its request, so it opens before any KVK
		// data has arrived.
		kvkDialog.show();

		loadKvkList();

		// Attached right after the request is sent, still inside this call, so the row listener is
		// in place before the reply is handled.
		kvkListView.setOnItemClickListener(new ProfileItemClickListener(this));
	}

}
