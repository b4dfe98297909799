package wellaza.adapter;

import wellaza.bean.AddressItemBean;

public  interface  AddressAdapter$AddressItemClickEvent {
    public void eventType(AddressItemBean item);
}
