// Stand-in for the LiteOrm library (com.litesuits.orm): the factory and save() that the code calls.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Keeps objects in a SQLite database at the path it was made for: one table per class, one text
 * column per public field.
 */
public class LiteOrm {

	private final String dbName;
	private SQLiteDatabase db;

	private LiteOrm(String dbName) {
		this.dbName = dbName;
	}

	/** A new instance each call; the caller (LiteOrmInstance) keeps the one it uses. */
	public static LiteOrm newSingleInstance(Context context, String dbName) {
		return new LiteOrm(dbName);
	}

	/** Inserts the object's public fields as a new row; returns its row id, or -1. */
	public synchronized long save(Object entity) {
		if (db == null) {
			new File(dbName).getParentFile().mkdirs();
			db = SQLiteDatabase.openOrCreateDatabase(dbName, null);
		}
		String table = entity.getClass().getSimpleName();
		StringBuilder columns = new StringBuilder("_id INTEGER PRIMARY KEY AUTOINCREMENT");
		ContentValues values = new ContentValues();
		try {
			for (Field field : entity.getClass().getFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					columns.append(", ").append(field.getName()).append(" TEXT");
					Object value = field.get(entity);
					values.put(field.getName(), value == null ? null : String.valueOf(value));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
		return db.insert(table, null, values);
	}
}
