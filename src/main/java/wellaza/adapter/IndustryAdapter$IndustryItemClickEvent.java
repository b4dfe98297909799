package wellaza.adapter;

import wellaza.bean.IndustryItem;

public interface IndustryAdapter$IndustryItemClickEvent {
            public void eventType(IndustryItem item );
        }
