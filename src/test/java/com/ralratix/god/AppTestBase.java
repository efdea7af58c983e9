/*
 * Base for Robolectric tests that drive the real app. Before each test it drops the cached
 * database manager and starts the stub data server; subclasses then launch MainActivity, wait for
 * its background loads, tap views and follow the activities those taps start. Waiting runs the
 * main looper alongside real sleeps, and click and tapRow idle the looper so posted work lands
 * before assertions. Expected values are read at run time from the stub data files and the bundled
 * assets.
 */
package com.ralratix.god;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralratix.god.dao.DatabaseManager;
import com.ralratix.god.ui.mime.main.MainActivity;
import com.sixlt.mwwzg.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import datahost.StubDataServer;

/**
 * Runs the app as a user does: a fresh database, the stub data server (the HTTP proxy of every client, so it
 * answers for the data host), and helpers to tap and wait.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Relative to the working directory; holds one JSON file per data ID, which tests read to
     * learn the expected row counts.
     */
    protected static final File DATA = new File("stubs/datahost/data");

    @Before
    public void freshApp() throws Exception {
        // Clears DatabaseManager's static instance by reflection, so getInstance builds a new one
        // for this test's application instead of reusing an earlier test's database.
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        serve(DATA);
    }

    protected static void serve(File dir) throws Exception {
        // Only the host and port of the returned base URL are used.
        URI base = URI.create(StubDataServer.start(dir));
        System.setProperty("http.proxyHost", base.getHost());
        System.setProperty("http.proxyPort", String.valueOf(base.getPort()));
    }

    protected static DatabaseManager db() {
        // Uses the test application context; after the reset in freshApp, the first call builds
        // the singleton that later calls return.
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Waits for background work, letting the main looper's clock run too (Glide waits for a view's size). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms looper time plus 20 ms of real sleep, so a condition that
        // never holds fails after at least 10 s of real sleeping. The condition is checked after
        // each idle and before the sleep.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The launcher activity, once its first-launch loads are stored. */
    protected static MainActivity launch() throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each DAO check stands for one first-launch request, and all five must hold, so a missing
        // stub file or a failed request ends in the timeout.
        waitFor(() -> db().getWallpaperDao().countByType("表情包大全") > 0 && db().getCaseDao().countByType("case") > 0
                && db().getWenAnDao().count() > 0 && !db().getMsgDao().queryList(1).isEmpty()
                && db().getCaseDao().countByType("tuijian") > 0);
        return main;
    }

    protected static void waitForPicture(ImageView v) throws InterruptedException {
        waitFor(() -> v.getDrawable() != null);
    }

    /** Waits for every laid-out cell of the grid to show its picture. */
    protected static void waitForPictures(RecyclerView grid) throws InterruptedException {
        // Fails on an empty grid, so the loop below cannot pass with nothing checked.
        assertTrue(grid.getChildCount() > 0);
        // Only laid-out children are checked; cells that were never laid out have no view here.
        for (int i = 0; i < grid.getChildCount(); i++) waitForPicture(grid.getChildAt(i).findViewById(R.id.iv_img));
    }

    protected static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    protected static void click(View root, int id) {
        // A missing id gives a null view and a NullPointerException.
        root.findViewById(id).performClick();
        // Runs the click handler's posted work before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the main screen's tab shown by the fragment class. */
    protected static View tab(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the first attached fragment of that class.
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + cls);
    }

    /** Opens the screen that `from` last started, checking that it is `cls`. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Robolectric removes the intent it returns, so each call consumes one start; if none is
        // pending, the intent is null and the test fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Builds the target with the captured intent, so it sees the extras the app passed.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    protected static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    protected static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    protected static void tapRow(RecyclerView r, int position) {
        // The row must be laid out, or the holder is null.
        r.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text in the tree, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Empty and invisible TextViews are included too, unlike AppStart's printer.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    protected static List<Map<String, Object>> json(File file) throws Exception {
        // Gson reads the top-level array as maps with numbers as Double, so a value of 3 comes
        // back as 3.0.
        return new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, Object>>>() {
                }.getType());
    }

    protected static List<Map<String, Object>> asset(String name) throws Exception {
        // Reads the source file of an asset that the app itself opens through getJson.
        return json(new File("src/main/assets/" + name));
    }
}
