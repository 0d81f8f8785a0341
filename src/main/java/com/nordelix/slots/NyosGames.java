/*
 * onCreate wires six buttons to onClick and stores a web search URI for each one. onClick builds a
 * market: details intent for the clicked button's package and passes it, with that button's stored
 * URI, to startMarket. startMarket tries the market: intent first and uses the web URI only if
 * that launch fails.
 */
package com.nordelix.slots;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Lists other games. Each button opens that game's store page through a market: link, or its
 * web search page where no app handles market: links.
 */
public class NyosGames extends Activity implements View.OnClickListener {
	
	/**
	 * Buttons and fallback URIs pair by number: onClick passes gameN_uriUrl for button gameN.
	 */
	Button game1 = null;
	Button game2 = null;
	Button game3 = null;
	Button game4 = null;
	Button game5 = null;
	Button game6 = null;
	Button game7 = null;
	Button game8 = null;
	
	Uri game1_uriUrl = null;
	Uri game2_uriUrl = null;
	Uri game3_uriUrl = null;
	Uri game4_uriUrl = null;
	Uri game5_uriUrl = null;
	Uri game6_uriUrl = null;
	Uri game7_uriUrl = null;
	Uri game8_uriUrl = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nyosgames);
		
		// Each button is wired to this activity's onClick, which tells the buttons apart by view
		// id.
		game1 = (Button) findViewById(R.id.game1);
		game1.setOnClickListener(this);
		// Web search pages, opened where no app handles the market: details URIs that onClick builds.
		game1_uriUrl = Uri.parse("https://play.google.com/store/search?q=com.nordelix.dancing&c=apps");
		
		game2 = (Button) findViewById(R.id.game2);
		game2.setOnClickListener(this);
		// Each search query is the package id used in the market: link of the same case in
		// onClick, so both routes lead to the same game.
		game2_uriUrl = Uri.parse("https://play.google.com/store/search?q=com.nordelix.fruitmania&c=apps");
		
		game3 = (Button) findViewById(R.id.game3);
		game3.setOnClickListener(this);
		game3_uriUrl = Uri.parse("https://play.google.com/store/search?q=com.nordelix.vegas5&c=apps");
		
		game4 = (Button) findViewById(R.id.game4);
		game4.setOnClickListener(this);
		game4_uriUrl = Uri.parse("https://play.google.com/store/search?q=com.nordelix.christmas&c=apps");
		
		game5 = (Button) findViewById(R.id.game5);
		game5.setOnClickListener(this);
		game5_uriUrl = Uri.parse("https://play.google.com/store/search?q=com.nordelix.poker&c=apps");
		
		game6 = (Button) findViewById(R.id.game6);
		game6.setOnClickListener(this);
		game6_uriUrl = Uri.parse("https://play.google.com/store/search?q=com.nordelix.numero&c=apps");
	}

	/**
	 * The URIs read here are set in onCreate, which runs before any click can arrive. An id with
	 * no case does nothing.
	 */
	public void onClick(View v) {
		int id = v.getId();
		switch(id) {
		case R.id.game1:
			// ACTION_VIEW with a market: URI goes to whatever app is registered for that scheme.
			Intent goToMarket1 = new Intent(Intent.ACTION_VIEW)
	    	.setData(Uri.parse("market://details?id=com.nordelix.dancing"));
	        startMarket(goToMarket1, game1_uriUrl);
	        break;
		case R.id.game2:
			Intent goToMarket2 = new Intent(Intent.ACTION_VIEW)
	    	.setData(Uri.parse("market://details?id=com.nordelix.fruitmania"));
	        startMarket(goToMarket2, game2_uriUrl);
	        break;
		case R.id.game3:
			Intent goToMarket3 = new Intent(Intent.ACTION_VIEW)
	    	.setData(Uri.parse("market://details?id=com.nordelix.vegas5"));
	        startMarket(goToMarket3, game3_uriUrl);
	        break;
		case R.id.game4:
			Intent goToMarket4 = new Intent(Intent.ACTION_VIEW)
	    	.setData(Uri.parse("market://details?id=com.nordelix.christmas"));
	        startMarket(goToMarket4, game4_uriUrl);
	        break;
		case R.id.game5:
			Intent goToMarket5 = new Intent(Intent.ACTION_VIEW)
	    	.setData(Uri.parse("market://details?id=com.nordelix.poker"));
	        startMarket(goToMarket5, game5_uriUrl);
	        break;
		case R.id.game6:
			Intent goToMarket6 = new Intent(Intent.ACTION_VIEW)
	    	.setData(Uri.parse("market://details?id=com.nordelix.numero"));
	        startMarket(goToMarket6, game6_uriUrl);
	        break;
		default:
			break;
		}
		
	}//END of on click

	/**
	 * Opens the game's market: link, or its web page where no app handles market: links.
	 */
	private void startMarket(Intent goToMarket, Uri webUri) {
		try {
			// startActivity throws ActivityNotFoundException when no installed app can handle the
			// intent, and only that exception leads to the fallback.
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			// The fallback views the https URI with ACTION_VIEW, which a browser normally handles.
			startActivity(new Intent(Intent.ACTION_VIEW, webUri));
		}
	}
}//END of class
