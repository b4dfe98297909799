// Stand-in for the LiteOrm library (com.litesuits.orm): only the factory that the code calls.
package com.litesuits.orm;

import android.content.Context;

/**
 * Holds the database path it was made for; the code never saves or queries through it, so no
 * database is opened.
 */
public class LiteOrm {

	private static LiteOrm instance;

	private final Context context;
	private final String dbName;

	private LiteOrm(Context context, String dbName) {
		this.context = context.getApplicationContext();
		this.dbName = dbName;
	}

	public static synchronized LiteOrm newSingleInstance(Context context, String dbName) {
		if (instance == null || !instance.dbName.equals(dbName)) {
			instance = new LiteOrm(context, dbName);
		}
		return instance;
	}
}
