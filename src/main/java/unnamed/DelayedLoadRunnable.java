/*
 * Runnable that, when run, calls owner.load on the owner's request target with the stored text, -1
 * as the third argument, and the stored position.
 */
package unnamed;

class DelayedLoadRunnable implements Runnable {
	private final LoadController owner;
	private final String text;
	private final int position;

	DelayedLoadRunnable(LoadController owner, String text, int position) {
		this.owner = owner;
		this.text = text;
		this.position = position;
	}

	@Override
	public void run() {
		owner.load(owner.request.target, text, -1, position);
	}

}
