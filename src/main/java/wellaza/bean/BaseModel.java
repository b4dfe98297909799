package wellaza.bean;

import java.io.Serializable;

/**
 * Base of the records the app keeps in its local database.
 */
public class BaseModel implements Serializable {
}
