package wellaza.bean;

/**
 * Has no fields and does not extend BaseBean, so no status fields are read into it.
 */
public class FeedBackResp {



}
