/*
 * Drives Chat_Room under Robolectric and checks what a user meets. It covers the fifteen steps
 * with their hidden bubbles, each step's bubble at once and its reply 500 ms later with a sound,
 * the replay and about dialogs, the call screens, the store link and both ad networks. build()
 * only makes the activity, so a test may set ad-network fields before controller.setup() runs the
 * lifecycle. The helpers find views by resource name, click and then drain the main looper, and
 * move its clock forward so delayed replies fire at exact times. Started intents, toasts and the
 * Audience Network logs are read back from Robolectric's shadows.
 */
package com.Valvifen.Head.appchate;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    /**
     * Same text as AudienceNetworkAds.TAG; that field is package-private in another package, so
     * the tag is repeated here to read those logs.
     */
    private static final String FACEBOOK = "AudienceNetworkStandIn";
    /**
     * Compared whole and letter for letter with the toast's text, so it must match the app's
     * message exactly.
     */
    private static final String NO_APP = "There is no app availalbe for this task";

    private ActivityController<Chat_Room> controller;
    private Chat_Room chat;

    @Before
    public void build() {
        // The host's part: Robolectric decodes no audio.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // buildActivity creates the instance without calling onCreate, so fields read during setup
        // can still be changed on chat.
        controller = Robolectric.buildActivity(Chat_Room.class);
        chat = controller.get();
    }

    /**
     * Resolves the id by name at run time so names like "mesg" + n can be built in loops;
     * getIdentifier gives 0 for an unknown name.
     */
    private View view(String id) {
        return chat.findViewById(chat.getResources().getIdentifier(id, "id", chat.getPackageName()));
    }

    private void tap(String id) {
        click(view(id));
    }

    /**
     * performClick runs the listener at once; idleMainLooper then runs only tasks already due, so
     * work posted with a delay waits for later().
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Moves the main looper's clock forward and runs what falls due, so later(499) followed by
     * later(1) pins a delay to exactly 500 ms.
     */
    private void later(long ms) {
        ShadowLooper.idleMainLooper(ms, MILLISECONDS);
    }

    /**
     * True if any message logged under the tag contains the text as a substring.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    /**
     * Removes the intent it returns, so a second call gives null unless another activity was
     * started.
     */
    private Intent nextStarted() {
        return shadowOf(chat).getNextStartedActivity();
    }

    /**
     * Makes the package manager resolve this intent, so the app finds an activity for it; without
     * this the about links show the no-app toast.
     */
    private void handled(Intent intent) {
        shadowOf(chat.getPackageManager()).addResolveInfoForIntent(intent, new ResolveInfo());
    }

    @Test
    public void opensWithStepsIconsHiddenBubblesAndBanner() {
        controller.setup();
        for (int n = 1; n <= 15; n++) {
            assertTrue(view("mesg" + n).isShown());
            assertEquals(View.GONE, view("mdiscussion" + n).getVisibility());
            assertEquals(View.GONE, view("fdiscussion" + n).getVisibility());
        }
        for (String icon : new String[]{"call_famous", "video_famous", "about_famous", "StartChatAgain"}) {
            assertTrue(view(icon).isShown());
        }
        ViewGroup ads = chat.findViewById(R.id.Relative_view);
        assertTrue(ads.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(chat.mInterstitial_Ad.isLoading());
    }

    @Test
    public void stepShowsItsBubbleAtOnceAndTheReplyWithSoundAfter500ms() {
        controller.setup();
        tap("mesg2");
        assertEquals(View.VISIBLE, view("mdiscussion2").getVisibility());
        assertEquals(View.GONE, view("Frame2").getVisibility());
        later(499);
        assertEquals(View.GONE, view("fdiscussion2").getVisibility());
        assertNull(chat.mp);
        later(1);
        assertEquals(View.VISIBLE, view("fdiscussion2").getVisibility());
        assertEquals(List.of(chat.alphaAnimation), shadowOf(view("fdiscussion2")).getAnimations());
        assertTrue(chat.mp.isPlaying());
        MediaPlayer sound = chat.mp;

        ScrollView room = chat.findViewById(R.id.ScrollRoom);
        // Step 9 checks that its reply carries no animation and that the room ends scrolled to the
        // bottom.
        tap("mesg9");
        later(1000);
        assertTrue(shadowOf(view("fdiscussion9")).getAnimations().isEmpty());
        room.computeScroll(); // what the host's next drawn frame would do
        assertFalse(room.canScrollVertically(1));
        // The first sound began at 500 ms and lasts 5000 ms, so it ends at 5500; the clock now
        // stands at 6500, and its player is expected released (END).
        later(5000); // the sound's length
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
    }

    /**
     * Waits 600 ms so step 1's reply, due at 500 ms, is on screen before the replay dialog is
     * asked for.
     */
    private AlertDialog replay() {
        controller.setup();
        tap("mesg1");
        later(600);
        tap("StartChatAgain");
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void replayYesPutsTheChatBack() {
        AlertDialog dialog = replay();
        assertEquals("Do you want to Replay Chat ?", shadowOf(dialog).getMessage());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(view("Frame1").isShown());
        assertEquals(View.GONE, view("mdiscussion1").getVisibility());
        assertEquals(View.GONE, view("fdiscussion1").getVisibility());
    }

    @Test
    public void replayNoLeavesTheChat() {
        AlertDialog dialog = replay();
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, view("Frame1").getVisibility());
        assertEquals(View.VISIBLE, view("fdiscussion1").getVisibility());
    }

    /**
     * Checks the started intent names the expected screen, then builds that screen from the intent
     * to prove it starts.
     */
    private void opens(String icon, Class<? extends Activity> screen) {
        controller.setup();
        tap(icon);
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void voiceCallOpensOverTheChat() {
        opens("call_famous", Waiting_Call.class);
        assertFalse(chat.isFinishing());
    }

    @Test
    public void videoCallOpensAndFinishesTheChat() {
        opens("video_famous", Waiting_video.class);
        assertTrue(chat.isFinishing());
    }

    private AlertDialog about() {
        controller.setup();
        tap("about_famous");
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aboutShowsItsDialog() {
        AlertDialog dialog = about();
        assertTrue(dialog.isShowing());
        assertEquals(R.style.MyAlertDialogStyle, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
        TextView feedback = dialog.findViewById(R.id.feedback_email);
        assertEquals(chat.getString(R.string.Email), feedback.getText().toString());
    }

    @Test
    public void privacyPolicyOpensInABrowser() {
        AlertDialog dialog = about();
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(chat.getString(R.string.privacy_policy)));
        handled(browse);
        dialog.findViewById(R.id.about_privacy_poilicy).performClick();
        assertEquals(browse.getData(), nextStarted().getData());
    }

    @Test
    public void feedbackOpensAChooserForTheMailOnce() {
        AlertDialog dialog = about();
        handled(new Intent(Intent.ACTION_SEND).setType("plain/text"));
        dialog.findViewById(R.id.feedback_email).performClick();
        Intent chooser = nextStarted();
        assertNull(nextStarted());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(chat.getString(R.string.Email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("subject", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("mail body", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyAndFeedbackToastWhenNoAppCanOpenThem() {
        AlertDialog dialog = about();
        dialog.findViewById(R.id.about_privacy_poilicy).performClick();
        assertNull(nextStarted());
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        dialog.findViewById(R.id.feedback_email).performClick();
        assertNull(nextStarted());
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reply 10 is due at 500 ms, so waiting 600 ms shows it before it is tapped.
     */
    private Intent rate() {
        controller.setup();
        tap("mesg10");
        later(600);
        tap("fdiscussion10");
        return nextStarted();
    }

    @Test
    public void replyTenOpensTheStore() {
        assertEquals("market://details?id=" + chat.getPackageName(), rate().getDataString());
    }

    @Test
    public void replyTenFallsBackToTheWebStore() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for an
        // unresolved intent; only the web address resolves, so the market intent fails and the web
        // one must start.
        shadowOf(chat.getApplication()).checkActivities(true);
        String web = chat.playStoreUrl + chat.getPackageName();
        handled(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        assertEquals(web, rate().getDataString());
    }

    @Test
    public void adMobLoadsTheNextInterstitialWhenOneCloses() {
        // The listener is taken from the first interstitial, which is swapped for a fresh one
        // before the close; isLoading then proves that closing loads onto whatever
        // mInterstitial_Ad currently holds.
        controller.setup();
        AdListener listener = chat.mInterstitial_Ad.getAdListener();
        // No ad comes offline, so the first one is still loading: a fresh interstitial shows the next load.
        chat.mInterstitial_Ad = new InterstitialAd(chat);
        chat.mInterstitial_Ad.setAdUnitId(chat.getString(R.string.Interstitial_AdMob_Unit_id));
        listener.onAdClosed();
        assertTrue(chat.mInterstitial_Ad.isLoading());
        // Runs the rest of the lifecycle so teardown is exercised with the swapped interstitial.
        controller.pause().resume().stop().destroy();
    }

    @Test
    public void facebookLoadsShowsAndIsDestroyedWithTheScreen() {
        // Set before setup so the Facebook branch is taken instead of AdMob.
        chat.adNetworkAdMob = "none";
        chat.adNetworkFacebook = chat.getString(R.string.Network_ads_name);
        controller.setup();
        ViewGroup ads = chat.findViewById(R.id.Relative_view);
        assertTrue(ads.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertNull(chat.mInterstitial_Ad);
        assertTrue(chat.facebookInterstitial.isAdLoaded());
        tap("call_famous");
        // Tapping the call icon shows the loaded Facebook interstitial, and destroying the screen
        // destroys both the banner and the interstitial under their unit ids.
        assertTrue(logged(FACEBOOK, "shown"));
        controller.pause().stop().destroy();
        assertTrue(logged(FACEBOOK, "banner " + chat.getString(R.string.Banner_Facebook_Unit_id) + " destroyed"));
        assertTrue(logged(FACEBOOK, "interstitial " + chat.getString(R.string.Interstitial_Facebook_Unit_id) + " destroyed"));
    }

    @Test
    public void anyOtherNetworkLoadsAndShowsNoAds() {
        chat.adNetworkAdMob = "none";
        chat.adNetworkFacebook = "none";
        controller.setup();
        assertEquals(0, ((ViewGroup) chat.findViewById(R.id.Relative_view)).getChildCount());
        tap("call_famous");
        assertNull(chat.mInterstitial_Ad);
        assertTrue(ShadowLog.getLogsForTag(FACEBOOK).isEmpty());
    }

    @Test
    public void backClosesTheChat() {
        controller.setup();
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }
}
