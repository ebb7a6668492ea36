/*
 * A runner rather than a check: it launches the main screen without freshProcess, so tasks use
 * their normal background executor. It lets the screen settle, prints the action bar items, grid
 * rows and drawer texts, and saves a picture of the screen, then optionally does the same for the
 * clip screen. Nothing is asserted, so it passes whatever the screen shows. Native graphics mode
 * makes drawing the decor view produce real pixels for the saved PNG.
 */
package com.alvotra.livefootball;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alvotra.tennis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: opens the app the way the launcher does, in Robolectric, and prints what the screen
 * shows. With -Dlinks=a|b it then opens the clip screen with those links, as a row's click does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        LiveFootballActivity main = Robolectric.buildActivity(LiveFootballActivity.class).setup().get();
        settle();
        Menu menu = shadowOf(main).getOptionsMenu();
        // getOptionsMenu gives null when no menu was created, which the loop guards against.
        for (int i = 0; menu != null && i < menu.size(); i++) {
            System.out.println("action bar item: " + menu.getItem(i).getTitle());
        }
        printRows("grid", (AdapterView<?>) main.findViewById(R.id.gridMatch));
        System.out.println("drawer open: " + main.drawerLayout.isDrawerOpen(android.view.Gravity.START));
        printTexts("drawer", (ViewGroup) main.findViewById(R.id.drawer_gallery));
        report(main, "target/start-main.png");

        String links = System.getProperty("links");
        if (links != null && links.length() > 0) {
            // The links are split on the pipe, escaped because split takes a regex, into a String
            // array under the extra key the clip screen reads.
            Intent intent = new Intent(main, FootballClipActivity.class)
                    .putExtra("____VIDEO_LINK", links.split("\\|"));
            // Counting toasts first lets a new toast, such as an error, end the wait early.
            int toasts = ShadowToast.shownToastCount();
            FootballClipActivity clip = Robolectric.buildActivity(FootballClipActivity.class, intent).setup().get();
            // Waits at most 10 settles, about 20 s of looper time and 10 s of real time, until the
            // progress view hides or a toast appears.
            for (int i = 0; i < 10 && clip.progressView.getVisibility() == View.VISIBLE
                    && ShadowToast.shownToastCount() == toasts; i++) {
                settle();
            }
            System.out.println("video view: " + shadowOf(clip.videoView).getVideoURIString());
            System.out.println("youtube player: " + ((TextView) clip.findViewById(R.id.youtubeplayer)).getText());
            report(clip, "target/start-clip.png");
        }
    }

    private static void settle() throws InterruptedException {
        // Each round advances the main looper 100 ms and sleeps 50 ms of real time, so one call
        // moves 2 s of looper time and gives background threads about 1 s to post their results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void printRows(String name, AdapterView<?> list) {
        System.out.println(name + " rows: " + list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            printTexts(name + " row " + i, (ViewGroup) row);
        }
    }

    private static void printTexts(String name, View view) {
        // isShown is false under any hidden ancestor, so texts in a closed drawer or a GONE panel
        // are skipped, as are empty labels; a TextView is never descended into.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.isShown()) {
            System.out.println(name + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(name, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void report(Activity activity, String png) throws Exception {
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("toasts: " + ShadowToast.shownToastCount() + ", latest: "
                    + ShadowToast.getTextOfLatestToast());
        }
        // Only AlertDialogs that are still showing are printed, with their title and message.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog) {
                System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle()
                        + " / " + shadowOf((AlertDialog) dialog).getMessage());
            }
        }
        View root = activity.getWindow().getDecorView();
        // The decor view's laid-out size sets the bitmap's size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream(new File(png))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + png);
    }
}
