package com.galvevex.calmtime.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.galvevex.calmtime.view.MyViewTreeObserver;

public class ImageUtils {

    /** Sets the picture once the view tree of the ImageView is complete, so its size is known. */
    public static void setPicWithViewTreeObserver(final ImageView iv, final int picRes, final Context context) {
        // setPic reads the view's width and height, so it runs from this listener instead of
        // directly, when the layout may not have given the view a size yet.
        MyViewTreeObserver.ViewTreeCompleteListener viewTreeCompleteListener = new MyViewTreeObserver.ViewTreeCompleteListener() {
            @Override
            public void onViewTreeComplete() {
                setPic(iv, picRes, context);
            }
        };
        new MyViewTreeObserver(iv, viewTreeCompleteListener);
    }

    /*
     * Sets the image resource scaled down to the size of the ImageView.
     * On OutOfMemoryError the target size is reduced step by step in scaleDownImage.
     *
     * protected because it's easier to test
     */
    protected static void setPic(ImageView iv, int resourceId, Context context) {
        // Get the dimensions of the View
        int targetW = iv.getWidth();
        int targetH = iv.getHeight();

        Resources resources = context.getResources();

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = bitmapOptionsInit();
        // With inJustDecodeBounds set, this call decodes no pixels and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeResource(resources, resourceId, bmOptions);

        bmOptions = bitmapOptionsProcess(bmOptions, targetH, targetW);

        // Decode the resource into a Bitmap
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(resources, resourceId, bmOptions);
        } catch (OutOfMemoryError e) {
            // bitmap is still null here, so the retry starts without one and keeps these options
            // and target size.
            ImageDeets imageDeets = new ImageDeets(resources,resourceId,targetH,targetW,bmOptions,bitmap);
            bitmap = scaleDownImage(imageDeets).bitmap;
        }

        // In the case we DO have a bitmap
        if (bitmap != null) {
            // Set the Bitmap as the image source for the View
            iv.setImageBitmap(bitmap);

            // Set the default image to have no image as background if the custom is taking over
            iv.setBackgroundResource(0);
        }
    }

    /**
     * Creates bmOptions that only decode the bounds of an image.
     *
     * @return BitmapFactory.Options with {@link BitmapFactory.Options#inJustDecodeBounds} set to true
     */
    public static BitmapFactory.Options bitmapOptionsInit() {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;

        return bmOptions;

    }

    /**
     * Method to finish filling bmOptions with the sample size for the target dimensions.
     */
    public static BitmapFactory.Options bitmapOptionsProcess(BitmapFactory.Options bmOptions, int targetH, int targetW) {
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

        // Options for decoding the image sized to fill the view
        bmOptions.inJustDecodeBounds = false;
        // This reuses the options object from the bounds pass, so outWidth and outHeight must
        // already be filled in.
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        return bmOptions;
    }

    /**
     * Shrinks the target to 90% and decodes again, recursing on every OutOfMemoryError. It ends
     * when a decode succeeds or the stack overflows, in which case bitmap stays null. Example:
     * 300x200, 270x180, 243x162. Several rounds can give the same sample size, because it only
     * grows when the integer division passes the next whole number.
     */
    private static ImageDeets scaleDownImage(ImageDeets iDeets) {

        try {
            // The int cast truncates, so the targets shrink by at least a pixel per round once 10%
            // falls below one.
            iDeets.targetH = (int) (iDeets.targetH * 0.9f);
            iDeets.targetW = (int) (iDeets.targetW * 0.9f);

            iDeets.bmOptions = bitmapOptionsProcess(iDeets.bmOptions, iDeets.targetH, iDeets.targetW);

            iDeets.bitmap = BitmapFactory.decodeResource(iDeets.resources, iDeets.resourceId, iDeets.bmOptions);

        } catch (OutOfMemoryError outOfMemoryError) {
            iDeets = scaleDownImage(iDeets);
        } catch (StackOverflowError e) {
            // Don't create bitmap
        }

        return iDeets;
    }

    /**
     * We don't want such a long function interface, so we create a class that will be used in scaleDownImage(...)
     */
    private static class ImageDeets {
        /**
         * Fields are mutable because scaleDownImage updates the targets, the options and the
         * bitmap in place on each round.
         */
        Resources resources;
        int resourceId;
        int targetH;
        int targetW;
        BitmapFactory.Options bmOptions;
        Bitmap bitmap;

        public ImageDeets(Resources resources, int resourceId, int targetH, int targetW, BitmapFactory.Options bmOptions, Bitmap bitmap) {
            this.resources = resources;
            this.resourceId = resourceId;
            this.targetH = targetH;
            this.targetW = targetW;
            this.bmOptions = bmOptions;
            this.bitmap = bitmap;
        }
    }

}
