/*
 * A field in an interface is implicitly static and final, so every implementer shares this one
 * Gson.
 */
package wellaza.dao;

import com.google.gson.Gson;

public interface BaseDao {
	public Gson gson = new Gson();
}
