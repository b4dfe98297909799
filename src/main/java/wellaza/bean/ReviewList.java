/*
 * Review list with a separate int count, so count need not equal list.size().
 */
package wellaza.bean;

import java.io.Serializable;
import java.util.List;

public class ReviewList implements Serializable{
	public List<ReviewItem> list;
	public int count;
}
