package wellaza.adapter;

import wellaza.bean.PositionDetail;

public interface PositionAdapter$PositionItemClickEvent {
        public void eventType(PositionDetail item);
    }
