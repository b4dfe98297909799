/*
 * Holds the framework attribute ids for name, id and tag, indexed in that order.
 */
package unnamed;

class ResourceAttrs {
	public static final int[] attrs = new int[] {
		android.R.attr.name, android.R.attr.id, android.R.attr.tag,
	};
}
