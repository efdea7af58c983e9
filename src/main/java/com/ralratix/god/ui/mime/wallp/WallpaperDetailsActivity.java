/*
 * Shows one wallpaper passed in the intent, downloads its bytes through WallpaperPresenter, and
 * saves or shares the picture once storage permission is granted. initView loads the URL into the
 * image view with Glide and starts the download; the presenter hands the byte stream to
 * getBitmapSuccess, which keeps both a replayable stream and a decoded bitmap. The download button
 * saves GIF URLs as raw bytes and other URLs as a JPEG made from the bitmap, while the share
 * button always saves and shares the bitmap as a JPEG. The download button checks that the data
 * has arrived and shows a failure toast if it has not.
 */
package com.ralratix.god.ui.mime.wallp;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.sixlt.mwwzg.R;
import com.ralratix.god.databinding.ActivityWallpaperDetailsBinding;
import com.ralratix.god.entitys.WallpaperEntity;
import com.ralratix.god.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.FileUtils;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.utils.ShareUtils;
import com.viterbi.common.utils.ToastUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class WallpaperDetailsActivity extends BaseActivity<ActivityWallpaperDetailsBinding, WallpaperContract> implements WallpaperView {

    /**
     * Read from the "wallpaper" extra in initView; its URL decides which save format the download
     * button uses.
     */
    private WallpaperEntity mWallpaper;

    /**
     * Decoded form of the downloaded bytes, used for JPEG saving and sharing; null until a
     * download succeeds, and also null when the bytes cannot be decoded.
     */
    private Bitmap bitmap;
    /**
     * In-memory stream over the same bytes, kept for GIF saving; null until a download succeeds.
     */
    private InputStream in;

    /**
     * Path of the file saved for sharing; set by the first successful share save and reused
     * afterwards, so repeated shares write no new files. The download button never sets it.
     */
    private String saveFileName;

    /**
     * initView reads the entity back with getSerializableExtra under the same "wallpaper" key.
     */
    public static void start(Context context, WallpaperEntity data) {
        Intent starter = new Intent(context, WallpaperDetailsActivity.class);
        starter.putExtra("wallpaper", data);
        context.startActivity(starter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void getBitmapSuccess(InputStream data) {
        // Keeps the bytes as a stream for GIF saving and a decoded bitmap for JPEG saving; decoding
        // reads from the bytes, so the kept stream still holds the whole picture.
        if (data!=null){
            byte[] bytes = ConvertUtils.inputStream2Bytes(data);
            this.in = new ByteArrayInputStream(bytes);
            this.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }else {
            // A null stream leaves bitmap and in as they were, so a later save reports the same
            // failure.
            ToastUtils.show("图片下载失败,请重新打开");
        }
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
    @Override
    public void initView() {
        mWallpaper = (WallpaperEntity)getIntent().getSerializableExtra("wallpaper");
        // Glide shows the picture by itself; the download below is separate and only feeds saving
        // and sharing.
        Glide.with(mContext).load(mWallpaper.getUrl()).into(binding.ivDetails);

        createPresenter(new WallpaperPresenter(this));
        // The result arrives later through getBitmapSuccess; a save tapped before then finds in
        // and bitmap still null.
        presenter.downloadImage(mWallpaper.getUrl());

        CoreManager.getInstance().showOnStart(WallpaperDetailsActivity.this);
    }



    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_down:
                PermissionHelper.requestPermissions(WallpaperDetailsActivity.this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取",
                        true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionHelper.OnPermissionCallback() {
                            @Override
                            public void onResult(boolean hasPermission) {
                                if(hasPermission){
                                    CoreManager.getInstance().showThenRun(WallpaperDetailsActivity.this, new CoreManager.OnFinishListener() {
                                        @Override
                                        public void onFinish() {
                                            // The format is chosen from the URL suffix alone:
                                            // "a/b.gif" writes the raw bytes, while "a/b.png", or
                                            // a URL with a query string after ".gif", goes through
                                            // the bitmap path as a JPEG.
                                            if (mWallpaper.getUrl().endsWith(".gif")){
                                                if(in!=null){
                                                    saveGifAndRefreshGallery(mContext,in,System.currentTimeMillis()+".gif");
                                                }else {
                                                    ToastUtils.show("图片下载失败,请重新打开");
                                                }
                                                return;
                                            }
                                            if (bitmap!=null){
                                                // saveBitmap writes into the dearxy directory under
                                                // the current millisecond time plus ".jpg"; an empty
                                                // returned name counts as failure.
                                                String bitmapName = FileUtils.saveBitmap(mContext, bitmap,
                                                        "dearxy", System.currentTimeMillis()+".jpg", true);
                                                ToastUtils.show(!StringUtils.isEmpty(bitmapName)?"图片保存成功":"图片保存失败");

                                            }else {
                                                ToastUtils.show("图片下载失败,请重新打开");

                                            }
                                        }
                                    });



                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.iv_share:
                PermissionHelper.requestPermissions(WallpaperDetailsActivity.this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取",
                        true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionHelper.OnPermissionCallback() {
                            @Override
                            public void onResult(boolean hasPermission) {
                                if(hasPermission){
                                    CoreManager.getInstance().showThenRun(WallpaperDetailsActivity.this, new CoreManager.OnFinishListener() {
                                        @Override
                                        public void onFinish() {
                                            // This path never looks at the URL suffix, so a GIF is
                                            // shared as the JPEG encoding of the decoded bitmap.
                                            if (TextUtils.isEmpty(saveFileName)){
                                                saveFileName = FileUtils.saveBitmap(mContext, bitmap,
                                                        "dearxy", System.currentTimeMillis()+".jpg", true);
                                            }
                                            if (StringUtils.isEmpty(saveFileName)){
                                                ToastUtils.show("图片保存失败");
                                            }else {
                                                ShareUtils.shareImage(mContext, "com.sixlt.mwwzg.fileProvider", saveFileName);
                                            }



                                        }
                                    });



                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
        }
    }
    /**
     * Writes the stream, from its start, into the dearxy directory in 1024-byte chunks and returns
     * null on any exception. mkdir creates only the last directory level.
     */
    private File saveGifToExternalStorage(InputStream inputStream, String fileName) {
        // Resolves the same dearxy directory name that the JPEG saves use.
        String filePath = FileUtils.getDirPath(mContext,"dearxy");
        File directory = new File(filePath);
        // If the directory still does not exist, the FileOutputStream constructor throws, the
        // catch prints it, and the method returns null.
        if (!directory.exists()) {
            directory.mkdir();
        }
        File file = new File(directory, fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // The kept stream is read again on each save, so it is rewound first.
            inputStream.reset();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inserts the written file into MediaStore so it can appear in the gallery; failures are only
     * logged, so the caller's success toast still shows.
     */
    private void scanFile(Context context, File file) {
        LogUtils.log("--------------------------",file.getAbsolutePath());
        try {
            MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    file.getAbsolutePath(),
                    file.getName(),
                    null
            );
        } catch (Exception e) {
            LogUtils.log("--------------------------",e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_details);

    }

    /**
     * Shows a success toast only when the file was written; a null file from a failed write
     * produces no message at all.
     */
    public void saveGifAndRefreshGallery(Context context, InputStream inputStream, String fileName) {
        File file = saveGifToExternalStorage(inputStream, fileName);
        if (file != null) {
            scanFile(context, file);
            ToastUtils.show("图片保存成功");
        }
    }
}
