package wellaza.bean;

import java.io.Serializable;

/**
 * The user's wallet on the store and find pages: points and level.
 */
public class WalletInfo implements Serializable {
	/**
	 * The points arrive as text; parse them before doing arithmetic.
	 */
	public String integral;
	public UserLevelInfo user_level;
}
