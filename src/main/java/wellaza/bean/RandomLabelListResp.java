/*
 * Response wrapper returning a list of LabelItem entries in its list field.
 */
package wellaza.bean;

import java.util.List;

public class RandomLabelListResp extends BaseBean {
    public List<LabelItem> list;
}
