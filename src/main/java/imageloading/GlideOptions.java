package imageloading;

import com.bumptech.glide.request.RequestOptions;

// Stands for Glide's generated GlideOptions: circleCrop() is RequestOptions.circleCropTransform().
public final class GlideOptions {
    private GlideOptions() {
    }

    public static RequestOptions circleCrop() {
        return RequestOptions.circleCropTransform();
    }
}
