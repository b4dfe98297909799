package wellaza;

import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import com.litesuits.http.log.HttpLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 展示裁剪后的照片用
 * 
 */
public class CropImageForShowActivity extends BaseActivity {

	// 界面控件
	private ImageView imageView;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		byte[] bitmapBytes = getIntent().getByteArrayExtra("bitmap");

		// The file must be written before the display call below reads it back from the same path.
		getFileFromBytes(bitmapBytes);

		
		String imagePath = Environment.getExternalStorageDirectory()
				+ "/wellaza/photo.jpg";

		imageLoader.displayImage("file://"+imagePath, imageView);

	}

	@Override
	public void init() {
		imageView = (ImageView) findViewById(R.id.resume_img);
	}

	/**
	 * 加载界面视图
	 */
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.small_image_show);
	}

	public void getFileFromBytes(byte[] b) {

		BufferedOutputStream stream = null;

		File file = null;

		try {

			// 获取SDcard的路径

			String path = Environment.getExternalStorageDirectory() + "/";

			// 创建文件

			file = new File(path + "/" + "wellaza/", "photo.jpg");

			// 文件输出流

			FileOutputStream fstream = new FileOutputStream(file);

			// 将字节数组写入到刚创建的图片中

			stream = new BufferedOutputStream(fstream);

			// Any exception here is caught and printed, including a missing wellaza folder or null
			// bytes, and the log line below still runs.
			stream.write(b);

		} catch (Exception e) {

			e.printStackTrace();

		} finally {

			if (stream != null) {

				try {

					stream.close();

				} catch (IOException e) {

					e.printStackTrace();

				}

			}

		}

		HttpLog.i("aab", "已经保存");

	}

}
