/*
 * Response wrapper holding one MyResumePreviewInfoData payload in the field named list.
 */
package wellaza.bean;

public class MyResumePreviewInfoResp extends BaseBean {
    public MyResumePreviewInfoData list;
}
