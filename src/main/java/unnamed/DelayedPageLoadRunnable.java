/*
 * Runnable that, when run, calls owner.load on the request target with null text and the two
 * stored integers, in the order they were given.
 */
package unnamed;

class DelayedPageLoadRunnable implements Runnable {
	final LoadController owner;
	final int first;
	final int second;

	DelayedPageLoadRunnable(LoadController owner, int first, int second) {
		this.owner = owner;
		this.first = first;
		this.second = second;
	}

	@Override
	public void run() {
		owner.load(owner.request.target, null, first, second);
	}

}
