package wellaza.bean;

import java.util.List;

/**
 * The positions a job seeker may want, each marked is_check when it is in the resume.
 */
public class WaittingWorkResp extends BaseBean {
	/**
	 * list is an object holding positionList, not a list itself.
	 */
	public WaittingWork list;

	public static class WaittingWork {
		public List<PositionListItem> positionList;
	}
}
