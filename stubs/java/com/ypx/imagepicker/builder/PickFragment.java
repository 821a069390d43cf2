// Stand-in for YImagePicker (com.ypx.imagepicker): the headless fragment that starts Android's content picker for a
// MultiPickerBuilder and, on its result, copies each picked image (up to the max count, allowed types only) into a file
// in the cache dir, crops it in crop mode, and hands the list to the OnImagePickCompleteListener. A cancelled pick
// answers nothing.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PickFragment extends Fragment {

    private static final int REQUEST_PICK = 0x7e1;

    MultiPickerBuilder builder;
    OnImagePickCompleteListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // Made anew after the process died: whoever asked for the pick is gone.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        setRetainInstance(true);
        startActivityForResult(builder.contentIntent(), REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (builder == null) {
            return;
        }
        Context context = requireContext();
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        for (Uri uri : uris) {
            if (items.size() == builder.maxCount) {
                builder.presenter.tip(context, "最多选择" + builder.maxCount + "张图片");
                break;
            }
            try {
                ImageItem item = copy(context, uri);
                if (item != null) {
                    items.add(item);
                }
            } catch (IOException e) {
                builder.presenter.tip(context, "图片读取失败");
            }
        }
        if (!items.isEmpty()) {
            listener.onImagePickComplete(items);
        }
    }

    /** The picked image as a file in the cache dir, or null when its type is not allowed. */
    private ImageItem copy(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        MimeTypeMap map = MimeTypeMap.getSingleton();
        String type = resolver.getType(uri);
        String extension = type != null ? map.getExtensionFromMimeType(type) : MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        if (type == null && extension != null) {
            type = map.getMimeTypeFromExtension(extension);
        }
        if (type != null && !builder.allows(type)) {
            return null;
        }
        // Each pick gets its own folder, so the copy keeps the picked file's own name.
        File dir = new File(new File(context.getCacheDir(), "picker"), String.valueOf(System.nanoTime()));
        dir.mkdirs();
        String name = uri.getLastPathSegment();
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // no name to be had: the last path segment stays
        }
        File file = new File(dir, name != null && name.contains(".") ? name
                : "image." + (extension == null || extension.isEmpty() ? "jpg" : extension));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        String path = file.getAbsolutePath();
        return new ImageItem(path, builder.selectMode == MultiPickerBuilder.MODE_CROP ? crop(context, path) : null);
    }

    /** Cuts the largest centred part of the crop ratio out of the image; returns its JPEG file. */
    private String crop(Context context, String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize >= 2560) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            throw new IOException("cannot decode " + path);
        }
        int width = source.getWidth();
        int height = width * builder.cropY / builder.cropX;
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = height * builder.cropX / builder.cropY;
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        File dir = new File(context.getCacheDir(), "crop");
        dir.mkdirs();
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
