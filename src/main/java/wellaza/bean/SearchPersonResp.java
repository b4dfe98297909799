/*
 * Search result page made of PersonItem entries plus PageInfo paging metadata.
 */
package wellaza.bean;

import java.util.List;

public class SearchPersonResp extends BaseBean {
    public List<PersonItem> list ;
    public PageInfo pageInfo;
}
