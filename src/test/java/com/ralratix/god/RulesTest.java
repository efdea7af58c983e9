/*
 * Robolectric tests that pin down the edge rules of the app's DAOs and the failure paths of its
 * screens. The first three tests insert rows parsed from inline JSON with Gson, then check limits,
 * type filters, counts and replacement by id. The next tests build activities, some after an empty
 * folder is passed to serve. These check toasts, adapter sizes and which tables stay empty. The
 * last two drive the wallpaper save button and inspect the files it writes, first with storage
 * permission refused and then granted.
 */
package com.ralratix.god;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralratix.god.entitys.CaseEntity;
import com.ralratix.god.entitys.DialogueEntity;
import com.ralratix.god.entitys.MsgEntity;
import com.ralratix.god.entitys.ThreeDataEntity;
import com.ralratix.god.entitys.WallpaperEntity;
import com.ralratix.god.entitys.WenAnEntity;
import com.ralratix.god.ui.mime.main.MainActivity;
import com.ralratix.god.ui.mime.main.MainPresenter;
import com.ralratix.god.ui.mime.wallp.WallpaperDetailsActivity;
import com.ralratix.god.ui.mime.wenan.DataShowActivity;
import com.ralratix.god.ui.mime.wenan.ThreeDataActivity;
import com.sixlt.mwwzg.R;
import com.viterbi.common.utils.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.List;

/** The rules and error paths the jobs rest on. */
public class RulesTest extends AppTestBase {
    /**
     * TemporaryFolder gives each test a new empty directory and deletes it afterwards. The refusal
     * tests pass one to serve, so the folder handed over holds no data files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Parses a JSON array into a list of the element type named by the TypeToken. The unchecked
     * return relies on the caller passing a List type. Gson's fromJson reads leniently, so the
     * unquoted keys and single-quoted strings used in these tests are accepted.
     */
    private static <T> List<T> rows(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Two rows have type case and one has tuijian. Row a also carries a nested content list of two
     * items, so the test checks that nested lists come back intact after being stored.
     */
    @Test
    public void caseQueriesHonourLimitTypeAndCount() {
        db().getCaseDao().insert(rows("[{title:'a',type:'case',content:[{ct:'x'},{ct:'y'}]},{title:'b',type:'case'},{title:'c',type:'tuijian'}]",
                new TypeToken<List<CaseEntity>>() {}.getType()));
        // A limit of 0 is expected to give no rows, and -1 every matching row, so -1 works as "no
        // limit" for callers.
        assertEquals(0, db().getCaseDao().queryByType("case", 0).size());
        assertEquals(2, db().getCaseDao().queryByType("case", -1).size());
        // A null type is expected to match nothing, in both the query and the count, rather than
        // all rows.
        assertEquals(0, db().getCaseDao().queryByType(null, 5).size());
        assertEquals(0, db().getCaseDao().countByType(null));
        assertEquals(2, db().getCaseDao().countByType("case"));
        assertEquals(1, db().getCaseDao().getCasesByType("tuijian").size());
        // Only row a has nested content, so the inner assertion runs once. Its second element must
        // read y, which shows the order inside the list is kept.
        for (CaseEntity c : db().getCaseDao().getCasesByType("case")) {
            if ("a".equals(c.getTitle())) assertEquals("y", c.getContent().get(1).getCt());
        }
        db().getMsgDao().insert(rows("[{content1:'m1'},{content1:'m2'}]", new TypeToken<List<MsgEntity>>() {}.getType()));
        // Messages follow the same limit rules as cases: 0 gives none and -1 gives both inserted
        // rows.
        assertEquals(0, db().getMsgDao().queryList(0).size());
        assertEquals(2, db().getMsgDao().queryList(-1).size());
        db().getWenAnDao().insert(rows("[{sentence:'s1'},{sentence:'s2'}]", new TypeToken<List<WenAnEntity>>() {}.getType()));
        assertEquals(2, db().getWenAnDao().count());
        // queryRandom(1) is checked only for size, because which of the two sentences it returns
        // can vary.
        assertEquals(1, db().getWenAnDao().queryRandom(1).size());
    }

    /**
     * The second insert reuses _id 7. The test expects two rows in total with exactly one reading
     * new, so inserting a known id replaces the old row instead of adding a row or failing.
     */
    @Test
    public void dialogueReplaceOnKnownIdAndNullKey() {
        Type type = new TypeToken<List<DialogueEntity>>() {}.getType();
        db().getDialogueDao().insert(rows("[{_id:7,ct1:'old',type:'K'},{_id:8,ct1:'other',type:'K'}]", type));
        db().getDialogueDao().insert(rows("[{_id:7,ct1:'new',type:'K'}]", type));
        assertEquals(2, db().getDialogueDao().count());
        int news = 0;
        for (DialogueEntity d : db().getDialogueDao().queryByKey("K")) if ("new".equals(d.getCt1())) news++;
        assertEquals(1, news);
        // Limit 1 caps the two K rows to one, and a null key again matches nothing.
        assertEquals(1, db().getDialogueDao().queryListByKey("K", 1).size());
        assertEquals(0, db().getDialogueDao().queryListByKey(null, 5).size());
    }

    /**
     * There are four pictures: three of kind k, in classes A, A and B, and one of kind z in class
     * A. The kind query is expected to give 2 for k, one per distinct class. The kind-and-class
     * query gives the two A rows of k and leaves out the z row. countByType counts all three k
     * rows.
     */
    @Test
    public void wallpaperTabsGroupByClassesWithinKind() {
        db().getWallpaperDao().insert(rows("[{kind:'k',classes:'A',url:'1'},{kind:'k',classes:'A',url:'2'},{kind:'k',classes:'B',url:'3'},{kind:'z',classes:'A',url:'4'}]",
                new TypeToken<List<WallpaperEntity>>() {}.getType()));
        assertEquals(2, db().getWallpaperDao().getWallpapersByKind("k").size());
        assertEquals(2, db().getWallpaperDao().getWallpapersByKindAndClasses("k", "A").size());
        assertEquals(3, db().getWallpaperDao().countByType("k"));
    }

    /**
     * With an empty folder served, MainActivity's startup is expected to show the unknown-data-id
     * toast. Afterwards no sentence, case, message or wallpaper rows of the queried kind may
     * exist. The dialogue count must still equal the number of entries in the dialogue.json asset.
     */
    @Test
    public void dataHostRefusalShowsMessageAndStoresNothing() throws Exception {
        serve(tmp.newFolder());
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "未知的数据ID".equals(ShadowToast.getTextOfLatestToast()));
        // Waiting for the toast alone would miss work that finishes later. The sleep plus idling
        // the main looper runs callbacks posted after the toast, so a late store would still be
        // caught.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, db().getWenAnDao().count());
        assertEquals(0, db().getCaseDao().countByType("case") + db().getCaseDao().countByType("tuijian"));
        assertEquals(0, db().getWallpaperDao().countByType("表情包大全"));
        assertTrue(db().getMsgDao().queryList(1).isEmpty());
        assertEquals(asset("dialogue.json").size(), db().getDialogueDao().count());
    }

    @Test
    public void unknownDataIdLeavesStageListEmpty() throws Exception {
        // The type extra picks the category the screen loads. With an empty folder served, the
        // toast must appear and the list adapter must stay at zero items.
        serve(tmp.newFolder());
        ThreeDataActivity stages = Robolectric.buildActivity(ThreeDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThreeDataActivity.class).putExtra("type", "聊天场合")).setup().get();
        waitFor(() -> "未知的数据ID".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list(stages, R.id.dataRec).getAdapter().getItemCount());
    }

    /**
     * queryJsonSuccess is called directly with the same payload under two keys. The unknown key
     * must store nothing, while KEY_WEN_AN must raise the combined sentence and case count by
     * exactly one. So the title field does not also create a case.
     */
    @Test
    public void unknownCallbackKeyStoresNothing() throws Exception {
        MainActivity main = launch();
        long before = db().getWenAnDao().count() + db().getCaseDao().countByType("case");
        main.queryJsonSuccess(new Gson().fromJson("[{sentence:'x',title:'y'}]", Object.class), "KEY_OTHER");
        main.queryJsonSuccess(new Gson().fromJson("[{sentence:'x',title:'y'}]", Object.class), MainPresenter.KEY_WEN_AN);
        assertEquals(before + 1, db().getWenAnDao().count() + db().getCaseDao().countByType("case"));
    }

    @Test
    public void dataShowWithoutTypeKeepsEmptyNameOut() {
        ThreeDataEntity data = new ThreeDataEntity();
        data.setName("");
        data.setContent("正文");
        DataShowActivity show = Robolectric.buildActivity(DataShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DataShowActivity.class).putExtra("data", data)).setup().get();
        assertEquals("", ((android.widget.TextView) show.findViewById(R.id.textTit)).getText().toString());
        assertEquals("正文", ((android.widget.TextView) show.findViewById(R.id.textCon)).getText().toString());
    }

    /**
     * Builds a picture URL under the host's files path and lets start() build the intent. It then
     * runs the activity from the intent start() queued, so the extras are exactly those start()
     * puts. It returns once the loading dialog is hidden, taken as the point where the picture has
     * loaded.
     */
    private WallpaperDetailsActivity details(String picture) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WallpaperEntity w = new WallpaperEntity();
        w.setUrl("http://resource.datahost.example/files/" + picture);
        WallpaperDetailsActivity.start(app, w);
        WallpaperDetailsActivity a = Robolectric.buildActivity(WallpaperDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    /**
     * listFiles gives null when the folder does not exist yet. That becomes an empty array, so
     * counts read zero before the first save.
     */
    private static File[] saved() {
        File[] files = new File(FileUtils.getDirPath(RuntimeEnvironment.getApplication(), "dearxy")).listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * The first click must write nothing and must request WRITE_EXTERNAL_STORAGE. The result is
     * then fed back by hand as denied, which must still leave the folder empty. Only after the
     * permissions are granted does a second click save one file. Its name ends in .jpg even though
     * the source is a png.
     */
    @Test
    public void savingWaitsForTheStoragePermission() throws Exception {
        WallpaperDetailsActivity a = details("pic1.png");
        click(a, R.id.tv_down);
        assertEquals(0, saved().length);
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Idling runs anything posted in response to the denial before the folder is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, saved().length);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        click(a, R.id.tv_down);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().length);
        assertTrue(saved()[0].getName().endsWith(".jpg"));
    }

    /**
     * Permissions are granted up front so the first click saves at once. The saved bytes must
     * equal the gif in the data folder, so a gif is copied as is rather than re-encoded.
     */
    @Test
    public void gifIsSavedByteForByte() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WallpaperDetailsActivity a = details("pic3.gif");
        click(a, R.id.tv_down);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        byte[] gif = Files.readAllBytes(new File(DATA, "pic3.gif").toPath());
        assertArrayEquals(gif, Files.readAllBytes(saved()[0].toPath()));
        // a second save writes the whole picture again
        click(a, R.id.tv_down);
        // Every file in the folder is compared, so whether the second save overwrote the first
        // file or added another, none may differ from the source gif.
        for (File f : saved()) {
            assertArrayEquals(gif, Files.readAllBytes(f.toPath()));
        }
    }
}
