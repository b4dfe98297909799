package wellaza.bean;

/**
 * The feedback reply: only the common status fields.
 */
public class FeedBackResp extends BaseBean {



}
