/*
 * Runs a scripted chat screen where each of fifteen reply buttons reveals a pre-built exchange.
 * Pressing button n shows its male row and hides its frame at once; 500 ms later the matching
 * female row appears, the scroll view jumps to the bottom and a short sound plays. onCreate binds
 * every view through the init methods before anything uses the fields, then loads ads for the
 * network named by a string resource. The same string test in showInterstitialAd picks which
 * interstitial to show, and the lifecycle overrides pause, resume or destroy whichever ad objects
 * exist. The replay dialog makes all frames visible again and hides all thirty rows so the chat
 * can be replayed.
 */
package com.Valvifen.Head.appchate;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Chat_Room extends AppCompatActivity implements View.OnClickListener {

    /**
     * Rows are paired by number, and index n belongs to button mesgn. onClick makes a pair
     * visible, and hideAllDiscussions sets all thirty back to GONE. femaleDiscussion10 also
     * carries its own click listener, set in onCreate.
     */
    public LinearLayout femaleDiscussion1, maleDiscussion1, femaleDiscussion2, maleDiscussion2, femaleDiscussion3, maleDiscussion3, femaleDiscussion4, maleDiscussion4,
            femaleDiscussion5, maleDiscussion5, femaleDiscussion6, maleDiscussion6, femaleDiscussion7, maleDiscussion7, femaleDiscussion8, maleDiscussion8,
            femaleDiscussion9, maleDiscussion9, femaleDiscussion10, maleDiscussion10, femaleDiscussion11, maleDiscussion11, femaleDiscussion12, maleDiscussion12,
            femaleDiscussion13, maleDiscussion13, femaleDiscussion14, maleDiscussion14, femaleDiscussion15, maleDiscussion15;

    /**
     * One shared fade animation, loaded once in onCreate. Only the female rows for buttons 1 to 3
     * start it.
     */
    public Animation alphaAnimation;
    /**
     * Bound in initMessageButtons with this activity as their listener. Their ids are the case
     * labels that onClick switches on.
     */
    public Button mesg1, mesg2, mesg3, mesg4, mesg5, mesg6, mesg7, mesg8, mesg9, mesg10, mesg11, mesg12, mesg13, mesg14, mesg15;
    public ImageView callImage, videoImage, aboutImage, startChatAgainImage;
    /**
     * Compared with the R.string.Network_ads_name value in loadAdNetwork and showInterstitialAd.
     * If the resource matches neither string, no ad is loaded or shown.
     */
    public String adNetworkAdMob = "admob";
    public String adNetworkFacebook = "facebook";
    /**
     * onClick hides frame n when button n is pressed, and showAllFrames makes all fifteen visible
     * again.
     */
    public FrameLayout frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9, frame10, frame11, frame12, frame13, frame14, frame15;
    /**
     * Web fallback prefix. The package name is appended to it only when the market-scheme intent
     * throws ActivityNotFoundException.
     */
    public String playStoreUrl = "http://play.google.com/store/apps/details?id=";
    /**
     * Holds only the player from the latest playRingtone call. Earlier players stay reachable only
     * through their completion listener, which releases them.
     */
    public MediaPlayer mp;
    public AlertDialog aboutDialog;
    /**
     * Looked up again inside every scrollToBottom call rather than once in onCreate.
     */
    public ScrollView scrollView;

    //admob Component
    public com.google.android.gms.ads.InterstitialAd mInterstitial_Ad;
    /**
     * Stays null unless the admob branch ran. The null checks in onPause, onResume and onDestroy
     * depend on this.
     */
    public AdView adMobBanner;

    //Fb Component
    public InterstitialAd facebookInterstitial;
    /**
     * Stays null unless the facebook branch ran, so onDestroy checks it before destroying.
     */
    public com.facebook.ads.AdView facebookBanner;

    /**
     * Set by whichever ad loader runs. The banner of the chosen network is added to it.
     */
    public RelativeLayout adContainer;

    /**
     * The init calls must follow setContentView, because each one calls findViewById on the
     * chat_room layout. Listeners are attached only after the fields are filled, so a click can
     * never reach a null field here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_room);

        //Retrieve the Id's
        initMessageButtons();
        initDiscussionLayouts();
        initFrames();
        // Runs before the image views are bound. An ad failure is caught inside loadAdNetwork and
        // does not stop the rest of onCreate.
        loadAdNetwork(); //Load AdNetwork

        callImage = (ImageView) findViewById(R.id.call_famous);
        videoImage = (ImageView) findViewById(R.id.video_famous);
        aboutImage = (ImageView) findViewById(R.id.about_famous);
        startChatAgainImage = (ImageView) findViewById(R.id.StartChatAgain);

        // A start offset of 0 makes the fade begin the moment a female row becomes visible, with
        // no extra wait beyond the 500 ms post.
        alphaAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.animation); //Retrieve Animation
        alphaAnimation.setStartOffset(0);

        //Set Click Listeners to ImageViews
        callImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This activity is not finished here, so Back from the call screen returns to this
                // chat. The interstitial is shown only if one has already loaded.
                startActivity(new Intent(getApplicationContext(), Waiting_Call.class));
                showInterstitialAd(); //Show InterstitialAd
            }
        });

        videoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the call button, this finishes the chat, so returning from the video
                // screen does not come back here.
                startActivity(new Intent(getApplicationContext(), Waiting_video.class));
                finish();
            }
        });

        aboutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAboutDialog();
            }
        });

        startChatAgainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReplayDialog();
            }
        });

        // Female row 10 doubles as a rating link. The market-scheme intent is tried first. If no
        // app handles it, startActivity throws ActivityNotFoundException and the catch opens the
        // web URL built from playStoreUrl plus the package name.
        femaleDiscussion10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl + getPackageName())));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mesg1:
                maleDiscussion1.setVisibility(View.VISIBLE);
                frame1.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion1.setVisibility(View.VISIBLE);
                        femaleDiscussion1.startAnimation(alphaAnimation);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            case R.id.mesg2:
                maleDiscussion2.setVisibility(View.VISIBLE);
                frame2.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion2.setVisibility(View.VISIBLE);
                        femaleDiscussion2.startAnimation(alphaAnimation);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            case R.id.mesg3:
                maleDiscussion3.setVisibility(View.VISIBLE);
                frame3.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion3.setVisibility(View.VISIBLE);
                        femaleDiscussion3.startAnimation(alphaAnimation);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            // From this case on, the female row appears without starting alphaAnimation.
            case R.id.mesg4:
                maleDiscussion4.setVisibility(View.VISIBLE);
                frame4.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion4.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            case R.id.mesg5:
                maleDiscussion5.setVisibility(View.VISIBLE);
                frame5.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion5.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            case R.id.mesg6:
                maleDiscussion6.setVisibility(View.VISIBLE);
                frame6.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion6.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            case R.id.mesg7:
                maleDiscussion7.setVisibility(View.VISIBLE);
                frame7.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion7.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            case R.id.mesg8:
                maleDiscussion8.setVisibility(View.VISIBLE);
                frame8.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion8.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            case R.id.mesg9:
                maleDiscussion9.setVisibility(View.VISIBLE);
                frame9.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion9.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            // femaleDiscussion10, shown by this case, also opens the store when tapped, through
            // the listener set in onCreate.
            case R.id.mesg10:
                maleDiscussion10.setVisibility(View.VISIBLE);
                frame10.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion10.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            case R.id.mesg11:
                maleDiscussion11.setVisibility(View.VISIBLE);
                frame11.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion11.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            case R.id.mesg12:
                maleDiscussion12.setVisibility(View.VISIBLE);
                frame12.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion12.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            case R.id.mesg13:
                maleDiscussion13.setVisibility(View.VISIBLE);
                frame13.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion13.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            case R.id.mesg14:
                maleDiscussion14.setVisibility(View.VISIBLE);
                frame14.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion14.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
            case R.id.mesg15:
                maleDiscussion15.setVisibility(View.VISIBLE);
                frame15.setVisibility(View.GONE);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        femaleDiscussion15.setVisibility(View.VISIBLE);
                        scrollToBottom();
                        playRingtone();
                    }
                }, 500);
                break;
        }
    }

    /**
     * Each call creates and prepares a new player from R.raw.ring_msg and starts it. The
     * completion listener releases that same player when playback ends, so overlapping calls each
     * free their own resources even though mp is overwritten.
     */
    public void playRingtone() {
        mp = MediaPlayer.create(getBaseContext(), R.raw.ring_msg);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();
    }

    public void scrollToBottom() {
        // The lookup repeats on every call. The result is stored in the field that the posted
        // runnable reads.
        scrollView = (ScrollView) findViewById(R.id.ScrollRoom);
        // The scroll is posted rather than run directly, so it happens on a later turn of the
        // message loop. By then the row just made visible has been laid out, and fullScroll with
        // FOCUS_DOWN measures content that includes it.
        scrollView.postDelayed(new Runnable() {
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 10);
    }

    /**
     * Returns true when at least one activity matches the intent with MATCH_DEFAULT_ONLY, which
     * counts only activities that accept CATEGORY_DEFAULT. The About dialog calls this before
     * startActivity and shows a toast when it is false.
     */
    public boolean canResolveIntent(Intent intent) {
        List<ResolveInfo> resolveInfo = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo.size() > 0;
    }

    /**
     * The resource is read once per branch. Any exception from a loader is printed and swallowed,
     * so the screen still works without ads. The ad fields of the failing network may then be null
     * or only partly set up.
     */
    public void loadAdNetwork() {
        if (getString(R.string.Network_ads_name).equals(adNetworkAdMob)) {
            try {
                loadAdMobAds();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getString(R.string.Network_ads_name).equals(adNetworkFacebook)) {
            try {
                loadFacebookAds();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Each ad object is released before super.onDestroy. Null checks skip the network that was not
     * chosen, or one whose loader failed before creating it.
     */
    @Override
    public void onDestroy() {
        if (adMobBanner != null) {
            adMobBanner.destroy();
        }
        if (facebookBanner!= null) {
            facebookBanner.destroy();
        }
        if (facebookInterstitial!= null) {
            facebookInterstitial.destroy();
        }
        super.onDestroy();
    }

    /**
     * The banner is paused before super.onPause, and onResume resumes it after super.onResume,
     * mirroring the lifecycle order.
     */
    @Override
    public void onPause() {
        if (adMobBanner != null) {
            adMobBanner.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adMobBanner != null) {
            adMobBanner.resume();
        }
    }

    /**
     * Sets all thirty rows to GONE. Called only from the replay dialog, together with
     * showAllFrames, to return the chat to its unplayed state.
     */
    public void hideAllDiscussions() {
        maleDiscussion1.setVisibility(View.GONE);
        femaleDiscussion1.setVisibility(View.GONE);
        maleDiscussion2.setVisibility(View.GONE);
        femaleDiscussion2.setVisibility(View.GONE);
        maleDiscussion3.setVisibility(View.GONE);
        femaleDiscussion3.setVisibility(View.GONE);
        maleDiscussion4.setVisibility(View.GONE);
        femaleDiscussion4.setVisibility(View.GONE);
        maleDiscussion5.setVisibility(View.GONE);
        femaleDiscussion5.setVisibility(View.GONE);
        maleDiscussion6.setVisibility(View.GONE);
        femaleDiscussion6.setVisibility(View.GONE);
        maleDiscussion7.setVisibility(View.GONE);
        femaleDiscussion7.setVisibility(View.GONE);
        maleDiscussion8.setVisibility(View.GONE);
        femaleDiscussion8.setVisibility(View.GONE);
        maleDiscussion9.setVisibility(View.GONE);
        femaleDiscussion9.setVisibility(View.GONE);
        maleDiscussion10.setVisibility(View.GONE);
        femaleDiscussion10.setVisibility(View.GONE);
        maleDiscussion11.setVisibility(View.GONE);
        femaleDiscussion11.setVisibility(View.GONE);
        maleDiscussion12.setVisibility(View.GONE);
        femaleDiscussion12.setVisibility(View.GONE);
        maleDiscussion13.setVisibility(View.GONE);
        femaleDiscussion13.setVisibility(View.GONE);
        maleDiscussion14.setVisibility(View.GONE);
        femaleDiscussion14.setVisibility(View.GONE);
        maleDiscussion15.setVisibility(View.GONE);
        femaleDiscussion15.setVisibility(View.GONE);
    }

    /**
     * Initializes the mobile ads SDK, then prepares a full-screen ad and a banner. The full-screen
     * ad reloads each time it is closed, so a later showInterstitialAd usually finds one ready.
     */
    public void loadAdMobAds() {
        MobileAds.initialize(this);

        // Prepare the Interstitial Ad
        mInterstitial_Ad = new com.google.android.gms.ads.InterstitialAd(this);

        // Insert the Ad Unit ID
        mInterstitial_Ad.setAdUnitId(getString(R.string.Interstitial_AdMob_Unit_id));
        mInterstitial_Ad.loadAd(new AdRequest.Builder().build());

        // Prepare an Interstitial Ad Listener
        mInterstitial_Ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next Interstitial.
                mInterstitial_Ad.loadAd(new AdRequest.Builder().build());
            }
        });

        // Set the adSize and adUnitId for the AdView dynamically.
        adMobBanner = new com.google.android.gms.ads.AdView(getApplicationContext());
        // Relative_view must exist in chat_room. Otherwise addView throws, and loadAdNetwork
        // catches it, leaving the banner created but not loaded.
        adContainer = (RelativeLayout) findViewById(R.id.Relative_view);
        adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adMobBanner.setAdUnitId(getString(R.string.Banner_AdMob_Unit_id));
        adContainer.addView(adMobBanner);

        // Create an ad request to load the ad into the AdView.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ads into the AdView.
        adMobBanner.loadAd(adRequest);
    }

    /**
     * Creates a 50-dp-high banner with the unit id from resources, adds it to the shared container
     * and loads it. It then initializes the audience network SDK and loads one interstitial.
     */
    public void loadFacebookAds() {
        //Initialize and load Fb Banner
        adContainer = (RelativeLayout) findViewById(R.id.Relative_view);
        facebookBanner = new com.facebook.ads.AdView(this, getString(R.string.Banner_Facebook_Unit_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(facebookBanner);
        facebookBanner.loadAd();

        //Initialize and load Fb Interstitial
        AudienceNetworkAds.initialize(this);
        facebookInterstitial = new InterstitialAd(this, getString(R.string.Interstitial_Facebook_Unit_id));
        // Every callback is empty. Nothing here triggers a reload, so showInterstitialAd relies on
        // isAdLoaded to decide whether anything shows.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        facebookInterstitial.setAdListener(interstitialAdListener);
        facebookInterstitial.loadAd();
    }

    /**
     * Each field is null if its id is missing from chat_room. onClick and showAllFrames would then
     * throw on first use.
     */
    public void initFrames() {
        frame1 = (FrameLayout) findViewById(R.id.Frame1);
        frame2 = (FrameLayout) findViewById(R.id.Frame2);
        frame3 = (FrameLayout) findViewById(R.id.Frame3);
        frame4 = (FrameLayout) findViewById(R.id.Frame4);
        frame5 = (FrameLayout) findViewById(R.id.Frame5);
        frame6 = (FrameLayout) findViewById(R.id.Frame6);
        frame7 = (FrameLayout) findViewById(R.id.Frame7);
        frame8 = (FrameLayout) findViewById(R.id.Frame8);
        frame9 = (FrameLayout) findViewById(R.id.Frame9);
        frame10 = (FrameLayout) findViewById(R.id.Frame10);
        frame11 = (FrameLayout) findViewById(R.id.Frame11);
        frame12 = (FrameLayout) findViewById(R.id.Frame12);
        frame13 = (FrameLayout) findViewById(R.id.Frame13);
        frame14 = (FrameLayout) findViewById(R.id.Frame14);
        frame15 = (FrameLayout) findViewById(R.id.Frame15);
    }

    /**
     * Binds the thirty rows. The f and m prefixes in the ids match the female and male fields.
     */
    public void initDiscussionLayouts() {
        femaleDiscussion1 = (LinearLayout) findViewById(R.id.fdiscussion1);
        maleDiscussion1 = (LinearLayout) findViewById(R.id.mdiscussion1);
        femaleDiscussion2 = (LinearLayout) findViewById(R.id.fdiscussion2);
        maleDiscussion2 = (LinearLayout) findViewById(R.id.mdiscussion2);
        femaleDiscussion3 = (LinearLayout) findViewById(R.id.fdiscussion3);
        maleDiscussion3 = (LinearLayout) findViewById(R.id.mdiscussion3);
        femaleDiscussion4 = (LinearLayout) findViewById(R.id.fdiscussion4);
        maleDiscussion4 = (LinearLayout) findViewById(R.id.mdiscussion4);
        femaleDiscussion5 = (LinearLayout) findViewById(R.id.fdiscussion5);
        maleDiscussion5 = (LinearLayout) findViewById(R.id.mdiscussion5);
        femaleDiscussion6 = (LinearLayout) findViewById(R.id.fdiscussion6);
        maleDiscussion6 = (LinearLayout) findViewById(R.id.mdiscussion6);
        femaleDiscussion7 = (LinearLayout) findViewById(R.id.fdiscussion7);
        maleDiscussion7 = (LinearLayout) findViewById(R.id.mdiscussion7);
        femaleDiscussion8 = (LinearLayout) findViewById(R.id.fdiscussion8);
        maleDiscussion8 = (LinearLayout) findViewById(R.id.mdiscussion8);
        femaleDiscussion9 = (LinearLayout) findViewById(R.id.fdiscussion9);
        maleDiscussion9 = (LinearLayout) findViewById(R.id.mdiscussion9);
        femaleDiscussion10 = (LinearLayout) findViewById(R.id.fdiscussion10);
        maleDiscussion10 = (LinearLayout) findViewById(R.id.mdiscussion10);
        femaleDiscussion11 = (LinearLayout) findViewById(R.id.fdiscussion11);
        maleDiscussion11 = (LinearLayout) findViewById(R.id.mdiscussion11);
        femaleDiscussion12 = (LinearLayout) findViewById(R.id.fdiscussion12);
        maleDiscussion12 = (LinearLayout) findViewById(R.id.mdiscussion12);
        femaleDiscussion13 = (LinearLayout) findViewById(R.id.fdiscussion13);
        maleDiscussion13 = (LinearLayout) findViewById(R.id.mdiscussion13);
        femaleDiscussion14 = (LinearLayout) findViewById(R.id.fdiscussion14);
        maleDiscussion14 = (LinearLayout) findViewById(R.id.mdiscussion14);
        femaleDiscussion15 = (LinearLayout) findViewById(R.id.fdiscussion15);
        maleDiscussion15 = (LinearLayout) findViewById(R.id.mdiscussion15);
    }

    /**
     * Binds the fifteen buttons, then registers this activity as their listener. All of them route
     * into the single onClick switch.
     */
    public void initMessageButtons() {
        mesg1 = (Button) findViewById(R.id.mesg1);
        mesg2 = (Button) findViewById(R.id.mesg2);
        mesg3 = (Button) findViewById(R.id.mesg3);
        mesg4 = (Button) findViewById(R.id.mesg4);
        mesg5 = (Button) findViewById(R.id.mesg5);
        mesg6 = (Button) findViewById(R.id.mesg6);
        mesg7 = (Button) findViewById(R.id.mesg7);
        mesg8 = (Button) findViewById(R.id.mesg8);
        mesg9 = (Button) findViewById(R.id.mesg9);
        mesg10 = (Button) findViewById(R.id.mesg10);
        mesg11 = (Button) findViewById(R.id.mesg11);
        mesg12 = (Button) findViewById(R.id.mesg12);
        mesg13 = (Button) findViewById(R.id.mesg13);
        mesg14 = (Button) findViewById(R.id.mesg14);
        mesg15 = (Button) findViewById(R.id.mesg15);

        mesg1.setOnClickListener(this);
        mesg2.setOnClickListener(this);
        mesg3.setOnClickListener(this);
        mesg4.setOnClickListener(this);
        mesg5.setOnClickListener(this);
        mesg6.setOnClickListener(this);
        mesg7.setOnClickListener(this);
        mesg8.setOnClickListener(this);
        mesg9.setOnClickListener(this);
        mesg10.setOnClickListener(this);
        mesg11.setOnClickListener(this);
        mesg12.setOnClickListener(this);
        mesg13.setOnClickListener(this);
        mesg14.setOnClickListener(this);
        mesg15.setOnClickListener(this);
    }

    /**
     * The dialog is not cancelable, so only Yes or No can close it. Yes resets the chat and tries
     * an interstitial. No just cancels.
     */
    public void showReplayDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to Replay Chat ?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Frames return first, then rows hide. Both finish before the interstitial
                        // can cover the screen.
                        showAllFrames();
                        hideAllDiscussions();
                        showInterstitialAd();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Inflates about_us into a cancelable dialog. Listeners are attached to views found through
     * the inflated root v after show, which works because those views belong to v and not to the
     * activity layout.
     */
    public void showAboutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        LayoutInflater inflater = this.getLayoutInflater();
        // Passing null as the parent means the root's layout params come from the dialog, not from
        // any container.
        final View v = inflater.inflate(R.layout.about_us, null);
        builder.setView(v)
                .setCancelable(true);
        // Each call builds a new dialog and overwrites aboutDialog. The field only refers to the
        // most recent one.
        aboutDialog = builder.create();
        aboutDialog.show();

        // The id is used exactly as spelled in the layout resource.
        Button btnGo = (Button) v.findViewById(R.id.about_privacy_poilicy);
        TextView feedback = (TextView) v.findViewById(R.id.feedback_email);
        btnGo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The privacy policy address comes from a string resource. Checking
                // canResolveIntent first turns a missing browser into a toast instead of an
                // ActivityNotFoundException.
                String url = getString(R.string.privacy_policy);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (canResolveIntent(i)) {
                    startActivity(i);
                } else
                    Toast.makeText(getApplicationContext(), "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
            }
        });

        //Feedback
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a send intent addressed to the R.string.Email value with fixed subject
                // and body. The check runs on the raw intent, and the chooser with an empty title
                // is launched only when some activity can take it.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("plain/text");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.Email)});
                email.putExtra(Intent.EXTRA_SUBJECT, "subject");
                email.putExtra(Intent.EXTRA_TEXT, "mail body");
                if (canResolveIntent(email)) {
                    startActivity(Intent.createChooser(email, ""));
                } else
                    Toast.makeText(getApplicationContext(), "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Restores all fifteen frames to VISIBLE. Each one was hidden by its button in onClick.
     */
    public void showAllFrames() {
        frame1.setVisibility(View.VISIBLE);
        frame2.setVisibility(View.VISIBLE);
        frame3.setVisibility(View.VISIBLE);
        frame4.setVisibility(View.VISIBLE);
        frame5.setVisibility(View.VISIBLE);
        frame6.setVisibility(View.VISIBLE);
        frame7.setVisibility(View.VISIBLE);
        frame8.setVisibility(View.VISIBLE);
        frame9.setVisibility(View.VISIBLE);
        frame10.setVisibility(View.VISIBLE);
        frame11.setVisibility(View.VISIBLE);
        frame12.setVisibility(View.VISIBLE);
        frame13.setVisibility(View.VISIBLE);
        frame14.setVisibility(View.VISIBLE);
        frame15.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the interstitial of the configured network only when one has finished loading.
     * Otherwise it does nothing and does not retry. It is called from the call button and from the
     * replay dialog's Yes button.
     */
    public void showInterstitialAd() {
        if (getString(R.string.Network_ads_name).equals(adNetworkAdMob)) {
            if (mInterstitial_Ad != null) {
                if (mInterstitial_Ad.isLoaded()) {
                    mInterstitial_Ad.show();
                }
            }
        } else if (getString(R.string.Network_ads_name).equals(adNetworkFacebook)) {
            if (facebookInterstitial!= null) {
                if (facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                }
            }
        }
    }
}
