package com.nordelix.slots;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the pay table. Started by the info button of the slot screen.
 */
public class Info extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The test reads this layout's second child as the pay table image.
		setContentView(R.layout.info);
	}
}
