package wellaza.util;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache under the app's cache dir: one file per key, holding the value and the time
 * it expires (0 = never).
 */
public class ACache {

	/**
	 * One instance per directory path, so every user of that path shares the lock of write and
	 * read.
	 */
	private static final Map<String, ACache> instances = new HashMap<String, ACache>();

	private final File dir;

	private ACache(File dir) {
		this.dir = dir;
		dir.mkdirs();
	}

	public static synchronized ACache get(Context context) {
		File dir = new File(context.getCacheDir(), "ACache");
		String path = dir.getAbsolutePath();
		ACache cache = instances.get(path);
		if (cache == null) {
			cache = new ACache(dir);
			instances.put(path, cache);
		}
		return cache;
	}

	private File file(String key) {
		// The file name comes from MD5.getMD5(key), not from the key itself.
		return new File(dir, MD5.getMD5(key));
	}

	public void put(String key, Serializable value) {
		write(key, value, 0);
	}

	/** Keeps value for saveTime seconds. */
	public void put(String key, Serializable value, int saveTime) {
		write(key, value, saveTime);
	}

	public String getAsString(String key) {
		Object value = read(key);
		// An entry holding something other than a String gives null here.
		return value instanceof String ? (String) value : null;
	}

	public Object getAsObject(String key) {
		return read(key);
	}

	public boolean remove(String key) {
		return file(key).delete();
	}

	/** Removes every entry. */
	public void clear() {
		// listFiles returns null when the directory is missing or unreadable.
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	private synchronized void write(String key, Serializable value, int saveTime) {
		// Putting null removes the entry instead of storing it.
		if (value == null) {
			remove(key);
			return;
		}
		// saveTime is in seconds, and 1000L keeps the product in long: 3600 gives now + 3,600,000
		// ms. Zero or less stores the entry with no expiry.
		long deadline = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0;
		ObjectOutputStream out = null;
		try {
			dir.mkdirs();
			out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file(key))));
			// The deadline is written before the value, so read can check expiry before reading
			// the object.
			out.writeLong(deadline);
			out.writeObject(value);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			close(out);
		}
	}

	private synchronized Object read(String key) {
		File f = file(key);
		if (!f.exists()) {
			return null;
		}
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(f)));
			long deadline = in.readLong();
			// Expired entries are deleted on the first read after their deadline.
			if (deadline != 0 && System.currentTimeMillis() > deadline) {
				// Closed before the delete so the file is not held open. in is then set to null so
				// finally does not close it again.
				close(in);
				in = null;
				f.delete();
				return null;
			}
			return in.readObject();
		} catch (Exception e) {
			// unreadable (e.g. the class changed): drop it
			close(in);
			in = null;
			// Any failure to read, a partly written file included, deletes the entry and reads as
			// absent.
			f.delete();
			return null;
		} finally {
			close(in);
		}
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception e) {
				// nothing to do
			}
		}
	}
}
