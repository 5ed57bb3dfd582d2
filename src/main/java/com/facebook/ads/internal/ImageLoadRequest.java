package com.facebook.ads.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Fetches an image over HTTP off the main thread and shows it in an ImageView, or blurred as the
 * background of another view.
 */
public class ImageLoadRequest {
    static final Executor EXECUTOR = Executors.newCachedThreadPool();

    @Nullable private final ImageView imageView;
    // Without an ImageView the image, blurred, becomes the background of this view.
    @Nullable private View backgroundView;
    private int blurRadius;
    private int downscale;
    private boolean autoScale = true;
    @Nullable private oe listener;
    private int maxWidth;
    private int maxHeight;

    public ImageLoadRequest(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageLoadRequest(View backgroundView, int blurRadius, int downscale) {
        this.imageView = null;
        this.backgroundView = backgroundView;
        this.blurRadius = blurRadius;
        this.downscale = downscale;
    }

    // Without auto scale the image is decoded at its full size.
    public ImageLoadRequest setAutoScale(boolean autoScale) {
        this.autoScale = autoScale;
        return this;
    }

    /**
     * Decodes the image no larger than the view is now.
     */
    public ImageLoadRequest setSizeFromView() {
        View view = imageView != null ? imageView : backgroundView;
        maxWidth = view.getWidth();
        maxHeight = view.getHeight();
        return this;
    }

    public ImageLoadRequest setListener(oe listener) {
        this.listener = listener;
        return this;
    }

    public void load(final String url) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap fetched = fetch(url);
                if (fetched != null && backgroundView != null) {
                    // The blur shrinks the image by downscale, blurs it and scales it back up.
                    fetched = bk.O000000o(backgroundView.getContext(), fetched, blurRadius, downscale);
                }
                final Bitmap bitmap = fetched;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && imageView != null) {
                            imageView.setImageBitmap(bitmap);
                        } else if (bitmap != null) {
                            DisplayUtils.setBackground(backgroundView,
                                    new BitmapDrawable(backgroundView.getResources(), bitmap));
                        }
                        if (listener != null) {
                            listener.O000000o(bitmap != null);
                        }
                    }
                });
            }
        });
    }

    @Nullable
    Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                byte[] data = out.toByteArray();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                options.inSampleSize = 1;
                while (autoScale && maxWidth > 0 && maxHeight > 0 && options.outWidth / (options.inSampleSize * 2) >= maxWidth
                        && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                return BitmapFactory.decodeByteArray(data, 0, data.length, options);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
