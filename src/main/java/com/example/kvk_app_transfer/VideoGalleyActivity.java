/*
 * Shows a fixed two-level catalogue of farming videos in an expandable list and starts
 * Youtube_video for a chosen entry. buildCategories creates each VideoCategory with a title and
 * adds video labels to its videos list, and onCreate hands the result to VideoGalleryAdapter and
 * registers a ChildClickHandler on the list. playVideo maps a video label back to a string by
 * exact text match and passes it to Youtube_video under the "url" extra. The labels added in
 * buildCategories and the case labels in playVideo must therefore stay identical, character for
 * character.
 */
package com.example.kvk_app_transfer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.icar.iasri.kvkapp.R;

import java.util.ArrayList;

public class   VideoGalleyActivity extends androidx.appcompat.app.AppCompatActivity {
	
	/**
	 * Set in onCreate after the layout is inflated and null before that.
	 */
	ExpandableListView videoList;
	/**
	 * Built once per onCreate and handed to VideoGalleryAdapter.
	 */
	ArrayList<VideoCategory> categories;
	
	/**
	 * Builds 27 new categories, each with one or more video labels, and returns them in a new
	 * list, so every call yields fresh objects that share nothing with earlier calls.
	 */
	private ArrayList<VideoCategory> buildCategories() {
		
		// Category titles are only shown. Some end with a space, which does not matter because
		// playVideo matches only the video labels.
		VideoCategory vc1 = new VideoCategory("Backyard Poultry Farming");
		// Each video label is the exact key that playVideo switches on, so editing the text here
		// requires the same edit to its case.
		vc1.videos.add("Backyard Poultry Farming video 1");
		vc1.videos.add("Backyard Poultry Farming video 2");
		
		VideoCategory vc2 = new VideoCategory("Bee Keeping");
		vc2.videos.add("Bee Keeping video 1");
		VideoCategory vc3 = new VideoCategory("Betel leaf cultivation");
		vc3.videos.add("Betel leaf cultivation video 1");
		VideoCategory vc4 = new VideoCategory("Brick drip irrigation technology");
		vc4.videos.add("Brick drip irrigation technology video 1");
		VideoCategory vc5 = new VideoCategory("Canopy Management of tree bean");
		vc5.videos.add("Canopy Management of tree bean video 1");
		VideoCategory vc6 = new VideoCategory("Chow Chow Tuity Fruity Making");
		vc6.videos.add("Chow Chow Tuity Fruity Making video 1");
		VideoCategory vc7 = new VideoCategory("Climate Resilient Agriculture");
		vc7.videos.add("Climate Resilient Agriculture video 1");
		VideoCategory vc8 = new VideoCategory("Dried Tapioca For Growers and Finishers Pigs ");
		vc8.videos.add("Dried Tapioca For Growers and Finishers Pigs video 1");
		VideoCategory vc9 = new VideoCategory("Goat Rearing");
		vc9.videos.add("Goat Rearing video 1");
		VideoCategory vc10 = new VideoCategory("Gerbera Cultivation");
		vc10.videos.add("Gerbera Cultivation video 1");
		VideoCategory vc11 = new VideoCategory("Hi-Tech Capsicum Cultivation");
		vc11.videos.add("Hi-Tech Capsicum Cultivation video 1");
		VideoCategory vc12 = new VideoCategory("Integrated Farm Management ");
		vc12.videos.add("Integrated Farm Management video 1");
		// A category can hold several videos. Here there are three labels, numbered 1 to 3, and
		// each has its own case in playVideo.
		vc12.videos.add("Integrated Farm Management video 2");
		vc12.videos.add("Integrated Farm Management video 3");
		VideoCategory vc13 = new VideoCategory("Intercropping of High Yeilding Variety TS 38 with Banana-var.MalbhogBackyard Poultry Farming");
		vc13.videos.add("Intercropping of High Yeilding Variety TS 38 with Banana-var.MalbhogBackyard Poultry Farming video 1");
		VideoCategory vc14 = new VideoCategory("Judicious Use of Water Conservation Practices");
		vc14.videos.add("Judicious Use of Water Conservation Practices video 1");
		VideoCategory vc15 = new VideoCategory("Magur Seed Production");
		vc15.videos.add("Magur Seed Production video 1");
		VideoCategory vc16 = new VideoCategory("Organic Farming ");
		vc16.videos.add("Organic Farming video 1");
		VideoCategory vc17 = new VideoCategory("Paddy Cultivation");
		vc17.videos.add("Paddy Cultivation video 1");
		VideoCategory vc18 = new VideoCategory("Paddy Cum Fish Cum Livestock ");
		vc18.videos.add("Paddy Cum Fish Cum Livestock video 1");
		VideoCategory vc19 = new VideoCategory("Rabbit Production");
		vc19.videos.add("Rabbit Production video 1");
		VideoCategory vc20= new VideoCategory("Scientific Management of Orange Orchard ");
		vc20.videos.add("Scientific Management of Orange Orchard video 1");
		VideoCategory vc21= new VideoCategory("Scientific Pig Farming");
		vc21.videos.add("Scientific Pig Farming video 1");
		VideoCategory vc22= new VideoCategory("Seed Production in Drought Condition");
		vc22.videos.add("Seed Production in Drought Condition video 1");
		VideoCategory vc23= new VideoCategory("Seed Treatment of Paddy With Pseudomonas Fluorescens ");
		vc23.videos.add("Seed Treatment of Paddy With Pseudomonas Fluorescens video 1");
		// This category holds five labels, numbered 1 to 5, each matched separately in playVideo.
		VideoCategory vc24= new VideoCategory("Success Story");
		vc24.videos.add("Success Story video 1");
		vc24.videos.add("Success Story video 2");
		vc24.videos.add("Success Story video 3");
		vc24.videos.add("Success Story video 4");
		vc24.videos.add("Success Story video 5");
		// The title is spelled "Sucessfull" but the label below is spelled "Successfull";
		// playVideo matches the label, so its case uses the label's spelling.
		VideoCategory vc25= new VideoCategory("Sucessfull Climate Resilient Interventions for Drought Mitigation ");
		vc25.videos.add("Successfull Climate Resilient Interventions for Drought Mitigation video 1");
		VideoCategory vc26= new VideoCategory("Vermicompost Production ");
		vc26.videos.add("Vermicompost Production video 1");
		VideoCategory vc27= new VideoCategory("ICAR-IIHR Success Stories");
		vc27.videos.add("ICAR-IIHR Success Stories video 1");

		// The categories come back in the order they are added here, which is not alphabetical
		// (Goat Rearing comes before Gerbera Cultivation), so the order is changed here.
		ArrayList<VideoCategory> allCategories = new ArrayList<VideoCategory>();
		allCategories.add(vc1);
		allCategories.add(vc2);
		allCategories.add(vc3);
		allCategories.add(vc4);
		allCategories.add(vc5);
		allCategories.add(vc6);
		allCategories.add(vc7);
		allCategories.add(vc8);
		allCategories.add(vc9);
		allCategories.add(vc10);
		allCategories.add(vc11);
		allCategories.add(vc12);
		allCategories.add(vc13);
		allCategories.add(vc14);
		allCategories.add(vc15);
		allCategories.add(vc16);
		allCategories.add(vc17);
		allCategories.add(vc18);
		allCategories.add(vc19);
		allCategories.add(vc20);
		allCategories.add(vc21);
		allCategories.add(vc22);
		allCategories.add(vc23);
		allCategories.add(vc24);
		allCategories.add(vc25);
		allCategories.add(vc26);
		allCategories.add(vc27);
		
		return allCategories;
	}

	/**
	 * Finds the video label in the switch and, on a match, starts Youtube_video with the mapped
	 * string under the "url" extra; an unknown label returns without starting anything. Matching
	 * is exact and case-sensitive, and a null label would throw NullPointerException because a
	 * switch on a String calls its hashCode.
	 */
	public void playVideo(String video) {
		// Left null so the default branch can exit early; each matched case assigns both i and url
		// before its break.
		Intent i = null;
		String url = null;
		switch (video) {
		// Example: the label "Backyard Poultry Farming video 1" from vc1 selects this case and
		// sends the string on the next line as "url". A label that differs by one character or by
		// a trailing space falls through to default.
		case "Backyard Poultry Farming video 1":
			i = new Intent(this, Youtube_video.class);
			url = "OZXbcnIR2e8";
			break;
		case "Backyard Poultry Farming video 2":
			i = new Intent(this, Youtube_video.class);
			url = "YHaF1MHplI4";
			break;
		case "Bee Keeping video 1":
			i = new Intent(this, Youtube_video.class);
			url = "JQJM2c21J8E";
			break;
		case "Betel leaf cultivation video 1":
			i = new Intent(this, Youtube_video.class);
			url = "qr8mEhswOBU";
			break;
		case "Brick drip irrigation technology video 1":
			i = new Intent(this, Youtube_video.class);
			url = "Fci09qPuMiI";
			break;
		case "Canopy Management of tree bean video 1":
			i = new Intent(this, Youtube_video.class);
			url = "jbeF556DjSI";
			break;
		case "Chow Chow Tuity Fruity Making video 1":
			i = new Intent(this, Youtube_video.class);
			url = "6TQz5YqcMJg";
			break;
		case "Climate Resilient Agriculture video 1":
			i = new Intent(this, Youtube_video.class);
			url = "7PaZ1VhzEqE";
			break;
		case "Dried Tapioca For Growers and Finishers Pigs video 1":
			i = new Intent(this, Youtube_video.class);
			url = "ixDESZ3I6A0";
			break;
		case "Goat Rearing video 1":
			i = new Intent(this, Youtube_video.class);
			url = "kvdZ8z_QOeY";
			break;
		case "Gerbera Cultivation video 1":
			i = new Intent(this, Youtube_video.class);
			url = "lCxZweHzqH8";
			break;
		case "Hi-Tech Capsicum Cultivation video 1":
			i = new Intent(this, Youtube_video.class);
			url = "c1Pj64x_TNQ";
			break;
		case "Integrated Farm Management video 1":
			i = new Intent(this, Youtube_video.class);
			url = "j8-MeXaUfqo";
			break;
		case "Integrated Farm Management video 2":
			i = new Intent(this, Youtube_video.class);
			url = "aFp_xhhYWuM";
			break;
		case "Integrated Farm Management video 3":
			i = new Intent(this, Youtube_video.class);
			url = "P1dF4I4ipwc";
			break;
		case "Intercropping of High Yeilding Variety TS 38 with Banana-var.MalbhogBackyard Poultry Farming video 1":
			i = new Intent(this, Youtube_video.class);
			url = "woH2e7wzN7g";
			break;
		case "Judicious Use of Water Conservation Practices video 1":
			i = new Intent(this, Youtube_video.class);
			url = "X4dfaxkqiCk";
			break;
		case "Magur Seed Production video 1":
			i = new Intent(this, Youtube_video.class);
			url = "rmIFpu7O0Zc";
			break;
		case "Organic Farming video 1":
			i = new Intent(this, Youtube_video.class);
			url = "fqnJrCsJmVA";
			break;
		case "Paddy Cultivation video 1":
			i = new Intent(this, Youtube_video.class);
			url = "jvtK8x2LVHQ";
			break;
		case "Paddy Cum Fish Cum Livestock video 1":
			i = new Intent(this, Youtube_video.class);
			url = "bamCbmn1s-c";
			break;
		case "Rabbit Production video 1":
			i = new Intent(this, Youtube_video.class);
			url = "IPKFi43QfNY";
			break;
		case "Scientific Management of Orange Orchard video 1":
			i = new Intent(this, Youtube_video.class);
			url = "dctHEH5kYvA";
			break;
		case "Scientific Pig Farming video 1":
			i = new Intent(this, Youtube_video.class);
			url = "GMr-7KfUsiE";
			break;
		case "Seed Production in Drought Condition video 1":
			i = new Intent(this, Youtube_video.class);
			url = "tsaf9Qvsj10";
			break;
		case "Seed Treatment of Paddy With Pseudomonas Fluorescens video 1":
			i = new Intent(this, Youtube_video.class);
			url = "CQuftryNWsg";
			break;
		case "Success Story video 1":
			i = new Intent(this, Youtube_video.class);
			url = "Op4uePrT7nU";
			break;
		case "Success Story video 2":
			i = new Intent(this, Youtube_video.class);
			url = "pNJDmQAtJ7k";
			break;
		case "Success Story video 3":
			i = new Intent(this, Youtube_video.class);
			url = "iczIPvDXGfI";
			break;
		case "Success Story video 4":
			i = new Intent(this, Youtube_video.class);
			url = "ONI3iK56Ptg";
			break;
		case "Success Story video 5":
			i = new Intent(this, Youtube_video.class);
			url = "Oa0oiKXFRwo";
			break;
		case "Successfull Climate Resilient Interventions for Drought Mitigation video 1":
			i = new Intent(this, Youtube_video.class);
			url = "pSCKskfo66c";
			break;
		case "Vermicompost Production video 1":
			i = new Intent(this, Youtube_video.class);
			url = "ZTdH3YzOEp4";
			break;
		case "ICAR-IIHR Success Stories video 1":
			i = new Intent(this, Youtube_video.class);
			url = "hSJY5I7Ymk4";
			break;
		// Any label not listed ends here, with no activity started and no message shown.
		default:
			return;
		}
		// Reached only from a matched case, so i is non-null here.
		i.putExtra("url", url);
		startActivity(i);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, otherwise the lookup returns null and
		// setAdapter would throw.
		setContentView(R.layout.videogalleryactivity);
		
		videoList = (ExpandableListView) findViewById(R.id.expandableListView1);
		
		// The categories are built before the adapter is created, so the adapter receives the full
		// list.
		categories = buildCategories();
		VideoGalleryAdapter adapter = new VideoGalleryAdapter(this, categories);
		videoList.setAdapter(adapter);


		// Child clicks go to a ChildClickHandler constructed with this activity.
		videoList.setOnChildClickListener(new ChildClickHandler(this));
	}
	
}
