package com.ralratix.god;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralratix.god.ui.mime.main.MainActivity;

import org.junit.Test;

import java.time.Duration;

import datahost.StubDataServer;

/**
 * The host's part for the README's start command (not a test): with the stub data server that the base
 * starts and points the data host at, launches the launcher activity, lets the first-launch loads finish
 * and prints the texts that the screen shows.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity main = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        print(main.getWindow().getDecorView());
        StubDataServer.stop();
    }

    /** Texts of the visible views; of the tab pager, only the page shown. */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) v;
            print(((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem()));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
