/*
 * Holds an id, a name, an int type and an optional serviceData string, with isShow starting false.
 */
package wellaza.bean;

public class CategoryItemBean {

	public String id;
	public String name;
	public int type;
	public boolean isShow;
	public String serviceData;

	/**
	 * Takes type before id and name; serviceData stays null with this constructor.
	 */
	public CategoryItemBean(int type, String id, String name) {
		super();
		this.id = id;
		this.name = name;
		this.type = type;
	}

	public CategoryItemBean(int type, String id, String name, String serviceData) {
		super();
		this.id = id;
		this.name = name;
		this.type = type;
		this.serviceData = serviceData;
	}

}
