/*
 * Converts images between streams, byte arrays, bitmaps, drawables and files, and offers scaling,
 * square cropping and saving to external storage. Every method is static and independent of the
 * others, and PNG is the encoding wherever a bitmap is turned into bytes.
 */
package wellaza.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageDispose {
    /**
     * 读取InputStream的数据
     *
     * @param inStream
     * @return byte[]
     * @throws IOException
     */
    public static byte[] readStream(InputStream inStream) throws IOException {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks until end of stream and then closes both streams, so the
        // caller's stream cannot be reused afterwards.
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        inStream.close();
        return data;
    }

    /**
     * Bitmap转换成InputStream
     */
    public static InputStream Bitmap2IS(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole bitmap is encoded into memory at this point, so the returned stream's contents
        // are fixed from now on.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        InputStream sbs = new ByteArrayInputStream(baos.toByteArray());
        return sbs;
    }

    /**
     * 从byte[]解码出Bitmap
     *
     * @param data 图片资源的byte【】
     * @return Bitmap
     */
    public static Bitmap getPicFromBytes(byte[] data, BitmapFactory.Options opts) {
        // Null data gives null, and bytes that cannot be decoded also give null from
        // BitmapFactory.
        if (data != null) {
            if (opts != null) {
                return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            } else {
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        }
        return null;
    }

    /**
     * 图片缩放
     */
    public static Bitmap zoomBitmap(Bitmap bm, int newWidth, int newHeight) {

        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidht = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidht, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }

    /**
     * 图片裁剪
     */
    public static Bitmap ImageCrop(Bitmap bitmap) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        // Takes the largest centered square. For 300x200, retX is 200 and the crop starts at x 50,
        // y 0; for 200x300 it starts at x 0, y 50.
        int retX = w > h ? h : w;
        Bitmap finalBitmap;
        finalBitmap = Bitmap.createBitmap(bitmap, w > h ? (w - h) / 2 : 0, w > h ? 0 : (h - w) / 2, retX, retX, null, false);
        return finalBitmap;
    }

    /**
     * Bitmap转换为byte[]
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * byte array to file
     *
     * @param bytes
     * @param filePath
     */
    public static File getFileFromBytes(byte[] bytes, String filePath) {
        BufferedOutputStream stream = null;
        File file = null;
        // Null when the file could not be opened or written.
        try {
            file = new File(filePath);
            FileOutputStream fstream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fstream);
            // Bytes may stay in the buffer until close, which is why a failed close also yields
            // null.
            stream.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    file = null;
                }
            }
        }
        return file;
    }

    /**
     * Bitmap 转换为 Drawable
     */
    public static Drawable bitmapToDrawable(Bitmap bitmap) {
        Drawable d = new BitmapDrawable(bitmap);
        return d;
    }

    /**
     * 保存方法
     */
    public static String saveMyBitmap(Bitmap mBitmap, String bitName) {
        String path = "";
        // An empty string is returned when the bitmap is null or external storage is not mounted,
        // so callers can test for empty to detect failure.
        if (mBitmap == null) {
            return path;
        }
        String mediaStorageState = Environment.getExternalStorageState();
        if (!mediaStorageState.equals(Environment.MEDIA_MOUNTED)) {
            return path;
        }
        String dirPath = Environment.getExternalStorageDirectory() + "/";
        File f = new File(dirPath, bitName);
        try {
            // A failed createNewFile is only logged; whether the output stream below opens is what
            // decides success.
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            // PNG is lossless, so quality 50 does not change the saved pixels. The path is set as
            // soon as compress returns, whatever its boolean result.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
            path = dirPath + bitName;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Flush and close each have their own try, so a failed flush still lets close run, and the
        // path already set is returned either way.
        if (fOut != null) {
            try {
                fOut.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }

}
