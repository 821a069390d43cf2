// Stand-in for Luban (top.zibin.luban): compresses images one after another on a background thread. Each image is
// decoded with BitmapFactory, sampled down (inSampleSize) until its long side is under 2560 px, turned upright by its
// EXIF orientation and written as a JPEG (quality 60) into the target directory. Images the filter refuses, and files
// of at most ignoreBy KB, are returned as they are. The listener hears about each image on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Luban {

    private static final Executor WORKER = Executors.newSingleThreadExecutor();
    private static int counter;

    /** The images go to the builder's target dir, so the context is not needed. */
    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        private Builder() {
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            ignoreKb = size;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (String path : paths) {
                WORKER.execute(() -> {
                    main.post(listener::onStart);
                    try {
                        File result = compress(path);
                        main.post(() -> listener.onSuccess(result));
                    } catch (Throwable e) {
                        main.post(() -> listener.onError(e));
                    }
                });
            }
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (!predicate.apply(path) || source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            while (longSide / sample >= 2560) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode image " + path);
            }
            int degrees = rotation(path);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File dir = new File(targetDir);
            dir.mkdirs();
            // counter is only touched on the one worker thread
            File out = new File(dir, System.currentTimeMillis() + "_" + (counter++) + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            bitmap.recycle();
            return out;
        }

        private static int rotation(String path) {
            try {
                switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
