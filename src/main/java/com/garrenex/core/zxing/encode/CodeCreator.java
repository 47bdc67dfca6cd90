/*
 * QR bitmap builder: ZXing encodes the content into a module matrix at the requested size, each
 * cell becomes a black or white pixel, and when a logo is given it is scaled onto a mutable copy
 * at the centre.
 */
package com.garrenex.core.zxing.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes (ZXing) for the share pictures, optionally with the app logo in the middle.
 */
public class CodeCreator {

    /**
     * The content as a black-on-white QR code of the given size, with the logo (if any) over its
     * centre at a fifth of its width; null when the content is empty or cannot be encoded.
     */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H lets a reader recover about 30% damaged codewords, which keeps the code readable
        // under the centred logo; margin 1 leaves a one-module quiet zone.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo == null) return bitmap;
        // A bitmap built from a pixel array is immutable, so the logo is drawn on a mutable copy.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // The logo is a square one fifth of the width, centred; e.g. 500 by 500 gives a 100px logo
        // with its corner at 200, 200.
        int logoSize = width / 5;
        int left = (width - logoSize) / 2;
        int top = (height - logoSize) / 2;
        new Canvas(result).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        return result;
    }
}
