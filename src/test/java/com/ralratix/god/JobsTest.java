/*
 * End-to-end checks of the app's user jobs on top of AppTestBase. Each test launches MainActivity
 * with fresh data, taps through to a screen and compares what it shows, copies or shares against
 * the stub data files, the bundled assets or the database. Private helpers read a view's text, the
 * clipboard and a chooser's shared text, and rerollCopyShare runs the reroll, copy and share steps
 * common to the copy-text screens. Expected counts are read from those files at run time, so
 * editing a stub file or an asset changes the expectation with it.
 */
package com.ralratix.god;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralratix.god.entitys.DialogueEntity;
import com.ralratix.god.ui.mime.main.MainActivity;
import com.ralratix.god.ui.mime.main.fra.MyMainFragment;
import com.ralratix.god.ui.mime.main.fra.OneMainFragment;
import com.ralratix.god.ui.mime.main.fra.ThreeMainFragment;
import com.ralratix.god.ui.mime.main.fra.TwoMainFragment;
import com.ralratix.god.ui.mime.talk.TalkActivity;
import com.ralratix.god.ui.mime.talk.TalkActivity2;
import com.ralratix.god.ui.mime.talk.TalkActivity3;
import com.ralratix.god.ui.mime.wallp.WallpaperDetailsActivity;
import com.ralratix.god.ui.mime.wallpaper.WallpaperActivity;
import com.ralratix.god.ui.mime.wenan.AvatarActivity;
import com.ralratix.god.ui.mime.wenan.CaseActivity;
import com.ralratix.god.ui.mime.wenan.CaseShowActivity;
import com.ralratix.god.ui.mime.wenan.DataShowActivity;
import com.ralratix.god.ui.mime.wenan.DateListActivity;
import com.ralratix.god.ui.mime.wenan.LanguageSkillsActivity;
import com.ralratix.god.ui.mime.wenan.ThreeDataActivity;
import com.ralratix.god.ui.mime.wenan.WenanActivity;
import com.ralratix.god.ui.mime.wenan.WenanActivity2;
import com.ralratix.god.ui.mime.wenan.WenanActivity3;
import com.sixlt.mwwzg.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One test a job, each started from the launcher activity as a user starts it. */
public class JobsTest extends AppTestBase {

    /**
     * One field of every row as text; String.valueOf turns a missing key into "null" and a number
     * into its Double form, such as "2.0".
     */
    private static List<String> values(List<Map<String, Object>> rows, String key) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> r : rows) out.add(String.valueOf(r.get(key)));
        return out;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is absent.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; if nothing has been copied yet, the clip is
        // null and this throws.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text a chooser started by `a` shares. */
    private static String shared(android.app.Activity a) {
        // Consumes the next started activity, which must be the chooser; the intent being shared
        // is wrapped in its EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Rerolls the copy-text screen's line, then copies and shares the line shown. */
    private static void rerollCopyShare(android.app.Activity a, int reroll, List<String> lines) {
        // A reroll may pick the same line again, so only membership in the source lines is
        // checked.
        click(a, reroll);
        String shown = text(a, R.id.textLove);
        assertTrue(lines.contains(shown));
        // On the screens this helper is used with, tv_01 copies and tv_02 shares.
        click(a, R.id.tv_01);
        assertEquals(shown, clipboard());
        click(a, R.id.tv_02);
        assertEquals(shown, shared(a));
    }

    @Test
    public void job01_startStoresFirstLaunchDataAndSwitchesTabs() throws Exception {
        MainActivity main = launch();
        // Each stored table must hold exactly one row per entry of its source file.
        assertEquals(json(new File(DATA, "WENAN20001.json")).size(), db().getWenAnDao().count());
        assertEquals(json(new File(DATA, "CASE20002.json")).size(), db().getCaseDao().countByType("case"));
        assertEquals(json(new File(DATA, "BIAOQING20005.json")).size(), db().getWallpaperDao().countByType("表情包大全"));
        // Dialogues come from the bundled asset, not from the data host.
        assertEquals(asset("dialogue.json").size(), db().getDialogueDao().count());
        ViewPager2 pager = main.findViewById(R.id.mainPage);
        // Four tabs; the pager's positions start at zero, so rb_three selects 2 and rb_my selects
        // 3.
        assertEquals(4, pager.getAdapter().getItemCount());
        click(main, R.id.rb_three);
        assertEquals(2, pager.getCurrentItem());
        click(main, R.id.rb_my);
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void job02_homeShowsFourRecommendedCasesAndOpensOne() throws Exception {
        MainActivity main = launch();
        RecyclerView cases = list(tab(main, OneMainFragment.class), R.id.recycler);
        // The home list fills in asynchronously, and the test waits for exactly four recommended
        // cases.
        waitFor(() -> cases.getAdapter().getItemCount() == 4);
        List<String> titles = values(json(new File(DATA, "TUIJIAN20003.json")), "title");
        // The first text in the row's view tree is taken as its title, which must be one of the
        // stub file's titles.
        String first = texts(cases.findViewHolderForAdapterPosition(0).itemView).get(0);
        assertTrue(titles.contains(first));
        tapRow(cases, 0);
        CaseShowActivity show = next(main, CaseShowActivity.class);
        // The detail screen shows the tapped case's title in tvBack.
        assertEquals(first, text(show, R.id.tvBack));
    }

    @Test
    public void job03_caseListsByTypeAndShowsContentLines() throws Exception {
        MainActivity main = launch();
        View home = tab(main, OneMainFragment.class);
        click(home, R.id.tv_01);
        CaseActivity cases = next(main, CaseActivity.class);
        List<Map<String, Object>> rows = json(new File(DATA, "CASE20002.json"));
        // Every case row from the stub file must appear in the list.
        assertEquals(rows.size(), list(cases, R.id.recycler).getAdapter().getItemCount());
        tapRow(list(cases, R.id.recycler), 0);
        CaseShowActivity show = next(cases, CaseShowActivity.class);
        String title = text(show, R.id.tvBack);
        // Finds the source row by title and expects one line in ry per entry of its content list.
        for (Map<String, Object> r : rows) {
            if (title.equals(r.get("title"))) {
                assertEquals(((List<?>) r.get("content")).size(), list(show, R.id.ry).getAdapter().getItemCount());
            }
        }
        // iv_more opens CaseActivity again, this time listing the recommended rows.
        click(home, R.id.iv_more);
        CaseActivity recommended = next(main, CaseActivity.class);
        assertEquals(json(new File(DATA, "TUIJIAN20003.json")).size(), list(recommended, R.id.recycler).getAdapter().getItemCount());
    }

    @Test
    public void job04_avatarsFromAssetOpenDetails() throws Exception {
        MainActivity main = launch();
        click(tab(main, OneMainFragment.class), R.id.tv_02);
        AvatarActivity avatars = next(main, AvatarActivity.class);
        RecyclerView grid = list(avatars, R.id.recycler);
        // Avatars come from the touxiang.json asset, not from the data host.
        assertEquals(asset("touxiang.json").size(), grid.getAdapter().getItemCount());
        // Waits until Glide has put a drawable into every laid-out cell.
        waitForPictures(grid);
        tapRow(grid, 0);
        WallpaperDetailsActivity details = next(avatars, WallpaperDetailsActivity.class);
        // The details screen receives the tapped picture under the extra key wallpaper.
        assertTrue(details.getIntent().hasExtra("wallpaper"));
        waitForPicture(details.findViewById(R.id.ivDetails));
    }

    @Test
    public void job05_copyTextRerollCopyShare() throws Exception {
        MainActivity main = launch();
        click(tab(main, OneMainFragment.class), R.id.tv_03);
        WenanActivity2 jitang = next(main, WenanActivity2.class);
        // Lines come from the ct field of each entry in the dujitang.json asset.
        List<String> lines = values(asset("dujitang.json"), "ct");
        assertTrue(lines.contains(text(jitang, R.id.textLove)));
        rerollCopyShare(jitang, R.id.iv_01, lines);
        // tv_04 opens another WenanActivity2, whose line must come from caihongpi.json instead.
        click(tab(main, OneMainFragment.class), R.id.tv_04);
        WenanActivity2 caihongpi = next(main, WenanActivity2.class);
        assertTrue(values(asset("caihongpi.json"), "ct").contains(text(caihongpi, R.id.textLove)));
    }

    @Test
    public void job06_stickerTabsPerClassOpenDetails() throws Exception {
        MainActivity main = launch();
        click(tab(main, OneMainFragment.class), R.id.tv_05);
        WallpaperActivity stickers = next(main, WallpaperActivity.class);
        TabLayout tabs = stickers.findViewById(R.id.tabLayout);
        // The sticker screen must show two tabs, and each tab's custom view is a TextView holding
        // a class name.
        assertEquals(2, tabs.getTabCount());
        String cls = ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString();
        ViewPager2 pager = stickers.findViewById(R.id.viewpager);
        // ViewPager2's only child is its internal RecyclerView; the page at position 0 holds the
        // grid for the first tab.
        RecyclerView grid = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(0).findViewById(R.id.recycler);
        // The grid holds every stored picture of kind 表情包大全 in the first tab's class.
        assertEquals(db().getWallpaperDao().getWallpapersByKindAndClasses("表情包大全", cls).size(), grid.getAdapter().getItemCount());
        waitForPictures(grid);
        tapRow(grid, 0);
        next(stickers, WallpaperDetailsActivity.class);
    }

    @Test
    public void job07_pictureIsDownloadedSavedAndShared() throws Exception {
        MainActivity main = launch();
        // Storage permissions are granted up front, so saving proceeds without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(tab(main, OneMainFragment.class), R.id.tv_02);
        AvatarActivity avatars = next(main, AvatarActivity.class);
        tapRow(list(avatars, R.id.recycler), 0);
        WallpaperDetailsActivity details = next(avatars, WallpaperDetailsActivity.class);
        // Waits until the most recently shown dialog has closed before tapping save.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(details, R.id.tv_down);
        // Saving reports success through a toast with this exact text.
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        click(details, R.id.iv_share);
        Intent chooser = shadowOf(details).getNextStartedActivity();
        // The share chooser wraps an intent whose EXTRA_STREAM is a content Uri from the app's
        // file provider, checked by its authority.
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.sixlt.mwwzg.fileProvider", uri.getAuthority());
    }

    @Test
    public void job08_sweetTalkShowsOneDialogueAndCopiesALine() throws Exception {
        MainActivity main = launch();
        click(tab(main, OneMainFragment.class), R.id.tv_06);
        TalkActivity3 talk = next(main, TalkActivity3.class);
        boolean found = false;
        // Passes if any dialogue that queryByKey returns for KEY_DIALOGUE_01 matches both the
        // first and the third line shown; the middle line is not compared here.
        for (DialogueEntity d : db().getDialogueDao().queryByKey("KEY_DIALOGUE_01")) {
            found |= d.getCt1().equals(text(talk, R.id.tv_01)) && d.getCt3().equals(text(talk, R.id.tv_03));
        }
        assertTrue(found);
        // iv_02 is tapped before the copy button for the second line, and the copied text must
        // then equal what tv_02 shows.
        click(talk, R.id.iv_02);
        click(talk, R.id.iv_copy_02);
        assertEquals(text(talk, R.id.tv_02), clipboard());
    }

    @Test
    public void job09_diaryLineUnderTodayAndSavedAsImage() throws Exception {
        MainActivity main = launch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(tab(main, OneMainFragment.class), R.id.tv_07);
        WenanActivity3 diary = next(main, WenanActivity3.class);
        // The diary line comes from the ct field of the tiangou.json asset.
        assertTrue(values(asset("tiangou.json"), "ct").contains(text(diary, R.id.textLove)));
        // tvTime must begin with the title, a space, and today's two-digit month and day joined by
        // a dash, formatted here with the default locale.
        assertTrue(text(diary, R.id.tvTime).startsWith("舔狗日记 " + new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date())));
        click(diary, R.id.tv_01);
        assertEquals(text(diary, R.id.textLove), clipboard());
        // On this screen, tv_02 saves an image rather than sharing.
        click(diary, R.id.tv_02);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // iv_01 must still be visible once saving has finished.
        assertEquals(View.VISIBLE, diary.findViewById(R.id.iv_01).getVisibility());
    }

    @Test
    public void job10_momentsSentenceFromDatabase() throws Exception {
        MainActivity main = launch();
        click(tab(main, OneMainFragment.class), R.id.tv_08);
        WenanActivity moments = next(main, WenanActivity.class);
        // The moments screen draws its lines from the sentence field of the WENAN20001 data, and
        // its reroll button is iv_02 rather than iv_01.
        rerollCopyShare(moments, R.id.iv_02, values(json(new File(DATA, "WENAN20001.json")), "sentence"));
    }

    @Test
    public void job11_dialogueSetsByKey() throws Exception {
        MainActivity main = launch();
        click(tab(main, OneMainFragment.class), R.id.iv_04);
        TalkActivity2 talk = next(main, TalkActivity2.class);
        // The screen's title text must appear somewhere in the view tree.
        assertTrue(texts(talk.getWindow().getDecorView()).contains("恋爱维护"));
        int expected = 0;
        // Counts the asset entries of type KEY_DIALOGUE_02, the set this screen lists.
        for (Map<String, Object> d : asset("dialogue.json")) if ("KEY_DIALOGUE_02".equals(d.get("type"))) expected++;
        assertEquals(expected, list(talk, R.id.recycler).getAdapter().getItemCount());
    }

    @Test
    public void job12_topicsAndTopicListsOpenDataShow() throws Exception {
        MainActivity main = launch();
        View two = tab(main, TwoMainFragment.class);
        // The topic list has one row per entry of the love_data.json asset.
        assertEquals(asset("love_data.json").size(), list(two, R.id.recycler).getAdapter().getItemCount());
        click(two, R.id.tv_01);
        DateListActivity replies = next(main, DateListActivity.class);
        List<Map<String, Object>> rows = asset("wannenghuifu.json");
        // tv_01 opens a list built from the wannenghuifu.json asset, one row per entry.
        assertEquals(rows.size(), list(replies, R.id.recycler).getAdapter().getItemCount());
        tapRow(list(replies, R.id.recycler), 0);
        DataShowActivity show = next(replies, DataShowActivity.class);
        // DataShowActivity shows a row's name in textTit and its content in textCon.
        assertEquals(rows.get(0).get("name"), text(show, R.id.textTit));
        assertEquals(rows.get(0).get("content"), text(show, R.id.textCon));
    }

    @Test
    public void job13_subTitleOpensLanguageSkills() throws Exception {
        MainActivity main = launch();
        RecyclerView topics = list(tab(main, TwoMainFragment.class), R.id.recycler);
        // ll_sub's children are the subtitle texts TalkAdapter2 builds, so child 0 is the first
        // subtitle of the first topic.
        ViewGroup subs = topics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_sub);
        subs.getChildAt(0).performClick();
        LanguageSkillsActivity skills = next(main, LanguageSkillsActivity.class);
        @SuppressWarnings("unchecked")
        Map<String, Object> sub = ((List<Map<String, Object>>) asset("love_data.json").get(0).get("subTitles")).get(0);
        List<String> shown = texts(skills.getWindow().getDecorView());
        // Both the subtitle and its text must appear on the opened screen.
        assertTrue(shown.contains(sub.get("subTitle")));
        assertTrue(shown.contains(sub.get("content")));
    }

    @Test
    public void job14_chatStagesFromAssetAndDataHost() throws Exception {
        MainActivity main = launch();
        View three = tab(main, ThreeMainFragment.class);
        List<Map<String, Object>> msgs = asset("data.json");
        // The chat-stage list on the third tab matches data.json row for row.
        assertEquals(msgs.size(), list(three, R.id.dataRec).getAdapter().getItemCount());
        tapRow(list(three, R.id.dataRec), 0);
        DataShowActivity show = next(main, DataShowActivity.class);
        // Opened from this list, DataShowActivity shows content1 as the title.
        assertEquals(msgs.get(0).get("content1"), text(show, R.id.textTit));
        click(three, R.id.ic_scjd);
        ThreeDataActivity stages = next(main, ThreeDataActivity.class);
        // ThreeDataActivity must load a picture into imgBg before its list is checked.
        waitForPicture(stages.findViewById(R.id.imgBg));
        // The stage list comes from the data host, so the expected rows are read from the stub
        // file for its data ID.
        List<Map<String, Object>> rows = json(new File(DATA, "FYOBCUMQ1042074296023003136.json"));
        // Its rows arrive from the network, so the test waits for the full count.
        waitFor(() -> list(stages, R.id.dataRec).getAdapter().getItemCount() == rows.size());
        tapRow(list(stages, R.id.dataRec), 0);
        DataShowActivity item = next(stages, DataShowActivity.class);
        // Opened from this list, the row's content lands in textCon.
        assertEquals(rows.get(0).get("content"), text(item, R.id.textCon));
    }

    @Test
    public void job15_mineSwitchAndPages() throws Exception {
        MainActivity main = launch();
        View my = tab(main, MyMainFragment.class);
        // The personalized setting starts on, and one tap on stGxh turns it off.
        assertTrue(CoreManager.getInstance().isPersonalizedOn(main));
        click(my, R.id.stGxh);
        assertFalse(CoreManager.getInstance().isPersonalizedOn(main));
        click(my, R.id.ll_mine_about_us);
        // next checks each started class in turn, so each tap must start exactly the page it is
        // paired with.
        next(main, AboutActivity.class);
        click(my, R.id.ll_mine_message);
        next(main, FeedbackActivity.class);
        click(my, R.id.ll_mine_tiaokuan);
        // Terms and privacy open the same activity and are told apart by the type extra, agreement
        // or privacy.
        assertEquals("agreement", next(main, UserPrivacyOrAgreementActivity.class).getIntent().getStringExtra("type"));
        click(my, R.id.ll_mine_yinsi);
        assertEquals("privacy", next(main, UserPrivacyOrAgreementActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void job16_storedMessagesUnderTitle() throws Exception {
        MainActivity main = launch();
        click(tab(main, OneMainFragment.class), R.id.iv_01);
        TalkActivity talk = next(main, TalkActivity.class);
        // The messages screen shows its title and one row per entry of the MSG20004 stub file.
        assertTrue(texts(talk.getWindow().getDecorView()).contains("聊天话术"));
        assertEquals(json(new File(DATA, "MSG20004.json")).size(), list(talk, R.id.recycler).getAdapter().getItemCount());
    }
}
