package com.ralratix.god;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralratix.god.dao.DatabaseManager;
import com.ralratix.god.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import datahost.StubDataServer;

/**
 * The host's part for the README's start command (not a test): starts the stub data server, points the
 * data host at it, launches the launcher activity, lets the first-launch loads finish and prints the
 * texts that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.setProperty("datahost.url", StubDataServer.start(new File("stubs/datahost/data")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DatabaseManager db = DatabaseManager.getInstance(main);
        for (int i = 0; i < 500 && (db.getCaseDao().countByType("tuijian") == 0 || db.getWallpaperDao().countByType("表情包大全") == 0
                || db.getCaseDao().countByType("case") == 0 || db.getWenAnDao().count() == 0 || db.getMsgDao().queryList(1).isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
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
