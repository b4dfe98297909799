package wellaza.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import wellaza.bean.CategoryItemBean;

import java.util.List;

import unnamed.CategoryViewHolder;

public class CategoryAdapter  extends BaseAdapter {
    private List<CategoryItemBean> items ;
    private Context context;

    private ItemClickEvent clickEvent;

    public static ItemClickEvent getClickEvent(CategoryAdapter adapter) {
        return adapter.clickEvent;
    }

    public static List<CategoryItemBean> getItems(CategoryAdapter adapter) {
        return adapter.items;
    }

    public CategoryAdapter(Context context,List<CategoryItemBean> items, ItemClickEvent clickEvent) {
        this.items=items;
        this.context = context;
        this.clickEvent = clickEvent;
    }

    public int getCount() {
        return items.size();
    }


    public Object getItem(int position) {
        return  items.get(position);
    }


    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        CategoryViewHolder holder;
        if (convertView != null) {
            view = convertView;
            holder = (CategoryViewHolder) view.getTag();
        } else {
            holder = new CategoryViewHolder(this);
            view = View.inflate(context, R.layout.list_item_tag_view, null);
            CategoryViewHolder.setTitleView(holder, (TextView) view.findViewById(R.id.titleView));
            CategoryViewHolder.setRootView(holder, view.findViewById(R.id.rootView));
            view.setTag(holder);
        }

        CategoryItemBean item = items.get(position);

        CategoryViewHolder.getTitleView(holder).setText(item.name);
        view.setOnClickListener(new CategoryItemClickListener(position));
        return view;
    }

    class CategoryItemClickListener implements View.OnClickListener {

        int index;

        CategoryItemClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            clickEvent.eventType(items.get(index));

        }
    }

    public static interface ItemClickEvent {
        public void eventType(CategoryItemBean item);
    }
}
