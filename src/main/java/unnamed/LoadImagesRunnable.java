/*
 * Scans the external media store for JPEG, PNG and GIF images and builds the picker's folder list.
 * Each new path is recorded in the activity's image path list. The first image found in each new
 * parent directory creates an ImageFloder, whose count is the number of .jpg, .png and .jpeg files
 * in that directory. The directory with the highest count becomes the activity's image dir. After
 * the scan, an "all images" folder holding the summed count is put first in the list, and a
 * message is sent to the activity's handler.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import wellaza.PhotoSelectActivity;
import wellaza.view.ImageFloder;

import java.io.File;

public class LoadImagesRunnable implements Runnable {
    final PhotoSelectActivity activity;

    public LoadImagesRunnable(PhotoSelectActivity activity){
        this.activity=activity;
    }

    @Override
    public void run() {
        ImageFloder imageFloder = new ImageFloder();
        imageFloder.setDir("/所有图片");
        String firstImage = null;
        String firstPath = null;
        Uri murl= MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = activity.getContentResolver();
        // A null projection returns every column. The three placeholders match any of the three
        // MIME types, and the rows come in DATE_MODIFIED order.
        Cursor mCursor = mContentResolver.query(murl,
                null,
                MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png", "image/gif"},
                MediaStore.Images.Media.DATE_MODIFIED);
        Log.e("TAG", mCursor.getCount() + "");
        while (mCursor.moveToNext()) {
            //获取图片的路径
            String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            //不拿重复的数据
            if (PhotoSelectActivity.getImagePaths(activity).contains(path)) {
                // A path already recorded is skipped, so a repeated row is neither counted nor
                // grouped twice.
                continue;
            } else {
                PhotoSelectActivity.getImagePaths(activity).add(path);
            }
            Log.e("TAG", path);
            // Both hold the first new path; firstImage becomes the cover of the all-images entry.
            if (firstImage == null) {
                firstImage = path;
            }
            if (firstPath == null) {
                firstPath = path;
            }
            //获取该图片的父路径名
            File parentFile = new File(path).getParentFile();
            if (parentFile == null) {
                // A path with no parent directory cannot be grouped into a folder.
                continue;
            }
            String dirPath = parentFile.getAbsolutePath();
            ImageFloder floder = null;
            //利用set集合，防止数据重复
            if (PhotoSelectActivity.getDirSet(activity).contains(dirPath)) {
                // Only the first image of each directory creates a folder; later images from it
                // skip the counting below, so each directory is counted once.
                continue;
            } else {
                PhotoSelectActivity.getDirSet(activity).add(dirPath);
                //初始化imageFloder
                floder = new ImageFloder();
                floder.setDir(dirPath);
                floder.setFirstImagePath(path);
            }

            // The count comes from the directory listing by extension, not from the cursor, so it
            // can differ from the rows seen; GIFs, for instance, are not counted here.
            int picSize = 0;
            try {
                picSize = parentFile.list((dir, filename) -> {
                    //获取该图片的名字，后缀
                    if (filename.endsWith(".jpg") || filename.endsWith(".png") || filename.endsWith(".jpeg"))
                        return true;
                    return false;
                }).length;
            } catch (Exception e) {
                Log.e("aab", e.toString());
                mCursor.moveToNext();
                // If listing fails, for example because list() returns null for an unreadable
                // directory, the folder is still added with a count of 0.
                picSize = 0;
            }

            // imageCount sums all folders, e.g. folders with 12 and 30 files give 42 for the
            // all-images entry.
            activity.imageCount += picSize;
            floder.setCount(picSize);
            PhotoSelectActivity.getImageFolders(activity).add(floder);
            // position holds the largest count so far; because the test is strictly greater, the
            // first of two tied folders keeps the image dir.
            if (picSize > PhotoSelectActivity.getPosition(activity)) {
                PhotoSelectActivity.setPosition(activity, picSize);
                PhotoSelectActivity.setImgDir(activity, parentFile);
            }
        }
        mCursor.close();

        //扫描结束，处理数据
        PhotoSelectActivity.setDirSet(activity, null);

        imageFloder.setFirstImagePath(firstImage);//默认为所有图片，第一张图像为该图片
        imageFloder.setCount(activity.imageCount);
        // Inserted at index 0 so the all-images entry leads the folder list.
        PhotoSelectActivity.getImageFolders(activity).add(0, imageFloder);
        // Sent only after every list is filled, so the handler sees the complete scan.
        PhotoSelectActivity.getHandler(activity).sendEmptyMessage(272);
    }
}
