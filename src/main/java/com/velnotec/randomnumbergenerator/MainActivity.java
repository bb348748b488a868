/*
 * Lets the user enter two integers and shows a random integer between them, both ends included, in
 * a text view. A banner ad is shown and loaded only when the device reports a connected network,
 * and its visibility is checked again on restart. onCreate binds the views that generate and
 * calculate later read, so it must run first.
 */
package com.velnotec.randomnumbergenerator;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity{
	TextView textView;
	EditText et1;
	EditText et2;
	Button button;
	
	private AdView mAdView;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.main);
		
		textView = findViewById(R.id.textView);
		button = findViewById(R.id.button);
		
		et1 = findViewById(R.id.et1);
		et2 = findViewById(R.id.et2);
		
		mAdView = findViewById(R.id.adView);
		
		// Create ad request.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    
	    // Initialize the Mobile Ads SDK.
	    MobileAds.initialize(this , "ca-app-pub-0000000000000000/0000000000");

	    // Start loading the ad in the background.
	    
	    if(checkAppConnectionStatus(this) ){
	    	mAdView.setVisibility(View.VISIBLE);
	    	mAdView.loadAd(adRequest);
	    } else {
	    	mAdView.setVisibility(View.GONE);
	    }
		

		
	}
	
	@Override
	protected void onRestart()
	{
		// This only switches visibility; no new ad request is made here.
		if(checkAppConnectionStatus(this) ){
	    	mAdView.setVisibility(View.VISIBLE);
	    } else {
	    	mAdView.setVisibility(View.GONE);
	    }
	    
	    
		super.onRestart();
	}
	
	// connection check method
 			public static boolean checkAppConnectionStatus(Context mainContext) {
 				ConnectivityManager cm = (ConnectivityManager) mainContext.getSystemService(
 						Context.CONNECTIVITY_SERVICE);
 				// The null check must come first, because the later calls dereference the same
 				// network info; any failed test returns false.
 				if (cm.getActiveNetworkInfo() != null
 						&& cm.getActiveNetworkInfo().isAvailable()
 						&& cm.getActiveNetworkInfo().isConnected()) {
 					return true;
 				} else {
 					return false;
 				}
 			}
	
	public void generate(View view){
		textView.setText(calculate());
		
	}

	private String calculate(){
		Toast toast;
		int random = 0;
		
		try{
			int num1 = Integer.parseInt(et1.getText().toString());
			int num2 = Integer.parseInt(et2.getText().toString());
			
			// Done in long because an int subtraction can overflow, e.g. -2147483648 to 2147483647
			// gives 4294967295.
			long difference = (long) num2 - num1;
		if ( num1 > num2){
			toast = Toast.makeText(this, "Second number should be greater than the first number.", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} else {
			// Math.random() is in [0, 1), so the cast offset runs 0..difference; e.g. 3 and 5 give
			// difference 2, a scale of 3 and results 3..5.
			random = (int) (num1 + (long) (Math.random() * (difference + 1)));
		}
		} catch (Exception e){
			toast = Toast.makeText(this, "Error. Try again.", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 100);
			toast.show();
		}
		
		// After a parse error or a reversed range, random is still 0, so "0" is shown.
		return Integer.toString(random);
	}
	
}
