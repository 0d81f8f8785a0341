/*
 * Runs a three-reel slot machine. The reels are TextViews that show the digits 1 to 9, and the
 * player stops them one at a time with three toggle buttons in a fixed order. onClick moves the
 * round along: starting reel one takes the stake and hides the bet buttons, stopping a reel
 * enables the next one, and stopping reel three calls updateWins, which pays out through getMatch
 * and getWinAmount and brings the bet buttons back. Each reel is animated by its own
 * RefreshHandler, which calls update1, update2 or update3 and reschedules itself while that reel's
 * start flag is set. Credits and bet are kept as text in their buttons and parsed back when
 * needed; they are saved in onStop and restored in onCreate.
 */
package com.nordelix.slots;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class MakeMyLuckSlots extends Activity implements View.OnClickListener {

    private static final String TAG = "MakeMyLuckSlots";
    
    Button reset = null;
    Button betone = null;
    Button coinsbet = null;
    Button betmax = null;
    Button winnings = null;
    Button credits = null;
    Button info = null;
    Button nyosgames = null;
    Button sound = null;
    Button winImage1 = null;
    Button winImage2 = null;
    Button winImage3 = null;
    TextView status_msg = null;
    int value_bet_int = 0;
    MediaPlayer mp = null;
    MediaPlayer mp1 = null;
    /**
     * Current digit of each reel. The update methods keep it in 1 to mSize, and update1 to update3
     * reload it from the view text on every tick, so the view text is what decides the next digit.
     */
    private int mCount1 = 0;
    private int mCount2 = 0;
    private int mCount3 = 0;
    /**
     * Highest reel digit: a reel showing 9 moves to 1 on its next tick.
     */
    private final int mSize = 9;
    /**
     * These flags are static, so they belong to the class rather than to one activity. A reel's
     * handler keeps rescheduling only while its flag is true; once the flag is cleared, the tick
     * already queued does nothing and the reel stops.
     */
    private static boolean start1 = false ;
    private static boolean start2 = false ;
    private static boolean start3 = false ;
    /**
     * Milliseconds between ticks. Reel one steps every 200 ms (five digits a second), reel two
     * every 150 ms and reel three every 100 ms.
     */
    private static int delay1 = 200;
	private static int delay2 = 150;
	private static int delay3 = 100;
    
    private TextView mView1;
    private TextView mView2;
    private TextView mView3;

    /**
     * One handler per reel. They are made while the activity is constructed on the main thread, so
     * every reel update runs on the UI thread. handleMessage tells the reels apart by comparing
     * itself with these fields.
     */
    private final RefreshHandler mRedrawHandler1 = new RefreshHandler();
    private final RefreshHandler mRedrawHandler2 = new RefreshHandler();
    private final RefreshHandler mRedrawHandler3 = new RefreshHandler();
    
    ToggleButton newButton1 = null;
    ToggleButton newButton2 = null;
    ToggleButton newButton3 = null;	
    
    Context mContext = null;
    /**
     * startSpin and usingSpin drive the time-limited updateSpin path in handleMessage, where reel
     * one ticks until startSpin plus 1000 ms, reel two until plus 2000 ms and reel three until
     * plus 3000 ms.
     */
    long startSpin = 0;
    private boolean usingSpin = false;
    /**
     * Read only when a reel starts, so switching sound affects the next start and not a sound
     * already playing.
     */
    boolean soundon = true;

	/**
	 * Preference file holding the keys mycredits and mycoinsbet, written in onStop and read in
	 * onCreate.
	 */
	public static final String PREFS_NAME = "MakeMyLuckSlotPrefFile";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slot_machine_layout);
		
		
		// button for spinning the 1st
		newButton1 = (ToggleButton) findViewById(R.id.button1);
		newButton1.setOnClickListener(this);

		// 2nd
		newButton2 = (ToggleButton) findViewById(R.id.button2);
		newButton2.setOnClickListener(this);

		// 3rd
		newButton3 = (ToggleButton) findViewById(R.id.button3);
		newButton3.setOnClickListener(this);
		
		// button for resetting
		reset = (Button) findViewById(R.id.reset);
		reset.setOnClickListener(this);
		
		// button for raising the bet by one coin (wraps back to 1 after 3)
		betone = (Button) findViewById(R.id.betone);
		betone.setOnClickListener(this);

		// button for showing how many coins you bet
		coinsbet = (Button) findViewById(R.id.coinsbet);

		// button for showing how many credits you have
		credits = (Button) findViewById(R.id.credits);

		// button for betting as much as possible
		betmax = (Button) findViewById(R.id.betmax);
		betmax.setOnClickListener(this);

		// button for showing how much you won
		winnings = (Button) findViewById(R.id.winnings);

		// textview to show status messages
		status_msg = (TextView) findViewById(R.id.pwd_status);

		// prepare the buttons that we use to show your winnings
		winImage1 = (Button) findViewById(R.id.win_image1);
		winImage2 = (Button) findViewById(R.id.win_image2);
		winImage3 = (Button) findViewById(R.id.win_image3);

		// button for the info screen
		info = (Button) findViewById(R.id.info);
		info.setOnClickListener(this);

		// nyos games
		nyosgames = (Button) findViewById(R.id.nyosgames);
		nyosgames.setOnClickListener(this);

		// button sound on/off
		sound = (Button) findViewById(R.id.sound);
		sound.setOnClickListener(this);
		
		mContext = this;
		
		mp = MediaPlayer.create(mContext, R.raw.spin_mml);

		mView1 = (TextView)findViewById(R.id.textview1);
		mView1.setTextColor(Color.YELLOW);
		mView1.setTextSize(45);
		mView2 = (TextView)findViewById(R.id.textview2);
		mView2.setTextColor(Color.YELLOW);
		mView2.setTextSize(45);
		mView3 = (TextView)findViewById(R.id.textview3);
		mView3.setTextColor(Color.YELLOW);
		mView3.setTextSize(45);
		
		// lookup the adView and load a banner ad
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
	    adView.loadAd(adRequest);

		// Restore preferences
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// These defaults apply when nothing was saved yet: 5000 credits and a 1-coin bet.
		int mycredits = settings.getInt("mycredits", 5000);
	    int mycoinsbet = settings.getInt("mycoinsbet", 1);		
	    
	    // Both values are kept only as button text, and every later read parses this text back
	    // with Integer.parseInt.
	    credits.setText(""+mycredits);
	    coinsbet.setText(""+mycoinsbet);

	}// END of on create

	/**
	 * Dispatches on the clicked view's id. A toggle case runs both ways: checking a reel button
	 * starts that reel and unchecking it stops it. The enabled flags set here force the order reel
	 * one, reel two, reel three, then reset.
	 */
	public void onClick(View v) {

		int id = v.getId();
		switch(id) {
		 case R.id.button1:
			// Is the toggle on?
			boolean on1 = newButton1.isChecked();
			if (on1) {
				if (soundon) {
				// Each start releases any player mp still holds, such as the one made in onCreate,
				// and makes a new one. The stop branch stops and releases whatever player mp holds,
				// even if sound was turned off or on since the start.
				if (mp != null) {
				mp.release();
				}
				mp = MediaPlayer.create(mContext, R.raw.spin_mml);
				mp.start();
				} 
				start1 = true;
				
				// Reset and both bet buttons stay off for the round, so the bet that getMatch and
				// getWinAmount read at the end is the one charged here.
				reset.setEnabled(false);
				reset.setBackgroundResource(R.drawable.green);
				
				betone.setEnabled(false);
				betone.setBackgroundResource(R.drawable.green);
				betone.setVisibility(View.GONE);
				betmax.setEnabled(false);
				betmax.setBackgroundResource(R.drawable.green);
				betmax.setVisibility(View.GONE);
				
				// The stake is taken when the first reel starts, with no check against the
				// balance; for example, 5000 credits and a 3-coin bet leave 4997.
				int coinsbet_val = Integer.parseInt((String) coinsbet.getText());	
				int credits_val = Integer.parseInt((String) credits.getText());
				int credits_new = credits_val - coinsbet_val;
				credits.setText(""+credits_new);
				
				// A zero delay queues the first tick at once; after that, update1 reschedules
				// itself every delay1 ms.
				mRedrawHandler1.sleep(0);
				
			} else {
					
				if (mp != null) {
				mp.stop();
				mp.release();
				mp = null;
				} 
				
				// Clearing the flag ends reel one's loop. The button is then locked, and only reel
				// two can be pressed.
				start1 = false;
				newButton1.setEnabled(false);
				newButton1.setText("DONE");
				newButton1.setBackgroundResource(R.drawable.green);
				
				newButton2.setEnabled(true);
				newButton2.setBackgroundResource(R.drawable.red_new);
				
				newButton3.setEnabled(false);
				newButton3.setBackgroundResource(R.drawable.green);
			}
			break;
		 case R.id.button2:
				// Is the toggle on?
				boolean on2 = newButton2.isChecked();
				if (on2) {
					// A new player goes into mp only when sound is on; the stop branch below stops
					// whatever mp holds at that time.
					if (soundon) {
					mp = MediaPlayer.create(mContext, R.raw.spin_mml);
					mp.start();
					} 
					start2 = true;				
				
					mRedrawHandler2.sleep(0);
					
				} else {
					if (mp != null) {
					mp.stop();
					mp.release();
					mp = null;
					} 
					
					// Stops reel two's loop the same way, locks reels one and two and hands
					// control to reel three.
					start2 = false;
					
					newButton1.setEnabled(false);;
					newButton1.setBackgroundResource(R.drawable.green);
					
					newButton2.setEnabled(false);
					newButton2.setText("DONE");
					newButton2.setBackgroundResource(R.drawable.green);
					
					newButton3.setEnabled(true);
					newButton3.setBackgroundResource(R.drawable.red_new);
				}
				break;
		 case R.id.button3:
				// Is the toggle on?
				boolean on3 = newButton3.isChecked();
				if (on3) {
					if (soundon) {
					mp = MediaPlayer.create(mContext, R.raw.spin_mml);
					mp.start();
					} 
					start3 = true;

					// Reset becomes available as soon as reel three starts spinning, not only
					// after it stops.
					reset.setEnabled(true);
					reset.setBackgroundResource(R.drawable.red_new);
					
					
					mRedrawHandler3.sleep(0);
					
				} else {
					if (mp != null) {
					mp.stop();
					mp.release();
					mp = null;
					} 
					
					//UPDATE WINS here
					updateWins();
					
					// The payout already used the digits on screen. The tick still queued for reel
					// three will find this flag false and change nothing, so the result stays as
					// paid.
					start3 = false;
					
					newButton1.setEnabled(false);
					newButton1.setBackgroundResource(R.drawable.green);
					
					newButton2.setEnabled(false);
					newButton2.setBackgroundResource(R.drawable.green);
					
					newButton3.setEnabled(false);
					newButton3.setText("DONE");
					newButton3.setBackgroundResource(R.drawable.green);
					
					// The bet buttons return only here, after the payout, so the next bet is
					// chosen between rounds.
					betone.setEnabled(true);
					betone.setBackgroundResource(R.drawable.red_new);
					betone.setVisibility(View.VISIBLE);
					
					betmax.setEnabled(true);
					betmax.setBackgroundResource(R.drawable.red_new);
					betmax.setVisibility(View.VISIBLE);
					
					
				}
				break;
		 case R.id.reset:
			 	// Reset puts fixed digits on the reels and sets the counters to 1. update1 to
			 	// update3 reload the counters from the view text, so reel one's next spin
			 	// continues from 4 (5, 6, ...).
			 	mView1.setText("4");
			 	mView2.setText("1");
				mView3.setText("2");
				
				winImage1.setVisibility(View.GONE);
				winImage2.setVisibility(View.GONE);
				winImage3.setVisibility(View.GONE);
				
				status_msg.setText("");
				
				// All flags are cleared so no reel loop reschedules, and only reel one is enabled,
				// which begins the next round.
				start1 = false;
				start2 = false;
				start3 = false;
				
				newButton1.setEnabled(true);
				newButton1.setText("SPIN");
				
				newButton1.setBackgroundResource(R.drawable.red_new);
				
				newButton2.setEnabled(false);
				newButton2.setText("SPIN");
				newButton2.setBackgroundResource(R.drawable.green);
				
				newButton3.setEnabled(false);
				newButton3.setText("SPIN");
				newButton3.setBackgroundResource(R.drawable.green);
				
				mCount1 = 1;
				mCount2 = 1;
				mCount3 = 1;
				
				winnings.setText("0");
				break;
		 case R.id.info:
				Intent i = new Intent(this, Info.class);
				startActivity(i);
				break;
		 case R.id.sound:
				if (soundon) { 
					soundon = false;
					sound.setBackgroundResource(R.drawable.sound1dis);
				}
				else {
					soundon = true;
					sound.setBackgroundResource(R.drawable.sound1);
				}
				break;
		 case R.id.betone:
				// Cycles the bet 1, 2, 3 and back to 1. For example, a shown bet of 3 gives
				// next_bet 4, which fails the first test and passes the second, setting 1.
				String value_bet = coinsbet.getText().toString();
				value_bet_int = Integer.parseInt(value_bet);
				int next_bet = value_bet_int + 1;
				if (next_bet <= 3 )
				{
					coinsbet.setText("" + next_bet);
				}
				if (next_bet > 3 )
				{
					coinsbet.setText("1");
				}
				break;
		 case R.id.betmax:
				// The maximum bet is 3 coins, the only bet at which three 1s pay the jackpot.
				coinsbet.setText("3");
				break;
		 case R.id.nyosgames:
				Intent i1 = new Intent(this, NyosGames.class);
				startActivity(i1);
				break;
		 default:
				break;
		 }// END of switch
	}// END of on click
	
	
	/**
	 * Drives all three reels from one message type. Each handler steps only its own reel and
	 * reschedules itself, so a reel keeps going until its start flag is cleared.
	 */
	class RefreshHandler extends Handler
    {

        @Override
        public void handleMessage(Message msg)
        {
			int index1 = 0;
			int index2 = 0;
			int index3 = 0;

			
            
			if (start1 && this == mRedrawHandler1) {
	            index1 = MakeMyLuckSlots.this.update1(this);
            }
			if (start2 && this == mRedrawHandler2) {
	            index2 = MakeMyLuckSlots.this.update2(this);
            }
			if (start3 && this == mRedrawHandler3) {
	            index3 = MakeMyLuckSlots.this.update3(this);
            }

			
			// When usingSpin is set, every handler also steps all three reels through the
			// time-limited updateSpin methods, each of which reschedules on the handler passed in.
			if (usingSpin) {
				 index1 = MakeMyLuckSlots.this.updateSpin1(this);
				 index2 = MakeMyLuckSlots.this.updateSpin2(this);
				 index3 = MakeMyLuckSlots.this.updateSpin3(this);
			}
                        
            // The update methods return 0 and the indexes start at 0, so each view is invalidated
            // after every message, which asks for a redraw.
            if (index1 <= 0)
            {
                if (index1 < 0)
                    mView1.invalidate();
                else
                    mView1.invalidate();
            }
            
            if (index2 <= 0)
            {
                if (index2 < 0)
                    mView2.invalidate();
                else
                    mView2.invalidate();
            }
            
            if (index3 <= 0)
            {
                if (index3 < 0)
                    mView3.invalidate();
                else
                    mView3.invalidate();
            }
            
        }
        
       

        /**
         * Schedules the next redraw after the given delay.
         */
        public void sleep(long delayMillis)
        {
            // Dropping any queued message first keeps at most one pending tick per handler, so
            // calling sleep again never makes a reel step faster.
            this.removeMessages(0);
            sendMessageDelayed(obtainMessage(0), delayMillis);
        }
    }
	
	/**
	 * Shows the outcome of getMatch() and adds getWinAmount() to credits. When nothing is won, only
	 * the first image is set, and no credits are added.
	 */
	private void updateWins() {
		String res;
		String jackpot = "jackpot";
		String twosame = "twosame";
		// These strings must equal what getMatch returns; the three-of-a-kind result is the text
		// true.
		String threesame = "true";
		 res = getMatch();
		 
		
			if (res.equals(jackpot)) {
				winImage1.setVisibility(View.VISIBLE);
				winImage1.setBackgroundResource(R.drawable.smiley_jackpot);
				winImage2.setVisibility(View.VISIBLE);
				winImage2.setBackgroundResource(R.drawable.smiley_jackpot);
				winImage3.setVisibility(View.VISIBLE);
				winImage3.setBackgroundResource(R.drawable.smiley_jackpot);

				status_msg.setText(" JACKPOT!!!!!!");
				// getWinAmount is called twice in each branch. Both calls read the same views and
				// bet, so the shown winnings and the added credits agree.
				winnings.setText(""+getWinAmount());
				
				// update the dough
				int credits_old = Integer.parseInt((String) credits.getText());
				int credits_new = credits_old + getWinAmount();
				credits.setText(""+credits_new);
				
			} else if (res.equals(threesame)) {
				winImage1.setVisibility(View.VISIBLE);
				winImage1.setBackgroundResource(R.drawable.smile);
				winImage2.setVisibility(View.VISIBLE);
				winImage2.setBackgroundResource(R.drawable.smile);
				winImage3.setVisibility(View.VISIBLE);
				winImage3.setBackgroundResource(R.drawable.smile);

				status_msg.setText(" $$$LUCKY!!");
				winnings.setText(""+getWinAmount());
				
				// update the dough
				int credits_old = Integer.parseInt((String) credits.getText());
				int credits_new = credits_old + getWinAmount();
				credits.setText(""+credits_new);
				
			} else if (res.equals(twosame)) {
				winImage1.setVisibility(View.VISIBLE);
				winImage1.setBackgroundResource(R.drawable.smile);
				winImage2.setVisibility(View.VISIBLE);
				winImage2.setBackgroundResource(R.drawable.smile);
				
				status_msg.setText(" $ LUCKY !");
				winnings.setText(""+getWinAmount());
				
				// update the dough
				int credits_old = Integer.parseInt((String) credits.getText());
				int credits_new = credits_old + getWinAmount();
				credits.setText(""+credits_new);
				
			} else {
				// A loss shows 0 and adds nothing, since the stake was already taken when reel one
				// started.
				winnings.setText("0");
				
				winImage1.setVisibility(View.VISIBLE);
				winImage1.setBackgroundResource(R.drawable.spinagain);
				
				status_msg.setText("SPIN 2 WIN !");
			}
		
		
	}//END of update wins

	/**
	 * Classifies the three digits on screen: jackpot for three 1s with 3 coins bet, true for any
	 * other three of a kind, twosame for exactly two equal, and false otherwise. The reels only
	 * ever show 1 to 9, so the nine triple tests cover every three of a kind.
	 */
	private String getMatch() {
		String ret = "false";

		int i1 = Integer.parseInt((String) mView1.getText());
		int i2 = Integer.parseInt((String) mView2.getText());		
		int j2 = Integer.parseInt((String) mView3.getText()); 
		
		// Three 1s at a 1- or 2-coin bet return true, so they show as a plain three of a kind.
		if (i1 == 1 && i2 == 1 && j2 == 1) {
			int coinsbet_number = Integer.parseInt((String) coinsbet.getText());
			if (coinsbet_number==3) {
				ret = "jackpot";	
			} else {
			  ret = "true";
			}
		} else if (i1 == 2 && i2 == 2 && j2 == 2){
			ret = "true";
		} else if (i1 == 3 && i2 == 3 && j2 == 3){
			ret = "true";
		} else if (i1 == 4 && i2 == 4 && j2 == 4){
			ret = "true";
		} else if (i1 == 5 && i2 == 5 && j2 == 5){
			ret = "true";
		} else if (i1 == 6 && i2 == 6 && j2 == 6){
			ret = "true";
		} else if (i1 == 7 && i2 == 7 && j2 == 7){
			ret = "true";
		} else if (i1 == 8 && i2 == 8 && j2 == 8){
			ret = "true";
		} else if (i1 == 9 && i2 == 9 && j2 == 9){
			ret = "true";
		} else if ((i1 == i2 && i1 != j2) || (i1 == j2 && i1 != i2) || (i2 == j2 && i2 != i1)) {
			ret = "twosame"; 
		} else {
			ret = "false";
		}
			
		return ret;
	}
	
	/**
	 * Works out the payout from the screen digits and the bet without calling getMatch, so its
	 * cases must stay in step with getMatch's. It returns 0 when no two reels match.
	 */
	public int getWinAmount() {
		int addWin = 0;
		int coinsbet_number = Integer.parseInt((String) coinsbet.getText());
		int i1 = Integer.parseInt((String) mView1.getText());
		int i2 = Integer.parseInt((String) mView2.getText());		
		int j2 = Integer.parseInt((String) mView3.getText()); 
		
		// three of a kind pays per coin by symbol; three ones at max bet pay more
		if (i1 == 1 && i2 == 1 && j2 == 1){
			// Three 1s pay 750 per coin, raised to 1000 per coin at 3 coins: 1 coin gives 750, 2
			// coins give 1500 and 3 coins give 3000.
			addWin = coinsbet_number*750;
			if (coinsbet_number == 3) {
				addWin = coinsbet_number*1000;
			}
		} 
		// Higher digits pay less per coin, from 200 for 2s down to 10 for 9s; for example, three
		// 5s on 2 coins pay 120.
		if (i1 == 2 && i2 == 2 && j2 == 2){
			addWin = coinsbet_number*200;
		}
		if (i1 == 3 && i2 == 3 && j2 == 3){
			addWin = coinsbet_number*100;
		}
		if (i1 == 4 && i2 == 4 && j2 == 4){
			addWin = coinsbet_number*80;
		}
		if (i1 == 5 && i2 == 5 && j2 == 5){
			addWin = coinsbet_number*60;
		}
		if (i1 == 6 && i2 == 6 && j2 == 6){
			addWin = coinsbet_number*40;
		}
		if (i1 == 7 && i2 == 7 && j2 == 7){
			addWin = coinsbet_number*30;
		}
		if (i1 == 8 && i2 == 8 && j2 == 8){
			addWin = coinsbet_number*20;
		}
		if (i1 == 9 && i2 == 9 && j2 == 9) {
			addWin = coinsbet_number*10;
		}
		
		//handle for +5 kind of wins
		if ((i1 == i2 && i1 != j2) || (i1 == j2 && i1 != i2) || (i2 == j2 && i2 != i1)) { 
			// A pair pays 5 per coin, for example 15 at 3 coins. This test cannot also match a
			// triple, so it never overwrites a triple's amount.
			addWin = coinsbet_number*5;
		} 
		
		
		
		
		return addWin;
	}
	
	/**
     * @see android.app.Activity#onStop
     */
    @Override
    protected void onStop()
    {
        // Credits and bet are saved every time the activity stops, so they survive a restart.
        // commit writes the file before it returns.
        super.onStop();
    	
        // We need an Editor object to make preference changes.
        // All objects are from android.context.Context
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("mycredits", Integer.parseInt((String) credits.getText()));
        editor.putInt("mycoinsbet", Integer.parseInt((String) coinsbet.getText()));
     
        // Commit the edits!
        editor.commit();
    }

    /**
     * Releases the spin sound player, if one is still held.
     */
    @Override
    protected void onDestroy()
    {
        if (mp != null) {
        mp.release();
        mp = null;
        }
        super.onDestroy();
    }
    
    /**
     * Steps reel one from mCount1 rather than from the view text, and reschedules only until
     * startSpin plus 1000 ms. After that it neither updates nor reschedules, so the loop ends. It
     * always returns 0.
     */
    public int updateSpin1(RefreshHandler redrawHandler) {

		long spin_end = startSpin + 1000;
    	long cTime = System.currentTimeMillis();
        if (cTime <= spin_end)
        {
            mCount1 += 1;
        	
    		mView1 = (TextView)findViewById(R.id.textview1);
    	
    		mView1.setText(String.valueOf(mCount1));
            
            // At mSize the counter goes back to 1 once 9 has been shown.
            if (mCount1 < mSize) {
                redrawHandler.sleep(delay1);
            } else {
            	mCount1 = 1;
            	redrawHandler.sleep(delay1);
            }
        }
		return 0;
	}

    /**
     * Works like updateSpin1 for reel two, with a 2000 ms window and ticks every delay2 ms.
     */
    public int updateSpin2(RefreshHandler redrawHandler) {

		long spin_end = startSpin + 2000;
    	long cTime = System.currentTimeMillis();
        if (cTime <= spin_end)
        {
        	mCount2 += 1;
        	
    		mView2 = (TextView)findViewById(R.id.textview2);

    		mView2.setText(String.valueOf(mCount2));
            
            if (mCount2 < mSize) {
                redrawHandler.sleep(delay2);
            } else {
            	mCount2 = 1;
            	redrawHandler.sleep(delay2);
            }
        }
		return 0;
	}

    /**
     * Works like updateSpin1 for reel three, with a 3000 ms window and ticks every delay3 ms.
     */
    public int updateSpin3(RefreshHandler redrawHandler) {

		long spin_end = startSpin + 3000;
    	long cTime = System.currentTimeMillis();
        if (cTime <= spin_end)
        {
        	mCount3 += 1;
        	
    		mView3 = (TextView)findViewById(R.id.textview3);
        	mView3.setText(String.valueOf(mCount3));
            
            if (mCount3 < mSize) {
                redrawHandler.sleep(delay3);
            } else {
            	mCount3 = 1;
            	redrawHandler.sleep(delay3);
            }
        }
		return 0;
	}
    
	/**
	 * Advances reel one by one digit from what its view shows, wrapping 9 to 1, and queues the
	 * next tick after delay1 ms; for example, 4 becomes 5 and 9 becomes 1. Once start1 is false it
	 * does nothing, which ends the loop. It always returns 0.
	 */
	public int update1(RefreshHandler redrawHandler) {

		if (start1) {

			// Parsing the view text makes the reel continue from reset's digit or from where it
			// last stopped, whatever mCount1 held.
			mCount1 = Integer.parseInt((String) mView1.getText());
		 	mView1 = (TextView)findViewById(R.id.textview1);
			
			
		 	if (mCount1 < mSize) {
				mCount1 += 1;
				mView1.setText(String.valueOf(mCount1));
				redrawHandler.sleep(delay1);
	        } else {
	        	mCount1 = 1;
	        	mView1.setText(String.valueOf(mCount1));
	        	redrawHandler.sleep(delay1);
	        }
		}
		return 0;
	}
	
	/**
	 * Works like update1 for reel two, gated by start2 and ticking every delay2 ms.
	 */
	public int update2(RefreshHandler redrawHandler) {

		if (start2) {
		mCount2 = Integer.parseInt((String) mView2.getText());

		 	mView2 = (TextView)findViewById(R.id.textview2);
		 	if (mCount2 < mSize) {
		 		mCount2 += 1;
				mView2.setText(String.valueOf(mCount2));
				redrawHandler.sleep(delay2);
	        } else {
	        	mCount2 = 1;
	        	mView2.setText(String.valueOf(mCount2));
	        	redrawHandler.sleep(delay2);
	        }
		}
		return 0;
	}
	
	
	/**
	 * Works like update1 for reel three, gated by start3 and ticking every delay3 ms.
	 */
	public int update3(RefreshHandler redrawHandler) {

		if (start3) {
		mCount3 = Integer.parseInt((String) mView3.getText());
		 	mView3 = (TextView)findViewById(R.id.textview3);
		 	if (mCount3 < mSize) {
		 		mCount3 += 1;
				mView3.setText(String.valueOf(mCount3));
				redrawHandler.sleep(delay3);
	        } else {
	        	mCount3 = 1;
	        	mView3.setText(String.valueOf(mCount3));
	        	redrawHandler.sleep(delay3);
	        }
		}
		return 0;
	}

}//END of class MakeMyLuckSlots
