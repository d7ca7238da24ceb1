/*
 * Main menu: the data structure, search and bubble sort buttons each start an activity; the side
 * buttons exit, open a web screen or open settings. An interstitial ad is loaded when the menu is
 * created and shown when it resumes. onCreate starts the ad loading last, so interstitial exists
 * before the first onResume. adShown carries state from one resume to the next, so a new ad is
 * requested only after one has been shown.
 */
package com.weltatec.on;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class MainMenuClass extends Activity {
	
    private Button btnQueues;
    private Button btnStacks;
    private Button btnPriorityQueues;
	private Button btnLinearSearch;
	private Button btnBinarySearch;
	private Button btnBubbleSort;
	private Button btnInsertionSort;
	private Button btnSelectionSort;
	private Button btnExit;
	private Button btnRate;
	private Button btnSettings;
    /**
     * Every handler that starts an activity overwrites this with a new Intent, so it carries
     * nothing from one click to the next.
     */
    private Intent start;
    private InterstitialAd interstitial;
    private AdRequest adRequest;
    /**
     * A boxed Boolean, so it must be set in the constructor before onResume unboxes it; it is true
     * only between showing an ad and requesting the next one.
     */
    private Boolean adShown;
    
    public MainMenuClass() {
    	this.adShown = false;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
        setViews();
        setButtons();
        setInter();
    }

    /**
     * The AdRequest is kept in a field so onResume can reuse it for the next load.
     */
    private void setInter() {
    	// Create the interstitial.
    	interstitial = new InterstitialAd(this, getString(R.string.adv_id_inter));

    	// Create ad request.
    	adRequest = new AdRequest();
    	
    	// Begin loading the interstitial.
    	interstitial.loadAd(adRequest);

	}

	private void setViews() {
    	this.setRightViews();
    	this.setQueuesStackViews();
    	this.setSeachViews();
    	this.setSortViews();
    }

	/**
	 * onResume also runs on return from any screen started here, so an ad can show each time the
	 * user comes back. If no ad is ready and none was shown, a load is still pending and nothing
	 * happens.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	    // Show the ad if it is loaded; after it was shown, request a new one.
    	if (interstitial.isReady()) {
    	    interstitial.show();
    	    this.adShown = true;
    	} else if (this.adShown) {
    		// Loads into the same InterstitialAd object, so a later resume can show it once it is
    		// ready.
    		interstitial.loadAd(adRequest);
    		this.adShown = false;
    	}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void setRightViews() {
		this.btnExit = (Button) findViewById(R.id.mainMenuBtnExit);
		this.btnSettings = (Button) findViewById(R.id.mainMenuBtnSettings);
		this.btnRate = (Button) findViewById(R.id.mainMenuBtnRate);
	}

	private void setQueuesStackViews() {
		this.btnQueues = (Button) findViewById(R.id.mainMenuBtnQueues);
		this.btnStacks = (Button) findViewById(R.id.mainMenuBtnStacks);
		this.btnPriorityQueues = (Button) findViewById(R.id.mainMenuBtnPriorityQueues);
	}

	private void setSeachViews() {
		this.btnLinearSearch = (Button) findViewById(R.id.mainMenuBtnLinearSearch);
		this.btnBinarySearch = (Button) findViewById(R.id.mainMenuBtnBinarySearch);
	}

	private void setSortViews() {
		this.btnBubbleSort = (Button) findViewById(R.id.mainMenuBtnBubbleSort);
		this.btnInsertionSort = (Button) findViewById(R.id.mainMenuBtnInsertSort);
		this.btnSelectionSort = (Button) findViewById(R.id.mainMenuBtnSelectSort);
	}

	/**
	 * Needs setViews to have filled the button fields first, as onCreate ensures.
	 */
	private void setButtons() {

		setButtonsQueuesStacks();
		setSearchButtons();
		setSortButtons();
		setRightButtons();
	}

	private void setSearchButtons() {
		this.btnLinearSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				start = new Intent(MainMenuClass.this, LinearSearchClass.class);
				startActivity(start);
			}
		});
		
		this.btnBinarySearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				start = new Intent(MainMenuClass.this, BinarySearchClass.class);
				startActivity(start);
			}
		});
	}

	private void setSortButtons() {
		this.btnBubbleSort.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				start = new Intent(MainMenuClass.this, 
						BubbleSortClass.class);
				startActivity(start);
			}
		});
		
		this.btnInsertionSort.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		
		this.btnSelectionSort.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
	}

	private void setRightButtons() {
		this.btnExit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		this.btnRate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				start = new Intent(MainMenuClass.this, WebActivity.class);
				startActivity(start);				
			}
		});
		
		this.btnSettings.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				start = new Intent(MainMenuClass.this, SettingsClass.class);
				startActivity(start);
			}
		});
	}

	private void setButtonsQueuesStacks() {

    	this.btnQueues.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				start = new Intent(MainMenuClass.this, QueueClass.class);
				startActivity(start);
			}
		});
    	
    	this.btnStacks.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				start = new Intent(MainMenuClass.this, StackClass.class);
				startActivity(start);
			}
		});
    	
    	this.btnPriorityQueues.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				start = new Intent(MainMenuClass.this, PQueueClass.class);
				startActivity(start);
			}
		});
    	
	}

}
