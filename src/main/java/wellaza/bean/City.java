/*
 * Serializable city record of five strings (province, name, number, pinyin, py), each read and
 * written through its own getter and setter, with toString joining all five.
 */
package wellaza.bean;

import java.io.Serializable;

public class City implements Serializable {

	/**
	 * Fixed at 1L; changing it makes previously serialized City objects fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String province;
	private String name;
	private String number;
	private String pinyin;
	private String py;

	/**
	 * Leaves all five fields null until the setters fill them.
	 */
	public City() {
		super();
	}

	public City(String province, String name, String number, String pinyin,
			String py) {
		super();
		this.province = province;
		this.name = name;
		this.number = number;
		this.pinyin = pinyin;
		this.py = py;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public String getPy() {
		return py;
	}

	public void setPy(String py) {
		this.py = py;
	}

	@Override
	public String toString() {
		// Null fields print as the text null; a City with only name "A" set gives "City
		// [province=null, name=A, number=null, pinyin=null, py=null]".
		return "City [province=" + province + ", name=" + name + ", number="
				+ number + ", pinyin=" + pinyin + ", py=" + py + "]";
	}

}
