/*
 * Position group record with its own flags and a nested list of PositionDetail entries in
 * positionList.
 */
package wellaza.bean;

import java.util.List;

public class PositionItem extends BaseBean {
    public String title;
    public String industry_id;
    public String description;
    public String is_use;
    public String is_show;
    public String status;
    public  List<PositionDetail>  positionList;
}
