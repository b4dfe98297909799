// Stand-in for the sea_monster resource library (com.sea_monster.resource): names an image by its Uri.
package com.sea_monster.resource;

import android.net.Uri;

public class Resource {
	private final Uri uri;

	public Resource(Uri uri) {
		this.uri = uri;
	}

	public Uri getUri() {
		return uri;
	}
}
