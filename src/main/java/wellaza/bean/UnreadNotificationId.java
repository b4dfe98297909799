/*
 * Pairs a msgId string with an int notificationId.
 */
package wellaza.bean;

import java.io.Serializable;

public class UnreadNotificationId implements Serializable{
    public String msgId;
    public int notificationId;
}
