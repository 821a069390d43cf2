/*
 * Lets a screen pick images from the gallery or camera, compresses each chosen file with Luban and
 * uploads it, handing back the server's result string together with the file. Both public pickers
 * collect paths from the picker result and pass them to compressImage. compressImage shows a
 * loading popup and sends each compressed file to uploadPic. The popup field is the only state
 * kept between calls on the singleton, and dismiss hides it after a compression error or when an
 * upload finishes.
 */
package com.belsatra.huoladuosiji.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belsatra.huoladuosiji.App;
import com.belsatra.huoladuosiji.other.http.JsonCallback;
import com.belsatra.huoladuosiji.other.http.OkUtil;
import com.belsatra.huoladuosiji.other.http.ResponseBean;
import com.belsatra.huoladuosiji.ui.widget.imagepicker.CustomImgPickerPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadImageUtil {
    /**
     * volatile pairs with the double-checked locking in getInstance so another thread never sees a
     * half-built instance.
     */
    private static volatile UploadImageUtil sInstance = null;

    private UploadImageUtil() {

    }

    public static UploadImageUtil getInstance() {
        if (null == sInstance) {
            synchronized (UploadImageUtil.class) {
                if (null == sInstance) {
                    sInstance = new UploadImageUtil();
                }
            }
        }

        return sInstance;
    }

    /*****
     * 选择单张图片并裁剪，压缩后上传
     *
     */
    public void startSelectorWithCrop(Context mContext,OnUpdateImgListener listener) {
        // mContext must be an Activity because pick casts it; only one image can be chosen, and
        // the 15:15 ratio gives a square crop.
        ImagePicker.withMulti(new CustomImgPickerPresenter())//指定presenter
                .setMaxCount(1)//最大选择图片数量
                .setColumnCount(4)//每行数量
                .setOriginal(false)//设置原图按钮是否可用
                .cropSaveInDCIM(false)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(3)//单选裁剪模式
                .setCropRatio(15, 15)//设置裁剪比例
                .showCamera(true)//显示拍照
                .setPreview(true)//开启预览
                .setSinglePickWithAutoComplete(true)
                .pick((Activity) mContext, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Cropped output paths are collected instead of the originals, so the
                        // square crop is what gets compressed and uploaded.
                        List<String> images = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            images.add(items.get(i).getCropUrl());
                        }
                        compressImage(mContext, images, listener);
                    }
                });
    }

    /**
     * maxCount caps the selection, GIFs are filtered out of the picker, and mContext must be an
     * Activity for the cast in pick.
     */
    public void startSelector(Context mContext, int maxCount, OnUpdateImgListener listener) {
        ImagePicker.withMulti(new CustomImgPickerPresenter())//指定presenter
                .setMaxCount(maxCount)//最大选择图片数量
                .setColumnCount(4)//每行显示个数
                .mimeTypes(MimeType.ofImage())//设置照片类型
                .filterMimeTypes(MimeType.GIF)//过滤类型
                .showCamera(true)//显示拍照
                .setPreview(true)//开启预览
                .setPreviewVideo(false)//预览视频
                .setSinglePickImageOrVideoType(true)//设置单独选择图片和视频
                .setSinglePickWithAutoComplete(true)//单选时自动完成
                .setOriginal(true)//设置原图
                .cropSaveInDCIM(false)//裁剪保存在相册
                .setDefaultOriginal(false)
                .setSelectMode(0)//多选模式
                .pick((Activity) mContext, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        List<String> images = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            // Uncropped source paths are taken here, unlike the crop flow.
                            images.add(items.get(i).getPath());
                        }
                        compressImage(mContext, images, listener);

                    }
                });
    }

    /**
     * The loading popup is created once per screen and then reused across its calls. It is shown
     * before compression and hidden when compression fails or an upload finishes.
     */
    private void compressImage(Context mContext, List<String> images, OnUpdateImgListener listener) {
        // Rebuilt when none exists or when it belongs to another Context, so a popup tied to an
        // earlier screen is not reused on this one.
        if (popupView == null || popupView.getContext() != mContext)
            popupView = new XPopup.Builder(mContext).asLoading();
        popupView.show();
        // ignoreBy(100) leaves files under 100 KB uncompressed, and compressed output is written
        // to App.ImageDir.
        Luban.with(mContext)
                .load(images)
                .ignoreBy(100)
                .setTargetDir(App.ImageDir)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false for empty paths and .gif files keeps them from being
                        // compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // Runs once per compressed file, so picking several images starts one upload, and
                // one listener call, per file.
                uploadPic(mContext, file, listener);

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.getMessage());
                ToastUtils.showShort("压缩失败: " + e.getMessage());
                dismiss();
            }
        }).launch();
    }

    /**
     * Shared by compressImage, uploadPic and dismiss; it holds the popup of the last screen that
     * started a pick.
     */
    private LoadingPopupView popupView;

    private void uploadPic(Context mContext, File file, OnUpdateImgListener listener) {
        OkUtil.upload("https://api.example/jeecg-boot/oss/file/upload", null, "file", file, new JsonCallback<ResponseBean<String>>() {

            @Override
            public void onSuccess(ResponseBean<String> response) {
                // The server's result string is passed on as the url, along with the local
                // compressed file.
                listener.onSuccess(response.getResult(),file);
            }

            @Override
            public Context showLoadingDialog() {
                // Gives JsonCallback a Context for its own loading dialog only when no popup
                // exists; once compressImage has built one, this returns null.
                return popupView == null ? mContext : null;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismiss();
            }
        });
    }

    /**
     * Does nothing when no popup has been built yet.
     */
    private void dismiss() {
        if (popupView != null)
            popupView.smartDismiss();
    }

    public interface OnUpdateImgListener {
        void onSuccess(String url,File file);
    }
}
