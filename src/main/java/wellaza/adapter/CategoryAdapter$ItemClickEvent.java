package wellaza.adapter;

import wellaza.bean.CategoryItemBean;

public interface CategoryAdapter$ItemClickEvent {
        public void eventType(CategoryItemBean item);
    }
