// Stand-in for YImagePicker (com.ypx.imagepicker): collects the pick's settings and runs it on Android's content picker
// (Intent.ACTION_GET_CONTENT for the allowed image types, several at once when more than one may be picked) from a
// headless fragment (PickFragment). Crop mode (select mode 3) cuts the centre of the picked image to the crop ratio.
// The content picker has no grid, camera entry, preview or "original" switch of its own, so those settings leave it as
// it is.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class MultiPickerBuilder {

    /** The select mode that crops the one picked image. */
    static final int MODE_CROP = 3;

    final IPickerPresenter presenter;
    int maxCount;
    int selectMode;
    int cropX;
    int cropY;
    final Set<MimeType> mimeTypes = EnumSet.noneOf(MimeType.class);

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean original) {
        return this;
    }

    /** The app keeps crops out of DCIM (false); they go to the cache. */
    public MultiPickerBuilder cropSaveInDCIM(boolean inDCIM) {
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
        mimeTypes.clear();
        mimeTypes.addAll(types);
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        for (MimeType type : types) {
            mimeTypes.remove(type);
        }
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        cropX = x;
        cropY = y;
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean single) {
        return this;
    }

    /** The content picker always completes a single pick at once. */
    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean autoComplete) {
        return this;
    }

    /** activity must be a FragmentActivity (the app's activities are AppCompatActivity). */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        PickFragment fragment = new PickFragment();
        fragment.builder = this;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PickFragment.class.getName()).commitNowAllowingStateLoss();
    }

    Intent contentIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1 && selectMode != MODE_CROP);
        if (!mimeTypes.containsAll(MimeType.ofImage())) {
            List<String> types = new ArrayList<>();
            for (MimeType type : mimeTypes) {
                types.add(type.mimeType);
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        return intent;
    }

    boolean allows(String mimeType) {
        for (MimeType type : MimeType.ofImage()) {
            if (type.mimeType.equals(mimeType)) {
                return mimeTypes.contains(type);
            }
        }
        return true;
    }
}
