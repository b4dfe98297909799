/*
 * Selectable position entry; unlike most beans here, is_check is an int, so it defaults to 0.
 */
package wellaza.bean;

public class PositionListItem {
    public String position_id;
    public String title;
    public int is_check;
}
